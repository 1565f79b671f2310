/*
 * Shows one course's assignments and filters them by type in place. onCreate sets up the toolbar
 * and list, then reads the AssignmentClubDto from the intent and gives its list to the adapter.
 * assignmentList keeps the full course list, and every filter choice starts again from it, not
 * from what is currently shown. The filter dialog is rebuilt on each tap from the types found in
 * that list, and the chosen subset reaches the adapter through updateResults.
 */
package com.oblaro.academiassb.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AssignmentCourseListActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.assignments.assignment.adapters.AssignmentCourseListAdapter
import com.oblaro.academiassb.modules.assignments.assignment.adapters.AssignmentTypeAdapter
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentTypeDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One course's assignments, handed over as an AssignmentClubDto under "assignment_list". The
 * filter icon narrows the list to one assignment type.
 */
class AssignmentCourseListActivity : BaseActivity() {

    private lateinit var binding: AssignmentCourseListActivityBinding
    private lateinit var mContext: Context
    /**
     * The full, unfiltered course list. It is set in showAssignmentList during onCreate, before
     * the filter icon can be tapped.
     */
    private lateinit var assignmentList: ArrayList<AssignmentDto>
    /**
     * It is kept so that filter choices can replace its rows without building a new adapter.
     */
    private lateinit var assignmentCourseListAdapter: AssignmentCourseListAdapter
    private val TAG = "AssignmentCourseListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AssignmentCourseListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The key must match the one AssignmentCourseActivity uses when it starts this screen.
        showAssignmentList(getSerializableData(intent, "assignment_list"))
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.homeworkAssignmentKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.ivFilter.setOnClickListener { showTypeFilter() }
        setupDefaultBackPressAction()
    }

    private fun showAssignmentList(assignmentClubDto: AssignmentClubDto) {
        binding.includeHeader.tvCourseName.text = ProjectUtils.getCorrectedString(assignmentClubDto.courseName)
        binding.includeHeader.ivCourse.setImageResource(R.mipmap.ic_assignments_white_dashboard)
        binding.includeHeader.root.setBackgroundResource(R.color.colorAssignment)

        // A null list becomes empty, so the empty state shows instead of a crash.
        assignmentList = assignmentClubDto.assignmentList ?: ArrayList()
        assignmentCourseListAdapter = AssignmentCourseListAdapter(mContext, assignmentList)
        binding.includeRV.recyclerView.adapter = assignmentCourseListAdapter
        checkEmpty(assignmentList.isEmpty())
    }

    // Lists "All" and every assignment type of the course; picking one shows only that type.
    private fun showTypeFilter() {
        val typeList = ArrayList<AssignmentTypeDto>()
        typeList.add(AssignmentTypeDto(translationManager.allKey))
        // Types go through getCorrectedString; blanks are dropped and duplicates removed in
        // first-seen order. For example, the types Quiz, blank, Quiz and Essay give the choices
        // All, Quiz and Essay.
        assignmentList.map { ProjectUtils.getCorrectedString(it.assignmentType) }.filter { it != "" }.distinct()
            .forEach { typeList.add(AssignmentTypeDto(it)) }
        // The dialog rows match typeList indexes, so choice 0 is always "All".
        AlertDialog.Builder(mContext)
            .setTitle(translationManager.assignmentTypeKey)
            .setAdapter(AssignmentTypeAdapter(mContext, typeList)) { dialog, which ->
                val filteredList = if (which == 0) assignmentList
                else ArrayList(assignmentList.filter { ProjectUtils.getCorrectedString(it.assignmentType) == typeList[which].value })
                // A type choice passes a new filtered ArrayList, while "All" passes the full list
                // itself. assignmentList is never changed by filtering.
                assignmentCourseListAdapter.updateResults(filteredList)
                // A type with no matches cannot be offered, but the empty state is still updated
                // to match the shown list.
                checkEmpty(filteredList.isEmpty())
                dialog.dismiss()
            }
            .show()
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.assignmentsNotFoundKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
