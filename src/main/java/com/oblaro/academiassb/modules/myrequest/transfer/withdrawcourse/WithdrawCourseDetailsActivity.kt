/*
 * Fills the withdraw-course screen through the hooks of RequestDetailsActivity: the details
 * endpoint, the content view, the labels and the loaded details. When the details arrive, the
 * program id and the course ids are read, and two separate GET requests fetch the student's
 * programs and courses. Names are matched to those ids. The two requests do not depend on each
 * other, and each writes only its own view. A failure is only logged, so the field keeps what the
 * layout shows.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.databinding.WithdrawCourseDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.modules.myrequest.common.RequestDetailsActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Details of one withdraw-from-course request: the shared request details, and the program and
 * the courses to withdraw from by name.
 */
class WithdrawCourseDetailsActivity : RequestDetailsActivity() {
    /**
     * This is set in inflateContent, and setLabels and both callbacks use it, so inflateContent
     * has to run before them.
     */
    private lateinit var binding: WithdrawCourseDetailsActivityBinding

    override val detailsMethod = APIUtils.MY_REQUEST_REQUESTER_VIEW_WITHDRAW_COURSE_REQUEST_BASIC_DETAILS_METHOD

    override fun inflateContent(): View {
        binding = WithdrawCourseDetailsActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setLabels() {
        binding.tvProgram1.text = translationManager.programKey
        binding.tvCourse1.text = translationManager.coursesKey
    }

    /**
     * The program and courses are stored by id; their names are looked up on their own and only
     * fill their two fields.
     */
    override fun onDetailsLoaded(details: JSONObject) {
        // If the detail object or programId is missing, programId becomes an empty string. Then no
        // program matches, and the courses are requested with an empty programId.
        val detail = details.optJSONObject("detail")
        val programId = detail?.optString("programId") ?: ""
        populateProgram(programId)
        // A missing coursesId array gives an empty id list, so the course list comes out empty.
        populateCourses(programId, detail?.optJSONArray("coursesId"))
    }

    /**
     * Shows the name of the request's program among the student's programs.
     */
    private fun populateProgram(programId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["studentId"] = calls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_FROM_PROGRAM_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val programs = JSONObject(response.toString()).getJSONArray("whatever")
                    // The loop does not stop at a match. If several programs share the id, the
                    // last one's value is shown, and if none match the text stays as it was.
                    for (i in 0 until programs.length()) {
                        val program = programs.getJSONObject(i)
                        if (program.optString("id") == programId) {
                            binding.tvProgram.text = program.optString("value")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Lists the names of the request's courses, from the courses the student opted for in that
     * program, one to a row through CourseAdapter.
     */
    private fun populateCourses(programId: String, courseIds: org.json.JSONArray?) {
        val ids = ArrayList<String>()
        if (courseIds != null) {
            for (i in 0 until courseIds.length()) {
                // optString turns a numeric id such as 12 into "12", so it compares equal to each
                // course's optString("id").
                ids.add(courseIds.optString(i))
            }
        }
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["studentId"] = calls.studentId.toString()
        params["programId"] = programId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_WFC_COURSE_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val courses = JSONObject(response.toString()).getJSONArray("whatever")
                    val names = ArrayList<String>()
                    for (i in 0 until courses.length()) {
                        val course = courses.getJSONObject(i)
                        // The names follow the server's course order, not the order of the ids in
                        // the request.
                        if (ids.contains(course.optString("id"))) {
                            names.add(course.optString("value"))
                        }
                    }
                    // A new adapter replaces any earlier one, so the list shows only this
                    // response's matches.
                    binding.rvCourse.layoutManager = LinearLayoutManager(mContext)
                    binding.rvCourse.adapter = CourseAdapter(names)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
        }
    }
}
