/*
 * Collects a student certificate request and sends it as one JSON object. onCreate wires the
 * views, then populateRequesterContent fetches the requester profile. Its success path fills the
 * category spinner and the requester fields through populateCategory… rather, through
 * populateCertificateCategory and populateData. Picking a category loads certificate types and,
 * for Courses or Community, a second list. The mandatory document rules
 * (populateMandatoryDocument) fill documentMandatoryList, and the upload launchers update that
 * list together with tempList. The submit handler checks the form in a fixed order, then
 * buildRequestJsonObject merges getJsonData, the selected ids, the copy count and both document
 * lists into the POST body.
 */
package com.oblaro.academiassb.modules.myrequest.certificate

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
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.CertificateRequestAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.certificate.adapters.CRVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Acts as the screen's click listener (through BaseActivity's onClick) and as the remove callback
 * of the mandatory document adapter. Most state lives in fields because the network callbacks, the
 * activity-result launchers and the submit handler all read and write the same lists.
 */
class AddCertificateRequestActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {

    private lateinit var binding: CertificateRequestAddActivityBinding
    private lateinit var mContext: Context
    /**
     * Filled by populateData from "admissionCodes" and joined into the requester name. intakeList
     * and gradeList are filled the same way from "programs" and "batches".
     */
    private var admissionList = ArrayList<String>()
    private var admissionString: String? = null
    private var intakeList = ArrayList<String>()
    private var programString: String? = null
    private var gradeList = ArrayList<String>()
    private var batchString: String? = null
    private var radioGroup: RadioGroup? = null
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private var jsonRequesterDetails: JSONObject? = null
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    private var crVoluntaryDocumentsAdapter: CRVoluntaryDocumentsAdapter? = null
    /**
     * Index of the mandatory row whose upload dialog is open. The result callback writes the
     * uploaded path back into this slot.
     */
    private var position = 0
    /**
     * Number of duplicate copies. viewEnableDisable resets it to 1 for a duplicate or 0 for an
     * original, and the minus and plus buttons change it from there.
     */
    private var count = 0
    /**
     * Sent as "isOriginal". When it is false, the copy count shown in tvValue is sent as well.
     */
    private var isOriginal: Boolean = true
    /**
     * One row per document rule of the selected certificate type. It stays null until
     * handleSuccessfulResponse runs, and the submit path dereferences it with !!.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * The mandatory rows that currently hold an upload, compared by object identity. Submit
     * requires its size to equal documentMandatoryList's size. For example, with 3 rules and 2
     * uploads, submit stops with a message.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    private var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    /**
     * The request-setting object from findCertificatesRequestSetting. Its "id" becomes
     * serviceRequestSetting.id in the submitted JSON.
     */
    private var getJsonData: JSONObject? = null
    /**
     * The text of the selected category row, such as "Courses". It is sent upper-cased as
     * certificateCategory.
     */
    private var certificateCategoryName: String = ""
    /**
     * The mandatory row captured on item click. The launcher result updates this same object, so
     * it must be set before the dialog returns.
     */
    private var list: MandatoryDocumentDto? = null
    private val tag = "AddCertificateRequestActivity"
    /**
     * The type, course and community ids are read by buildRequestJsonObject. None of them is
     * assigned inside this class body, so they keep their 0 default unless other code holding this
     * activity sets them.
     */
    var certificateTypeList: ArrayList<ParentDto> = ArrayList()
    var certificateTypeId: Int = 0
    private var certificateTypeAdapter: ParentAdapter? = null
    private var certificateCategoryList = ArrayList<String>()
    /**
     * Set only by updateUI. These flags decide whether submit checks the course or community
     * spinner.
     */
    private var isCourseShow: Boolean = false
    private var isCommunityShow: Boolean = false
    var courseCertificateList: ArrayList<ParentDto> = ArrayList()
    var courseCertificateId: Int = 0
    private var courseCertificateAdapter: ParentAdapter? = null
    var communityCertificateList: ArrayList<ParentDto> = ArrayList()
    var communityCertificateId: Int = 0
    private var communityCertificateAdapter: ParentAdapter? = null

    /**
     * Loads the requester profile right after setup. Everything that depends on the server starts
     * from that call's response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = CertificateRequestAddActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        ProjectUtils.showLog(tag, "onCreate start")
        mContext = this@AddCertificateRequestActivity
        initialize()
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, the translated labels, the click listeners, the original/duplicate
     * switch, and the back-press confirmation.
     */
    private fun initialize() {
        radioGroup = findViewById(R.id.radio_group)
        binding.includeTB.groupToolbar.run {
            this.title = translationManager.certificateRequestKey
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        // The activity itself is the listener, so every registered view ends up in onClick below.
        val listener: View.OnClickListener = this
        binding.rlRequesterDetails.setOnClickListener(listener)
        binding.ivAdd.setOnClickListener(listener)
        binding.btnSubmit.setOnClickListener(listener)
        binding.ivMinus.setOnClickListener(listener)
        binding.ivPlus.setOnClickListener(listener)
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.tvCertificateCategory1.text = translationManager.certificateCategoryKey
        binding.tvCertificateType1.text = translationManager.certificateTypeKey

        binding.radioOriginal.text = translationManager.originalKey
        binding.radioDuplicate.text = translationManager.duplicateKey
        binding.tvCopies.text = translationManager.copiesKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.etRemark.hint = translationManager.writeHereKey

        // Switching to duplicate shows the counter starting at 1. Switching back to original hides
        // it and resets count to 0.
        radioGroup!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioOriginal -> {
                    viewEnableDisable(false)
                }

                R.id.radioDuplicate -> {
                    viewEnableDisable(true)
                }
            }
        }
        // Back presses do not close the screen directly. They open the yes/no confirmation, and
        // only "yes" calls finish().
        onBackPressedDispatcher.addCallback(
            this@AddCertificateRequestActivity
        ) {
            showPopup()
        }
        firebaseEventLog("CERTIFICATE_REQUEST")
    }


    /**
     * Shows the progress dialog before the request. It is hidden later by the certificate-type
     * callback, by populateData, or by the failure path here.
     */
    private fun populateRequesterContent() {
        val url = getToken()
        val rC = RetrofitCalls(mContext)
        val params = HashMap<String, String>()
        params.put("id", rC.studentId.toString())
        showProgressDialog(mContext)
        val apiService = RetrofitClient.instance.getRequesterDetailsMethod(url, params)
        apiService.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val jsonResponse = response.body()

                try {
                    // A missing body becomes the text "null". JSONObject cannot parse that as an
                    // object, so it throws and the catch shows the generic alert. The category
                    // spinner is filled before populateData, so the spinner exists even while
                    // requester fields are still being set.
                    jsonRequesterDetails = JSONObject(jsonResponse.toString())
                    populateCertificateCategory()
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(tag, "" + e.message)
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                }
            }

            // Network failure only hides the progress dialog and logs. The requester fields and
            // the category spinner stay unfilled.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                hideProgressDialog()
                ProjectUtils.showLog(tag, "" + t.message)
            }
        })
    }

    /**
     * Builds a fixed category list whose position 0 is the "Select" placeholder that submit
     * rejects. The texts must match the when branches below exactly, because selection dispatches
     * on the string.
     */
    private fun populateCertificateCategory() {
        certificateCategoryList = ArrayList()
        certificateCategoryList.add("Select")
        certificateCategoryList.add("Program")
        certificateCategoryList.add("Courses")
        certificateCategoryList.add("Community")
        certificateCategoryList.add("Other")
        val spinnerParentYearAdapter =
            ArrayAdapter(
                this,
                R.layout.program_transfer_fromprogram_items,
                R.id.tvFromProgram,
                certificateCategoryList
            )
        binding.spnCertificateCategory.adapter = spinnerParentYearAdapter
        // A Spinner normally reports its initial position once it is laid out, so this listener
        // also runs for "Select" before the user touches it.
        binding.spnCertificateCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, l: Long) {
                    // Any category change hides the mandatory document section until a certificate
                    // type is chosen again.
                    if (binding.llMandatoryDoc.visibility == View.VISIBLE) {
                        binding.llMandatoryDoc.visibility = View.GONE
                    }
                    certificateCategoryName = certificateCategoryList[pos]
                    // Runs for every category, including "Select", which is sent as "SELECT". The
                    // "Select" branch below then replaces the type spinner with an empty adapter.
                    populateCertificateType(certificateCategoryName)
                    // Program and Other both map to updateUI(0), which hides both extra spinners.
                    // Courses maps to 1 and Community to 2.
                    when (certificateCategoryName) {
                        "Select" -> {
                            certificateTypeList = ArrayList()
                            certificateTypeAdapter = ParentAdapter(mContext, certificateTypeList)
                            binding.spnCertificateType.adapter = certificateTypeAdapter
                            certificateTypeAdapter!!.notifyDataSetChanged()
                        }

                        "Program" -> {
                            updateUI(0)
                        }

                        "Courses" -> {
                            updateUI(1)
                        }

                        "Community" -> {
                            updateUI(2)
                        }

                        "Other" -> {
                            updateUI(0)
                        }
                    }
                }

                override fun onNothingSelected(adapter: AdapterView<*>?) {
                }
            }
    }

    /**
     * Requests the certificate types for the category and rebuilds the type spinner with a leading
     * "Select" row (id 0). On any failure, populateData is called, which also hides the progress
     * dialog.
     */
    private fun populateCertificateType(certificateCategory: String) {
        val testUrl: String =
            "${Flags.BASE_URL}rest/certificateServiceRequestSettingResource/certificatesByCategory"

        val rC = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["academyLocationId"] = rC.academyLocationId.toString()
        // Locale.ROOT keeps the upper-casing independent of the device language, so "Courses"
        // always becomes "COURSES".
        params["certificateCategory"] = certificateCategory.uppercase(Locale.ROOT)
        params["portalId"] = rC.portalId.toString()
        params["programId"] = rC.programId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        rC.getResponseWithGetMethod(
            mContext,
            testUrl,
            false,
            params
        ) { status: Boolean, response: String, `object`: Any? ->
            hideProgressDialog()
            // The progress dialog is hidden before status is checked, so it closes on both success
            // and failure.
            if (status) {
                try {
                    val jsonResponse = `object`.toString()
                    val objData = JSONObject(jsonResponse)
                    // getJSONArray throws if the "whatever" key is missing or not an array. The
                    // exception goes to the catch, which disables the type spinner.
                    val jsonArray = objData.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCertificateType,true)
                    certificateTypeList = ArrayList()
                    // The placeholder sits at position 0, which submit treats as "nothing chosen".
                    // Server items therefore start at position 1.
                    certificateTypeList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val catObject = jsonArray.optJSONObject(i)
                        val categoryName = catObject.optString("value")
                        val catID = catObject.optInt("id")
                        certificateTypeList.add(ParentDto(catID, categoryName))
                    }
                    certificateTypeAdapter = ParentAdapter(mContext, certificateTypeList)
                    binding.spnCertificateType.adapter = certificateTypeAdapter
                    certificateTypeAdapter!!.notifyDataSetChanged()
                    // A new listener instance is attached each time the list is rebuilt, so
                    // selection handling always uses the current adapter.
                    binding.spnCertificateType.onItemSelectedListener = CertificateTypeSelectedListener(this@AddCertificateRequestActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This error path re-runs populateData, which hides the progress dialog and
                    // rebuilds the requester details from jsonRequesterDetails.
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnCertificateType,false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Loads the assignee and the mandatory document rules for one certificate type id. It is
     * internal, so code outside this class can start it. A success without a payload, or a failure
     * without a message, would fail at the !! below.
     */
    internal fun populateMandatoryDocument(certificateTypeId: String) {
        val testUrl: String =
            "${Flags.BASE_URL}rest/certificateServiceRequestSettingResource/findCertificatesRequestSetting"
        val rC = NetworkCalls(mContext)
        val params = createHashMap(certificateTypeId)
        rC.getResponseWithGetMethod(
            mContext,
            testUrl,
            true,
            params
        ) { status: Boolean, s: String?, `object`: Any? ->
            if (status) {
                handleSuccessfulResponse(`object`!!)
            } else {
                handleErrorResponse(s!!)
            }
        }
    }

    /**
     * Builds the query for findCertificatesRequestSetting. Location and person ids come from a
     * fresh NetworkCalls instance.
     */
    private fun createHashMap(certificateTypeId: String): HashMap<String, String> {
        val rC = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["certificateId"] = certificateTypeId
        params["academyLocationId"] = rC.academyLocationId.toString()
        params["personId"] = rC.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        return params
    }

    /**
     * Stores the whole setting object in getJsonData for the later submit, shows the assignee, and
     * rebuilds the mandatory list. Any parse error hides the mandatory section through
     * handleException.
     */
    private fun handleSuccessfulResponse(response: Any) {
        try {
            val jsonResponse: String = response.toString()
            getJsonData = JSONObject(jsonResponse)
            // Shows "-" when "defaultAssignee" or its "value" is absent. The text then passes
            // through getCorrectedString.
            binding.tvRequestAssignedTo.text = ProjectUtils.getCorrectedString(
                getJsonData!!.optJSONObject("defaultAssignee")?.optString("value", "-") ?: "-"
            )

            val jA: JSONArray? = getJsonData?.optJSONArray("documentRules")
            documentMandatoryList = parseDocumentRules(jA)
            // The new rows are fresh objects, so old tempList entries could never match them by
            // identity. Clearing keeps the submit count check tied to this type's rules.
            tempList.clear()

            // If the type has no document rules, the section stays hidden. Both lists are then
            // empty, so the count check passes.
            if (documentMandatoryList!!.isNotEmpty()) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                setupMandatoryDocumentsListView()
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleException(e)
        }
    }

    /**
     * Turns each rule's documentType into a row with id, name and an empty path. A null array
     * gives an empty list.
     */
    private fun parseDocumentRules(documentRules: JSONArray?): ArrayList<MandatoryDocumentDto> {
        val documentList = ArrayList<MandatoryDocumentDto>()
        documentRules?.let {
            val length = it.length()
            for (i in 0 until length) {
                val rules = it.optJSONObject(i)
                val docType = rules?.optJSONObject("documentType")
                // A rule without a documentType still adds a row, with id 0 and an empty name, so
                // the row count always equals the array length.
                val id = docType?.optInt("id") ?: 0
                val optString = docType?.optString("value", "") ?: ""
                val document = MandatoryDocumentDto(id, optString, "")
                documentList.add(document)
            }
        }
        return documentList
    }

    /**
     * Tapping a row stores its index and object, then opens MandatoryDocumentDialog titled with
     * the document name. The upload result comes back through myMandatoryLauncher.
     */
    private fun setupMandatoryDocumentsListView() {
        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        binding.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, pos: Int, id: Long ->
            position = pos
            list = documentMandatoryList!![position]
            val myDialogActivity = Intent(this@AddCertificateRequestActivity, MandatoryDocumentDialog::class.java)
            val mandatoryTitle = list!!.value
            myDialogActivity.putExtra("title", mandatoryTitle)
            myMandatoryLauncher.launch(myDialogActivity)
        }
    }

    private fun handleErrorResponse(message: String) {
        binding.llMandatoryDoc.visibility = View.GONE
        ProjectUtils.showLog(tag, message)
    }

    private fun handleException(e: Exception) {
        binding.llMandatoryDoc.visibility = View.GONE
        ProjectUtils.showLog(tag, "" + e.message)
    }

    /**
     * show is 1 for Courses (course spinner visible and loaded), 2 for Community (community
     * spinner visible and loaded), and any other value hides both. The visibility set here also
     * decides whether courseId or communityId is added to the submitted JSON.
     */
    private fun updateUI(show: Int) {
        if (show == 1) {
            binding.llCourseCertificate.visibility = View.VISIBLE
            binding.llCommunityCertificate.visibility = View.GONE
            populateCourseCertificate()
            isCourseShow = true
            isCommunityShow = false
        } else if (show == 2) {
            binding.llCommunityCertificate.visibility = View.VISIBLE
            binding.llCourseCertificate.visibility = View.GONE
            populateCommunityCertificate()
            isCourseShow = false
            isCommunityShow = true
        } else {
            binding.llCourseCertificate.visibility = View.GONE
            binding.llCommunityCertificate.visibility = View.GONE
            isCourseShow = false
            isCommunityShow = false
        }
    }

    /**
     * Loads the courses the student is enrolled in, for the course spinner. It uses the same
     * parsing pattern as certificate types, with "Select" at position 0.
     */
    private fun populateCourseCertificate() {
        val testUrl: String =
            "${Flags.BASE_URL}rest/studentCourseEnrollment/findAllCourseOptedByStudent"

        val rC = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["admissionId"] = rC.admissionId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        rC.getResponseWithGetMethod(
            mContext,
            testUrl,
            true,
            params
        ) { status: Boolean, response: String, `object`: Any? ->
            if (status) {
                try {
                    val jsonResponse = `object`.toString()
                    val objData = JSONObject(jsonResponse)
                    // A missing "whatever" array throws and falls into the catch, which disables
                    // the course spinner.
                    val jsonArray = objData.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCourseCertificate,true)
                    courseCertificateList = ArrayList()
                    courseCertificateList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val catObject = jsonArray.optJSONObject(i)
                        val categoryName = catObject.optString("value")
                        val catID = catObject.optInt("id")
                        courseCertificateList.add(ParentDto(catID, categoryName))
                    }

                    // Use LinkedHashSet to preserve order and remove duplicates
                    val uniqueSet = LinkedHashSet(courseCertificateList)
                    // The set copy is poured back into the same list, so "Select" stays first.
                    // What counts as a duplicate is decided by ParentDto's equals and hashCode.
                    courseCertificateList.clear()
                    courseCertificateList.addAll(uniqueSet)

                    courseCertificateAdapter = ParentAdapter(mContext, courseCertificateList)
                    binding.spnCourseCertificate.adapter = courseCertificateAdapter
                    courseCertificateAdapter!!.notifyDataSetChanged()
                    binding.spnCourseCertificate.onItemSelectedListener = CourseCertificateSelectedListener(this@AddCertificateRequestActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnCourseCertificate,false)
                }
            } else {
                populateData()
                ProjectUtils.disableSpinner2(binding.spnCourseCertificate,false)
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Loads the communities for the admission into the community spinner. It matches
     * populateCourseCertificate but does not remove duplicates.
     */
    private fun populateCommunityCertificate() {
        val testUrl: String =
            "${Flags.BASE_URL}rest/communityLocation/findByAdmissionId"

        val rC = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["admissionId"] = rC.admissionId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        rC.getResponseWithGetMethod(
            mContext,
            testUrl,
            true,
            params
        ) { status: Boolean, response: String, `object`: Any? ->
            if (status) {
                try {
                    val jsonResponse = `object`.toString()
                    val objData = JSONObject(jsonResponse)
                    val jsonArray = objData.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCommunityCertificate,true)
                    communityCertificateList = ArrayList()
                    communityCertificateList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val catObject = jsonArray.optJSONObject(i)
                        val categoryName = catObject.optString("value")
                        val catID = catObject.optInt("id")
                        communityCertificateList.add(ParentDto(catID, categoryName))
                    }
                    communityCertificateAdapter = ParentAdapter(mContext, communityCertificateList)
                    binding.spnCommunityCertificate.adapter = communityCertificateAdapter
                    communityCertificateAdapter!!.notifyDataSetChanged()
                    binding.spnCommunityCertificate.onItemSelectedListener =CommunityCertificateSelectedListener(this@AddCertificateRequestActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnCommunityCertificate,false)
                }
            } else {
                populateData()
                ProjectUtils.disableSpinner2(binding.spnCommunityCertificate,false)
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Shows the counter and sets count to 1 for a duplicate, or hides it and sets count to 0 for
     * an original. tvValue always mirrors count.
     */
    private fun viewEnableDisable(b: Boolean) {
        if (b) {
            binding.llCounter.visibility = View.VISIBLE
            binding.tvValue.text = "1"
            count = 1
            isOriginal = false
        } else {
            binding.llCounter.visibility = View.GONE
            binding.tvValue.text = "0"
            count = 0
            isOriginal = true
        }
    }


    /**
     * Handles the add-voluntary button, the submit button, the two counter buttons, and the
     * requester-details row.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.ivAdd -> {
                val intent = Intent(this, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Submit checks run in a fixed order: remark, category, type, course, community,
                // then the mandatory upload count. The first failing check shows its message and
                // returns.
                if (binding.etRemark.text.toString().trim().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                    return
                }

                // Position 0 in each spinner is the "Select" placeholder, so position 0 means
                // nothing was chosen.
                if (binding.spnCertificateCategory.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select certificate category")
                    return
                }

                if (binding.spnCertificateType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select certificate type")
                    return
                }
                // The course check applies only when updateUI chose Courses and the spinner is
                // visible. The same holds for community below.
                if (isCourseShow) {
                    if (binding.spnCourseCertificate.visibility == View.VISIBLE) {
                        if (binding.spnCourseCertificate.selectedItemPosition == 0) {
                            ProjectUtils.showLong(mContext, "Please select course certificate")
                            return
                        }
                    }
                }

                if(isCommunityShow){
                    if (binding.spnCommunityCertificate.visibility == View.VISIBLE){
                        if (binding.spnCommunityCertificate.selectedItemPosition == 0 ){
                            ProjectUtils.showLong(mContext, "Please select community certificate")
                            return
                        }
                    }
                }

                // Submission requires one upload per mandatory row. tempList holds each uploaded
                // row once, so the sizes match only when every row has a path.
                if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                }
                firebaseEventLog("CERTIFICATE_REQUEST_APPLY")
                submitRequestDetails(getJsonData!!)
            }

            R.id.ivMinus -> {
                // Minus stops at 1, so a duplicate request always asks for at least one copy. Plus
                // has no cap in this code. For example, count 2 becomes 1, and then minus does
                // nothing.
                if (count > 1) {
                    --count
                    duplicateCopies(count)
                }
            }

            // The increment happens before the value is shown, so 1 becomes 2 and "2" is
            // displayed.
            R.id.ivPlus -> duplicateCopies(++count)

            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
        }
    }

    /**
     * Copies name, mobile and email from jsonRequesterDetails into a new RequesterDetailsDto for
     * the details dialog. jsonRequesterDetails must already be parsed, because it is dereferenced
     * with !!.
     */
    private fun populateData() {
        hideProgressDialog()
        requesterDetailsDto = RequesterDetailsDto()
        val name = jsonRequesterDetails!!.optString("printName")
        val mobile = jsonRequesterDetails!!.optString("mobileNumber")
        val email = jsonRequesterDetails!!.optString("emailId")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(name)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(name)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobile)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(email)

        admissionList = ArrayList()
        // This local shadows the field of the same name, so this.admissionList is used for the
        // field below.
        val admissionList = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // JSONArray.isNull(0) is true for an empty array, so an empty "admissionCodes" skips the
        // block.
        if (!admissionList.isNull(0) && admissionList.length() > 0) {
            for (i in 0 until admissionList.length()) {
                // Each admission code must be a JSON string, because the cast fails otherwise.
                val admissionCode = admissionList[i] as String
                this.admissionList.add(admissionCode)
            }
            // Joining with ")(" and wrapping in parentheses gives, for codes A1 and A2,
            // "name(A1)(A2)". Only the dialog's name uses this form; tvRequesterName shows the
            // plain name.
            admissionString = TextUtils.join(")(", this.admissionList)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$name($admissionString)")
        }

        intakeList = ArrayList()
        val programs = jsonRequesterDetails!!.optJSONArray("programs")
        // Program names come from each entry's "value" field and are joined by getStringWithComma.
        // When the array is absent or empty, the dto's program stays unset.
        if (programs != null && programs.length() > 0) {
            for (i in 0 until programs.length()) {
                val program: JSONObject = programs.optJSONObject(i)
                val nameString = program.optString("value")
                intakeList.add(nameString)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }
        gradeList = ArrayList()
        // Batches are plain strings, not objects, so each entry is cast directly to String.
        val batch = jsonRequesterDetails!!.optJSONArray("batches")
        if (batch != null && batch.length() > 0) {
            for (i in 0 until batch.length()) {
                val batchName = batch[i] as String
                gradeList.add(batchName)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }
    }

    /**
     * Builds the request body and posts it. Errors thrown while building are caught here, but the
     * response callback runs outside this try.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val rC = NetworkCalls(mContext)
        try {
            val jsonObject = buildRequestJsonObject(getJsonData)
            rC.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/certificateServiceRequest",
                true,
                jsonObject
            ) { status: Boolean, message: String, obj: Any? ->
                handleResponse(status, message, obj!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Assembles the full request. Requester and enteredBy both carry the stored user id,
     * requesterType follows the parent flag, and the date uses the yyyy-MM-dd pattern. Fields the
     * server fills later are sent as JSON null or empty strings.
     */
    private fun buildRequestJsonObject(getJsonData: JSONObject): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", JSONObject.NULL)
        jsonObject.put("version", 0)
        val jsonEneteredBy = JSONObject()
        jsonEneteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
        jsonObject.put("enteredBy", jsonEneteredBy)
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            jsonObject.put("requesterType", "PARENTS")
        } else {
            jsonObject.put("requesterType", "STUDENT")
        }
        val jsonRequester = JSONObject()
        jsonRequester.put("id", sharedPrefrenceManager.userIDFromKey)
        jsonObject.put("requester", jsonRequester)
        val requestDate = DateUtil.getDatePatternFormat1(System.currentTimeMillis(), "yyyy-MM-dd")
        jsonObject.put(
            "requestDate",
            requestDate
        )
        jsonObject.put("remarks", binding.etRemark.text.toString().trim())
        jsonObject.put("comment", "")
        jsonObject.put("isWithdrawn", false)

        // optInt returns 0 when getJsonData has no "id".
        val serviceRequestSettingId: Int = getJsonData.optInt("id")
        val jsonServiceRequestSetting = JSONObject()
        jsonServiceRequestSetting.put("id", serviceRequestSettingId)
        jsonObject.put("serviceRequestSetting", jsonServiceRequestSetting)

        val jsonDocuments = JSONArray()
        // Every mandatory row is sent with its uploaded path. The submit check has already ensured
        // that each row was uploaded.
        if (!documentMandatoryList!!.isEmpty()) {
            for (i in documentMandatoryList!!.indices) {
                val json = JSONObject()
                json.put("isElectronic", true)
                json.put("isInspectionRequired", false)
                json.put("path", documentMandatoryList!![i].path)
                json.put(
                    "submissionDate",
                    requestDate
                )
                json.put("type", "EXT_DOCUMENT")
                val jDocumentType = JSONObject()
                jDocumentType.put("id", documentMandatoryList!![i].id)
                json.put("documentType", jDocumentType)
                json.put("validTillDate", "")
                json.put("documentNote", "")

                jsonDocuments.put(json)
            }
        }
        jsonObject.put("documents", jsonDocuments)

        // Voluntary documents are sent with their chosen name and path. updateIcon limits them to
        // five.
        val jsonvoluntaryDocuments = JSONArray()
        if (!documentVoluntaryList.isEmpty()) {
            for (i in documentVoluntaryList.indices) {
                val json1 = JSONObject()
                json1.put("name", documentVoluntaryList[i].value)
                json1.put("path", documentVoluntaryList[i].path)
                json1.put("type", "DOCUMENT")
                jsonvoluntaryDocuments.put(json1)
            }
        }
        jsonObject.put("voluntaryDocuments", jsonvoluntaryDocuments)

        jsonObject.put("followupDetails", JSONObject.NULL)
        jsonObject.put("approvalDetails", JSONObject.NULL)

        val jsonCertificateRequestDetail = JSONObject()
        jsonCertificateRequestDetail.put("id", "")
        jsonCertificateRequestDetail.put("version", "")
        jsonCertificateRequestDetail.put("certificateStatus", "CERTIFICATE_REQUESTED")
        // The category is sent upper-cased in the same way as in the type lookup, for example
        // "PROGRAM".
        jsonCertificateRequestDetail.put("certificateCategory", certificateCategoryName.uppercase(Locale.ROOT))
        jsonCertificateRequestDetail.put("certificateId", certificateTypeId)
        // courseId and communityId are added only when updateUI left their layout visible, so
        // Program and Other requests carry neither.
        if (binding.llCourseCertificate.visibility == View.VISIBLE) {
            jsonCertificateRequestDetail.put("courseId", courseCertificateId)
        }
        if (binding.llCommunityCertificate.visibility == View.VISIBLE) {
            jsonCertificateRequestDetail.put("communityId", communityCertificateId)
        }
        // The copy count is sent as the counter's text, for example "3", and only for duplicates.
        jsonCertificateRequestDetail.put("isOriginal", isOriginal)
        if (!isOriginal) {
            jsonCertificateRequestDetail.put("copies", binding.tvValue.text.toString())
        }
        jsonCertificateRequestDetail.put("assignee", JSONObject.NULL)
        jsonCertificateRequestDetail.put("admissionId", sharedPrefrenceManager.admissionIDFromKey)
        jsonObject.put("certificateRequestDetail", jsonCertificateRequestDetail)

        jsonObject.put("executionDetail", JSONObject.NULL)
        jsonObject.put("feeDetail", JSONObject.NULL)
        return jsonObject
    }

    /**
     * A successful call still counts as accepted only when "response" is above 0. A missing key
     * reads as 0 and shows the error alert.
     */
    private fun handleResponse(
        status: Boolean,
        message: String,
        obj: Any
    ) {
        if (status) {
            val jsonResponse: String = obj.toString()
            val jData = JSONObject(jsonResponse)
            val response: Int = jData.optInt("response")
            if (response > 0) {
                ToastHelper.showSuccess(
                    mContext,
                    translationManager.successTitleKey,
                    getString(R.string.certificate_request_submitted_successfully)
                )
                // Sets the app-wide update flag before closing, so it is already set when this
                // activity finishes.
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
            handleSubmissionFailure(message)
        }
    }

    /**
     * Underscores become spaces before display, so "ALREADY_EXISTS" is shown as "ALREADY EXISTS".
     */
    private fun handleSubmissionFailure(message: String) {
        if (message.contains("_")) {
            val message1 = message.replace("_", " ")
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message1)
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
        }
    }

    /**
     * Receives the upload result for the row stored in position and list. The result must carry a
     * "path" extra, because it is read with !!.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                // Marks the row as holding a document and stores its path on the same object that
                // sits in documentMandatoryList.
                list!!.showDocName = true
                list!!.path = path!!
                documentMandatoryList!![position] = list!!
                // The uploaded row is added once to tempList, which the submit check counts against
                // the mandatory list.
                if (tempList.none { it === list }) tempList.add(list!!)
                // A new adapter is built from the updated list each time, instead of only
                // notifying the existing one.
                mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
                    mContext,
                    documentMandatoryList,
                    this@AddCertificateRequestActivity
                )
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Adds one voluntary document from the dialog's "docName" and "path" extras, then refreshes
     * the add button and the list.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                val value = data.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(value, path))
                // Runs after the add, so adding the fifth document disables the button.
                updateIcon(documentVoluntaryList)
                crVoluntaryDocumentsAdapter = CRVoluntaryDocumentsAdapter(
                    mContext,
                    documentVoluntaryList,
                    this@AddCertificateRequestActivity
                )
                binding.lvVoluntary.adapter = crVoluntaryDocumentsAdapter
                crVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Only updates the display. The caller has already changed count.
     */
    private fun duplicateCopies(count: Int) {
        binding.tvValue.text = count.toString()
    }

    /**
     * Shows the requester details in a non-cancellable dialog that closes only through ivClose.
     * Every empty value is shown as "-".
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleDailog = view.findViewById<TextView>(R.id.titleTextView)

        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)
        titleDailog.text = translationManager.requesterDetailsKey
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

        // If the profile has not loaded, requesterDetailsDto is null and the value fields keep
        // their layout defaults.
        if (requesterDetailsDto != null) {
            val requester_Name =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val email_Id = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobile_Number =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!requester_Name.equals("", ignoreCase = true)) {
                val logInID = requester_Name
                tvRequesterName.text = logInID
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                val logInID = batch
                tvBatch.text = logInID
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                val logInID = program
                tvProgram.text = logInID
            } else {
                tvProgram.text = "-"
            }

            if (!email_Id.equals("", ignoreCase = true)) {
                val logInID = email_Id
                tvEmailId.text = logInID
            } else {
                tvEmailId.text = "-"
            }

            if (!mobile_Number.equals("", ignoreCase = true)) {
                val logInID = mobile_Number
                tvMobileNumber.text = logInID
            } else {
                tvMobileNumber.text = "-"
            }
        }


        ivClose.setOnClickListener { view: View ->
            dialog.dismiss()
        }

        // The window's current attributes are copied, widened to full width, and applied after
        // show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Hides the notification and dashboard items. The menu must contain both ids after the super
     * call.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * The toolbar's up arrow asks for confirmation, like the back press. The super result is
     * returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the removed row's upload state. The row currently at pos is taken out of tempList by
     * identity before the slot is overwritten, so the submit count drops by one.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        tempList.removeAll { it === documentMandatoryList!![pos] }
        documentMandatoryList!![pos] = dto
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }

    /**
     * Keeps the add button enabled while fewer than 5 voluntary documents exist. At 5 it shows the
     * inactive icon and disables clicks.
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
     * Confirmation shared by back press and the up arrow. "Yes" closes the screen, and "No" only
     * dismisses the dialog.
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
}
