/*
 * Runs the withdraw-from-course request form: it loads the request settings, the student's
 * programs and the courses opted in a chosen program, collects a remark and documents, and posts
 * one JSON request. Loading is a chain: onApiResponseReceived fetches the settings into
 * jsonBasicDetails, then the program list into jsonFrom, and populateDate fills the screen from
 * both, still running if either fetch fails. Picking a program fetches its courses and wires a
 * multi-select dialog on the course field. Mandatory and voluntary uploads come back through two
 * activity-result launchers, and mandatory uploads are tracked in tempList so submit can check all
 * are present.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.WithdrawCourseAddActivityBinding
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
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.adapters.MultiCourseAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.adapters.WCVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.models.MultiCourseDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen for one withdraw-from-course request; it gets click routing and the request-helper
 * plumbing from MyRequestHelperActivity, and implements RemoveItem so the mandatory documents
 * adapter can clear an uploaded row through onClickRemove.
 */
class AddWithdrawCourseActivity : MyRequestHelperActivity(), ApiCallback,
    AddMandatoryDocumentsAdapter.RemoveItem {
    private lateinit var binding: WithdrawCourseAddActivityBinding
    private lateinit var mContext: Context
    /**
     * Id of the program chosen in the spinner; 0 while the "Select" placeholder is chosen, and
     * sent as detail.programId on submit.
     */
    private var programId: Int = 0
    /**
     * Request type id from the launching intent, sent as requestTypeId when the settings are
     * fetched.
     */
    private var requestId: String = ""
    /**
     * Settings response for this request type; stays null when that fetch fails, and then no
     * mandatory documents are listed and the assignee shows "-".
     */
    private var jsonBasicDetails: JSONObject? = null
    /**
     * Program list response; populateDate reads the spinner entries from it, and a null value
     * gives a spinner holding only the placeholder.
     */
    private var jsonFrom: JSONObject? = null
    /**
     * Row of the mandatory document last tapped; the mandatory launcher callback writes the result
     * back into this index.
     */
    private var position: Int = 0
    private var admissionList: ArrayList<String>? = null
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null

    /**
     * Admission codes joined with ")(", used to suffix the requester name shown in the details
     * dialog.
     */
    private var admissionString: String? = null
    private var programString: String? = null
    private var batchString: String? = null

    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * One entry per document rule in the settings response, in the same order as the mandatory
     * list rows; each entry's path is empty until a file is uploaded for it.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    private var fromProgramList: ArrayList<FromToProgramDto>? = null
    private var courseList: ArrayList<MultiCourseDto>? = null
    /**
     * Courses picked in the course dialog; their ids become detail.coursesId, and it is reset
     * whenever a new program's courses are fetched.
     */
    private var courseSelectedList: ArrayList<MultiCourseDto>? = null
    private val tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Document row that was tapped, kept so the launcher callback knows which entry receives the
     * returned path.
     */
    private var list: MandatoryDocumentDto? = null
    /**
     * Voluntary documents in the order added; updateIcon stops new additions once it holds five.
     */
    private val documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()

    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    private lateinit var fromProgramAdapter: FromToProgramAdapter
    private lateinit var wcVoluntaryDocumentsAdapter: WCVoluntaryDocumentsAdapter
    private lateinit var multiCourseAdapter: MultiCourseAdapter

    private val tag = AddWithdrawCourseActivity::class.java.simpleName

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * AndroidX requires for registerForActivityResult. Only RESULT_OK is handled; a cancelled
     * upload leaves the row as it was.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val path = data.getStringExtra("path")
                // Depends on the item click having set list and position before launching; this
                // callback only reads them.
                val documentDTO = list!!
                documentDTO.showDocName = true
                documentDTO.path = path!!
                // Replaces the row at the tapped index, so the row order and the rule order stay
                // aligned for submit.
                documentMandatoryList!![position] = documentDTO
                // tempList counts the uploaded mandatory documents. Submit only goes ahead when
                // its size equals the size of documentMandatoryList, so each uploaded row adds one
                // entry and each removal takes one away.
                if (tempList.none { it === documentDTO }) tempList.add(documentDTO)

                // setting adapter
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                // A fresh adapter is built and set on every result, so the list redraws from
                // documentMandatoryList with the new path shown.
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Each successful result appends one voluntary document named and located by the returned
     * extras; cancelling adds nothing.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val path = data.getStringExtra("path")
                val docName = data.getStringExtra("docName")

                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                // Called after the add so the count includes the new document; the fifth addition
                // disables the add button.
                updateIcon(documentVoluntaryList)

                // setting adapter
                wcVoluntaryDocumentsAdapter = WCVoluntaryDocumentsAdapter(
                    mContext,
                    documentVoluntaryList,
                    this
                )
                // The voluntary list is rebuilt from documentVoluntaryList with a new adapter each
                // time, which keeps it in step with the list.
                binding.lvVoluntary.adapter = wcVoluntaryDocumentsAdapter
                wcVoluntaryDocumentsAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Builds the view, then reads the request type id and registers this activity as the API
     * callback; loading starts only when onApiResponseReceived is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = WithdrawCourseAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(tag, "onCreate start")

        mContext = this
        // initialize binds translated labels and click listeners, so it has to run after
        // setContentView has attached the binding.
        initialize()

        // Kotlin's toString on a null extra gives the text "null", so a missing extra still yields
        // a non-null string.
        requestId = intent.getStringExtra("requestId").toString()

        // requestId is assigned before this registration, so it is already set when
        // onApiResponseReceived passes it on.
        setApiCallback(this)
    }

    /**
     * Sets the toolbar, the translated labels and the click targets, and routes both back paths to
     * the exit confirmation.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle("Withdraw From Course Request")
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvCourse1.text = translationManager.courseKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // These three views send their clicks to onClick, which picks the action by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Back presses open the confirmation popup and do not close the screen; only the popup's
        // positive button calls finish.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }

        firebaseEventLog("WITHDRAW_FROM_COURSE_REQUEST")
    }

    /**
     * Starts the settings, program and screen-fill chain for the current request type.
     */
    override fun onApiResponseReceived() {
        populateWCBasicDetails(requestId)
    }

    /**
     * Fetches the settings for this request type, program and student. On success it moves on to
     * populateProgram, which closes the progress dialog and fills the screen. On a failed call or
     * an unparsable body it fills the screen at once with jsonBasicDetails still null and closes
     * the dialog itself.
     */
    private fun populateWCBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCalls.programId.toString()
        params["studentId"] = networkCalls.studentId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // The body is parsed before populateProgram runs, because populateDate later
                    // reads the document rules and default assignee from this object.
                    jsonBasicDetails = JSONObject(response.toString())
                    populateProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The screen is still filled, so the requester details and program spinner
                    // appear even without settings.
                    populateDate()
                    hideProgressDialog()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateDate()
                hideProgressDialog()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Fetches the student's programs for the spinner. It closes the progress dialog first, then
     * fills the screen whether the call succeeds or not.
     */
    private fun populateProgram() {
        val networkCalls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            params
        ) { isSuccess, message, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    jsonFrom = JSONObject(response.toString())
                    populateDate()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateDate()
                    ProjectUtils.showLog(tag, e.message.toString())
                    // This runs after populateDate, which enables the spinner, so on a parse
                    // failure the spinner ends up disabled.
                    ProjectUtils.disableSpinner2(binding.spnProgram, false)
                }
            } else {
                populateDate()
                ProjectUtils.showLog(tag, message)
                // Same ordering as the catch branch: the spinner is disabled after populateDate
                // enables it.
                ProjectUtils.disableSpinner2(binding.spnProgram, false)
            }
        }
    }

    /**
     * Fills the screen from the requester details, jsonBasicDetails and jsonFrom, in that order:
     * requester summary, assigned-to text, mandatory document rows, then the program spinner with
     * its selection listener. Each run builds new lists, so running it again replaces earlier
     * rows.
     */
    private fun populateDate() {
        requesterDetailsDto = RequesterDetailsDto()
        val jsonRequesterDetails = jsonRequesterDetails
        // jsonRequesterDetails has to be set before this runs, because the non-null assertion
        // throws otherwise.
        val printName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        val emailId = jsonRequesterDetails.optString("emailId")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)

        admissionList = ArrayList()
        val array = jsonRequesterDetails.optJSONArray("admissionCodes")
        // isNull(0) is true both for an empty array and for a null first entry, so either case
        // skips the codes. For example ["A1","B2"] gives admissionString "A1)(B2" and the name
        // "Name(A1)(B2)".
        if (array != null && !array.isNull(0) && array.length() > 0) {
            for (i in 0 until array.length()) {
                // Each admission code must be a JSON string, since the cast throws for any other
                // type.
                admissionList!!.add(array[i] as String)
            }
            val s = ")("
            admissionString = TextUtils.join(s, admissionList!!)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$printName($admissionString)")
        }

        intakeList = ArrayList()
        val arrayPrograms = jsonRequesterDetails.optJSONArray("programs")
        // Collects each program object's value field; the joined text becomes the program shown in
        // the requester dialog.
        if (arrayPrograms != null && arrayPrograms.length() > 0) {
            for (i in 0 until arrayPrograms.length()) {
                val jsonObjectPrograms = arrayPrograms.optJSONObject(i)
                val value = jsonObjectPrograms.optString("value")
                intakeList!!.add(value)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        val arrayBatches = jsonRequesterDetails.optJSONArray("batches")
        // Batch entries are read as plain strings, not objects, so each must be a JSON string to
        // pass the cast.
        if (arrayBatches != null && arrayBatches.length() > 0) {
            for (i in 0 until arrayBatches.length()) {
                gradeList!!.add(arrayBatches[i] as String)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }

        // default assignee
        val defaultAssignee = jsonBasicDetails?.optJSONObject("defaultAssignee")
        // Shows the default assignee's value, or "-" when the object is missing or its value is
        // empty after correction.
        if (defaultAssignee != null) {
            val correctedString =
                ProjectUtils.getCorrectedString(defaultAssignee.optString("value"))
            if (!correctedString.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = correctedString
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // populating mandatory document names
        val arrayDocumentRules =
            if (jsonBasicDetails != null) jsonBasicDetails!!.optJSONArray("documentRules") else JSONArray()
        // Built fresh on each run, with one row per document rule and an empty path, so no row
        // counts as uploaded yet.
        documentMandatoryList = ArrayList()
        for (i in 0 until arrayDocumentRules!!.length()) {
            val mandatoryDocuments =
                arrayDocumentRules.optJSONObject(i).optJSONObject("documentType")!!

            documentMandatoryList!!.add(
                MandatoryDocumentDto(
                    mandatoryDocuments.optInt("id"),
                    mandatoryDocuments.optString("value"),
                    ""
                )
            )
        }

        if (documentMandatoryList != null) {
            // The mandatory section is shown only when at least one rule exists, so a null
            // settings response hides it.
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE

                // setting adapter
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row records its index and entry, then opens the upload screen titled
                // with the document name; the result is applied by myMandatoryLauncher.
                binding.lvMandatory.setOnItemClickListener { parent: AdapterView<*>?,
                                                             view: View?,
                                                             position: Int,
                                                             id: Long ->
                    this.position = position
                    list = documentMandatoryList!![this.position]
                    val title: String? = list!!.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    // The launch follows the field assignments, because the result callback reads
                    // position and list.
                    myMandatoryLauncher.launch(intent)
                }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // populating Program
        val arrayProgram = jsonFrom?.getJSONArray("whatever") ?: JSONArray()

        // set the program spinner enable
        ProjectUtils.disableSpinner2(binding.spnProgram, true)
        // Index 0 is a placeholder with id 0, so spinner position i maps to array entry i - 1; for
        // example, choosing position 2 selects the second program.
        fromProgramList = ArrayList()
        fromProgramList!!.add(FromToProgramDto("Select", "", 0))
        for (i in 0 until arrayProgram.length()) {
            val jsonObjectPrograms = arrayProgram.optJSONObject(i)

            // getting data from json
            val value = jsonObjectPrograms.optString("value")
            val code = jsonObjectPrograms.optString("code")
            val id = jsonObjectPrograms.optInt("id")

            fromProgramList!!.add(FromToProgramDto(value, code, id))
        }

        // setting adapter
        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding.spnProgram.adapter = fromProgramAdapter
        fromProgramAdapter.notifyDataSetChanged()
        // Every selection updates programId, including the placeholder, which resets it to 0.
        binding.spnProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ProjectUtils.hideKeyboard(this@AddWithdrawCourseActivity)
                val programDto = fromProgramList!![position]
                programId = programDto.id
                // The placeholder fetches no courses; any real program loads its courses and
                // resets the earlier course choice.
                if (position != 0) {
                    populateCourse(programId.toString())
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Clears the old course choice and field text, then fetches the courses opted in the given
     * program. On success it fills courseList and installs the click listener that opens the
     * course picker. On failure it only logs, so the course field stays empty and submit is
     * blocked.
     */
    private fun populateCourse(programId: String) {
        val networkCalls = NetworkCalls(mContext)
        courseList = ArrayList()
        courseSelectedList = ArrayList()
        // Clearing the text makes submit fail the course check until courses are picked again for
        // the new program.
        binding.tvCourse.text = ""

        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["programId"] = programId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/studentCourseEnrollment/findAllCourseOptedByStudent",
            true,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // This local shadows the jsonFrom field, so the program list response is left
                    // unchanged.
                    val jsonFrom = JSONObject(response.toString())

                    // populating Course
                    val arrayCourse = jsonFrom.getJSONArray("whatever")
                    courseList = ArrayList()
                    courseSelectedList = ArrayList()
                    for (i in 0 until arrayCourse.length()) {
                        val jsonObjectCourse = arrayCourse.optJSONObject(i)
                        val id = jsonObjectCourse.optInt("id")
                        val value = jsonObjectCourse.optString("value")

                        val multiCourseDto = MultiCourseDto()
                        multiCourseDto.id = id
                        multiCourseDto.value = value
                        // Every course starts unselected; the picker's result, not these flags,
                        // defines courseSelectedList.
                        multiCourseDto.setSelected(false)
                        courseList!!.add(multiCourseDto)
                    }
                    // The listener is set only after a successful fetch, and each new fetch
                    // replaces it with one that reads the newly built lists.
                    binding.tvCourse.setOnClickListener {
                        if (courseList != null && courseList!!.size > 0) {
                            val builder = AlertDialog.Builder(mContext)
                            val view = layoutInflater.inflate(R.layout.disabilities_dialog, null)
                            val listView = view.findViewById<ListView>(R.id.lvDisabilities)

                            // set adapter to listView
                            multiCourseAdapter = MultiCourseAdapter(
                                mContext,
                                courseList,
                                courseSelectedList
                            )
                            listView.adapter = multiCourseAdapter
                            builder.setView(view)
                            builder.setTitle("Select Courses")
                            builder.setPositiveButton(
                                getString(R.string.ok)
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                // Takes the dialog's picks as the new selection; Cancel skips this
                                // and keeps the earlier picks.
                                courseSelectedList = multiCourseAdapter.getSelectedIds()
                                val courseString =
                                    courseSelectedList.toString().replace("[", "").replace("]", "")
                                        .replace(", ", ",")
                                // The text is the list's string form with brackets removed and ",
                                // " turned into ","; a list printing as "[x, y]" becomes "x,y".
                                // Submit checks only that this text is not empty.
                                binding.tvCourse.text = courseString
                            }
                            builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
                            val dialog = builder.create()
                            dialog.show()
                            // Both are set after show, so the picker closes only through OK or
                            // Cancel.
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                        } else {
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                "No records found"
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Dispatches clicks from the views registered in initialize after the parent's handler has
     * run.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                //show requester details
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Checks run in order and stop at the first failure: remark, program, courses,
                // then mandatory uploads.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext, "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                } else if (binding.spnProgram.selectedItemPosition == 0) {
                    // Position 0 is the "Select" placeholder, so no real program has been chosen.
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.programKey
                    )
                } else if (binding.tvCourse.text.toString().isEmpty()) {
                    // An empty course text means no pick was confirmed, or the program was changed
                    // after picking.
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.coursesKey
                    )
                } else if (documentMandatoryList!!.size != tempList.size) {
                    // Sizes differ while any rule has no upload; for example three rules with two
                    // uploads shows this message.
                    ProjectUtils.showLong(
                        mContext,
                        "Please upload all mandatory documents"
                    )
                } else {
                    firebaseEventLog("WITHDRAW_FROM_COURSE_REQUEST_APPLY")
                    // The payload takes its setting id and assignee and approver config from the
                    // settings response.
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
        }
    }

    /**
     * Builds the request JSON and posts it. The requester and entered-by ids are the logged-in
     * user's, the date is today's, and the documents, voluntary documents and detail block come
     * from the screen state. A response field above 0 closes the screen and sets the app update
     * flag; anything else shows an error.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("enteredBy", enteredBy)
            // The requester type follows the stored parent flag: PARENTS for a parent login,
            // STUDENT otherwise.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val jsonObjectRequester = JSONObject()
            jsonObjectRequester.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("requester", jsonObjectRequester)
            val millis = System.currentTimeMillis()
            // The request date is also reused as each mandatory document's submission date.
            val requestDate = DateUtil.getDatePatternFormat1(millis, "yyyy-MM-dd")
            jsonObject.put("requestDate", requestDate)
            jsonObject.put("remarks", binding.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)

            // Populating json from defaultAssignee and defaultApprover
            var jSONObjectDefaultAssignee: JSONObject? = null
            var jSONObjectDefaultApprover: JSONObject? = null
            // Each loop pass overwrites both values, so the last config entry wins. With two
            // entries, the second one's assignee and approver are sent, and if it has no approver
            // the approver is null even when the first had one.
            val serviceRequestProgramGroupConfig = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (serviceRequestProgramGroupConfig != null) {
                for (i in 0 until serviceRequestProgramGroupConfig.length()) {
                    val jsonObject1 = serviceRequestProgramGroupConfig.optJSONObject(i)
                    jSONObjectDefaultAssignee = jsonObject1.optJSONObject("defaultAssignee")
                    jSONObjectDefaultApprover = jsonObject1.optJSONObject("defaultApprover")
                }
            }

            // JSONObject.NULL is written explicitly because org.json removes a key when put is
            // given null, and this way the assignee and approver keys stay in the payload.
            val serviceRequestSetting = JSONObject()
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if (jSONObjectDefaultAssignee != null) {
                serviceRequestSetting.put("defaultAssignee", jSONObjectDefaultAssignee)
            } else {
                serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            }

            if (jSONObjectDefaultApprover != null) {
                serviceRequestSetting.put("defaultApprover", jSONObjectDefaultApprover)
            } else {
                serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            }
            jsonObject.put("serviceRequestSetting", serviceRequestSetting)

            // documents key
            val mainDocumentArray = JSONArray()
            // Every mandatory row is sent with its path and document type id; the earlier submit
            // check makes each row uploaded.
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (i in documentMandatoryList!!.indices) {
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("isElectronic", true)
                        jsonObject1.put("isInspectionRequired", false)
                        jsonObject1.put("path", documentMandatoryList!![i].path)
                        jsonObject1.put("submissionDate", requestDate)
                        jsonObject1.put("type", "EXT_DOCUMENT")

                        val jsonObjectDocumentType = JSONObject()
                        jsonObjectDocumentType.put("id", documentMandatoryList!![i].id)
                        jsonObject1.put("documentType", jsonObjectDocumentType)
                        jsonObject1.put("validTillDate", "")
                        mainDocumentArray.put(jsonObject1)
                    }
                }
            }
            jsonObject.put("documents", mainDocumentArray)

            // voluntary documents key
            val voluntaryDocument = JSONArray()
            // Voluntary documents are sent under their own key with type DOCUMENT; an empty list
            // sends an empty array.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val jsonObject1 = JSONObject()
                    jsonObject1.put("name", documentVoluntaryList[i].value)
                    jsonObject1.put("path", documentVoluntaryList[i].path)
                    jsonObject1.put("type", "DOCUMENT")
                    voluntaryDocument.put(jsonObject1)
                }
            }
            jsonObject.put("voluntaryDocuments", voluntaryDocument)

            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            // detail key
            val detailObjectJson = JSONObject()
            detailObjectJson.put("id", "")
            detailObjectJson.put("version", "")
            detailObjectJson.put("assignee", JSONObject.NULL)
            // programId was set by the spinner and is non-zero here because submit rejects the
            // placeholder.
            detailObjectJson.put("programId", programId)

            // courses Id
            val coursesArray = JSONArray()
            // Only the ids of the picked courses are sent, in the order the picker returned them.
            if (courseSelectedList != null) {
                if (courseSelectedList!!.size > 0) {
                    for (i in courseSelectedList!!.indices) {
                        val coursesList = courseSelectedList!![i].id
                        coursesArray.put(coursesList)
                    }
                }
            }
            detailObjectJson.put("coursesId", coursesArray)
            detailObjectJson.put("serviceRequest", JSONObject.NULL)
            jsonObject.put("detail", detailObjectJson)

            // The result is handled in the callback; success is judged from the response field and
            // not from the call status alone.
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/courseWithdrawalServiceRequest",
                true,
                jsonObject
            ) { isSuccess, message, response ->
                if (isSuccess) {
                    val jsonObjectResponse = JSONObject(response.toString())
                    // A response value above 0 counts as created; 0 or a missing field shows a
                    // generic error.
                    if (jsonObjectResponse.optInt("response") > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.withdraw_from_course_request_submitted_successfully)
                        )
                        // The update flag is set before finishing, so it is already set when this
                        // screen closes.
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
                    // Underscores in a failure message are turned into spaces, for example
                    // "NOT_ALLOWED" shows as "NOT ALLOWED"; messages without underscores are shown
                    // unchanged.
                    if (message!!.contains("_")) {
                        val response = message.replace("_", " ")
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            response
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
            // This handler covers failures while building the payload, closing any progress dialog
            // and logging a failure event.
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

    /**
     * Shows a full-width, non-cancelable dialog with the requester details built in populateDate;
     * it closes only through the close icon.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // initialize
        val txtLabel = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterNameTitle = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatchTitle = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgramTitle = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailIdTitle = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumberTitle = view.findViewById<TextView>(R.id.tvMobileNumber1)

        txtLabel.text = translationManager.requesterDetailsKey
        tvRequesterNameTitle.text = translationManager.requesterNameKey
        tvBatchTitle.text = translationManager.batchKey
        tvProgramTitle.text = translationManager.programKey
        tvEmailIdTitle.text = translationManager.emailIdKey
        tvMobileNumberTitle.text = translationManager.mobileNumberKey

        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)
        // When the details were never built, the value views keep their layout defaults.
        if (requesterDetailsDto != null) {
            val requesterName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            // Each empty value is shown as "-", so missing data reads the same in every row.
            if (!requesterName.equals("", ignoreCase = true)) tvRequesterName.text =
                requesterName else tvRequesterName.text = "-"
            if (!batch.equals("", ignoreCase = true)) tvBatch.text = batch else tvBatch.text = "-"
            if (!program.equals(
                    "",
                    ignoreCase = true
                )
            ) tvProgram.text = program else tvProgram.text = "-"
            if (!emailId.equals("", ignoreCase = true)) tvEmailId.text = emailId else tvEmailId.text =
                "-"
            if (!mobileNumber.equals(
                    "",
                    ignoreCase = true
                )
            ) tvMobileNumber.text = mobileNumber else tvMobileNumber.text = "-"
        }
        ivClose.setOnClickListener { dialog.dismiss() }

        // to set width & height
        val lp = WindowManager.LayoutParams()
        // The window attributes are copied first, so only width and height change.
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        // The attributes are applied after show, since the size is set on the window of the
        // showing dialog.
        dialog.window!!.attributes = lp
    }

    /**
     * Hides the notification and dashboard items from the menu built by the parent, then returns
     * true so it is displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow asks for confirmation like the back key; the event still goes to
        // the parent afterwards.
        if (item.itemId == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden on every focus change, including when a dialog opens or closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Limits voluntary documents to five: four or fewer keeps the add icon active and clickable,
     * and five or more greys it out and disables it.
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
     * Exit confirmation: the positive button finishes the activity and drops the form, and the
     * negative button keeps the user on the screen.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(
                translationManager.yesKey
            )
            .setNegativeButtonText(
                translationManager.noKey
            )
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
     * Clears the uploaded file from a mandatory row and drops it from tempList, so the submit
     * count check fails again until it is uploaded once more.
     */
    override fun onClickRemove(position: Int, documentMandate: MandatoryDocumentDto?) {
        // Hiding the name and emptying the path puts the row back in its not-uploaded state before
        // the list is rebuilt.
        documentMandate!!.showDocName = false
        documentMandate.path = ""
        documentMandatoryList!![position] = documentMandate
        // uploaded documents are kept in upload order, so remove by item rather than by list position
        tempList.remove(documentMandate)

        // setting adapter
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }
}
