/*
 * Loads a homework assignment by its id before showing it in the inherited detail screen. It
 * replaces only loadAssignment, which the parent's onCreate calls after mContext, the views and
 * their labels are ready. The fetched fields are packed into an AssignmentDto and passed to
 * showAssignmentData, and from then on the screen behaves like the parent.
 */
package com.oblaro.academiassb.modules.assignments.assignment

import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The homework detail opened with only an assignment id under "assignmentId" (a notification
 * sends it as text, the voice assistant as a number): the assignment is loaded first and then
 * shown like the detail screen.
 */
class AssignmentDetailTempActivity : AssignmentDetailActivity() {

    private val TAG = "AssignmentDetailTempActivity"

    override fun loadAssignment() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // toString on the untyped extra accepts both the text and the numeric form of the id.
        params["assignmentId"] = intent.extras?.get("assignmentId")?.toString() ?: ""
        params["admissionId"] = networkCalls.admissionId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_DETAILS_BY_ASSIGNMENTID, true, params
        ) { status, errCode, response ->
            try {
                if (!status) throw Exception(errCode)
                val jsonObject = JSONObject(response.toString())
                // Missing fields fall back to their opt defaults, 0, false or empty, so a missing
                // due date shows "-" and never counts as overdue; "assignmentLastDate" fills the
                // due-date slot of the constructor.
                showAssignmentData(
                    AssignmentDto(
                        jsonObject.optInt("id"),
                        jsonObject.optLong("assignmentLastDate"),
                        jsonObject.optLong("publishDate"),
                        jsonObject.optString("courseName"),
                        jsonObject.optString("courseCode"),
                        jsonObject.optString("assignmentName"),
                        jsonObject.optString("assignmentType"),
                        jsonObject.optBoolean("hwonlineSubmission"),
                        jsonObject.optString("courseVariantCode"),
                        jsonObject.optString("facultyName")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                // Any failure, including a parse error, shows an alert and closes the screen
                // because there is nothing to display.
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.homeworkAssignmentNotAvailableKey)
                finish()
            }
        }
    }
}
