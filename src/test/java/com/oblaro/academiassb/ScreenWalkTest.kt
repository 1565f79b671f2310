/*
 * Walks the app on a 360 x 740 dp screen with native drawing: from the splash through login to the
 * dashboard, then each tile, the bell and the drawer items, checking every screen it reaches.
 * opened waits for the next started screen, opens it and hands its view tree to shown. shown
 * asserts that each visible control or text with the app's own id has a size and lies on the
 * screen, unless a scrolling parent can bring it there. tap scrolls a view into sight, draws
 * frames, asserts that a hit test at its centre lands on the view or one of its parents, then
 * sends a down and an up touch there.
 */
package com.oblaro.academiassb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens on a phone of 360 x 740 dp, laid out and drawn for real: the ways in from the start,
 * each taken by a touch at the centre of what a person taps, and every control and text on the
 * screens reached having a size, a place on the screen (or in a scrolling list) and the touch.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : AppTest() {

    /**
     * Views without an id are named by their class, since getResourceEntryName needs a real id.
     */
    private fun name(view: View) =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /**
     * Walks up the parents. A ViewPager or horizontal scroller always counts, while vertical
     * scrollers and lists count only when sideways is false, since they cannot bring a view in
     * from the side.
     */
    private fun scrolls(view: View, sideways: Boolean = false): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is ViewPager || it is HorizontalScrollView || !sideways && (it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView) }

    /** The app's own controls and texts that show on [root], each with its size and place. */
    private fun shown(root: View, where: String) {
        // The screen size in pixels is the box each view must fit in.
        val width = root.resources.displayMetrics.widthPixels
        val height = root.resources.displayMetrics.heightPixels
        fun check(view: View) {
            if (view.visibility != View.VISIBLE) return
            // Only ids whose top byte is 0x7f, the app package's resource ids, count, so framework
            // views such as the window's own frame are skipped.
            val own = view.id != View.NO_ID && view.id ushr 24 == 0x7f
            val text = (view as? TextView)?.text?.isNotBlank() == true
            // A view is checked when it shows non-blank text or has a click listener; its children
            // are visited either way.
            if (own && (text || view.hasOnClickListeners())) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                val place = "$where: ${name(view)} at ${at.toList()} ${view.width}x${view.height}"
                assertTrue("0 px, $place", view.width > 0 && view.height > 0)
                // Example: a 100 px wide view at x 300 on a 360 px wide screen ends at 400, so it
                // fails unless a ViewPager or horizontal scroller holds it.
                assertTrue("off the screen, $place", (scrolls(view, sideways = true) || at[0] >= 0 && at[0] + view.width <= width) &&
                    (scrolls(view) || at[1] >= 0 && at[1] + view.height <= height))
            }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { check(group.getChildAt(it)) } }
        }
        check(root)
    }

    /**
     * Finds the view a touch at window point x, y reaches: the deepest clickable view under the
     * point, trying children from the last one down, as the last drawn lies on top.
     */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Right and bottom edges are excluded, so a view spanning 0 to 100 takes x 99 but not x
        // 100.
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).forEach { i -> hit(group.getChildAt(i), x, y)?.let { return it } } }
        // A view that is not clickable returns null, so the search goes on to earlier siblings and
        // then to the parent.
        return view.takeIf { it.isClickable }
    }

    /** Touches the centre of [view] as a finger would, after scrolling it into sight. */
    private fun tap(view: View) {
        // With immediate true, scrolling parents jump to the view instead of animating.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // The frames let the scroll and the layout settle before the location is read.
        frames(view.rootView)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        val target = hit(root, x, y)
        // Fails when nothing clickable is at the centre or when a view drawn above takes the
        // touch; a hit on the view itself or on any of its parents passes.
        assertTrue("${name(view)} is not reached by a touch: ${target?.let { name(it) }} takes it",
            target != null && generateSequence(view) { it.parent as? View }.any { it == target })
        val time = SystemClock.uptimeMillis()
        // Both events share one time, so they arrive as an instant tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        frames(root)
    }

    /** Lets frames pass, each drawn as the screen would draw it: layout, scrolling and the drawer's slide. */
    private fun frames(root: View) {
        // Drawing into an offscreen bitmap the size of the root runs the work done at draw time,
        // such as scrolling and the drawer's slide.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Twenty frames of 20 ms each let about 400 ms of animation run.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            root.draw(canvas)
        }
    }

    private fun opened(from: Activity): Activity {
        var intent: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns, so permission requests are used up
        // and skipped until a real screen's intent turns up.
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }
            .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }?.also { intent = it } != null }
        val screen = open(intent ?: throw AssertionError("${from.javaClass.simpleName} opened no screen"))
        // One second lets the new screen's server answers arrive before its views are checked.
        waitFor(1_000) { false }
        shown(screen.window.decorView, screen.javaClass.simpleName)
        return screen
    }

    @Test
    fun theWaysInFromTheStartShowTheirControlsAndTakeTouches() {
        // Each test starts logged out, so the splash opens the login screen.
        val login = opened(launch(SplashActivity::class.java))
        typeIn(login.findViewById(R.id.etUsername), "student1")
        typeIn(login.findViewById(R.id.etPassword), "Student@123")
        tap(login.findViewById(R.id.btnLogin))
        val home = opened(login) as DashboardActivity

        // Each tile opens its module, and the bell the notifications.
        val tiles = home.getRvModules()!!
        // The RecyclerView binds holders only for rows near the screen, so each tile is scrolled
        // to and drawn before it is tapped. Each module it opens stays open while the next tile is
        // tapped on the dashboard.
        for (i in 0 until tiles.adapter!!.itemCount) {
            tiles.scrollToPosition(i)
            frames(tiles.rootView)
            tap(tiles.findViewHolderForAdapterPosition(i)!!.itemView)
            opened(home)
        }
        tap(home.findViewById(R.id.notificationRL))
        assertEquals("NotificationListActivity", opened(home).javaClass.simpleName)

        // The drawer from its button, and what its items open: a screen or a dialog.
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        val toolbar = home.findViewById<ViewGroup>(R.id.group_toolbar)
        // The first ImageButton in the toolbar is taken as the drawer's button.
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val nav = home.getNavigationView()!!
        shown(nav, "drawer")
        for (item in listOf(R.id.myProfile, R.id.myRequest, R.id.change_language, R.id.feedback, R.id.reset_password)) {
            // An item that opened a screen may have closed the drawer, so it is reopened without
            // animation.
            if (!drawer.isDrawerOpen(GravityCompat.START)) drawer.openDrawer(GravityCompat.START, false)
            frames(drawer)
            // Keeping the last dialog from before the tap tells a newly shown dialog apart from an
            // older one still on record.
            val before = ShadowDialog.getLatestDialog()
            tap(nav.findViewById(item))
            waitFor(1_000) { false }
            val dialog = ShadowDialog.getLatestDialog()
            // An item either shows a new dialog, which is checked and dismissed, or opens a
            // screen, which opened checks.
            if (dialog != null && dialog !== before && dialog.isShowing) {
                shown(dialog.window!!.decorView, "${nav.menu.findItem(item).title} dialog")
                dialog.dismiss()
            } else opened(home)
        }
    }
}
