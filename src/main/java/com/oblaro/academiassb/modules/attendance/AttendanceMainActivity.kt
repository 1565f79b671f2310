/*
 * Fetches the student's attendance summary for the attendance type stored in shared preferences,
 * then shows it as a list with consolidated totals. onCreate runs initialize before
 * populateAttendanceContents: initialize reads attendanceType, and that value picks the endpoint
 * and goes into the query. The response callback rebuilds attendanceList from the response rows
 * and then calls showAttendance whether or not the call succeeded. showAttendance binds the
 * adapter and sums the totals. Tapping a row passes that row's figures and ids to
 * AttendanceDetailsActivity as Intent extras.
 */
package com.oblaro.academiassb.modules.attendance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AttendanceMainActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.attendance.adapters.AttendanceTypeAdapter
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the student's attendance summary rows for the stored attendance type, with their totals
 * consolidated above. A row opens AttendanceDetailsActivity.
 */
class AttendanceMainActivity : BaseActivity() {

    private val TAG = "AttendanceMainActivity"
    private lateinit var binding: AttendanceMainActivityBinding
    private lateinit var mContext: Context
    /**
     * Empty until initialize reads it from preferences. isSectionType, the request and the detail
     * extras all depend on it.
     */
    private var attendanceType = ""
    /**
     * Replaced by a new list on every response. The adapter and the click listener both index into
     * it.
     */
    private var attendanceList = ArrayList<AttendanceTypeDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AttendanceMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateAttendanceContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.attendanceKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAttendance, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        binding.includeConsolidated.apply {
            tvConsolidated.text = translationManager.consolidatedKey
            tvPresent.text = translationManager.presentKey
            tvAbsent.text = translationManager.absentKey
            tvTotalClasses2.text = translationManager.totalClassesKey + " :"
            tvPresent2.text = translationManager.presentKey + " :"
            tvAbsent2.text = translationManager.absentKey + " :"
        }

        attendanceType = sharedPrefrenceManager.attendanceTypeFromKey
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        setupDefaultBackPressAction()
    }

    /**
     * True only for the "COMPLETE_DAY" literal and APIUtils.MULTIPLE_SESSION. Every other type, an
     * empty one included, is treated as course-wise.
     */
    private fun isSectionType() = attendanceType == "COMPLETE_DAY" || attendanceType == APIUtils.MULTIPLE_SESSION

    private fun populateAttendanceContents() {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        // The four ids come from NetworkCalls. Every other parameter except attendanceType is a
        // fixed literal on each call.
        map["studentId"] = calls.studentId.toString()
        map["programId"] = calls.programId.toString()
        map["batchId"] = calls.batchId.toString()
        map["periodId"] = calls.periodId.toString()
        map["courseId"] = ""
        map["courseVariantId"] = ""
        map["attendancePercentageFrom"] = "0"
        map["attendancePercentageTo"] = "100"
        map["startDate"] = ""
        map["endDate"] = ""
        map["attendanceType"] = attendanceType
        map["isCurrentPeriod"] = "false"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        // Section-based types have their own summary; every other type is summarised by course.
        val method = if (isSectionType()) APIUtils.STUDENT_ATTENDANCE_LIST_PROGRAM_SESSION_TYPE_METHOD
        else APIUtils.STUDENT_ATTENDANCE_LIST_COURSE_TYPE_METHOD

        calls.getResponseWithGetMethod(mContext, Flags.BASE_URL + method, true, map) { success, message, response ->
            attendanceList = ArrayList()
            if (success) {
                // Any parse failure is caught here, including a null response reaching the !!.
                // Rows added before the failure stay in the list and are still shown.
                try {
                    val jsonObject = JSONObject(response!!)
                    // Rows are read from "rows", with "whatever" as the fallback key. When neither
                    // key holds an array, the loop below runs zero times.
                    val array = jsonObject.optJSONArray("rows") ?: jsonObject.optJSONArray("whatever")
                    for (i in 0 until (array?.length() ?: 0)) {
                        // The !! only runs inside the loop, which runs only when array is
                        // non-null.
                        val row = array!!.getJSONObject(i)
                        attendanceList.add(
                            AttendanceTypeDto(
                                row.optString("programName"), row.optString("sectionCode"),
                                row.optString("facultyName"), row.optString("courseName"),
                                row.optInt("sectionId"), row.optInt("totalRecords"),
                                row.optInt("presentRecords"), row.optInt("absentRecords"),
                                row.optInt("courseVariantId"), row.optInt("courseId")
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // On failure only the message is logged; the empty list then reaches
                // showAttendance.
                ProjectUtils.showLog(TAG, message)
            }
            // This runs on success and failure alike, so a failed call ends on the empty-state
            // view.
            showAttendance()
        }
    }

    private fun showAttendance() {
        val isEmpty = attendanceList.isEmpty()
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.attendanceInfoErrorKey)
        // GONE, so an empty result also removes the consolidated block's space, unlike the list,
        // which stays INVISIBLE.
        binding.includeConsolidated.root.visibility = if (isEmpty) View.GONE else View.VISIBLE

        val adapter = AttendanceTypeAdapter(mContext, attendanceList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The index goes into the attendanceList field as it is at click time, which is
                // the same list the adapter was built from.
                openAttendanceDetails(attendanceList[position])
            }
        })
        binding.includeRV.recyclerView.adapter = adapter

        // The consolidated figures add up every row; 45 present of 60 gives 75.0%.
        val total = attendanceList.sumOf { it.totalRecords }
        val present = attendanceList.sumOf { it.presentRecords }
        val absent = attendanceList.sumOf { it.absentRecords }
        // Guarded against division by zero: with no records, both percentages are 0.
        val pp = if (total > 0) present * 100f / total else 0f
        val pa = if (total > 0) absent * 100f / total else 0f
        binding.includeConsolidated.apply {
            tvTotalClassesValue2.text = total.toString()
            tvPresentValue2.text = present.toString()
            tvAbsentValue2.text = absent.toString()
            // String.format uses the default locale, so 75.0 may appear with a comma decimal
            // separator.
            tvPresentPercentage2.text = String.format("%.1f", pp) + "%"
            tvAbsentPercentage2.text = String.format("%.1f", pa) + "%"
            // toInt truncates, so 74.9% fills the bar to 74.
            pbPresent2.progress = pp.toInt()
            pbAbsent2.progress = pa.toInt()
        }
    }

    private fun openAttendanceDetails(dto: AttendanceTypeDto) {
        // Section-type titles join program name and section code; every other type uses the course
        // name.
        val title = if (isSectionType())
            ProjectUtils.getCorrectedString(dto.programName) + " - " + ProjectUtils.getCorrectedString(dto.sectionCode)
        else
            ProjectUtils.getCorrectedString(dto.courseName)
        val intent = Intent(mContext, AttendanceDetailsActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("details", ProjectUtils.getCorrectedString(dto.facultyName))
        intent.putExtra("totalTillDate", dto.totalRecords)
        intent.putExtra("presentTillDate", dto.presentRecords)
        intent.putExtra("absentTillDate", dto.absentRecords)
        // Records that are neither present nor absent: 60 total, 45 present and 10 absent give 5.
        intent.putExtra("otherTillDate", dto.totalRecords - dto.presentRecords - dto.absentRecords)
        intent.putExtra("attendanceType", attendanceType)
        intent.putExtra("courseId", dto.courseId)
        // sectionId is sent as a String, while courseId and the counts are sent as Ints. The
        // receiver must read each extra with the matching type.
        intent.putExtra("sectionId", dto.sectionId.toString())
        // The period comes from preferences here, while the request used NetworkCalls' periodId.
        intent.putExtra("periodId", sharedPrefrenceManager.periodIDFromKey.toString())
        intent.putExtra("fStartDate", "")
        intent.putExtra("fEndDate", "")
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both up and the dashboard item only finish this screen.
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
