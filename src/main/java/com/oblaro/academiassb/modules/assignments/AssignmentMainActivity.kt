/*
 * Hosts two swipeable tabs, a course session diary and homework assignments, under a themed
 * toolbar. onCreate turns on edge-to-edge drawing and inflates the binding, then initialize sets
 * up the toolbar, the view pager and back handling, and logs an analytics event. setupViewPager
 * fills the adapter in tab order and links the pager and tab layout both ways, so swiping moves
 * the tab and tapping a tab moves the page. The toolbar's home button and the dashboard menu item
 * both close the screen.
 */
package com.oblaro.academiassb.modules.assignments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AssignmentMainActivityBinding
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.assignments.fragments.AssignmentCourseFragment
import com.oblaro.academiassb.modules.assignments.fragments.SessionDiaryCourseFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class AssignmentMainActivity : BaseActivity() {

    private lateinit var binding: AssignmentMainActivityBinding
    private val TAG: String = "AssignmentMainActivity"
    private var mContext: Context? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var sessionDiaryCourseFragment: SessionDiaryCourseFragment? = null
    private var assignmentCourseFragment: AssignmentCourseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The contrast flag exists only from API 29 (Q), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // The binding must be set before initialize runs, because initialize reads its toolbar,
        // pager and tab layout.
        binding = AssignmentMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
    }

    private fun initialize() {

        binding.includeTB.groupToolbar.title = translationManager.assignmentsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment,binding.includeTB.groupToolbar,binding.contentLayout)

        // Adjust toolbar icons color for themes
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // Allow swipe between pages
        binding.viewPager.pagingEnabled = true
        binding.viewPager.let { setupViewPager(it) }
        
        // Setup default back press action
        setupDefaultBackPressAction()

        firebaseEventLog("ASSIGNMENTS")
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        sessionDiaryCourseFragment = SessionDiaryCourseFragment()
        // Tab order follows the order of the addFragment calls: session diary is at index 0 and
        // assignments at index 1.
        viewPagerAdapter!!.addFragment(
            sessionDiaryCourseFragment!!,
            translationManager.courseSessionDiaryKey
        )
        assignmentCourseFragment = AssignmentCourseFragment()
        viewPagerAdapter!!.addFragment(
            assignmentCourseFragment!!,
            translationManager.homeworkAssignmentKey
        )
        // The limit equals the page count (2 here), so both fragments stay alive off screen
        // instead of being rebuilt on each swipe.
        viewPager.offscreenPageLimit = viewPagerAdapter!!.count
        viewPager.adapter = viewPagerAdapter

        // This syncs the pager to the tabs; the tab listener below syncs the tabs back to the
        // pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.setupWithViewPager(viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        // Either id finishes the activity, but the call still falls through, so the superclass
        // decides the returned value.
        if (id == android.R.id.home || id == R.id.dashboardMenu) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
