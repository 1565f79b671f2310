/*
 * Hosts the voice assistant screen. onCreate inflates the view binding, keeps the display awake,
 * sets up a toolbar titled "Sera" through initialize, then places a new AimyboxAssistantFragment
 * into the assistant container. The options menu hides the dashboard and notification items after
 * the superclass builds it, and the toolbar's up arrow closes the activity.
 */
package com.oblaro.academiassb.modules.dashboard

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.aimybox.components.AimyboxAssistantFragment
import com.oblaro.academiassb.databinding.ActivityVoiceAssistantBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class VoiceAssistantActivity : BaseActivity() {

    private val TAG = "VoiceAssistantActivity"
    var binding: ActivityVoiceAssistantBinding? = null
    private var mContext: Context? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityVoiceAssistantBinding.inflate(layoutInflater)
        // binding must be assigned here before initialize runs, because initialize dereferences it
        // with !!.
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initialize()
        val fragment = AimyboxAssistantFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in assistant_container, so only this assistant
        // fragment is left in it.
        transaction.replace(R.id.assistant_container, fragment)
        transaction.commit()
    }


    private fun initialize() {
        binding!!.let {
            it.includeTB.groupToolBar.title = ""
            it.includeTB.tvTitle.text = "Sera"
            // setSupportActionBar has to come first, or supportActionBar on the next line is still
            // null and the up arrow is never enabled.
            setSupportActionBar(it.includeTB.groupToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.includeTB.groupToolBar.let { it1 ->
                setCustomToolbarNavigationBarThemeColor(
                    R.color.colorAssignment,
                    it1,
                    it.linearLayout
                )
            }
            setupDefaultBackPressAction()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        super.onCreateOptionsMenu(menu)
        // findItem returns null when the menu lacks the id, so both items must already be in the
        // menu after super runs, or these lines throw.
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in initialize; the item still goes on to super
        // after finish.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
