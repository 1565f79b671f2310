package com.oblaro.academiassb.modules.myrequest.others.leaverequest

import android.view.View
import com.oblaro.academiassb.databinding.LeaveRequestDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.modules.myrequest.common.RequestDetailsActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Details of one leave request: the shared request details, and the leave type, dates and times.
 * The hostel leave request's details show the same, from their own server path.
 */
open class LeaveRequestDetailsActivity : RequestDetailsActivity() {
    private lateinit var binding: LeaveRequestDetailsActivityBinding

    override val detailsMethod = APIUtils.MY_REQUEST_REQUESTER_VIEW_LEAVE_BASIC_DETAILS_METHOD

    override fun inflateContent(): View {
        binding = LeaveRequestDetailsActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setLabels() {
        binding.tvLeaveType1.text = translationManager.leaveTypeKey
        binding.tvFromDate1.text = translationManager.leaveRequestFromDateKey
        binding.tvToDate1.text = translationManager.leaveRequestToDateKey
        binding.tvFromTime1.text = translationManager.leaveRequestFromTimeKey
        binding.tvToTime1.text = translationManager.leaveRequestToTimeKey
    }

    override fun showDetails(details: JSONObject) {
        setLeaveDetails(details.optJSONObject("detail"))
    }

    /**
     * Leave type, and the dates and times as epoch milliseconds; a missing one shows "-".
     */
    private fun setLeaveDetails(detail: JSONObject?) {
        val leaveType = detail?.optJSONObject("studentLeaveType")
        val leaveTypeName = ProjectUtils.getCorrectedString(leaveType?.optString("value"))
        binding.tvLeaveType.text = leaveTypeName.ifEmpty { "-" }
        binding.tvFromDate.text = formatDate(detail?.optLong("fromDate") ?: 0L)
        binding.tvToDate.text = formatDate(detail?.optLong("toDate") ?: 0L)
        binding.tvFromTime.text = formatTime(detail?.optLong("fromTime") ?: 0L)
        binding.tvToTime.text = formatTime(detail?.optLong("toTime") ?: 0L)
    }
}
