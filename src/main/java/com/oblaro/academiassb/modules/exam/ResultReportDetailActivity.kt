/*
 * Reads a ResultReportDto from the launching intent and shows its tree as one flat list in the
 * shared gradebook layout. The loops copy each type, sub-type and method into a
 * ResultReportEventDto with the same seven fields, in depth-first order. Each method's events are
 * appended as they are, so ResultReportEventAdapter draws every level with one row kind. All data
 * comes from the intent, so the screen makes no network call and turns off both the shimmer and
 * pull-to-refresh.
 */
package com.oblaro.academiassb.modules.exam

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamGradebookListBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.exam.adapters.ResultReportEventAdapter
import com.oblaro.academiassb.modules.exam.models.ResultReportDto
import com.oblaro.academiassb.modules.exam.models.ResultReportEventDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One report of the result report (a ResultReportDto under "result_report_list"): every published
 * part below it, each type followed by its sub-types, their methods and their events.
 */
class ResultReportDetailActivity : BaseActivity() {

    private lateinit var binding: ExamGradebookListBinding
    private lateinit var mContext: Context
    private val TAG = "ResultReportDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamGradebookListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        // The launching intent must carry the ResultReportDto under "result_report_list". Its tree
        // node becomes the toolbar title.
        val resultReportDto: ResultReportDto = getSerializableData(intent, "result_report_list")
        binding.includeTB.groupToolbar.title = ProjectUtils.getCorrectedString(resultReportDto.treeNode)
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        // The shimmer is hidden at once, since nothing is being waited for.
        binding.shimmerViewContainer.visibility = View.GONE
        // Nothing here is loaded from the server, so there is nothing to refresh.
        binding.includeRV.swipeContainer.isEnabled = false

        // The tree flattened in order; every level shares the event row's fields.
        val partList = ArrayList<ResultReportEventDto>()
        // Worked example: one type with one sub-type holding two methods of three events each
        // gives type, sub-type, method 1 and its 3 events, then method 2 and its 3 events. That is
        // 10 rows.
        for (type in resultReportDto.resultReportTypeList) {
            partList.add(ResultReportEventDto(type.treeNode, type.maxMarksOrGrade, type.effetiveMarksGrade, type.obtainedMarksGrade, type.moderationPoints, type.examStatus, type.weightage))
            for (subType in type.resultReportSubTypeList) {
                partList.add(ResultReportEventDto(subType.treeNode, subType.maxMarksOrGrade, subType.effetiveMarksGrade, subType.obtainedMarksGrade, subType.moderationPoints, subType.examStatus, subType.weightage))
                for (method in subType.resultReportMethodList) {
                    partList.add(ResultReportEventDto(method.treeNode, method.maxMarksOrGrade, method.effetiveMarksGrade, method.obtainedMarksGrade, method.moderationPoints, method.examStatus, method.weightage))
                    // Events are already ResultReportEventDto objects and are added as they are,
                    // right after their method's row.
                    partList.addAll(method.resultReportEventList)
                }
            }
        }
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.adapter = ResultReportEventAdapter(mContext, partList)
        // A report with no types gives an empty list, so only the empty-state text is shown.
        binding.includeRV.recyclerView.visibility = if (partList.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (partList.isEmpty()) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.resultReportDetailsAreNotAvailableAtTheMomentKey)

        setupDefaultBackPressAction()
        firebaseEventLog("RESULT_REPORT_DETAILS")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
