/*
 * Hosts the payment tabs in a ViewPager, choosing from the "SelectedTab" extra whether to add the
 * bills tab, the fee head tab or both. The extra defaults to 0 when missing, and any value other
 * than 1 or 2 also gives both tabs. With only one tab, the tab strip and its container are hidden,
 * leaving the single page on its own.
 */
package com.oblaro.academiassb.modules.fees

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesMakePaymentTabsBinding
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.fees.fragments.BillsFragment
import com.oblaro.academiassb.modules.fees.fragments.FeeHeadFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Pays bills or fee heads, each on its own tab. "SelectedTab" says which are due: 0 both tabs, 1
 * bills only, 2 fee heads only.
 */
class MakePaymentActivity : BaseActivity() {
    private lateinit var binding: FeesMakePaymentTabsBinding
    private lateinit var mContext: Context
    private val TAG = "MakePaymentActivity"
    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeesMakePaymentTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.makePaymentKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        // Read once here; the fragments are created fresh in setupViewPager and get no arguments
        // from this screen.
        setupViewPager(binding.viewPager, intent.getIntExtra("SelectedTab", 0))
        setupDefaultBackPressAction()
    }

    private fun setupViewPager(viewPager: ViewPager, selectedTab: Int) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // For example, 1 adds only Bills, 2 only Fee Head, and 0 or 3 add both, with Bills first.
        if (selectedTab != 2) viewPagerAdapter!!.addFragment(BillsFragment(), getString(R.string.bills))
        if (selectedTab != 1) viewPagerAdapter!!.addFragment(FeeHeadFragment(), getString(R.string.fee_head))
        // A limit equal to the page count keeps every tab's fragment alive while the other is
        // shown, so switching tabs does not rebuild it.
        viewPager.offscreenPageLimit = viewPagerAdapter!!.count
        viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(viewPager)
        // With a single tab there is nothing to choose between
        binding.llTabs.visibility = if (viewPagerAdapter!!.count > 1) View.VISIBLE else View.GONE
        // The tab layout follows its container, so both hide together when there is a single tab.
        binding.tabLayout.visibility = binding.llTabs.visibility
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the page at the tab's index, which matches because tabs are
                // built from the adapter's pages in the same order.
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up and the dashboard menu item both close the screen; the call still goes on to
            // super.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
