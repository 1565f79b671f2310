/*
 * Loads the programs when created. Whenever a program is selected in the first spinner, it loads
 * that program's batches and periods into the second. Both loads preselect the entry matching the
 * ExamResultDto passed in, so reopening the dialog shows the current filter. applyFilter joins the
 * selected program with the selected batch row into a new ExamResultDto and returns it. The close
 * icon finishes without setting a result.
 */
package com.oblaro.academiassb.modules.exam.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.oblaro.academiassb.databinding.ExamFilterDialogBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.exam.models.ExamResultDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Activity shown as the result report's filter dialog: the student's programs and, for the chosen
 * program, the batches and periods. The current choice comes in under "exam_result"; Apply returns
 * the new one under the same key with RESULT_OK.
 */
class ExamFilterDialog : Activity() {

    private lateinit var mContext: Context
    private lateinit var binding: ExamFilterDialogBinding
    private lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    private lateinit var translationManager: TranslationManager
    /**
     * Null when the caller passes no current choice; then nothing is preselected.
     */
    private var examResultDto: ExamResultDto? = null
    /**
     * programList and batchList run parallel to the spinner adapters, so a spinner position
     * indexes the matching list directly.
     */
    private val programList = ArrayList<ExamResultDto>()
    private val batchList = ArrayList<ExamResultDto>()
    private val TAG = "ExamFilterDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        // Touches outside the window do not close it, so it ends only through the close icon,
        // Apply or Back.
        setFinishOnTouchOutside(false)
        binding = ExamFilterDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window takes the full screen width; its height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        examResultDto = intent.getSerializableExtra("exam_result") as ExamResultDto?

        binding.tvTitle.text = translationManager.filterByKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvBatch1.text = translationManager.batchKey + " / " + translationManager.periodKey
        binding.btnApply.text = translationManager.applyKey
        binding.ivClose.setOnClickListener { finish() }
        binding.btnApply.setOnClickListener { applyFilter() }
        // Every program chosen, by the user or by the preselection below, reloads the batch list
        // for that program.
        binding.spnProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                populateBatches(programList[position].programId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        populatePrograms()
    }

    private fun populatePrograms() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The program request is limited to the ids kept in shared preferences and to the
        // student's academy location.
        params["programIds"] = sharedPrefrenceManager.programIdsFromKey
        params["academyLocationIds"] = networkCalls.academyLocationId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.EXAM_PROGRAMS_METHOD, true, params
        ) { success, message, response ->
            try {
                if (!success) throw Exception(message)
                // Programs are read from "whatever". A missing key throws, and the failure is only
                // logged.
                val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                // The list is cleared only after the array has been read, so a failed call keeps
                // the previous programs.
                programList.clear()
                for (i in 0 until jsonArray.length()) {
                    val program = jsonArray.getJSONObject(i)
                    // Only the name and id are filled in; the other ExamResultDto fields keep
                    // their defaults.
                    programList.add(ExamResultDto(programName = program.optString("programName"), programId = program.optInt("programId")))
                }
                binding.spnProgram.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item,
                    programList.map { ProjectUtils.getCorrectedString(it.programName) })
                // The program of the current choice is preselected; selecting loads its batches.
                val selected = programList.indexOfFirst { it.programId == examResultDto?.programId }
                // indexOfFirst gives -1 when no program matches, for example when no current
                // choice was passed. The spinner then stays on position 0.
                if (selected >= 0) binding.spnProgram.setSelection(selected)
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        }
    }

    /**
     * Asks for the batch and period rows of one program for the current student, then rebuilds the
     * second spinner.
     */
    private fun populateBatches(programId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        params["programId"] = programId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.EXAM_BATCH_PERIOD_METHOD, true, params
        ) { success, message, response ->
            batchList.clear()
            try {
                if (!success) throw Exception(message)
                val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                for (i in 0 until jsonArray.length()) {
                    val batch = jsonArray.getJSONObject(i)
                    batchList.add(
                        ExamResultDto(
                            batch = batch.optString("batchName"), batchPrintName = batch.optString("batchPrintName"),
                            batchId = batch.optInt("batchId"), period = batch.optString("periodName"),
                            periodPrintName = batch.optString("periodPrintName"), periodId = batch.optInt("periodId")
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
            // A school has no periods to tell apart, so its rows name the batch only.
            val isSchool = sharedPrefrenceManager.academyTypeFromKey.equals("School", ignoreCase = true)
            // For example, batch "B1" and period "Term 1" show as "B1 / Term 1", or as just "B1"
            // for a School academy.
            binding.spnBatch.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item,
                batchList.map { if (isSchool) ProjectUtils.getCorrectedString(it.batch) else ProjectUtils.getCorrectedString(it.batch) + " / " + ProjectUtils.getCorrectedString(it.period) })
            // Both batchId and periodId must match, because each row pairs a batch with a period
            // and the same batch may recur.
            val selected = batchList.indexOfFirst { it.batchId == examResultDto?.batchId && it.periodId == examResultDto?.periodId }
            if (selected >= 0) binding.spnBatch.setSelection(selected)
        }
    }

    private fun applyFilter() {
        // selectedItemPosition is -1 for a spinner with no items, a value the check below rejects.
        val programPosition = binding.spnProgram.selectedItemPosition
        val batchPosition = binding.spnBatch.selectedItemPosition
        // Nothing to apply until both lists have loaded.
        if (programPosition !in programList.indices || batchPosition !in batchList.indices) return
        val program = programList[programPosition]
        val batch = batchList[batchPosition]
        // Positional arguments: program name and id, then batch name, print name and id, then
        // period name, print name and id.
        val result = ExamResultDto(
            program.programName, program.programId, batch.batch, batch.batchPrintName, batch.batchId,
            batch.period, batch.periodPrintName, batch.periodId
        )
        setResult(RESULT_OK, Intent().putExtra("exam_result", result))
        finish()
    }
}
