/*
 * Lets a student or parent fill in and submit a course transfer request: it loads the request
 * settings, the requester's programs and the optional courses, then posts one JSON payload.
 * Loading is a chain of callbacks: onApiResponseReceived fetches the request settings, whose
 * result starts the programs fetch, whose result (or any failure along the way) calls populateData
 * to fill the screen. Three spinners cascade: picking a from-program loads from-courses, picking a
 * from-course loads to-courses, and each change clears the lists below it. Mandatory uploads are
 * tracked in documentMandatoryList and tempList, voluntary ones in documentVoluntaryList, and all
 * of them, plus the selected ids, feed submitRequestDetails once onClick's checks pass.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CourseTransferAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper.showAlert
import com.oblaro.academiassb.helpers.objects.ToastHelper.showSuccess
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter.RemoveItem
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.adapters.CTVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.adapters.FromToCourseAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.models.FromToCourseDto
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils.disableSpinner2
import com.oblaro.academiassb.utils.ProjectUtils.getCorrectedString
import com.oblaro.academiassb.utils.ProjectUtils.getStringWithComma
import com.oblaro.academiassb.utils.ProjectUtils.hideKeyboard
import com.oblaro.academiassb.utils.ProjectUtils.showLog
import com.oblaro.academiassb.utils.ProjectUtils.showLong
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the ApiCallback in onCreate, and passes itself as the RemoveItem to every
 * AddMandatoryDocumentsAdapter it builds, so row removals come back to onClickRemove.
 */
class AddCourseTransferActivity : MyRequestHelperActivity(), ApiCallback, RemoveItem {

    lateinit var binding: CourseTransferAddActivityBinding
    private lateinit var mContext: Context
    /**
     * Response of the request-settings lookup. populateData reads defaultAssignee and
     * documentRules from it, and submitRequestDetails reads id and
     * serviceRequestProgramGroupConfig. It stays an empty object when that call fails, so both
     * then take their empty or null branches.
     */
    private var jsonBasicDetails: JSONObject = JSONObject()
    /**
     * Programs of the student, whose array fills the from-program spinner; left empty on failure,
     * which leaves only the Select entry.
     */
    private var jsonFromProgram: JSONObject = JSONObject()
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private var programString: String? = null
    private var batchString: String? = null
    private var admissionString: String? = null
    private lateinit var admissionList: java.util.ArrayList<String>
    private lateinit var intakeList: java.util.ArrayList<String>
    private lateinit var gradeList: java.util.ArrayList<String>
    /**
     * One row per document rule, rebuilt by populateData and null before it runs. A row's path is
     * filled by myMandatoryLauncher and cleared by onClickRemove.
     */
    private var documentMandatoryList: java.util.ArrayList<MandatoryDocumentDto>? = null
    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    /**
     * Row awaiting an upload result: set together with position by the mandatory list's item click
     * before the picker opens, and read back by myMandatoryLauncher to know which row the returned
     * path belongs to.
     */
    private lateinit var list: MandatoryDocumentDto
    private var position: Int = 0
    private var requestId = ""
    /**
     * Mandatory rows that currently have an uploaded file. onClick compares its size with
     * documentMandatoryList, so 3 rules with 2 uploads blocks submission.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Voluntary documents added so far; updateIcon disables adding once it holds 5.
     */
    private var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    private lateinit var ctVoluntaryDocumentsAdapter: CTVoluntaryDocumentsAdapter
    private val TAG = "AddCourseTransferActivity"

    private lateinit var fromProgramList: ArrayList<FromToProgramDto>
    private lateinit var fromProgramAdapter: FromToProgramAdapter
    var fromCourseList: java.util.ArrayList<FromToCourseDto>? = null
    private lateinit var fromCourseAdapter: FromToCourseAdapter
    lateinit var toCourseAdapter: FromToCourseAdapter
    var toCourseList: java.util.ArrayList<FromToCourseDto>? = null
    /**
     * Ids of the current spinner selections. 0 stands for the Select entry or a reset after a
     * higher spinner changed; submitRequestDetails sends them as programId, fromCourseId and
     * toCourseId.
     */
    private var fromProgramId = 0
    var fromCourseId = 0
    var toCourseId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = CourseTransferAddActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        showLog(TAG, "onCreate start")
        // mContext is this activity, and it is used for every network call, adapter and dialog
        // below.
        mContext = this@AddCourseTransferActivity
        initialize()
        // requestId is assigned before this activity registers for onApiResponseReceived, which
        // passes it to populateCTBasicDetails. The extra must be present, because !! throws
        // otherwise.
        requestId = intent.getStringExtra("requestId")!!
        setApiCallback(this)
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Course Transfer Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar,binding.relativeLayout)

        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromProgram1.text = translationManager.fromProgramKey
        binding.tvFromCourse1.text = translationManager.fromCourseKey
        binding.tvToCourse1.text = translationManager.toCourseKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // All three clicks land in onClick, which switches on the view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Back presses ask for confirmation through showPopup instead of closing at once; the
        // toolbar home button does the same in onOptionsItemSelected.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("COURSE_TRANSFER_REQUEST")
    }

    /**
     * Entry point of the loading chain: settings, then programs, then populateData.
     */
    override fun onApiResponseReceived() {
        populateCTBasicDetails(requestId)
    }

    /**
     * Looks up the service request setting for the request type id. On success it stores the
     * object and moves on to populateFromProgram; a parse error or a failed call skips the
     * programs step and fills the screen with what is already loaded.
     */
    private fun populateCTBasicDetails(item: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = item
        // Location, program and student ids come from NetworkCalls; item is the requestId received
        // through the intent.
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCalls.programId.toString()
        params["studentId"] = networkCalls.studentId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext!!,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { result: Boolean, stringResponse: String?, jsonObject: String? ->
            if (result) {
                try {
                    // jsonObject is the raw response body held as a string, parsed here into
                    // jsonBasicDetails.
                    jsonBasicDetails = JSONObject(jsonObject!!.toString())
                    populateFromProgram()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // populateData still runs, so the requester details and a from-program spinner
                    // holding only Select appear even without settings.
                    populateData()
                    // The progress dialog is hidden here because populateFromProgram, which would
                    // otherwise hide it, is skipped on this path.
                    hideProgressDialog()
                    showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                showLog(TAG, stringResponse)
            }
        }
    }

    /**
     * Fetches the programs of the student with page 1, start 0 and limit -1 as paging parameters.
     * The progress dialog is hidden as soon as the response arrives, on success or failure.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()

        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext!!,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            params
        ) { result: Boolean, stringResponse: String?, jsonObject: String? ->
            hideProgressDialog()
            if (result) {
                try {
                    jsonFromProgram = JSONObject(jsonObject.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    showLog(TAG, "" + e.message)
                    // Called after populateData, so this false call is the one that stays in
                    // effect over the true call populateData makes for the same spinner.
                    disableSpinner2(binding.spnFromProgram, false)

                }
            } else {
                populateData()
                showLog(TAG, stringResponse)
            }
        }
    }

    /**
     * Fills requester details from jsonRequesterDetails, the assignee and the mandatory document
     * list from jsonBasicDetails, and the from-program spinner from jsonFromProgram. It is reached
     * from every branch of the loading chain, so each part copes with a missing key by showing "-"
     * or an empty list.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        val name = jsonRequesterDetails.optString("printName")
        val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        val emailId = jsonRequesterDetails.optString("emailId")
        binding.tvRequesterName.text = getCorrectedString(name)
        // The DTO keeps name, phone and email for showRequesterDetailsDialog; only the name is
        // shown on the main screen.
        requesterDetailsDto?.requeserName = getCorrectedString(name)
        requesterDetailsDto?.mobileNumber = getCorrectedString(mobileNumber)
        requesterDetailsDto?.emailId = getCorrectedString(emailId)


        //Admission List
        admissionList = java.util.ArrayList()
        val admissionArray = jsonRequesterDetails.optJSONArray("admissionCodes")
        // isNull(0) is true for an empty array as well as for a null first element, so the
        // admission suffix is added only when a first code exists.
        if (admissionArray != null && admissionArray.isNull(0).not() && admissionArray.length() > 0) {
            for (j in 0 until admissionArray.length()) {
                val item = admissionArray.get(j) as String
                admissionList.add(item)
            }
            // Joining with )( and wrapping the result in parentheses gives one bracketed code
            // each; for example, name Ann with codes A1 and B2 becomes Ann(A1)(B2) before
            // getCorrectedString.
            val separator = ")("
            admissionString = TextUtils.join(separator, admissionList)
            requesterDetailsDto?.requeserName = getCorrectedString("$name($admissionString)")
        }


        //Intake List
        intakeList = java.util.ArrayList()
        // Only the value field of each program object is kept, and the joined text becomes
        // requesterDetailsDto.program for the details dialog.
        val programsArray = jsonRequesterDetails.optJSONArray("programs")
        if (programsArray != null) {
            if (programsArray.length() > 0) {
                for (j in 0 until programsArray.length()) {
                    val jsonObject = programsArray.optJSONObject(j)
                    val value = jsonObject.optString("value")
                    intakeList.add(value)
                }
                programString = getStringWithComma(intakeList)
                requesterDetailsDto?.program = getCorrectedString(programString)

            }
        }

        //Grade List
        gradeList = java.util.ArrayList<String>()
        // Batches arrive as plain strings, and the joined text becomes requesterDetailsDto.batch.
        val batchesArray = jsonRequesterDetails.optJSONArray("batches")
        if (batchesArray != null) {
            if (batchesArray.length() > 0) {
                for (j in 0 until batchesArray.length()) {
                    val item = batchesArray.get(j) as String
                    gradeList.add(item)
                }
                batchString = getStringWithComma(gradeList)
                requesterDetailsDto?.batch = getCorrectedString(batchString)

            }
        }
        // populate Basic Details
        val defaultAssigneeJO = jsonBasicDetails.optJSONObject("defaultAssignee")
        // Shows "-" both when there is no defaultAssignee and when its value comes out empty.
        if (defaultAssigneeJO != null) {
            val assignedTo = getCorrectedString(defaultAssigneeJO.optString("value"))
            if (assignedTo.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = "-"
            } else {
                binding.tvRequestAssignedTo.text = assignedTo

            }
        } else {
            binding.tvRequestAssignedTo.setText("-")

        }

        // Each document rule becomes a row with the documentType id and name; rows count as
        // uploaded only after myMandatoryLauncher adds them to tempList.
        val documentRulesArray = jsonBasicDetails.optJSONArray("documentRules")
        documentMandatoryList = java.util.ArrayList<MandatoryDocumentDto>()
        if (documentRulesArray != null) {
            if (documentRulesArray.length() > 0) {
                for (i in 0 until documentRulesArray.length()) {
                    val documentRulesJO = documentRulesArray.optJSONObject(i)
                    val documentTypeJO = documentRulesJO.optJSONObject("documentType")
                    val id = documentTypeJO.optInt("id")
                    val value = documentTypeJO.optString("value")
                    documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
                }
            }
        }

        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList!!, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row remembers its index and object, then opens MandatoryDocumentDialog
                // with the document name as title; the result arrives in myMandatoryLauncher.
                binding.lvMandatory.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                    position = i
                    list = documentMandatoryList!![position]
                    val value = list.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", value)
                    myMandatoryLauncher.launch(intent)
                }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // A missing array falls back to an empty one, so the spinner still gets the Select entry.
        val jsonArray = jsonFromProgram.optJSONArray("whatever") ?: JSONArray()
        disableSpinner2(binding.spnFromProgram, true)
        fromProgramList = ArrayList<FromToProgramDto>()
        // Index 0 is a Select placeholder with id 0, and onClick treats position 0 as nothing
        // chosen.
        fromProgramList.add(FromToProgramDto("Select", "", 0))
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)
            val value = jsonObject.optString("value")
            val code = jsonObject.optString("code")
            val id = jsonObject.optInt("id")

            fromProgramList.add(FromToProgramDto(value, code, id))
        }
        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding.spnFromProgram.adapter = fromProgramAdapter
        fromProgramAdapter.notifyDataSetChanged()

        binding.spnFromProgram.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Runs for every selection, including position 0, so choosing Select only resets the
            // courses below without a network call. For a real program it starts
            // populateFromCourse and then clears the old course lists and ids at once; the fetched
            // courses arrive later in a new list.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                hideKeyboard(this@AddCourseTransferActivity)
                val dto = fromProgramList[position]
                fromProgramId = dto.id
                if (position != 0) {
                    populateFromCourse( "" + fromProgramId)
                }
                fromCourseId = 0
                toCourseId = 0
                // The null checks are needed because these lists and their adapters exist only
                // after their first successful load.
                if (fromCourseList != null){
                    fromCourseList!!.clear()
                    binding.spnFromCourse.setSelection(0)
                    fromCourseAdapter.notifyDataSetChanged()
                }

                if (toCourseList != null){
                    toCourseList!!.clear()
                    binding.spnToCourse.setSelection(0)
                    toCourseAdapter.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Loads the courses the student opted into for the chosen program and rebuilds the from-course
     * spinner and its listener from scratch on each call.
     */
    private fun populateFromCourse(fromProgramId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
            params["studentId"] = networkCalls.studentId.toString()
            params["programId"] = "" + fromProgramId
            params["page"] = "1"
            params["start"] = "0"
            params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext!!,
            "${Flags.BASE_URL}rest/studentCourseEnrollment/findAllOptionalCourseOptedByStudent",
            true,
            params
        ) { result: Boolean, stringResponse: String?, jsonObject: String? ->
            if (result) {
                try {
                    val jsonObject = JSONObject(jsonObject.toString())
                    // getJSONArray throws when the key is missing, which sends control to the
                    // catch and its disableSpinner2 call with false.
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    disableSpinner2(binding.spnFromCourse, true)
                    fromCourseList = ArrayList<FromToCourseDto>()
                    // Same Select placeholder at index 0 as the program spinner.
                    fromCourseList!!.add(FromToCourseDto("Select", "", 0))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val value = jsonObject.optString("value")
                        val code = jsonObject.optString("code")
                        val id = jsonObject.optInt("id")
                        fromCourseList!!.add(FromToCourseDto(value, code, id))
                    }
                    fromCourseAdapter = FromToCourseAdapter(mContext, fromCourseList)
                    binding.spnFromCourse.adapter = fromCourseAdapter
                    fromCourseAdapter.notifyDataSetChanged()

                    binding.spnFromCourse.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            v: View?,
                            position: Int,
                            id: Long
                        ) {
                            hideKeyboard(this@AddCourseTransferActivity)
                            val dto = fromCourseList!![position]
                            fromCourseId = (dto.id)
                            // As with programs, position 0 only resets; a real course loads the
                            // to-course options for this program and course pair.
                            if (position != 0) {
                                populateToCourse("" + fromProgramId, "" + fromCourseId)
                            }
                            // Clears the to-course options so they are refilled for the newly
                            // chosen from-course.
                            if (toCourseList != null){
                                toCourseList!!.clear()
                                binding.spnToCourse.setSelection(0)
                                toCourseAdapter.notifyDataSetChanged()
                            }

                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                    disableSpinner2(binding.spnFromCourse, false)

                }
            } else {
                hideProgressDialog()
                showLog(TAG, stringResponse)
            }
        }
    }

    /**
     * Loads the optional courses the program offers for the selected from-course and rebuilds the
     * to-course spinner; only its selection listener writes toCourseId.
     */
    fun populateToCourse( fromProgramId: String, fromCourseId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
            params["courseId"] = "" + fromCourseId
            params["programId"] = "" + fromProgramId
            params["page"] = "1"
            params["start"] = "0"
            params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext!!,
            "${Flags.BASE_URL}rest/programCourse/findOptionalCourseByProgram",
            true,
            params
        ) { result: Boolean, stringResponse: String?, jsonObject: String? ->
            if (result) {
                try {
                    val jsonObject = JSONObject(jsonObject.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    disableSpinner2(binding.spnToCourse, true)
                    toCourseList = ArrayList<FromToCourseDto>()
                    toCourseList!!.add(FromToCourseDto("Select", "", 0))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val value = jsonObject.optString("value")
                        val code = jsonObject.optString("code")
                        val id = jsonObject.optInt("id")

                        toCourseList!!.add(FromToCourseDto(value, code, id))
                    }
                    toCourseAdapter = FromToCourseAdapter(mContext, toCourseList)
                    binding.spnToCourse.adapter = toCourseAdapter
                    toCourseAdapter.notifyDataSetChanged()

                    binding.spnToCourse.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            v: View?,
                            position: Int,
                            id: Long
                        ) {
                            hideKeyboard(this@AddCourseTransferActivity)
                            // Position 0 sets toCourseId to 0, a state that onClick's position
                            // check rejects anyway.
                            val dto = toCourseList!![position]
                            toCourseId = dto.id
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                    disableSpinner2(binding.spnToCourse, false)

                }
            } else {
                hideProgressDialog()
                showLog(TAG, stringResponse)
            }
        }
    }

    /**
     * Receives the uploaded file path for the row held in list and position, marks it to show its
     * document name, and records it in tempList so the submit check can count it.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                list.isShowDocName = true
                list.path = path!!
                val documentMandatoryList = documentMandatoryList
                documentMandatoryList!![position] = list
                // Because list is the same object already in the row, re-uploading a row finds it
                // in tempList, so the count stays one per uploaded row.
                if (!tempList.contains(list)) tempList.add(list)
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Appends the picked voluntary document with its name and path, lets updateIcon check the
     * limit, then rebuilds the list adapter.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                updateIcon(documentVoluntaryList)
                ctVoluntaryDocumentsAdapter =
                    CTVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding.lvVoluntary.adapter = ctVoluntaryDocumentsAdapter
                ctVoluntaryDocumentsAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Handles the requester-details row, the add-voluntary icon and the submit button.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            // Checks run in order and stop at the first failure: remark, from-program,
            // from-course, to-course, then that every mandatory document has an upload.
            R.id.btnSubmit -> {
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    showLong(mContext, "Please enter ${translationManager.requestReasonRemarkKey}")
                    binding.etRemark.requestFocus()
                } else if(binding.spnFromProgram.selectedItemPosition==0){
                    showLong(mContext, "Please select ${translationManager.fromProgramKey}")
                }else if(binding.spnFromCourse.selectedItemPosition<=0){
                    showLong(mContext, "Please select ${translationManager.fromCourseKey}")
                }else if(binding.spnToCourse.selectedItemPosition<=0){
                    showLong(mContext, "Please select ${translationManager.toCourseKey}")
                } else if (documentMandatoryList!!.size != tempList.size) {
                    showLong(mContext, "Please upload all mandatory documents")
                } else {

                    firebaseEventLog("COURSE_TRANSFER_REQUEST_APPLY")
                    submitRequestDetails(jsonBasicDetails)
                }
            }
        }
    }

    /**
     * Builds the whole request JSON from the stored user data, the form, jsonBasicDetails and both
     * document lists, then posts it. An exception while building shows a generic error and logs
     * RAISE_REQUEST_FAIL.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val rootObj = JSONObject()
        try {
            rootObj.put("id", JSONObject.NULL)
            rootObj.put("version", 0)

            val enteredByObj = JSONObject()
            enteredByObj.put("id", sharedPrefrenceManager.userIDFromKey)
            rootObj.put("enteredBy", enteredByObj)

            // requesterType depends on whether the logged-in user is flagged as a parent, while
            // enteredBy and requester both carry the same user id.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                rootObj.put("requesterType", "PARENTS")
            } else {
                rootObj.put("requesterType", "STUDENT")
            }

            val requesterObj = JSONObject()
            requesterObj.put("id", sharedPrefrenceManager.userIDFromKey)
            rootObj.put("requester", requesterObj)

            val milliseconds = System.currentTimeMillis()
            // The same yyyy-MM-dd date is reused as each mandatory document's submissionDate.
            val requestDate = DateUtil.getDatePatternFormat1(milliseconds, "yyyy-MM-dd")
            rootObj.put("requestDate", requestDate)
            rootObj.put("remarks", binding.etRemark.text.toString().trim())
            rootObj.put("comment", "")
            rootObj.put("isWithdrawn", false)

            var defaultAssigneeObj: JSONObject? = null
            var defaultApproverObj: JSONObject? = null
            val serviceRequestProgramGroupConfigArray =
                getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (serviceRequestProgramGroupConfigArray != null) {
                // Each pass overwrites both objects, so with several config entries the last one
                // supplies the assignee and approver; with none, both stay null.
                for (k in 0 until serviceRequestProgramGroupConfigArray.length()) {
                    val serviceRequestProgramGroupConfigJO =
                        serviceRequestProgramGroupConfigArray.optJSONObject(k)
                    defaultAssigneeObj =
                        serviceRequestProgramGroupConfigJO.optJSONObject("defaultAssignee")
                    defaultApproverObj =
                        serviceRequestProgramGroupConfigJO.optJSONObject("defaultApprover")
                }
            }

            // serviceRequestSetting carries the settings id plus the chosen assignee and approver,
            // each sent as JSON null when absent.
            val serviceRequestSettingObj = JSONObject()
            serviceRequestSettingObj.put("id", getJsonData.optString("id"))
            if (defaultAssigneeObj != null) {
                serviceRequestSettingObj.put("defaultAssignee", defaultAssigneeObj)
            } else {
                serviceRequestSettingObj.put("defaultAssignee", JSONObject.NULL)
            }
            if (defaultApproverObj != null) {
                serviceRequestSettingObj.put("defaultApprover", defaultApproverObj)
            } else {
                serviceRequestSettingObj.put("defaultApprover", JSONObject.NULL)
            }
            rootObj.put("serviceRequestSetting", serviceRequestSettingObj)

            // Every mandatory row is sent with the path set by its upload; the submit check has
            // already required an upload for each.
            val documentsArray = JSONArray()
            val size: Int = documentMandatoryList?.size ?: 0
            if (size > 0) {
                for (z in 0 until size) {
                    val documentsObj = JSONObject()
                    documentsObj.put("isElectronic", true)
                    documentsObj.put("isInspectionRequired", false)
                    documentsObj.put("path", documentMandatoryList!![z].path)
                    documentsObj.put("submissionDate", requestDate)
                    documentsObj.put("type", "EXT_DOCUMENT")

                    val documentTypeObj = JSONObject()
                    documentTypeObj.put("id", documentMandatoryList!![z].id)
                    documentsObj.put("documentType", documentTypeObj)
                    documentsObj.put("validTillDate", "")
                    documentsArray.put(documentsObj)
                }
            }
            rootObj.put("documents", documentsArray)

            // Voluntary documents are sent with their name, path and type DOCUMENT, or as an empty
            // array when none were added.
            val documentsVoluntaryArray = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (d in documentVoluntaryList.indices) {
                    val voluntaryDocumentsObj = JSONObject()
                    voluntaryDocumentsObj.put("name", documentVoluntaryList[d].value)
                    voluntaryDocumentsObj.put("path", documentVoluntaryList[d].path)
                    voluntaryDocumentsObj.put("type", "DOCUMENT")
                    documentsVoluntaryArray.put(voluntaryDocumentsObj)
                }
            }
            rootObj.put("voluntaryDocuments", documentsVoluntaryArray)
            rootObj.put("followupDetails", JSONObject.NULL)
            rootObj.put("approvalDetails", JSONObject.NULL)
            rootObj.put("dueDate", JSONObject.NULL)

            // Falls back to 0 when no config entry had a defaultAssignee.
            val assigneeId = if (defaultAssigneeObj != null) {
                defaultAssigneeObj.optInt("id")
            } else {
                0
            }

            val detailObj = JSONObject()
            detailObj.put("id", "")
            detailObj.put("version", "")

            val assigneeObj = JSONObject()
            assigneeObj.put("id", assigneeId)
            detailObj.put("assignee", assigneeObj)
            // The three spinner ids written by the selection listeners go into detail.
            detailObj.put("programId", fromProgramId)
            detailObj.put("fromCourseId", fromCourseId)
            detailObj.put("toCourseId", toCourseId)
            detailObj.put("serviceRequest", JSONObject.NULL)
            rootObj.put("detail", detailObj)

            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext!!,
                "${Flags.BASE_URL}rest/courseTransferServiceRequest",
                true,
                rootObj
            ) { result: Boolean, stringResponse: String?, jsonObject: String? ->
                if (result) {
                    // Success means a positive integer under response; 0, a missing key or a
                    // non-number all give 0 from optInt and show the generic error instead.
                    if (JSONObject(jsonObject.toString()).optInt("response") > 0) {
                        showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.course_transfer_request_submitted_successfully)
                        )
                        // Sets the shared AcademiaApp.isUpdate flag and closes the screen after
                        // the success message.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Underscores in the error text become spaces, so SOME_ERROR is shown as SOME
                    // ERROR; text without one is shown unchanged.
                    if (stringResponse!!.contains("_")) {
                        val replace = stringResponse.replace("_", " ")
                        showAlert(mContext, translationManager.errorTitleKey, replace)
                    } else {
                        showAlert(mContext, translationManager.errorTitleKey, stringResponse)
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the values gathered by populateData in a dialog that only its close icon dismisses. An
     * empty value appears as "-", and if requesterDetailsDto is still null the value fields keep
     * the layout's own text.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = this.layoutInflater
        val view: View = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView =  view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)
        titleTextView.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)

        if (requesterDetailsDto != null) {
            val requesterName = getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = getCorrectedString(requesterDetailsDto!!.batch)
            val program = getCorrectedString(requesterDetailsDto!!.program)
            val emailId = getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = "-"
            } else {
                tvRequesterName.text = requesterName
            }
            if (batch.equals("", ignoreCase = true)) {
                tvBatch.text = "-"
            } else {
                tvBatch.text = batch
            }
            if (program.equals("", ignoreCase = true)) {
                tvProgram.text = "-"
            } else {
                tvProgram.text = program
            }
            if (emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = "-"
            } else {
                tvEmailId.text = emailId
            }
            if (mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = "-"
            } else {
                tvMobileNumber.text = mobileNumber
            }
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The window attributes are copied, widened to match the parent, and applied after show().
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Hides the notification and dashboard menu items on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val notificationMenu = menu.findItem(R.id.notificationRL)
        notificationMenu.isVisible = false
        val dashboardMenu = menu.findItem(R.id.dashboardMenu)
        dashboardMenu.isVisible = false
        return true
    }

    /**
     * The home arrow asks for confirmation like the back button, then still passes the item on to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The keyboard is hidden on every window focus change, for example when a picker or dialog
     * returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideKeyboard(this@AddCourseTransferActivity)
    }

    /**
     * Adding stays enabled while fewer than 5 voluntary documents exist: with 4 the plus stays
     * active, and the fifth addition disables it.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {

            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false

        }
    }

    /**
     * Asks for confirmation; only the positive button finishes the activity and drops the form.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)

            .showDialog(object : OnDialogButtonClickListener() {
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
     * Called by the mandatory adapter when an upload is removed. It clears the row's path, drops
     * the row from tempList so submit again requires it, and rebuilds the list adapter.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.isShowDocName=false
        dto.path = ""
        tempList.remove(documentMandatoryList!![pos])
        documentMandatoryList!!.set(pos, dto)
        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }


}
