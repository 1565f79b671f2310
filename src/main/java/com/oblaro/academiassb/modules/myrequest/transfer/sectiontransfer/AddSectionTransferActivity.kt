/*
 * Collects a section transfer request from a student or parent and posts it as one JSON object.
 * Loading runs as a chain: onApiResponseReceived calls populateSTBasicDetails, its response leads
 * to populatePrograms, and that response leads to populateData. populateData fills the requester
 * details, the mandatory document rows and the program spinner of the checked mode. The two radio
 * modes keep separate id fields, course mode in the unsuffixed ones and program-batch mode in
 * those ending in 2, and choosing a program fetches the next spinner's options through
 * populateCourse and populateToSection or through populatePBSToSection. Documents come back from
 * child activities through two result launchers, and onClick validates the form, counting uploads
 * in tempList, before submitRequestDetails builds the payload.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.SectionTransferAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter.RemoveItem
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.adapters.STCourseAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.adapters.STProgramBatchAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.adapters.STVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.models.CourseSectionDto
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.models.ProgramBatchDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class AddSectionTransferActivity : MyRequestHelperActivity(), ApiCallback,
    RemoveItem {
    /**
     * Set in onCreate before initialize runs; every view access through it uses !!, so nothing may
     * read it earlier.
     */
    var binding: SectionTransferAddActivityBinding? = null
    private var mContext: Context? = null
    /**
     * Filled from the "requestId" extra in onCreate and sent as requestTypeId by
     * populateSTBasicDetails. Calling toString() on a missing extra gives the text "null" rather
     * than an empty string.
     */
    private var requestId: String = ""
    /**
     * Response of findIdByRequestTypeId. populateData reads defaultAssignee and documentRules from
     * it, and submitRequestDetails reads id and serviceRequestProgramGroupConfig, so both need it
     * non-null.
     */
    private var jsonBasicDetails: JSONObject? = null
    /**
     * Response of findAllProgramsByStudentId; its "whatever" array becomes programBatchList.
     * Together with jsonBasicDetails it decides whether a failed settings call may still redraw
     * the screen from earlier data.
     */
    private var getProgramBatchJson: JSONObject? = null
    private var radioGroup: RadioGroup? = null
    /**
     * Built fresh on each populateData run and read by showRequesterDetailsDialog; while it is
     * null the dialog shows only the translated labels and leaves the value views untouched.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null

    /**
     * Admission codes from the requester's "admissionCodes" array, rebuilt on each populateData
     * run and joined into admissionString.
     */
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null

    /**
     * Comma-joined texts of the requester's batches and programs, kept only to fill
     * requesterDetailsDto.
     */
    private var batchString: String? = null
    private var programString: String? = null


    /**
     * intakeList collects the "value" of each entry in the requester's "programs" array and
     * gradeList the plain strings in "batches"; both are rebuilt on every populateData run.
     */
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null

    /**
     * Options of the program spinner of either mode. Index 0 is a "Select" row with zero ids, so a
     * spinner position is also the list index and position 0 means nothing chosen.
     */
    private var programBatchList: ArrayList<ProgramBatchDto>? = null


    /**
     * One adapter field serves both program spinners; populateData attaches a new instance only to
     * the spinner of the checked mode.
     */
    private var stProgramBatchAdapter: STProgramBatchAdapter? = null

    /**
     * One row per entry of documentRules, each with an empty path until an upload fills it.
     * submitRequestDetails sends every row's path, and its size is the count tempList must reach
     * before submit.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Holds one entry per uploaded mandatory row. An entry is added in myMandatoryLauncher
     * and removed in onClickRemove. Submit only goes ahead when this list is as long as
     * documentMandatoryList, so it compares counts and does not check which rows are filled.
     */
    private var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * The mandatory row tapped last in lvMandatory. It and position are set together by the item
     * click and read later by myMandatoryLauncher, so the returned path goes to the row that
     * opened the dialog.
     */
    private var list: MandatoryDocumentDto? = null
    /**
     * Voluntary documents in the order they came back from VoluntaryDocumentDialog; updateIcon
     * stops further additions from ivAdd once it holds five.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    private var stVoluntaryDocumentsAdapter: STVoluntaryDocumentsAdapter? = null


    /**
     * stCourseAdapter backs spnCSCourse. toSectionAdapter is shared by both to-section spinners
     * and is replaced, together with toSectionList, whenever either to-section fetch succeeds.
     */
    private var stCourseAdapter: STCourseAdapter? = null
    private var toSectionAdapter: ParentAdapter? = null

    /**
     * Options of spnCSCourse, rebuilt by populateCourse with a "Select" row at index 0 and cleared
     * when the course-mode program changes.
     */
    var courseSectionList: ArrayList<CourseSectionDto>? = null
    /**
     * Options of whichever to-section spinner was filled last; both builders put a ParentDto with
     * id 0 named "Select" at index 0. Because both modes share it, a program change in either mode
     * may clear it.
     */
    var toSectionList: ArrayList<ParentDto>? = null
    /**
     * Course-mode selection state: courseVariantId and fromSectionId come from the chosen course
     * row, toSectionId from spnCSToSection, programId and batchId from spnCSProgram.
     * submitRequestDetails sends these only when radioCourse is checked, and the placeholder rows
     * set them to 0.
     */
    var courseVariantId = 0

    var toSectionId = 0
    var fromSectionId = 0
    private var programId = 0
    private var batchId = 0
    /**
     * Index of the mandatory row tapped last; written by the lvMandatory item click and used by
     * myMandatoryLauncher to write back into documentMandatoryList.
     */
    private var position = 0

    /**
     * Program-batch counterparts of the course-mode ids, filled by the spnPBSProgram and
     * spnPBSToSection listeners and sent only when radioCourse is not checked. This mode has no
     * course variant.
     */
    private var toSectionId2 = 0
    private var fromSectionId2 = 0
    private var programId2 = 0
    private var batchId2 = 0

    private val TAG = "AddSectionTransferActivity"


    /**
     * Inflates the binding before initialize, since initialize writes to its views. requestId is
     * read before setApiCallback registers this activity, so it is in place when
     * onApiResponseReceived passes it on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SectionTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")

        mContext = this@AddSectionTransferActivity
        initialize()
        requestId = intent.getStringExtra("requestId").toString()

        setApiCallback(this)
    }

    /**
     * Sets up the toolbar, translated labels, click routing and the mode switch. No data is loaded
     * here; the first load starts from onApiResponseReceived.
     */
    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = "Section Transfer Request"
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding!!.includeTB.groupToolbar, binding!!.relativeLayout
        )

        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding!!.tvBasicDetails.text = translationManager.basicDetailsKey
        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding!!.radioProgramBatch.text = translationManager.programBatchSectionKey
        binding!!.radioCourse.text = translationManager.courseSectionKey
        binding!!.tvPBSProgram1.text = translationManager.programKey
        binding!!.tvCSProgram1.text = translationManager.programKey
        binding!!.tvPBSBatch1.text = translationManager.batchKey
        binding!!.tvCSBatch1.text = translationManager.batchKey
        binding!!.tvCSCourse1.text = translationManager.courseKey
        binding!!.tvPBSFromSection1.text = translationManager.fromSectionKey
        binding!!.tvCSFromSection1.text = translationManager.fromSectionKey
        binding!!.tvPBSToSection1.text = translationManager.toSectionKey
        binding!!.tvCSToSection1.text = translationManager.toSectionKey
        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding!!.etRemark.hint = translationManager.writeHereKey
        binding!!.btnSubmit.text = translationManager.submitKey

        // Looked up by id rather than through binding; the mode listener below is set through a
        // safe call on this reference, so a null result would leave the mode switch without a
        // listener.
        radioGroup = findViewById(R.id.radio_group)

        // These three views report to this activity, whose onClick dispatches on view id to the
        // voluntary picker, submit validation or the requester dialog.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)


        // Starts with the course-section layout visible. Which program spinner gets its adapter is
        // decided later in populateData from radioProgramBatch.isChecked, not from this call.
        isCourseUI(true)

        // Each mode switch swaps the visible layout, shows the progress dialog if it is not
        // already up, and reloads the program list. populatePrograms hides the dialog in its
        // callback, and on success populateData attaches the adapter and listener to the spinner
        // of the newly checked mode.
        radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioCourse -> {
                    isCourseUI(true)
                    // acProgressFlowerDialog is read with !!, so this switch relies on the base
                    // class having created it.
                    if (!acProgressFlowerDialog!!.isShowing) {
                        showProgressDialog(mContext)
                    }
                    populatePrograms()
                }

                R.id.radioProgramBatch -> {
                    isCourseUI(false)
                    if (!acProgressFlowerDialog!!.isShowing) {
                        showProgressDialog(mContext)
                    }
                    populatePrograms()
                }

            }
        }

        // Back presses ask for confirmation through showPopup instead of closing; only its
        // positive button calls finish.
        onBackPressedDispatcher.addCallback(this) { showPopup() }

        firebaseEventLog("SECTION_TRANSFER_REQUEST")
    }

    /**
     * true shows llCS and hides llPBS, false does the reverse, so exactly one of the two layouts
     * is visible after each call.
     */
    private fun isCourseUI(update: Boolean) {
        if (update) {
            binding!!.llCS.visibility = View.VISIBLE
            binding!!.llPBS.visibility = View.GONE
        } else {
            binding!!.llCS.visibility = View.GONE
            binding!!.llPBS.visibility = View.VISIBLE
        }
    }

    /***********************Code for getting API Response and executing next functiont******************/


    override fun onApiResponseReceived() {
        // Starts the loading chain: settings, then programs, then populateData. The progress
        // dialog is hidden later by populatePrograms or by the failure branches of the settings
        // call.
        populateSTBasicDetails(requestId)
    }


    /***********************This method is for populating basic details******************/


    private fun populateSTBasicDetails(requestId: String) {

        // Fetches the request settings for this request type and student. On success it stores
        // them and moves on to populatePrograms; on failure it redraws the screen only if both
        // JSON snapshots exist from an earlier load, then hides the progress dialog.
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = calls.programId.toString()
        params["studentId"] = calls.studentId.toString()

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false, params
        ) { status, message, result ->

            if (status) {
                try {
                    // A body that is not a JSON object throws here and takes the catch branch, so
                    // jsonBasicDetails keeps whatever the previous load stored.
                    this@AddSectionTransferActivity.jsonBasicDetails = JSONObject(result.toString())
                    populatePrograms()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reuses the snapshots from an earlier successful load, so a failed reload
                    // still leaves a filled screen; on a first load both are null and nothing is
                    // drawn.
                    if (jsonBasicDetails != null && getProgramBatchJson != null) populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, "" + e.message)
                }
            } else {
                // Same fallback as the catch branch: earlier snapshots are redrawn and the
                // progress dialog is hidden.
                if (jsonBasicDetails != null && getProgramBatchJson != null) populateData()
                hideProgressDialog()
                ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, message)
            }
        }
    }

    /**
     * Draws everything that depends on the three JSON snapshots, jsonRequesterDetails,
     * jsonBasicDetails and getProgramBatchJson, each dereferenced with !!. On the success paths it
     * is called inside try blocks, so an exception here, such as a missing array, lands in the
     * caller's catch branch. Each run rebuilds the mandatory rows with empty paths and clears
     * tempList, so uploads made before a reload no longer count.
     */
    private fun populateData() {

        requesterDetailsDto = RequesterDetailsDto()

        // optString yields an empty string for a missing key, so these values are non-null before
        // they reach getCorrectedString.
        val requesterName: String = jsonRequesterDetails!!.optString("printName")
        val mobileNumber: String = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId: String = jsonRequesterDetails!!.optString("emailId")

        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)

        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)


        admissionList = ArrayList()
        val admissionArray: JSONArray? = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // A null first entry skips the block and leaves the plain name without codes. Each entry
        // is cast to String, so a non-string code throws into the caller's catch.
        if (admissionArray != null && !admissionArray.isNull(0) && admissionArray.length() > 0) {
            for (i in 0 until admissionArray.length()) {
                val admissionNo: String = admissionArray[i] as String
                admissionList!!.add(admissionNo)
            }
            // Codes ["A1", "A2"] join to "A1)(A2", and the line below wraps that as
            // "Name(A1)(A2)", one bracket pair per code.
            admissionString = TextUtils.join(")(", admissionList!!)

            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$requesterName($admissionString)")
        }


        intakeList = ArrayList()
        val programArray: JSONArray? = jsonRequesterDetails!!.optJSONArray("programs")

        // Each entry is an object whose "value" is collected; the joined text becomes
        // requesterDetailsDto.program. An empty or missing array leaves program unset.
        if (programArray != null && programArray.length() > 0) {
            for (i in 0 until programArray.length()) {
                val obj = programArray.optJSONObject(i)
                val intakeName: String = obj.optString("value")
                intakeList!!.add(intakeName)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }


        gradeList = ArrayList()
        val batchArray: JSONArray? = jsonRequesterDetails!!.optJSONArray("batches")
        // Batches are plain strings, unlike the program objects above; an empty or missing array
        // leaves requesterDetailsDto.batch unset.
        if (batchArray != null && batchArray.length() > 0) {
            for (i in 0 until batchArray.length()) {
                val batches: String = batchArray[i] as String
                gradeList!!.add(batches)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)

        }

        // The assignee shown on screen comes from the top-level defaultAssignee, while
        // submitRequestDetails takes the one inside serviceRequestProgramGroupConfig. A missing
        // object and an empty value both show "-".
        val requestAssignTo: JSONObject? = jsonBasicDetails!!.optJSONObject("defaultAssignee")
        if (requestAssignTo != null) {
            val requestAssignToText: String =
                ProjectUtils.getCorrectedString(requestAssignTo.optString("value"))
            if (!requestAssignToText.equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = requestAssignToText
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }


        // Rows are rebuilt from documentRules on every call and tempList is cleared with them, so
        // both lists count from the same empty start. A missing documentRules array or
        // documentType object throws at the !! below.
        val documentRules = jsonBasicDetails!!.optJSONArray("documentRules")
        documentMandatoryList = ArrayList()
        tempList.clear()
        var i = 0
        while (i < documentRules!!.length()) {
            val obj = documentRules.optJSONObject(i)
            val objId: JSONObject? = obj.optJSONObject("documentType")
            val value = objId!!.optInt("id")
            val name = objId.optString("value")
            // Keeps the document type id and display name, with an empty path that an upload fills
            // later.
            documentMandatoryList!!.add(MandatoryDocumentDto(value, name, ""))
            i++
        }

        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // The lambda's own position parameter shadows the field, hence this.position. The
                // row and its index are stored before launching so that myMandatoryLauncher knows
                // which row the returned path belongs to.
                binding!!.lvMandatory.setOnItemClickListener { adapterView, view, position, l ->
                    this.position = position
                    list = documentMandatoryList!![this.position]
                    val title: String = list!!.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    myMandatoryLauncher.launch(intent)
                }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // Program rows come from the "whatever" array of the programs response; a missing array
        // throws at the !! in the loop below.
        val dataJsonArray: JSONArray? = getProgramBatchJson!!.optJSONArray("whatever")

        ProjectUtils.disableSpinner2(binding!!.spnCSProgram, true)
        ProjectUtils.disableSpinner2(binding!!.spnPBSProgram, true)

        programBatchList = ArrayList()
        // Placeholder at index 0 with zero ids and empty batch and section names; selecting it
        // blanks the labels and skips any fetch.
        programBatchList!!.add(ProgramBatchDto(0, 0, 0, "Select", "", ""))
        for (i in 0 until dataJsonArray!!.length()) {
            val obj = dataJsonArray.optJSONObject(i)
            val programId: Int = obj.optInt("programId")
            val batchId: Int = obj.optInt("batchId")
            val sectionId: Int = obj.optInt("sectionId")
            val programName: String = obj.optString("programName")
            val batchName: String = obj.optString("batchName")
            val sectionCode: String = obj.optString("sectionCode")

            programBatchList!!.add(
                ProgramBatchDto(
                    programId,
                    batchId,
                    sectionId,
                    programName,
                    batchName,
                    sectionCode
                )
            )
        }

        // Only the spinner of the checked mode gets an adapter and listener; the other keeps what
        // it had, and switching modes reloads through populatePrograms to fill it.
        if (binding!!.radioProgramBatch.isChecked) {
            stProgramBatchAdapter = STProgramBatchAdapter(mContext, programBatchList)
            binding!!.spnPBSProgram.adapter = stProgramBatchAdapter
            stProgramBatchAdapter!!.notifyDataSetChanged()

            binding!!.spnPBSProgram.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Copies the chosen row's section, program and batch into the fields ending in
                    // 2 and shows its batch and section. A Spinner also reports its initial
                    // selection, so this first runs with position 0 and zero ids.
                    ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                    val programBatchDto = programBatchList!![position]
                    fromSectionId2 = programBatchDto.sectionId
                    programId2 = programBatchDto.programId
                    batchId2 = programBatchDto.batchId
                    binding!!.tvPBSBatch.text = programBatchDto.batchName
                    binding!!.tvPBSFromSection.text = programBatchDto.sectionName

                    // Only a real program row fetches to-sections, keyed by the row's sectionId; a
                    // row with sectionId 12, for example, requests findAllSectionByBatchId with
                    // sectionId=12.
                    if (position != 0) {
                        populatePBSToSection("" + fromSectionId2)
                    }

                    // Clears the previous options right after the fetch is started; a successful
                    // fetch replaces toSectionList with a new list, so this clear touches only the
                    // old one. toSectionAdapter is set whenever toSectionList is, which is why the
                    // !! holds.
                    if (toSectionList != null) {
                        toSectionList!!.clear()
                        binding!!.spnPBSToSection.setSelection(0)
                        toSectionAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        } else {
            stProgramBatchAdapter = STProgramBatchAdapter(mContext, programBatchList)
            binding!!.spnCSProgram.adapter = stProgramBatchAdapter
            stProgramBatchAdapter!!.notifyDataSetChanged()

            binding!!.spnCSProgram.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                    // Course mode takes only program and batch from this row; the from section
                    // comes later from the chosen course.
                    val programBatchDto = programBatchList!![position]
                    programId = programBatchDto.programId
                    batchId = programBatchDto.batchId
                    binding!!.tvCSBatch.text = programBatchDto.batchName

                    // A real program row fetches the student's course sections for its batchId.
                    if (position != 0) {
                        populateCourse("" + batchId)
                    }

                    // Clears dependent choices: the course list, the from-section label and, if
                    // present, the to-section list. courseSectionList and stCourseAdapter are set
                    // together in populateCourse, which is why the !! holds.
                    if (courseSectionList != null) {
                        courseSectionList!!.clear()
                        binding!!.spnCSCourse.setSelection(0)
                        stCourseAdapter!!.notifyDataSetChanged()

                        binding!!.tvCSFromSection.text = ""

                        if (toSectionList != null) {
                            toSectionList!!.clear()
                            binding!!.spnCSToSection.setSelection(0)
                            toSectionAdapter!!.notifyDataSetChanged()
                        }
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        }

    }

    /**
     * Fetches the student's current programs and batches. The callback hides the progress dialog
     * first, whatever the outcome; success stores the response and runs populateData, while
     * failure blanks the batch and section labels and calls disableSpinner2 with false on both
     * program spinners.
     */
    private fun populatePrograms() {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = calls.studentId.toString()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["onlyCurrentRecords"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findAllProgramsByStudentId",
            true, params
        ) { status, message, result ->
            hideProgressDialog()
            if (status) {
                try {
                    // Stored before populateData, which reads it through !!.
                    this@AddSectionTransferActivity.getProgramBatchJson = JSONObject(result.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Blanks labels a failed load would otherwise leave over from an earlier
                    // program choice.
                    binding!!.tvCSBatch.text = ""
                    binding!!.tvPBSBatch.text = ""
                    binding!!.tvPBSFromSection.text = ""

                    ProjectUtils.disableSpinner2(binding!!.spnCSProgram, false)
                    ProjectUtils.disableSpinner2(binding!!.spnPBSProgram, false)

                    ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, "" + e.message)
                }
            } else {
                binding!!.tvCSBatch.text = ""
                binding!!.tvPBSBatch.text = ""
                binding!!.tvPBSFromSection.text = ""

                ProjectUtils.disableSpinner2(binding!!.spnCSProgram, false)
                ProjectUtils.disableSpinner2(binding!!.spnPBSProgram, false)

                ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, message)
            }
        }
    }

    /**
     * Fetches the course sections the student opted for in the given batch, with assignSectionType
     * CourseSection, and rebuilds spnCSCourse with a "Select" row at index 0. The course listener
     * then chains to populateToSection, using the chosen course's id as the variant id.
     */
    private fun populateCourse(batchId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = calls.studentId.toString()
        params["batchId"] = batchId
        params["assignSectionType"] = "CourseSection"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/studentCourseEnrollment/findCourseSectionOptedByStudent",
            true, params
        ) { status, message, result ->

            if (status) {
                try {
                    val obj = JSONObject(result.toString())
                    // Like the programs response, the rows sit in a "whatever" array; a missing
                    // one throws at the !! and takes the catch branch, which calls disableSpinner2
                    // with false.
                    val dataJsonArray = obj.optJSONArray("whatever")

                    ProjectUtils.disableSpinner2(binding!!.spnCSCourse, true)

                    courseSectionList = ArrayList()
                    // Placeholder with id 0 and sectionId 0; choosing it resets courseVariantId
                    // and fromSectionId to 0 and shows an empty from-section label.
                    courseSectionList!!.add(CourseSectionDto(0, 0, "Select", ""))
                    for (i in 0 until dataJsonArray!!.length()) {
                        val obj = dataJsonArray.optJSONObject(i)
                        val id: Int = obj.optInt("id")
                        val sectionId: Int = obj.optInt("sectionId")
                        val code: String = obj.optString("code")
                        val sectionCode: String = obj.optString("sectionCode")

                        courseSectionList!!.add(CourseSectionDto(id, sectionId, code, sectionCode))

                    }

                    stCourseAdapter = STCourseAdapter(mContext, courseSectionList)
                    binding!!.spnCSCourse.adapter = stCourseAdapter
                    stCourseAdapter!!.notifyDataSetChanged()

                    binding!!.spnCSCourse.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                            // Each course row carries both the variant id sent as courseVariantId
                            // and the student's current section sent as fromSectionId.
                            val dto = courseSectionList!![position]
                            courseVariantId = dto.id
                            fromSectionId = dto.sectionId
                            binding!!.tvCSFromSection.text = dto.sectionCode

                            if (position != 0) {
                                // A course row with id 7, for example, requests
                                // findParameterizedSectionsByVariants with variantId=7 and the
                                // current periodId.
                                populateToSection("" + courseVariantId)
                            }
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    ProjectUtils.disableSpinner2(binding!!.spnCSCourse, false)

                    ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, "" + e.message)
                }
            } else {

                ProjectUtils.disableSpinner2(binding!!.spnCSCourse, false)

                ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, message)
            }
        }
    }

    /**
     * Fetches target sections for a course variant in the current period and rebuilds
     * spnCSToSection with a "Select" row first. It writes the shared toSectionList and
     * toSectionAdapter, so after it runs those fields hold the course-mode options.
     */
    fun populateToSection(variantId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["periodId"] = calls.periodId.toString()
        params["variantId"] = variantId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/section/findParameterizedSectionsByVariants",
            true, params
        ) { status, message, result ->

            if (status) {
                try {
                    val obj = JSONObject(result.toString())
                    val dataJsonArray = obj.optJSONArray("whatever")

                    ProjectUtils.disableSpinner2(binding!!.spnCSToSection, true)

                    toSectionList = ArrayList()
                    toSectionList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until dataJsonArray!!.length()) {
                        val obj = dataJsonArray.optJSONObject(i)
                        // Course-mode target rows use the sectionId and sectionCode keys, unlike
                        // the id and value keys read by populatePBSToSection.
                        val id: Int = obj.optInt("sectionId")
                        val name: String = obj.optString("sectionCode")

                        toSectionList!!.add(ParentDto(id, name))

                    }

                    toSectionAdapter =
                        ParentAdapter(mContext, toSectionList)
                    binding!!.spnCSToSection.adapter = toSectionAdapter
                    toSectionAdapter!!.notifyDataSetChanged()

                    binding!!.spnCSToSection.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                                val pDto = toSectionList!![position]
                                // Index 0 gives 0; onClick rejects that case by checking the
                                // spinner position rather than this id.
                                toSectionId = pDto.id
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }

                } catch (e: Exception) {
                    e.printStackTrace()

                    ProjectUtils.disableSpinner2(binding!!.spnCSToSection, false)

                    ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, "" + e.message)
                }
            } else {

                ProjectUtils.disableSpinner2(binding!!.spnCSToSection, false)

                ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, message)
            }
        }
    }

    /**
     * Fetches the sections offered for the program-batch mode's current section in this period
     * through getResponseWithGetMethod2, and rebuilds spnPBSToSection with a "Select" row first.
     * Like populateToSection, it replaces the shared toSectionList and toSectionAdapter.
     */
    private fun populatePBSToSection(sectionId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["periodId"] = calls.periodId.toString()
        params["sectionId"] = sectionId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"


        calls.getResponseWithGetMethod2(
            mContext,
            "${Flags.BASE_URL}rest/section/findAllSectionByBatchId",
            true, params
        ) { status, message, result ->

            if (status) {
                try {
                    val obj = JSONObject(result.toString())
                    val dataJsonArray = obj.optJSONArray("whatever")

                    ProjectUtils.disableSpinner2(binding!!.spnPBSToSection, true)

                    toSectionList = ArrayList()
                    toSectionList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until dataJsonArray!!.length()) {
                        val obj = dataJsonArray.optJSONObject(i)
                        val id: Int = obj.optInt("id")
                        val name: String = obj.optString("value")

                        toSectionList!!.add(ParentDto(id, name))

                    }

                    toSectionAdapter =
                        ParentAdapter(mContext, toSectionList)
                    binding!!.spnPBSToSection.adapter = toSectionAdapter
                    toSectionAdapter!!.notifyDataSetChanged()

                    binding!!.spnPBSToSection.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                                val pDto = toSectionList!![position]
                                // This id is what submitRequestDetails sends as toSectionId in
                                // program-batch mode.
                                toSectionId2 = pDto.id
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }

                } catch (e: Exception) {
                    e.printStackTrace()

                    ProjectUtils.disableSpinner2(binding!!.spnPBSToSection, false)

                    ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, "" + e.message)
                }
            } else {

                ProjectUtils.disableSpinner2(binding!!.spnPBSToSection, false)

                ProjectUtils.showLog(this@AddSectionTransferActivity.TAG, message)
            }
        }
    }


    /********************Code to acvtivty launcher************************/

    private val myMandatoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs when MandatoryDocumentDialog returns, and it is registered as a property
            // initializer, so it exists before the activity starts, as the Activity Result API
            // requires. The returned path goes into the row stored by the last item click. The
            // adapter is then rebuilt from scratch so the row shows its document name.
            val data = result.data
            val docName = data!!.getStringExtra("path")
            list!!.showDocName = true
            list!!.path = docName!!

            documentMandatoryList!![position] = list!!
            // The first successful upload for a row adds one entry here. This raises the count
            // that submit compares against the number of mandatory rows.
            if (tempList.none { it === list }) tempList.add(list!!)
            mandatoryDocumentsAddAdapter =
                AddMandatoryDocumentsAdapter(
                    mContext,
                    documentMandatoryList,
                    this
                )
            binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Each successful pick appends one voluntary entry with its name and path. updateIcon then
     * checks the new size, so the fifth pick switches ivAdd to the inactive icon and disables it.
     */
    private val myVoluntaryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val docName = data!!.getStringExtra("path")
            val documentName = data.getStringExtra("docName")
            documentVoluntaryList.add(VoluntaryDocumentDto(documentName, docName))
            updateIcon(documentVoluntaryList)
            stVoluntaryDocumentsAdapter =
                STVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding!!.lvVoluntary.adapter = stVoluntaryDocumentsAdapter
            stVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /******************Code for getting on Click events********************/

    override fun onClick(view: View?) {
        // Lets the base class handle the click first, then dispatches on the view id; ids not
        // listed here get no further action.
        super.onClick(view)
        when (view!!.id) {

            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            R.id.btnSubmit -> {
                // Checks run in a fixed order and stop at the first failure, each showing one
                // message: remark, then the checked mode's spinners, then the upload count. In
                // course mode with a program chosen but the course still on "Select", for example,
                // the message asks for coursesKey and nothing is sent.
                if (binding!!.etRemark.text.toString().trim().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager?.requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.radioCourse.isChecked && binding!!.spnCSProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager?.programKey
                    )
                } else if (binding!!.radioCourse.isChecked && binding!!.spnCSCourse.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager?.coursesKey
                    )
                } else if (binding!!.radioCourse.isChecked && binding!!.spnCSToSection.selectedItemPosition <= 0) {
                    // The <= 0 test also rejects -1, the position a Spinner reports when it has no
                    // selection, such as before the to-section fetch has filled it.
                    ProjectUtils.showLong(
                        mContext,
                        "Please select to " + translationManager?.toSectionKey
                    )
                } else if (binding!!.radioProgramBatch.isChecked && binding!!.spnPBSProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager?.programKey
                    )
                } else if (binding!!.radioProgramBatch.isChecked && binding!!.spnPBSToSection.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager?.toSectionKey
                    )
                } else if (documentMandatoryList!!.size != tempList.size) {
                    // Compares counts only: with three rows, three distinct uploaded rows are
                    // needed. Re-uploading the same row adds nothing, because myMandatoryLauncher
                    // checks identity before adding.
                    ProjectUtils.showLong(
                        mContext, "Please upload all mandatory documents"
                    )
                } else {
                    // The event is logged before the call, so it records attempts rather than
                    // successful submissions.
                    firebaseEventLog("SECTION_TRANSFER_REQUEST_APPLY")
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
            // Opens the requester details as last built by populateData.
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
        }
    }

    /**
     * Builds the whole request as one JSON object from the settings in getJsonData, the shared
     * preferences and this screen's state, then posts it. Success needs a positive "response"
     * value; anything else shows an alert and keeps the screen open for another attempt.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val calls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            val enteredByObj = JSONObject()
            // The user id fills both enteredBy and requester; requesterType is PARENTS when the
            // stored parent flag is set and STUDENT otherwise.
            enteredByObj.put("id", sharedPrefrenceManager!!.userIDFromKey)
            jsonObject.put("enteredBy", enteredByObj)
            if (sharedPrefrenceManager!!.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val obj = JSONObject()
            obj.put("id", sharedPrefrenceManager!!.userIDFromKey)
            jsonObject.put("requester", obj)
            // The date is formatted once and reused as each mandatory document's submissionDate,
            // so every date in the payload agrees.
            val time = System.currentTimeMillis()
            val requestDate = DateUtil.getDatePatternFormat1(time, "yyyy-MM-dd")
            jsonObject.put("requestDate", requestDate)
            jsonObject.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)
            var requestAssignedTo: JSONObject? = null
            var approverObj: JSONObject? = null
            // the last program group config wins
            val jsonArray = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            // A missing config array leaves both assignee and approver null; they are then sent as
            // JSONObject.NULL below, and the detail assignee id becomes 0.
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.optJSONObject(i)
                    requestAssignedTo = obj.optJSONObject("defaultAssignee")
                    approverObj = obj.optJSONObject("defaultApprover")
                }
            }

            val serviceRequestSettingObj = JSONObject()

            // The settings id is read with optString, so it is sent as a JSON string.
            serviceRequestSettingObj.put("id", getJsonData.optString("id"))
            if (requestAssignedTo != null) {
                serviceRequestSettingObj.put("defaultAssignee", requestAssignedTo)
            } else {
                serviceRequestSettingObj.put("defaultAssignee", JSONObject.NULL)
            }
            if (approverObj != null) {
                serviceRequestSettingObj.put("defaultApprover", approverObj)
            } else {
                serviceRequestSettingObj.put("defaultApprover", JSONObject.NULL)
            }

            jsonObject.put("serviceRequestSetting", serviceRequestSettingObj)
            // Every mandatory row is sent with its path; onClick has already required that the
            // upload count match the row count.
            val docObj = JSONArray()
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (i in documentMandatoryList!!.indices) {
                        val obj = JSONObject()
                        obj.put("isElectronic", true)
                        obj.put("isInspectionRequired", false)
                        obj.put("path", documentMandatoryList!![i].path)
                        obj.put("submissionDate", requestDate)
                        obj.put("type", "EXT_DOCUMENT")
                        val inlineObj = JSONObject()
                        // Only the document type id is nested; the row's display name is not sent.
                        inlineObj.put("id", documentMandatoryList!![i].id)

                        obj.put("documentType", inlineObj)
                        obj.put("validTillDate", "")
                        docObj.put(obj)
                    }
                }
            }
            jsonObject.put("documents", docObj)
            // Voluntary entries carry their own name and type DOCUMENT, and no documentType id.
            val volDocObj = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val obj = JSONObject()
                    obj.put("name", documentVoluntaryList[i].value)
                    obj.put("path", documentVoluntaryList[i].path)
                    obj.put("type", "DOCUMENT")
                    volDocObj.put(obj)
                }
            }
            jsonObject.put("voluntaryDocuments", volDocObj)
            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)
            // Falls back to 0 when no program group config supplied an assignee; this is not the
            // defaultAssignee shown on screen.
            val requestAssignedToId =
                if (requestAssignedTo != null) requestAssignedTo.optInt("id") else 0

            val detailsObj = JSONObject()
            detailsObj.put("id", "")
            detailsObj.put("version", "")
            val requestAssignedToObj = JSONObject()
            requestAssignedToObj.put("id", requestAssignedToId)
            detailsObj.put("assignee", requestAssignedToObj)
                // The radio decides which id set is sent. Course mode sends the unsuffixed fields
                // plus courseVariantId with isTransferRelatedProgram false, and program-batch mode
                // sends the fields ending in 2 with it true and no courseVariantId.
                if (binding!!.radioCourse.isChecked) {
                detailsObj.put("isTransferRelatedProgram", false)
                detailsObj.put("programId", programId)
                detailsObj.put("batchId", batchId)
                detailsObj.put("courseVariantId", courseVariantId)
                detailsObj.put("fromSectionId", fromSectionId)
                detailsObj.put("toSectionId", toSectionId)
            } else {
                detailsObj.put("isTransferRelatedProgram", true)
                detailsObj.put("programId", programId2)
                detailsObj.put("batchId", batchId2)
                    detailsObj.put("fromSectionId", fromSectionId2)
                    detailsObj.put("toSectionId", toSectionId2)
            }
            detailsObj.put("serviceRequest", JSONObject.NULL)
            jsonObject.put("detail", detailsObj)


            //Api Call
            calls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/sectionTransferServiceRequest",
                true,
                jsonObject
            ) { status, message, result ->
                if (status) {

                    // Success needs both a true status and a positive "response" integer; optInt
                    // gives 0 when the key is missing, which leads to the error alert.
                    val jsonObject = JSONObject(result.toString())
                    val i = jsonObject.optInt("response")
                    if (i > 0) {

                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.section_transfer_request_submitted_successfully)
                        )
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {

                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {

                    // Server messages with underscores are shown with spaces, so "A_B_C" reads "A
                    // B C". message is dereferenced with !!, so this branch expects a message to
                    // be present.
                    if (message!!.contains("_")) {
                        val msg = message.replace("_", " ")
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            msg
                        )
                    } else {
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            message
                        )
                    }

                }
            }


        } catch (e: Exception) {
            // Reached when building the payload or starting the call throws; it hides the progress
            // dialog, shows a generic alert and logs RAISE_REQUEST_FAIL.
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /******************Requester Details Popup*************************/
    private fun showRequesterDetailsDialog() {
        // Builds a one-off dialog from requesterDetailsDto. Back presses and outside touches
        // cannot close it; only ivClose dismisses it.
        val dialog = Dialog(mContext!!)

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)


        titleTextView.text = translationManager?.requesterDetailsKey
        tvRequesterName1.text = translationManager?.requesterNameKey
        tvBatch1.text = translationManager?.batchKey
        tvProgram1.text = translationManager?.programKey
        tvEmailId1.text = translationManager?.emailIdKey
        tvMobileNumber1.text = translationManager?.mobileNumberKey


        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)

        // Each value falls back to "-" when it is empty after getCorrectedString.
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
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

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Copies the current window attributes so that only width and height change, then assigns
        // them after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.show()

        dialog.window!!.attributes = lp
    }


    /**
     * Hides the notification and dashboard items, which are looked up after
     * super.onCreateOptionsMenu and so must exist by then. Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow shows the same confirmation as a back press; super still runs and
        // its result is returned.
        if (item.itemId == android.R.id.home) showPopup()
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs both when focus is gained and when it is lost, so the keyboard is hidden in both
        // cases.
        ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
    }

    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        // Five is the cap: below it ivAdd is active and enabled, and at five or more it is
        // inactive and cannot open another VoluntaryDocumentDialog.
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }

    /**
     * Asks for confirmation before leaving; only the positive button finishes the activity, and
     * the negative one does no more than its base behaviour.
     */
    private fun showPopup() {
        val dialog = AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
        dialog.showDialog(object : OnDialogButtonClickListener() {
            override fun onPositiveClicked(dialog: Dialog?) {
                super.onPositiveClicked(dialog)
                finish()
            }

            override fun onNegativeClicked(dialog: Dialog?) {
                super.onNegativeClicked(dialog)
            }
        })
    }

    /**
     * Called back by AddMandatoryDocumentsAdapter through RemoveItem. Clears the row's path and
     * name flag and drops it from tempList by identity, so the upload count falls by one; with two
     * uploaded rows and one removed, the count is 1 and submit asks for all documents again. The
     * adapter is rebuilt so the row shows as empty.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        tempList.removeAll { it === dto }
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(
                mContext,
                documentMandatoryList,
                this
            )
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
