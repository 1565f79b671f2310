/*
 * A screen for raising a scholarship service request. It loads the request's settings and the
 * scholarship pick list, shows the requester's details, and lets the user pick a scholarship and
 * attach mandatory and voluntary documents before posting the request. Loading runs as a chain:
 * onApiResponseReceived calls populateSRBasicDetails, whose success fetches the scholarship list
 * in populateScholarShip. That step calls populateData on every outcome, and populateData fills
 * the views from jsonRequesterDetails, jsonBasicDetails and, when it was loaded, jsonScholarShip.
 * Uploads come back through two activity-result launchers, and mandatory uploads are tracked in
 * tempList, which onClickRemove shrinks again. Submit checks the remark, the scholarship choice
 * and that tempList matches the mandatory list before submitRequestDetails builds and posts the
 * JSON body.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest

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
import com.oblaro.academiassb.databinding.ScholarshipRequestAddActivityBinding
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
import com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.adapters.SRVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.adapters.ScholarshipNameAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.models.ScholarshipNameDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registered through setApiCallback in onCreate, so onApiResponseReceived starts the loading
 * chain. It is also passed to AddMandatoryDocumentsAdapter as its RemoveItem listener, which
 * routes row removals to onClickRemove.
 */
class AddScholarshipRequestActivity : MyRequestHelperActivity(), ApiCallback, AddMandatoryDocumentsAdapter.RemoveItem {

    private val TAG = "AddScholarshipRequestActivity"

    /**
     * Request type id from the launching intent, sent as requestTypeId when the request settings
     * are loaded.
     */
    private var requestId = ""
    /**
     * Id of the scholarship currently picked in the spinner. It is 0 for the leading placeholder
     * row and is sent as scholarshipId on submit.
     */
    private var scholarshipNameId: Int = 0
    /**
     * Index of the mandatory-document row tapped last; myMandatoryLauncher writes the upload
     * result back into documentMandatoryList at this index.
     */
    private var position: Int = 0

    private lateinit var mContext: Context
    private lateinit var binding: ScholarshipRequestAddActivityBinding
    /**
     * Built in populateData and read by the requester-details dialog. It stays null until
     * populateData runs, and until then the dialog fills in only its labels.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Settings returned by findIdByRequestTypeId. They supply the default assignee, the
     * documentRules and the id sent as serviceRequestSetting.
     */
    private lateinit var jsonBasicDetails: JSONObject
    /**
     * One entry per document rule in jsonBasicDetails, in rule order. Entries gain a path as
     * uploads complete and lose it again in onClickRemove.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Mandatory entries that currently have an uploaded file. Submit is allowed only when its size
     * equals the size of documentMandatoryList.
     */
    private val tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Voluntary attachments in the order they were added; updateIcon disables further additions
     * once this holds five.
     */
    private val documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    /**
     * Spinner rows: a placeholder at index 0 followed by the scholarships from jsonScholarShip, so
     * spinner positions map directly onto this list.
     */
    private lateinit var scholarshipNameList: ArrayList<ScholarshipNameDto>
    private lateinit var scholarshipNameAdapter: ScholarshipNameAdapter
    private lateinit var srVoluntaryDocumentsAdapter: SRVoluntaryDocumentsAdapter
    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    private lateinit var admissionList: ArrayList<String>
    private lateinit var admissionString: String

    private lateinit var intakeList: ArrayList<String>
    private lateinit var programString: String

    private lateinit var gradeList: ArrayList<String>
    private lateinit var batchString: String

    /**
     * Scholarship pick-list response. It stays uninitialized when that fetch fails, and
     * populateData checks for this before building the spinner.
     */
    private lateinit var jsonScholarShip: org.json.JSONObject
    /**
     * The mandatory entry chosen by the last row tap. It is the same object held in
     * documentMandatoryList and is changed in place when its upload returns.
     */
    private lateinit var list: MandatoryDocumentDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ScholarshipRequestAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@AddScholarshipRequestActivity
        initialize()
        // A missing extra becomes the string "null" through toString() and is sent that way as
        // requestTypeId.
        requestId = intent.getStringExtra("requestId").toString()
        // Registered last, after requestId is assigned, so onApiResponseReceived finds it already
        // set.
        setApiCallback(this)
    }

    /**
     * Sets up the toolbar, the translated labels and the click listeners. Every view listener is
     * this activity's onClick.
     */
    private fun initialize() {
        binding.includeTB.apply {
            groupToolbar.title = "Scholarship Request"
            setSupportActionBar(groupToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setCustomToolbarNavigationBarThemeColor(
                R.color.colorPrimary,
                groupToolbar,
                binding.relativeLayout
            )
        }

        binding.apply {
            tvRequesterDetails1.text = translationManager.getRequesterDetailsKey()
            tvBasicDetails.text = translationManager.getBasicDetailsKey()
            tvRequestAssignedTo1.text = translationManager.getAssignedToKey()
            tvRequestReason1.text = translationManager.getRequestReasonRemarkKey()
            tvScholarshipName1.text = translationManager.getScholarShipNameKey()
            tvAmount1.text = translationManager.getAmountKey()
            tvMandatory.text = translationManager.getMandatoryDocumentsKey()
            tvVoluntory.text = translationManager.getVoluntaryDocumentKey()
            etRemark.hint = translationManager.getWriteHereKey()
            btnSubmit.text = translationManager.getSubmitKey()

            rlRequesterDetails.setOnClickListener(this@AddScholarshipRequestActivity)
            ivAdd.setOnClickListener(this@AddScholarshipRequestActivity)
            btnSubmit.setOnClickListener(this@AddScholarshipRequestActivity)
        }

        // Replaces the default back handling: back shows the confirmation popup, which finishes
        // the activity only on the positive answer.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { showPopup() }
        )

        firebaseEventLog("SCHOLARSHIP_REQUEST")
    }

    /**
     * Start of the loading chain. Each call fetches the settings and the scholarship list again
     * and rebuilds every list and adapter.
     */
    override fun onApiResponseReceived() {
        populateSRBasicDetails(requestId)
    }

    /**
     * Loads the service-request setting for this request type, scoped by the location, program and
     * student ids from NetworkCalls. On success the response is kept in jsonBasicDetails and the
     * scholarship fetch follows. On a failed call or a body that cannot be parsed, it hides the
     * progress dialog and shows a generic error, and the chain stops, so populateData does not
     * run.
     */
    private fun populateSRBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val dataparams = java.util.HashMap<String, String>()
        dataparams["requestTypeId"] = requestId
        dataparams["academyLocationId"] = networkCalls.academyLocationId.toString()
        dataparams["serviceRequestCategory"] = "STUDENT_REQUEST"
        dataparams["programId"] = networkCalls.programId.toString()
        dataparams["studentId"] = networkCalls.studentId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            dataparams
        ) { status, error, response ->
            if (status) {
                try {
                    // A body that is not a JSON object throws here and takes the catch path.
                    val rootObject = org.json.JSONObject(response.toString())
                    jsonBasicDetails = rootObject
                    populateScholarShip()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ToastHelper.showAlert(
                    mContext,
                    translationManager.getErrorTitleKey(),
                    getString(R.string.something_went_wrong)
                )
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Fetches the scholarship pick list. Failure here does not stop the screen: populateData still
     * runs, so the requester details, assignee and mandatory documents appear, and the scholarship
     * spinner is disabled instead of filled.
     */
    private fun populateScholarShip() {
        val networkCalls = NetworkCalls(mContext)
        val dataparams = java.util.HashMap<String, String>()
        dataparams["page"] = "1"
        dataparams["start"] = "0"
        dataparams["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/scholarship/findAllPickListItems",
            false,
            dataparams
        ) { status, error, response ->
            hideProgressDialog()
            if (status) {
                try {
                    val rootObject = org.json.JSONObject(response.toString())
                    jsonScholarShip = rootObject
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.disableSpinner2(binding.spnScholarshipName, false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.disableSpinner2(binding.spnScholarshipName, false)
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Fills every view from the three JSON sources. It needs jsonRequesterDetails to be non-null
     * and jsonBasicDetails to be initialized, and it rebuilds its lists and adapters from scratch
     * on each call.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()

        val requesterName = jsonRequesterDetails!!.optString("printName")
        val requesterMobile = jsonRequesterDetails!!.optString("mobileNumber")
        val requesterEmailId = jsonRequesterDetails!!.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(requesterMobile)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(requesterEmailId)

        admissionList = ArrayList()
        val jsonArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // isNull(0) is also true for an empty array, because an out-of-range index reads as null.
        // This branch therefore needs a non-null first entry.
        if (jsonArray != null && jsonArray.isNull(0) == false && jsonArray.length() > 0) {
            for (count in 0 until jsonArray.length()) {
                admissionList.add(jsonArray.get(count) as String)
            }
            // Example: codes [A1, A2] join to "A1)(A2", and with the outer parentheses the stored
            // name for requester N becomes "N(A1)(A2)". The on-screen name set above keeps the
            // plain name.
            admissionString = TextUtils.join(")(", admissionList)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$requesterName($admissionString)")
        }

        intakeList = ArrayList()
        // Only the value field of each program is collected and comma-joined into the dialog's
        // program line. Without programs, requesterDetailsDto.program keeps its default.
        val jarrayIntake = jsonRequesterDetails!!.optJSONArray("programs")
        if (jarrayIntake != null && jarrayIntake.length() > 0) {
            for (count in 0 until jarrayIntake.length()) {
                val value = jarrayIntake.optJSONObject(count).optString("value")
                intakeList.add(value)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        // Batch entries are read as plain strings and comma-joined the same way for the dialog's
        // batch line.
        val jarrayGrade = jsonRequesterDetails!!.optJSONArray("batches")
        if (jarrayGrade != null && jarrayGrade.length() > 0) {
            for (count in 0 until jarrayGrade.length()) {
                gradeList.add(jarrayGrade.get(count) as String)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }

        // Assigned-to shows the default assignee's corrected value, or "-" when the object is
        // missing or that value is empty.
        val jobjDefaultAssignee = jsonBasicDetails.optJSONObject("defaultAssignee")
        if (jobjDefaultAssignee != null) {
            val defaultAssignee = ProjectUtils.getCorrectedString(
                jobjDefaultAssignee.optString("value")
            )
            if (defaultAssignee.equals("", true) == false) {
                binding.tvRequestAssignedTo.text = defaultAssignee
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // Each documentRules entry becomes a mandatory entry that has no upload yet: an empty
        // path, keyed by its document type id and labelled with its value.
        val array = jsonBasicDetails.optJSONArray("documentRules")
        documentMandatoryList = ArrayList()
        for (i in 0 until array.length()) {
            val `object` = array.optJSONObject(i)
            val objdocumentType = `object`.optJSONObject("documentType")
            val id = objdocumentType.optInt("id")
            val value = objdocumentType.optString("value")
            documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
        }

        // With no rules the section is hidden, and tempList's size of 0 matches the empty list, so
        // submit does not wait on mandatory uploads.
        if (documentMandatoryList!!.size > 0) {
            binding.llMandatoryDoc.visibility = View.VISIBLE

            mandatoryDocumentsAddAdapter =
                AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            // A row tap records its index and DTO for myMandatoryLauncher, then opens the upload
            // screen titled with the document name.
            binding.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                this.position = position
                list = documentMandatoryList!![this.position]
                val title = list.value

                val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                intent.putExtra("title", title)
                myMandatoryLauncher.launch(intent)
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // Stops here when the scholarship list never loaded, leaving the spinner as
        // populateScholarShip disabled it.
        if (!::jsonScholarShip.isInitialized) return
        val array1 = jsonScholarShip.getJSONArray("whatever")
        ProjectUtils.disableSpinner2(binding.spnScholarshipName, true)
        scholarshipNameList = ArrayList()
        // Placeholder row with id 0 at position 0. Submit rejects position 0, so a real
        // scholarship must be chosen.
        scholarshipNameList.add(ScholarshipNameDto(0, "0", "Select", ""))
        for (i in 0 until array1.length()) {
            val `object` = array1.optJSONObject(i)
            val id = `object`.optInt("id")
            val amount = `object`.optString("amount")
            val scholarshipName = `object`.optString("scholarshipName")
            val scholarshipAmountType = `object`.optString("scholarshipAmountType")
            scholarshipNameList.add(ScholarshipNameDto(id, amount, scholarshipName, scholarshipAmountType))
        }

        scholarshipNameAdapter = ScholarshipNameAdapter(mContext, scholarshipNameList)
        binding.spnScholarshipName.adapter = scholarshipNameAdapter
        scholarshipNameAdapter.notifyDataSetChanged()
        // Selection copies the row's id into scholarshipNameId and shows its amount, and picking
        // the placeholder resets the id to 0 and clears the amount. Example: position 2 shows the
        // amount of the second scholarship in the response.
        binding.spnScholarshipName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    ProjectUtils.hideKeyboard(this@AddScholarshipRequestActivity)
                    val dto =
                        scholarshipNameList[position]
                    // Every row here is built with an Int id: 0 for the placeholder and the optInt
                    // result otherwise.
                    scholarshipNameId = dto.id!!
                    if (position > 0) {
                        val strFinalName = ProjectUtils.getCorrectedString(dto.amount)
                        binding.tvAmount.text = strFinalName
                    } else {
                        binding.tvAmount.text = ""
                    }
                }
            }
    }

    /**
     * Handles the three views that use this activity as their listener, after the base class's own
     * handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            // The checks run in order and stop at the first failure: a blank trimmed remark, then
            // the placeholder scholarship, then missing mandatory uploads. Example: with three
            // document rules and two uploads, tempList holds 2, 2 != 3, and the upload prompt is
            // shown.
            R.id.btnSubmit -> {
                if (binding.etRemark.text.toString().trim().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.getRequestReasonRemarkKey()
                    )
                    binding.etRemark.requestFocus()
                } else if (binding.spnScholarshipName.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.getScholarShipNameKey()
                    )
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please upload all mandatory documents"
                    )
                } else {
                    firebaseEventLog("SCHOLARSHIP_REQUEST_APPLY")
                    submitRequestDetails(jsonBasicDetails)
                }
            }
        }
    }

    /**
     * Handles the mandatory upload result for the row saved in position and list. It marks the DTO
     * to show its document name, stores the returned path, and adds the DTO to tempList only if
     * contains finds no equal entry. It then rebuilds the adapter so the row redraws, and a
     * cancelled result changes nothing. It is registered as a property initializer, which runs
     * during construction and so before the activity is started, as registerForActivityResult
     * requires.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                list.setShowDocName(true)
                list.path = path!!
                documentMandatoryList!![position] = list
                if (!tempList.contains(list)) tempList.add(list)
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Builds the scholarship service request body and posts it. Requester and enteredBy are both
     * the stored user id, and requesterType depends on the parent flag. The document arrays come
     * from the two lists, and the detail object carries the assignee, the scholarship id and the
     * displayed amount.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            jsonObject.put("enteredBy", JSONObject().put("id", sharedPrefrenceManager.userIDFromKey))
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            jsonObject.put("requester", JSONObject().put("id", sharedPrefrenceManager.userIDFromKey))
            // One timestamp formatted as yyyy-MM-dd serves as both requestDate and every
            // document's submissionDate.
            val date = System.currentTimeMillis()
            val dateString = DateUtil.getDatePatternFormat1(date, "yyyy-MM-dd")
            jsonObject.put("requestDate", dateString)
            jsonObject.put("remarks", binding.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)
            // The setting id comes from the findIdByRequestTypeId response, passed in here as
            // getJsonData.
            jsonObject.put("serviceRequestSetting", JSONObject().put("id", getJsonData.optString("id")))

            //Documents Details
            val array = JSONArray()
            // Every mandatory entry is sent with its path. The check before this call required the
            // uploaded count to match the rule count.
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (count in documentMandatoryList!!.indices) {
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("isElectronic", true)
                        jsonObject1.put("isInspectionRequired", false)
                        jsonObject1.put("path", documentMandatoryList!![count].path)
                        jsonObject1.put("submissionDate", dateString)
                        jsonObject1.put("type", "EXT_DOCUMENT")
                        jsonObject1.put("documentType", JSONObject().put("id", documentMandatoryList!![count].id))
                        jsonObject1.put("validTillDate", "")
                        array.put(jsonObject1)
                    }
                }
            }
            jsonObject.put("documents", array)

            //Voluntory Details
            val array1 = JSONArray()
            // Voluntary entries carry their own name and path with type DOCUMENT, while mandatory
            // ones reference a documentType id.
            if (documentVoluntaryList.size > 0) {
                for (count in documentVoluntaryList.indices) {
                    val jsonObject1 = JSONObject()
                    jsonObject1.put("name", documentVoluntaryList[count].value)
                    jsonObject1.put("path", documentVoluntaryList[count].path)
                    jsonObject1.put("type", "DOCUMENT")
                    array1.put(jsonObject1)
                }
            }
            jsonObject.put("voluntaryDocuments", array1)
            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("feeDetail", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            // The assignee id falls back to 0 when the settings have no defaultAssignee.
            val jobjDefaultAssignee = getJsonData.optJSONObject("defaultAssignee")
            var assigneId = 0
            if (jobjDefaultAssignee != null) {
                assigneId = jobjDefaultAssignee.optInt("id")
            }
            val objDetail = JSONObject()
            objDetail.put("id", "")
            objDetail.put("version", "")
            objDetail.put("assignee", JSONObject().put("id", assigneId))
            objDetail.put("scholarshipId", scholarshipNameId)
            // The amount is read back from the amount text view, which onItemSelected filled with
            // the picked row's corrected amount.
            objDetail.put("scholarshipAmount", binding.tvAmount.text.toString().trim())
            objDetail.put("serviceRequest", JSONObject.NULL)
            jsonObject.put("detail", objDetail)

            jsonObject.put("admissionId", sharedPrefrenceManager.admissionIDFromKey)
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/scholarshipServiceRequest",
                true,
                jsonObject
            ) { status, message, response ->
                if (status) {
                    val objRoot = JSONObject(response.toString())
                    val result = objRoot.optInt("response")
                    // A "response" value above 0 raises AcademiaApp.isUpdate and closes the
                    // screen. A zero, negative or missing value (optInt gives 0) shows the generic
                    // error and keeps the form open.
                    if (result > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.getSuccessTitleKey(),
                            getString(R.string.scholarship_request_submitted_successfully)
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
                    // Server messages with underscores are shown with spaces; for example,
                    // "SOME_ERROR" becomes "SOME ERROR".
                    if (message!!.contains("_")) {
                        val error = message.replace("_", " ")
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), error)
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.getErrorTitleKey(), message)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown in this try block, while building the body or starting the call,
            // show the generic error and log the failure event.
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
     * Shows the requester details kept by populateData in a dialog that back and outside taps
     * cannot close; only the close icon dismisses it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val viewInflated =
            layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewInflated)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView =
            viewInflated.findViewById<TextView>(R.id.titleTextView)
        val ivClose = viewInflated.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = viewInflated.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = viewInflated.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = viewInflated.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = viewInflated.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = viewInflated.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.getRequesterDetailsKey()
        tvRequesterName1.text = translationManager.getRequesterNameKey()
        tvBatch1.text = translationManager.getBatchKey()
        tvProgram1.text = translationManager.getProgramKey()
        tvEmailId1.text = translationManager.getEmailIdKey()
        tvMobileNumber1.text = translationManager.getMobileNumberKey()

        val tvRequesterName =
            viewInflated.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = viewInflated.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = viewInflated.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = viewInflated.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = viewInflated.findViewById<TextView>(R.id.tvMobileNumber)

        // Each empty value is shown as "-". Without requesterDetailsDto, the value views keep
        // their layout content.
        if (requesterDetailsDto != null) {
            val strRequeserName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val strBatch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val strProgram = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val strEmailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val strMobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (strRequeserName.equals("", true) == false) {
                tvRequesterName.text = strRequeserName
            } else {
                tvRequesterName.text = "-"
            }

            if (strBatch.equals("", true) == false) {
                tvBatch.text = strBatch
            } else {
                tvBatch.text = "-"
            }

            if (strProgram.equals("", true) == false) {
                tvProgram.text = strProgram
            } else {
                tvProgram.text = "-"
            }

            if (strEmailId.equals("", true) == false) {
                tvEmailId.text = strEmailId
            } else {
                tvEmailId.text = "-"
            }

            if (strMobileNumber.equals("", true) == false) {
                tvMobileNumber.text = strMobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        ivClose.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        // The layout params are copied from the window's current attributes, set to full width
        // with content height, and applied once the dialog is shown.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Hides the notification and dashboard items of the menu set up by super.onCreateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * The home arrow shows the exit confirmation instead of closing at once, and the call still
     * passes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showPopup()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every focus change, whether focus is gained or lost, and hides the soft keyboard
     * each time, such as when a document screen returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Appends the returned name and path as a voluntary entry, refreshes the add icon and rebuilds
     * the list adapter. It is registered during construction, like myMandatoryLauncher.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(
                    VoluntaryDocumentDto(
                        docName,
                        path
                    )
                )
                updateIcon(documentVoluntaryList)
                srVoluntaryDocumentsAdapter =
                    SRVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding.lvVoluntary.adapter =
                    srVoluntaryDocumentsAdapter
                srVoluntaryDocumentsAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Keeps the add button enabled while there are fewer than five voluntary documents. At five or
     * more it is greyed out and disabled, so ivAdd no longer opens the voluntary upload screen.
     * Example: adding the fifth entry makes the size 5 and disables it.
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
     * Confirmation popup shared by the system back action and the toolbar home button. Yes
     * finishes the activity, and No leaves the screen open.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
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
     * Called when the mandatory adapter reports a removal. It clears the path and the name flag
     * and drops the DTO from tempList, so submit again requires an upload for that row. It then
     * rebuilds the adapter, and pos must be a valid index into documentMandatoryList.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // Uploaded documents are kept in upload order, not by list position
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }
}
