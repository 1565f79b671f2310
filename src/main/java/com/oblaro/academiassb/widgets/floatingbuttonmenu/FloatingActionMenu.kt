package com.oblaro.academiassb.widgets.floatingbuttonmenu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton

/**
 * A round menu button with the [FloatingActionButton]s declared inside it stacked above. Tapping
 * it opens or closes the menu; the entries show only while it is open. Each entry keeps its own
 * visibility, so hidden entries stay hidden when the menu opens.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told the new state each time the menu opens or closes. */
    fun interface OnMenuToggleListener {
        fun onMenuToggle(opened: Boolean)
    }

    /** Whether the entries are showing. */
    var isOpened: Boolean = false
        private set

    private var toggleListener: OnMenuToggleListener? = null

    private val entries = LinearLayout(context).apply {
        orientation = VERTICAL
        gravity = Gravity.END
        visibility = GONE
    }

    private val menuButton = AppCompatButton(context).apply {
        text = "+"
        textSize = 24f
        setTextColor(Color.WHITE)
        setPadding(0, 0, 0, 0)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFF1E88E5.toInt())
        }
        setOnClickListener { changeState(!isOpened) }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.END
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The buttons declared in the layout move into the column above the menu button.
        while (childCount > 0) {
            val child = getChildAt(0)
            removeViewAt(0)
            entries.addView(child)
        }
        addView(entries)
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(menuButton, LayoutParams(size, size))
    }

    fun setOnMenuToggleListener(listener: OnMenuToggleListener) {
        toggleListener = listener
    }

    /** Hides the entries; the menu closes at once, with no animation either way. */
    fun close(animate: Boolean) {
        changeState(false)
    }

    private fun changeState(opened: Boolean) {
        if (opened == isOpened) {
            return
        }
        isOpened = opened
        entries.visibility = if (opened) VISIBLE else GONE
        // Turned a quarter, the plus reads as a close mark.
        menuButton.rotation = if (opened) 45f else 0f
        toggleListener?.onMenuToggle(opened)
    }
}
