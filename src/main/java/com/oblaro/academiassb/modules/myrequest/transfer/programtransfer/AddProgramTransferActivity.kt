/*
 * Builds and submits a program transfer request. When onApiResponseReceived runs, it starts a
 * chain of GET calls. The chain loads the request setting, then the student's programs, then the
 * location's programs. Each success starts the next call, and any failure jumps straight to
 * populateData. populateData fills the requester header, the assignee, the mandatory document rows
 * and the from/to spinners. Choosing a to-program loads batches, and choosing a batch loads seat
 * types. File uploads come back through two result launchers, and submit posts a JSON body built
 * from the stored setting, the chosen ids and the documents.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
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
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.ProgramTransferAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters.PTVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as its own ApiCallback and as the RemoveItem listener given to every mandatory document
 * adapter. A tap on a row's remove control therefore reaches onClickRemove here, with the row's
 * position and dto.
 */
class AddProgramTransferActivity : MyRequestHelperActivity(), ApiCallback,
    AddMandatoryDocumentsAdapter.RemoveItem {
    private lateinit var binding: ProgramTransferAddActivityBinding
    /**
     * Read from the launching intent and sent as requestTypeId to look up the request setting.
     */
    private var requestId: String = ""
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Taken from the requester details in populateData and passed as batchendDate when batches are
     * loaded for the chosen to-program.
     */
    private var batchEndDate: String = ""
    private lateinit var admissionString: String
    private lateinit var admissionList: ArrayList<String>
    private lateinit var programString: String
    private lateinit var intakeList: ArrayList<String>
    private lateinit var batchString: String
    private lateinit var gradeList: ArrayList<String>
    /**
     * Null until populateData runs. After that it holds one row per document rule and may be
     * empty. Rows are replaced in place when a file is uploaded or removed.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Grows by one for each returned voluntary upload; updateIcon disables the add button once it
     * holds five.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private lateinit var seatTypeAdapter: ParentAdapter
    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    private lateinit var ptVoluntaryDocumentsAdapter: PTVoluntaryDocumentsAdapter
    /**
     * Request setting response. Its id and defaultAssignee go into the submitted body. It stays
     * unassigned if that call fails, which populateData checks with isInitialized.
     */
    private lateinit var jsonBasicDetails: JSONObject
    /**
     * Response of the student's programs call. Its "whatever" array fills the from-program
     * spinner.
     */
    private lateinit var jsonFrom: JSONObject
    private lateinit var fromProgramList: ArrayList<FromToProgramDto>
    /**
     * Id of the chosen from-program, or 0 while the Select placeholder is chosen.
     */
    private var fromProgramId: Int = 0
    /**
     * Response of the location's programs call. Its "whatever" array fills the to-program spinner.
     */
    private lateinit var jsonTo: JSONObject
    private lateinit var toProgramList: ArrayList<FromToProgramDto>
    private var toProgramId: Int = 0
    /**
     * Rebuilt on every batch load. Index 0 is the Select placeholder with id 0, so list indices
     * match spinner positions.
     */
    internal lateinit var batchList: ArrayList<ParentDto>
    internal var batchId: Int = 0
    private lateinit var batchAdapter: ParentAdapter
    /**
     * Null until the first seat type load. It is cleared when the to-program changes, so the
     * previous seat types vanish from the spinner.
     */
    internal var seatTypeList: ArrayList<ParentDto>? = null
    /**
     * Sent as toSeatTypeId. It stays empty until a seat type is chosen, and becomes "0" if the
     * placeholder is chosen.
     */
    internal var seatTypeId: String = ""
    private lateinit var mContext: Context
    private val TAG = "AddProgramTransferActivity"
    /**
     * Mandatory row whose upload dialog is open. It is kept together with position so the later
     * result knows which row to fill.
     */
    private var list: MandatoryDocumentDto? = null
    private lateinit var fromProgramAdapter: FromToProgramAdapter
    private lateinit var toProgramAdapter: FromToProgramAdapter
    /**
     * Mandatory rows that currently have an upload. Submit compares its size with
     * documentMandatoryList to decide whether every row is covered.
     */
    private var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    private var position: Int = 0

    /**
     * Inflates the binding, wires the toolbar and listeners, reads the request id and then
     * registers this activity as the API callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ProgramTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        // A missing extra yields the text "null" here, because toString is called on a nullable
        // String.
        requestId = intent.getStringExtra("requestId").toString()
        // Registered only after requestId is assigned, because onApiResponseReceived reads that
        // field to start loading.
        setApiCallback(this)
    }

    /**
     * Sets up the toolbar, the translated labels and the click and back handlers. It loads no
     * data; the loading chain starts in onApiResponseReceived.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Program Transfer Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        // Every label and the remark hint come from translationManager rather than fixed text.
        binding.tvRequesterDetails1.text = translationManager.getRequesterDetailsKey()
        binding.tvBasicDetails.text = translationManager.getBasicDetailsKey()
        binding.tvRequestAssignedTo1.text = translationManager.getAssignedToKey()
        binding.tvRequestReason1.text = translationManager.getRequestReasonRemarkKey()
        binding.tvFromProgram1.text = translationManager.getFromProgramKey()
        binding.tvToProgram1.text = translationManager.getToProgramKey()
        binding.tvBatch1.text = translationManager.getBatchKey()
        binding.tvSeatType1.text = translationManager.getSeatTypeKey()
        binding.tvMandatory.text = translationManager.getMandatoryDocumentsKey()
        binding.tvVoluntory.text = translationManager.getVoluntaryDocumentKey()
        binding.etRemark.hint = translationManager.getWriteHereKey()
        binding.btnSubmit.text = translationManager.getSubmitKey()

        // All three views route to onClick, which switches on the view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Back presses ask for confirmation instead of closing at once; showPopup finishes the
        // screen only on yes.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("PROGRAM_TRANSFER_REQUEST")
    }

    /**
     * Start of the loading chain. Nothing on the form is filled until this runs.
     */
    override fun onApiResponseReceived() {
        populatePTBasicDetails(requestId)
    }

    /**
     * First step of the chain. On success it stores the setting in jsonBasicDetails and moves on
     * to populateFromProgram. A failed call or an unparseable body goes straight to populateData,
     * leaving jsonBasicDetails unassigned so the assignee and mandatory sections fall back to
     * empty.
     */
    private fun populatePTBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["requestTypeId"] = requestId
        hashMap["academyLocationId"] = networkCalls.academyLocationId.toString()
        hashMap["serviceRequestCategory"] = "STUDENT_REQUEST"
        hashMap["programId"] = networkCalls.programId.toString()
        hashMap["studentId"] = networkCalls.studentId.toString()
        // The progress dialog stays up on success. It is hidden only when the chain ends in
        // populateToProgram or when a step fails.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            hashMap
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    jsonBasicDetails = jsonObject
                    populateFromProgram()
                } catch (e: Exception) {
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
     * Second step. It fetches the student's programs and, on success, stores them in jsonFrom and
     * calls populateToProgram. A failure skips the to-program call and renders with whatever is
     * already loaded.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["academyLocationId"] = networkCalls.academyLocationId.toString()
        hashMap["studentId"] = networkCalls.studentId.toString()
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            hashMap
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    jsonFrom = jsonObject
                    populateToProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // A parse failure disables the from-program spinner. populateData enables it
                    // again only when reading jsonFrom succeeds.
                    ProjectUtils.disableSpinner2(binding.spnFromProgram, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Last step of the chain. It fetches every program of the academy location into jsonTo.
     * Whatever the outcome, it hides the progress dialog first and then calls populateData.
     */
    private fun populateToProgram() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["academyLocationId"] = networkCalls.academyLocationId.toString()
        hashMap["studentId"] = networkCalls.studentId.toString()
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/program/findAllProgramsByAcademyLocationId",
            false,
            hashMap
        ) { success, message, response ->
            hideProgressDialog()
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    jsonTo = jsonObject
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // Disables the to-program spinner. populateData enables it only if jsonTo is
                    // read successfully.
                    ProjectUtils.disableSpinner2(binding.spnToProgram, false)
                }

            } else {
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Runs once at the end of the loading chain, whichever step it came from, so each part copes
     * with missing data. jsonBasicDetails is guarded with isInitialized. An unassigned jsonFrom or
     * jsonTo makes the try block below throw and leaves those spinners without adapters.
     * jsonRequesterDetails is read with !!, so it must already be set when the chain ends.
     */
    private fun populateData() {
        // A fresh dto each run; showRequesterDetailsDialog reads from it.
        requesterDetailsDto = RequesterDetailsDto()

        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        batchEndDate = jsonRequesterDetails!!.optString("batchEndDate")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)

        requesterDetailsDto?.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto?.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto?.setEmailId(ProjectUtils.getCorrectedString(emailId))

        admissionList = ArrayList()
        val jsonArrayCode = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // isNull(0) is also true for an empty array, so the name is extended only when at least
        // one code exists.
        if (jsonArrayCode != null && !jsonArrayCode.isNull(0)) {
            if (jsonArrayCode.length() > 0) {
                for (i in 0 until jsonArrayCode.length()) {
                    val code = jsonArrayCode.get(i) as String
                    admissionList.add(code)
                }
                // Example: codes ["A1", "B2"] join to "A1)(B2", so the dto name becomes
                // "Name(A1)(B2)". The header text set above keeps the bare name.
                admissionString = TextUtils.join(")(", admissionList)
                requesterDetailsDto?.setRequeserName(
                    ProjectUtils.getCorrectedString(
                        "$requesterName($admissionString)"
                    )
                )
            }
        }

        intakeList = ArrayList()
        val jsonArray2 = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonArray2 != null) {
            if (jsonArray2.length() > 0) {
                for (i in 0 until jsonArray2.length()) {
                    val program = jsonArray2.optJSONObject(i).optString("value")
                    intakeList.add(program)
                }
                // Joined only when the array has entries; otherwise setProgram is never called for
                // this dto.
                programString = ProjectUtils.getStringWithComma(intakeList)
                requesterDetailsDto?.setProgram(ProjectUtils.getCorrectedString(programString))
            }
        }

        gradeList = ArrayList()
        val jsonArray = jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val batchName = jsonArray.get(i) as String
                    gradeList.add(batchName)
                }
                // Same pattern as programs: setBatch is called only when "batches" has at least
                // one entry.
                batchString = ProjectUtils.getStringWithComma(gradeList)
                requesterDetailsDto?.setBatch(ProjectUtils.getCorrectedString(batchString))
            }
        }

        // The assignee label shows "-" when the setting is missing, has no defaultAssignee, or has
        // an empty value.
        val assigneeObject = if (::jsonBasicDetails.isInitialized) jsonBasicDetails.optJSONObject("defaultAssignee") else null
        if (assigneeObject != null) {
            val assignee = ProjectUtils.getCorrectedString(
                assigneeObject.optString("value")
            )
            if (!assignee.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.setText(assignee)
            } else {
                binding.tvRequestAssignedTo.setText("-")
            }
        } else {
            binding.tvRequestAssignedTo.setText("-")
        }

        val documentRuleArray = if (::jsonBasicDetails.isInitialized) jsonBasicDetails.optJSONArray("documentRules") else null
        documentMandatoryList = ArrayList()
        // Loops zero times when the setting or its documentRules array is missing. The list then
        // stays empty and the mandatory section is hidden.
        for (i in 0 until (documentRuleArray?.length() ?: 0)) {
            val documentType =
                documentRuleArray!!.optJSONObject(i).optJSONObject("documentType")
            // Each rule must carry a documentType object. A rule without one throws here, outside
            // the try block below.
            val id = documentType!!.optInt("id")
            val value = documentType.optString("value")
            // Starts with an empty path; myMandatoryLauncher fills it after an upload, and
            // onClickRemove resets it.
            val dto = MandatoryDocumentDto(id, value, "")
            documentMandatoryList!!.add(dto)
        }
        if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
            binding.llMandatoryDoc.visibility = View.VISIBLE
            mandatoryDocumentsAddAdapter =
                AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

            // position and list are stored in fields rather than captured locally, because the
            // upload result arrives later in myMandatoryLauncher.
            binding.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                this.position = position
                list = documentMandatoryList!![this.position]
                val title = list!!.getValue()

                val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                intent.putExtra("title", title)
                myMandatoryLauncher.launch(intent)
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        try {

            // Throws if jsonFrom was never assigned or has no "whatever" array. The catch then
            // leaves this spinner and the to-program spinner without adapters.
            val whatever = jsonFrom.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding.spnFromProgram, true)

            fromProgramList = ArrayList()
            // Index 0 is a Select placeholder with id 0, so spinner positions equal list indices
            // and submit can reject position 0.
            fromProgramList.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until whatever.length()) {
                val jsonObject = whatever.optJSONObject(i)
                val value = jsonObject.optString("value")
                val code = jsonObject.optString("code")
                val id = jsonObject.optInt("id")
                fromProgramList.add(FromToProgramDto(value, code, id))
            }
            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding.spnFromProgram.adapter = fromProgramAdapter
            fromProgramAdapter.notifyDataSetChanged()
            // Only records the id; unlike the to-program spinner, a choice here loads nothing
            // further.
            binding.spnFromProgram.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                        val dto = fromProgramList[position]
                        fromProgramId = dto.getId()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

            // ToProgram
            val toPrograms = jsonTo.getJSONArray("whatever")
            // Reached only when the from-program part succeeded, since both parts share one try
            // block.
            ProjectUtils.disableSpinner2(binding.spnToProgram, true)

            toProgramList = ArrayList()
            toProgramList.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until toPrograms.length()) {
                val jsonObject = toPrograms.optJSONObject(i)
                val value = jsonObject.optString("value")
                val code = jsonObject.optString("code")
                val id = jsonObject.optInt("id")
                toProgramList.add(FromToProgramDto(value, code, id))
            }
            toProgramAdapter = FromToProgramAdapter(mContext, toProgramList)
            binding.spnToProgram.adapter = toProgramAdapter
            toProgramAdapter.notifyDataSetChanged()
            binding.spnToProgram.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                        val dto = toProgramList[i]
                        toProgramId = dto.getId()
                        // The placeholder, including a selection reported when the adapter is
                        // first attached, sets toProgramId to 0 and requests no batches.
                        if (i != 0) {
                            populateBatch("" + toProgramId, batchEndDate)
                        }
                        // Seat types belong to the previous program's batch, so they are cleared.
                        // seatTypeAdapter wraps this same list object, so notifying it shows the
                        // emptied list.
                        if (seatTypeList != null) {
                            seatTypeList?.clear()
                            binding.spnSeatType.setSelection(0)
                            seatTypeAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    /**
     * Loads the batches of the chosen to-program for batchEndDate and rebuilds the batch spinner
     * each time, with a new list, adapter and listener. On an error or parse failure the spinner
     * is disabled. If the failure happens before the list is rebuilt, batchList and batchId keep
     * their earlier values.
     */
    private fun populateBatch(programId: String, batchEndDate: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["id"] = programId
        hashMap["batchendDate"] = batchEndDate
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/batch/findAllBatchByProgramId",
            true,
            hashMap
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnBatch, true)

                    batchList = ArrayList()
                    batchList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val id = jsonObject1.optInt("id")
                        val value = jsonObject1.optString("value")
                        batchList.add(ParentDto(id, value))
                    }
                    batchAdapter = ParentAdapter(mContext, batchList)
                    binding.spnBatch.adapter = batchAdapter
                    batchAdapter.notifyDataSetChanged()
                    binding.spnBatch.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                                val dto = batchList[position]
                                batchId = dto.getId()
                                // Choosing the placeholder keeps batchId at 0 and skips the seat
                                // type request.
                                if (position != 0) {
                                    populateSeatType(batchId.toString())
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnBatch, false)
                }
            } else {
                ProjectUtils.disableSpinner2(binding.spnBatch, false)
                ProjectUtils.showLog(TAG, message)
            }

        }
    }

    /**
     * Loads the seat types of a batch and rebuilds the seat type spinner with the placeholder
     * first. The chosen id is kept in seatTypeId as text.
     */
    internal fun populateSeatType(batchId: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["batchId"] = batchId
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchSeatConfiguration/findAllSeatTypeByBatchId",
            true,
            hashMap
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // The spinner is enabled only after the array is read. A missing "whatever"
                    // array goes to the catch, which disables it.
                    ProjectUtils.disableSpinner2(binding.spnSeatType, true)

                    seatTypeList = ArrayList()
                    seatTypeList?.add(ParentDto(0, "Select"))

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val id = jsonObject1.optInt("id")
                        val value = jsonObject1.optString("value")
                        seatTypeList?.add(ParentDto(id, value))
                    }
                    seatTypeAdapter = ParentAdapter(mContext, seatTypeList!!)
                    binding.spnSeatType.adapter = seatTypeAdapter
                    seatTypeAdapter.notifyDataSetChanged()

                    binding.spnSeatType.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int,
                                l: Long
                            ) {
                                ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                                val dto = seatTypeList!![i]
                                seatTypeId = dto.getId().toString()
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding.spnSeatType, false)
                }

            } else {
                ProjectUtils.disableSpinner2(binding.spnSeatType, false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows per
     * tap. The request is sent only when the remark is non-blank and all four spinners are past
     * the placeholder.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                if (binding.etRemark.text.toString().trim().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.getRequestReasonRemarkKey()
                    )
                    binding.etRemark.requestFocus()
                } else if (binding.spnFromProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.getFromProgramKey()
                    )
                } else if (binding.spnToProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.getToProgramKey()
                    )
                } else if (binding.spnBatch.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.getBatchKey())
                } else if (binding.spnSeatType.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.getSeatTypeKey()
                    )
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please upload all mandatory documents"
                    )
                } else {
                    firebaseEventLog("PROGRAM_TRANSFER_REQUEST_APPLY")
                    submitRequestDetails(jsonBasicDetails)
                }
            }

            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
        }
    }

    /**
     * Builds the whole request body from the shared preferences, the form and the stored setting,
     * then posts it. On success the screen closes; on failure an alert shows. Only building the
     * body sits inside the try below; what happens after posting is handled in the callback.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val jSONObject = JSONObject()

        try {
            jSONObject.put("id", JSONObject.NULL)
            jSONObject.put("version", 0)

            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.getUserIDFromKey())
            jSONObject.put("enteredBy", enteredBy)

            // The requester type follows the parent flag in preferences. In both cases the same
            // user id is used as requester and enteredBy.
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                jSONObject.put("requesterType", "PARENTS")
            } else {
                jSONObject.put("requesterType", "STUDENT")
            }

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.getUserIDFromKey())
            jSONObject.put("requester", requester)

            // Today's date as yyyy-MM-dd, used as requestDate and as each document's
            // submissionDate.
            val date = DateUtil.getDatePatternFormat1(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            jSONObject.put("requestDate", date)
            jSONObject.put(
                "remarks",
                binding.etRemark.text.toString().trim()
            )
            jSONObject.put("comment", "")
            jSONObject.put("isWithdrawn", false)

            val serviceRequestSetting = JSONObject()
            // Read as a string from the setting loaded in the first step of the chain.
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            jSONObject.put("serviceRequestSetting", serviceRequestSetting)

            val jsonArray = JSONArray()
            // Sends every mandatory row with its stored path. The submit check has already
            // required each row to have an upload.
            if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
                for (i in documentMandatoryList!!.indices) {
                    val obj = JSONObject()
                    obj.put("isElectronic", true)
                    obj.put("isInspectionRequired", false)
                    obj.put("path", documentMandatoryList!![i].getPath())
                    obj.put("submissionDate", date)
                    obj.put("type", "EXT_DOCUMENT")

                    val documentType = JSONObject()
                    documentType.put("id", documentMandatoryList!![i].getId())
                    obj.put("documentType", documentType)

                    obj.put("validTillDate", "")
                    jsonArray.put(obj)
                }
            }
            jSONObject.put("documents", jsonArray)

            val voluntaryDocumentsArray = JSONArray()
            // Each voluntary entry sends its name and path with type DOCUMENT; an empty list sends
            // an empty array.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val obj = JSONObject()
                    obj.put("name", documentVoluntaryList[i].getValue())
                    obj.put("path", documentVoluntaryList[i].getPath())
                    obj.put("type", "DOCUMENT")
                    voluntaryDocumentsArray.put(obj)
                }
            }
            jSONObject.put("voluntaryDocuments", voluntaryDocumentsArray)
            jSONObject.put("followupDetails", JSONObject.NULL)
            jSONObject.put("approvalDetails", JSONObject.NULL)
            jSONObject.put("dueDate", JSONObject.NULL)

            // Stays 0 when the setting has no defaultAssignee.
            var assigneeId = 0
            val jsonObjectAssignee = getJsonData.optJSONObject("defaultAssignee")
            if (jsonObjectAssignee != null) {
                assigneeId = jsonObjectAssignee.optInt("id")
            }

            val jsonDetail = JSONObject()
            jsonDetail.put("id", "")
            jsonDetail.put("version", "")
            // The later put of the same key replaces this NULL, so the assignee object is what
            // gets sent.
            jsonDetail.put("assignee", JSONObject.NULL)

            val assignee = JSONObject()
            assignee.put("id", assigneeId)
            jsonDetail.put("assignee", assignee)

            // The source batch and admission ids are sent as text through string concatenation.
            // The program and batch ids chosen on this screen go as numbers, and seatTypeId goes
            // as its stored string.
            jsonDetail.put(
                "fromBatchId",
                "" + sharedPrefrenceManager.getBatchIDFromKey()
            )
            jsonDetail.put(
                "admissionId",
                "" + sharedPrefrenceManager.getAdmissionIDFromKey()
            )
            jsonDetail.put("fromProgramId", fromProgramId)
            jsonDetail.put("toProgramId", toProgramId)
            jsonDetail.put("toBatchId", batchId)
            jsonDetail.put("toSeatTypeId", seatTypeId)
            jsonDetail.put("serviceRequest", JSONObject.NULL)

            jSONObject.put("detail", jsonDetail)

            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/programTransferServiceRequest",
                true,
                jSONObject
            ) { success, message, response ->
                if (success) {
                    val jsonObject = JSONObject(response.toString())
                    val responseCode = jsonObject.optInt("response")

                    // A positive "response" value counts as success. The shared
                    // AcademiaApp.isUpdate flag is raised before the screen finishes.
                    if (responseCode > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.getSuccessTitleKey(),
                            getString(R.string.program_transfer_request_submitted_successfully)
                        )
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
                    // Underscores in the error text become spaces; for example "INVALID_BATCH"
                    // shows as "INVALID BATCH".
                    if (message!!.contains("_")) {
                        val details = message.replace("_", " ")
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            details
                        )
                    } else {
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.getErrorTitleKey(),
                            message
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Handles errors while building the body, shows a generic alert and logs
            // RAISE_REQUEST_FAIL.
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
     * Shows the requester dto built by populateData in a dialog that only ivClose can dismiss.
     * Each empty value shows "-". If the dto is still null, the value views keep their layout
     * text.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val layoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(1)
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = inflate.findViewById<TextView>(R.id.titleTextView)
        val ivClose = inflate.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = inflate.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = inflate.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = inflate.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = inflate.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = inflate.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.getRequesterDetailsKey()
        tvRequesterName1.text = translationManager.getRequesterNameKey()
        tvBatch1.text = translationManager.getBatchKey()
        tvProgram1.text = translationManager.getProgramKey()
        tvEmailId1.text = translationManager.getEmailIdKey()
        tvMobileNumber1.text = translationManager.getMobileNumberKey()

        val tvRequesterName = inflate.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = inflate.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = inflate.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = inflate.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = inflate.findViewById<TextView>(R.id.tvMobileNumber)

        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getRequeserName())
            val batchName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getBatch())
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getProgram())
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getEmailId())
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getMobileNumber())

            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }

            if (!batchName.equals("", ignoreCase = true)) {
                tvBatch.text = batchName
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

        val layoutParams = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only width and height change; they are
        // applied after show().
        layoutParams.copyFrom(dialog.window!!.getAttributes())
        layoutParams.width = -1
        layoutParams.height = -2
        dialog.show()
        dialog.window!!.setAttributes(layoutParams)
    }

    /**
     * Hides two items of the menu built by super on this screen, and always reports the menu as
     * handled.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * Up shows the same confirmation as back, and super still runs afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard on every focus change, whether focus is gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. Each OK
     * result appends the returned name and path, updates the add icon and rebuilds the adapter
     * over the same list. A cancelled result changes nothing.
     */
    private val myVoluntaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val path = intent!!.getStringExtra("path")
            val docName = intent.getStringExtra("docName")
            documentVoluntaryList.add(
                VoluntaryDocumentDto(
                    docName,
                    path
                )
            )
            updateIcon(documentVoluntaryList)
            ptVoluntaryDocumentsAdapter =
                PTVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding.lvVoluntary.adapter = ptVoluntaryDocumentsAdapter
            ptVoluntaryDocumentsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Fills the row chosen in the item click listener, using the position and list fields stored
     * there. A cancelled dialog leaves the row and tempList unchanged.
     */
    private val myMandatoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val path = intent!!.getStringExtra("path")
            list!!.setShowDocName(true)
            list!!.setPath(path!!)
            documentMandatoryList!![position] = list!!
            // Each uploaded row adds one entry. Submit compares this count with the mandatory
            // list size, so it has to stay in step with the removals in onClickRemove.
            if (!tempList.contains(list!!)) tempList.add(list!!)
            mandatoryDocumentsAddAdapter =
                AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Below five documents the add button is active; at five it is disabled. For example, after
     * the fifth upload ivAdd no longer opens the dialog.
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
     * Confirmation shared by back and Up: yes finishes the activity, and no just closes the
     * dialog.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.getConfirmationMessageKey())
            .setPositiveButtonText(translationManager.getYesKey())
            .setNegativeButtonText(translationManager.getNoKey())
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(alertDialog: Dialog) {
                    super.onPositiveClicked(alertDialog)
                    finish()
                }

                override fun onNegativeClicked(alertDialog: Dialog) {
                    super.onNegativeClicked(alertDialog)
                }
            })
    }

    /**
     * Resets the row's path and name flag and drops it from tempList. Submit then reports a
     * missing upload until the row is uploaded again.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos] = dto
        // tempList holds uploaded documents in upload order, not list order
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }

}
