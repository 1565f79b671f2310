/*
 * Shows the user's service requests as cards in a RecyclerView and opens a matching details screen
 * when a card is tapped. Each holder sets its translated field labels once, when it is created,
 * and bind fills in the per-request values, using "-" for any empty field. The header indicator
 * depends on the request category and type, and the status text is coloured positive, negative or
 * neutral by its status word. On a tap, the service request group and type, or else the category,
 * pick the activity to start, and identifying extras go into the intent.
 */
package com.oblaro.academiassb.modules.myrequest.main.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyrequestMainItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.myrequest.certificate.CertificateDetailsActivity
import com.oblaro.academiassb.modules.myrequest.general.GeneralRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.main.models.MyRequestDto
import com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest.HostelLeaveRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.CourseTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.ProgramTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.SchoolLeavingDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.SectionTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.StudentTransferDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.WithdrawCourseDetailsActivity
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.WithdrawProgramDetailsActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The list reference is kept as given, so changes to it appear after the adapter is notified; a
 * null list gives a count of 0.
 */
class MyRequestAdapter(
    val context: Context,
    val myRequestList: ArrayList<MyRequestDto>?
) : RecyclerView.Adapter<MyRequestAdapter.MyViewHolder>() {

    /**
     * Scratch value overwritten in every bind before it is applied, so sharing it across holders
     * carries nothing from one row to the next.
     */
    var color = 0
    /**
     * Built once per adapter and read by each holder's init for its labels.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            MyrequestMainItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * RecyclerView only binds positions below getItemCount, which is 0 for a null list, so this
     * assertion is only reached when a list is present.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val myRequestDto = myRequestList!!.get(position)
        holder.bind(myRequestDto)
    }

    override fun getItemCount(): Int {
        return myRequestList?.size ?: 0
    }

    /**
     * Inner so it can use the adapter's context, translationManager and color.
     */
    inner class MyViewHolder(var binding: MyrequestMainItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The labels do not depend on the row, so they are set once per holder here instead of on
         * every bind.
         */
        init {

            binding.tvRequestId1.text = translationManager.getRequestIdKey()
            binding.tvRequestBy1.text = translationManager.getRequestByKey()
            binding.tvRequestType1.text = translationManager.getRequestTypeKey()
            binding.tvAssignedTo1.text = translationManager.getRequestAssignedToKey()
            binding.tvRequestCategory1.text = translationManager.getRequestCategoryKey()
        }

        /**
         * Every field is written on each bind, including the "-" fallback, so a recycled holder
         * never shows a previous request's data.
         */
        fun bind(list: MyRequestDto) {

            val requestId = ProjectUtils.getCorrectedString(list.requestId)
            // A case-insensitive comparison with the empty string is simply an emptiness check.
            if (!requestId.equals("", true)) {
                binding.tvRequestId.text = requestId
            } else {
                binding.tvRequestId.text = "-"
            }

            val requestBy = ProjectUtils.getCorrectedString(list.requestBy)
            if (!requestBy.equals("", true)) {
                binding.tvRequestBy.text = requestBy
            } else {
                binding.tvRequestBy.text = "-"
            }

            val requestType = ProjectUtils.getCorrectedString(list.requestType)
            if (!requestType.equals("", true)) {
                binding.tvRequestType.text = requestType
            } else {
                binding.tvRequestType.text = "-"
            }

            val requestCategory = ProjectUtils.getCorrectedString(list.requestCategory)
            if (!requestCategory.equals("", true)) {
                binding.tvRequestCategory.text = requestCategory
            } else {
                binding.tvRequestCategory.text = "-"
            }

            // The indicator is visible for the categories OTHER, FREE FORM and CERTIFICATE, and
            // for TRANSFER only when the type is one of the seven listed below. Any other category
            // hides it. For example, category "transfer" with type "section TRANSFER" shows it,
            // since every comparison ignores case. Both VISIBLE and GONE are set because holders
            // are recycled. Note that this check uses requestCategory, while the click handler
            // matches OTHER and TRANSFER against serviceRequestGroup.
            if (requestCategory.equals("OTHER", true)) {
                binding.ivHeaderIndicator.visibility = View.VISIBLE

            } else if (requestCategory.equals("FREE FORM", true)) {

                binding.ivHeaderIndicator.visibility = View.VISIBLE

            } else if (requestCategory.equals("CERTIFICATE", true)) {

                binding.ivHeaderIndicator.visibility = View.VISIBLE

            } else if (requestCategory.equals("TRANSFER", true)) {

                if (requestType.equals("Program transfer", true) ||
                    requestType.equals("Section transfer", true) ||
                    requestType.equals("Course transfer", true) ||
                    requestType.equals("Student transfer", true) ||
                    requestType.equals("School leaving", true) ||
                    requestType.equals("Withdraw From Program", true) ||
                    requestType.equals("Withdraw From Course", true)
                ) {

                    binding.ivHeaderIndicator.visibility = View.VISIBLE
                } else {

                    binding.ivHeaderIndicator.visibility = View.GONE
                }
            } else {
                binding.ivHeaderIndicator.visibility = View.GONE
            }

            // The assignee and date follow the same "-" fallback as the fields above.
            val assignedTo = ProjectUtils.getCorrectedString(list.requestAssignedTo)
            if (!assignedTo.equals("", true)) {
                binding.tvAssignedTo.text = assignedTo
            } else {
                binding.tvAssignedTo.text = "-"
            }

            val date = ProjectUtils.getCorrectedString(list.requestDate)
            if (!date.equals("", true)) {
                binding.tvDate.text = date
            } else {
                binding.tvDate.text = "-"
            }

            // Approved, Closed and Completed map to the positive colour. Withdrawn, Cancelled,
            // Escalated and Rejected map to the negative colour. Assigned, Given, Submitted and
            // any other value, including an empty one, map to the neutral colour.
            val status = ProjectUtils.getCorrectedString(list.serviceRequestStatus)
            when {
                status.equals("Assigned", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNeutral)

                status.equals("Approved", true) ->
                    color = ContextCompat.getColor(context, R.color.colorPositive)

                status.equals("Withdrawn", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNegative)

                status.equals("Closed", true) ->
                    color = ContextCompat.getColor(context, R.color.colorPositive)

                status.equals("Cancelled", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNegative)

                status.equals("Completed", true) ->
                    color = ContextCompat.getColor(context, R.color.colorPositive)

                status.equals("Escalated", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNegative)

                status.equals("Given", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNeutral)

                status.equals("Rejected", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNegative)

                status.equals("Submitted", true) ->
                    color = ContextCompat.getColor(context, R.color.colorNeutral)

                else ->
                    color = ContextCompat.getColor(context, R.color.colorNeutral)
            }

            // Unlike the other fields, the status text has no "-" fallback and is shown exactly as
            // corrected.
            binding.tvStatus.setText(status)
            binding.tvStatus.setTextColor(color)

            // Values are read again from the bound request when the card is tapped, and the names
            // shadow the ones computed in bind.
            binding.cardRequestDetails.setOnClickListener {

                val serviceRequestGroup = ProjectUtils.getCorrectedString(list.serviceRequestGroup)
                val requestCategory = ProjectUtils.getCorrectedString(list.requestCategory)
                val requestType = ProjectUtils.getCorrectedString(list.requestType)
                val requestCode = ProjectUtils.getCorrectedString(list.requestId)
                // requestId carries the request's internal id, while requestCode carries the
                // displayed request id. Each details screen receives both values under these two
                // keys.
                val requestId = ProjectUtils.getCorrectedString("${list.id}")
                val requestStatus = ProjectUtils.getCorrectedString(list.serviceRequestStatus)
                val assignedTo = ProjectUtils.getCorrectedString(list.requestAssignedTo)

                // Branches are tried in order, and the first match wins. OTHER and TRANSFER are
                // matched on the group together with the type. If neither matches, the category
                // decides between free-form and certificate requests. For example, group TRANSFER
                // with type "Bus pass" falls through to the category checks, and if the category
                // is neither FREE FORM nor CERTIFICATE, the tap does nothing.
                if (serviceRequestGroup.equals(
                        "OTHER",
                        true
                    ) && requestType.equals("Leave request", true)
                ) {

                    val intent = Intent(context, LeaveRequestDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "OTHER",
                        true
                    ) && requestType.equals("Hostel leave request", true)
                ) {

                    // Hostel leave requests get the same four extras as plain leave requests, but
                    // a different screen.
                    val intent = Intent(context, HostelLeaveRequestDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Program transfer", true)
                ) {

                    // The seven TRANSFER branches differ only in the activity class, and each one
                    // sends requestId, requestCode, status and assignedTo.
                    val intent = Intent(context, ProgramTransferDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Section transfer", true)
                ) {

                    val intent = Intent(context, SectionTransferDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Course transfer", true)
                ) {

                    val intent = Intent(context, CourseTransferDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Student transfer", true)
                ) {

                    val intent = Intent(context, StudentTransferDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("School leaving", true)
                ) {

                    val intent = Intent(context, SchoolLeavingDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Withdraw From Course", true)
                ) {

                    val intent = Intent(context, WithdrawCourseDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (serviceRequestGroup.equals(
                        "TRANSFER",
                        true
                    ) && requestType.equals("Withdraw From Program", true)
                ) {

                    // The type string here is "Withdraw From Program", with that wording, compared
                    // ignoring case like the others.
                    val intent = Intent(context, WithdrawProgramDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)

                } else if (requestCategory.equals("FREE FORM", true)) {
                    // Only the free-form screen also receives requestType and requestCategory, in
                    // addition to the four common extras.
                    val intent = Intent(context, GeneralRequestDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    intent.putExtra("requestType", requestType)
                    intent.putExtra("requestCategory", requestCategory)
                    context.startActivity(intent)
                } else if (requestCategory.equals("CERTIFICATE", true)) {
                    // Certificate requests are matched by category alone, whatever their group or
                    // type.
                    val intent = Intent(context, CertificateDetailsActivity::class.java)
                    intent.putExtra("requestId", requestId)
                    intent.putExtra("requestCode", requestCode)
                    intent.putExtra("status", requestStatus)
                    intent.putExtra("assignedTo", assignedTo)
                    context.startActivity(intent)
                }
            }
        }
    }
}
