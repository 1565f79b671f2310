/*
 * Hosts the camera barcode scanner. onCreate inflates the view binding, keeps the screen on, and
 * calls initialize to set up the toolbar and back handling. It then puts a
 * ScanBarcodeFromCameraFragment into the fragment container. The toolbar becomes the action bar
 * with an up arrow that finishes the activity, and the options menu has its dashboard and
 * notification items hidden.
 */
package com.oblaro.academiassb.QRScanner

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.oblaro.academiassb.QRScanner.feature.scan.ScanBarcodeFromCameraFragment
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ScannerActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class ScannerActivity : BaseActivity() {

    private val TAG = "ScannerActivity"

    private lateinit var mContext: Context
    private lateinit var binding: ScannerActivityBinding

    //------------------------------------------------Override-------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ScannerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        // Keeps the display awake during scanning for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initialize()
        // This runs on every onCreate, including recreation, so a new fragment replaces whatever
        // the restored container held.
        replaceFragment(ScanBarcodeFromCameraFragment())

    }

    private fun replaceFragment(fragment: Fragment) {
        // replace removes any fragment already in the container. commit is asynchronous, so the
        // fragment is attached later.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment_container, fragment)
            .setReorderingAllowed(true)
            .commit()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.scanAndLogKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAttendance, binding.includeTB.groupToolbar, binding.relativeLayout)

        setupDefaultBackPressAction()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Both ids must exist in the menu built by super, or findItem returns null and the
        // assignment throws. Returning true shows the menu.
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This is the up arrow enabled in initialize. The activity finishes, and the call
            // still falls through to super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
