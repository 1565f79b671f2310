/*
 * Configures the shared request-history screen for follow-ups. The base class gets the follow-up
 * list path and the no-details message, while this class fills the header from the intent extras,
 * hands over its views and maps each JSON row to a FollowUpDto for the adapter.
 */
package com.oblaro.academiassb.modules.myrequest.common

import android.os.Bundle
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FollowupListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.helpers.objects.StatusClass
import com.oblaro.academiassb.modules.myrequest.common.adapters.FollowUpAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.FollowUpDto
import org.json.JSONObject

/**
 * Follow-up history of one request. The extras give the request's id ("requestId"), the code
 * shown above the list ("requestCode") and its numeric status ("status"). The list loads on create
 * and again on every swipe-to-refresh.
 */
class FollowupActivity : RequestHistoryActivity<FollowUpDto>(
    APIUtils.MY_REQUEST_FOLLOWUP_LIST_METHOD, R.string.no_follow_up_details_found
) {
    private lateinit var binding: FollowupListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FollowupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The requestCode extra is required; a missing one throws here before the screen is set
        // up.
        binding.tvRequestId.text = intent.getStringExtra("requestCode")!!
        // The status is the numeric request status id, 0 when absent, and StatusClass renders it
        // into the view.
        StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, intent.getIntExtra("status", 0))
        initialize(
            translationManager.followUpDetailsKey,
            binding.includeTb.groupToolbar,
            binding.relativeLayout,
            binding.includeRV,
            binding.shimmerViewContainer
        )
    }

    /**
     * The three dates are epoch milliseconds, and any that is missing comes through as 0.
     */
    override fun rowOf(row: JSONObject) = FollowUpDto(
        row.optLong("plannedDate"),
        row.optLong("actualDate"),
        row.optLong("nextDate"),
        row.optString("name"),
        row.optString("remarks"),
        row.optString("academyLocation")
    )

    /**
     * The base class builds a new adapter from each loaded list.
     */
    override fun adapterOf(list: ArrayList<FollowUpDto>) = FollowUpAdapter(mContext, list)
}
