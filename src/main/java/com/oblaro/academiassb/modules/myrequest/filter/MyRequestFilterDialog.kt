/*
 * Lets the user narrow the my-request list by request ID, status, category and a date range, and
 * returns that choice to the caller. onCreate first resets every field to its default through
 * setupData. setupData also fills the ID suggestions from shared preferences and starts a GET for
 * the status list. onCreate then replays the filter passed in the "request_filter_list" extra
 * through setFilterData, so restored values overwrite the defaults. Apply turns the visible
 * choices back into codes and yyyy-MM-dd dates, appends one RequestFilterDto and finishes with
 * RESULT_OK.
 */
package com.oblaro.academiassb.modules.myrequest.filter

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyrequestFilterLayoutBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.myrequest.filter.adapters.RequestIdAdapter
import com.oblaro.academiassb.modules.myrequest.filter.adapters.RequestStatusAdapter
import com.oblaro.academiassb.modules.myrequest.filter.models.RequestStatusDto
import com.oblaro.academiassb.modules.myrequest.main.models.RequestFilterData
import com.oblaro.academiassb.modules.myrequest.main.models.RequestFilterDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONObject
import androidx.core.content.ContextCompat

class MyRequestFilterDialog : Activity(), View.OnClickListener {

    lateinit var mContext: Context
    lateinit var binding: MyrequestFilterLayoutBinding
    private lateinit var sharedPrefrenceManager: SharedPrefrenceManager

    /**
     * mYear, mMonth and mDay hold the From picker's state, and mYear1, mMonth1 and mDay1 hold the
     * To picker's state; months are zero-based, as Calendar and DatePickerDialog use them.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0
    private lateinit var translationManager: TranslationManager
    private var fromDate = ""
    private var toDate = ""
    private var isToDateSet = false
    /**
     * The status id that Apply sends; 0 means no status was chosen, and Apply then sends an empty
     * string instead of an id.
     */
    var requestStatusId: Int? = 0
    private lateinit var calendarDefault: Calendar
    /**
     * Values from DateUtil.getLongDateFormat; they are passed straight to DatePicker.minDate and
     * maxDate, which take milliseconds, so that From is never after To.
     */
    private var dateFrom: Long? = null
    private var dateTo: Long? = null
    private var requestId = ""
    private var requestTypeId = 0
    private var requestCategory = ""
    private var myRequestCategory: String? = ""
    private var baseActivity: BaseActivity? = null
    private var requestStatusList: ArrayList<RequestStatusDto>? = null
    /**
     * The status id to preselect once the status list arrives: -1 (the "Select" placeholder's id)
     * after setupData, the restored id after setFilterData, or null when the restored status is
     * empty, which matches no row.
     */
    private var requestStatusId1 : Int? = 0
    /**
     * The spinner position of requestStatusId1 in requestStatusList, used for the initial
     * selection and for the grey drop-down row. It is written only when a row matches, so with no
     * match it keeps its earlier value, which is 0 at first.
     */
    var requestStatusId2: Int? = 0
    private var requestTypeId1 = 0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * initialize runs twice during onCreate (directly and again from setupData) and once more on
     * each Reset; this flag keeps MY_REQUEST_FILTER to one log per instance.
     */
    private var isOpenEventLogged = false

    private val TAG = MyRequestFilterDialog::class.java.simpleName

    private var newRequestFilterList: ArrayList<RequestFilterDto>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        // This must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        baseActivity = BaseActivity()
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

        // A touch outside the window does not close it; only the close icon, back, or a successful
        // Apply ends the Activity.
        setFinishOnTouchOutside(false)
        binding = MyrequestFilterLayoutBinding.inflate(layoutInflater)
        val v: View = binding.root
        setContentView(v)
        // On API 26 and higher the orientation is left unlocked.
        if (Build.VERSION.SDK_INT < 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initialize()

        // This has the same shape as the list Apply returns; it is null when the extra is absent,
        // and setFilterData then restores nothing.
        newRequestFilterList = intent.getSerializableExtra("request_filter_list") as ArrayList<RequestFilterDto>?
        setupData()
        // This call must follow setupData, which sets today's dates and a status of -1; running
        // setupData afterwards would wipe the restored values.
        setFilterData(newRequestFilterList)

    }

    /**
     * Copies each saved entry into the widgets and fields in order. Every entry overwrites the
     * same fields, so with several entries the last one wins. A null or empty list leaves the
     * setupData defaults in place.
     */
    private fun setFilterData(newRequestFilterList: ArrayList<RequestFilterDto>?) {

        if (newRequestFilterList != null && newRequestFilterList.size > 0 ){

            newRequestFilterList.forEach {

                val data = it.requestFilterData
                val requestId = data.requestId
                val requestStatusId = data.requestStatus
                val dateFrom = data.fromDate
                val dateTo = data.toDate

                val requestCategory = data.requestCategory
                myRequestCategory = requestCategory
                // Selects the spinner row for the saved category code; a null category throws
                // here.
                setRequestCategory(requestCategory!!)



                binding.atvRequestId.setText(requestId)

                // The saved status is a string. An empty one gives null, so no status id matches
                // when the list arrives; a non-numeric one makes toInt throw
                // NumberFormatException.
                if (requestStatusId.isNotEmpty()) {
                    this.requestStatusId1 = requestStatusId.toInt()
                } else {
                    this.requestStatusId1 = null
                }

                getFilterDates(dateFrom, dateTo)
            }
        }

    }

    /**
     * Splits each saved yyyy-MM-dd string on "-" into picker state, the millisecond bound and the
     * displayed text. An empty string leaves that side at the setupData defaults with blank text;
     * a string with fewer than three parts throws.
     */
    private fun getFilterDates(dateFrom: String, dateTo: String) {
        var date1: String
        var date2: String
        var longDateFormat1: Long

        if (!dateFrom.equals("", ignoreCase = true)) {
            val aptMsgDate = dateFrom.split("-".toRegex()).toTypedArray()
            date1 = aptMsgDate[0]
            date2 = aptMsgDate[1]
            val date3 = aptMsgDate[2]

            mYear = date1.toInt()
            // The stored month is 1-based, so a month part of 03 becomes mMonth 2, matching
            // Calendar's zero-based months.
            mMonth = date2.toInt() - 1
            mDay = date3.toInt()


            longDateFormat1 = DateUtil.getLongDateFormat(mYear, mMonth, mDay)

            this.dateFrom = DateUtil.getLongDateFormat(mYear,mMonth,mDay)

            val dateFrom = DateUtil.getAcademiaDateFormatFromLongDate(longDateFormat1, mContext)
            binding.tvFromDate.text = dateFrom
        }

        if (!dateTo.equals("",ignoreCase = true)) {

            val aptMsgDate = dateTo.split("-".toRegex()).toTypedArray()
            date1  = aptMsgDate[0]
            date2 = aptMsgDate[1]
            val date3 = aptMsgDate[2]


            mYear1 = date1.toInt()
            mMonth1 = date2.toInt() - 1
            mDay1 = date3.toInt()

            longDateFormat1 = DateUtil.getLongDateFormat(mYear1,mMonth1,mDay1)

            this.dateTo = DateUtil.getLongDateFormat(mYear1,mMonth1,mDay1)
            isToDateSet = true

            val dateFrom = DateUtil.getAcademiaDateFormatFromLongDate(longDateFormat1, mContext)
            binding.tvToDate.text = dateFrom
        }

    }




    private fun initialize(){

        // A full-width window that is only as tall as its content makes the Activity look like a
        // dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        translationManager = TranslationManager(this)
        binding.btnApply.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)

        // These labels come from TranslationManager, while the category list and Apply's date
        // toasts use fixed English strings.
        binding.tvRequestId1.text = translationManager.requestIdKey
        binding.tvRequestStatus1.text = translationManager.serviceRequestStatusKey
        binding.tvRequestCategory1.text = translationManager.requestCategoryKey
        binding.tvTitle.text = translationManager.filterByKey
        binding.tvFromDate1.text = translationManager.fromDateKey
        binding.tvToDate1.text = translationManager.toDateKey
        binding.btnApply.text = translationManager.applyKey
        binding.btnReset.text = translationManager.resetKey

        // An empty code selects "Select" at index 0, because "Select".contains("") is true.
        setRequestCategory("")

        if (!isOpenEventLogged) {
            firebaseEventLog("MY_REQUEST_FILTER")
            isOpenEventLogged = true
        }

    }

    /**
     * Selects the row for a backend category code: underscores become spaces, and the first label
     * that contains the result, ignoring case, wins. For example, "EXAM_RELATED" becomes "EXAM
     * RELATED" and selects "Exam Related" at index 7, and "OTHER" selects "Other Requests" at
     * index 8.
     */
    fun setRequestCategory(myRequestCategory : String) {
        val specification: MutableList<String> = ArrayList()
        specification.add("Select")
        specification.add("Certificate Request")
        specification.add("Debarment")
        specification.add("Termination")
        specification.add("Transfer Request")
        specification.add("Personal Data Change Request")
        specification.add("General Request")
        specification.add("Exam Related")
        specification.add("Other Requests")

        val requestCategoryCode : Int

        // "FREE_FORM" shares no word with its label, so it is mapped by position to index 6,
        // "General Request".
        if (myRequestCategory != "FREE_FORM") {

            val category: String =  myRequestCategory.replace("_", " ", true)

            requestCategoryCode = specification.indexOfFirst { r ->
                r.contains(category, true)
            }


        }else{
            requestCategoryCode = 6
        }



        // A new adapter is built on every call, so each call also replaces the spinner's contents.
        val stAdapter = ArrayAdapter(this, R.layout.program_transfer_fromprogram_items, R.id.tvFromProgram, specification)
        binding.spnRequestCategory.adapter = stAdapter
        binding.spnRequestCategory.setSelection(requestCategoryCode)



    }

    /**
     * Restores the defaults on create and on Reset. It empties the result list, sets status
     * preselection to the placeholder id -1, and reloads the ID suggestions and the status list,
     * which sends a new request each time. It also blanks the ID and date fields and moves both
     * pickers to today.
     */
    private fun setupData() {

        requestFilterList = ArrayList()

        requestTypeId1 = -1
        requestStatusId1 = -1

        populateContents()
        binding.atvRequestId.setText("")
        // Suggestions appear only after two characters have been typed.
        binding.atvRequestId.threshold = 2
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault.get(Calendar.YEAR)
        mMonth = calendarDefault.get(Calendar.MONTH)
        mDay = calendarDefault.get(Calendar.DAY_OF_MONTH)


        // From and To both start at today's value. The To picker uses dateFrom as its minimum only
        // while the From text is shown, so this default alone sets no bound.
        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)

        mYear1 = calendarDefault.get(Calendar.YEAR)
        mMonth1 = calendarDefault.get(Calendar.MONTH)
        mDay1 = calendarDefault.get(Calendar.DAY_OF_MONTH)

        dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)

        binding.tvFromDate.text = ""
        binding.tvToDate.text = ""
        isToDateSet = false
        initialize()
    }

    private var requestIdList: ArrayList<String>? = null
    private lateinit var requestIdAdapter: RequestIdAdapter

    /**
     * Suggestions come from shared preferences under "request_id_list". Picking one only hides the
     * keyboard; Apply reads the field's text itself.
     */
    private fun populateContents() {

        requestIdList = sharedPrefrenceManager.getRequestIdList("request_id_list")
        requestIdAdapter = RequestIdAdapter(mContext,R.layout.document_type_item,requestIdList)
        binding.atvRequestId.setAdapter(requestIdAdapter)
        requestIdAdapter.notifyDataSetChanged()
        binding.atvRequestId.setOnItemClickListener { adapterView, view1, i, l ->
            ProjectUtils.hideKeyboard2(mContext, binding.atvRequestId)

        }
        populateRequestStatus()
    }

    /**
     * Fetches the statuses with a GET, sending page, start and limit as header values, and
     * rebuilds the status spinner in the callback. A "Select" placeholder with id -1 heads the
     * list, followed by one entry per array item.
     */
    private fun populateRequestStatus() {
        val networkCall = NetworkCalls(mContext)
        val headerParams = HashMap<String, String>()
        headerParams["page"] = "1"
        headerParams["start"] = "0"
        headerParams["limit"] = "-1"

        val requestListUrl = "${Flags.BASE_URL}rest/requestStatusResource/findAll"
        networkCall.getResponseWithGetMethod(mContext, requestListUrl, true, headerParams ) { success, error, result ->
            if (success) {


                try {
                    val o = JSONObject(result.toString())
                    // If this array is absent, the !! below throws, and the catch calls
                    // disableSpinner2 with false, as the failure branch does.
                    val transactionTypeArray = o.optJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnRequestStatus, true)

                    requestStatusList = ArrayList()
                    requestStatusList!!.add(RequestStatusDto(-1, "Select", ""))

                    for (d in 0 until transactionTypeArray!!.length()) {
                        val updateData = transactionTypeArray.optJSONObject(d)
                        val id = updateData.optInt("id")
                        val code = updateData.optString("code")
                        val value = updateData.optString("value")
                        // The constructor order is id, display value, code, matching the
                        // placeholder above; the listener reads value and id.
                        requestStatusList!!.add(RequestStatusDto(id, value, code))

                    }

                    val size = requestStatusList!!.size
                    val spnTransactionType = binding.spnRequestStatus
                    // size counts the placeholder, so a size of 1 means the server returned no
                    // statuses and the spinner stays disabled.
                    spinnerModified(size, spnTransactionType)

                    if (requestStatusList != null) {
                        if (requestStatusList!!.size > 0) {
                            // A match records its position, so with the placeholder at index 0 a
                            // requestStatusId1 of -1 selects row 0, as after Reset.
                            for (i in requestStatusList!!.indices) {
                                val data = requestStatusList!![i]
                                val id = data.id

                                if (id == requestStatusId1) {
                                    requestStatusId2 = i
                                }
                            }

                            requestStatusAdapter = object :
                                RequestStatusAdapter(
                                    mContext,
                                    requestStatusList
                                ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    // convertView is not handed to super. The row at
                                    // requestStatusId2 is grey and every other row is white; later
                                    // selections do not change requestStatusId2, so the grey row
                                    // stays on the status that was first selected.
                                    val view = super.getDropDownView(position, null, parent)
                                    if (position != requestStatusId2) {
                                        view.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext!!,
                                                R.color.colorWhite
                                            )
                                        )
                                    } else {
                                        view.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext!!,
                                                R.color.colorGreyLight
                                            )
                                        )
                                    }
                                    return view
                                }
                            }

                            binding.spnRequestStatus.adapter = requestStatusAdapter
                            binding.spnRequestStatus.setSelection(requestStatusId2!!)
                        }
                    }


                    // The listener is attached after setSelection above.
                    binding.spnRequestStatus.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View,
                            i: Int,
                            l: Long
                        ) {
                            ProjectUtils.hideKeyboard2(mContext, binding.spnRequestStatus)
                            val dto = binding.spnRequestStatus.selectedItem as RequestStatusDto
                            // "Select" maps to 0, the value Apply treats as no status filter. The
                            // check uses the display value, not the placeholder's id of -1.
                            requestStatusId =  if(dto.value.equals("Select", ignoreCase = true)) 0 else dto.id
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding.spnRequestStatus, false)
                }

            } else {
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnRequestStatus, false)
            }
        }
    }

    /**
     * Handles Apply, Reset, close and the two date fields.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApply -> {

                // Maps the selected label back to a backend code as the inverse of
                // setRequestCategory's lookup. If a label is renamed in only one place, it falls
                // into the else branch and an empty category is sent.
                val requestCategory =  binding.spnRequestCategory.selectedItem.toString().trim()

              val requestCC =   when (requestCategory) {

                     "Select" -> {
                        ""
                    }
                   "Certificate Request" -> {
                       "CERTIFICATE"
                    }
                    "Debarment" -> {
                        "DEBARMENT"
                    }
                    "Exam Related" -> {
                       "EXAM_RELATED"
                    }
                    "Personal Data Change Request" -> {
                        "PERSONAL_DATA_CHANGE"
                    }
                    "Termination" -> {
                        "TERMINATION"
                    }
                    "Transfer Request" -> {
                       "TRANSFER"
                    }
                    "Other Requests" -> {
                        "OTHER"
                    }
                    "General Request" -> {
                        "FREE_FORM"
                    }
                    else -> {
                        ""
                    }
                }

                this.requestCategory = requestCC

                val body = JSONObject()
                if (binding.atvRequestId.text.isNotEmpty()) {
                    requestId = binding.atvRequestId.text.toString()

                    body.put("requestId", requestId)
                }else{
                    requestId = ""
                    body.put("requestId", "")
                }

                if (requestStatusId == 0) {
                    body.put("requestStatus", "")
                } else {
                    body.put("requestStatus", requestStatusId)
                }
                val dateFrom = binding.tvFromDate.text.toString()
                val dateTo = binding.tvToDate.text.toString()

                body.put("fromDate", dateFrom)
                body.put("toDate", dateTo)
                body.put("requestCategory", requestCC)


                // Both dates or neither must be set; with only one, a toast asks for the other and
                // the dialog stays open.
                if (!dateFrom.equals("", ignoreCase = true) && !dateTo.equals(
                        "",
                        ignoreCase = true
                    )
                ) {

                    // The displayed text, in the school's date format, is turned back into
                    // yyyy-MM-dd, the form getFilterDates splits on "-" when the dialog is reopened.
                    val fDate = DateUtil.getDatePatternFormat2(dateFrom,DateUtil.getAcademiaDateFormat(mContext),"yyyy-MM-dd")
                    val tDate = DateUtil.getDatePatternFormat2(dateTo,DateUtil.getAcademiaDateFormat(mContext),"yyyy-MM-dd")



                    // The ID is read from the text field, so any typed value counts, not only a
                    // picked suggestion.
                    val requestIdFilter = if(binding.atvRequestId.text.isNotEmpty()) binding.atvRequestId.text.toString() else ""

                    val requestStatusFilter = if(requestStatusId == 0) "" else requestStatusId.toString()

                    val requestData = RequestFilterData(requestIdFilter,requestStatusFilter,fDate!!,tDate!!,requestCC)
                    // setupData creates this list, so it holds exactly this one entry when
                    // returned; a failed date check adds nothing.
                    requestFilterList!!.add(RequestFilterDto("RequestJson", requestData))

                    val intent = Intent()
                    // The result goes under "requestFilter", a different key from the
                    // "request_filter_list" extra read in onCreate.
                    intent.putExtra("requestFilter", requestFilterList)

                    setResult(RESULT_OK, intent)

                    finish()
                } else if (!dateFrom.equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, "Please enter till date")
                } else if (!dateTo.equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, "Please enter from date")
                } else if (dateFrom.equals("", ignoreCase = true) && dateTo.equals(
                        "",
                        ignoreCase = true
                    )
                ) {

                    val requestIdFilter = if(binding.atvRequestId.text.isNotEmpty()) binding.atvRequestId.text.toString() else ""

                    val requestStatusFilter = if(requestStatusId == 0) "" else requestStatusId.toString()

                    // Empty date strings here are what getFilterDates reads as no date the next
                    // time the dialog opens.
                    val requestData = RequestFilterData(requestIdFilter,requestStatusFilter,"","",requestCC)
                    requestFilterList!!.add(RequestFilterDto("RequestJson", requestData))

                    val intent = Intent()
                    intent.putExtra("requestFilter", requestFilterList)

                    setResult(RESULT_OK, intent)

                    finish()

                }
                // This is logged on every Apply press, including presses that stop at a
                // missing-date toast.
                firebaseEventLog("MY_REQUEST_FILTER_APPLY")
            }

            // Reset only restores defaults in the widgets; nothing is returned to the caller until
            // Apply.
            R.id.btnReset -> setupData()
            // No result is set, so the caller gets Activity's default RESULT_CANCELED.
            R.id.ivClose -> finish()
            R.id.tvFromDate -> {
                ProjectUtils.hideKeyboard(this@MyRequestFilterDialog)
                val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    // The picked date replaces the From state, so this picker next opens on it and
                    // the To picker uses it as its minimum.
                    dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
                    fromDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
                    binding.tvFromDate.text = fromDate
                }

                val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, date, mYear, mMonth, mDay)
                // From cannot be later than the chosen To date.
                if (isToDateSet) datePickerDialog.datePicker.maxDate = dateTo!!
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.tvToDate -> {
                ProjectUtils.hideKeyboard(this@MyRequestFilterDialog)

                val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    mYear1 = year
                    mMonth1 = monthOfYear
                    mDay1 = dayOfMonth
                    dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                    toDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
                    binding.tvToDate.text = toDate
                    // isToDateSet is set when a To date is picked here or restored. Reset clears
                    // it, so the From picker is then unbounded.
                    isToDateSet = true
                }

                val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, date, mYear1, mMonth1, mDay1)

                // To cannot be earlier than From, but only while the From text is shown. After
                // Reset, dateFrom still holds today's value and is ignored.
                if (binding.tvFromDate.text.trim().isNotEmpty()) datePickerDialog.datePicker.minDate = dateFrom!!

                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private var requestStatusAdapter: RequestStatusAdapter? = null
    private var requestFilterList: ArrayList<RequestFilterDto>? = null



    private fun spinnerModified(size: Int, spnPeriod: Spinner) {
        // The spinner is enabled with the active background only when real entries follow the
        // placeholder; otherwise it is disabled with the plain background.
        if (size > 1) {
            spnPeriod.isEnabled = true

            spnPeriod.setBackgroundResource(R.drawable.spinner_bg)
        } else {
            spnPeriod.isEnabled = false
            spnPeriod.setBackgroundResource(R.drawable.spinner_bg_normal)
        }
    }



    /**
     * Logs an Analytics event named by key, with the user id from shared preferences under
     * "StudentId".
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)

    }
}
