/*
 * Offers up to three attendance views: course-wise, program-wise and session-wise. Each row is
 * visible only when its status flag in shared preferences is set. Choosing a row stores the
 * matching type string in preferences and starts AttendanceMainActivity. That screen takes the
 * type from preferences, not from the Intent. No data is loaded on this screen.
 */
package com.oblaro.academiassb.modules.attendance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MultipleAttendanceMainActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * For students with more than one attendance type: shows one row per type the student has, and a
 * row opens AttendanceMainActivity for that type.
 */
class MultipleAttendanceMainActivity : BaseActivity() {

    private val TAG = "MultipleAttendanceMainActivity"
    private lateinit var binding: MultipleAttendanceMainActivityBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MultipleAttendanceMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
    }

    /**
     * binding.run lets the body use the binding's views directly. Its last statement returns Unit,
     * so initialize returns nothing useful.
     */
    private fun initialize() = binding.run {
        includeTB.groupToolbar.title = translationManager.attendanceKey
        setSupportActionBar(includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAttendance, includeTB.groupToolbar, contentLayout)
        tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        tvCourseWise.text = translationManager.courseWiseKey
        tvProgramWise.text = translationManager.programWiseKey
        tvSessionWise.text = translationManager.sessionWiseKey
        // GONE removes a hidden row's space, so the visible rows close up.
        llCourseWise.visibility = if (sharedPrefrenceManager.isCourseLevelStatusFromKey) View.VISIBLE else View.GONE
        llProgramWise.visibility = if (sharedPrefrenceManager.isCompleteDayStatusFromKey) View.VISIBLE else View.GONE
        llSessionWise.visibility = if (sharedPrefrenceManager.isMultipleSessionStatusFromKey) View.VISIBLE else View.GONE

        llCourseWise.setOnClickListener { openAttendance(APIUtils.COURSE_LEVEL) }
        // Program-wise passes the "COMPLETE_DAY" literal that AttendanceMainActivity's
        // isSectionType compares against, so both strings must stay equal.
        llProgramWise.setOnClickListener { openAttendance("COMPLETE_DAY") }
        llSessionWise.setOnClickListener { openAttendance(APIUtils.MULTIPLE_SESSION) }

        setupDefaultBackPressAction()
    }

    /**
     * The chosen type becomes the stored attendance type, which the attendance list and its rows
     * read.
     */
    private fun openAttendance(attendanceType: String) {
        // This is stored before startActivity so that the new screen's initialize reads this type
        // and not an earlier one.
        sharedPrefrenceManager.setAttendanceTypeInSP(attendanceType)
        startActivity(Intent(mContext, AttendanceMainActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both up and the dashboard item only finish this screen.
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
