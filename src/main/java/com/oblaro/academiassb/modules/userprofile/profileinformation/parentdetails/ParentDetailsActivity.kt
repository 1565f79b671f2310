/*
 * Shows the logged-in student's related people as a list. onCreate sets up the toolbar, the
 * student id label, the RecyclerView and pull-to-refresh, then starts the first load. Each load,
 * first or refreshed, runs populateParentDetailsContent. It blocks touches and shows a shimmer,
 * then sends a GET with the person id. The callback rebuilds parentDetailsList from the response
 * and shows either a new adapter or the empty-state view. The toolbar menu either closes the
 * screen or restarts the dashboard as the only task.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.parentdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ParentDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the student's parents, guardians and visitors from personRelationship/findByPersonId.
 */
class ParentDetailsActivity : BaseActivity() {

    private lateinit var binding: ParentDetailsActivityBinding
    private lateinit var mContext: Context
    /**
     * Reassigned to a fresh list at the start of every callback, so rows from an earlier load
     * never pile up after a refresh.
     */
    private var parentDetailsList = ArrayList<ParentDetailsDto>()
    private val TAG = "ParentDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ParentDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // Runs once at start; later loads come only from the swipe listener.
        populateParentDetailsContent()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.parentDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // Pull-to-refresh reruns the same load; its spinner is switched off right away, because
        // the shimmer shows progress instead.
        binding.includeRV.swipeContainer.setOnRefreshListener { populateParentDetailsContent() }
        setupDefaultBackPressAction()
        firebaseEventLog("PARENT_DETAILS")
    }

    private fun populateParentDetailsContent() {
        // Touches stay blocked while the request runs and are enabled again as the first step of
        // the callback.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The params map holds only strings, so the numeric person id is converted.
        params["personId"] = networkCalls.personId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.PARENT_DETAILS_METHOD, false, params
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            // Emptied before parsing, so a failed request or a parse error falls through to the
            // empty-state branch below.
            parentDetailsList = ArrayList()
            if (success) {
                // A parse error stops the loop but keeps rows already added; if the third element
                // is not an object, the first two rows still show.
                try {
                    val array = JSONObject(response).getJSONArray("whatever")
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        // org.json's optString gives "" and optBoolean gives false for missing
                        // keys, so these DTO fields come out non-null even though the type allows
                        // null.
                        parentDetailsList.add(
                            ParentDetailsDto(
                                obj.optString("relationship"),
                                obj.optString("parentName"),
                                obj.optString("parentUserCode"),
                                obj.optString("relatedPersonEmailId"),
                                obj.optString("relatedPersonMobile"),
                                obj.optString("photoUrl"),
                                obj.optBoolean("isEmergencyContact")
                            )
                        )
                    }
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // One check covers a failed request, a parse error and an empty array. In each case
            // the list is hidden and the state view shows profileInfoErrorKey.
            val isEmpty = parentDetailsList.isEmpty()
            binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.profileInfoErrorKey)
            // A new adapter is set even for an empty list, which replaces any rows from the
            // previous load.
            binding.includeRV.recyclerView.adapter = ParentDetailsAdapter(mContext, parentDetailsList)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard becomes the
                // only activity and Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The result of super is returned, so neither handled item is reported as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
