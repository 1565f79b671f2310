/*
 * Lets a student opt into a service by walking a four-level cascade of spinners (service, fee
 * plan, fee plan rule, fee plan stage), choosing start and end dates, and submitting the result to
 * the server. Each spinner is filled by its own GET request. Choosing a real entry stores its id,
 * requests the next level and resets the levels below it, so every list hangs off the current
 * parent choice; the stage choice finally fetches the amount. The two date pickers share id,
 * millisecond and visible-date fields so each can bound the other and an open picker can be
 * rebuilt after a configuration change. Submitting validates the form, builds a JSON body, asks
 * the server whether the person is already covered, and only then posts the create request.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices

import com.oblaro.academiassb.utils.Flags
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.ServiceAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.util.Calendar
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself as the click listener for the close icon, both date fields and the submit button,
 * and dispatches them in onClick; BaseActivity also supplies the translationManager,
 * sharedPrefrenceManager and progress-dialog helpers used throughout.
 */
class AddServiceActivity : BaseActivity() {
    lateinit var binding: ServiceAddActivityBinding
    private lateinit var mContext: Context
    /**
     * Each list starts with a placeholder ParentDto(0, "Select") at position 0, followed by the
     * server rows. A list and its adapter are replaced as a whole every time that level reloads.
     */
    private lateinit var serviceNameList: ArrayList<ParentDto>
    private lateinit var serviceNameAdapter: ParentAdapter
    private lateinit var feePlanList: ArrayList<ParentDto>
    private lateinit var feePlanAdapter: ParentAdapter
    private lateinit var feePlanRuleList: ArrayList<ParentDto>
    private lateinit var feePlanRuleAdapter: ParentAdapter
    private lateinit var feePlanStageList: ArrayList<ParentDto>
    private lateinit var feePlanStageAdapter: ParentAdapter
    /**
     * Ids of the current selections, kept as strings of the server's integer ids. Submit parses
     * serviceNameId, feePlanId and feePlanStageId back to Int; feePlanRuleId is used only to load
     * the stages and is not sent.
     */
    var serviceNameId = ""
    var feePlanId = ""
    var feePlanRuleId = ""
    var feePlanStageId = ""
    /**
     * Request body built on submit and handed on to checkPersonCovered and createService.
     */
    private lateinit var jsonObject: JSONObject
    /**
     * Server-format (yyyy-MM-dd) forms of the two chosen dates, filled only on submit.
     */
    private var fromDate: String? = ""
    private var tillDate: String? = ""
    /**
     * Display-format strings of the chosen dates, shown in tvStartDate and tvEndDate.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Millisecond value of the start date. initialize sets it to today, and each start pick
     * replaces it. The end picker uses it as its minimum date.
     */
    private var dateFrom: Long? = null
    /**
     * Today's parts captured in initialize; the month is 0-based as in Calendar, so March gives 2.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    /**
     * Becomes true only once the user confirms a start date. It decides whether the start picker
     * opens on dateFrom and whether the end picker is bounded by it.
     */
    private var isStartDateSelected = false
    /**
     * Millisecond value of the end date. It starts as today and is replaced by each end pick; the
     * start picker uses it as its maximum date.
     */
    private var dateTo: Long? = null
    private var isToDateSet = false
    private var mDay1 = 0
    private var mMonth1 = 0
    private var mYear1 = 0
    private lateinit var calendarDefault: Calendar
    /**
     * True while a picker is showing. onConfigurationChanged rebuilds the picker only when this is
     * set, and the pick or cancel callbacks clear it.
     */
    private var isCalendarOpen = false
    /**
     * Date the open picker currently displays, used to reopen a rebuilt picker at the same spot.
     * The first-opened pickers set it only to their initial date; it tracks scrolling only inside
     * a rebuilt picker.
     */
    private var visibleYear = 0
    private var visibleMonth = 0
    private var visibleDay = 0
    /**
     * Last picker shown, so updateCalendarLayout can dismiss it before building its replacement.
     */
    private var currentDatePicker: DatePickerDialog? = null
    /**
     * Set in onClick before a picker opens; it tells the rebuilt picker whether to write the start
     * or the end date.
     */
    private var isStartDatePicker = false
    private var isEndDateSelected = false
    private val TAG = "AddServiceActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On Android Q and later, stops the system from drawing a contrast scrim behind the
        // navigation bar that edge-to-edge drawing would otherwise get.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // The binding must exist before initialize and the network callbacks, which all reach
        // views through it.
        binding = ServiceAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        ProjectUtils.showLog(TAG,"onCreate")
        mContext = this
        // initialize disables all spinners first, so the service spinner is enabled only after
        // populateServiceNameContents gets its list.
        initialize()
        populateServiceNameContents()
        firebaseEventLog("MY_SERVICES_ADD")
    }

    private fun initialize() {
        binding.includeTB.tvTitle.setText(translationManager.addServiceKey)
        binding.tvServiceName1.setText(translationManager.serviceNameKey)
        binding.tvStartDate1.setText(translationManager.startDateKey)
        binding.tvEndDate1.setText(translationManager.endDateKey)
        binding.tvFeePlan1.setText(translationManager.feePlanKey)
        binding.tvFeePlanRule1.setText(translationManager.feePlanRuleKey)
        binding.tvFeePlanStage1.setText(translationManager.feePlanStageKey)
        binding.tvAmountToBePaid1.setText(translationManager.amountKey)
        binding.tvRemark1.setText(translationManager.documentRemarksKey)
        binding.etRemark.setHint(translationManager.writeHereKey)
        binding.btnSubmit.setText(translationManager.submitKey)
        // Shows the label, ": " and the stored user code, for example "<label>: 1234" for user
        // code 1234.
        binding.tvStudentId.setText(translationManager.stdIdKey+ ": "+ sharedPrefrenceManager.userCodeFromKey)

        setCustomToolbarNavigationBarThemeColor(R.color.colorServices, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Set default dates
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault.get(Calendar.YEAR)
        mMonth = calendarDefault.get(Calendar.MONTH)
        mDay = calendarDefault.get(Calendar.DAY_OF_MONTH)
        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
        startDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)

        mYear1 = calendarDefault.get(Calendar.YEAR)
        mMonth1 = calendarDefault.get(Calendar.MONTH)
        mDay1 = calendarDefault.get(Calendar.DAY_OF_MONTH)
        dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
        endDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)

        // All four spinners start disabled. Each one is enabled only when its own list loads
        // successfully and is disabled again when that load fails.
        ProjectUtils.disableSpinner2(binding.spnServiceName, false)
        ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
        ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
        ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)

        // Back presses go through the same leave-or-stay confirmation as the close icon instead of
        // closing the screen at once.
        onBackPressedDispatcher.addCallback(this) {
            showConfirmationPopup()
        }
    }

    /**
     * Loads the service list for the student's program batch seat type and wires the first level
     * of the cascade.
     */
    private fun populateServiceNameContents() {
        val networkCalls = NetworkCalls(mContext)    
        val params = HashMap<String, String>()
        params["progBatchSeatTypeId"] = networkCalls.programBatchSeatTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,"${Flags.BASE_URL}rest/serviceLocation/findByProgramBatchSeatConfig",true,params) { result, flag, error ->
            try {
                if (result) {
                    // The response body comes as the callback's third argument and is parsed as a
                    // JSON object whose "whatever" array holds the rows. A missing key throws a
                    // JSONException, which the catch below turns into a disabled spinner.
                    val jsonObject = JSONObject(error.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnServiceName, true)
                    serviceNameList = ArrayList()
                    serviceNameList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        // An element that is not an object gives null here, and calling optInt on
                        // it then throws; the catch below handles that case.
                        val obj = jsonArray.optJSONObject(i)
                        // optInt gives 0 for a missing id, the same id as the placeholder row.
                        val id = obj.optInt("id")
                        val value = obj.optString("value")
                        serviceNameList.add(ParentDto(id, value))
                    }
                    serviceNameAdapter = ParentAdapter(
                        mContext,
                        serviceNameList
                    )
                    binding.spnServiceName.adapter = serviceNameAdapter
                    serviceNameAdapter.notifyDataSetChanged()
                    // Android fires onItemSelected once for the initial position 0 when the
                    // spinner is laid out, so the placeholder check below is what keeps that first
                    // call from starting a fetch.
                    binding.spnServiceName.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int, l: Long,
                            ) {
                                val st = binding.spnServiceName.selectedItem as ParentDto
                                // The placeholder is recognised by its text, compared ignoring
                                // case, not by its position or id.
                                if (!st.value.equals("Select", ignoreCase = true)) {
                                    serviceNameId = st.id.toString()
                                    // The fetch is asynchronous, but the resets below run at once.
                                    // The lower spinners therefore snap to position 0 of their old
                                    // lists until the new fee plan adapter replaces them, and
                                    // submit rejects position 0 in the meantime.
                                    populateFeePlanContent(serviceNameId)
                                    binding.spnFeePlan.setSelection(0)
                                    binding.spnFeePlanRule.setSelection(0)
                                    binding.spnFeePlanStage.setSelection(0)
                                    binding.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                } else {
                    // On failure the flag is logged and the spinner stays disabled, so the whole
                    // cascade below it cannot be used.
                    ProjectUtils.showLog(TAG, flag)
                    ProjectUtils.disableSpinner2(binding.spnServiceName, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message.toString())
                ProjectUtils.disableSpinner2(binding.spnServiceName, false)
            }
        }
    }

    /**
     * Loads the fee plans for one service for this student and location, enables the fee plan
     * spinner, and wires the second level of the cascade.
     */
    fun populateFeePlanContent(serviceNameId: String) {
        val networkCalls = NetworkCalls(mContext)    
        val params = HashMap<String, String>()
        params["serviceId"] = serviceNameId
        params["id"] = networkCalls.studentId.toString()
        params["billedUserType"] = "STUDENT"
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,"${Flags.BASE_URL}rest/feePlan/findAllFeePlanAndFeeAmountDetails",true, params) { result, flag, error ->
            try {
                if (result) {
                    val jsonObject = JSONObject(error.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnFeePlan, true)
                    feePlanList = ArrayList()
                    feePlanList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.optJSONObject(i)
                        val id = obj.optInt("id")
                        val value = obj.optString("value")
                        feePlanList.add(ParentDto(id, value))
                    }
                    feePlanAdapter = ParentAdapter(mContext, feePlanList)
                    binding.spnFeePlan.adapter = feePlanAdapter
                    feePlanAdapter.notifyDataSetChanged()

                    // Same placeholder-guarded pattern as the service spinner, one level down.
                    binding.spnFeePlan.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int, l: Long,
                            ) {
                                val st = binding.spnFeePlan.selectedItem as ParentDto
                                if (!st.value.equals("Select", ignoreCase = true)) {
                                    feePlanId = st.id.toString()
                                    populateFeePlanRuleContent(feePlanId)
                                    // Only the levels below the fee plan are reset; the service
                                    // choice stays as it is.
                                    binding.spnFeePlanRule.setSelection(0)
                                    binding.spnFeePlanStage.setSelection(0)
                                    binding.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                } else {
                    ProjectUtils.showLog(TAG, flag)
                    ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message.toString())
                ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
            }
        }
    }

    /**
     * Loads the rules of one fee plan into the rule spinner and wires the third level of the
     * cascade.
     */
    fun populateFeePlanRuleContent(feePlanId: String) {
        val networkCalls = NetworkCalls(mContext)    
        val params = HashMap<String, String>()
        params["feePlanId"] = feePlanId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,"${Flags.BASE_URL}rest/feePlanRule/findAllSequenceDetailsByFeePlanId",true,params) { result, flag, error ->
            try {
                if (result) {
                    val jsonObject = JSONObject(error.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnFeePlanRule, true)
                    feePlanRuleList = ArrayList()
                    feePlanRuleList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.optJSONObject(i)
                        val id = obj.optInt("id")
                        val value = obj.optString("value")
                        feePlanRuleList.add(ParentDto(id, value))
                    }
                    feePlanRuleAdapter = ParentAdapter(
                        mContext,
                        feePlanRuleList
                    )
                    binding.spnFeePlanRule.adapter = feePlanRuleAdapter
                    feePlanRuleAdapter.notifyDataSetChanged()

                    binding.spnFeePlanRule.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int, l: Long,
                            ) {
                                val st = binding.spnFeePlanRule.selectedItem as ParentDto
                                if (!st.value.equals("Select", ignoreCase = true)) {
                                    // Changing the rule clears the stage selection and the amount,
                                    // because both depend on the rule.
                                    feePlanRuleId = st.id.toString()
                                    populateFeePlanStageContent(feePlanRuleId)
                                    binding.spnFeePlanStage.setSelection(0)
                                    binding.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                } else {
                    ProjectUtils.showLog(TAG, flag)
                    ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message.toString())
                ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
            }
        }
    }

    /**
     * Loads the stages of one fee plan rule. This is the last spinner level, so its listener
     * resets nothing below it.
     */
    fun populateFeePlanStageContent(feePlanRuleId: String) {
        val networkCalls = NetworkCalls(mContext)    
        val params = HashMap<String, String>()
        params["feePlanRuleId"] = feePlanRuleId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,"${Flags.BASE_URL}rest/feePlanRuleStage/findById",true,params) { result, flag, error ->
            try {
                if (result) {
                    val jsonObject = JSONObject(error.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnFeePlanStage, true)
                    feePlanStageList = ArrayList()
                    feePlanStageList.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.optJSONObject(i)
                        val id = obj.optInt("id")
                        val value = obj.optString("value")
                        feePlanStageList.add(ParentDto(id, value))
                    }
                    feePlanStageAdapter = ParentAdapter(
                        mContext,
                        feePlanStageList
                    )
                    binding.spnFeePlanStage.adapter = feePlanStageAdapter
                    feePlanStageAdapter.notifyDataSetChanged()

                    binding.spnFeePlanStage.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int, l: Long,
                            ) {
                                val st = binding.spnFeePlanStage.selectedItem as ParentDto
                                if (!st.value.equals("Select", ignoreCase = true)) {
                                    feePlanStageId = st.id.toString()
                                    // A real stage choice is the only trigger for fetching the
                                    // amount; the amount is not fetched for the placeholder.
                                    populateFeePlanAmountContent(feePlanStageId)
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                } else {
                    ProjectUtils.showLog(TAG, flag)
                    ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message.toString())
                ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)
            }
        }
    }

    /**
     * Fills the amount field from the fee stage head configuration of the chosen stage, or empties
     * it if anything fails.
     */
    fun populateFeePlanAmountContent(feePlanStageId: String) {
        val networkCalls = NetworkCalls(mContext)    
        val params = HashMap<String, String>()
        params["feePlanRuleStageId"] = feePlanStageId
        params["raiseBillCategory"] = "BILL_RECEIVABLE"
        params["raiseBillType"] = "P_AND_C_FEE"
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen",true,params) { result, flag, error ->
           try {
                if (result) {
                    val jsonObject = JSONObject(error.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // Reads only the first array element's sumofFeeStageHeadAmount as a double.
                    // For example, 1500 becomes "1500.0" before getCorrectedString. An empty array
                    // makes getJSONObject(0) throw, and the catch then clears the field.
                    binding.etAmountToBePaid.setText(ProjectUtils.getCorrectedString(jsonArray.getJSONObject(0).optDouble("sumofFeeStageHeadAmount").toString()))
                } else {
                    ProjectUtils.showLog(TAG, flag)
                    // Clearing the amount on failure keeps a stale amount from an earlier stage
                    // from being submitted.
                    binding.etAmountToBePaid.setText("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.etAmountToBePaid.setText("")
            }
        }
    }

    /**
     * v!! throws if the framework ever passes a null view; all ids handled here belong to views
     * registered in initialize.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> {
                showConfirmationPopup()
            }

            R.id.tvStartDate -> {
                // The flag is set before opening so that a picker rebuilt after rotation writes to
                // the right field.
                isStartDatePicker = true
                openStartDatePicker()
            }

            R.id.tvEndDate -> {
                isStartDatePicker = false
                openEndDatePicker()
            }

            R.id.btnSubmit -> {
                // Called before validation, so the double-click guard applies to rejected attempts
                // too.
                ProjectUtils.preventTwoClick(binding.btnSubmit)
                // Checks run in a fixed order, and only the first failure is reported. For
                // example, with a service chosen but no start date, only the start-date message
                // appears, even if the fee plan is also missing.
                if (binding.spnServiceName.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.serviceNameKey)
                } else if (binding.tvStartDate.text.toString().trim().equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.startDateKey)
                } else if (binding.tvEndDate.text.toString().trim().equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.endDateKey)
                } else if (binding.spnFeePlan.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.feePlanKey)
                } else if (binding.spnFeePlanRule.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.feePlanRuleKey)
                } else if (binding.spnFeePlanStage.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.feePlanStageKey)
                } else {
                    // A fresh body is built on every valid submit, so values from an earlier
                    // failed attempt are not carried over.
                    jsonObject = JSONObject()
                    try {
                        jsonObject.put("id", "")
                        jsonObject.put("version", "")
                        jsonObject.put("billedUserType", "STUDENT")
                        val service = JSONObject()
                        val id = Integer.parseInt(serviceNameId)
                        service.put("id", id)
                        jsonObject.put("service", service)
                        // The dates are converted from the app's display pattern, read from the
                        // text views, to yyyy-MM-dd for the server.
                        val fullFormat = DateUtil.getAcademiaDateFormat(mContext)
                        val shortFormat = "yyyy-MM-dd"
                        fromDate = DateUtil.getDatePatternFormat2(binding.tvStartDate.text.toString().trim(), fullFormat, shortFormat)
                        tillDate = DateUtil.getDatePatternFormat2(binding.tvEndDate.text.toString().trim(), fullFormat, shortFormat)
                        jsonObject.put("fromDate", fromDate)
                        jsonObject.put("tillDate", tillDate)
                        val feePlan = JSONObject()
                        // This local Int shadows the feePlanId field inside this block; the field
                        // keeps its string value.
                        val feePlanId = Integer.parseInt(feePlanId)
                        feePlan.put("id", feePlanId)
                        jsonObject.put("feePlan", feePlan)
                        // The stage id is sent under the key feePlanRuleStage; the rule id is not
                        // part of the body.
                        val feePlanRuleStage = JSONObject()
                        val feePlanStageId = Integer.parseInt(feePlanStageId)
                        feePlanRuleStage.put("id", feePlanStageId)
                        jsonObject.put("feePlanRuleStage", feePlanRuleStage)
                        // The amount is sent as the trimmed text of the field, not as a number.
                        jsonObject.put("amountToBePaid", binding.etAmountToBePaid.text.toString().trim())
                        jsonObject.put("isOpted", true)
                        jsonObject.put("remarks", binding.etRemark.text.toString().trim())
                        val person = JSONObject()
                        person.put("id", sharedPrefrenceManager.personIDFromKey)
                        jsonObject.put("person", person)
                        // Creation happens only through this coverage check, which continues to
                        // createService when the server allows it.
                        checkPersonCovered(jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ProjectUtils.showLog(TAG, e.message)
                    }
                }
            }
        }
    }

    /**
     * Opens the start picker on the confirmed start date, or on today if none has been picked yet,
     * and keeps it from going past a confirmed end date.
     */
    private fun openStartDatePicker() {
        isCalendarOpen = true
        val calendar = Calendar.getInstance()
        // dateFrom already holds today from initialize, so this flag, not the null check, decides
        // whether a past pick is reused.
        if (isStartDateSelected) {
            if (dateFrom != null) {
                calendar.setTimeInMillis(dateFrom!!)
            }
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerTheme1,
            { view, year, monthOfYear, dayOfMonth ->
                dateFrom = DateUtil.getLongDateFormat(year, monthOfYear, dayOfMonth)
                startDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
                binding.tvStartDate.setText(startDate)
                // Marking the start as picked lets the end picker use dateFrom as its minimum from
                // now on.
                isStartDateSelected = true
                isCalendarOpen = false
            }, year, month, day
        )
        // The cancel listener clears the open flag, so a rotation after a cancel does not bring
        // the picker back.
        datePickerDialog.setOnCancelListener { isCalendarOpen = false }
        datePickerDialog.show()
        // These record the initial date only; changes the user makes by scrolling this dialog are
        // not tracked here.
        visibleYear = year
        visibleMonth = month
        visibleDay = day
        // The maximum is applied after show() and only after a real end pick, so the start date
        // can never be set later than it.
        if (isEndDateSelected) {
            if (dateTo != null) {
                datePickerDialog.datePicker.maxDate = dateTo!!
            }
        }
        currentDatePicker = datePickerDialog
    }

    /**
     * Mirror of openStartDatePicker for the end date: it opens on the confirmed end date or on
     * today, and is bounded below by a confirmed start date.
     */
    private fun openEndDatePicker() {
        isCalendarOpen = true
        val calendar = Calendar.getInstance()
        if (isEndDateSelected) {
            if (dateTo != null) {
                calendar.setTimeInMillis(dateTo!!)
            }
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerTheme1,
            { view, year, monthOfYear, dayOfMonth ->
                dateTo = DateUtil.getLongDateFormat(year, monthOfYear, dayOfMonth)
                endDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
                binding.tvEndDate.setText(endDate)
                // Marking the end as picked lets the start picker use dateTo as its maximum from
                // now on.
                isEndDateSelected = true
                isCalendarOpen = false
            }, year, month, day
        )
        datePickerDialog.setOnCancelListener { isCalendarOpen = false }
        datePickerDialog.show()
        visibleYear = year
        visibleMonth = month
        visibleDay = day
        if (isStartDateSelected) {
            if (dateFrom != null) {
                datePickerDialog.datePicker.minDate = dateFrom!!
            }
        }
        currentDatePicker = datePickerDialog
    }

    /**
     * Runs only for configuration changes this activity handles itself; the picker is rebuilt only
     * while one is flagged open.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isCalendarOpen) {
            updateCalendarLayout()
        }
    }

    /**
     * Replaces the open picker with a new one at the last visible date. isStartDatePicker decides
     * whether the pick goes to the start or the end fields.
     */
    private fun updateCalendarLayout() {
        currentDatePicker?.dismiss()
        currentDatePicker = DatePickerDialog(
            this,
            R.style.DatePickerTheme1,
            { view, year, monthOfYear, dayOfMonth ->
                visibleYear = year
                visibleMonth = monthOfYear
                visibleDay = dayOfMonth
                isCalendarOpen = false
                if(isStartDatePicker){
                    dateFrom = DateUtil.getLongDateFormat(year, monthOfYear, dayOfMonth)
                    startDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, this)
                    binding.tvStartDate.setText(startDate)
                    isStartDateSelected = true
                }else{
                    dateTo = DateUtil.getLongDateFormat(year, monthOfYear, dayOfMonth)
                    endDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, this)
                    binding.tvEndDate.setText(endDate)
                    isEndDateSelected = true
                }
                isCalendarOpen = false
            }, visibleYear, visibleMonth, visibleDay
        )
        // Here the bound depends only on the value being non-null, not on the selected flags.
        // Because initialize sets both values to today, a rebuilt start picker is capped at today
        // and a rebuilt end picker starts no earlier than today until the other date is picked.
        if(isStartDatePicker) {
            if(dateTo != null){
                currentDatePicker!!.datePicker.maxDate = dateTo!!
            }
        }else{
            if (dateFrom != null){
                currentDatePicker!!.datePicker.minDate = dateFrom!!
            }
        } 
        // The title is blanked; without this the rebuilt dialog would show its default date title.
        currentDatePicker!!.setTitle("")
        currentDatePicker!!.show()
        currentDatePicker!!.setOnCancelListener { isCalendarOpen = false }
        // init sets the date again and adds a change listener that keeps the visible fields in
        // step with scrolling. A second rotation then reopens at the date the user was browsing,
        // not at the first opening date.
        currentDatePicker!!.datePicker.init(
            visibleYear,
            visibleMonth,
            visibleDay
        ) { view, year, monthOfYear, dayOfMonth ->
            visibleYear = year
            visibleMonth = monthOfYear
            visibleDay = dayOfMonth
        }
    }


    /**
     * Shows the progress dialog and asks the server whether this person already has the service.
     * The dialog stays up through createService and is hidden only in that callback or on a
     * failure here.
     */
    private fun checkPersonCovered(jsonObject: JSONObject) {
        this.showProgressDialog(mContext)
        val networkCalls = NetworkCalls(mContext)    
        networkCalls.getResponseWithPostJSONObjectMethod(mContext,"${Flags.BASE_URL}rest/personServiceOpted/checkPersonCovered",false,jsonObject) { result, flag, error ->
                try {
                    if (result) {
                        val jsonObject1 = JSONObject(error.toString())
                        // The response is compared as a string: only "-1" continues to creation;
                        // any other value is treated as an existing record and shown as a
                        // duplicate.
                        if (jsonObject1.optString("response") == "-1") {
                            createService(jsonObject)
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.duplicate_record))
                        }
                    } else {
                        // On request failure the flag is only logged, and the user sees no
                        // message.
                        this.hideProgressDialog()
                        ProjectUtils.showLog(TAG, "" + flag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    this.hideProgressDialog()
                }
            }
    }

    /**
     * Posts the same body to create the opted service. Its callback hides the progress dialog
     * first, whatever the outcome.
     */
    private fun createService(jsonObject: JSONObject) {
        val networkCalls = NetworkCalls(mContext)    
        networkCalls.getResponseWithPostJSONObjectMethod(mContext,"${Flags.BASE_URL}rest/personServiceOpted/create",false,jsonObject) { result, flag, error ->
            this.hideProgressDialog()
            if (result) {
                try {
                    val jsonObject1 = JSONObject(error.toString())
                    // A positive integer response counts as success. Zero, a negative number or a
                    // missing field (which optInt returns as 0) shows the generic error instead.
                    if (jsonObject1.optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.service_added_successfully))
                        // Sets the app-wide AcademiaApp.isUpdate flag before closing the screen.
                        AcademiaApp.isUpdate = true
                        this@AddServiceActivity.finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                }
            } else {
                // On request failure the flag is only logged and the screen stays open with the
                // form intact.
                ProjectUtils.showLog(TAG, "" + flag)
            }
        }
    }

    /**
     * Asks whether to leave. The positive button closes the screen; the negative button leaves the
     * dialog's own handling to the base listener, and the user stays on the form.
     */
    private fun showConfirmationPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    this@AddServiceActivity.finish()
                }

                override fun onNegativeClicked(dialog: Dialog?) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Every exit path, including a successful create and a confirmed leave, passes through here,
     * so all of them get the slide-out-top transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

}
