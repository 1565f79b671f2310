/*
 * Hosts two fragment pages, current and past communities, in a ViewPager with tabs under a themed
 * toolbar. onCreate sets up the toolbar and reuses or creates the two fragments. setupViewPager
 * then registers them in that order with the adapter and links the pager and TabLayout in both
 * directions. On each resume, the shared AcademiaApp.isUpdate flag decides whether both fragments
 * reload their content, and the flag is then cleared. The fragment fields must therefore be set in
 * onCreate before any resume.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyCommunitiesActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.fragments.CurrentCommunityFragment
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.fragments.PastCommunityFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class MyCommunitiesActivity : BaseActivity() {
    private val TAG = "MyCommunitiesActivity"
    private lateinit var binding: MyCommunitiesActivityBinding
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Held as fields so onResume can ask each page to reload; they are non-null once initialize
     * has run.
     */
    private var currentCommunityFragment: CurrentCommunityFragment? = null
    private var pastCommunityFragment: PastCommunityFragment? = null
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // 29 is API Q, where the navigation-bar contrast setter was added.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = MyCommunitiesActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_COMMUNITIES")
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in AcademiaApp, so code outside this activity can request a reload;
        // clearing it after the check means a later resume without a new request skips the reload.
        if (AcademiaApp.isUpdate) {
            currentCommunityFragment!!.populateCurrentContent()
            pastCommunityFragment!!.populatePastContent()
        }
        AcademiaApp.isUpdate = false
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.myCommunityKey)
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Call the function to set color dynamically
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorGroups, binding.includeTB.groupToolbar, binding.contentLayout
        )

        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // After recreation the fragment manager already holds restored instances, so reusing them
        // avoids a second, unattached copy; new fragments are made only when none is found.
        currentCommunityFragment = supportFragmentManager.fragments
            .filterIsInstance<CurrentCommunityFragment>().firstOrNull() ?: CurrentCommunityFragment()
        pastCommunityFragment = supportFragmentManager.fragments
            .filterIsInstance<PastCommunityFragment>().firstOrNull() ?: PastCommunityFragment()

        val viewPager = binding.viewPager

        /**
         * set up view pager adapter and bind to tab layout
         */
        setupViewPager(viewPager)
        setupDefaultBackPressAction()
    }

    /**
     * set up view pager adapter
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // The order of adding fixes the page indices, 0 for current and 1 for past, and the titles
        // become the tab labels.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter!!.addFragment(currentCommunityFragment!!, translationManager.currentKey)
        viewPagerAdapter!!.addFragment(pastCommunityFragment!!, translationManager.pastKey)

        // The limit equals the page count, so no page is destroyed while off-screen, which keeps
        // both fragments ready for the refresh in onResume.
        viewPager.offscreenPageLimit = viewPagerAdapter!!.count
        viewPager.adapter = viewPagerAdapter
        val tabLayout: TabLayout = binding.tabLayout
        // Swipes update the selected tab through this listener; the listener added below moves the
        // pager when a tab is tapped.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        binding.tabLayout.setupWithViewPager(viewPager)
        val tabClickListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions match adapter indices, so tapping a tab shows the page added at
                // that position.
                viewPager.currentItem = tab.position
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabClickListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this screen; the dashboard item restarts the task with DashboardActivity as
        // its root, and the base result is returned in every case.
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
