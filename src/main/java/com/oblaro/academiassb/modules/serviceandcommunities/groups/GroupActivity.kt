/*
 * Shows the groups hub screen, with entries for my communities and my committees that open their
 * own list activities. onCreate sets up the edge-to-edge window and the view binding, then
 * initialize fills the toolbar and labels and wires the clicks, and permissionSetup decides which
 * entries appear from the stored module permission list. Both entries start hidden with an empty
 * placeholder shown, and any matching permission reveals its entry and hides the placeholder.
 * Clicks arrive in onClick, and the toolbar home or dashboard items close the screen.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ServiceCommunityGroupBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.Permissions
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.MyCommitteesListActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.MyCommunitiesActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

class GroupActivity : BaseActivity() {

    private lateinit var binding: ServiceCommunityGroupBinding
    private lateinit var mContext: Context
    /**
     * Holds the permission ids loaded in permissionSetup, where the whole list is replaced rather
     * than appended to.
     */
    private var list: ArrayList<Int> = ArrayList()
    private val TAG: String = "GroupActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // The binding must be inflated before initialize and permissionSetup run, because both
        // read its views.
        binding = ServiceCommunityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog("$TAG", "onCreate")
        mContext = this
        initialize()
        permissionSetup()
        firebaseEventLog("GROUPS")
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.groupsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorGroups, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // Translations
        binding.tvMyCommunities.text = translationManager.myCommunityKey
        binding.tvMyCommittees.text = translationManager.myCommitteesKey
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        // The activity itself is the listener, so these clicks arrive in onClick below, matched by
        // view id.
        binding.llMyCommunity.setOnClickListener(this)
        binding.llMyCommittees.setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    private fun permissionSetup() {
        // Resets to the empty state first, so with no matching permission only the placeholder
        // shows, and duplicate ids just set the same visibility again. For example, a list holding
        // only the student my-community view permission shows the community entry, keeps
        // committees gone and hides the placeholder.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.llMyCommunity.visibility = View.GONE
        binding.llMyCommittees.visibility = View.GONE
        for (x in list.indices) {
            when (list[x]) {
                Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_MY_COMMUNITY_VIEW,
                Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_MY_COMMUNITY_VIEW -> {
                    binding.llMyCommunity.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                }

                Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_MY_COMMITTEES_VIEW,
                Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_MY_COMMITTEES_VIEW -> {
                    binding.llMyCommittees.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Any id other than the two entries does nothing beyond the base handling.
        when (v!!.id) {
            R.id.llMyCommunity -> {
                startActivity(Intent(mContext, MyCommunitiesActivity::class.java))
            }

            R.id.llMyCommittees -> {
                startActivity(Intent(mContext, MyCommitteesListActivity::class.java))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow and the dashboard item both just finish this screen, and the base
            // handler still runs afterwards.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
