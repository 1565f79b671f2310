/*
 * Collects and submits a student's request to move an exam to another date, loading the form's
 * data from the server one call after another. On start a chain of GET calls runs in a fixed
 * order: requester details, then the request setting, then the student's first program flags, then
 * the assessment schemes, and populateData ends the chain and fills the requester, assignee and
 * mandatory-document sections. Seven spinners form a cascade: each selection listener fetches the
 * next level and resets and disables every level below it. Mandatory and voluntary documents come
 * back from dialog activities through two result launchers, and submit validates the form before
 * posting one JSON body.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ChangeExamDateAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.adapter.CEDVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.adapter.ChangeExamDateAdapter
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the mandatory adapter's RemoveItem callback, so a row of that adapter can clear its
 * uploaded file through onClickRemove.
 */
class AddChangeExamDateActivity : BaseActivity(),
    AddMandatoryDocumentsAdapter.RemoveItem {
    lateinit var binding: ChangeExamDateAddActivityBinding
    private lateinit var mContext: Context
    /**
     * Read from the launching intent in onCreate and sent as requestTypeId when the request
     * setting is fetched.
     */
    private var requestId = ""
    /**
     * Set only when the requester lookup succeeds; populateData reads it with !!, which holds
     * because populateBasicDetails, the only way into the rest of the chain, is called from that
     * success branch.
     */
    private var jsonRequesterDetails: JSONObject? = null
    /**
     * Stays null when the setting lookup fails or its body is not JSON; populateData then shows
     * "-" for the assignee and lists no mandatory documents, and submitRequestDetails fails inside
     * its try and shows the generic error.
     */
    private var jsonBasicDetails: JSONObject? = null
    /**
     * Both flags come from the first program returned for the student and stay false when that
     * list is empty or the call fails; they are sent as "true"/"false" strings with both
     * current-exam queries.
     */
    private var isCurrentPeriod = false
    private var isCurrentSection = false

    /**
     * Raw values from the requester JSON; populateData joins them into the strings below, which
     * feed requesterDetailsDto for the details dialog.
     */
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var batchString: String? = null
    private var programString: String? = null

    /**
     * Rebuilt by each populateData run; showRequesterDetailsDialog reads it and falls back to the
     * layout's own text while it is null.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null

    /**
     * One entry per document rule of the request setting, each created with an empty path; an
     * entry counts as uploaded once myMandatoryLauncher writes a path into it, and submit refuses
     * while any path is null or empty.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null

    /**
     * Gains an entry each time a mandatory upload returns and loses it when that row is removed.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Voluntary uploads in the order they returned; updateIcon stops further additions at five
     * entries.
     */
    private var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    private var cedVoluntaryDocumentsAdapter: CEDVoluntaryDocumentsAdapter? = null
    /**
     * Index and entry of the mandatory row tapped last; the click listener sets both before
     * launching the upload dialog and myMandatoryLauncher writes the returned path back through
     * them, so the path lands on that same row.
     */
    private var position = 0
    private var list: MandatoryDocumentDto? = null

    private val TAG: String = "AddChangeExamDateActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must be inflated and set before initialize(), which touches its views.
        binding = ChangeExamDateAddActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this

        //Initialize all views
        initialize()
        // The !! means the activity must be started with a "requestId" extra, or onCreate throws
        // here.
        requestId = intent.getStringExtra("requestId")!!

        // Starts the load chain; requestId must already be set because the second call of the
        // chain sends it.
        populateRequesterContent()
    }

    /**
     * Sets the toolbar, the translated labels and hints, and routes clicks and back presses; it
     * runs once from onCreate.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Change of Exam Date"
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar as androidx.appcompat.widget.Toolbar,
            binding.relativeLayout
        )

        // Section titles and hints come from translationManager, so their text follows the current
        // translations and not the layout.
        binding.tvRequesterDetails1.text = translationManager.getRequesterDetailsKey()
        binding.tvBasicDetails.text = translationManager.getBasicDetailsKey()
        binding.tvRequestAssignedTo1.text = translationManager.getAssignedToKey()
        binding.tvRequestReason1.text = translationManager.getRequestReasonRemarkKey()
        binding.tvMandatory.text = translationManager.getMandatoryDocumentsKey()
        binding.tvVoluntory.text = translationManager.getVoluntaryDocumentKey()
        binding.etRemark.hint = translationManager.getWriteHereKey()
        binding.etChangeDateReason.hint = translationManager.getWriteHereKey()
        binding.btnSubmit.text = translationManager.getSubmitKey()

        // All three views send taps to onClick below, which tells them apart by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Back presses go to the confirmation popup instead of closing at once; only its positive
        // button calls finish().
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }

        firebaseEventLog("CHANGE_EXAM_DATE")
    }

    /**
     * First step of the load chain: fetches the student's requester details and, on success, hands
     * over to populateBasicDetails.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["id"] = networkCalls.studentId.toString()

        // The progress dialog shown here stays up through the whole chain and is hidden by
        // populateData or by a failure branch.
        showProgressDialog(mContext)

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    // The parsed object is kept for populateData, which runs only after the later
                    // steps finish or fail.
                    jsonRequesterDetails = JSONObject(data.toString())
                    populateBasicDetails(requestId)
                } catch (e: Exception) {
                    // A failure here hides the progress and stops; populateData is not called
                    // because it needs jsonRequesterDetails.
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Second step: fetches the request setting for this request type, which holds the default
     * assignee, the document rules and the setting id used by submit.
     */
    private fun populateBasicDetails(request: String) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()

        // The request id read from the intent in onCreate is the request type id sent here.
        params["requestTypeId"] = request
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        // The program id comes from shared preferences, not from the requester details loaded just
        // before.
        params["programId"] = sharedPrefrenceManager.getProgramIDFromKey().toString()
        params["studentId"] = ""

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    // On success the chain moves on to the student's program flags; otherwise it
                    // skips straight to populateData.
                    jsonBasicDetails = JSONObject(data.toString())
                    populateDataForCurrentExam()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed call still fills the screen from the requester details alone, since
                // populateData tolerates missing basic details.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Third step: reads the student's programs to get the current-period and current-section flags
     * used by the current-exam queries.
     */
    private fun populateDataForCurrentExam() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()

        params["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findAllProgramsByStudentId",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    // getJSONArray throws when the key shown is missing, which lands in the catch
                    // and still runs populateData.
                    val jstudentProgramList = JSONObject(data.toString())
                    val jarrayStudentProgramList: JSONArray =
                        jstudentProgramList.getJSONArray("whatever")
                    // Only the first program counts; with an empty array both flags keep their
                    // previous values.
                    if (jarrayStudentProgramList.length() > 0) {
                        val jsonObject: JSONObject = jarrayStudentProgramList.optJSONObject(0)
                        isCurrentSection = jsonObject.optBoolean("isCurrentSection")
                        isCurrentPeriod = jsonObject.optBoolean("isCurrentPeriod")
                    }

                    // Next step of the chain; populateData is reached from inside it, so the
                    // progress stays up until then.
                    populateAssessmentSchemeType()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fourth step: fills the top spinner of the cascade with the evaluation plans and then ends
     * the chain by calling populateData, on success and on failure alike.
     */
    private fun populateAssessmentSchemeType() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["query"] = ""
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayAssessmentScheme: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    // With at least one plan, the scheme spinner is enabled and the six spinners
                    // below it are disabled until a selection above them loads their data; an
                    // empty array leaves every spinner untouched.
                    if (jarrayAssessmentScheme.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnAssessmentScheme, true)
                        ProjectUtils.disableSpinner2(binding.spnAssessmentType, false)
                        ProjectUtils.disableSpinner2(binding.spnSubject, false)
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, false)
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamDate, false)
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)

                        // A "Select" entry with id 0 is put at index 0, so spinner positions match
                        // list indices, the listeners can skip id 0 and submit can reject position
                        // 0.
                        assessmentSchemeList = ArrayList<ChangeExamDateDto>()
                        assessmentSchemeList!!.add(ChangeExamDateDto(0, "Select", ""))

                        // Each row becomes (id, value, code); optInt yields 0 for a missing id, so
                        // such a row is treated like the placeholder by the listener.
                        for (i in 0..<jarrayAssessmentScheme.length()) {
                            val jAssessment: JSONObject = jarrayAssessmentScheme.optJSONObject(i)
                            val value = jAssessment.optString("value")
                            val code = jAssessment.optString("code")
                            val id = jAssessment.optInt("id")
                            assessmentSchemeList!!.add(ChangeExamDateDto(id, value, code))
                        }

                        // The listener is attached after the adapter; it reads
                        // assessmentSchemeList by position, so list and adapter must always be
                        // replaced together.
                        assessmentSchemeAdapter =
                            ChangeExamDateAdapter(mContext, assessmentSchemeList)
                        binding.spnAssessmentScheme.adapter = assessmentSchemeAdapter
                        binding.spnAssessmentScheme.onItemSelectedListener =
                            AssessmentSchemeItemSelectedListener(this)
                    }
                    // populateData runs whether or not any plans came back and hides the progress
                    // dialog at its end.
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called by the scheme listener with the chosen plan id; fills the assessment type spinner.
     */
    fun populateAssessmentType(assessmentSchemeTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["evalPlanId"] = assessmentSchemeTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayAssessmentType: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    // An empty array leaves the type spinner in the reset, disabled state the
                    // scheme listener put it in.
                    if (jarrayAssessmentType.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnAssessmentType, true)

                        // Same placeholder-at-index-0 layout as the scheme list, replaced with its
                        // adapter on every load.
                        assessmentTypeList = ArrayList<ChangeExamDateDto>()
                        assessmentTypeList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarrayAssessmentType.length()) {
                            val jAssessment: JSONObject = jarrayAssessmentType.optJSONObject(i)
                            val value = jAssessment.optString("value")
                            val code = jAssessment.optString("code")
                            val id = jAssessment.optInt("id")
                            assessmentTypeList!!.add(ChangeExamDateDto(id, value, code))
                        }

                        assessmentTypeAdapter = ChangeExamDateAdapter(mContext, assessmentTypeList)
                        binding.spnAssessmentType.adapter = assessmentTypeAdapter
                        binding.spnAssessmentType.onItemSelectedListener =
                            AssessmentTypeItemSelectedListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called by the type listener with the chosen type id; fills the subject spinner.
     */
    internal fun populateSubject(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["evalSeqDetailId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationPlanResource/findCourseByEvalSeqDetailId",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarraySubject: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    if (jarraySubject.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnSubject, true)

                        subjectList = ArrayList<ChangeExamDateDto>()
                        subjectList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarraySubject.length()) {
                            val jSubject: JSONObject = jarraySubject.optJSONObject(i)
                            val value = jSubject.optString("value")
                            val code = jSubject.optString("code")
                            val id = jSubject.optInt("id")
                            subjectList!!.add(ChangeExamDateDto(id, value, code))
                        }

                        subjectAdapter = ChangeExamDateAdapter(mContext, subjectList)
                        binding.spnSubject.adapter = subjectAdapter
                        // The listener keeps this assessmentTypeId as its own property, so both
                        // current-exam queries use the type id that produced this subject list.
                        binding.spnSubject.onItemSelectedListener =
                            SubjectItemSelectedListener(this, assessmentTypeId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called together with populateCurrentExamIntake when a subject is chosen; lists the current
     * exam dates for the chosen plan, type and subject.
     */
    internal fun populateCurrentExamDate(assessmentTypeId: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        // The plan id is read from the field set by the scheme listener, not passed in, so it is
        // the plan selected at the moment the request is built.
        params["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        params["courseId"] = subjectId.toString()
        // Admission, batch and period-config ids come from shared preferences, and the two flags
        // from populateDataForCurrentExam.
        params["admissionId"] = sharedPrefrenceManager.getAdmissionIDsFromKey()
        params["programBatchId"] = sharedPrefrenceManager.getBatchIDFromKey().toString()
        params["isCurrentPeriod"] = isCurrentPeriod.toString()
        params["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.getProgramBatchSeatConfigId().toString()
        params["isCurrentSection"] = isCurrentSection.toString()

        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/evaluationGroupScheduleDate/findAllCurrentExamDateByProgramsAndEvalPlan",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayCurrentExamDate: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    // Only a non-empty result enables the spinner and attaches
                    // CurrentExamDateItemSelectedListener; otherwise the spinner stays disabled.
                    if (jarrayCurrentExamDate.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamDate, true)

                        currentExamDateList = ArrayList<ChangeExamDateDto>()
                        currentExamDateList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarrayCurrentExamDate.length()) {
                            val jCurrentExamDate: JSONObject =
                                jarrayCurrentExamDate.optJSONObject(i)
                            val value = jCurrentExamDate.optString("value")
                            val code = jCurrentExamDate.optString("code")
                            val id = jCurrentExamDate.optInt("id")

                            currentExamDateList!!.add(ChangeExamDateDto(id, value, code))
                        }
                        currentExamDateAdapter =
                            ChangeExamDateAdapter(mContext, currentExamDateList)
                        binding.spnCurrentExamDate.adapter = currentExamDateAdapter
                        binding.spnCurrentExamDate.onItemSelectedListener =
                            CurrentExamDateItemSelectedListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Sends the same parameters as populateCurrentExamDate to another endpoint and fills the
     * current intake spinner instead.
     */
    internal fun populateCurrentExamIntake(assessmentTypeId: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        params["courseId"] = subjectId.toString()
        params["admissionId"] = sharedPrefrenceManager.getAdmissionIDsFromKey()
        params["programBatchId"] = sharedPrefrenceManager.getBatchIDFromKey().toString()
        params["isCurrentPeriod"] = isCurrentPeriod.toString()
        params["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.getProgramBatchSeatConfigId().toString()
        params["isCurrentSection"] = isCurrentSection.toString()

        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/groupScheduleBatch/findAllCurentEvalGroupBatches",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayCurrentExamIntake: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    if (jarrayCurrentExamIntake.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, true)

                        // Placeholder first, then one entry per returned batch, replaced together
                        // with its adapter.
                        currentExamIntakeList = ArrayList<ChangeExamDateDto>()
                        currentExamIntakeList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarrayCurrentExamIntake.length()) {
                            val jCurrentExamIntake: JSONObject =
                                jarrayCurrentExamIntake.optJSONObject(i)
                            val value = jCurrentExamIntake.optString("value")
                            val code = jCurrentExamIntake.optString("code")
                            val id = jCurrentExamIntake.optInt("id")

                            currentExamIntakeList!!.add(ChangeExamDateDto(id, value, code))
                        }
                        currentExamIntakeAdapter =
                            ChangeExamDateAdapter(mContext, currentExamIntakeList)
                        binding.spnCurrentExamIntake.adapter = currentExamIntakeAdapter
                        binding.spnCurrentExamIntake.onItemSelectedListener =
                            CurrentExamIntakeItemSelectedListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called when a current exam date is chosen; the query depends only on the detail sequence id
     * and not on the chosen current date itself.
     */
    internal fun populateExpectedExamDate(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayExpectedExamDate: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    // Non-empty results enable the spinner; its listener only records the chosen
                    // id and starts no further request.
                    if (jarrayExpectedExamDate.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, true)

                        expectedExamDateList = ArrayList<ChangeExamDateDto>()
                        expectedExamDateList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarrayExpectedExamDate.length()) {
                            val jCurrentExamIntake: JSONObject =
                                jarrayExpectedExamDate.optJSONObject(i)
                            val value = jCurrentExamIntake.optString("value")
                            val code = jCurrentExamIntake.optString("code")
                            val id = jCurrentExamIntake.optInt("id")

                            expectedExamDateList!!.add(ChangeExamDateDto(id, value, code))
                        }
                        expectedExamDateAdapter =
                            ChangeExamDateAdapter(mContext, expectedExamDateList)
                        binding.spnExpectedExamDate.adapter = expectedExamDateAdapter
                        binding.spnExpectedExamDate.onItemSelectedListener =
                            ExpectedExamDateItemSelectedListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called when a current intake is chosen; lists the batches for the detail sequence id.
     */
    internal fun populateExpectedExamIntake(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/groupScheduleBatch/findAllBatchByDetailSequenceId",
            false,
            params
        ) { result: Boolean, message: String?, data: String? ->
            if (result) {
                try {
                    val jarrayExpectedExamIntake: JSONArray =
                        JSONObject(data.toString()).getJSONArray("whatever")
                    if (jarrayExpectedExamIntake.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, true)

                        expectedExamIntakeList = ArrayList<ChangeExamDateDto>()
                        expectedExamIntakeList!!.add(ChangeExamDateDto(0, "Select", ""))

                        for (i in 0..<jarrayExpectedExamIntake.length()) {
                            val jCurrentExamIntake: JSONObject =
                                jarrayExpectedExamIntake.optJSONObject(i)
                            val value = jCurrentExamIntake.optString("value")
                            val code = jCurrentExamIntake.optString("code")
                            val id = jCurrentExamIntake.optInt("id")

                            expectedExamIntakeList!!.add(ChangeExamDateDto(id, value, code))
                        }
                        // Both expected spinners end the cascade, so their listeners only store
                        // the selected id.
                        expectedExamIntakeAdapter =
                            ChangeExamDateAdapter(mContext, expectedExamIntakeList)
                        binding.spnExpectedExamIntake.adapter = expectedExamIntakeAdapter
                        binding.spnExpectedExamIntake.onItemSelectedListener =
                            ExpectedExamIntakeItemSelectedListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Last step of the load chain: fills the requester DTO, the assignee and the mandatory
     * document list, then hides the progress dialog.
     */
    private fun populateData() {
        // A fresh DTO is built on each call, so no value from an earlier load remains.
        requesterDetailsDto = RequesterDetailsDto()

        val requesterName = jsonRequesterDetails!!.optString("printName")
        val number = jsonRequesterDetails!!.optString("mobileNumber")
        val email = jsonRequesterDetails!!.optString("emailId")

        // getCorrectedString is applied to every requester value before it is shown or stored.
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(number))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(email))

        admissionList = ArrayList<String>()
        // The requester JSON must carry an admissionCodes array; the !! throws when it is absent.
        val jarrayAdmissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")!!
        // isNull(0) is true for an empty array in org.json, so an empty array skips the loop and
        // the name keeps no suffix.
        if (!jarrayAdmissionCodes.isNull(0) && jarrayAdmissionCodes.length() > 0) {
            for (i in 0..<jarrayAdmissionCodes.length()) {
                val admissionCodes = jarrayAdmissionCodes[i] as String
                admissionList!!.add(admissionCodes)
            }
            // With codes ["A1", "B2"] the joined string is "A1)(B2", and the stored name becomes
            // "Name(A1)(B2)"; the name shown on screen keeps the plain value.
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto!!.setRequeserName(
                ProjectUtils.getCorrectedString(
                    requesterName + "(" + admissionString + ")"
                )
            )
        }

        intakeList = ArrayList<String>()
        // Each program contributes its "value" title; a missing or empty array leaves the DTO's
        // program unset.
        val jarrayIntakes = jsonRequesterDetails!!.optJSONArray("programs")
        if (jarrayIntakes != null && jarrayIntakes.length() > 0) {
            for (i in 0..<jarrayIntakes.length()) {
                val jProgram = jarrayIntakes.optJSONObject(i)
                val title: String = jProgram.optString("value")
                intakeList!!.add(title)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
        }

        gradeList = ArrayList<String>()
        val jarrayGrade = jsonRequesterDetails!!.optJSONArray("batches")
        if (jarrayGrade != null && jarrayGrade.length() > 0) {
            for (i in 0..<jarrayGrade.length()) {
                // Each batch entry is cast straight to String, so the array must hold plain
                // strings.
                val grade = jarrayGrade[i] as String
                gradeList!!.add(grade)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
        }

        // The assignee comes from the request setting; a null setting, a missing object or an
        // empty value all show "-".
        val jDefaultAssignee = jsonBasicDetails?.optJSONObject("defaultAssignee")


        if (jDefaultAssignee != null) {
            val requestAssignedTo =
                ProjectUtils.getCorrectedString(jDefaultAssignee.optString("value"))
            if (!requestAssignedTo.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = requestAssignedTo
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // A null setting yields an empty array, but a setting without documentRules makes
        // optJSONArray return null and the !! below throw.
        val jarrayDocumentRules =
            if (jsonBasicDetails == null) JSONArray() else jsonBasicDetails!!.optJSONArray("documentRules")
        documentMandatoryList = ArrayList<MandatoryDocumentDto>()
        for (i in 0..<jarrayDocumentRules!!.length()) {
            val jDoc: JSONObject = jarrayDocumentRules.optJSONObject(i)
            // Each rule must carry a documentType object; its id and value become a mandatory
            // entry whose path starts empty and must be filled before submit.
            val jDocumentType: JSONObject = jDoc.optJSONObject("documentType")!!
            val docId: Int = jDocumentType.optInt("id")
            val docName = jDocumentType.optString("value")
            documentMandatoryList!!.add(MandatoryDocumentDto(docId, docName!!, ""))
        }

        // The mandatory section is shown only when at least one rule exists.
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                // A tap records the row's index and entry before launching the upload dialog with
                // the document title; myMandatoryLauncher relies on both when the dialog returns.
                binding.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { view: AdapterView<*>?, view1: View?, position: Int, l: Long ->
                        this.position = position
                        list = documentMandatoryList!![this.position]
                        val title = list!!.value
                        val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        intent.putExtra("title", title)
                        myMandatoryLauncher.launch(intent)
                    }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // Hides the dialog shown in populateRequesterContent; on some failure branches
        // hideProgressDialog is called again right after.
        hideProgressDialog()
    }

    /**
     * Handles the three views registered in initialize; v is assumed non-null.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                // The voluntary dialog is launched without extras; the launcher reads the path and
                // document name it returns.
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Checks run in form order: remark first, then the seven spinners in cascade
                // order, then the change reason, then the mandatory documents. The first failure
                // shows a message and stops the submit.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.getRequestReasonRemarkKey()
                    )
                    binding.etRemark.requestFocus()
                    return
                }
                if (binding.spnAssessmentScheme.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Assessment Scheme Type")
                    return
                }
                if (binding.spnAssessmentType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Assessment Type")
                    return
                }
                if (binding.spnSubject.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Subject")
                    return
                }
                if (binding.spnCurrentExamDate.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Current Exam Date")
                    return
                }
                if (binding.spnCurrentExamIntake.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Current Exam Intake")
                    return
                }
                if (binding.spnExpectedExamDate.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Expected Exam Date")
                    return
                }
                if (binding.spnExpectedExamIntake.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Expected Exam Intake")
                    return
                }
                if (binding.etChangeDateReason.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter Why change of date is required")
                    binding.etChangeDateReason.requestFocus()
                    return
                }
                // A null path counts as missing, as does the empty path every entry starts with; a
                // list without rules passes.
                if (documentMandatoryList?.any { it.path.isNullOrEmpty() } == true) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                }

                firebaseEventLog("CHANGE_EXAM_DATE_APPLY")

                // The request setting loaded in populateBasicDetails supplies the setting id and
                // default assignee for the body.
                submitRequestDetails(jsonBasicDetails)
            }
        }
    }

    /**
     * Builds the whole request body and posts it; any exception while building it, such as a null
     * setting reaching the !! below, shows the generic error and logs a failure event.
     */
    private fun submitRequestDetails(jRequestDetails: JSONObject?) {
        val networkCalls = NetworkCalls(mContext)
        val body = JSONObject()

        try {
            // A null id and version 0 go with a new request.
            body.put("id", JSONObject.NULL)
            body.put("version", 0)

            val jEnteredBy = JSONObject()
            // The user id from shared preferences is sent both as enteredBy and as requester.
            jEnteredBy.put("id", sharedPrefrenceManager.getUserIDFromKey())
            body.put("enteredBy", jEnteredBy)

            // The requester type follows the parent flag stored in preferences: PARENTS when set,
            // STUDENT otherwise.
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                body.put("requesterType", "PARENTS")
            } else {
                body.put("requesterType", "STUDENT")
            }

            val jRequester = JSONObject()
            jRequester.put("id", sharedPrefrenceManager.getUserIDFromKey())
            body.put("requester", jRequester)

            // Today's date in yyyy-MM-dd form is both the request date and each mandatory
            // document's submission date.
            val dateInLong = System.currentTimeMillis()
            val apiDate = DateUtil.getDatePatternFormat1(dateInLong, "yyyy-MM-dd")
            body.put("requestDate", apiDate)

            body.put("remarks", binding.etRemark.text.toString().trim())
            body.put("comment", "")
            body.put("isWithdrawn", false)

            val jServiceRequestSetting = JSONObject()
            // Only the id and the default assignee are copied from the setting; the approver is
            // sent as JSON null.
            jServiceRequestSetting.put("id", jRequestDetails!!.optInt("id"))
            jServiceRequestSetting.put(
                "defaultAssignee",
                jRequestDetails.optJSONObject("defaultAssignee")
            )
            jServiceRequestSetting.put("defaultApprover", JSONObject.NULL)

            body.put("serviceRequestSetting", jServiceRequestSetting)

            val jarrayMandatoryDocuments = JSONArray()
            // Every mandatory rule is sent with its uploaded path; submit checked that each has one.
            documentMandatoryList?.forEach {
                jarrayMandatoryDocuments.put(JSONObject().put("isElectronic", true).put("isInspectionRequired", false)
                    .put("path", it.path).put("submissionDate", apiDate).put("type", "EXT_DOCUMENT")
                    .put("documentType", JSONObject().put("id", it.id)).put("validTillDate", ""))
            }
            // Each mandatory entry goes out as an electronic EXT_DOCUMENT with its uploaded path
            // and its rule's document type id.
            body.put("documents", jarrayMandatoryDocuments)

            val jarrayVoluntaryDocuments = JSONArray()
            // Voluntary files go out with their chosen name and path under type DOCUMENT; an empty
            // list sends an empty array.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val jVoluntaryDoc = JSONObject()
                    jVoluntaryDoc.put("name", documentVoluntaryList[i].value)
                    jVoluntaryDoc.put("path", documentVoluntaryList[i].path)
                    jVoluntaryDoc.put("type", "DOCUMENT")
                    jarrayVoluntaryDocuments.put(jVoluntaryDoc)
                }
            }
            body.put("voluntaryDocuments", jarrayVoluntaryDocuments)

            body.put("followupDetails", JSONObject.NULL)
            body.put("approvalDetails", JSONObject.NULL)
            body.put("dueDate", JSONObject.NULL)
            // The response must carry a positive "response" number to count as success; anything
            // else shows the generic error and the screen stays open.
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/changeExamDateServiceRequestResource",
                true,
                body
            ) { result, message, data ->
                if (result) {
                    val response = JSONObject(data.toString())
                    if (response.optInt("response") > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.getSuccessTitleKey(),
                            getString(R.string.exam_date_change_request_submitted_successfully)
                        )
                        // Sets the app-wide isUpdate flag and closes the screen after a successful
                        // submit.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Failure messages with underscores are shown with spaces, so "INVALID_DATE"
                    // becomes "INVALID DATE"; message must be non-null here.
                    if (message!!.contains("_")) {
                        val str = message.replace("_", " ")
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), str)
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Builds the requester details dialog from requesterDetailsDto with translated titles and "-"
     * for empty values.
     */
    private fun showRequesterDetailsDialog() {
        val mDialog = Dialog(mContext)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(dialogView)
        // The dialog cannot be cancelled by back or by an outside touch; only the close icon
        // dismisses it.
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)

        val title: TextView = dialogView.findViewById(R.id.titleTextView)
        val btnClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)
        val tvRequesterNameTitle: TextView = dialogView.findViewById(R.id.tvRequesterName1)
        val tvBatch: TextView = dialogView.findViewById(R.id.tvBatch1)
        val tvProgram: TextView = dialogView.findViewById(R.id.tvProgram1)
        val tvEmailIdTitle: TextView = dialogView.findViewById(R.id.tvEmailId1)
        val tvMobileNumberTitle: TextView = dialogView.findViewById(R.id.tvMobileNumber1)

        title.text = translationManager.getRequesterDetailsKey()
        tvRequesterNameTitle.text = translationManager.getRequesterNameKey()
        tvBatch.text = translationManager.getBatchKey()
        tvProgram.text = translationManager.getProgramKey()
        tvEmailIdTitle.text = translationManager.getEmailIdKey()
        tvMobileNumberTitle.text = translationManager.getMobileNumberKey()

        val tvRequesterName: TextView = dialogView.findViewById(R.id.tvRequesterName)
        val tvBatch1: TextView = dialogView.findViewById(R.id.tvBatch)
        val tvProgram1: TextView = dialogView.findViewById(R.id.tvProgram)
        val tvEmailId: TextView = dialogView.findViewById(R.id.tvEmailId)
        val tvMobileNumber: TextView = dialogView.findViewById(R.id.tvMobileNumber)

        // While the DTO is null, as before populateData has run, the value views keep the text
        // from the layout.
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val intakes = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            // Each empty value is shown as "-" instead of a blank line.
            if (!requesterName.equals("", ignoreCase = true)) tvRequesterName.text =
                requesterName else tvRequesterName.text = "-"
            if (!batch.equals("", ignoreCase = true)) tvBatch1.text = batch else tvBatch1.text = "-"
            if (!intakes.equals("", ignoreCase = true)) tvProgram1.text =
                intakes else tvProgram1.text = "-"
            if (!emailId.equals("", ignoreCase = true)) tvEmailId.text =
                emailId else tvEmailId.text = "-"
            if (!mobileNumber.equals("", ignoreCase = true)) tvMobileNumber.text =
                mobileNumber else tvMobileNumber.text = "-"
        }

        btnClose.setOnClickListener { v: View? -> mDialog.dismiss() }

        // The window attributes are copied, widened to the full parent width with wrapping height,
        // and assigned after show().
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(mDialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        mDialog.show()
        mDialog.window!!.attributes = wmlp
    }

    /**
     * Hides the notification and dashboard items from the menu built by the base class.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).setVisible(false)
        menu.findItem(R.id.dashboardMenu).setVisible(false)
        return true
    }

    // Support onClick() for back arrow navigation
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow asks for confirmation like the back button; the super result is
        // still returned.
        when (item.itemId) {
            android.R.id.home -> showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden on every window focus change, gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * The add icon stays active below five voluntary documents; once the list holds five, as after
     * the fifth upload returns, it is greyed out and disabled.
     */
    fun updateIcon(documentVoluntaryList: java.util.ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Shared by the back callback and the up arrow; "yes" finishes the activity and "no" only
     * closes the dialog.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.getConfirmationMessageKey())
            .setPositiveButtonText(translationManager.getYesKey())
            .setNegativeButtonText(translationManager.getNoKey())
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val myMandatoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data

            // The upload dialog must return a "path" extra; the !! throws otherwise.
            val path: String? = data!!.getStringExtra("path")

            // Writes the path into the entry tapped last and marks it to show the document name,
            // which clears the submit check for that row.
            list!!.path = path!!
            list!!.isShowDocName = true
            documentMandatoryList!![position] = list!!
            tempList.add(list!!)

            // A new adapter is set over the same list, so the row redraws with its uploaded state.
            mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
                mContext, documentMandatoryList, this
            )
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Appends each returned voluntary document and refreshes the add icon and the list.
     */
    private val myVoluntaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data

            // Path and name come from the dialog's result extras; data must be non-null.
            val path: String? = data!!.getStringExtra("path")
            val docName = data.getStringExtra("docName")
            documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
            // Called before the adapter is rebuilt so the icon disables itself once the fifth
            // document arrives.
            updateIcon(documentVoluntaryList)
            cedVoluntaryDocumentsAdapter = CEDVoluntaryDocumentsAdapter(
                mContext, documentVoluntaryList, this
            )
            binding.lvVoluntary.adapter = cedVoluntaryDocumentsAdapter
            cedVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Called from the mandatory adapter when a row's upload is removed; the row returns to its
     * empty state and must be uploaded again before submit.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        //show add button
        dto!!.isShowDocName = false
        // An empty path makes the submit check treat this document as missing again.
        dto.path = ""
        documentMandatoryList!![pos] = dto

        // Removes the matching entry from tempList; the same object was added there by
        // myMandatoryLauncher.
        tempList.remove(dto)

        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
            mContext, documentMandatoryList, this
        )
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }


    /**
     * Each cascade level keeps its list, adapter and selected id; a list begins with the
     * placeholder at index 0 and is replaced along with its adapter whenever its level reloads.
     */
    var assessmentSchemeList: ArrayList<ChangeExamDateDto>? = null
    private var assessmentSchemeAdapter: ChangeExamDateAdapter? = null
    /**
     * Read by both current-exam queries as evaluationPlanId.
     */
    var assessmentSchemeTypeId: Int = 0

    var assessmentTypeList: ArrayList<ChangeExamDateDto>? = null
    var assessmentTypeAdapter: ChangeExamDateAdapter? = null
    /**
     * Set by the type listener and read by the expected date and intake listeners when they load
     * their levels.
     */
    var assessmentTypeId: Int = 0

    var subjectList: ArrayList<ChangeExamDateDto>? = null
    var subjectAdapter: ChangeExamDateAdapter? = null
    var subjectId: Int = 0

    var currentExamDateList: ArrayList<ChangeExamDateDto>? = null
    private var currentExamDateAdapter: ChangeExamDateAdapter? = null
    var currentExamDateId: Int = 0

    var currentExamIntakeList: ArrayList<ChangeExamDateDto>? = null
    private var currentExamIntakeAdapter: ChangeExamDateAdapter? = null
    var currentExamIntakeId: Int = 0

    var expectedExamDateList: ArrayList<ChangeExamDateDto>? = null
    var expectedExamDateAdapter: ChangeExamDateAdapter? = null
    var expectedExamDateId: Int = 0

    var expectedExamIntakeList: ArrayList<ChangeExamDateDto>? = null
    var expectedExamIntakeAdapter: ChangeExamDateAdapter? = null
    var expectedExamIntakeId: Int = 0


    /**
     * Top of the cascade: a real plan loads assessment types and resets every level below.
     */
    inner class AssessmentSchemeItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // The id is looked up in the list by spinner position, which matches only because list
            // and adapter were built together.
            assessmentSchemeTypeId = assessmentSchemeList!![position].id

            // The placeholder's id 0 is skipped, so selecting "Select" loads nothing and resets
            // nothing.
            if (assessmentSchemeTypeId != 0) {
                (context as AddChangeExamDateActivity).populateAssessmentType(assessmentSchemeTypeId)
                // The lower spinners go back to position 0 and are disabled right after the
                // request is issued; each one is enabled again only when its own data arrives.
                binding.spnAssessmentType.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnAssessmentType, false)


                binding.spnSubject.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnSubject, false)

                binding.spnCurrentExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, false)

                binding.spnCurrentExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamDate, false)

                binding.spnExpectedExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)

                binding.spnExpectedExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Second level: a real type loads the subjects and resets the five levels under it.
     */
    inner class AssessmentTypeItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // This assignment is the assessmentTypeId that the expected date and intake queries
            // use later.
            assessmentTypeId = assessmentTypeList!![position].id
            if (assessmentTypeId != 0) {
                (context as AddChangeExamDateActivity).populateSubject(assessmentTypeId)

                binding.spnSubject.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnSubject, false)

                binding.spnCurrentExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, false)

                binding.spnCurrentExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamDate, false)

                binding.spnExpectedExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)

                binding.spnExpectedExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Third level: a real subject starts both current-exam queries and resets the four levels
     * under it.
     */
    inner class SubjectItemSelectedListener(private val context: Context?, var assessmentTypeId: Int) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // The subject id is stored on the activity, while the type id used below is this
            // listener's own copy.
            subjectId = subjectList!![position].id
            if (subjectId != 0) {
                (context as AddChangeExamDateActivity).populateCurrentExamDate(
                    assessmentTypeId,
                    subjectId
                )
                (context as AddChangeExamDateActivity).populateCurrentExamIntake(
                    assessmentTypeId,
                    subjectId
                )

                // The current spinners are reset here and enabled again by their own loaders when
                // results arrive.
                binding.spnCurrentExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, false)

                binding.spnCurrentExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnCurrentExamDate, false)

                binding.spnExpectedExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)

                binding.spnExpectedExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * A real current date loads the expected dates and resets both expected spinners.
     */
    inner class CurrentExamDateItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            currentExamDateId = currentExamDateList!![position].id
            if (currentExamDateId != 0) {
                (context as AddChangeExamDateActivity).populateExpectedExamDate(assessmentTypeId)

                // The expected intake spinner is reset too, though only populateExpectedExamIntake
                // loads it again.
                binding.spnExpectedExamDate.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)

                binding.spnExpectedExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * A real current intake loads the expected intakes and resets only that spinner.
     */
    inner class CurrentExamIntakeItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            currentExamIntakeId = currentExamIntakeList!![position].id

            if (currentExamIntakeId != 0) {
                (context as AddChangeExamDateActivity).populateExpectedExamIntake(assessmentTypeId)

                binding.spnExpectedExamIntake.setSelection(0)
                ProjectUtils.disableSpinner2(binding.spnExpectedExamIntake, false)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Last level for dates: it only records the selection, with 0 for the placeholder.
     */
    inner class ExpectedExamDateItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            expectedExamDateId = expectedExamDateList!![position].id
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Last level for intakes: it only records the selection, with 0 for the placeholder.
     */
    inner class ExpectedExamIntakeItemSelectedListener(private val context: Context?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            expectedExamIntakeId = expectedExamIntakeList!![position].id
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
