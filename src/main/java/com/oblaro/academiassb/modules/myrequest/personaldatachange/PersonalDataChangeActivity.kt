/*
 * Lets a student or parent raise a personal data change request for an address and submit it to
 * the server. On start, two chained GET calls load the requester's details and then the request
 * types for the PERSONAL_DATA_CHANGE group, and populateData merges both into the requester
 * summary and the "data to be changed" spinner. Picking the address entry opens
 * AddressDetailsActivity, whose result fills addressDetails and addressBasicDetails. Voluntary
 * documents come back one at a time from VoluntaryDocumentDialog, up to five. Submit checks the
 * remark and the spinner choice, then builds a nested JSON request from all of this state and
 * posts it.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.PersonalDataChangeActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.modules.myrequest.personaldatachange.adapters.DataChangedAdapter
import com.oblaro.academiassb.modules.myrequest.personaldatachange.adapters.PDCVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.AddressDetailsActivity
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models.AddressDetails_Dto
import com.oblaro.academiassb.modules.myrequest.personaldatachange.models.DataChangedDto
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
 * Implements AddMandatoryDocumentsAdapter.RemoveItem so mandatory-document rows can call
 * onClickRemove; view clicks reach the onClick override because the listeners are set to this
 * activity.
 */
class PersonalDataChangeActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {
    /**
     * The binding and mContext must be assigned before initialize and populateRequesterContent
     * run, because both dereference them straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = PersonalDataChangeActivityBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@PersonalDataChangeActivity
        initialize()
        populateRequesterContent()
    }

    /**
     * Sets every visible label from translationManager instead of layout strings, installs the
     * toolbar with an up arrow, and routes three views to onClick.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.personalDataChangeKey

        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding!!.includeTB.groupToolbar, binding!!.relativeLayout
        )

        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding!!.tvBasicDetails.text = translationManager.basicDetailsKey

        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey

        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey

        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding!!.tvDataChanged.text = translationManager.dataToBeChangedKey

        binding!!.etRemark.hint = translationManager.writeHereKey

        binding!!.btnSubmit.text = translationManager.submitKey

        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        onBackPressedDispatcher.addCallback(this, false) {
            showPopup()
        }
    }

    /**
     * Loads the requester's details for the stored student id. The progress dialog shown here
     * stays up across the second call and is only hidden by populateData or by one of the failure
     * branches.
     */
    private fun populateRequesterContent() {
        val calls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["id"] = calls.studentId.toString()

        showProgressDialog(mContext)
        calls.getResponseWithGetMethod(
            mContext, "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails", false, params
        ) { result, message, response ->
            if (result) {
                try {
                    // Stored before the second call starts, so populateData can rely on both
                    // responses being present.
                    jsonRequesterDetails = JSONObject(response.toString())
                    populateDataChangedDetails()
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
     * Requests the request types for this category, group, program, portal and academy location;
     * on success the parsed response is kept for populateData.
     */
    private fun populateDataChangedDetails() {
        val calls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["serviceRequestGroup"] = "PERSONAL_DATA_CHANGE"
        params["programId"] = calls.programId.toString()
        params["portalId"] = calls.portalId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext, "${Flags.BASE_URL}rest/serviceRequestSettingResource/findRequestTypesByGroup", false, params
        ) { result, message, response ->
            if (result) {
                try {
                    // populateData runs inside this try, so a JSONException it throws (for example
                    // a missing array) is caught here and the progress dialog is still hidden.
                    jsonDataChangedDetails = JSONObject(response.toString())
                    populateData()
                } catch (e: JSONException) {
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
     * Builds the requester summary from jsonRequesterDetails and the spinner entries from
     * jsonDataChangedDetails; it needs both fields set.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        val printName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")

        // The screen shows the plain print name, while the DTO used by the details dialog may get
        // the admission codes appended below.
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(printName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

        admissionList = ArrayList()
        val admissionCodes: JSONArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")!!

        // isNull(0) is true for an empty array or a null first entry, so the name is only extended
        // when a first code exists.
        if (!admissionCodes.isNull(0) && admissionCodes.length() > 0) {
            for (i in 0 until admissionCodes.length()) {
                val value = admissionCodes[i] as String
                admissionList!!.add(value)
            }
            // Codes are joined with ")(" and wrapped once more, so a print name "Name" with codes
            // A1 and B2 becomes "Name(A1)(B2)".
            admissionString = TextUtils.join(")(", admissionList!!)
            val expString = "$printName($admissionString)"

            requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(expString))
        }

        intakeList = ArrayList()
        // Programs are optional; each entry is an object whose "value" field is collected, and
        // nothing is set on the DTO when the array is absent or empty.
        val programs: JSONArray? = jsonRequesterDetails!!.optJSONArray("programs")
        if (programs != null) {
            if (programs.length() > 0) {
                for (i in 0 until programs.length()) {
                    val programName =
                        programs.optJSONObject(i).optString("value")
                    intakeList!!.add(programName)
                }
                programString = ProjectUtils.getStringWithComma(intakeList)

                requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
            }
        }

        gradeList = ArrayList()
        // Batches are read as plain strings, unlike programs, and joined the same way.
        val batches: JSONArray? = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null) {
            if (batches.length() > 0) {
                for (i in 0 until batches.length()) {
                    val batchName = batches[i] as String
                    gradeList!!.add(batchName)
                }
                batchString = ProjectUtils.getStringWithComma(gradeList)

                requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
            }
        }

        binding!!.tvRequestAssignedTo.text = "-"

        // getJSONArray throws JSONException if the key is missing, which the caller's catch turns
        // into hiding the progress dialog.
        val array = jsonDataChangedDetails!!.getJSONArray("whatever")

        ProjectUtils.disableSpinner2(binding!!.spnDataChanged, true)

        dataChangedList = ArrayList()
        // Position 0 is a placeholder; btnSubmit rejects a submission while the spinner still sits
        // at index 0.
        dataChangedList!!.add(DataChangedDto("Select", "", 0))
        for (i in 0 until array.length()) {
            val jsonObject = array.optJSONObject(i)
            val value = jsonObject.optString("value")
            val code = jsonObject.optString("code")
            val id = jsonObject.optInt("id")

            // Only entries whose value is exactly "Address Detail" are offered, so the list is the
            // placeholder plus matching address types.
            if (value == "Address Detail") {
                dataChangedList!!.add(DataChangedDto(value, code, id))
            }
        }

        dataChangedAdapter = DataChangedAdapter(mContext, dataChangedList)
        binding!!.spnDataChanged.adapter = dataChangedAdapter
        dataChangedAdapter!!.notifyDataSetChanged()

        // Also fires for the placeholder when the adapter is first set; that case only stores id 0
        // and empty strings and launches nothing.
        binding!!.spnDataChanged.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                ProjectUtils.hideKeyboard(this@PersonalDataChangeActivity)
                val dto =
                    binding!!.spnDataChanged.selectedItem as DataChangedDto
                dataChangedId = dto.id
                dataChangedName = dto.value
                dataChangedCode = dto.code
                if (dto.value == "Address Detail") {
                    val intent = Intent(mContext, AddressDetailsActivity::class.java)
                    // The selected request type's id is passed as a string under "requestId" to
                    // the address screen.
                    intent.putExtra("requestId", dataChangedId.toString())
                    myAddressDetailsLauncher.launch(intent)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Closes the progress dialog opened in populateRequesterContent, ending the loading chain.
        hideProgressDialog()
    }

    /**
     * Dispatches the requester-details row, the add-document icon and the submit button.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Checks run in order: a non-blank remark first, then a spinner choice other than
                // the placeholder; only when both pass is the event logged and the request sent.
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.spnDataChanged.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select which data you want to change"
                    )
                } else {
                    firebaseEventLog("PERSONAL_DATA_CHANGE_APPLY")
                    // addressDetails is still null if the address screen never returned RESULT_OK;
                    // submitRequestDetails then fails inside its try and shows the "please add
                    // address details" alert.
                    submitRequestDetails(addressDetails)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data

                // The dialog must return the file under "path" and its label under "docName"; a
                // missing Intent with RESULT_OK throws here.
                val docUrl = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")

                val dto = VoluntaryDocumentDto(docName, docUrl)

                documentVoluntaryList.add(dto)

                // Called after adding so the add icon is disabled once the list reaches five.
                updateIcon(documentVoluntaryList)

                // The adapter is rebuilt over the whole list on each added document rather than
                // updated in place.
                pdcVoluntaryDocumentsAdapter =
                    PDCVoluntaryDocumentsAdapter(
                        mContext,
                        documentVoluntaryList, this@PersonalDataChangeActivity
                    )
                binding!!.lvVoluntary.adapter = pdcVoluntaryDocumentsAdapter
                pdcVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Receives the edited address and the selected type's settings JSON from
     * AddressDetailsActivity; both are needed later by submitRequestDetails.
     */
    private val myAddressDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!
                addressDetails = when {
                    // From API 33 the typed getSerializableExtra overload is used; older releases
                    // fall back to the deprecated untyped call and a cast.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        data
                            .getSerializableExtra(
                                "addressDetails", AddressDetails_Dto::class.java
                            )!!
                    }

                    else -> {
                        @Suppress("DEPRECATION") data
                            .getSerializableExtra("addressDetails") as AddressDetails_Dto?
                    }
                }
                // The "jsonBasicDetails" extra must hold a JSON object string; a missing extra
                // throws at the !! below.
                val addressDetailsErrMsg = data.getStringExtra("jsonBasicDetails")
                ProjectUtils.showLog(TAG, "" + addressDetails)
                addressBasicDetails = JSONObject(addressDetailsErrMsg!!)
                ProjectUtils.showLog(
                    TAG,
                    "Checking  $addressBasicDetails"
                )
            }
        }

    /**
     * Builds the full request body from shared state: the user from sharedPrefrenceManager, the
     * remark, addressBasicDetails for the settings block, the given address and the voluntary
     * documents. Any exception while building it lands in the catch at the end.
     */
    private fun submitRequestDetails(adsDetails: AddressDetails_Dto?) {
        val calls = NetworkCalls(mContext)

        val ptr = JSONObject()
        try {
            ptr.put("id", "")
            ptr.put("version", "")
            ptr.put("requestId", JSONObject.NULL)
            ptr.put("serviceRequestStage", "INITIATED")
            ptr.put("isWithdrawn", false)

            val enteredBy = JSONObject()
            // The same stored user id is sent both as the person who entered the request and as
            // the requester.
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)

            ptr.put("enteredBy", enteredBy)

            // The parent flag in shared preferences decides whether the requester is sent as
            // PARENTS or STUDENT.
            if (sharedPrefrenceManager.isParentStatusFromKey) ptr.put(
                "requesterType",
                "PARENTS"
            ) else ptr.put("requesterType", "STUDENT")

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)

            ptr.put("requester", requester)

            // The request date is the current device time formatted with the pattern "yyyy-MM-dd".
            val requestDate = DateUtil.getDatePatternFormat1(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            ptr.put("requestDate", requestDate)

            ptr.put("remarks", binding!!.etRemark.getText().toString().trim())

            // Settings fields are copied from addressBasicDetails with opt* calls, so a missing
            // key becomes 0, false, "" or null rather than an error; fee, assignee and approver
            // fields are always sent as JSON null.
            val serviceRequestSetting = JSONObject()
            serviceRequestSetting.put("id", addressBasicDetails!!.optInt("id"))
            serviceRequestSetting.put("version", addressBasicDetails!!.optInt("version"))
            serviceRequestSetting.put(
                "academyLocation",
                addressBasicDetails!!.optJSONObject("academyLocation")
            )
            serviceRequestSetting.put(
                "requestType",
                addressBasicDetails!!.optJSONObject("requestType")
            )
            serviceRequestSetting.put(
                "serviceRequestCategory",
                addressBasicDetails!!.optString("serviceRequestCategory")
            )
            serviceRequestSetting.put("sla", addressBasicDetails!!.optInt("sla"))
            serviceRequestSetting.put(
                "isAutoApprove",
                addressBasicDetails!!.optBoolean("isAutoApprove")
            )
            serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            serviceRequestSetting.put(
                "isFeeApplicable",
                addressBasicDetails!!.optBoolean("isFeeApplicable")
            )
            serviceRequestSetting.put("billingPreference", JSONObject.NULL)
            serviceRequestSetting.put(
                "whetherDocumentRequired",
                addressBasicDetails!!.optBoolean("whetherDocumentRequired")
            )
            serviceRequestSetting.put(
                "documentRules",
                addressBasicDetails!!.optJSONArray("documentRules")
            )
            serviceRequestSetting.put("requestStatusIds", JSONObject.NULL)
            serviceRequestSetting.put("feeHead", JSONObject.NULL)
            serviceRequestSetting.put("feePlanType", JSONObject.NULL)
            serviceRequestSetting.put("feeStageMaster", JSONObject.NULL)
            serviceRequestSetting.put("feePlan", JSONObject.NULL)
            serviceRequestSetting.put("feePlanRule", JSONObject.NULL)
            serviceRequestSetting.put("feePlanRuleStage", JSONObject.NULL)
            serviceRequestSetting.put(
                "serviceRequestGroup",
                addressBasicDetails!!.optString("serviceRequestGroup")
            )
            serviceRequestSetting.put(
                "requestRaisedFromPortal",
                addressBasicDetails!!.optInt("requestRaisedFromPortal")
            )
            serviceRequestSetting.put("serviceRequestProgramGroupConfig", JSONObject.NULL)
            serviceRequestSetting.put("hostelServiceRequestSetting", JSONObject.NULL)
            // isProgramLevel is always sent as false, whatever the settings JSON holds.
            serviceRequestSetting.put("isProgramLevel", false)
            serviceRequestSetting.put(
                "isStudentAdivsor",
                addressBasicDetails!!.optBoolean("isStudentAdivsor")
            )
            serviceRequestSetting.put("instructions", JSONObject.NULL)

            ptr.put("serviceRequestSetting", serviceRequestSetting)

            ptr.put("documents", JSONObject.NULL)

            ptr.put("followupDetails", JSONObject.NULL)

            ptr.put("approvalDetails", JSONObject.NULL)

            // The detail wrapper goes out with a null id and version 0, alongside a null top-level
            // id.
            val detail = JSONObject()
            detail.put("id", JSONObject.NULL)
            detail.put("version", 0)

            val dataToBeChanged = JSONObject()
            // adsDetails!! throws when no address was returned, which the catch below reports to
            // the user as missing address details.
            dataToBeChanged.put("addressText", adsDetails!!.address)
            dataToBeChanged.put("pincode", adsDetails.postalCode)
            dataToBeChanged.put("phoneCountryCode", adsDetails.phoneCode)
            dataToBeChanged.put("phoneAreaCode", "")
            dataToBeChanged.put("phoneNo", adsDetails.phoneNumber)
            dataToBeChanged.put("cellCountryCode", adsDetails.mobileCode)
            dataToBeChanged.put("cellNo", adsDetails.mobileNumber)
            dataToBeChanged.put("primaryeEmailId", adsDetails.primaryMail)
            dataToBeChanged.put("alternateEmailId", adsDetails.secondaryMail)
            dataToBeChanged.put("websiteURL", "")
            dataToBeChanged.put("addressId", adsDetails.addressId)
            dataToBeChanged.put("addressTypeId", adsDetails.addressTypeId)
            dataToBeChanged.put("countryId", adsDetails.countryId)
            dataToBeChanged.put("cityId", adsDetails.cityId)
            dataToBeChanged.put("countryRegionByParentRegionId", adsDetails.countryRegionId)
            dataToBeChanged.put("countryRegionByCountryRegionId", JSONObject.NULL)
            // This tag marks the payload as an address change; the phone area code, website and
            // parent-region fields are sent blank or null.
            dataToBeChanged.put("dataToBeChangedType", "ADDRESSDETAILTOBECHANGED")

            detail.put("dataToBeChanged", dataToBeChanged)

            ptr.put("detail", detail)

            ptr.put("comment", "")

            val voluntaryArray = JSONArray()

            // Each voluntary document becomes a name, path and fixed type "DOCUMENT"; with no
            // documents an empty array is sent instead of null.
            if (documentVoluntaryList.size > 0) {
                val size = documentVoluntaryList.size
                for (i in 0 until size) {
                    val jsonObject = JSONObject()
                    jsonObject.put("name", documentVoluntaryList[i].value)
                    jsonObject.put("path", documentVoluntaryList[i].path)
                    jsonObject.put("type", "DOCUMENT")

                    voluntaryArray.put(jsonObject)
                }
            }

            ptr.put("voluntaryDocuments", voluntaryArray)

            ProjectUtils.showLog(
                TAG,
                "" + ptr
            )

            // Posts the body to the personal data change endpoint; the callback runs later,
            // outside this method's try.
            calls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/personalDataChangeServiceRequest",
                true,
                ptr
            ) { result, message, response ->
                if (result) {
                    val j1 = JSONObject(
                        response.toString()
                    )
                    // A positive "response" value counts as success; 0, a negative value or a
                    // missing key shows the generic error.
                    val responseCode = j1.optInt("response")
                    if (responseCode > 0) {
                        ToastHelper.showSuccess(
                            mContext, translationManager.successTitleKey, getString(R.string.personal_data_change_request_submitted_successfully)
                        )
                        // The shared update flag is set before closing, so other screens can see
                        // that a request was raised.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(
                            mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Server messages are mapped in order: the existing-request code gets a fixed
                    // text, other codes with underscores are made readable, and anything else is
                    // shown as is.
                    if (message == "complete_existing_request") { // a request of this type is already in progress
                        ToastHelper.showAlert(
                            mContext, translationManager.errorTitleKey,
                            "Request of this type is already in progress"
                        )
                    } else if (message.contains("_")) {
                        // For example "invalid_request" is shown as "invalid request".
                        val msg = message.replace("_", " ")
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, msg)
                    } else ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
                }
            }
        } catch (e: Exception) {
            // Reached when the body cannot be built, for example when addressBasicDetails or
            // adsDetails is null; it alerts the user to add address details and logs a failure
            // event.
            e.printStackTrace()
            ToastHelper.showAlert(
                mContext, translationManager.errorTitleKey, translationManager.pleaseAddAddressDetailsKey
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
            return
        }
    }

    /**
     * Shows a full-width, non-cancellable dialog with the requester's name, batch, program, email
     * and mobile, closed only by its close icon.
     */
    private fun showRequesterDetailsDialog() {
        val details = Dialog(mContext)
        val inflater = layoutInflater
        // inflate view
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)

        details.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        details.setContentView(view)
        details.setCancelable(false)
        details.setCanceledOnTouchOutside(false)

        val title = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)

        title.text = translationManager.requesterDetailsKey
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

        // When no details were loaded yet, the value views keep their layout defaults.
        if (requesterDetailsDto != null) {
            val requeserName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.program
            )
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.mobileNumber
            )

            // Each value is checked after getCorrectedString; a blank value shows "-" instead of
            // an empty line.
            if (!requeserName.equals("", ignoreCase = true)) tvRequesterName.text =
                requeserName else tvRequesterName.text = "-"

            if (!batch.equals("", ignoreCase = true)) tvBatch.text =
                batch else tvBatch.text = "-"

            if (!program.equals("", ignoreCase = true)) tvProgram.text =
                program else tvProgram.text = "-"

            if (!emailId.equals("", ignoreCase = true)) tvEmailId.text =
                emailId else tvEmailId.text = "-"

            if (!mobileNumber.equals("", ignoreCase = true)) tvMobileNumber.text =
                mobileNumber else tvMobileNumber.text = "-"
        }

        ivClose.setOnClickListener {
            details.dismiss()
        }

        // The window's current attributes are copied and reapplied after show(), which sets the
        // dialog to screen width and content height.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(details.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        details.show()
        details.window!!.attributes = layoutParams
    }


    /**
     * Hides the notification and dashboard entries on this screen, but still returns true so the
     * menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false

        return true
    }

    /**
     * The toolbar up arrow asks for confirmation first; the event is still passed to the base
     * class afterwards.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        //code for back navigation from app bar
        if (menuItem.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Hides the keyboard on every window focus change, gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Set in onCreate and dereferenced with !! throughout; nothing in the activity clears it.
     */
    private var binding: PersonalDataChangeActivityBinding? = null
    private lateinit var mContext: Context

    /**
     * Spinner source: the "Select" placeholder at index 0, then the matching address request
     * types.
     */
    private var dataChangedList: ArrayList<DataChangedDto>? = null
    private var dataChangedAdapter: DataChangedAdapter? = null

    /**
     * Id of the current spinner choice, passed to the address screen as "requestId"; 0 while the
     * placeholder is selected.
     */
    private var dataChangedId = 0
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var intakeList: ArrayList<String>? = null
    private var programString: String? = null
    private var gradeList: ArrayList<String>? = null
    private var batchString: String? = null
    private var jsonDataChangedDetails: JSONObject? = null
    /**
     * Response of findStudentRequesterDetails, read only by populateData.
     */
    private var jsonRequesterDetails: JSONObject? = null
    /**
     * Settings JSON returned by the address screen; its values make up serviceRequestSetting in
     * the submitted body.
     */
    private var addressBasicDetails: JSONObject? = null
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Address returned by the address screen and passed to submitRequestDetails on submit.
     */
    private var addressDetails: AddressDetails_Dto? = null

    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    private var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null

    /**
     * Voluntary documents in the order they were added, capped at five by updateIcon disabling the
     * add icon.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private var pdcVoluntaryDocumentsAdapter: PDCVoluntaryDocumentsAdapter? = null

    /**
     * Name and code of the current spinner choice, reset to empty when the placeholder is
     * selected.
     */
    private var dataChangedName: String = ""
    private var dataChangedCode: String = ""

    private val TAG = "PersonalDataChangeActivity"

    /**
     * With four documents the icon stays active and enabled; at five or more it switches to the
     * inactive image and stops taking clicks.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }

    /**
     * Confirmation shown before leaving: "yes" finishes the activity, "no" only calls the base
     * listener and keeps the screen open.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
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
     * Clears the document at pos by hiding its name and emptying its path, writes it back at the
     * same index, and removes index pos from tempList too. pos must therefore be valid in both
     * lists; the adapter is then rebuilt over the updated list.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""

        documentMandatoryList!![pos] = dto
        tempList.removeAt(pos)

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
