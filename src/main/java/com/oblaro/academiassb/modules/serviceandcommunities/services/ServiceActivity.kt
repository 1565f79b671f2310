/*
 * Services landing screen with up to three entries (my services, hostel details and transport
 * details), each opening its own activity. onCreate sets up edge-to-edge drawing and the binding.
 * initialize then themes the toolbar, fills the translated labels and registers this activity as
 * the click listener for all three rows. permissionSetup runs after that and decides which rows
 * are visible from the stored module permission list, falling back to an empty-state layout.
 * onClick dispatches on the tapped row's id.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ServiceActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.Permissions
import com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails.HostelDetailsListActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.MyServicesActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails.TransportListActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class ServiceActivity : BaseActivity(), View.OnClickListener {
    private val TAG = "ServiceActivity"
    private var mContext: Context? = null
    private var binding : ServiceActivityBinding? = null
    /**
     * Holds the module permission ids read in permissionSetup and stays empty until then.
     */
    private var list :MutableList<Int> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29 ) {
            window.isNavigationBarContrastEnforced =  false
        }
        // The binding must be inflated before initialize and permissionSetup, because both read
        // views through it.
        binding = ServiceActivityBinding.inflate(getLayoutInflater())
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        permissionSetup()
        firebaseEventLog("SERVICES")
    }

    private fun initialize() {
        binding?.let {
            // The toolbar title is set before setSupportActionBar so the action bar starts with
            // the translated services label.
            it.includeTB.groupToolbar.title = translationManager.servicesKey
            setSupportActionBar(it.includeTB.groupToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setCustomToolbarNavigationBarThemeColor(
                R.color.colorServices,
                it.includeTB.groupToolbar,
                it.contentLayout
            )
            adjustToolbarIcons(it.includeTB.groupToolbar)
            binding?.tvMyServices?.setText(translationManager.getMyServicesKey())
            binding?.tvHostelDetails?.setText(translationManager.getHostelDetailsKey())
            binding?.tvTransportDetails?.setText(translationManager.getTransportDetailsKey())
            // Shown as the translated id label, a colon, a space and the stored user code.
            binding?.tvStudentId?.setText(translationManager.getStdIdKey() + ":" + " " + sharedPrefrenceManager.getUserCodeFromKey())
            it.llMyService.setOnClickListener(this)
            it.llHostelDetails.setOnClickListener(this)
            it.llTransportDetails.setOnClickListener(this)
            setupDefaultBackPressAction()
        }
    }
    /**
     * Starts with every row hidden and the empty layout shown, then each matching permission id
     * reveals its row and hides the empty layout. For example, a list holding only the student
     * hostel permission leaves just the hostel row visible, while an empty list or one with no
     * matching ids leaves only the empty layout. Repeated ids just set the same visibility again.
     */
    private fun permissionSetup() {
        list =  sharedPrefrenceManager.getModulePermissionList("module_permission")
        binding?.layoutEmpty?.visibility = View.VISIBLE
        binding?.llMyService?.visibility = View.GONE
        binding?.llHostelDetails?.visibility = View.GONE
        binding?.llTransportDetails?.visibility = View.GONE
        for (i in 0 until list.size) {
            val permission: Int = list.get(i)
            // The student and parent variants of each permission unlock the same row, and ids that
            // match no branch are ignored.
            when (permission) {
                Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_MY_SERVICE_VIEW,
                Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_MY_SERVICE_VIEW -> {
                    binding?.llMyService?.visibility = View.VISIBLE
                    binding?.layoutEmpty?.visibility = View.GONE
                }
                Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_HOSTEL_DETAILS_VIEW,
                Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_HOSTEL_DETAILS_VIEW -> {
                    binding?.llHostelDetails?.visibility = View.VISIBLE
                    binding?.layoutEmpty?.visibility = View.GONE
                }
                Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_TRANSPORT_DETAILS_VIEW,
                Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_TRANSPORT_DETAILS_VIEW -> {
                    binding?.llTransportDetails?.visibility = View.VISIBLE
                    binding?.layoutEmpty?.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
     super.onClick(v)
     // Clicks on views with any other id do nothing here after the call to super.
     when (v!!.getId()) {
         R.id.llMyService -> {
             val intent = Intent(mContext, MyServicesActivity::class.java)
             startActivity(intent)
         }
         R.id.llHostelDetails -> {
             val intent = Intent(mContext, HostelDetailsListActivity::class.java)
             startActivity(intent)
         }
         R.id.llTransportDetails -> {
             val intent = Intent(mContext, TransportListActivity::class.java)
             startActivity(intent)
         }
     }
 }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the toolbar home button and the dashboard menu item close this screen, and the
        // event is still passed to super afterwards.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
