/*
 * Builds and submits a general request for the signed-in student in a fixed chain of calls.
 * populateRequesterContent loads the requester details and then calls populateRequestCategory.
 * Picking a category calls populateType, and picking a type calls populateMandatoryDocument, which
 * stores the setting response in getJsonData and lists one row per document rule. Uploads come
 * back through two result launchers. Mandatory uploads are written into the clicked row and
 * tracked in tempList, and voluntary ones are appended to their own list. onClick checks the form
 * and, only when every rule row has an upload, submitRequestDetails posts a JSON body built from
 * this shared state.
 */
package com.oblaro.academiassb.modules.myrequest.general

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.GeneralRequestAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.general.adapters.GRVoluntaryDocumentsAdapter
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

/**
 * Implements AddMandatoryDocumentsAdapter.RemoveItem so that each mandatory adapter built here,
 * which receives this activity, can call onClickRemove to clear a row's upload.
 */
class AddGeneralRequestActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {
    lateinit var binding: GeneralRequestAddActivityBinding

    /**
     * Stays null until the requester response is parsed; showRequesterDetailsDialog fills its
     * values only when this is non-null.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * These three lists are created afresh on every requester response and only feed the joined
     * strings kept in the fields below.
     */
    private lateinit var admissionList: ArrayList<String>
    private lateinit var intakeList: ArrayList<String>
    private lateinit var gradeList: ArrayList<String>
    lateinit var requestCategoryAdapter: ParentAdapter

    /**
     * Holds the id of the selected category row; 0 is the id of the "Select" placeholder at index
     * 0, and this value is sent in the submit body's detail object.
     */
    var requestCategoryId = 0
    /**
     * Null until the first category response with items; the empty-result branch checks this
     * before touching the adapter.
     */
    var requestCategoryList: ArrayList<ParentDto>? = null

    /**
     * Assigned whenever requestTypeList is rebuilt in populateType, so code that first checks
     * requestTypeList for null can use it.
     */
    lateinit var requestTypeAdapter: ParentAdapter
    /**
     * Id of the selected type row, with 0 for the placeholder; it is passed to
     * populateMandatoryDocument and sent in the submit body.
     */
    var requestTypeId = 0
    var requestTypeList: ArrayList<ParentDto>? = null

    /**
     * Initialized only when a type's document rules load. Row positions match the list view, and
     * the upload launcher writes back into this list by index.
     */
    private lateinit var documentMandatoryList: ArrayList<MandatoryDocumentDto>
    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    private lateinit var grVoluntaryDocumentsAdapter: GRVoluntaryDocumentsAdapter
    /**
     * Index of the mandatory row whose upload dialog is open; it is set on item click and read
     * when myMandatoryLauncher gets its result.
     */
    private var position: Int = 0
    /**
     * The same row object as documentMandatoryList[position]; the launcher sets its path and adds
     * it to tempList by identity.
     */
    private lateinit var list: MandatoryDocumentDto
    private lateinit var mContext: Context
    /**
     * Last response of populateMandatoryDocument; it is assigned before documentMandatoryList in
     * the same block, so the isInitialized check in onClick also means this is set.
     */
    private lateinit var getJsonData: JSONObject
    private var programString: String? = null
    private var batchString: String? = null
    private var admissionString: String? = null
    /**
     * Rows that currently hold an upload, compared by reference. When its size equals
     * documentMandatoryList's size, every rule has a document.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Appended to on each voluntary upload result; updateIcon disables the add button once it
     * holds five entries.
     */
    private var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    private val TAG = "AddGeneralRequestActivity"
    /**
     * The binding must be inflated and set before initialize, since every step after it reads
     * views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = GeneralRequestAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@AddGeneralRequestActivity
        // Setup comes before the first network call so that the toolbar, labels and listeners
        // exist when responses arrive.
        initialize()
        // Starts the load chain; later steps are only reached through this call's success path and
        // the spinner selections.
        populateRequesterContent()
    }

    /**
     * Sets the toolbar, puts translated text on labels, routes clicks to onClick and intercepts
     * back presses. It makes no network calls.
     */
    private fun initialize() {

        binding.includeTB.groupToolbar.title = "General Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestCategory1.text = translationManager.requestCategoryKey
        binding.tvRequestType1.text = translationManager.requestTypeKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // The activity itself is passed as the listener, so these three views are handled by the
        // when branches in onClick.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // An enabled callback takes over every system back press, so leaving the screen always
        // goes through the confirmation in showPopup.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showPopup()
            }
        })

        // Logged on every screen open; the same event name is logged again in onClick when the
        // form passes validation.
        firebaseEventLog("GENERAL_REQUEST_APPLY")



    }

    // TASK This screen api call
    private fun populateRequesterContent() {
        // The progress dialog opened here stays up across the category request and is closed by
        // populateRequestCategory's callback or by the failure paths below.
        val token = getToken()
        val calls = RetrofitCalls(mContext)
        val map = HashMap<String, String>()
        // The requester is looked up by the student id that RetrofitCalls exposes.
        map["id"] = calls.studentId.toString()

        showProgressDialog(mContext)

        val allEventsCall = RetrofitClient.instance.getRequesterDetailsMethod(token, map)
        allEventsCall.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                // If the body is null, Kotlin's toString gives the text "null", which JSONObject
                // cannot parse, so the catch runs and hides the progress dialog.
                val getResponse = response.body()
                try {
                    val jsonObject = JSONObject(getResponse.toString())
                    // A new dto is made per response. The toolbar line gets the bare name, while
                    // the dto's name may get admission codes appended below.
                    requesterDetailsDto = RequesterDetailsDto()
                    val requesterName = jsonObject.optString("printName")
                    val mobNo = jsonObject.optString("mobileNumber")
                    val emailId = jsonObject.optString("emailId")
                    binding.tvRequesterName.text =
                        ProjectUtils.getCorrectedString(requesterName)
                    requesterDetailsDto!!.requeserName =
                        ProjectUtils.getCorrectedString(requesterName)
                    requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobNo)
                    requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)

                    admissionList = ArrayList()
                    val admissionArray = jsonObject.optJSONArray("admissionCodes")
                    // Admission codes are joined as ")(" and wrapped in parentheses after the
                    // name. For example, codes ["A1","B2"] and name "Name" store "Name(A1)(B2)" in
                    // the dto only.
                    if (!admissionArray!!.isNull(0) && admissionArray.length() > 0) {
                        for (i in 0 until admissionArray.length()) {
                            // Elements are cast to String, so a non-string entry throws and lands
                            // in the catch, which skips the category load.
                            val admissionText = admissionArray[i] as String
                            admissionList.add(admissionText)
                        }
                        admissionString =
                            TextUtils.join(")(", admissionList)
                        requesterDetailsDto!!.requeserName =
                            ProjectUtils.getCorrectedString("$requesterName($admissionString)")
                    }
                    intakeList = ArrayList()
                    val programArray = jsonObject.optJSONArray("programs")
                    // Each program is an object whose "value" text is kept; if the array is
                    // missing or empty, program stays unset.
                    if (programArray != null && programArray.length() > 0) {
                        for (i in 0 until programArray.length()) {
                            val programObject = programArray.optJSONObject(i)
                            val programText = programObject.optString("value")
                            intakeList.add(programText)
                        }
                        programString = ProjectUtils.getStringWithComma(intakeList)
                        requesterDetailsDto!!.program =
                            ProjectUtils.getCorrectedString(programString)
                    }
                    gradeList = ArrayList()
                    val gradeArray = jsonObject.optJSONArray("batches")
                    // Batches are plain strings, unlike programs; if there are none, the dto's
                    // batch stays unset and the dialog shows "-".
                    if (gradeArray != null && gradeArray.length() > 0) {
                        for (i in 0 until gradeArray.length()) {
                            val gradeText = gradeArray[i] as String
                            gradeList.add(gradeText)
                        }
                        batchString = ProjectUtils.getStringWithComma(gradeList)
                        requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
                    }

                    // Categories load only after the requester has been parsed without error,
                    // which keeps the chain of requests in order.
                    populateRequestCategory()

                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + t.message)
            }
        })
    }


    /**
     * Fetches every request category and fills the category spinner; its callback also ends the
     * progress dialog from populateRequesterContent.
     */
    private fun populateRequestCategory() {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String?>()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        val url = "${Flags.BASE_URL}rest/freeFormRequestCategoryResource/findAll"

        calls.getResponseWithGetMethod(
            mContext, url, false,
            map
        ) { success: Boolean, error: String?, successMsg: String? ->
            hideProgressDialog()

            if (success) {
                try {
                    val dataObject = JSONObject(successMsg.toString())
                    val dataArray = dataObject.getJSONArray("whatever")

                    // With items, the spinner is enabled and the list starts with ParentDto(0,
                    // "Select"), so real categories occupy positions 1 and up.
                    if (dataArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnRequestCategory, true)
                        requestCategoryList = ArrayList()
                        requestCategoryList!!.add(ParentDto(0, "Select"))

                        for (i in 0 until dataArray.length()) {
                            val jsonObject = dataArray.optJSONObject(i)
                            val id = jsonObject.optInt("id")
                            val value = jsonObject.optString("value")
                            requestCategoryList!!.add(ParentDto(id, value))
                        }

                        // The adapter wraps the same list that onItemSelected indexes, so a
                        // spinner position maps straight to a list entry.
                        requestCategoryAdapter = ParentAdapter(mContext, requestCategoryList)
                        binding.spnRequestCategory.adapter = requestCategoryAdapter
                        requestCategoryAdapter.notifyDataSetChanged()
                        // A spinner reports its initial selection of position 0 once the adapter
                        // is set. That call only resets the type state and loads no types.
                        binding.spnRequestCategory.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long,
                                ) {
                                    ProjectUtils.hideKeyboard(this@AddGeneralRequestActivity)
                                    // Position 0 yields id 0 and skips the type request, so
                                    // requestCategoryId returns to 0 when the placeholder is
                                    // picked again.
                                    requestCategoryId = requestCategoryList!![position].id
                                    if (position != 0) {
                                        populateType("" + requestCategoryId)
                                    }
                                    // Any category change empties the old type choices, disables
                                    // the type spinner and hides the mandatory section.
                                    // populateType re-enables the spinner only when its result has
                                    // items.
                                    if (requestTypeList != null) {
                                        requestTypeList!!.clear()
                                        binding.spnRequestType.setSelection(0)
                                        requestTypeAdapter.notifyDataSetChanged()
                                        ProjectUtils.disableSpinner2(
                                            binding.spnRequestType,
                                            false
                                        )
                                        binding.llMandatoryDoc.visibility = View.GONE
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    } else {
                        // The null check skips this on a first empty load, when no adapter exists
                        // yet. Otherwise the old entries are cleared and the spinner is disabled.
                        if (requestCategoryList != null) {
                            requestCategoryList!!.clear()
                            binding.spnRequestCategory.setSelection(0)
                            requestCategoryAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnRequestCategory, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // Any parse error leaves the category spinner disabled, so the user cannot
                    // move on to type selection.
                    ProjectUtils.disableSpinner2(binding.spnRequestCategory, false)
                }

            } else {
                // On a failed request only the error text is logged, and the spinner is disabled
                // as in the parse error case.
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnRequestCategory, false)
            }
        }
    }


    /**
     * Loads the request types of one category for the student's location, portal and program, and
     * rebuilds the type spinner from the result.
     */
    fun populateType(categoryId: String) {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["academyLocationId"] = calls.academyLocationId.toString()
        map["freeFormRequestCategoryId"] = categoryId
        map["portalId"] = calls.portalId.toString()
        map["programId"] = calls.programId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        val url = "${Flags.BASE_URL}rest/freeFormServiceRequestSetting/findByFreeFormRequestCategory"
        calls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            map
        ) { success: Boolean, errorMsg: String?, successMsg: String? ->
            if (success) {
                try {
                    val nested = JSONObject(successMsg.toString())
                    val typeArray = nested.getJSONArray("whatever")
                    // A fresh list holding only the placeholder is attached before the length
                    // check, so an empty result still leaves the spinner showing just "Select".
                    requestTypeList = ArrayList()
                    requestTypeList!!.add(ParentDto(0, "Select"))
                    requestTypeAdapter = ParentAdapter(mContext, requestTypeList)
                    binding.spnRequestType.adapter = requestTypeAdapter
                    if (typeArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnRequestType, true)
                        for (i in 0 until typeArray.length()) {
                            val jsonObject = typeArray.optJSONObject(i)
                            val id = jsonObject.optInt("id")
                            val value = jsonObject.optString("value")
                            requestTypeList!!.add(ParentDto(id, value))
                        }
                    } else {
                        // An empty result returns without enabling the spinner or adding a
                        // listener; the spinner stays in the disabled state the category listener
                        // set.
                        return@getResponseWithGetMethod
                    }
                    // The adapter is rebuilt over the filled list so that the spinner shows the
                    // new types.
                    requestTypeAdapter = ParentAdapter(mContext, requestTypeList)
                    binding.spnRequestType.adapter = requestTypeAdapter
                    requestTypeAdapter.notifyDataSetChanged()
                    binding.spnRequestType.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                ProjectUtils.hideKeyboard(this@AddGeneralRequestActivity)

                                // The spinner position indexes requestTypeList, which has the
                                // placeholder at 0, so position 0 gives id 0.
                                requestTypeId = requestTypeList!![position].id
                                if (position != 0) {
                                    // Only a real type loads document rules. The section is hidden
                                    // on every selection, and populateMandatoryDocument shows it
                                    // again only when the chosen type has rules.
                                    populateMandatoryDocument("" + requestTypeId)
                                }
                                binding.llMandatoryDoc.visibility = View.GONE

                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnRequestType, false)
                }
            } else {
                ProjectUtils.disableSpinner2(binding.spnRequestType, false)
                ProjectUtils.showLog(TAG, errorMsg)
            }
        }
    }


    /**
     * Loads the request setting for one type: the default assignee shown on screen and the
     * document rules that become mandatory rows.
     */
    fun populateMandatoryDocument(typeId: String) {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["academyLocationId"] = calls.academyLocationId.toString()
        map["freeFormRequestTypeId"] = typeId
        map["personId"] = calls.personId.toString()
        val url = "${Flags.BASE_URL}rest/freeFormServiceRequestSetting/findByFreeFormRequest"
        calls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            map
        ) { success: Boolean, errorMsg: String?, successMsg: String? ->
            if (success) {
                try {
                    val data = successMsg.toString()
                    // Kept in the field because submitRequestDetails later reads its "id" as the
                    // service request setting id.
                    getJsonData = JSONObject(data)
                    val assigneeObject = getJsonData.optJSONObject("defaultAssignee")
                    // The assignee label shows "-" when the object is missing or its value is
                    // empty after getCorrectedString.
                    if (assigneeObject != null) {
                        val assignedValue =
                            ProjectUtils.getCorrectedString(assigneeObject.optString("value"))
                        if (!assignedValue.equals("", ignoreCase = true)) {
                            binding.tvRequestAssignedTo.text = assignedValue
                        } else {
                            binding.tvRequestAssignedTo.text = "-"
                        }
                    } else {
                        binding.tvRequestAssignedTo.text = "-"
                    }
                    val documentArray = getJsonData.optJSONArray("documentRules")
                    // Both lists restart for the new type, so uploads made for a previously chosen
                    // type no longer count toward the submit check.
                    documentMandatoryList = ArrayList()
                    tempList.clear()
                    // A missing "documentRules" array throws here after documentMandatoryList is
                    // already set to an empty list; the catch only logs.
                    val arraySize = documentArray!!.length()
                    for (i in 0 until arraySize) {
                        val jsonObject = documentArray.optJSONObject(i)
                        // Each rule's documentType object supplies the row's id and title; the
                        // path starts empty until an upload returns.
                        val detailsJsonObj = jsonObject.optJSONObject("documentType")!!
                        val id = detailsJsonObj.optInt("id")
                        val value = detailsJsonObj.optString("value")
                        documentMandatoryList.add(MandatoryDocumentDto(id, value, ""))
                    }

                    // Rows exist only for a type with rules; otherwise the section stays hidden
                    // and an empty list passes the upload check in onClick.
                    if (documentMandatoryList != null && documentMandatoryList.size > 0) {
                        binding.llMandatoryDoc.visibility = View.VISIBLE
                        mandatoryDocumentsAddAdapter =
                            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                        // The lambda's position shadows the field, so this.position stores the
                        // clicked row for the result callback to use.
                        binding.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                            this.position = position
                            val dto = documentMandatoryList!![this.position]
                            list = dto
                            val title = dto.value
                            val intent =
                                Intent(
                                    mContext,
                                    MandatoryDocumentDialog::class.java
                                )
                            intent.putExtra("title", title)
                            // The dialog gets the row's title; its result is handled by
                            // myMandatoryLauncher, which updates this same row.
                            myMandatoryLauncher.launch(intent)
                        }

                    } else {
                        binding.llMandatoryDoc.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, errorMsg)
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val myMandatoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The dialog must return a "path" extra; a missing one throws here.
            val path = data!!.getStringExtra("path")
            // Marks the row as having a document so that the adapter shows the document name for
            // it.
            list.showDocName = true
            list.path = path!!
            documentMandatoryList.set(position, list)
            // The identity check keeps a re-upload to the same row from counting twice. For
            // example, with 3 rules and row 0 uploaded twice, tempList still holds 1 entry.
            if (tempList.none { it === list }) tempList.add(list)

            // A new adapter is set rather than only notifying the old one, so the list view
            // redraws from the updated rows.
            mandatoryDocumentsAddAdapter =
                AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each OK result appends one voluntary document built from the returned "docName" and "path".
     * Cancelled results change nothing.
     */
    private val myVoluntaryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val path = data!!.getStringExtra("path")
            val title = data.getStringExtra("docName")
            documentVoluntaryList.add(VoluntaryDocumentDto(title, path))
            // Re-checks the count after each append; the fifth document disables the add button.
            updateIcon(documentVoluntaryList)
            grVoluntaryDocumentsAdapter =
                GRVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding.lvVoluntary.adapter = grVoluntaryDocumentsAdapter
            grVoluntaryDocumentsAdapter.notifyDataSetChanged()
        }
    }

    // TASK for button click
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // The base class handles the click first; then this screen's views are matched by id.
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            // Checks run in order (remark, category, type, then uploads) and the first failure
            // shows its message and stops. Nothing is sent until all pass.
            R.id.btnSubmit -> {
                if (binding.etRemark.getText().toString().trim().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                } else if (binding.spnRequestCategory.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.requestCategoryKey
                    )
                } else if (binding.spnRequestType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.requestTypeKey
                    )
                } else if (!::documentMandatoryList.isInitialized || documentMandatoryList.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("GENERAL_REQUEST_APPLY")
                    // Uses the setting response stored by the most recent
                    // populateMandatoryDocument call.
                    submitRequestDetails(getJsonData)
                }
            }
        }
    }


    /**
     * Builds the request body from the form, the shared lists and the stored setting response,
     * posts it, and reports the outcome through toasts.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val calls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            val enteredByObj = JSONObject()
            // The same user id fills both enteredBy and requester; requesterType follows the
            // stored parent flag.
            enteredByObj.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("enteredBy", enteredByObj)
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val requesterObj = JSONObject()
            requesterObj.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("requester", requesterObj)
            val date = System.currentTimeMillis()
            // The current time is formatted with the yyyy-MM-dd pattern and reused as each
            // mandatory document's submission date.
            val automaticDate = DateUtil.getDatePatternFormat1(date, "yyyy-MM-dd")
            jsonObject.put("requestDate", automaticDate)
            jsonObject.put("remarks", binding.etRemark.getText().toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)

            // org.json's optInt returns 0 when "id" is missing, so such a setting is sent with id
            // 0.
            val id = getJsonData.optInt("id")
            val serviceRequestSettingObj = JSONObject()
            serviceRequestSettingObj.put("id", id)
            jsonObject.put("serviceRequestSetting", serviceRequestSettingObj)
            val documentArray = JSONArray()
            // One document entry is written per rule row, carrying its uploaded path and its
            // document type id.
            if (documentMandatoryList != null && documentMandatoryList.size > 0) {
                val mandatorySize = documentMandatoryList.size
                for (i in 0 until mandatorySize) {
                    val mandatoryObj = JSONObject()
                    mandatoryObj.put("isElectronic", true)
                    mandatoryObj.put("isInspectionRequired", false)
                    mandatoryObj.put("path", documentMandatoryList[i].path)
                    mandatoryObj.put("submissionDate", automaticDate)
                    mandatoryObj.put("type", "EXT_DOCUMENT")
                    val documentTypeObj = JSONObject()
                    documentTypeObj.put("id", documentMandatoryList[i].id)
                    mandatoryObj.put("documentType", documentTypeObj)
                    mandatoryObj.put("validTillDate", "")
                    mandatoryObj.put("documentNote", "")
                    documentArray.put(mandatoryObj)
                }
            }
            jsonObject.put("documents", documentArray)
            val voluntaryArray = JSONArray()
            // Voluntary documents are sent by name and path only, with no document type id.
            if (documentVoluntaryList != null && documentVoluntaryList.size > 0) {
                var voluntarySize = documentVoluntaryList.size
                for (i in 0 until voluntarySize) {
                    val voluntaryObj = JSONObject()
                    voluntaryObj.put("name", documentVoluntaryList[i].value)
                    voluntaryObj.put("path", documentVoluntaryList[i].path)
                    voluntaryObj.put("type", "DOCUMENT")
                    voluntaryArray.put(voluntaryObj)
                }
            }
            jsonObject.put("voluntaryDocuments", voluntaryArray)
            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            // The detail block carries the category and type ids selected in the spinners.
            val detailsObj = JSONObject()
            detailsObj.put("id", "")
            detailsObj.put("version", "")
            detailsObj.put("assignee", JSONObject.NULL)
            detailsObj.put("freeFormRequestCategoryId", requestCategoryId)
            detailsObj.put("freeFormRequestTypeId", requestTypeId)
            detailsObj.put("serviceRequest", JSONObject.NULL)

            jsonObject.put("detail", detailsObj)
            val url = "${Flags.BASE_URL}rest/freeFormServiceRequest"
            calls.getResponseWithPostJSONObjectMethod2(
                mContext!!,
                url,
                true,
                jsonObject
            ) { success: Boolean, error: String?, successMsg: String? ->
                if (success) {
                    // A "response" greater than 0 counts as success. A missing value reads as 0,
                    // which shows the generic alert.
                    val dataObject = JSONObject(successMsg.toString())
                    if (dataObject.optInt("response") > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.general_request_submitted_successfully)
                        )
                        // Setting AcademiaApp.isUpdate to true before finishing gives other
                        // screens a flag to check when they resume.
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
                    // The error text is assumed non-null on failure. Underscores become spaces, so
                    // "INVALID_REQUEST" is shown as "INVALID REQUEST".
                    var displayError = error!!
                    if (error.contains("_")) {
                        displayError = error.replace("_", " ")
                    }
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, displayError)
                }
            }
        } catch (e: Exception) {
            // Reached when building the body throws; the user sees the generic alert and a failure
            // event is logged.
            e.printStackTrace()

            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }


    /**
     * Shows the cached requester details in a full-width dialog that only its close icon
     * dismisses.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Back presses and taps outside are both ignored, so ivClose is the only way to close the
        // dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvRequesterBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvRequesterIntake1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvRequesterEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvRequesterMobileNo1 = view.findViewById<TextView>(R.id.tvMobileNumber1)
        titleTextView.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvRequesterBatch1.text = translationManager.batchKey
        tvRequesterIntake1.text = translationManager.programKey
        tvRequesterEmailId1.text = translationManager.emailIdKey
        tvRequesterMobileNo1.text = translationManager.mobileNumberKey
        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvRequesterBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvRequesterIntake = view.findViewById<TextView>(R.id.tvProgram)
        val tvRequesterEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvRequesterMobileNo = view.findViewById<TextView>(R.id.tvMobileNumber)
        // Each value falls back to "-" when empty after getCorrectedString. If the requester never
        // loaded, the value views keep their layout text.
        if (requesterDetailsDto != null) {
            val requesterName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val intake = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNum = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvRequesterBatch.text = batch
            } else {
                tvRequesterBatch.text = "-"
            }
            if (!intake.equals("", ignoreCase = true)) {
                tvRequesterIntake.text = intake
            } else {
                tvRequesterIntake.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvRequesterEmailId.text = emailId
            } else {
                tvRequesterEmailId.text = "-"
            }
            if (!mobileNum.equals("", ignoreCase = true)) {
                tvRequesterMobileNo.text = mobileNum
            } else {
                tvRequesterMobileNo.text = "-"
            }
        }
        ivClose.setOnClickListener { arg0: View? -> dialog.dismiss() }
        // The window's attributes are copied and applied after show() to make the dialog span the
        // screen width.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }


    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Two entries from the menu built by super are hidden on this screen before it is shown.
        super.onCreateOptionsMenu(menu)
        // Find menu item
        val allEntryPoint = menu.findItem(R.id.notificationRL)
        allEntryPoint.isVisible = false
        val calendarEntryPoint = menu.findItem(R.id.dashboardMenu)
        calendarEntryPoint.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow asks for confirmation just like the back press; super still
            // runs afterwards.
            android.R.id.home -> {
                showPopup()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    // Enables the add button only while fewer than five voluntary documents are attached
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        // The limit counts the list passed in. With 4 documents the button stays active, and at 5
        // it turns inactive.
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.setEnabled(true)
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.setEnabled(false)
        }
    }

    // Asks for confirmation before leaving the screen
    private fun showPopup() {
        // Only the positive button finishes the activity; the negative one leaves the screen as it
        // is.
        AcademiaDialog.getInstance(mContext!!)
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

    // TASK This method used for when we click on Remove Item Button
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        // Clears the row's upload: the name is hidden and the path emptied, so submitting would
        // send an empty path for this row.
        dto!!.showDocName = false
        dto.path = ""
        // Removes by identity both the object stored at pos and the passed dto. For example, with
        // 3 rules all uploaded, removing one drops tempList to 2 and blocks submit.
        tempList.removeAll { it === documentMandatoryList[pos] || it === dto }
        documentMandatoryList[pos] = dto
        // The adapter is rebuilt so that the cleared row redraws without its document.
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }
}
