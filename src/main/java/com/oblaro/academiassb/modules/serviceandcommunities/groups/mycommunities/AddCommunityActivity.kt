/*
 * Lets the user add a community membership. On creation it fills the labels with translated text
 * and sets the date fields to today. It then loads community names with a GET request into a
 * spinner whose position 0 is a "Select" placeholder. The spinner listener keeps communityId and
 * preSelectedPos in step, and it undoes any pick whose id is in the list passed in the intent. The
 * joining date comes from a DatePickerDialog, which is rebuilt when the configuration changes,
 * using visibleYear/visibleMonth/visibleDay. Submit validates the form, POSTs a JSON body, and on
 * a well-formed reply sets AcademiaApp.isUpdate and finishes; close and back ask for confirmation
 * first.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities

import com.oblaro.academiassb.utils.Flags
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CommunityAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters.CommunityNameAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.Serializable
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class AddCommunityActivity : BaseActivity() {

    private lateinit var mContext: Context
    lateinit var binding: CommunityAddActivityBinding
    /**
     * Request body, rebuilt from scratch on each submit that passes validation.
     */
    private var jsonObject: JSONObject? = null
    /**
     * Built in the GET callback with the placeholder at index 0, so list indexes match spinner
     * positions one to one.
     */
    var communityNameList: ArrayList<CommunityNameDto>? = null
    private var communityNameAdapter: CommunityNameAdapter? = null
    /**
     * mYear, mMonth and mDay hold the last confirmed date; the month is zero-based as in Calendar,
     * so March is stored as 2.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Epoch-style long from DateUtil.getLongDateFormat, recomputed from mYear/mMonth/mDay whenever
     * a date is set.
     */
    private var dateFrom: Long? = null
    private var calendarDefault: Calendar? = null
    /**
     * String form of the selected item's id, written by the spinner listener and parsed back to
     * Int on submit; the placeholder gives "0".
     */
    var communityId = ""
    /**
     * Display text written into tvDOJ; submit reads the text view, not this field.
     */
    private var joiningDate = ""

    private val TAG = "AddCommunityActivity"
    /**
     * True from opening the picker until a date is set or the dialog is cancelled;
     * onConfigurationChanged rebuilds the dialog only while this is true.
     */
    private var isCalendarOpen = false
    /**
     * visibleYear, visibleMonth and visibleDay track the date currently shown in the open picker,
     * so a rebuilt dialog can reopen on it; 0 means fall back to the confirmed date.
     */
    private var visibleYear = 0
    private var visibleMonth = 0
    private var visibleDay = 0
    private var currentDatePicker: DatePickerDialog? = null
    /**
     * Ids from the intent, handed to the adapter and checked by the spinner listener; null or
     * empty means every item is accepted.
     */
    var tempCommunityNameIdList: ArrayList<Int>? = null
    /**
     * Last spinner position the listener accepted; picking an excluded id jumps back to it.
     */
    var preSelectedPos = 0

    /**
     * The binding must be inflated before initialize writes into its views, and initialize must
     * run before the network load because the callback reads tempCommunityNameIdList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This property exists only from API 29; turning it off stops the system drawing a
        // contrast scrim behind the navigation bar in edge-to-edge mode.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        binding = CommunityAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
        populateCommunityNameContents()
        firebaseEventLog("MY_COMMUNITIES_ADD")
    }

    private fun initialize() {
        // API 33 and up use the typed overload of getSerializableExtra; older versions use the
        // deprecated untyped call and a cast.
        val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("community_list", ArrayList::class.java)!!
        } else {
            intent.getSerializableExtra("community_list") as ArrayList<*>?
        }
        tempCommunityNameIdList = serializableExtra as ArrayList<Int>?

        binding.includeTB.tvTitle.text = translationManager.addCommunityKey
        binding.tvCommunityName1.text = translationManager.communityNameKey
        binding.tvDOJ1.text = translationManager.dateOfJoiningKey
        binding.tvRemark1.text = translationManager.remarksKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorGroups,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        this.adjustToolbarIcons(binding.includeTB.groupToolbar)

        // The date state starts at today, so the first picker opens on today's date.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)

        // The activity itself is the listener for all three views; onClick dispatches on the view
        // id.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.tvDOJ.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // The spinner stays disabled until the list loads successfully; every failure path below
        // leaves it disabled.
        ProjectUtils.disableSpinner2(binding.spnCommunityName, false)
    }

    private fun populateCommunityNameContents() {
        // The query sends the program batch seat type id from NetworkCalls plus fixed paging
        // values.
        val net = NetworkCalls(mContext)
        val map: HashMap<String, String> = java.util.HashMap()
        map["pbsIds"] = net.programBatchSeatTypeId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        net.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/community/findAll",
            true,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    val responseJson = JSONObject(response.toString());
                    // A missing "whatever" key throws, which the catch below handles by logging
                    // and keeping the spinner disabled.
                    val array = responseJson.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCommunityName, true)

                    communityNameList = ArrayList()
                    // Placeholder with id 0; submit refuses position 0.
                    communityNameList!!.add(CommunityNameDto(0, "Select"))
                    for (j in 0 until array.length()) {
                        val obj1 = array.optJSONObject(j)
                        // optInt and optString give 0 and an empty string when a field is missing,
                        // so such entries are still added.
                        val id = obj1.optInt("id")
                        val value = obj1.optString("value")
                        communityNameList!!.add(CommunityNameDto(id, value))
                    }

                    communityNameAdapter = CommunityNameAdapter(
                        mContext,
                        communityNameList,
                        tempCommunityNameIdList
                    )
                    binding.spnCommunityName.adapter = communityNameAdapter

                    // The listener is attached after the adapter, so the spinner's first automatic
                    // selection of position 0 sets communityId to "0".
                    binding.spnCommunityName.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                val dto = communityNameList!![position]
                                communityId = dto.id.toString()

                                // Example: the excluded ids are [5, 9], preSelectedPos is 1, and
                                // the user picks position 3 whose id is 9. communityId briefly
                                // becomes "9", then setSelection(1) fires this listener again for
                                // position 1, which is accepted and overwrites communityId.
                                if (tempCommunityNameIdList != null && tempCommunityNameIdList!!.size > 0) {
                                    if (tempCommunityNameIdList!!.contains(dto.id)) {
                                        binding.spnCommunityName.setSelection(preSelectedPos)
                                    } else {
                                        preSelectedPos = position
                                    }
                                } else {
                                    preSelectedPos = position
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    ProjectUtils.disableSpinner2(binding.spnCommunityName, false)
                }
            } else {
                // Server or network failure: the message is logged and toasted, and the spinner
                // stays disabled.
                ProjectUtils.showLog(TAG, "" + message)
                ProjectUtils.disableSpinner2(binding.spnCommunityName, false)
                ProjectUtils.showLong(mContext, message)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnSubmit -> {
                // Position 0 is the placeholder, so no real community is chosen yet.
                if (binding.spnCommunityName.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.communityNameKey
                    )
                } else if (binding.tvDOJ.text.toString()
                        .equals("", ignoreCase = true)
                ) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.dateOfJoiningKey
                    )
                } else {
                    val net = NetworkCalls(mContext)
                    jsonObject = JSONObject()
                    try {
                        // Body shape: id and version empty, community {id}, joiningDate, isOpted
                        // true, remark, and person {id} taken from shared preferences.
                        jsonObject!!.put("id", "")
                        jsonObject!!.put("version", "")

                        val id = communityId.toInt()
                        val objCommunity = JSONObject()
                        objCommunity.put("id", id)
                        jsonObject!!.put("community", objCommunity)

                        // tvDOJ shows the date in the app's configured pattern; it is converted to
                        // yyyy-MM-dd for the server.
                        val dateFormat = DateUtil.getAcademiaDateFormat(mContext)

                        val date = DateUtil.getDatePatternFormat2(
                            binding.tvDOJ.text.toString().trim(),
                            dateFormat,
                            "yyyy-MM-dd"
                        )
                        jsonObject!!.put(
                            "joiningDate",
                            date
                        )
                        jsonObject!!.put("isOpted", true)
                        jsonObject!!.put("remark", binding.etRemark.text.toString().trim())
                        val objPerson = JSONObject()
                        objPerson.put("id", sharedPrefrenceManager.personIDFromKey)
                        jsonObject!!.put("person", objPerson)

                        net.getResponseWithPostJSONObjectMethod(
                            mContext,
                            "${Flags.BASE_URL}rest/personCommunity/create",
                            true,
                            jsonObject
                        ) { success, message, response ->
                            if (success) {
                                try {
                                    // Success is judged only by a "response" key in the reply; a
                                    // reply without it shows the generic error.
                                    if (JSONObject(response.toString()).has("response")) {
                                        ToastHelper.showSuccess(
                                            mContext,
                                            translationManager.successTitleKey,
                                            getString(R.string.community_added_successfully)
                                        )
                                        // Set before finish so the flag is already in place when
                                        // this screen closes.
                                        AcademiaApp.isUpdate = true
                                        finish()
                                    } else {
                                        ToastHelper.showAlert(
                                            mContext,
                                            translationManager.errorTitleKey,
                                            getString(R.string.something_went_wrong)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ToastHelper.showAlert(
                                        mContext,
                                        translationManager.errorTitleKey,
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else {
                                ProjectUtils.showLog(TAG, "" + message)
                                ToastHelper.showAlert(
                                    mContext,
                                    translationManager.errorTitleKey,
                                    message
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        // Only errors thrown while building the body land here; they are logged
                        // and the user sees nothing.
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, e.message)
                    }
                }
            }

            R.id.ivClose -> showConfirmationPopup()
            R.id.tvDOJ -> {
                // Zeroing these makes the picker open on the last confirmed date rather than a
                // date scrolled to in a dialog that was cancelled.
                visibleYear = 0
                visibleMonth = 0
                visibleDay = 0
                showSinceDatePickerDialog()
            }

        }
    }

    /**
     * This is reached only from the tvDOJ click, which zeroes the visible fields, so the dialog
     * opens on mYear/mMonth/mDay.
     */
    private fun showSinceDatePickerDialog() {
        isCalendarOpen = true
        // Confirming a date stores it as the confirmed date, formats it for display and clears the
        // open flag.
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mYear = year
            mMonth = monthOfYear
            mDay = dayOfMonth
            dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
            joiningDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)

            binding.tvDOJ.text = joiningDate
            isCalendarOpen = false
        }
        currentDatePicker = DatePickerDialog(
            this, R.style.DatePickerTheme2, listener,
            (if (visibleYear == 0) mYear else visibleYear),
            if (visibleMonth == 0) mMonth else visibleMonth,
            if (visibleDay == 0) mDay else visibleDay
        )
        currentDatePicker?.setTitle("")
        currentDatePicker?.show()
        // Cancelling clears the flag, so a later rotation does not bring the dialog back.
        currentDatePicker?.setOnCancelListener { isCalendarOpen = false }

        // The visible fields are seeded from the shown picker, and init registers a change
        // listener so each scroll updates them for a later rebuild.
        val datePicker: DatePicker = currentDatePicker!!.datePicker
        visibleYear = datePicker.year
        visibleMonth = datePicker.month
        visibleDay = datePicker.dayOfMonth
        datePicker.init(
            datePicker.year,
            datePicker.month,
            datePicker.dayOfMonth
        ) { _, year, month, day ->
            visibleYear = year
            visibleMonth = month
            visibleDay = day
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding lets the picker take a layout suited to the new orientation or size.
        if (isCalendarOpen) { // Check if DatePickerDialog is open
            updateCalendarLayout()
        }
    }

    private fun updateCalendarLayout() {
        // The old dialog is dismissed first so that only one picker is shown and currentDatePicker
        // points at the live one.
        currentDatePicker?.dismiss() // Dismiss old dialog

        // Recreate DatePickerDialog
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mYear = year
            mMonth = monthOfYear
            mDay = dayOfMonth
            dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
            joiningDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
            binding.tvDOJ.text = joiningDate
            isCalendarOpen = false
        }

        // This uses the visible fields directly with no zero fallback; they were set when the
        // first dialog opened.
        currentDatePicker = DatePickerDialog(
            this, R.style.DatePickerTheme2, listener,
            visibleYear, visibleMonth, visibleDay
        )
        currentDatePicker?.setTitle("")
        currentDatePicker?.show()
        currentDatePicker?.setOnCancelListener { isCalendarOpen = false }

        // Reinitialize the date picker to keep the current selection
        val datePicker: DatePicker = currentDatePicker!!.datePicker
        // The new dialog has a new DatePicker, so the change listener must be registered again to
        // keep tracking scrolls.
        datePicker.init(
            visibleYear, visibleMonth, visibleDay
        ) { _, year, month, day ->
            visibleYear = year
            visibleMonth = month
            visibleDay = day
        }
    }

    private fun showConfirmationPopup() {
        // "Leave" finishes the activity; "stay" only closes the dialog, and the form keeps its
        // input.
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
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
     * Every exit path, including a successful submit and confirmed leave, goes through here and
     * gets the slide-out-top animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * super is not called, so back never closes the screen directly; it always goes through the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        showConfirmationPopup()
    }
}
