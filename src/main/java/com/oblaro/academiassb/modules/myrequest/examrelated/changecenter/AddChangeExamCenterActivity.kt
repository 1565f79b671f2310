/*
 * Runs the screen where a student or parent raises a change-of-exam-center request. At startup it
 * loads the requester's details, the request settings and the student's program flags through a
 * chain of GET calls, then fills a cascade of spinners and the mandatory and voluntary document
 * lists. Each call in the chain starts the next from its callback, and populateData ends the chain
 * and hides the progress dialog opened at the start. Document uploads come back through two
 * activity-result launchers that write into shared list fields. btnSubmit checks the form, then
 * submitRequestDetails posts one JSON body and finishes the screen when the server returns a
 * positive id.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ChangeExamCenterAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.adapter.CECVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.adapter.ChangeExamCenterAdapter
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.adapter.ExpectedExamCenterAdapter
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.models.ChangeExamCenterDto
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
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements RemoveItem so that AddMandatoryDocumentsAdapter can call onClickRemove. The activity
 * is also the click listener for its own views, through the onClick override.
 */
class AddChangeExamCenterActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {

    /**
     * Set to this activity in onCreate before any network call or launcher result uses it; being
     * lateinit, reading it earlier throws.
     */
    private lateinit var mContext: Context
    lateinit var binding: ChangeExamCenterAddActivityBinding
    /**
     * Requester payload from the first GET. populateData dereferences it with !!, so populateData
     * may only run after that call succeeded. The chain keeps this rule: a failed or unparsable
     * first call never reaches populateData.
     */
    private var jsonRequesterDetails: JSONObject? = null
    /**
     * Request settings from the second GET. It stays null when that call fails or returns invalid
     * JSON. In that case populateData shows no mandatory documents, and submitRequestDetails fails
     * while building the body.
     */
    private var jsonBasicDetails: JSONObject? = null
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Filled from the "requestId" intent extra in onCreate and sent as requestTypeId to the
     * settings lookup.
     */
    private var requestId: String = ""
    /**
     * Built by populateData from admissionCodes. admissionString is their ")("-joined form, which
     * is appended to the requester name in the DTO.
     */
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    /**
     * Collects the "value" of each entry in the programs array; programString is its joined form.
     */
    private var intakeList: ArrayList<String>? = null
    private var programString: String? = null
    /**
     * Collects the plain strings of the batches array; batchString is its joined form.
     */
    private var gradeList: ArrayList<String>? = null
    private var batchString: String? = null
    /**
     * Fixed three-entry list built in populateRequesterContent, with the placeholder at id 0.
     */
    private var examCenterList: ArrayList<ChangeExamCenterDto>? = null
    private var examCenterId = 0
    private var examCenterAdapter: ChangeExamCenterAdapter? = null
    /**
     * One entry per document rule in jsonBasicDetails, and null until populateData runs. The
     * mandatory launcher and onClickRemove replace entries in place, and submit sends every entry.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Receives a document each time its upload returns and loses it on removal. Uploading the same
     * row twice adds it twice, and a removal drops only one occurrence.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    /**
     * position and list hold the row last tapped in lvMandatory. myMandatoryLauncher writes its
     * result back through them, so the item click must set them before the upload dialog is
     * launched.
     */
    private var position = 0
    private var list: MandatoryDocumentDto? = null
    /**
     * Grows by one for each accepted voluntary upload; updateIcon disables ivAdd once it holds
     * five.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private var cecVoluntaryDocumentsAdapter: CECVoluntaryDocumentsAdapter? = null
    private val TAG = "AddChangeExamCenterActivity"
    /**
     * Backing lists for the cascade spinners. Each populate method rebuilds its list with a
     * placeholder at index 0. They are public, so code outside this class can reach them.
     */
    var assessmentSchemeList: ArrayList<ChangeExamCenterDto>? = null
    var assessmentTypeList: ArrayList<ChangeExamCenterDto>? = null
    var subjectList: ArrayList<ChangeExamCenterDto>? = null
    var currentExamIntakeList: ArrayList<ChangeExamCenterDto>? = null
    var currentExamCenterList: ArrayList<ChangeExamCenterDto>? = null
    var expectedExamDateList: ArrayList<ChangeExamCenterDto>? = null
    var expectedExamCenterList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * Public ids for the cascade selections, all 0 until assigned. Within this class only
     * assessmentSchemeTypeId is read, as evaluationPlanId in the current intake and current center
     * lookups.
     */
    var assessmentSchemeTypeId = 0
    var assessmentTypeId = 0
    var subjectId = 0
    var currentExamIntakeId = 0
    var currentExamCenterId = 0
    var expectedExamDateId = 0
    var expectedExamCenterId = 0
    private var assessmentSchemeAdapter: ChangeExamCenterAdapter? = null
    var assessmentTypeAdapter: ChangeExamCenterAdapter? = null
    var subjectAdapter: ChangeExamCenterAdapter? = null
    private var currentExamIntakeAdapter: ChangeExamCenterAdapter? = null
    private var currentExamCenterAdapter: ChangeExamCenterAdapter? = null
    var expectedExamDateAdapter: ChangeExamCenterAdapter? = null
    var expectedExamCenterAdapter: ExpectedExamCenterAdapter? = null
    /**
     * Copied from the first program returned by findAllProgramsByStudentId. Both stay false when
     * that array is empty, the call fails or a key is missing. They are sent as "true" or "false"
     * strings in the current intake and center queries.
     */
    private var isCurrentSection = false
    private var isCurrentPeriod = false

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity starts. On RESULT_OK it expects a "path" extra; a missing extra or a
     * result without data throws through the !! calls. A cancelled result leaves the row
     * unchanged.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                // Marks the row as shown, stores the path and writes the object back at the tapped
                // index. list was taken from that index, so the assignment puts the same object
                // back in place.
                list!!.showDocName = true
                list!!.path = path!!
                documentMandatoryList!![position] = list!!
                tempList.add(list!!)
                // A fresh adapter is built over the same list on each result and set on
                // lvMandatory, so the row redraws with its document name.
                mandatoryDocumentsAddAdapter = mContext.let {
                    AddMandatoryDocumentsAdapter(
                        it, documentMandatoryList, this
                    )
                }
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }
    /**
     * Each accepted upload appends a VoluntaryDocumentDto built from the "docName" and "path"
     * extras. No index is tracked, because entries are only ever appended here.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(
                    VoluntaryDocumentDto(
                        docName, path
                    )
                )
                // Called after the append so the count includes the new file. For example, the
                // fifth document makes the size 5 and disables ivAdd.
                updateIcon(documentVoluntaryList)
                cecVoluntaryDocumentsAdapter =
                    CECVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding.lvVoluntary.adapter = cecVoluntaryDocumentsAdapter
                cecVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * The order matters. The binding is set before initialize touches views, mContext is set
     * before any network call, and requestId is set before populateRequesterContent, whose chain
     * passes it to populateBasicDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ChangeExamCenterAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        // Throws if the starting Intent has no "requestId" extra.
        requestId = intent.getStringExtra("requestId")!!
        populateRequesterContent()
    }

    /**
     * Sets the toolbar, the translated labels and the listeners; it makes no network call.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Change of Exam Center"
        setSupportActionBar(binding.includeTB.groupToolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout
        )
        binding.tvRequesterDetails1.text = translationManager.getRequesterDetailsKey()
        binding.tvBasicDetails.text = translationManager.getBasicDetailsKey()
        binding.tvRequestAssignedTo1.text = translationManager.getAssignedToKey()
        binding.tvRequestReason1.text = translationManager.getRequestReasonRemarkKey()
        binding.tvMandatory.text = translationManager.getMandatoryDocumentsKey()
        binding.tvVoluntory.text = translationManager.getVoluntaryDocumentKey()
        binding.etRemark.hint = translationManager.getWriteHereKey()
        binding.btnSubmit.text = translationManager.getSubmitKey()
        // The activity is the click listener for these three views; onClick dispatches on the view
        // id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Replaces the default back behaviour: back shows the confirmation popup, and the screen
        // finishes only when the user picks Yes.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("CHANGE_EXAM_CENTER")
    }

    /**
     * First step of the startup chain. It opens the progress dialog that populateData or an error
     * branch later closes, and it asks for the requester details by studentId.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["id"] = networkCalls.studentId.toString()
        // The progress dialog is opened only here. Later steps only hide it.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                // On success the response is parsed into jsonRequesterDetails and the chain moves
                // on. A failure or a parse error only hides the dialog and logs. populateData then
                // never runs, so the requester summary and the document list stay empty.
                try {
                    jsonRequesterDetails =
                        JSONObject(response.toString())
                    // For Exam Center Dropdown start
                    examCenterList = ArrayList()
                    // The exam center type list is fixed and local. Index 0 is the Select
                    // placeholder that submit rejects, 1 is External and 2 is Internal.
                    examCenterList!!.add(ChangeExamCenterDto(0, "Select", ""))
                    examCenterList!!.add(ChangeExamCenterDto(1, "External", ""))
                    examCenterList!!.add(ChangeExamCenterDto(2, "Internal", ""))
                    examCenterAdapter = mContext?.let {
                        ChangeExamCenterAdapter(
                            it,
                            examCenterList
                        )
                    }
                    // Set before the chain moves on, so the type spinner keeps its list even if
                    // later steps fail.
                    binding.spnExamCenterType.adapter = examCenterAdapter
                    // For Exam Center Dropdown end
                    populateBasicDetails(requestId)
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
     * Second step of the chain. It looks up the service request settings for this request type,
     * academy location and program. The result holds defaultAssignee, documentRules and the id
     * later sent as serviceRequestSetting.
     */
    private fun populateBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["requestTypeId"] = requestId
        // academyLocationId comes from the NetworkCalls instance, and programId from shared
        // preferences.
        param["academyLocationId"] = networkCalls.academyLocationId.toString()
        param["serviceRequestCategory"] = "STUDENT_REQUEST"
        param["programId"] = sharedPrefrenceManager.getProgramIDFromKey().toString()
        // studentId is sent as an empty value.
        param["studentId"] = ""
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    // Success continues the chain. Only a JSONException or a failed call skips
                    // ahead to populateData, and jsonBasicDetails is then left null; no other
                    // exception type is caught here.
                    jsonBasicDetails = JSONObject(response.toString())
                    populateDataForCurrentExam()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Third step of the chain. It reads the student's programs only to take isCurrentSection and
     * isCurrentPeriod from the first entry. A failure skips straight to populateData and leaves
     * both flags false.
     */
    private fun populateDataForCurrentExam() {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findAllProgramsByStudentId",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val respObj = JSONObject(response.toString())
                    // getJSONArray throws when the "whatever" key is missing, which routes to the
                    // catch and then to populateData.
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        // Only index 0 is read, so later programs do not affect the flags.
                        // optBoolean gives false for a missing key.
                        val jsonObject = whatever.optJSONObject(0)
                        this.isCurrentSection = jsonObject.optBoolean("isCurrentSection")
                        this.isCurrentPeriod = jsonObject.optBoolean("isCurrentPeriod")
                    }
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
     * Last network step of the startup chain and the root of the spinner cascade. On every path,
     * populateData follows, so the requester summary and the documents appear even when no schemes
     * load. limit -1 is sent together with page 1 and start 0.
     */
    private fun populateAssessmentSchemeType() {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["query"] = ""
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    // With no schemes, the spinners keep their layout state and no listener is
                    // set, so the cascade never starts.
                    if (whatever.length() > 0) {
                        // Only the scheme spinner is enabled. The six spinners below it are
                        // disabled until their own populate call finds data.
                        ProjectUtils.disableSpinner2(binding.spnAssessmentScheme, true)
                        ProjectUtils.disableSpinner2(binding.spnAssessmentType, false)
                        ProjectUtils.disableSpinner2(binding.spnSubject, false)
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, false)
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamCenter, false)
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, false)
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamCenter, false)
                        assessmentSchemeList = ArrayList()
                        // Index 0 is a Select placeholder with id 0, and server rows follow from
                        // index 1 onward. Server row i therefore sits at spinner position i + 1.
                        // Submit treats position 0 as nothing chosen.
                        assessmentSchemeList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val assessmentSchemeType = jsonObject.optString("value")
                            val assessmentSchemeCode = jsonObject.optString("code")
                            // optInt and optString fall back to 0 and an empty string when a row
                            // lacks id, value or code.
                            val assessmentSchemeId = jsonObject.optInt("id")
                            assessmentSchemeList!!.add(
                                ChangeExamCenterDto(
                                    assessmentSchemeId, assessmentSchemeType, assessmentSchemeCode
                                )
                            )
                        }
                        assessmentSchemeAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it,
                                assessmentSchemeList
                            )
                        }
                        binding.spnAssessmentScheme.adapter = assessmentSchemeAdapter
                        // Set after the adapter, and built with a reference to this activity; what
                        // a selection triggers is decided in the listener's own code.
                        binding.spnAssessmentScheme.onItemSelectedListener =
                            AssessmentSchemeSelectionListener(this@AddChangeExamCenterActivity)
                    }
                    // Runs on success whether or not schemes were found; populateData then closes
                    // the progress dialog.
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
     * Second level of the cascade, keyed by the chosen evaluation plan id. Like the other cascade
     * loaders, it opens no progress dialog. On an empty array it leaves the assessment type
     * spinner, its list and its listener as they were.
     */
    fun populateAssessmentType(assessmentSchemeTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["evalPlanId"] = assessmentSchemeTypeId.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val respObj = JSONObject(response.toString())
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnAssessmentType, true)
                        assessmentTypeList = ArrayList()
                        // Same layout as every cascade list: a Select placeholder with id 0 at
                        // index 0, then one entry per server row in server order.
                        assessmentTypeList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val assessmentType = jsonObject.optString("value")
                            val assessmentTypeCode = jsonObject.optString("code")
                            val assessmentTypeId = jsonObject.optInt("id")
                            assessmentTypeList!!.add(
                                ChangeExamCenterDto(
                                    assessmentTypeId, assessmentType, assessmentTypeCode
                                )
                            )
                        }
                        assessmentTypeAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it, assessmentTypeList
                            )
                        }
                        binding.spnAssessmentType.adapter = assessmentTypeAdapter
                        binding.spnAssessmentType.onItemSelectedListener =
                            AssessmentTypeSelectionListener(this@AddChangeExamCenterActivity)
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
     * Loads the courses for an evaluation sequence detail id. The same id is passed to
     * SubjectSelectionListener along with this activity.
     */
    fun populateSubject(assessmentType: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        // The argument is sent as evalSeqDetailId.
        param["evalSeqDetailId"] = assessmentType.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/evaluationPlanResource/findCourseByEvalSeqDetailId",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnSubject, true)
                        subjectList = ArrayList()
                        subjectList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val subject = jsonObject.optString("value")
                            val subjectCode = jsonObject.optString("code")
                            val subjectId = jsonObject.optInt("id")
                            subjectList!!.add(
                                ChangeExamCenterDto(
                                    subjectId, subject, subjectCode
                                )
                            )
                        }
                        subjectAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it, subjectList
                            )
                        }
                        // The subject spinner gets its listener only when courses were found.
                        binding.spnSubject.adapter = subjectAdapter
                        binding.spnSubject.onItemSelectedListener =
                            SubjectSelectionListener(this@AddChangeExamCenterActivity, assessmentType)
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
     * Finds the student's current evaluation group batches for one sequence detail and course.
     * Besides its two arguments, it reads assessmentSchemeTypeId, the admission, batch and
     * period-config ids from shared preferences, and the two program flags. All of these must
     * already hold the intended values; a field still at 0 is sent as "0".
     */
    fun populateCurrentExamIntake(assessmentType: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["detailSequenceId"] = assessmentType.toString()
        param["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        param["courseId"] = subjectId.toString()
        // The admission ids value is put in as stored, with no toString conversion, unlike the
        // other preference values.
        param["admissionId"] = sharedPrefrenceManager.getAdmissionIDsFromKey()
        param["programBatchId"] = sharedPrefrenceManager.getBatchIDFromKey().toString()
        param["isCurrentPeriod"] = isCurrentPeriod.toString()
        param["progBatchPeriodConfigId"] = sharedPrefrenceManager.getProgramBatchSeatConfigId().toString()
        param["isCurrentSection"] = isCurrentSection.toString()
        // Uses the request variant without a content type, as do the other current and expected
        // lookups.
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/groupScheduleBatch/findAllCurentEvalGroupBatches",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        // Enabling is the only state change this spinner gets when data arrives;
                        // this method never disables it again.
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamIntake, true)
                        currentExamIntakeList = ArrayList()
                        currentExamIntakeList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val currentExamIntake = jsonObject.optString("value")
                            val currentExamIntakeCode = jsonObject.optString("code")
                            val currentExamIntakeId = jsonObject.optInt("id")
                            currentExamIntakeList!!.add(
                                ChangeExamCenterDto(
                                    currentExamIntakeId, currentExamIntake, currentExamIntakeCode
                                )
                            )
                        }
                        currentExamIntakeAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it, currentExamIntakeList
                            )
                        }
                        binding.spnCurrentExamIntake.adapter = currentExamIntakeAdapter
                        binding.spnCurrentExamIntake.onItemSelectedListener =
                            CurrentExamIntakeSelectionListener(this@AddChangeExamCenterActivity)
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
     * Sends the same query as populateCurrentExamIntake plus centerType, against the current
     * evaluation group centers. The spinner it fills is independent of the intake spinner.
     */
    fun populateCurrentExamCenter(assessmentType: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["detailSequenceId"] = assessmentType.toString()
        param["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        param["courseId"] = subjectId.toString()
        param["admissionId"] = sharedPrefrenceManager.getAdmissionIDsFromKey()
        param["programBatchId"] = sharedPrefrenceManager.getBatchIDFromKey().toString()
        param["isCurrentPeriod"] = isCurrentPeriod.toString()
        param["progBatchPeriodConfigId"] = sharedPrefrenceManager.getProgramBatchSeatConfigId().toString()
        param["isCurrentSection"] = isCurrentSection.toString()
        // Only EXTERNAL centers are requested, whatever spnExamCenterType shows.
        param["centerType"] = "EXTERNAL"
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/evaluationGroupCenter/findAllCurentEvalGroupCenters",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnCurrentExamCenter, true)
                        currentExamCenterList = ArrayList()
                        currentExamCenterList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val currentExamCenter = jsonObject.optString("value")
                            val currentExamCenterCode = jsonObject.optString("code")
                            val currentExamCenterId = jsonObject.optInt("id")
                            currentExamCenterList!!.add(
                                ChangeExamCenterDto(
                                    currentExamCenterId, currentExamCenter, currentExamCenterCode
                                )
                            )
                        }
                        currentExamCenterAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it, currentExamCenterList
                            )
                        }
                        binding.spnCurrentExamCenter.adapter = currentExamCenterAdapter
                        binding.spnCurrentExamCenter.onItemSelectedListener =
                            CurrentExamCenterSelectionListener(this@AddChangeExamCenterActivity)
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
     * Lists the exam dates for a sequence detail id. Unlike the current lookups, it sends no
     * student or course filters, only the id and the paging values.
     */
    fun populateExpectedExamDate(assessmentType: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["detailSequenceId"] = assessmentType.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamDate, true)
                        expectedExamDateList = ArrayList()
                        expectedExamDateList!!.add(ChangeExamCenterDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val expectedExamDate = jsonObject.optString("value")
                            val expectedExamDateCode = jsonObject.optString("code")
                            val expectedExamDateId = jsonObject.optInt("id")
                            expectedExamDateList!!.add(
                                ChangeExamCenterDto(
                                    expectedExamDateId, expectedExamDate, expectedExamDateCode
                                )
                            )
                        }
                        expectedExamDateAdapter = mContext?.let {
                            ChangeExamCenterAdapter(
                                it, expectedExamDateList
                            )
                        }
                        binding.spnExpectedExamDate.adapter = expectedExamDateAdapter
                        binding.spnExpectedExamDate.onItemSelectedListener =
                            ExpectedExamDateSelectionListener(this@AddChangeExamCenterActivity)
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
     * Lists the centers for a sequence detail id and fills the last spinner of the cascade. It is
     * the only list here shown through ExpectedExamCenterAdapter instead of
     * ChangeExamCenterAdapter.
     */
    fun populateExpectedExamCenter(assessmentType: Int) {
        val networkCalls = NetworkCalls(mContext)
        val param = HashMap<String, String>()
        param["detailSequenceId"] = assessmentType.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "${Flags.BASE_URL}rest/evaluationGroupCenter/findAllExamCentersForDetailSequence",
            false,
            param
        ) { status: Boolean, message: String, response: Any? ->
            if (status) {
                try {
                    val resp = response.toString()
                    val respObj = JSONObject(resp)
                    val whatever = respObj.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnExpectedExamCenter, true)
                        expectedExamCenterList = ArrayList()
                        // This placeholder puts "Select" in the third constructor argument and an
                        // empty string in the second, the reverse of the other lists. It must
                        // still stay at index 0, because submit checks position 0.
                        expectedExamCenterList!!.add(ChangeExamCenterDto(0, "", "Select"))
                        for (i in 0 until whatever.length()) {
                            val jsonObject = whatever.optJSONObject(i)
                            val expectedExamCenter = jsonObject.optString("value")
                            val expectedExamCenterCode = jsonObject.optString("code")
                            val expectedExamCenterId = jsonObject.optInt("id")
                            expectedExamCenterList!!.add(
                                ChangeExamCenterDto(
                                    expectedExamCenterId, expectedExamCenter, expectedExamCenterCode
                                )
                            )
                        }
                        expectedExamCenterAdapter = mContext?.let {
                            ExpectedExamCenterAdapter(
                                it, expectedExamCenterList
                            )
                        }
                        binding.spnExpectedExamCenter.adapter = expectedExamCenterAdapter
                        binding.spnExpectedExamCenter.onItemSelectedListener =
                            ExpectedExamCenterSelectionListener(this@AddChangeExamCenterActivity)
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
     * Builds the requester summary, the assignee line and the mandatory document list, then hides
     * the progress dialog opened in populateRequesterContent. It reads jsonRequesterDetails with
     * !!, so that must be set before it runs. A null jsonBasicDetails or missing documentRules
     * leaves no mandatory documents, and every rule must carry a documentType object.
     */
    private fun populateData() {
        // A fresh DTO on each run. It is read later only by showRequesterDetailsDialog.
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        // The name on screen omits the admission codes; only the DTO copy gets them appended
        // below.
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)
        admissionList = ArrayList()
        val array = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // The admissionCodes array must be present, because the !! throws on null. For example,
        // codes ["A1", "B2"] join to "A1)(B2", and the DTO name becomes "Name(A1)(B2)". Each
        // element is cast to String, so a non-string entry throws.
        if (!array!!.isNull(0) && array.length() > 0) {
            for (i in 0 until array.length()) {
                val admissionCode = array[i] as String
                admissionList!!.add(admissionCode)
            }
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$requesterName($admissionString)")
        }
        intakeList = ArrayList()
        val array2 = jsonRequesterDetails!!.optJSONArray("programs")
        // Only the "value" of each program object is kept. With no programs, the DTO's program
        // field stays at its initial value.
        if (array2 != null && array2.length() > 0) {
            for (i in 0 until array2.length()) {
                val jsonObject = array2.optJSONObject(i)
                val program = jsonObject.optString("value")
                intakeList!!.add(program)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }
        gradeList = ArrayList()
        val array3 = jsonRequesterDetails!!.optJSONArray("batches")
        if (array3 != null && array3.length() > 0) {
            for (i in 0 until array3.length()) {
                // Batches are read as plain strings, cast like the admission codes.
                val intake = array3[i] as String
                gradeList!!.add(intake)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }
        // The ?. call covers a null jsonBasicDetails, left by a failed settings lookup; the
        // assignee then shows "-".
        val jsonDefaultAssign = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (jsonDefaultAssign != null) {
            val assignTo = ProjectUtils.getCorrectedString(jsonDefaultAssign.optString("value"))
            if (!assignTo.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = assignTo
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }
        // A missing documentRules array becomes an empty one, so the loop below runs zero times.
        val documentRules = jsonBasicDetails?.optJSONArray("documentRules") ?: JSONArray()
        documentMandatoryList = ArrayList()
        for (i in 0 until documentRules!!.length()) {
            val documentTypeObj = documentRules.optJSONObject(i)
            val jsonDocument = documentTypeObj.optJSONObject("documentType")
            val docId = jsonDocument!!.optInt("id")
            val docName = jsonDocument.optString("value")
            // Each rule adds one row keyed by its documentType id. The upload launcher later sets
            // that row's path.
            documentMandatoryList!!.add(MandatoryDocumentDto(docId, docName!!, ""))
        }
        if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
            binding.llMandatoryDoc.visibility = View.VISIBLE
            mandatoryDocumentsAddAdapter = mContext?.let {
                AddMandatoryDocumentsAdapter(
                    it, documentMandatoryList, this
                )
            }
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            // Tapping a row records its index and object in the position and list fields before
            // the upload dialog opens, because the launcher callback reads them back. The lambda's
            // own position parameter shadows the field, which is why the assignment is qualified
            // with this@.
            binding.lvMandatory.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                this@AddChangeExamCenterActivity.position = position
                list = documentMandatoryList!![this@AddChangeExamCenterActivity.position]
                val value = list!!.value
                val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                intent.putExtra("title", value)
                myMandatoryLauncher.launch(intent)
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }
        hideProgressDialog()
    }

    /**
     * Runs BaseActivity's handling first, then dispatches on the clicked view's id; v must be
     * non-null.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val viewId = v!!.id
        if (viewId == R.id.rlRequesterDetails) {
            showRequesterDetailsDialog()
        } else if (viewId == R.id.ivAdd) {
            // Opens the voluntary upload dialog. updateIcon disables ivAdd once five voluntary
            // documents exist, so this branch cannot be reached by a tap at that point.
            val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
            myVoluntaryLauncher.launch(intent)
        } else if (viewId == R.id.btnSubmit) {
            // Checks run top to bottom and stop at the first failure. The order is the remark,
            // then each cascade spinner, then the exam center type, then the change reason, then
            // the mandatory documents. The submit event is logged only after every check passes.
            if (binding.etRemark.text.toString().trim().isEmpty()) {
                ProjectUtils.showLong(
                    mContext, "Please enter " + translationManager.getRequestReasonRemarkKey()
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
            if (binding.spnCurrentExamIntake.selectedItemPosition == 0) {
                ProjectUtils.showLong(mContext, "Please select Current Exam Intake")
                return
            }
            if (binding.spnCurrentExamCenter.selectedItemPosition == 0) {
                ProjectUtils.showLong(mContext, "Please select Current Exam Center")
                return
            }
            if (binding.spnExpectedExamDate.selectedItemPosition == 0) {
                ProjectUtils.showLong(mContext, "Please select Expected Exam Date")
                return
            }
            if (binding.spnExpectedExamCenter.selectedItemPosition == 0) {
                ProjectUtils.showLong(mContext, "Please select Expected Exam Center")
                return
            }
            if (binding.spnExamCenterType.selectedItemPosition == 0) {
                ProjectUtils.showLong(mContext, "Please select Exam Center Type")
                return
            }
            if (binding.etChangeCenterReason.text.toString().trim().isEmpty()) {
                ProjectUtils.showLong(mContext, "Please enter Why change of center is required")
                binding.etChangeCenterReason.requestFocus()
                return
            }
            // Any row without a path blocks submission. If populateData never ran, the list is
            // null: null?.any gives null, null == true is false, and the check passes.
            if (documentMandatoryList?.any { it.path.isNullOrEmpty() } == true) {
                ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                return
            }
            // Logged only after every check passes; submitRequestDetails then builds and posts the
            // request.
            firebaseEventLog("CHANGE_EXAM_CENTER_APPLY")
            submitRequestDetails(jsonBasicDetails)
        }
    }

    /**
     * Builds the whole request body and posts it. Any exception while building lands in the catch,
     * including a null jsonBasicDetails hitting !!. The catch shows a generic error and logs
     * RAISE_REQUEST_FAIL without posting anything.
     */
    private fun submitRequestDetails(jsonBasicDetails: JSONObject?) {
        val networkCalls = NetworkCalls(mContext)
        val reqObj = JSONObject()
        try {
            // JSONObject.NULL keeps the "id" key in the body with a JSON null value; put with a
            // Kotlin null would remove the key. Version 0 goes with it.
            reqObj.put("id", JSONObject.NULL)
            reqObj.put("version", 0)
            val enteredBy = JSONObject()
            // enteredBy and requester both carry the logged-in user id.
            enteredBy.put("id", sharedPrefrenceManager.getUserIDFromKey())
            reqObj.put("enteredBy", enteredBy)
            // The parent flag from shared preferences decides whether requesterType is PARENTS or
            // STUDENT.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                reqObj.put("requesterType", "PARENTS")
            } else {
                reqObj.put("requesterType", "STUDENT")
            }
            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.getUserIDFromKey())
            reqObj.put("requester", requester)
            val date = System.currentTimeMillis()
            // Today's date, formatted with the yyyy-MM-dd pattern. It is read back below as each
            // document's submissionDate, so it must be put before the documents are built.
            reqObj.put("requestDate", DateUtil.getDatePatternFormat1(date, "yyyy-MM-dd"))
            reqObj.put("remarks", binding.etRemark.text.toString().trim())
            reqObj.put("comment", "")
            reqObj.put("isWithdrawn", false)

            val serviceRequestSettings = JSONObject()
            serviceRequestSettings.put("id", jsonBasicDetails!!.optInt("id"))
            // defaultAssignee is copied as a whole object from the settings response. If it is
            // absent, optJSONObject yields null and put drops the key.
            serviceRequestSettings.put("defaultAssignee", jsonBasicDetails.optJSONObject("defaultAssignee"))
            serviceRequestSettings.put("defaultApprover", JSONObject.NULL)
            reqObj.put("serviceRequestSetting", serviceRequestSettings)

            val jsonMandatoryDoc = JSONArray()
            // Every mandatory rule is sent with its uploaded path; submit checked that each has one.
            documentMandatoryList?.forEach {
                // Each mandatory document is sent as an electronic EXT_DOCUMENT, with its rule's
                // id as documentType and an empty validTillDate.
                jsonMandatoryDoc.put(JSONObject().put("isElectronic", true).put("isInspectionRequired", false)
                    .put("path", it.path).put("submissionDate", reqObj.getString("requestDate")).put("type", "EXT_DOCUMENT")
                    .put("documentType", JSONObject().put("id", it.id)).put("validTillDate", ""))
            }
            reqObj.put("documents", jsonMandatoryDoc)
            val jsonVoluntaryDoc = JSONArray()
            // Voluntary documents carry their name and path with type DOCUMENT; an empty list
            // sends an empty array.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val jsonObject1 = JSONObject()
                    jsonObject1.put("name", documentVoluntaryList[i].value)
                    jsonObject1.put("path", documentVoluntaryList[i].path)
                    jsonObject1.put("type", "DOCUMENT")
                    jsonVoluntaryDoc.put(jsonObject1)
                }
            }
            reqObj.put("voluntaryDocuments", jsonVoluntaryDoc)

            // These three keys are sent as explicit JSON nulls, so they stay present in the body.
            reqObj.put("followupDetails", JSONObject.NULL)
            reqObj.put("approvalDetails", JSONObject.NULL)
            reqObj.put("dueDate", JSONObject.NULL)
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/changeExamDateServiceRequestResource",
                true,
                reqObj
            ) { status: Boolean, message: String, response: Any? ->
                if (status) {
                    val `object` = JSONObject(
                        response.toString()
                    )
                    // The "response" field is read as an int id. A value above 0 counts as
                    // success; 0, a negative value or a missing key count as failure.
                    val id = `object`.optInt("response")
                    if (id > 0) {
                        ToastHelper.showSuccess(
                            mContext, translationManager.getSuccessTitleKey(), getString(R.string.exam_center_change_request_submitted_successfully)
                        )
                        // Sets the app-wide AcademiaApp.isUpdate flag before the screen finishes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(
                            mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Every underscore in a failure message becomes a space, so "NOT_ALLOWED_NOW"
                    // is shown as "NOT ALLOWED NOW". A message without underscores is shown as it
                    // is.
                    if (message.contains("_")) {
                        val msg = message.replace("_", " ")
                        ToastHelper.showAlert(
                            mContext, translationManager.getErrorTitleKey(), msg
                        )
                    } else {
                        ToastHelper.showAlert(
                            mContext, translationManager.getErrorTitleKey(), message
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(
                mContext, translationManager.getErrorTitleKey(), getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester summary in a dialog built from leave_requester_details_dialog. The
     * dialog cannot be cancelled by back or by an outside touch, so only the close icon dismisses
     * it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Dialog variables
        val tvTitle = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)

        // Translated labels
        tvTitle.text = translationManager.getRequesterDetailsKey()
        tvRequesterName1.text = translationManager.getRequesterNameKey()
        tvMobileNumber1.text = translationManager.getMobileNumberKey()
        tvEmailId1.text = translationManager.getEmailIdKey()
        tvProgram1.text = translationManager.getProgramKey()
        tvBatch1.text = translationManager.getBatchKey()

        // Requester detail values
        if (requesterDetailsDto != null) {
            val requesterName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener { v: View? -> dialog.dismiss() }
        // Copies the current window attributes, sets full width with wrapped height, and applies
        // them after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Hides two items of the options menu. This needs super.onCreateOptionsMenu to have put
     * notificationRL and dashboardMenu into the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same confirmation popup as back, and the super
        // result is still returned.
        if (item.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard on every focus change, whether the window gains or loses focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Enables ivAdd while there are fewer than five voluntary documents and greys it out at five
     * or more: a size of 4 keeps it active, and 5 disables it.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        val size = documentVoluntaryList.size
        if (size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Asks for confirmation before leaving the screen; both back and the up arrow call it. Yes
     * finishes the activity, and No leaves the form open.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.getConfirmationMessageKey())
            .setPositiveButtonText(translationManager.getYesKey())
            .setNegativeButtonText(translationManager.getNoKey())
            .showDialog(object : OnDialogButtonClickListener() {
                // finish closes the screen without sending anything, so whatever the user entered
                // is discarded.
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
     * Called by AddMandatoryDocumentsAdapter through RemoveItem with the row index and its object;
     * dto must be non-null. Clearing the path makes submit reject the form until that document is
     * uploaded again.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // Removes one matching entry from tempList, if there is one.
        tempList.remove(dto)
        // A new adapter over the same list redraws the row without its document name.
        mandatoryDocumentsAddAdapter = mContext?.let {
            AddMandatoryDocumentsAdapter(
                it, documentMandatoryList, this
            )
        }
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
