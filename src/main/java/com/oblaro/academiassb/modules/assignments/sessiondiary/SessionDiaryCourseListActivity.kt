/*
 * Shows one course's session diary entries without loading anything: the whole course group
 * arrives serialized in the launching Intent. onCreate builds the binding and assigns mContext
 * first, because initialize and showSessionList both use it. initialize sets up the toolbar and
 * the RecyclerView. showSessionList then fills the header and shows either the list or the
 * empty-state view. In the toolbar menu, up closes the screen, while the dashboard item starts the
 * dashboard as a fresh task and closes this one.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SessionDiaryCourseListActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.assignments.sessiondiary.adapters.SessionDiaryCourseListAdapter
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One course's diary entries, handed over as a SessionDiaryClubDto under "session_diary_list".
 */
class SessionDiaryCourseListActivity : BaseActivity() {

    private lateinit var binding: SessionDiaryCourseListActivityBinding
    private lateinit var mContext: Context
    private val TAG = "SessionDiaryCourseListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SessionDiaryCourseListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The key must match the one SessionDiaryCourseAdapter writes when a course row is tapped,
        // and the value must be a SessionDiaryClubDto, since that is the parameter type here.
        showSessionList(getSerializableData(intent, "session_diary_list"))
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.courseSessionDiaryKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        // The student id comes from shared preferences, not from the Intent, so it matches the
        // logged-in user whatever course is passed.
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        setupDefaultBackPressAction()
    }

    private fun showSessionList(sessionDiaryClubDto: SessionDiaryClubDto) {
        binding.includeHeader.tvCourseName.text = ProjectUtils.getCorrectedString(sessionDiaryClubDto.courseName)
        binding.includeHeader.ivCourse.setImageResource(R.mipmap.ic_assignments_white_dashboard)
        binding.includeHeader.root.setBackgroundResource(R.color.colorAssignment)

        val sessionDiaryList = sessionDiaryClubDto.sessionDiaryList
        // A null list counts as empty too: the empty-state view shows, and the adapter still
        // receives null, which its getItemCount reads as zero rows.
        val isEmpty = sessionDiaryList.isNullOrEmpty()
        // INVISIBLE rather than GONE, so the list and the empty-state view each keep their space
        // in the layout.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.sessionDiaryErrorKey)
        binding.includeRV.recyclerView.adapter = SessionDiaryCourseListAdapter(mContext, sessionDiaryList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the
            // dashboard becomes the only screen left, and finish closes this one as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // The superclass result is returned even when one of the two items was handled above.
        return super.onOptionsItemSelected(item)
    }
}
