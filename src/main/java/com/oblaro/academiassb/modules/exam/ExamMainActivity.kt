/*
 * Shows the result report and the exam documents as two tabs under one toolbar, titled with the
 * exam result key and tinted with the exam mark colour. The two fragments are added to a
 * ViewPagerAdapter in that order, so the result report is the first tab. The tab layout is then
 * linked to the pager. Up and the dashboard item both just finish the activity.
 */
package com.oblaro.academiassb.modules.exam

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamMainActivityBinding
import com.oblaro.academiassb.helpers.ViewPagerAdapter
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.exam.fragments.ExamDocFragment
import com.oblaro.academiassb.modules.exam.fragments.ResultReportFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The exam tile when both the result report and the exam documents are permitted: one tab each.
 */
class ExamMainActivity : BaseActivity() {

    private lateinit var binding: ExamMainActivityBinding
    private val TAG = "ExamMainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        binding.includeTB.groupToolbar.title = translationManager.examResultKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // Each fragment is added together with its translated tab title. Both are created anew on
        // every onCreate.
        viewPagerAdapter.addFragment(ResultReportFragment(), translationManager.resultReportKey)
        viewPagerAdapter.addFragment(ExamDocFragment(), translationManager.examDocKey)
        binding.viewPager.pagingEnabled = true
        // The offscreen limit equals the page count, here 2, so neither page is torn down while
        // the other is shown.
        binding.viewPager.offscreenPageLimit = viewPagerAdapter.count
        binding.viewPager.adapter = viewPagerAdapter
        // The adapter is attached before this call, so the tabs are built from its two pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        setupDefaultBackPressAction()
        firebaseEventLog("EXAM")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
