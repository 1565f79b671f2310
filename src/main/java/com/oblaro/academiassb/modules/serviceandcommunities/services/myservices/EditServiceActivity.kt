/*
 * Lets a student edit one service record passed in through the launching intent. It fills the
 * start date, end date and remark from that record, then loads four dependent lists from the
 * server: service name, fee plan, fee plan rule and fee plan stage, followed by the amount for the
 * chosen stage. Each list response preselects the entry that matches the record's saved id and,
 * from the fee plans onward, installs a spinner listener that requests the next level. The date
 * fields share year, month, day and millisecond state with the two date pickers, which limit each
 * other. Submitting builds a JSON body, asks the server whether the person is already covered, and
 * posts the update only when the answer is "-1".
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.ServiceEditActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * Needs a MyServiceDto under the "selected_data" intent extra, because initialize reads it
 * unconditionally and every later step depends on it.
 */
class EditServiceActivity : BaseActivity() {

    /**
     * Set in onCreate before initialize runs, and every method below reads its views through it,
     * so none of them may run before onCreate.
     */
    lateinit var binding: ServiceEditActivityBinding

    /**
     * Always this activity, kept as a Context for NetworkCalls, the adapters, DateUtil formatting
     * and the dialogs.
     */
    lateinit var mContext: Context

    /**
     * Each list is replaced with a new ArrayList on every successful response and then handed to a
     * freshly built adapter for its spinner.
     */
    private var serviceNameList = ArrayList<ParentDto>()
    private var feePlanList = ArrayList<ParentDto>()
    private var feePlanRuleList = ArrayList<ParentDto>()
    private var feePlanStageList = ArrayList<ParentDto>()

    /**
     * The record being edited. Its id and version go into the submit body, and its saved ids drive
     * the spinner preselection.
     */
    private lateinit var myServiceDto: MyServiceDto

    /**
     * Each adapter is rebuilt in its response handler and highlights the row at the index held in
     * the matching Id2 field.
     */
    private lateinit var serviceNameAdapter: ParentAdapter
    private lateinit var feePlanAdapter: ParentAdapter
    private lateinit var feePlanRuleAdapter: ParentAdapter
    private lateinit var feePlanStageAdapter: ParentAdapter


    /**
     * Start-date parts as Calendar counts them, so mMonth is zero-based. They also seed the start
     * picker; for example, a stored month of 03 is kept here as 2.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * startDate is the text shown in tvStartDate, while startDate1 is the record's start date
     * rewritten as dd-MM-yyyy before it is split.
     */
    private var startDate = ""
    private var startDate1: String? = ""
    /**
     * Read once in initialize so that both dates default to the current day.
     */
    private lateinit var calendarDefault: Calendar

    /**
     * These fields play the same roles as the start-date fields, but for the end date and the end
     * picker.
     */
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0
    private var endDate = ""
    private var endDate1: String? = ""
    /**
     * Becomes true only after the user confirms the end picker. A date loaded from the record
     * leaves it false, so the start picker has no upper limit until then.
     */
    private var isToDateSet: Boolean = false
    /**
     * Millisecond values from DateUtil.getLongDateFormat that bound the opposite picker. Both are
     * non-null once initialize has run.
     */
    private var dateFrom: Long? = null
    private var dateTo: Long? = null

    /**
     * Each level has three fields: the String id of the current selection, the saved id copied
     * from the record, and the list index where that saved id was found, which is also the
     * highlighted row. For example, fee plan ids 7, 12 and 30 with a saved id of 12 give
     * feePlanId2 = 1.
     */
    private var serviceNameId: String = ""
    private var serviceNameId1: Int? = 0
    var serviceNameId2: Int = 0
    var feePlanId: String = ""
    private var feePlanId1: Int? = 0
    var feePlanId2: Int = 0

    var feePlanRuleId: String = ""
    private var feePlanRuleId1: Int? = 0
    var feePlanRuleId2: Int = 0

    var feePlanStageId: String = ""
    private var feePlanStageId1: Int? = 0
    var feePlanStageId2: Int = 0

    /**
     * Start and end dates rebuilt as yyyy-MM-dd on each submit.
     */
    private var fromDate: String = ""
    private var tillDate: String = ""

    /**
     * Set on submit to the inverse of the opt-out checkbox, then read after a successful update to
     * choose the AcademiaApp.dataUpdate value.
     */
    var isOpted: Boolean? = true

    /**
     * Body of the current submit. It is replaced on every submit click and passed on to
     * checkPersonCovered and then to updateService.
     */
    private lateinit var jsonObject: JSONObject

    private val TAG = "EditServiceActivity"


    /**
     * Sets up edge-to-edge drawing and the binding, then initializes the screen and starts the
     * list chain. The order matters: initialize needs both binding and mContext, and
     * populateServiceNameContents compares server ids against the saved ids that initialize copies
     * from the record through setData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The contrast flag exists only from API 29, hence the version guard. Turning it off stops
        // the system from drawing its own contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        binding = ServiceEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this@EditServiceActivity

        initialize()

        populateServiceNameContents()

        firebaseEventLog("MY_SERVICES_EDIT")
    }


    /**
     * Fills labels from the translation manager, wires the click listeners and defaults both dates
     * to today, then overwrites them with the record's values through setData. disableSpinner2 is
     * called with false for the three dependent spinners here, and each is called again with true
     * once its own list arrives.
     */
    private fun initialize() {

        binding.includeTB.tvTitle.text = getTranslationManager().getEditServiceKey()

        binding.tvServiceName1.text = getTranslationManager().getServiceNameKey()
        binding.tvStartDate1.text = getTranslationManager().getStartDateKey()
        binding.tvEndDate1.text = getTranslationManager().getEndDateKey()
        binding.tvFeePlan1.text = getTranslationManager().getFeePlanKey()
        binding.tvFeePlanRule1.text = getTranslationManager().getFeePlanRuleKey()
        binding.tvFeePlanStage1.text = getTranslationManager().getFeePlanStageKey()
        binding.tvAmountToBePaid1.text = getTranslationManager().getAmountKey()
        binding.tvRemark1.text = getTranslationManager().getDocumentRemarksKey()
        binding.cbOptOut.text = getTranslationManager().getOptoutKey()
        binding.etRemark.hint = getTranslationManager().getWriteHereKey()
        binding.btnSubmit.text = getTranslationManager().getSubmitKey()
        // The student id label appends the user code from shared preferences to the translated
        // caption.
        binding.tvStudentId.text =
            getTranslationManager().getStdIdKey() + ": " + getSharedPrefrenceManager().userCodeFromKey

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices, binding.includeTB.groupToolbar, binding.contentLayout
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // All these clicks go to this activity's onClick override, which dispatches on the view
        // id.
        binding.includeTB.ivClose.setOnClickListener(this@EditServiceActivity)

        binding.tvStartDate.setOnClickListener(this@EditServiceActivity)
        binding.tvEndDate.setOnClickListener(this@EditServiceActivity)

        binding.btnSubmit.setOnClickListener(this@EditServiceActivity)

        // Both dates start as the current day, so the text views and pickers hold valid values
        // even when the record has no dates. DateUtil turns the year, zero-based month and day
        // into milliseconds and then into the app's display format.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault.get(Calendar.YEAR)
        mMonth = calendarDefault.get(Calendar.MONTH)
        mDay = calendarDefault.get(Calendar.DAY_OF_MONTH)
        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
        startDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
        binding.tvStartDate.text = startDate

        mYear1 = calendarDefault.get(Calendar.YEAR)
        mMonth1 = calendarDefault.get(Calendar.MONTH)
        mDay1 = calendarDefault.get(Calendar.DAY_OF_MONTH)
        dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
        endDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
        binding.tvEndDate.text = endDate

        ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
        ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
        ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)

        // API 33 added the typed getSerializableExtra overload, hence the branch. Either path
        // throws if the extra is absent or is not a MyServiceDto.
        myServiceDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getSerializableExtra("selected_data", MyServiceDto::class.java)!!
        } else {
            this.intent.getSerializableExtra("selected_data") as MyServiceDto
        }
        setData(myServiceDto)

        // Back presses go through the same leave-confirmation dialog as the close icon instead of
        // finishing at once.
        onBackPressedDispatcher.addCallback(this) {
            showConfirmationPopup()
        }
    }

    /**
     * Copies the saved ids used for preselection and the remark, then replaces the default dates
     * with the record's dates. Each date is rewritten as dd-MM-yyyy, split into its parts and
     * turned back into milliseconds and display text. An empty converted string keeps today's
     * default.
     */
    private fun setData(myServiceDto: MyServiceDto?) {
        if (myServiceDto != null) {
            serviceNameId1 = myServiceDto.serviceNameId
            feePlanId1 = myServiceDto.feePlanId
            feePlanRuleId1 = myServiceDto.feePlanRuleId
            feePlanStageId1 = myServiceDto.feePlanRuleStageId
            binding.etRemark.setText(ProjectUtils.getCorrectedString(myServiceDto.remark))

            startDate1 = DateUtil.getDatePatternFormat1(myServiceDto.startDate, "dd-MM-yyyy")
            if (!startDate1.equals("", true)) {
                // parts of "dd-MM-yyyy": day, month, year
                val startDateParts = startDate1!!.split("-".toRegex()).toTypedArray()

                mDay = startDateParts[0].toInt()
                // Calendar and DatePicker count months from 0, so the month part is reduced by
                // one; a part of 03 becomes 2.
                mMonth = startDateParts[1].toInt() - 1
                mYear = startDateParts[2].toInt()
                dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
                startDate =
                    DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
                binding.tvStartDate.text = startDate
            }

            // Same conversion as the start date, feeding the end-date fields and the end picker's
            // seed values.
            endDate1 = DateUtil.getDatePatternFormat1(myServiceDto.endDate, "dd-MM-yyyy")
            if (!endDate1.equals("", true)) {
                val endDateParts = endDate1!!.split("-".toRegex()).toTypedArray()

                mDay1 = endDateParts[0].toInt()
                mMonth1 = endDateParts[1].toInt() - 1
                mYear1 = endDateParts[2].toInt()
                dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                endDate =
                    DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
                binding.tvEndDate.text = endDate
            }
        }
    }

    /**
     * First link of the chain. It fetches the service names for the student's program batch seat
     * type, preselects the record's service and passes the selected id straight to
     * populateFeePlanContent. No item-selected listener is set on this spinner here, so the fee
     * plans are loaded once, for the preselected service.
     */
    private fun populateServiceNameContents() {
        val networkCalls = NetworkCalls(mContext)

        val map: HashMap<String, String> = HashMap()
        map["progBatchSeatTypeId"] = networkCalls.programBatchSeatTypeId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        // The callback receives a success flag, a message and the raw response. Only a successful
        // response is parsed; a failure is logged and disableSpinner2 is called with false.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceLocation/findByProgramBatchSeatConfig",
            false,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    // Items are read from the array under the key "whatever", and each one carries
                    // an int id and a display value.
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    serviceNameList = ArrayList()
                    // optInt and optString fall back to 0 and an empty string when a field is
                    // missing. A non-object element makes optJSONObject return null, so the next
                    // call throws and control goes to the catch.
                    for (i in 0..<jsonArray.length()) {
                        val optJSONObject = jsonArray.optJSONObject(i)
                        val id = optJSONObject.optInt("id")
                        val name = optJSONObject.optString("value")
                        serviceNameList.add(ParentDto(id, name))
                    }

                    // The list size is passed to spinnerModified before any adapter is set.
                    val canEditSpinner = serviceNameList.size
                    ProjectUtils.spinnerModified(canEditSpinner, binding.spnServiceName)

                    // Finds the index of the record's saved id. If none matches, serviceNameId2
                    // keeps its earlier value (0 at first), so that row is selected and
                    // highlighted. For example, ids 4, 9 and 15 with a saved id of 9 give index 1.
                    if (serviceNameList.size > 0) {
                        for (i in serviceNameList.indices) {
                            val userIdFromList = serviceNameList[i].id
                            if (userIdFromList == serviceNameId1) {
                                serviceNameId2 = i
                                break
                            }
                        }

                        // Anonymous subclass that paints the preselected row light grey and every
                        // other row white in the dropdown. It passes null in place of convertView,
                        // so super never receives a recycled row whose colour could carry over.
                        serviceNameAdapter = @SuppressLint("ResourceType") object :
                            ParentAdapter(mContext, serviceNameList) {
                            @SuppressLint("ResourceType")
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view = super.getDropDownView(position, null, parent)

                                // The position is compared with the field at draw time, so the
                                // highlight stays on the saved index even after the user picks
                                // another row.
                                if (position != serviceNameId2) {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorWhite
                                        )
                                    )
                                } else {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorGreyLight
                                        )
                                    )
                                }

                                return view
                            }
                        }

                        ProjectUtils.disableSpinner3(binding.spnServiceName)
                        binding.spnServiceName.adapter = serviceNameAdapter

                        serviceNameAdapter.notifyDataSetChanged()
                        // Selecting the saved index is what shows the record's service, and the
                        // selected item is read back right below.
                        binding.spnServiceName.setSelection(serviceNameId2)
                    }

                    // With an empty list no adapter is set in this call, so selectedItem is null,
                    // the cast throws and the catch path runs without starting the fee plan
                    // request.
                    val mSpinner = binding.spnServiceName.selectedItem as ParentDto
                    serviceNameId = mSpinner.id.toString()
                    populateFeePlanContent(serviceNameId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnServiceName, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnServiceName, false)
            }
        }
    }

    /**
     * Second link. It fetches the fee plans for the chosen service, this student and the academy
     * location, preselects the record's plan, and installs a listener that loads the rules for
     * whichever plan is selected.
     */
    private fun populateFeePlanContent(serviceNameId: String) {
        val networkCalls = NetworkCalls(mContext)

        val map: HashMap<String, String> = HashMap()
        // The request combines the chosen service id with the student id and academy location id
        // held by NetworkCalls. billedUserType is fixed to STUDENT, the same value the submit body
        // sends.
        map["serviceId"] = serviceNameId
        map["id"] = networkCalls.studentId.toString()
        map["billedUserType"] = "STUDENT"
        map["academyLocationId"] = networkCalls.academyLocationId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feePlan/findAllFeePlanAndFeeAmountDetails",
            false,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // disableSpinner2 is called with true as soon as the response parses, before
                    // the list is built.
                    ProjectUtils.disableSpinner2(binding.spnFeePlan, true)

                    feePlanList = ArrayList()
                    for (i in 0..<jsonArray.length()) {
                        val optJSONObject = jsonArray.optJSONObject(i)
                        val id = optJSONObject.optInt("id")
                        val name = optJSONObject.optString("value")
                        feePlanList.add(ParentDto(id, name))
                    }

                    val canEditSpinner = feePlanList.size
                    ProjectUtils.spinnerModified(canEditSpinner, binding.spnFeePlan)

                    // Matches feePlanId1 the same way as the service level, and the resulting
                    // index also drives the highlighted row.
                    if (feePlanList.size > 0) {
                        for (i in feePlanList.indices) {
                            val userIdFromList = feePlanList[i].id
                            if (userIdFromList == feePlanId1) {
                                feePlanId2 = i
                                break
                            }
                        }

                        feePlanAdapter = @SuppressLint("ResourceType") object :
                            ParentAdapter(mContext, feePlanList) {
                            @SuppressLint("ResourceType")
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view = super.getDropDownView(position, null, parent)

                                if (position != feePlanId2) {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorWhite
                                        )
                                    )
                                } else {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorGreyLight
                                        )
                                    )
                                }

                                return view
                            }
                        }

                        binding.spnFeePlan.adapter = feePlanAdapter

                        feePlanAdapter.notifyDataSetChanged()
                        binding.spnFeePlan.setSelection(feePlanId2)
                    }

                    // The listener is set after setSelection. A Spinner reports its current
                    // selection once it lays out, so the preselected plan triggers
                    // populateFeePlanRuleContent without a tap, and later user choices trigger it
                    // again with the new id.
                    binding.spnFeePlan.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                arg0: AdapterView<*>?,
                                arg1: View?, arg2: Int, arg3: Long
                            ) {
                                // feePlanId is filled only here, so it stays empty on submit until
                                // a plan has been selected, and the body then carries feePlan as
                                // JSON null.
                                val mSpinner2 =
                                    binding.spnFeePlan.selectedItem as ParentDto?
                                feePlanId = mSpinner2!!.id.toString()
                                populateFeePlanRuleContent(feePlanId)
                            }

                            override fun onNothingSelected(arg0: AdapterView<*>?) {
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnFeePlan, false)
            }
        }
    }

    /**
     * Third link. It fetches the rules of the selected fee plan, preselects the record's rule, and
     * installs a listener whose selection loads the stages. The plan id arrives as the text form
     * of ParentDto.id.
     */
    fun populateFeePlanRuleContent(feePlanId: String) {
        val networkCalls = NetworkCalls(mContext)

        val map: HashMap<String, String> = HashMap()
        // Only the fee plan id and the paging values are sent.
        map["feePlanId"] = feePlanId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feePlanRule/findAllSequenceDetailsByFeePlanId",
            false,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnFeePlanRule, true)

                    feePlanRuleList = ArrayList()
                    for (i in 0..<jsonArray.length()) {
                        val optJSONObject = jsonArray.optJSONObject(i)
                        val id = optJSONObject.optInt("id")
                        val name = optJSONObject.optString("value")
                        feePlanRuleList.add(ParentDto(id, name))
                    }

                    val canEditSpinner = feePlanRuleList.size
                    ProjectUtils.spinnerModified(canEditSpinner, binding.spnFeePlanRule)

                    if (feePlanRuleList.size > 0) {
                        for (i in feePlanRuleList.indices) {
                            val userIdFromList = feePlanRuleList[i].id
                            if (userIdFromList == feePlanRuleId1) {
                                feePlanRuleId2 = i
                                break
                            }
                        }

                        feePlanRuleAdapter = @SuppressLint("ResourceType") object :
                            ParentAdapter(mContext, feePlanRuleList) {
                            @SuppressLint("ResourceType")
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view = super.getDropDownView(position, null, parent)

                                if (position != feePlanRuleId2) {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorWhite
                                        )
                                    )
                                } else {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorGreyLight
                                        )
                                    )
                                }

                                return view
                            }
                        }

                        binding.spnFeePlanRule.adapter = feePlanRuleAdapter

                        feePlanRuleAdapter.notifyDataSetChanged()
                        binding.spnFeePlanRule.setSelection(feePlanRuleId2)
                    }

                    // As with the fee plans, this listener fires for the preselected rule as well
                    // as for later choices. Each rule change therefore replaces the stage list
                    // and, through it, the amount.
                    binding.spnFeePlanRule.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                arg0: AdapterView<*>?,
                                arg1: View?, arg2: Int, arg3: Long
                            ) {
                                val mSpinner2 =
                                    binding.spnFeePlanRule.selectedItem as ParentDto?
                                feePlanRuleId = mSpinner2!!.id.toString()
                                // The stage chosen for this rule is what submit sends as the
                                // feePlanRuleStage id.
                                populateFeePlanStageContent(feePlanRuleId)
                            }

                            override fun onNothingSelected(arg0: AdapterView<*>?) {
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnFeePlanRule, false)
            }
        }
    }

    /**
     * Fourth link. It fetches the stages of the selected rule, preselects the record's stage, and
     * installs a listener that loads the amount for the selected stage.
     */
    fun populateFeePlanStageContent(feePlanRuleId: String) {
        val networkCalls = NetworkCalls(mContext)

        val map: HashMap<String, String> = HashMap()
        map["feePlanRuleId"] = feePlanRuleId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        // The rule id is sent as feePlanRuleId, and the response is read as a list of id and value
        // pairs like the other levels.
        networkCalls.getResponseWithGetMethod(
            mContext, "${Flags.BASE_URL}rest/feePlanRuleStage/findById", false, map
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnFeePlanStage, true)

                    feePlanStageList = ArrayList()
                    for (i in 0..<jsonArray.length()) {
                        val optJSONObject = jsonArray.optJSONObject(i)
                        val id = optJSONObject.optInt("id")
                        val name = optJSONObject.optString("value")
                        feePlanStageList.add(ParentDto(id, name))
                    }

                    val canEditSpinner = feePlanStageList.size
                    ProjectUtils.spinnerModified(canEditSpinner, binding.spnFeePlanStage)

                    if (feePlanStageList.size > 0) {
                        for (i in feePlanStageList.indices) {
                            val userIdFromList = feePlanStageList[i].id
                            if (userIdFromList == feePlanStageId1) {
                                feePlanStageId2 = i
                                break
                            }
                        }

                        feePlanStageAdapter = @SuppressLint("ResourceType") object :
                            ParentAdapter(mContext, feePlanStageList) {
                            @SuppressLint("ResourceType")
                            override fun getDropDownView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view = super.getDropDownView(position, null, parent)

                                if (position != feePlanStageId2) {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorWhite
                                        )
                                    )
                                } else {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorGreyLight
                                        )
                                    )
                                }

                                return view
                            }
                        }

                        // Unlike the other levels, no notifyDataSetChanged follows here, because
                        // setting an adapter already makes the spinner read it.
                        binding.spnFeePlanStage.adapter = feePlanStageAdapter

                        binding.spnFeePlanStage.setSelection(feePlanStageId2)
                    }

                    // Until this listener has run, feePlanStageId is empty and submit sends
                    // feePlanRuleStage as JSON null.
                    binding.spnFeePlanStage.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                arg0: AdapterView<*>?,
                                arg1: View?, arg2: Int, arg3: Long
                            ) {
                                val mSpinner2 =
                                    binding.spnFeePlanStage.selectedItem as ParentDto?
                                feePlanStageId = mSpinner2!!.id.toString()
                                populateFeePlanAmountContent(feePlanStageId)
                            }

                            override fun onNothingSelected(arg0: AdapterView<*>?) {
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnFeePlanStage, false)
            }
        }
    }

    /**
     * Last link. It asks for the fee stage head configuration of the chosen stage for a receivable
     * bill of the P_AND_C_FEE type and writes the summed amount into the amount field. Every
     * failure, including a failed request, clears the field rather than leaving an earlier stage's
     * amount in place.
     */
    fun populateFeePlanAmountContent(feePlanStageId: String) {
        val networkCalls = NetworkCalls(mContext)

        val map: HashMap<String, String> = HashMap()
        map["feePlanRuleStageId"] = feePlanStageId
        map["raiseBillCategory"] = "BILL_RECEIVABLE"
        map["raiseBillType"] = "P_AND_C_FEE"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen",
            false,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // Only the first element is read. An empty array makes getJSONObject throw,
                    // which lands in the catch and clears the amount.
                    val optJSONObject = jsonArray.getJSONObject(0)
                    // optDouble yields NaN when the key is missing or not numeric. Converting a
                    // Double to text keeps a decimal part, so a sum of 1500 becomes 1500.0.
                    val amount = optJSONObject.optDouble("sumofFeeStageHeadAmount").toString()

                    val amount1 = ProjectUtils.getCorrectedString(amount)
                    binding.etAmountToBePaid.setText(amount1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.etAmountToBePaid.setText("")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                binding.etAmountToBePaid.setText("")
            }
        }
    }


    /**
     * Dispatches clicks from the close icon, both date fields and the submit button, after
     * BaseActivity's own onClick has run.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

            R.id.ivClose -> showConfirmationPopup()

            // Opens a picker seeded with the current start date, and confirming recomputes
            // dateFrom and the display text. An earlier end date is not moved, but the end picker
            // later uses dateFrom as its minimum.
            R.id.tvStartDate -> {
                ProjectUtils.hideKeyboard(this@EditServiceActivity)

                val mDatePicker = DatePickerDialog(
                    this@EditServiceActivity, R.style.DatePickerTheme1,
                    { datepicker, selectedYear, selectedMonth, selectedDay ->
                        mYear = selectedYear
                        mMonth = selectedMonth
                        mDay = selectedDay

                        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
                        startDate = DateUtil.getAcademiaDateFormatFromLongDate(
                            dateFrom!!, mContext
                        )
                        binding.tvStartDate.text = startDate
                    }, mYear, mMonth, mDay
                )

                mDatePicker.setTitle("")


                // the start date may not be later than a chosen end date
                if (isToDateSet) {
                    val datePicker: DatePicker = mDatePicker.datePicker
                    datePicker.maxDate = dateTo!!
                }

                mDatePicker.show()
            }

            // Opens a picker seeded with the current end date. Confirming sets isToDateSet, which
            // from then on caps the start picker at dateTo.
            R.id.tvEndDate -> {
                ProjectUtils.hideKeyboard(this@EditServiceActivity)

                val mDatePicker = DatePickerDialog(
                    this@EditServiceActivity, R.style.DatePickerTheme1,
                    { datepicker, selectedYear, selectedMonth, selectedDay ->
                        mYear1 = selectedYear
                        mMonth1 = selectedMonth
                        mDay1 = selectedDay

                        dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                        endDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
                        binding.tvEndDate.text = endDate
                        isToDateSet = true
                    }, mYear1, mMonth1, mDay1
                )

                // Whenever the start field has text, the end picker cannot go below dateFrom.
                if (binding.tvStartDate.text.isNotEmpty()) {
                    val datePicker: DatePicker = mDatePicker.datePicker
                    datePicker.minDate = dateFrom!!
                }

                mDatePicker.setTitle("")
                mDatePicker.show()
            }

            // Builds the update body from the record's id and version, the selected ids, both
            // dates, the amount, the opt-in flag, the remark and the person id from shared
            // preferences, then hands it to checkPersonCovered. Any exception while building it is
            // logged and nothing is sent.
            R.id.btnSubmit -> {
                jsonObject = JSONObject()
                try {
                    // id and version come from the record as it was when the screen opened and are
                    // sent as strings.
                    jsonObject.put("id", "" + myServiceDto.id)
                    jsonObject.put("version", "" + myServiceDto.version)
                    jsonObject.put("billedUserType", "STUDENT")

                    // serviceNameId is parsed to Int so that the nested object carries a number.
                    // An empty id throws NumberFormatException, which the catch logs.
                    val listBean: Any =
                        JSONObject("{\"id\":" + serviceNameId.toInt() + "}")
                    jsonObject.put("service", listBean)

                    run {
                        // The dates are read back from the text views in the app's display format
                        // and rewritten as yyyy-MM-dd. If the helper returns null, the !! throws
                        // into the catch and nothing is sent.
                        val mDateFormat =
                            DateUtil.getAcademiaDateFormat(mContext)
                        fromDate = binding.tvStartDate.text.toString().trim()
                        fromDate = DateUtil.getDatePatternFormat2(
                            fromDate,
                            mDateFormat,
                            "yyyy-MM-dd"
                        )!!
                        tillDate = binding.tvEndDate.text.toString().trim()
                        tillDate = DateUtil.getDatePatternFormat2(
                            tillDate,
                            mDateFormat,
                            "yyyy-MM-dd"
                        )!!

                        jsonObject.put("fromDate", fromDate)
                        jsonObject.put("tillDate", tillDate)
                    }

                    // An empty id, meaning no plan has been selected yet, is sent as JSON null
                    // instead of an object.
                    if (feePlanId != "") {
                        val listBean2: Any =
                            JSONObject("{\"id\":" + feePlanId.toInt() + "}")
                        jsonObject.put("feePlan", listBean2)
                    } else {
                        jsonObject.put("feePlan", JSONObject.NULL)
                    }

                    if (feePlanStageId != "") {
                        val listBean3: Any =
                            JSONObject("{\"id\":" + feePlanStageId.toInt() + "}")
                        jsonObject.put("feePlanRuleStage", listBean3)
                    } else {
                        jsonObject.put("feePlanRuleStage", JSONObject.NULL)
                    }

                    jsonObject.put(
                        "amountToBePaid", binding.etAmountToBePaid.text.toString().trim()
                    )
                    // The checkbox means opt out, so a checked box sends isOpted false. The field
                    // keeps that value for updateService.
                    isOpted = !binding.cbOptOut.isChecked
                    jsonObject.put("isOpted", isOpted!!)

                    jsonObject.put("remarks", binding.etRemark.text.toString().trim())

                    // Only the person id from shared preferences is sent under person.
                    val listBean4: Any =
                        JSONObject().put("id", getSharedPrefrenceManager().personIDFromKey)
                    jsonObject.put("person", listBean4)

                    checkPersonCovered(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message)
                }
            }
        }
    }

    /**
     * Posts the body with a progress dialog showing. A "response" of "-1" forwards the same body
     * to updateService and leaves the dialog open for it to close, while any other value shows a
     * duplicate-record alert. Every other path closes the dialog here.
     */
    private fun checkPersonCovered(jsonObject: JSONObject) {
        showProgressDialog(mContext)

        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext,
            "${Flags.BASE_URL}rest/personServiceOpted/checkPersonCovered",
            false,
            jsonObject
        ) { success: Boolean, message: String?, response: Any? ->
            if (success) {
                try {
                    val responseObject = JSONObject(response.toString())
                    // optString gives an empty string when the key is missing, which is not "-1"
                    // and is therefore reported as a duplicate.
                    val result = responseObject.optString("response")
                    // "-1" means no existing record covers this person
                    if (result == "-1") {
                        updateService(jsonObject)
                    } else {
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            mContext,
                            getTranslationManager().getErrorTitleKey(),
                            getString(R.string.duplicate_record)
                        )
                    }
                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Posts the body to the update endpoint and closes the progress dialog that checkPersonCovered
     * opened before the result is handled.
     */
    private fun updateService(jsonObject: JSONObject?) {
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext,
            "${Flags.BASE_URL}rest/personServiceOpted/update",
            false,
            jsonObject
        ) { success: Boolean, message: String?, response: Any? ->

            hideProgressDialog()
            // A failed request is only logged, so the user stays on the screen with no alert.
            if (success) {
                try {
                    val responseObject = JSONObject(response.toString())
                    // optInt yields 0 for a missing or non-numeric value, so only a positive
                    // number counts as success, and 0 or below shows the generic error.
                    val result = responseObject.optInt("response")
                    if (result > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getTranslationManager().getSuccessTitleKey(),
                            getString(R.string.service_updated_successfully)
                        )
                        // dataUpdate is set to 0 when the service stays opted in and to 1 when it
                        // was opted out. For example, checking opt out gives isOpted false, so
                        // dataUpdate becomes 1 before the screen closes.
                        if (isOpted!!) {
                            AcademiaApp.dataUpdate = 0
                        } else {
                            AcademiaApp.dataUpdate = 1
                        }
                        finish()
                    } else {
                        ToastHelper.showAlert(
                            mContext,
                            getTranslationManager().getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showAlert(
                        mContext,
                        getTranslationManager().getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }


    /**
     * Shared by the close icon and back press. Only the positive button leaves, through the finish
     * override; the negative button just calls the base handler and the screen stays open.
     */
    private fun showConfirmationPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(
                getTranslationManager().getConfirmationMessageKey()
            )
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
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
     * Every exit, whether through the leave dialog or after a successful update, goes through
     * here, so each one plays the top slide animation after the activity finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }
}
