package com.oblaro.academiassb.modules.myrequest.common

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
import com.oblaro.academiassb.databinding.FollowupListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.StatusClass
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.FollowUpAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.FollowUpDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Follow-up history of one request. The extras give the request's id ("requestId"), the code
 * shown above the list ("requestCode") and its numeric status ("status"). The list loads on create
 * and again on every swipe-to-refresh.
 */
class FollowupActivity : BaseActivity() {
    private lateinit var binding: FollowupListBinding
    private lateinit var mContext: Context
    private var requestId = ""
    private var requestCode = ""
    private var requestStatusId = 0
    private var followUpList = ArrayList<FollowUpDto>()
    private var followUpAdapter: FollowUpAdapter? = null
    private val tag = "FollowupActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FollowupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        requestStatusId = intent.getIntExtra("status", 0)
        initialize()
        populateFollowUp()
    }

    private fun initialize() {
        binding.includeTb.groupToolbar.title = translationManager.followUpDetailsKey
        setSupportActionBar(binding.includeTb.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTb.groupToolbar,
            binding.relativeLayout
        )
        binding.tvRequestId.text = requestCode
        StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

        binding.includeRV.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.colorPrimary)
        )
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            followUpList.clear()
            followUpAdapter?.notifyDataSetChanged()
            populateFollowUp()
        }
        setupDefaultBackPressAction()
    }

    private fun populateFollowUp() {
        showShimmerEffect(binding.shimmerViewContainer)
        binding.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestId"] = requestId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_FOLLOWUP_LIST_METHOD,
            false,
            params
        ) { success, message, response ->
            hideShimmerEffect(binding.shimmerViewContainer)
            if (success) {
                try {
                    val json = JSONObject(response.toString())
                    // Grid answers carry their rows under "rows"; a bare array arrives as "whatever".
                    val rows = if (json.has("whatever")) json.getJSONArray("whatever")
                    else json.getJSONArray("rows")
                    followUpList = ArrayList()
                    for (i in 0 until rows.length()) {
                        val row = rows.getJSONObject(i)
                        followUpList.add(
                            FollowUpDto(
                                row.optLong("plannedDate"),
                                row.optLong("actualDate"),
                                row.optLong("nextDate"),
                                row.optString("name"),
                                row.optString("remarks"),
                                row.optString("academyLocation")
                            )
                        )
                    }
                    followUpAdapter = FollowUpAdapter(mContext, followUpList)
                    binding.includeRV.recyclerView.adapter = followUpAdapter
                    checkEmpty(followUpList.isEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            superStateView.setTitleText(getString(R.string.no_follow_up_details_found))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
