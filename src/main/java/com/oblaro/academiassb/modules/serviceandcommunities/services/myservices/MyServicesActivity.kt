/*
 * Shows a two-tab screen of current and past services, with a tab layout driving a view pager
 * whose adapter holds one fragment per tab. On creation it sets up the edge-to-edge window and
 * toolbar, obtains the two fragments, builds the pager and links the tabs to it. On each resume it
 * reads the shared AcademiaApp.dataUpdate flag to pick a tab and reload the affected fragments,
 * then clears the flag. The toolbar's home item closes the screen, and the dashboard item restarts
 * the dashboard as the only activity in a new task.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyServicesActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.fragments.CurrentServiceFragment
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.fragments.PastServiceFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class MyServicesActivity : BaseActivity() {
    private val TAG = "MyServicesActivity"
    private lateinit var binding: MyServicesActivityBinding
    private lateinit var mContext: Context
    private lateinit var currentServiceFragment: CurrentServiceFragment
    private lateinit var pastServiceFragment: PastServiceFragment
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Position of the tab the user last selected (0 current, 1 past), written only by the tab
     * listener below.
     */
    var fragSelected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()      // for window insets for status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 on, turns off the system contrast scrim behind the navigation bar so
            // edge-to-edge content shows through it.
            window.isNavigationBarContrastEnforced = false
        }
        binding = MyServicesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_SERVICES")
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.myServicesKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices,
            binding.includeTB.groupToolbar,
            binding.contentLayout,
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        // After a configuration change the fragment manager restores the old fragments, so reusing
        // them keeps these fields pointing at the instances actually shown, which onResume calls
        // into; a new instance is made only when none exists.
        currentServiceFragment = supportFragmentManager.fragments
            .filterIsInstance<CurrentServiceFragment>().firstOrNull() ?: CurrentServiceFragment()
        pastServiceFragment = supportFragmentManager.fragments
            .filterIsInstance<PastServiceFragment>().firstOrNull() ?: PastServiceFragment()
        setupViewPager(binding.viewPager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupDefaultBackPressAction()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // The order of addFragment fixes the tab positions: current is 0 and past is 1, matching
        // the indices onResume sets.
        viewPagerAdapter.addFragment(currentServiceFragment, translationManager.currentKey)
        viewPagerAdapter.addFragment(pastServiceFragment, translationManager.pastKey)
        // The limit equals the page count (2), so both fragments stay alive while the user swipes
        // between them.
        viewPager.offscreenPageLimit = viewPagerAdapter.count
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.setupWithViewPager(viewPager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the tapped tab and records its position in fragSelected.
                viewPager.currentItem = (tab.position)
                fragSelected = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun onResume() {
        super.onResume()
        // dataUpdate is a shared static flag: 0 shows the current tab and reloads it, 1 shows the
        // past tab and reloads both lists, and any other value leaves the pager and content
        // unchanged.
        if (AcademiaApp.dataUpdate == 0) {
            binding.viewPager.currentItem = 0
            currentServiceFragment.populateCurrentContent()

        } else if (AcademiaApp.dataUpdate == 1) {
            binding.viewPager.currentItem = 1
            currentServiceFragment.populateCurrentContent()
            pastServiceFragment.populatePastContent()
        }

        // Reset to -1 so a later resume with no new update does not reload again.
        AcademiaApp.dataUpdate = -1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish();
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so the dashboard
                // becomes the only activity; finish() also ends this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled items still return the superclass result rather than consuming the event
        // themselves.
        return super.onOptionsItemSelected(item)
    }
}
