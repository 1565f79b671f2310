package com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest

import android.view.View
import com.oblaro.academiassb.databinding.HostelLeaveRequestDetailsActivityBinding
import com.oblaro.academiassb.databinding.HostelLeaveRequesterDetailsDialogBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.modules.myrequest.common.RequestDetailsActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Details of one hostel leave request: the shared request details, the leave type, dates and times
 * and, in the requester dialog, the student's hostel, building and room.
 */
class HostelLeaveRequestDetailsActivity : RequestDetailsActivity() {
    private lateinit var binding: HostelLeaveRequestDetailsActivityBinding

    override val detailsMethod = APIUtils.MY_REQUEST_REQUESTER_VIEW_HOSTEL_BASIC_DETAILS_METHOD

    override fun inflateContent(): View {
        binding = HostelLeaveRequestDetailsActivityBinding.inflate(layoutInflater)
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

    override fun requesterDetailsView(): View {
        val dialogBinding = HostelLeaveRequesterDetailsDialogBinding.inflate(layoutInflater)
        fillRequesterDetails(dialogBinding.root)
        dialogBinding.tvHostelName1.text = translationManager.hostelNameKey
        dialogBinding.tvBuildingName1.text = translationManager.buildingCodeNameKey
        dialogBinding.tvRoomNumber1.text = translationManager.roomNoKey
        if (requesterDetailsDto != null) {
            // The student's hostel, building and room, as the hostel leave form reads them.
            val jsonRequester = jsonRequesterDetails!!
            dialogBinding.tvHostelName.text = valueOrDash(jsonRequester.optJSONObject("hostel")?.optString("value"))
            dialogBinding.tvBuildingName.text = valueOrDash(jsonRequester.optString("building"))
            dialogBinding.tvRoomNumber.text = valueOrDash(jsonRequester.optJSONObject("room")?.optString("value"))
        }
        return dialogBinding.root
    }
}
