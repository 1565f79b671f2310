/*
 * Shows a student's exam result report for one program, batch and period, and lets the student
 * change that selection or refresh it. The stored selection from shared preferences fills the
 * header, then getResultReport requests a nested report tree from the server. The response becomes
 * a five-level tree of DTOs (report, type, subtype, method, event), keeping only nodes whose
 * isResultPublish flag is true, and the top level goes into a RecyclerView. A new selection
 * returned from ExamFilterDialog goes through setExamResultNewData and reloads the report. Every
 * load hides touch input and shows a shimmer until the response callback restores them.
 */
package com.oblaro.academiassb.modules.exam.fragments

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamResultReportBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.exam.adapters.ResultReportAdapter1
import com.oblaro.academiassb.modules.exam.models.ExamResultDto
import com.oblaro.academiassb.modules.exam.models.ResultReportDto
import com.oblaro.academiassb.modules.exam.models.ResultReportEventDto
import com.oblaro.academiassb.modules.exam.models.ResultReportMethodDto
import com.oblaro.academiassb.modules.exam.models.ResultReportSubTypeDto
import com.oblaro.academiassb.modules.exam.models.ResultReportTypeDto
import com.oblaro.academiassb.modules.exam.ResultReportDetailActivity
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * Every method dereferences binding with !!, so none of them may run before onCreateView or after
 * the view is gone.
 */
class ResultReportFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and never cleared in this class.
     */
    var binding: ExamResultReportBinding? = null
    /**
     * Current selection: read from preferences in setValue, replaced by the filter result, and
     * sent to the filter screen as its starting point.
     */
    private var examResultDto: ExamResultDto? = null
    var mContext: Context? = null
    private val TAG = "ResultReportFragment"
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by a new list on each successful load; the adapter and the click listener both use
     * this same instance, so adapter positions index directly into it.
     */
    var resultReportList: ArrayList<ResultReportDto>? = null
    private var resultReportAdapter1: ResultReportAdapter1? = null
    /**
     * Scratch lists for parsing: each is assigned a fresh ArrayList just before its parent node's
     * children are read, so every parent DTO keeps its own list instance.
     */
    private var resultReportTypeList: ArrayList<ResultReportTypeDto>? = null
    private var resultReportSubTypeList: ArrayList<ResultReportSubTypeDto>? = null
    private var resultReportMethodList: ArrayList<ResultReportMethodDto>? = null
    private var resultReportEventList: ArrayList<ResultReportEventDto>? = null

    // launcher for result
    private val myLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Shows the shimmer and blocks touches straight away; getResultReport shows them again
            // and its callback clears both.
            binding!!.shimmerViewContainer.let { showShimmerEffect(it) }
            touchDisable(requireActivity().window)
            // Empties the old rows before the reload so stale results are not kept.
            if (resultReportList != null && resultReportList!!.isNotEmpty()) {
                resultReportList!!.clear()
            }
            // Shows the list area and hides the empty view while the new request runs.
            checkEmpty(false)
            // From API 33 the typed getSerializableExtra overload is used; older versions use the
            // untyped call plus a cast.
            examResultDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent!!.getSerializableExtra("exam_result", ExamResultDto::class.java)
            } else {
                intent!!.getSerializableExtra("exam_result") as ExamResultDto?
            }
            // Needs the returned intent to hold an "exam_result" extra; if the cast yields null,
            // the !! throws here.
            setExamResultNewData(examResultDto!!)
        }
    }

    /**
     * Inflates through the fragment's own layoutInflater without attaching to container, and keeps
     * the binding for every later step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        binding = ExamResultReportBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext must be set before initialize, which uses it for the layout manager, the
        // refresh colour and the filter intent.
        mContext = activity
        // Listeners and the layout manager are set up before setValue starts the first load.
        initialize()
        setValue()
    }

    /**
     * Also runs on swipe refresh; it needs a stored "exam_result" entry, because the !! throws if
     * the preference lookup returns null.
     */
    fun setValue() {
        examResultDto = sharedPrefrenceManager.getExamResultDto("exam_result")
        setExamResultData(examResultDto!!)
    }

    /**
     * One-time view setup: labels, filter button, list layout, refresh handling and an analytics
     * event.
     */
    private fun initialize() {

        binding!!.tvBatch1.text = translationManager.batchKey
        binding!!.tvPeriod1.text = translationManager.periodKey
        binding!!.ivFilter.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.ivFilter)
            val i = Intent(mContext, ExamFilterDialog::class.java)
            // The current selection goes to the filter screen under the same "exam_result" key the
            // launcher reads back from the result.
            i.putExtra("exam_result", examResultDto)
            myLauncher.launch(i)
        }
        // Nested scrolling is turned off on the list, and the filter button is handed to
        // ProjectUtils.showHideFloating together with the list.
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.let {
            it.layoutManager = linearLayoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.isNestedScrollingEnabled = false
            ProjectUtils.showHideFloating(it, binding!!.ivFilter)
        }
        // Label text comes from the translation key followed by ": " and the stored user code.
        binding!!.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh clears the rows, shows the list area and reloads via setValue;
        // getResultReport stops the spinner right away because the shimmer shows progress instead.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            if (resultReportList != null && resultReportList!!.isNotEmpty()) {
                resultReportList!!.clear()
            }
            checkEmpty(false)
            setValue()
        }

        // firebase event log
        firebaseEventLog("RESULT_REPORT")
    }

    /**
     * Header for a selection loaded from preferences: an empty batch or period shows "-", while an
     * empty program name leaves the old text in place.
     */
    private fun setExamResultData(examResultDto: ExamResultDto) {
        val programName: String = ProjectUtils.getCorrectedString(examResultDto.programName)
        if (!programName.equals("", ignoreCase = true)) {
            binding!!.tvProgramName.text = programName
        }
        val batchName: String = ProjectUtils.getCorrectedString(examResultDto.batch)
        if (!batchName.equals("", ignoreCase = true)) {
            binding!!.tvBatch.text = batchName
        } else {
            binding!!.tvBatch.text = "-"
        }
        // Any academy type equal to "School" in any case (for example "school") hides the period
        // row entirely; all other types show it.
        if (sharedPrefrenceManager.academyTypeFromKey.equals("School", ignoreCase = true)) {
            binding!!.llPeriod.visibility = View.GONE
        } else {
            binding!!.llPeriod.visibility = View.VISIBLE
            val periodName: String = ProjectUtils.getCorrectedString(examResultDto.period)
            if (!periodName.equals("", ignoreCase = true)) {
                binding!!.tvPeriod.text = periodName
            } else {
                binding!!.tvPeriod.text = "-"
            }
        }

        // call the method for report
        getResultReport(examResultDto.programId, examResultDto.batchId, examResultDto.periodId)
    }

    /**
     * Header for a selection returned by the filter: batch prefers batchPrintName and falls back
     * to batch (for example "" and "B1" gives "B1"); if both are empty, the old batch and period
     * texts stay instead of "-".
     */
    private fun setExamResultNewData(examResultDto: ExamResultDto) {
        val programName: String = ProjectUtils.getCorrectedString(examResultDto.programName)
        if (!programName.equals("", ignoreCase = true)) {
            binding!!.tvProgramName.text = programName
        }
        val batchName: String = ProjectUtils.getCorrectedString(examResultDto.batchPrintName)
        val bName: String = ProjectUtils.getCorrectedString(examResultDto.batch)
        if (!batchName.equals("", ignoreCase = true)) {
            binding!!.tvBatch.text = batchName
        } else if (!bName.equals("", ignoreCase = true)) {
            binding!!.tvBatch.text = bName
        }
        if (sharedPrefrenceManager.academyTypeFromKey.equals("School", ignoreCase = true)) {
            binding!!.llPeriod.visibility = View.GONE
        } else {
            binding!!.llPeriod.visibility = View.VISIBLE
            val periodName: String = ProjectUtils.getCorrectedString(examResultDto.period)
            if (!periodName.equals("", ignoreCase = true)) {
                binding!!.tvPeriod.text = periodName
            }
        }

        // call the method for report
        getResultReport(examResultDto.programId, examResultDto.batchId, examResultDto.periodId)
    }

    /**
     * Builds the query from the ids, calls the report endpoint and turns the response into the
     * adapter's tree; every failure path ends in the empty state.
     */
    private fun getResultReport(programId: Int?, batchId: Int?, periodId: Int?) {
        binding!!.shimmerViewContainer.let { showShimmerEffect(it) }
        touchDisable(requireActivity().window)
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCall = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        // Admission and student ids come from NetworkCalls, not from the selection.
        map["admissionId"] = networkCall.admissionId.toString()
        map["studentId"] = networkCall.studentId.toString()
        // A null Int? turns into the text "null" through Kotlin's toString, so a missing id is
        // sent as "null", not left out.
        map["programId"] = programId.toString()
        map["batchId"] = batchId.toString()
        map["periodId"] = periodId.toString()
        // The sort spec is a one-item JSON array that sorts by "leaf" ascending, percent-encoded
        // with Uri.encode before it goes into the map.
        val jsonData = "[{\"property\":\"leaf\",\"direction\":\"ASC\"}]"
        val encodedJsonData = Uri.encode(jsonData)
        map["sort"] = encodedJsonData
        map["node"] = "src"
        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/examStudentAverage/findGridDataStudentResultReport",
            false,
            map
        ) { success, responseString, responseObject ->
            binding!!.shimmerViewContainer.let { hideShimmerEffect(it) }
            activity?.let { touchEnable(it.window) }
            // Returns without touching the views once the fragment is no longer attached.
            if (!isAdded) return@getResponseWithGetMethod
            if (success) {
                try {
                    // The root must be an object holding a "children" array; if it does not,
                    // getJSONArray throws and the catch below shows the empty state.
                    val jsonObject = JSONObject(responseObject.toString())
                    val reportArray = jsonObject.getJSONArray("children")
                    // Zero top-level nodes means there is nothing to show, so the empty view and
                    // its not-published message appear.
                    if (reportArray.length() > 0) {
                        checkEmpty(false)

                        // parsing result report
                        resultReportList = ArrayList()
                        for (i in 0 until reportArray.length()) {
                            // Each level reads the same keys. optString returns "" for a missing
                            // key, optDouble returns NaN, and optBoolean returns false, which
                            // drops the node. An element that is not an object gives null here,
                            // the next call throws, and the whole report falls to the catch.
                            val reportObject = reportArray.optJSONObject(i)
                            val name = reportObject.optString("treeNode")
                            val maxMarkOrGrade = reportObject.optString("maxMarksOrGrade")
                            val obtainMarkOrGrade = reportObject.optString("obtainedMarksGrade")
                            val effectiveMarkOrGrade = reportObject
                                .optString("effetiveMarksGrade")
                            val modMarksOrGrade = reportObject
                                .optString("moderationMarksGrade")
                            val examStatus = reportObject.optString("examStatus")
                            val weightage = reportObject.optDouble("weightage")
                            val isPublish = reportObject.optBoolean("isResultPublish")
                            val typeArray = reportObject.optJSONArray("children")

                            // parsing result type
                            resultReportTypeList = ArrayList()
                            // A missing or empty children array leaves the type list empty, and
                            // the node is still added if it is published.
                            if ((typeArray != null) && typeArray.length() > 0) {
                                for (j in 0 until typeArray.length()) {
                                    val typeObject = typeArray.optJSONObject(j)
                                    val typeName = typeObject.optString("treeNode")
                                    val typeMaxMark = typeObject
                                        .optString("maxMarksOrGrade")
                                    val typeObtainMark = typeObject
                                        .optString("obtainedMarksGrade")
                                    val typeEffectiveMark = typeObject
                                        .optString("effetiveMarksGrade")
                                    val typeModMark = typeObject
                                        .optString("moderationMarksGrade")
                                    val typeExamStatus = typeObject.optString("examStatus")
                                    val typeWeightage = typeObject.optDouble("weightage")
                                    val typeIsPublish =
                                        typeObject.optBoolean("isResultPublish")
                                    val subTypeArray = typeObject.optJSONArray("children")

                                    // parsing sub type
                                    resultReportSubTypeList = ArrayList()
                                    if ((subTypeArray != null) && subTypeArray.length() > 0) {
                                        for (k in 0 until subTypeArray.length()) {
                                            val subTypeObject = subTypeArray.optJSONObject(k)
                                            val subTypeName = subTypeObject
                                                .optString("treeNode")
                                            val subTypeMaxMark = subTypeObject
                                                .optString("maxMarksOrGrade")
                                            val subTypeObtainMark = subTypeObject
                                                .optString("obtainedMarksGrade")
                                            val subTypeEffectiveMark = subTypeObject
                                                .optString("effetiveMarksGrade")
                                            val subTypeModMark = subTypeObject
                                                .optString("moderationMarksGrade")
                                            val subTypeExamStatus = subTypeObject
                                                .optString("examStatus")
                                            val subTypeWeightage = subTypeObject
                                                .optDouble("weightage")
                                            val subTypeIsPublish = subTypeObject
                                                .optBoolean("isResultPublish")
                                            val methodArray =
                                                subTypeObject.optJSONArray("children")

                                            // parsing method
                                            resultReportMethodList = ArrayList()
                                            if ((methodArray != null) && methodArray.length() > 0) {
                                                for (l in 0 until methodArray.length()) {
                                                    val methodObject = methodArray.optJSONObject(l)
                                                    val methodName = methodObject
                                                        .optString("treeNode")
                                                    val methodMaxMark = methodObject
                                                        .optString("maxMarksOrGrade")
                                                    val methodObtainMark = methodObject
                                                        .optString("obtainedMarksGrade")
                                                    val methodEffectiveMark = methodObject
                                                        .optString("effetiveMarksGrade")
                                                    val methodModMark = methodObject
                                                        .optString("moderationMarksGrade")
                                                    val methodExamStatus = methodObject
                                                        .optString("examStatus")
                                                    val methodWeightage = methodObject
                                                        .optDouble("weightage")
                                                    val methodIsPublish = methodObject
                                                        .optBoolean("isResultPublish")
                                                    val eventArray =
                                                        methodObject.optJSONArray("children")

                                                    // parsing event
                                                    resultReportEventList = ArrayList()
                                                    if ((eventArray != null) && eventArray.length() > 0) {
                                                        for (m in 0 until eventArray.length()) {
                                                            val eventObject =
                                                                eventArray.optJSONObject(m)
                                                            val eventName = eventObject
                                                                .optString("treeNode")
                                                            val eventMaxMark = eventObject
                                                                .optString("maxMarksOrGrade")
                                                            val eventObtainMark = eventObject
                                                                .optString("obtainedMarksGrade")
                                                            val eventEffectiveMark = eventObject
                                                                .optString("effetiveMarksGrade")
                                                            val eventModMark = eventObject
                                                                .optString("moderationMarksGrade")
                                                            val eventExamStatus = eventObject
                                                                .optString("examStatus")
                                                            val eventWeightage = eventObject
                                                                .optDouble("weightage")
                                                            val eventIsPublish: Boolean = eventObject
                                                                .optBoolean("isResultPublish")
                                                            if (eventIsPublish) {
                                                                // Arguments go in the order name, max, effective,
                                                                // obtained, moderation, status, weightage, which is
                                                                // not the order the fields were read in; every level
                                                                // uses this same order.
                                                                val eventDto = ResultReportEventDto(
                                                                    eventName, eventMaxMark,
                                                                    eventEffectiveMark, eventObtainMark,
                                                                    eventModMark, eventExamStatus,
                                                                    eventWeightage
                                                                )
                                                                resultReportEventList!!.add(eventDto)
                                                            }
                                                        }
                                                    }
                                                    if (methodIsPublish) {
                                                        val methodDto = ResultReportMethodDto(
                                                            methodName, methodMaxMark,
                                                            methodEffectiveMark, methodObtainMark,
                                                            methodModMark, methodExamStatus,
                                                            methodWeightage, resultReportEventList!!
                                                        )
                                                        resultReportMethodList!!.add(methodDto)
                                                    }
                                                }
                                            }
                                            if (subTypeIsPublish) {
                                                val subTypeDto = ResultReportSubTypeDto(
                                                    subTypeName, subTypeMaxMark,
                                                    subTypeEffectiveMark, subTypeObtainMark,
                                                    subTypeModMark, subTypeExamStatus, subTypeWeightage,
                                                    resultReportMethodList!!
                                                )
                                                resultReportSubTypeList!!.add(subTypeDto)
                                            }
                                        }
                                    }
                                    if (typeIsPublish) {
                                        val typeDto = ResultReportTypeDto(
                                            typeName, typeMaxMark, typeEffectiveMark,
                                            typeObtainMark, typeModMark, typeExamStatus,
                                            typeWeightage, resultReportSubTypeList!!
                                        )
                                        resultReportTypeList!!.add(typeDto)
                                    }
                                }
                            }
                            // Example: a published subject whose one type is unpublished is added
                            // with an empty type list; an unpublished subject is skipped whatever
                            // it contains.
                            if (isPublish) {
                                val dto = ResultReportDto(
                                    name, maxMarkOrGrade, effectiveMarkOrGrade,
                                    obtainMarkOrGrade, modMarksOrGrade, examStatus,
                                    weightage, resultReportTypeList!!
                                )
                                resultReportList!!.add(dto)
                            }
                        }
                        // A new adapter is built on every successful load, wrapping the same list
                        // instance the click listener reads.
                        resultReportAdapter1 = ResultReportAdapter1(mContext, resultReportList)
                        binding!!.includeRV.recyclerView.adapter = resultReportAdapter1
                        resultReportAdapter1!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                ProjectUtils.preventTwoClick(view)
                                // Guards against a tap after the list was cleared by refresh or
                                // filter before the adapter was replaced.
                                if (!resultReportList!!.isEmpty()) {
                                    val reportListDto = resultReportList!![position]
                                    val intent = Intent(mContext, ResultReportDetailActivity::class.java)
                                    // Only the tapped top-level DTO, with its nested lists, is
                                    // passed to the detail screen.
                                    intent.putExtra("result_report_list", reportListDto)
                                    startActivity(intent)
                                }
                            }
                        })
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                // When the request fails, the empty state appears and the raw response string is
                // logged.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, responseString)
            }
        }
    }

    /**
     * Toggles between list and empty view with INVISIBLE instead of GONE, so the hidden view keeps
     * its layout space; the message text is set only when showing the empty state.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.llEmpty.visibility = View.VISIBLE
            binding!!.includeRV.tvEmptyDetails.setText(translationManager.currentResultNotPublishKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.llEmpty.visibility = View.INVISIBLE
        }
    }
}
