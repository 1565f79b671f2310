/*
 * Shows one community membership passed in the launching intent. It reads a serialized
 * MyCommunityDto and an optional list of community ids, fills the name, joining date, exit date
 * and remark labels, and shows an edit icon only when the caller sets the opt-out flag. Tapping
 * the icon hands the same DTO and id list to EditCommunityActivity and closes this screen. The
 * toolbar leads back or to the dashboard.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBar
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CommunityDetailsActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class CommunityDetailsActivity : BaseActivity() {
    private val TAG = "CommunityDetailsActivity"
    private lateinit var binding: CommunityDetailsActivityBinding
    private lateinit var mContext: Context
    /**
     * Set from the "selected_data" extra in initialize and passed on unchanged to the edit screen.
     */
    private var myCommunityDto: MyCommunityDto? = null
    /**
     * Ids from the optional "community_list" extra; left null when the caller omits it, and then
     * forwarded as a null extra to the edit screen.
     */
    private var tempCommunityNameIdList: ArrayList<Int>? = null
    /**
     * Used as the toolbar title in initialize; the later reassignment to the community name only
     * fills tvCommunityName.
     */
    private var title = "Community Details"
    /**
     * Replaced by the "isOptout" extra, which defaults to false, so this initial true never
     * reaches the edit icon.
     */
    private var isOptOut = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The contrast setter exists from API 29 (Q); turning it off stops the system adding a
        // scrim behind the navigation bar over the edge-to-edge content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = CommunityDetailsActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_COMMUNITIES_VIEW")
    }

    /**
     * The click listener is attached before the extras are read, but it reads the fields only when
     * tapped, so it sees the values loaded further down.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = title
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Call the function to set color dynamically
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorGroups, binding.includeTB.groupToolbar, binding.contentLayout
        )
        binding.tvStudentId.setText(translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.userCodeFromKey)

        adjustToolbarIcons(binding.includeTB.groupToolbar)
        binding.tvCommunityName1.setText(translationManager.communityNameKey)
        binding.tvDOJ1.setText(translationManager.dateOfJoiningKey)
        binding.tvDOE1.setText(translationManager.dateOfExitKey)
        binding.tvRemark1.setText(translationManager.remarksKey)

        // Passes the same DTO and id list on and finishes this screen, so going back from the edit
        // screen skips these details.
        binding.ivEdit.setOnClickListener {
            var intent = Intent(mContext, EditCommunityActivity::class.java)
            intent.putExtra("selected_data", myCommunityDto)
            intent.putExtra("community_list", tempCommunityNameIdList)
            startActivity(intent)
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            finish()
        }

        val intent: Intent = intent
        // API 33 added the typed getSerializableExtra; older versions use the untyped overload and
        // a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myCommunityDto =
                intent.getSerializableExtra("selected_data", MyCommunityDto::class.java)!!
        } else {
            myCommunityDto = intent.getSerializableExtra("selected_data") as MyCommunityDto
        }
        if (intent.hasExtra("community_list")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                tempCommunityNameIdList = intent.getSerializableExtra(
                    "community_list", ArrayList::class.java
                )!! as ArrayList<Int>
            } else {
                tempCommunityNameIdList =
                    intent.getSerializableExtra("community_list") as ArrayList<Int>?
            }
        }

        isOptOut = intent.getBooleanExtra("isOptout", false)
        if (isOptOut) binding.ivEdit.visibility = View.VISIBLE else binding.ivEdit.visibility =
            View.INVISIBLE
        if (myCommunityDto != null) {
            title = myCommunityDto!!.communityName.toString()
            binding.tvCommunityName.text = title
            var ret: String?
            ret = if (myCommunityDto!!.joiningDate != 0L) {
                DateUtil.getAcademiaDateFormatFromLongDate(
                    myCommunityDto!!.joiningDate, mContext
                )
            } else {
                "-"
            }
            binding.tvDOJ.text = ret

            ret =
                if (myCommunityDto!!.exitDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(
                    myCommunityDto!!.exitDate, mContext
                ) else "-"
            binding.tvDOE.text = ret

            // The remark goes through getCorrectedString first, and an empty result is shown as
            // "-" like the missing dates.
            ret = ProjectUtils.getCorrectedString(myCommunityDto!!.remark)
            if (!ret.equals("", ignoreCase = true)) {
                binding.tvRemark.text = ret
            } else {
                binding.tvRemark.text = "-"
            }
        }
        setupDefaultBackPressAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this screen; the dashboard item starts DashboardActivity with CLEAR_TASK and
        // NEW_TASK, which drops every activity in the task so the dashboard becomes its root.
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
        // Both handled cases still fall through to the base implementation and return its result.
        return super.onOptionsItemSelected(item)
    }
}
