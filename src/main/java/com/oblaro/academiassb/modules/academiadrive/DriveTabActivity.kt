/*
 * Builds a three-tab screen for one drive folder, where each tab selection swaps a newly built
 * fragment into the frameLayout container. onCreate sets the toolbar title and colours, adds the
 * documents, media and links tabs in that order, and then registers the selection listener. On
 * first creation only, it shows the documents fragment. The tab position is the only value passed
 * from the listener to showFragment, and a new fragment instance is made on every selection.
 */
package com.oblaro.academiassb.modules.academiadrive

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveTabActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveDocumentFragment
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveHyperlinkFragment
import com.oblaro.academiassb.modules.academiadrive.fragments.DriveMediaFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One drive folder (its id stored under "Id", its name under the "folder_name" extra): tabs for
 * its documents, media and links, each tab showing its fragment.
 */
class DriveTabActivity : BaseActivity() {

    private lateinit var binding: DriveTabActivityBinding
    private val TAG = "DriveTabActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DriveTabActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // If the intent carries no "folder_name" extra, the title falls back to the translated
        // drive name.
        binding.includeTB.groupToolbar.title = intent.getStringExtra("folder_name") ?: translationManager.academiaDriveKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorDrive, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(translationManager.documentsKey))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(translationManager.mediaFilesKey))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(translationManager.linksKey))
        // The listener is registered after the tabs are added. The first addTab on an empty
        // TabLayout selects that tab automatically, and that selection does not reach
        // showFragment, so the first fragment has to be shown explicitly below.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showFragment(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab does nothing, so tapping it again keeps the fragment
            // that is showing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) showFragment(0)
        setupDefaultBackPressAction()
    }

    private fun showFragment(position: Int) {
        // Positions follow the order the tabs were added in: 1 is media, 2 is links, and any other
        // value, including 0, gives documents.
        val fragment: Fragment = when (position) {
            1 -> DriveMediaFragment()
            2 -> DriveHyperlinkFragment()
            else -> DriveDocumentFragment()
        }
        // replace removes whatever fragment the container held before adding the new one. commit
        // is applied asynchronously, not at once.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the Up arrow and the dashboard item only finish this screen. The screen below it on
        // the back stack comes back; no dashboard is launched.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
