/*
 * Configures the shared request-history screen for approvals. The base class is given the approval
 * list path and the no-details message, and this class supplies the layout, the toolbar and list
 * views, the mapping from each JSON row to an ApprovalDto and the adapter.
 */
package com.oblaro.academiassb.modules.myrequest.common

import android.os.Bundle
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ApprovalListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.modules.myrequest.common.adapters.ApprovalAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.ApprovalDto
import org.json.JSONObject

/**
 * Approval history of one request (the "requestId" extra). The list loads on create and again on
 * every swipe-to-refresh.
 */
class ApprovalActivity : RequestHistoryActivity<ApprovalDto>(
    APIUtils.MY_REQUEST_APPROVAL_LIST_METHOD, R.string.no_approval_details_found
) {
    private lateinit var binding: ApprovalListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApprovalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header shows the logged-in student's code, not the requester's.
        binding.tvUserName.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        // This is called after setContentView, because the base class needs the inflated toolbar,
        // layout, list and shimmer views.
        initialize(
            translationManager.approvalDetailsKey,
            binding.includeTB.groupToolbar,
            binding.relativeLayout,
            binding.includeRV,
            binding.shimmerViewContainer
        )
    }

    /**
     * Fields are passed by position; a missing key gives 0 for the date and an empty string for
     * the text fields.
     */
    override fun rowOf(row: JSONObject) = ApprovalDto(
        row.optLong("actionDate"),
        row.optString("actionTakenBy"),
        row.optString("remarks"),
        row.optString("actionType"),
        row.optString("assignedUser")
    )

    /**
     * The base class builds a new adapter from each loaded list.
     */
    override fun adapterOf(list: ArrayList<ApprovalDto>) = ApprovalAdapter(mContext, list)
}
