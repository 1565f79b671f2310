/*
 * Shows events in three tabs (ongoing, upcoming and past) and swaps the matching fragment into
 * R.id.frameLayout whenever a tab is selected. onCreate inflates the binding and then calls
 * initialize, which labels the toolbar and tabs from translationManager and sets up the toolbar.
 * initialize also stores an EventOngoingFragment in the shared fragment field before calling
 * setupTabLayout. setupTabLayout commits that first fragment and then registers the tab listener,
 * which reuses the same field. The home button and dashboardMenu both close the screen.
 */
package com.oblaro.academiassb.modules.event

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.EventActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.event.fragments.EventOngoingFragment
import com.oblaro.academiassb.modules.event.fragments.EventPastFragment
import com.oblaro.academiassb.modules.event.fragments.EventUpcomingFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class EventsActivity : BaseActivity() {

    private lateinit var binding: EventActivityBinding
    private var fragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private val TAG = "EventsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = EventActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        initialize()
    }
    
    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.eventKey
        // The layout must define at least three tabs, or the !! throws; indexes 0 to 2 match the
        // positions handled in the tab listener.
        binding.tabLayout.getTabAt(0)!!.text = translationManager.ongoingKey
        binding.tabLayout.getTabAt(1)!!.text = translationManager.upcomingKey
        binding.tabLayout.getTabAt(2)!!.text = translationManager.pastKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorEvents, binding.includeTB.groupToolbar, binding.relativeLayout)
        // This must run before setupTabLayout, which casts fragment to EventOngoingFragment and
        // dereferences fragmentManager with !!.
        fragment = EventOngoingFragment()
        fragmentManager = supportFragmentManager
        setupTabLayout()
        setupDefaultBackPressAction()
        firebaseEventLog("EVENTS")
    }

    private fun setupTabLayout() {
        fragmentTransaction = fragmentManager!!.beginTransaction()
        // This shows the ongoing list before any tab selection takes place.
        fragmentTransaction!!.replace(R.id.frameLayout, fragment as EventOngoingFragment)
        fragmentTransaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction!!.commit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each selection builds a new fragment instance, so selecting tab 2 replaces the
                // content with a fresh EventPastFragment. Any other position leaves fragment
                // unchanged, and the previous fragment object is passed to replace again.
                when (tab.position) {
                    0 -> fragment = EventOngoingFragment()
                    1 -> fragment = EventUpcomingFragment()
                    2 -> fragment = EventPastFragment()
                }
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.frameLayout, fragment!!)
                ft.commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab does nothing, so its fragment is not rebuilt.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Both ids close the activity, but the item is still passed to the superclass.
        if (id == android.R.id.home || id == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
