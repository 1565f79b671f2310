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
import com.oblaro.academiassb.databinding.ApprovalListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.ApprovalAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.ApprovalDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Approval history of one request (the "requestId" extra). The list loads on create and again on
 * every swipe-to-refresh.
 */
class ApprovalActivity : BaseActivity() {
    private lateinit var binding: ApprovalListBinding
    private lateinit var mContext: Context
    private var requestId = ""
    private var approvalList = ArrayList<ApprovalDto>()
    private var approvalAdapter: ApprovalAdapter? = null
    private val tag = "ApprovalActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ApprovalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        requestId = intent.getStringExtra("requestId")!!
        initialize()
        populateApproval()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.approvalDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvUserName.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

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
            approvalList.clear()
            approvalAdapter?.notifyDataSetChanged()
            populateApproval()
        }
        setupDefaultBackPressAction()
    }

    private fun populateApproval() {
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
            Flags.BASE_URL + APIUtils.MY_REQUEST_APPROVAL_LIST_METHOD,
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
                    approvalList = ArrayList()
                    for (i in 0 until rows.length()) {
                        val row = rows.getJSONObject(i)
                        approvalList.add(
                            ApprovalDto(
                                row.optLong("actionDate"),
                                row.optString("actionTakenBy"),
                                row.optString("remarks"),
                                row.optString("actionType"),
                                row.optString("assignedUser")
                            )
                        )
                    }
                    approvalAdapter = ApprovalAdapter(mContext, approvalList)
                    binding.includeRV.recyclerView.adapter = approvalAdapter
                    checkEmpty(approvalList.isEmpty())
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
            superStateView.setTitleText(getString(R.string.no_approval_details_found))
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
