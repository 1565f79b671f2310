package com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest

import android.view.View
import com.oblaro.academiassb.databinding.HostelLeaveRequesterDetailsDialogBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity

/**
 * Details of one hostel leave request: the leave request's details and, in the requester dialog,
 * the student's hostel, building and room.
 */
class HostelLeaveRequestDetailsActivity : LeaveRequestDetailsActivity() {
    override val detailsMethod = APIUtils.MY_REQUEST_REQUESTER_VIEW_HOSTEL_BASIC_DETAILS_METHOD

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
