/*
 * Opens a screen with two tabs, misconduct and incidents, each backed by its own fragment in a
 * ViewPager under a themed toolbar. onCreate inflates the layout, stores the context and then
 * calls initialize. initialize sets up the toolbar, creates both fragments and, only after that,
 * has setupViewPager register them in tab order before binding the tab layout. Toolbar actions
 * either close the screen or restart the app at the dashboard.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DisciplinaryActionMainBinding
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.fragments.IncidentsFragment
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.fragments.MisconductFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class DisciplinaryActionMainActivity : BaseActivity() {
    private val TAG: String = "DisciplinaryActionMainActivity"
    private lateinit var binding: DisciplinaryActionMainBinding
    private lateinit var mContext: Context

    // FRAGMENT
    private var misconductFragment: MisconductFragment? = null
    private var incidentsFragment: IncidentsFragment? = null


    private var viewPagerAdapter: ViewPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DisciplinaryActionMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext must be set before any menu action, because onOptionsItemSelected builds its
        // Intent from it.
        mContext = this

        initialize()
    }

    private fun initialize() {
        // Setting toolbar
        with(binding) {
            includeTB.groupToolbar.title = translationManager.disciplinaryActivitiesKey
            setSupportActionBar(includeTB.groupToolbar)
            // Turning on the up arrow makes the toolbar send android.R.id.home, which
            // onOptionsItemSelected handles by finishing.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            val toolbar: Toolbar = includeTB.groupToolbar
            setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, toolbar, relativeLayout)

            // Both fragments must exist before setupViewPager runs, since it asserts they are
            // non-null.
            misconductFragment = MisconductFragment()
            incidentsFragment = IncidentsFragment()

            val viewPager: ViewPager = binding.viewPager
            setupViewPager(viewPager)

            // This runs after the pager has its adapter, so the tabs are built from the pages just
            // added.
            tabLayout.setupWithViewPager(viewPager)
        }

        setupDefaultBackPressAction()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // The order of addFragment calls sets the tab order: misconduct first, then incidents.
        viewPagerAdapter!!.addFragment(
            misconductFragment!!,
            translationManager.misconductKey
        )
        viewPagerAdapter!!.addFragment(
            incidentsFragment!!, translationManager.incidentsKey
        )
        viewPager.adapter = viewPagerAdapter
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK. Together they remove this
                // task's activities and start the dashboard as the new root.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
