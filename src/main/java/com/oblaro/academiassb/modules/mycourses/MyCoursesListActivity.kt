/*
 * Shows the student's enrolled courses for one program, batch and period combination, with a
 * filter dialog to change the combination and a proof-of-registration download. On create the
 * combinations load first; their callback picks the current one and then loads the courses, so the
 * order of those two calls matters. The selected combination is the shared state: it drives the
 * header, the course request, the spinners' preselection and the proof's periodId. The proof flow
 * runs in three steps: it fetches the templates, lets the user pick one in a dialog, then
 * downloads and opens the PDF.
 */
package com.oblaro.academiassb.modules.mycourses

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MycoursesFilterLayoutBinding
import com.oblaro.academiassb.databinding.MycoursesListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.DocumentDownloader
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.mycourses.adapters.MyCoursesListAdapter
import com.oblaro.academiassb.modules.mycourses.adapters.ProofOfRegTemplateAdapter
import com.oblaro.academiassb.modules.mycourses.models.MyCourseDto
import com.oblaro.academiassb.modules.mycourses.models.ProgramBatchPeriodDto
import com.oblaro.academiassb.modules.mycourses.models.TemplateDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lists the courses the student is enrolled in for one program, batch and period (the current one
 * until another is picked in the filter). Each course's menu leads to its timetable, attendance,
 * homework and session diary; the floating menu also generates the proof of registration.
 */
class MyCoursesListActivity : BaseActivity() {

    /**
     * Used only as the log tag.
     */
    private val tag = "MyCoursesListActivity"
    private lateinit var binding: MycoursesListBinding
    private lateinit var mContext: Context
    /**
     * Replaced by a fresh list on each course load and handed to a new adapter.
     */
    private var myCoursesList = ArrayList<MyCourseDto>()
    /**
     * The course load in flight, kept so the next load can cancel it before starting.
     */
    private var coursesJob: Job? = null
    /**
     * Every program, batch and period combination of the student, from which the filter picks.
     */
    private var programBatchPeriodList = ArrayList<ProgramBatchPeriodDto>()
    /**
     * The combination that Reset in the filter goes back to, chosen once the combinations arrive.
     */
    private var currentProgramBatchPeriod = ProgramBatchPeriodDto()
    /**
     * The combination shown and requested; Apply, Reset and the initial load set it, and each
     * change is followed by populateCourses.
     */
    private var selectedProgramBatchPeriod = ProgramBatchPeriodDto()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MycoursesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate")
        mContext = this
        // Views and listeners are set up before any load starts, so the callbacks can write to
        // them.
        initialize()
        populateProgramBatchPeriods()
        firebaseEventLog("COURSES")
    }

    private fun initialize() = binding.run {
        includeTB.groupToolbar.title = translationManager.myCourseKey
        setSupportActionBar(includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorMyCourse, includeTB.groupToolbar, contentLayout)
        // The student id comes from the stored user code, not from the network.
        tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        tvBatch1.text = "${translationManager.batchKey}: "
        tvPeriod1.text = "${translationManager.periodKey}: "

        fabFilterBy.labelText = translationManager.filterByKey
        fabProofOfRegistration.labelText = translationManager.proofOfRegistrationKey
        fabFilterBy.setOnClickListener {
            // The floating menu is closed before the dialog opens so it does not stay expanded
            // behind it.
            fabMenu.close(true)
            showFilterDialog()
        }
        ivFilter.setOnClickListener { showFilterDialog() }
        fabProofOfRegistration.setOnClickListener {
            fabMenu.close(true)
            populateTemplates()
        }

        includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh reloads only the courses, for the selected combination; the combination list
        // itself is not fetched again.
        includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateCourses()
        }
        setupDefaultBackPressAction()
    }

    private fun readArray(response: String?): JSONArray {
        val jsonObject = JSONObject(response!!)
        // The rows are taken from "rows", else from "whatever", else an empty array, so a body
        // with neither key yields no rows. A null response throws at the !! above, and every
        // caller does this inside a try that catches it.
        return jsonObject.optJSONArray("rows") ?: jsonObject.optJSONArray("whatever") ?: JSONArray()
    }

    private fun populateProgramBatchPeriods() {
        val calls = NetworkCalls(mContext)
        // Until the combinations arrive, the stored current ones are used.
        currentProgramBatchPeriod = ProgramBatchPeriodDto(programId = calls.programId, batchId = calls.batchId, periodId = calls.periodId)
        val params = HashMap<String, String>()
        params["studentId"] = calls.studentId.toString()
        // The callback resets the list, so a failed or unparsable reply leaves no combinations,
        // and the filter then shows its error alert instead of opening.
        calls.getResponseWithGetMethod(mContext, Flags.BASE_URL + APIUtils.MY_COURSES_PROGRAM_BATCH_PERIOD_METHOD, false, params) { success, message, response ->
            programBatchPeriodList = ArrayList()
            if (success) {
                try {
                    val array = readArray(response)
                    for (i in 0 until array.length()) {
                        val row = array.getJSONObject(i)
                        programBatchPeriodList.add(
                            ProgramBatchPeriodDto(
                                row.optString("programName"), row.optString("batchName"), row.optString("periodName"),
                                row.optInt("programId"), row.optInt("batchId"), row.optInt("periodId")
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A row that fails to parse stops the loop, but the rows already added are
                    // kept.
                    e.printStackTrace()
                }
            } else {
                // On failure the list stays empty and the courses below are still loaded with the
                // stored ids.
                ProjectUtils.showLog(tag, message)
            }
            // The pick is the row whose periodId equals the stored one, else the first row, else
            // the stored ids. With rows for periods 4 and 7 and a stored period of 7, the period-7
            // row is current; with a stored period of 9, the period-4 row is.
            currentProgramBatchPeriod = programBatchPeriodList.firstOrNull { it.periodId == calls.periodId }
                ?: programBatchPeriodList.firstOrNull() ?: currentProgramBatchPeriod
            selectedProgramBatchPeriod = currentProgramBatchPeriod
            // This runs whether or not the call succeeded, so the screen always leaves the loading
            // state.
            populateCourses()
        }
    }

    private fun populateCourses() {
        // The header is updated before the request, so it shows the new combination while the
        // shimmer runs.
        binding.tvProgramName.text = ProjectUtils.getCorrectedString(selectedProgramBatchPeriod.programName)
        binding.tvBatch.text = ProjectUtils.getCorrectedString(selectedProgramBatchPeriod.batchName)
        binding.tvPeriod.text = ProjectUtils.getCorrectedString(selectedProgramBatchPeriod.periodName)
        showShimmerEffect(binding.shimmerViewContainer)
        val auth = getToken()
        val params = HashMap<String, String>()
        params["studentId"] = NetworkCalls(mContext).studentId.toString()
        params["programId"] = selectedProgramBatchPeriod.programId.toString()
        params["batchId"] = selectedProgramBatchPeriod.batchId.toString()
        params["periodId"] = selectedProgramBatchPeriod.periodId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Cancelling the previous job keeps a slower earlier reply from overwriting the list of a
        // later filter or refresh.
        coursesJob?.cancel()
        coursesJob = lifecycleScope.launch {
            myCoursesList = ArrayList()
            try {
                val response = RetrofitClient.instance.getMyCoursesListMethod(auth, params)
                // A non-successful or empty reply adds no rows, so the screen falls through to the
                // empty state below.
                if (response.isSuccessful && response.body() != null) {
                    val array = readArray(response.body().toString())
                    for (i in 0 until array.length()) {
                        val row = array.getJSONObject(i)
                        // A row without its own periodId takes the selected period's id, or 0 when
                        // that is null.
                        myCoursesList.add(
                            MyCourseDto(
                                row.optString("courseName"), row.optString("courseCode"), row.optString("faculty"),
                                row.optString("courseVariant"), row.optInt("courseId"), row.optInt("credits"),
                                row.optInt("periodId", selectedProgramBatchPeriod.periodId ?: 0),
                                row.optBoolean("isTimetableAvailable"), row.optBoolean("isSessionDiaryAvailable"),
                                row.optBoolean("isAssignmentsAvailable")
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a superseded load ends here and does not reach
                // the UI updates below.
                if (e is CancellationException) throw e
                e.printStackTrace()
                ProjectUtils.showLog(tag, e.message)
            }
            // This runs after both success and handled failure: the shimmer and the refresh
            // spinner stop, and the list or the empty-state view is shown.
            hideShimmerEffect(binding.shimmerViewContainer)
            binding.includeRV.swipeContainer.isRefreshing = false
            val isEmpty = myCoursesList.isEmpty()
            // INVISIBLE rather than GONE keeps each view's space in the layout.
            binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.coursesInfoErrorKey)
            binding.includeRV.recyclerView.adapter = MyCoursesListAdapter(mContext, myCoursesList)
        }
    }

    /**
     * Picks a program, then one of its batches, then one of that batch's periods.
     */
    private fun showFilterDialog() {
        // Without combinations there is nothing to pick, so an alert is shown instead of the
        // dialog.
        if (programBatchPeriodList.isEmpty()) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.coursesInfoErrorKey)
            return
        }
        val dialog = Dialog(mContext)
        val filterBinding = MycoursesFilterLayoutBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(filterBinding.root)
        filterBinding.apply {
            tvTitle.text = translationManager.filterByKey
            tvProgram1.text = translationManager.programKey
            tvBatch1.text = translationManager.batchKey
            tvPeriod1.text = translationManager.periodKey
            btnApply.text = translationManager.applyKey
            btnReset.text = translationManager.resetKey

            // Program names are de-duplicated because each program appears once per batch and
            // period.
            val programs = programBatchPeriodList.map { it.programName }.distinct()
            var batches = listOf<String?>()
            var periods = listOf<ProgramBatchPeriodDto>()
            // The spinners cascade: picking a program refills the batches, and picking a batch
            // refills the periods. Each is preselected from the selected combination by name, and
            // falls back to its first item when that name is not in the new list.
            fillSpinner(spnProgram, programs, programs.indexOf(selectedProgramBatchPeriod.programName)) { programPosition ->
                batches = programBatchPeriodList.filter { it.programName == programs[programPosition] }.map { it.batchName }.distinct()
                fillSpinner(spnBatch, batches, batches.indexOf(selectedProgramBatchPeriod.batchName)) { batchPosition ->
                    periods = programBatchPeriodList.filter {
                        it.programName == programs[programPosition] && it.batchName == batches[batchPosition]
                    }
                    // The period preselection looks up the whole combination object, so it only
                    // matches when the DTO's equality finds the selected one in this filtered
                    // list.
                    fillSpinner(spnPeriod, periods.map { it.periodName }, periods.indexOf(selectedProgramBatchPeriod)) {}
                }
            }

            btnApply.setOnClickListener {
                // The guard covers an empty period spinner, where nothing is applied and the
                // dialog simply closes.
                if (spnPeriod.selectedItemPosition in periods.indices) {
                    selectedProgramBatchPeriod = periods[spnPeriod.selectedItemPosition]
                    populateCourses()
                }
                dialog.dismiss()
            }
            btnReset.setOnClickListener {
                // Reset returns to the combination chosen at load time and reloads the courses
                // even if nothing changed.
                selectedProgramBatchPeriod = currentProgramBatchPeriod
                populateCourses()
                dialog.dismiss()
            }
            ivClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    private fun fillSpinner(spinner: Spinner, items: List<String?>, selection: Int, onSelected: (Int) -> Unit) {
        // Null names are shown as empty entries so that positions still line up with the list.
        spinner.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, items.map { it ?: "" })
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // With no items there is no selection and no callback, so the spinners further down keep
        // their previous contents.
        if (items.isNotEmpty()) {
            // A name that is not found gives -1 from indexOf, which becomes position 0.
            val position = selection.coerceAtLeast(0)
            spinner.setSelection(position)
            // The callback is called directly so the next spinner is filled at once, without
            // waiting for the listener to fire.
            onSelected(position)
        }
    }

    private fun populateTemplates() {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // Templates are requested per academy location, not per period.
        params["academyLocationId"] = calls.academyLocationId.toString()
        calls.getResponseWithGetMethod(mContext, Flags.BASE_URL + APIUtils.MY_COURSES_PROOF_OF_REGISTRATION_METHOD_TEMPLATES, true, params) { success, message, response ->
            val templates = ArrayList<TemplateDto>()
            if (success) {
                try {
                    val array = readArray(response)
                    for (i in 0 until array.length()) {
                        val row = array.getJSONObject(i)
                        // The template's own periodId is stored but not used for the download,
                        // which takes the selected period instead.
                        templates.add(TemplateDto(row.optString("templateValue"), row.optString("templateCode"), row.optInt("periodId")))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
            // An empty list covers a failed call, a parse error and a reply with no templates
            // alike, and each gets the same generic alert.
            if (templates.isEmpty()) {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            } else {
                showTemplateDialog(templates)
            }
        }
    }

    private fun showTemplateDialog(templates: ArrayList<TemplateDto>) {
        val dialog = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.proof_of_registration_dialog_layout, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.titleTextView).text = translationManager.proofOfRegistrationKey
        view.findViewById<TextView>(R.id.tvSelectTemplate).text = translationManager.selectTemplateKey
        val adapter = ProofOfRegTemplateAdapter(mContext, templates)
        view.findViewById<ListView>(R.id.listViewForProofOfRegistration).adapter = adapter
        val btnGenerate = view.findViewById<AppCompatButton>(R.id.btnGenerate)
        val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
        btnGenerate.text = translationManager.generateKey
        btnCancel.text = translationManager.cancelKey
        btnGenerate.setOnClickListener {
            val position = adapter.getSelectedPosition()
            // -1 means no template is selected, so the alert is shown and the dialog stays open.
            if (position == -1) {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.selectTemplateKey)
            } else {
                // The dialog is dismissed before the download starts its own progress dialog.
                dialog.dismiss()
                generateProofOfRegistration(templates[position])
            }
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Downloads the report made from the template for the selected period, then opens it.
     */
    private fun generateProofOfRegistration(template: TemplateDto) {
        // The periodId comes from the selected combination, so a filtered period gives that
        // period's proof.
        val url = Uri.parse(Flags.BASE_URL + APIUtils.MY_COURSES_PROOF_OF_REGISTRATION_METHOD).buildUpon()
            .appendQueryParameter("studentId", NetworkCalls(mContext).studentId.toString())
            .appendQueryParameter("periodId", selectedProgramBatchPeriod.periodId.toString())
            .appendQueryParameter("templateCode", template.templateCode)
            .build().toString()
        // The download does not go through NetworkCalls, so the auth and platform headers are
        // built here from the stored token.
        val headers = mapOf(
            "Authorization" to "${sharedPrefrenceManager.tokenTypeFromKey} ${sharedPrefrenceManager.accessTokenFromKey}",
            "platform" to "mobile_oblaro"
        )
        showProgressDialog(mContext)
        lifecycleScope.launch {
            try {
                val path = DocumentDownloader.downloadFile(
                    mContext, url, "ProofOfRegistration_${ProjectUtils.getRandomNumber()}.pdf", "MyCourses", headers
                )
                hideProgressDialog()
                ToastHelper.showSuccess(mContext, translationManager.successTitleKey, "File downloaded at $path")
                // The downloader may return either a content URI or a plain file path, and each is
                // opened with the matching helper.
                if (path.startsWith("content://")) {
                    openFileWithUri(Uri.parse(path), mContext)
                } else {
                    openFileWithFile(File(path), mContext)
                }
            } catch (e: Exception) {
                // Any failure, including one while opening the file, hides the progress dialog and
                // shows the exception's message.
                hideProgressDialog()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, e.message)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the Up arrow and the dashboard item just close this screen.
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
