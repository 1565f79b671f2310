/*
 * Shows a person's medical aid details during re-registration, lets the user edit them and attach
 * a file, and returns them to the calling screen as a JSON string under the "Medical_Details"
 * extra. The starting values come from that same extra when it is passed. Otherwise they come from
 * a server lookup, which then starts the blood-group request, which in turn starts the
 * country-code request. Each step in this chain starts the next even after a failure, so both
 * spinners are always attempted. Next checks the form, uploads a newly picked file if there is
 * one, and builds the result from the form. The two skip controls build it from the loaded JSON
 * instead, and the close dialog returns the incoming string unchanged. The validity date passes
 * between visits through the shared-preference key "time_in_long".
 */
package com.oblaro.academiassb.modules.reregistration.medicalcondition

import com.oblaro.academiassb.utils.Flags
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts

import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.databinding.ReregistrationMedicalDetailsBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper.showAlert
import com.oblaro.academiassb.managers.ZipManager
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.DateUtil.Companion.getAcademiaDateFormatFromLongDate
import com.oblaro.academiassb.utils.DateUtil.Companion.getDatePatternFormat2
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.ProjectUtils.disableSpinner
import com.oblaro.academiassb.utils.ProjectUtils.getCorrectedString
import com.oblaro.academiassb.utils.ProjectUtils.getExtensionType
import com.oblaro.academiassb.utils.ProjectUtils.hasAndroid13
import com.oblaro.academiassb.utils.ProjectUtils.hasPermissionInManifest
import com.oblaro.academiassb.utils.ProjectUtils.hideKeyboard
import com.oblaro.academiassb.utils.ProjectUtils.isPhoneNumberValid
import com.oblaro.academiassb.utils.ProjectUtils.preventTwoClick
import com.oblaro.academiassb.utils.ProjectUtils.showLog
import com.oblaro.academiassb.utils.ProjectUtils.showLong
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

/**
 * Every tappable view registers the activity itself as its click listener, so all taps arrive in
 * onClick and are told apart by view id.
 */
class ReregistrationMedicalDetailsActivity : BaseActivity() {
    /**
     * Inflated in onCreate before initialize runs; every method here reads and writes the screen
     * through it, so nothing may touch it earlier.
     */
    lateinit var binding: ReregistrationMedicalDetailsBinding
    private lateinit var mContext: Context
    /**
     * Blood type read from the loaded JSON. populateBloodGroupContent uses it to preselect the
     * matching spinner entry, and both load paths set it before starting that request.
     */
    private var bloodType: String = ""
    /**
     * Display text of the last date picked in the dialog; it only feeds the validity label.
     */
    private var startDate: String = ""
    /**
     * Spinner index to preselect, shared by the blood-type and country-code loaders, which run one
     * after the other. The country loader resets it to 0 before searching. The blood-type loader
     * does not, so when nothing matches it keeps its earlier value, which is 0, the Select entry,
     * on the first load.
     */
    private var isWeatherDefault = 0
    /**
     * Year, month and day that the date dialog opens on. They start at today and follow each pick.
     * mMonth is zero-based, because Calendar and DatePickerDialog both count months from 0.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    /**
     * Details fetched from the server. It is non-null only after getMedicalDetailsContent has
     * parsed a response, and the skip and submit paths then prefer it over the passed extra.
     */
    private var jsonMedicalDetails: JSONObject? = null
    private var calendarDefault: Calendar? = null
    /**
     * Epoch value of the picked validity date. The same value is written to shared preferences
     * under "time_in_long".
     */
    private var dateStart: Long? = null
    /**
     * Blood-type spinner items: a leading "Select" entry, then the server's blood groups in
     * response order.
     */
    private var bloodTypeList: ArrayList<String>? = null
    private var countryCodeAdapter: CountryCodeAdapter? = null
    /**
     * Country entries backing the country-code spinner, in response order. The spinner's selected
     * index points into this list.
     */
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    /**
     * Allowed contact-number length range, passed to isPhoneNumberValid by both the live text
     * check and the Next check. It starts at 7 to 15 and is replaced by the selected country's
     * digit limits. For example, a country with minimumDigit 9 and maximumDigit 10 makes the
     * message read "between 9 to 10".
     */
    var lengthMax = 15
    var lengthMini = 7
    /**
     * ISD code of the saved practitioner number. When it is non-empty, the country spinner starts
     * on the entry with the same isdCode, ignoring case. When it is empty, the spinner starts on
     * the entry flagged as default.
     */
    var mobileCountryCode: String = ""
    /**
     * Name shown for the attachment. It is the text after the last slash of the stored path, of
     * the picked path, or of the zip file built for a document.
     */
    private var docFileName: String = ""
    /**
     * Uri returned by the file picker. ivCancel clears it.
     */
    private var uri: Uri? = null
    /**
     * Local file to upload on Next. The picker sets it and then replaces it with the compressed or
     * zipped copy. ivCancel and an oversize pick clear it. When it is non-null and getDocumentName
     * is empty, Next goes through tempDocumentUpload.
     */
    private var filePath: File? = null
    /**
     * Human-readable size of the file to upload, shown in brackets beside the attachment name.
     */
    private var fileSize: String? = null
    /**
     * Source JSON from which submitForm reads documentId and id. It is reassigned on every submit.
     */
    private var getJsonObject: JSONObject? = null
    /**
     * Source JSON used only by the toolbar skip. The bottom skip button uses a local variable of
     * the same name instead.
     */
    private var medicalDetails: JSONObject? = null

    /**
     * It stores the medical details JSON passed to this screen.
     */
    private var getMedicalDetailsJson: String = ""
    /**
     * Server path of an attachment that already exists in the loaded details. While it is
     * non-empty, Next submits this path without uploading anything; ivCancel clears it.
     */
    private var getDocumentName: String = ""
    private val TAG = "ReregistrationMedicalDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must be inflated and set as content before initialize, because initialize
        // writes to its views straight away.
        binding = ReregistrationMedicalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLog(TAG, "onCreate")
        // mContext is set before initialize because every helper, dialog and request below takes
        // it.
        mContext = this
        initialize()
    }

    /**
     * The function initializes various components and sets up listeners for a contact number input
     * field in an Android app.
     */
    private fun initialize() {
        // Labels come from translationManager. Required fields have their label passed through
        // asterisk.
        binding.includeTB.tvTitle.text = translationManager.medicalDetailsKey
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        // Seeds the date dialog with today's date. The tvValidTill branch of onClick reuses mYear,
        // mMonth and mDay as the dialog's starting date.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)

        binding.tvScheme1.text = asterisk(translationManager.schemeKey)
        binding.tvOption1.text = translationManager.optionKey
        binding.tvPrincipleMember.text = asterisk(translationManager.principleMemberKey)

        binding.tvMembershipNumber.text = asterisk(translationManager.membershipNumberKey)
        binding.tvValidTill1.text = translationManager.validTillKey
        binding.tvBloodType1.text = translationManager.bloodTypeKey
        binding.tvChildDependentCode1.text = translationManager.childDependencyCodeKey
        binding.tvFamilyDetails1.text = translationManager.familyPractitionerDetailsKey
        binding.tvName1.text = asterisk(translationManager.nameKey)
        binding.tvContactNumber1.text = asterisk(translationManager.contactNumberKey)
        binding.tvSelectFile1.text = translationManager.medicalAidDocumentKey
        binding.btnNext.text = translationManager.nextKey
        binding.btnBrowse.text = translationManager.browseFilesKey

        // Each of these ids needs a branch in onClick, because the activity is their only
        // listener.
        binding.includeTB.ivClose.setOnClickListener(this)
        // The toolbar skip is hidden by default in the layout, is made visible here, and is
        // handled by the tvSkip branch of onClick.
        binding.includeTB.tvSkip.visibility = View.VISIBLE
        binding.includeTB.tvSkip.setOnClickListener(this)
        binding.tvValidTill.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
        // The caller may pass earlier details as a JSON string under "Medical_Details". The cast
        // expects that extra to be a String.
        if (intent.hasExtra("Medical_Details")) {
            getMedicalDetailsJson = intent.getSerializableExtra("Medical_Details") as String
        }
        // Checks the contact number on every edit against the current length range. An empty field
        // gets no error. An invalid value sets the field's error text and moves focus back to the
        // field.
        binding.etContactNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!charSequence.toString().equals("", ignoreCase = true)) {
                    if (!isPhoneNumberValid(
                            lengthMini,
                            lengthMax,
                            binding.etContactNumber.text.toString()
                        )
                    ) {
                        binding.etContactNumber.error =
                            "Please enter Contact Number between $lengthMini to $lengthMax"
                        binding.etContactNumber.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // An empty string means nothing was passed, so the details are fetched from the server.
        // Otherwise the passed JSON fills the form and the blood-type request starts directly.
        // Both paths end in populateBloodGroupContent, which then chains to the country-code
        // request.
        if (getMedicalDetailsJson == "") {
            getMedicalDetailsContent()
        } else {
            try {
                val jsonObject = JSONObject(getMedicalDetailsJson)
                // Fields are read only when the JSON has a scheme key; without one, the form stays
                // empty but the lookups still run. optString returns an empty string for a missing
                // key, and each value passes through getCorrectedString before display.
                if (jsonObject.has("scheme")) {
                    binding.etScheme.setText(
                        getCorrectedString(
                            jsonObject.optString("scheme")
                        )
                    )
                    binding.etOption.setText(
                        getCorrectedString(
                            jsonObject.optString("option")
                        )
                    )
                    binding.etPrincipleMember.setText(
                        getCorrectedString(
                            jsonObject.optString("principleMember")
                        )
                    )
                    // The passed JSON's own validTill is not read here. The date comes from the
                    // value stored under "time_in_long" by an earlier fetch or date pick. A stored
                    // value of 0 or less leaves the label as laid out.
                    val longValue: Long = sharedPrefrenceManager.getTimeInLong("time_in_long")
                    if (longValue > 0) {
                        val date = getAcademiaDateFormatFromLongDate(longValue, mContext)
                        binding.tvValidTill.text = date
                    }
                    // Kept for populateBloodGroupContent, which runs after this block and
                    // preselects the matching entry.
                    bloodType = jsonObject.optString("bloodType")
                    binding.etChildDependentCode.setText(
                        getCorrectedString(jsonObject.optString("childDependentCode"))
                    )
                    binding.etMembershipNumber.setText(
                        getCorrectedString(jsonObject.optString("membershipNumber"))
                    )
                    binding.etName.setText(
                        getCorrectedString(jsonObject.optString("familyPractionerName"))
                    )
                    // Stored rather than shown, because the country spinner is built later and
                    // this value picks its starting entry.
                    mobileCountryCode =
                        getCorrectedString(jsonObject.optString("familyPractionerCountryCode"))
                    binding.etContactNumber.setText(
                        getCorrectedString(jsonObject.optString("familyPractionerContactNumber"))
                    )
                    // An existing attachment swaps the browse row for the attachment row and
                    // records its server path in getDocumentName, so Next will not upload again. A
                    // path such as folder/report.pdf is shown as report.pdf.
                    val jsonObject1 = jsonObject.optJSONObject("medicalAidDocument")
                    if (jsonObject1 != null) {
                        getDocumentName = jsonObject1.optString("path")
                        binding.llAttachment.visibility = View.VISIBLE
                        binding.llSelectFile.visibility = View.GONE
                        docFileName =
                            getDocumentName.substring(getDocumentName.lastIndexOf("/") + 1)
                        binding.tvAttachment.text = docFileName
                        binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                    }
                }
                populateBloodGroupContent()
            } catch (e: Exception) {
                e.printStackTrace()
                populateBloodGroupContent()
                showLog(TAG, "" + e.message)
            }
        }

    }

    /**
     * The function `getMedicalDetailsContent` makes a network request to retrieve medical details
     * content from a specified URL.
     */
    private fun getMedicalDetailsContent() {
        // NetworkCalls supplies the person id, which is sent as the personId query parameter.
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        requestParams["personId"] = networkCalls.personId.toString()
        // The progress dialog shown here stays up through the blood-type request. It is hidden
        // only when the country-code request answers.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/medicalDetail/person/findByPersonId",
            false,
            requestParams
        ) { success, message, response ->
            if (success) {
                try {
                    // The parsed response is kept in jsonMedicalDetails, so the skip and submit
                    // paths later read from it instead of the passed extra.
                    jsonMedicalDetails = JSONObject(response.toString())
                    if (jsonMedicalDetails!!.has("scheme")) {
                        binding.etScheme.setText(
                            getCorrectedString(
                                jsonMedicalDetails!!.optString("scheme")
                            )
                        )
                        binding.etOption.setText(
                            getCorrectedString(
                                jsonMedicalDetails!!.optString("option")
                            )
                        )
                        binding.etPrincipleMember.setText(
                            getCorrectedString(
                                jsonMedicalDetails!!.optString("principleMember")
                            )
                        )
                        // optLong gives 0 when validTill is missing, and that 0 is still stored
                        // under "time_in_long". Only a positive value is formatted into the label.
                        // For the server's value to show up when the screen is next opened with
                        // passed details, it must be stored here.
                        val longValue: Long =
                            jsonMedicalDetails!!.optLong("validTill")
                        sharedPrefrenceManager.setTimeInLong("time_in_long", longValue)
                        if (longValue > 0) {
                            val date = getAcademiaDateFormatFromLongDate(longValue, mContext)
                            binding.tvValidTill.text = date
                        }
                        bloodType = jsonMedicalDetails!!.optString("bloodType")
                        binding.etChildDependentCode.setText(
                            getCorrectedString(jsonMedicalDetails!!.optString("childDependentCode"))
                        )
                        binding.etMembershipNumber.setText(
                            getCorrectedString(jsonMedicalDetails!!.optString("membershipNumber"))
                        )
                        binding.etName.setText(
                            getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerName"))
                        )
                        mobileCountryCode =
                            getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerCountryCode"))
                        binding.etContactNumber.setText(
                            getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerContactNumber"))
                        )
                        // Same attachment handling as the passed-JSON path: a document object
                        // switches to the attachment row and keeps its path, so Next reuses it.
                        val jsonObject = jsonMedicalDetails!!.optJSONObject("medicalAidDocument")
                        if (jsonObject != null) {
                            getDocumentName = jsonObject.optString("path")
                            binding.llAttachment.visibility = View.VISIBLE
                            binding.llSelectFile.visibility = View.GONE
                            docFileName =
                                getDocumentName.substring(getDocumentName.lastIndexOf("/") + 1)
                            binding.tvAttachment.text = docFileName
                            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                        }
                    }
                    // Reached after both a success and a parse error, so the chain goes on in
                    // every case.
                    populateBloodGroupContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateBloodGroupContent()
                    showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request still moves on to the blood groups and leaves the form empty.
                populateBloodGroupContent()
                showLog(TAG, message)
            }
        }
    }

    /**
     * The function `populateBloodGroupContent` makes a network request to retrieve blood group
     * content and populates a spinner with the response data.
     */
    private fun populateBloodGroupContent() {
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        // page 1, start 0 and limit -1 are sent as query values for the list request. The
        // country-code request sends the same three.
        requestParams["page"] = "1"
        requestParams["start"] = "0"
        requestParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/pickListItem/findAllBloodGroups",
            false,
            requestParams
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // Each array element is added by its string form; elements are not parsed as
                    // objects here.
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    bloodTypeList = ArrayList<String>()
                    // The leading "Select" entry sits at index 0, so server items start at index
                    // 1. A saved blood type that matches none of them leaves the selection on the
                    // index already in isWeatherDefault.
                    bloodTypeList!!.add("Select")
                    var i = 0
                    while (i < jsonArray.length()) {
                        val string = jsonArray[i].toString()
                        bloodTypeList!!.add(string)
                        i++
                    }
                    if (!bloodTypeList!!.isEmpty()) {
                        var i = 0
                        // Linear search for the loaded bloodType, stopping at the first exact
                        // match. For example, items Select, A+, B+ with a saved B+ give index 2.
                        while (i < bloodTypeList!!.size) {
                            val `object` = bloodTypeList!![i]
                            if (`object` == bloodType) {
                                isWeatherDefault = i
                                break
                            }
                            i++
                        }
                        val arrayAdapter = ArrayAdapter(
                            mContext,
                            android.R.layout.simple_dropdown_item_1line,
                            bloodTypeList!!
                        )
                        binding.spnBloodType.adapter = arrayAdapter
                        binding.spnBloodType.setSelection(isWeatherDefault)
                        // The country-code request starts only after the blood-type spinner is
                        // set, so the two loaders never write isWeatherDefault at the same time.
                        populateCountryCodeContent()
                    }
                } catch (e: Exception) {
                    // On a parse error or a failed request, the country codes are still loaded and
                    // the blood-type spinner is passed to disableSpinner.
                    e.printStackTrace()
                    populateCountryCodeContent()
                    showLog(TAG, "" + e.message)
                    disableSpinner(binding.spnBloodType)
                }
            } else {
                populateCountryCodeContent()
                disableSpinner(binding.spnBloodType)
            }
        }
    }

    /**
     * This function populates a country code dropdown with data fetched from an API and sets the default
     * selection.
     */
    private fun populateCountryCodeContent() {
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        requestParams["page"] = "1"
        requestParams["start"] = "0"
        requestParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/countryResource/findAll",
            false,
            requestParams
        ) { success, message, response ->
            hideProgressDialog()
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    countryCodeList = ArrayList<CountryCodeDto>()
                    // Each element becomes a CountryCodeDto. Missing fields fall back to the opt
                    // defaults: 0 for id, an empty string for text and false for the default flag.
                    // The digit limits stay strings until an entry is selected.
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)

                        val id: Int = jsonObject1.optInt("id")
                        val isdCode: String = jsonObject1.optString("isdCode")
                        val whetherDefault: Boolean =
                            jsonObject1.optBoolean("whetherDefault")
                        val maximumDigit: String = jsonObject1.optString("maximumDigit")
                        val minimumDigit: String = jsonObject1.optString("minimumDigit")
                        val countryName: String = jsonObject1.optString("countryName")
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault
                            )
                        )
                    }
                    if (!countryCodeList!!.isEmpty()) {
                        // Selection rule: with a saved ISD code, pick the first entry whose
                        // isdCode matches it, ignoring case; without one, pick the first entry
                        // flagged whetherDefault; if nothing qualifies, use index 0. For example,
                        // a saved +44 that matches the third entry gives index 2.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val `object`: CountryCodeDto = countryCodeList!!.get(i)
                            if (!mobileCountryCode.equals("", ignoreCase = true)) {
                                if (`object`.isdCode.equals(mobileCountryCode, ignoreCase = true)) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (`object`.isWhetherDefault) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        countryCodeAdapter = CountryCodeAdapter(mContext, countryCodeList!!)
                        binding.spnCountryCode.adapter = countryCodeAdapter
                        binding.spnCountryCode.setSelection(isWeatherDefault)
                        // Each selection replaces the length range used by both contact-number
                        // checks with that country's limits.
                        binding.spnCountryCode.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    adapterView: AdapterView<*>?,
                                    view: View?,
                                    i: Int,
                                    l: Long
                                ) {
                                    val countryCodeDto = adapterView!!.getItemAtPosition(i) as CountryCodeDto
                                    val maximumDigit = countryCodeDto.maximumDigit
                                    val minimumDigit = countryCodeDto.minimumDigit
                                    // An empty maximumDigit keeps the current range. Otherwise
                                    // both digit strings are converted with toInt; for example, 10
                                    // and 9 make lengthMax 10 and lengthMini 9.
                                    if (!maximumDigit.equals("", ignoreCase = true)) {
                                        lengthMax = maximumDigit.toInt()
                                        lengthMini = minimumDigit.toInt()
                                    }
                                }

                                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                            }
                    }
                } catch (e: Exception) {
                    // On any error, the country spinner is passed to disableSpinner and the length
                    // range stays as it was.
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                    disableSpinner(binding.spnCountryCode)
                }
            } else {
                disableSpinner(binding.spnCountryCode)
            }
        }
    }

    /**
     * The function handles click events for various buttons and performs corresponding actions based on
     * the clicked button.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        // view is asserted non-null. Each branch below matches one of the ids registered in
        // initialize.
        when (view!!.id) {
            // When hasAndroid13 reports true, the picker opens directly. Otherwise
            // hasPermissionInManifest is called with request code 100, the same code that
            // onRequestPermissionsResult checks, and the picker opens here only when it returns
            // true.
            R.id.btnBrowse -> if (hasAndroid13()) {
                pickFileFromStorage()
            } else {
                val result: Boolean = hasPermissionInManifest(
                    this,
                    100,
                    ScopedStorageHelper.permissionReadOnly
                )
                if (result) {
                    pickFileFromStorage()
                }
            }

            R.id.btnNext -> {
                // preventTwoClick runs before any check, so it applies on every tap, whether the
                // form is valid or not.
                preventTwoClick(binding.btnNext)
                // Fields are checked in screen order, and only the first failure is reported, with
                // focus moved to that field. Option and child dependent code are never checked.
                if (binding.etScheme.text.toString().trim().length == 0) {
                    showLong(mContext, "Please enter scheme")
                    binding.etScheme.requestFocus()
                } else if (binding.etPrincipleMember.text.toString().trim().length == 0) {
                    showLong(mContext, "Please enter principle member")
                    binding.etPrincipleMember.requestFocus()
                } else if (binding.etMembershipNumber.text.toString().trim().length == 0) {
                    showLong(mContext, "Please enter membership number")
                    binding.etMembershipNumber.requestFocus()
                } else if (binding.etName.text.toString().trim().length == 0) {
                    showLong(mContext, "Please enter name")
                    binding.etName.requestFocus()
                } else if (!isPhoneNumberValid(
                        lengthMini,
                        lengthMax,
                        binding.etContactNumber.text.toString()
                    )
                ) {
                    // Uses the same range as the live text check, so the message shows the
                    // selected country's limits.
                    showLong(
                        mContext,
                        "Please enter contact number between $lengthMini to $lengthMax"
                    )
                    binding.etContactNumber.requestFocus()
                } else if (getDocumentName == "") {
                    if (filePath == null) {
                        submitForm(getDocumentName)
                    } else {
                        tempDocumentUpload(filePath!!)
                    }
                } else {
                    submitForm(getDocumentName)
                }
            }

            R.id.btnSkip -> {
                // Skipping returns the loaded details without the form's edits. The source is the
                // fetched JSON if there is one, else the passed string, else an empty object; from
                // an empty object, optString gives empty strings and optLong gives 0.
                val medicalDetails = if (jsonMedicalDetails != null) {
                    jsonMedicalDetails
                } else {
                    JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
                }
                val getJsonObject = JSONObject()
                try {
                    getJsonObject.put("module", "MedicalDetail")
                    // The upload path, documentId and id are sent blank. medicalAidDocument is
                    // copied as an object; when the source has none, optJSONObject gives null and
                    // put leaves that key out.
                    getJsonObject.put("medicalAidDocumentUploadPath", "")
                    getJsonObject.put("documentId", "")
                    getJsonObject.put("id", "")
                    getJsonObject.put("scheme", getCorrectedString(medicalDetails!!.optString("scheme")))
                    getJsonObject.put("option", getCorrectedString(medicalDetails.optString("option")))
                    getJsonObject.put("principleMember", getCorrectedString(medicalDetails.optString("principleMember")))
                    getJsonObject.put("membershipNumber", getCorrectedString(medicalDetails.optString("membershipNumber")))
                    getJsonObject.put("validTill", medicalDetails.optLong("validTill"))
                    getJsonObject.put("bloodType", getCorrectedString(medicalDetails.optString("bloodType")))
                    getJsonObject.put("childDependentCode", getCorrectedString(medicalDetails.optString("childDependentCode")))
                    getJsonObject.put("familyPractionerName", getCorrectedString(medicalDetails.optString("familyPractionerName")))
                    getJsonObject.put("familyPractionerCountryCode", getCorrectedString(medicalDetails.optString("familyPractionerCountryCode")))
                    getJsonObject.put("familyPractionerContactNumber", getCorrectedString(medicalDetails.optString("familyPractionerContactNumber")))
                    getJsonObject.put("medicalAidDocument", medicalDetails.optJSONObject("medicalAidDocument"))
                    val person = JSONObject()
                    person.put("id", sharedPrefrenceManager.personIDFromKey)
                    getJsonObject.put("person", person)
                    showLog(TAG, "" + getJsonObject)
                    // Marks the step as done app-wide, then returns the JSON string under the same
                    // "Medical_Details" key that the screen reads on entry, so the caller can pass
                    // it back in later.
                    AcademiaApp.isMedicalDetailsDone = true
                    val intent = Intent()
                    intent.putExtra("Medical_Details", getJsonObject.toString())
                    setResult(RESULT_OK, intent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey, getString(R.string.something_went_wrong)
                    )
                }
            }
            R.id.tvSkip -> {
                    // Builds the same result as the bottom skip button and also logs an analytics
                    // event. Its source is stored in the medicalDetails field rather than in a
                    // local variable.
                    firebaseEventLog("REREGISTRATION_MEDICAL_CONDITION_SKIP");
                    medicalDetails = if (jsonMedicalDetails != null) {
                    jsonMedicalDetails
                } else {
                    JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
                }
                val getJsonObject = JSONObject()
                try {
                    getJsonObject.put("module", "MedicalDetail")
                    getJsonObject.put("medicalAidDocumentUploadPath", "")
                    getJsonObject.put("documentId", "")
                    getJsonObject.put("id", "")
                    getJsonObject.put("scheme", getCorrectedString(medicalDetails!!.optString("scheme")))
                    getJsonObject.put("option", getCorrectedString(medicalDetails!!.optString("option")))
                    getJsonObject.put("principleMember", getCorrectedString(medicalDetails!!.optString("principleMember")))
                    getJsonObject.put("membershipNumber", getCorrectedString(medicalDetails!!.optString("membershipNumber")))
                    getJsonObject.put("validTill", medicalDetails!!.optLong("validTill"))
                    getJsonObject.put("bloodType", getCorrectedString(medicalDetails!!.optString("bloodType")))
                    getJsonObject.put("childDependentCode", getCorrectedString(medicalDetails!!.optString("childDependentCode")))
                    getJsonObject.put("familyPractionerName", getCorrectedString(medicalDetails!!.optString("familyPractionerName")))
                    getJsonObject.put("familyPractionerCountryCode", getCorrectedString(medicalDetails!!.optString("familyPractionerCountryCode")))
                    getJsonObject.put("familyPractionerContactNumber", getCorrectedString(medicalDetails!!.optString("familyPractionerContactNumber")))
                    getJsonObject.put("medicalAidDocument", medicalDetails!!.optJSONObject("medicalAidDocument"))
                    val person = JSONObject()
                    person.put("id", sharedPrefrenceManager.personIDFromKey)
                    getJsonObject.put("person", person)
                    showLog(TAG, "" + getJsonObject)
                    AcademiaApp.isMedicalDetailsDone = true
                    val intent = Intent()
                    intent.putExtra("Medical_Details", getJsonObject.toString())
                    setResult(RESULT_OK, intent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey, getString(R.string.something_went_wrong)
                    )
                }
            }

            // Asks for confirmation before leaving; see showPopup for what is returned.
            R.id.ivClose -> showPopup()
            R.id.tvValidTill -> {
                // The picked date is stored as a long under "time_in_long". initialize reads it
                // back when the screen is opened again with passed details.
                hideKeyboard(this)
                val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.DatePickerTheme3,
                    { view, year, month, dayOfMonth ->
                        mYear = year
                        mMonth = month
                        mDay = dayOfMonth
                        // DateUtil.getLongDateFormat receives the dialog's zero-based month. The
                        // label then shows the long through getAcademiaDateFormatFromLongDate, the
                        // same formatter used for loaded dates.
                        dateStart = DateUtil.getLongDateFormat(year, month, dayOfMonth)
                        sharedPrefrenceManager.setTimeInLong("time_in_long", dateStart)
                        startDate =
                            getAcademiaDateFormatFromLongDate(dateStart!!, mContext)
                        binding.tvValidTill.text = startDate
                    },
                    mYear,
                    mMonth,
                    mDay
                )
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.ivCancel -> {
                // Clears every trace of the attachment, including the stored server path, so the
                // next tap on Next submits with no document unless another file is picked.
                binding.llAttachment.visibility = View.GONE
                binding.llSelectFile.visibility = View.VISIBLE
                binding.tvAttachment.text = ""
                filePath = null
                getDocumentName = ""
                uri = null
            }

        }

    }

    /**
     * The function `tempDocumentUpload` uploads a temporary document to a server and submits the form
     * with the path of the uploaded document.
     *
     * @param filePath The filePath parameter is the path or location of the file that needs to be
     * uploaded. It specifies the file that will be included in the request.
     */
    private fun tempDocumentUpload(filePath: File) {
        val mNetworkCalls = NetworkCalls(mContext)
        // Metadata sent with the file: the access token, a blank id, module and entityType set to
        // student, the student id from NetworkCalls, and doctype EXT_DOCUMENT. The file goes in
        // the multipart part named file.
        val accessToken = sharedPrefrenceManager.accessTokenFromKey
        val requestParams = HashMap<String, String?>()
        requestParams["access_token"] = accessToken
        requestParams["id"] = ""
        requestParams["module"] = "student"
        requestParams["entityId"] = mNetworkCalls.studentId.toString()
        requestParams["entityType"] = "student"
        requestParams["doctype"] = "EXT_DOCUMENT"
        val params = HashMap<String, File>()
        params["file"] = filePath
        mNetworkCalls.getResponseWithMultiPartMethod(
            mContext, "${Flags.BASE_URL}rest/file/uploadTemp", true, requestParams, params
        ) { success, message, response ->
            if (success) {
                // On success, the server's path is handed to submitForm, which finishes the
                // screen. A missing path key gives an empty string, which submitForm treats as no
                // document.
                try {
                    val jsonObject = JSONObject(response.toString())
                    val path = jsonObject.optString("path")
                    submitForm(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    showLog(TAG, "" + e.message)
                }
            } else {
                // On failure, the progress dialog is hidden and the server message is shown,
                // leaving the screen open to try again.
                hideProgressDialog()
                showLong(mContext, message)
            }
        }
    }

    /**
     * The `submitForm` function takes a path as input, creates a JSON object with various key-value pairs
     * based on the input and other variables, and returns the JSON object to the calling activity as the
     * result.
     *
     * @param path The `path` parameter is a string that represents the file path of the medical aid
     * document.
     */
    private fun submitForm(path: String) {
        // The stored source JSON supplies only documentId and id, so an edit keeps the record it
        // came from. Every other field is read from the form.
        getJsonObject = if (jsonMedicalDetails != null) {
            jsonMedicalDetails
        } else {
            JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
        }
        // This local variable shadows the field of the same name; the field is reached through
        // this.
        val getJsonObject = JSONObject()
        try {
            getJsonObject.put("module", "MedicalDetail")
            getJsonObject.put("medicalAidDocumentUploadPath", "")
            getJsonObject.put("documentId", getCorrectedString(this.getJsonObject!!.optString("documentId")))
            getJsonObject.put("id", getCorrectedString(this.getJsonObject!!.optString("id")))
            getJsonObject.put("scheme", binding.etScheme.text.toString().trim())
            getJsonObject.put("option", binding.etOption.text.toString().trim())
            getJsonObject.put(
                "principleMember",
                binding.etPrincipleMember.text.toString().trim()
            )
            getJsonObject.put(
                "membershipNumber",
                binding.etMembershipNumber.text.toString().trim()
            )
            // The label text is converted from the dd/MM/yyyy pattern to yyyy-MM-dd by
            // getDatePatternFormat2, so the label must hold that pattern. An empty label sends an
            // empty string.
            val startDate = binding.tvValidTill.text.toString().trim()
            getJsonObject.put(
                "validTill",
                if (!startDate.equals("", ignoreCase = true)) getDatePatternFormat2(
                    startDate,
                    "dd/MM/yyyy",
                    "yyyy-MM-dd"
                ) else ""
            )
            // The spinner's current item is sent as it is, which can be the Select entry. The
            // country field gets the string form of the selected CountryCodeDto.
            getJsonObject.put("bloodType", binding.spnBloodType.selectedItem.toString().trim())
            getJsonObject.put(
                "childDependentCode",
                binding.etChildDependentCode.text.toString().trim()
            )
            getJsonObject.put("familyPractionerName", binding.etName.text.toString().trim())
            getJsonObject.put(
                "familyPractionerCountryCode",
                binding.spnCountryCode.selectedItem.toString().trim()
            )
            getJsonObject.put(
                "familyPractionerContactNumber",
                binding.etContactNumber.text.toString().trim()
            )
            // With a path, medicalAidDocument holds the path, the name after the last slash, type
            // DOCUMENT and the creating user's id; for example, temp/abc/report.zip gives the name
            // report.zip. With an empty path, an empty object is sent.
            val fileJson = JSONObject()
            if (!path.equals("", ignoreCase = true)) {
                val fileName = path.substring(path.lastIndexOf("/") + 1)
                fileJson.put("path", path)
                fileJson.put("name", fileName)
                fileJson.put("type", "DOCUMENT")
                val user = JSONObject()
                user.put("id", sharedPrefrenceManager.userIDFromKey)
                fileJson.put("createdBy", user)
                getJsonObject.put("medicalAidDocument", fileJson)
            } else {
                getJsonObject.put("medicalAidDocument", fileJson)
            }

            val person = JSONObject()
            person.put("id", sharedPrefrenceManager.personIDFromKey)
            getJsonObject.put("person", person)
            showLog(TAG, "" + getJsonObject)
            // Returned under "Medical_Details" with RESULT_OK, like the skip paths. Any JSON error
            // shows an alert and keeps the screen open.
            AcademiaApp.isMedicalDetailsDone = true
            val intent = Intent()
            intent.putExtra("Medical_Details", getJsonObject.toString())
            setResult(RESULT_OK, intent)
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            showLog(TAG, "" + e.message)
            showAlert(
                mContext,
                translationManager.errorTitleKey, getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * This function selects a file from the phone's storage using an intent.
     */
    private fun pickFileFromStorage() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            var mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx,
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  //  .xls & .xlsx
                "text/html",
                "image/jpeg",
                "image/png",
                "text/plain",
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The chosen file arrives in myLauncher.
            myLauncher.launch(intent)
        } catch (e: Exception) {
            // If launching throws, the user is asked for permission and the app's details page in
            // system settings is opened.
            e.printStackTrace()
            showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }

    }

    /**
     * Handles the file picked from storage: compresses or zips it and shows it as the attachment.
     */
    private val myLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK with data is handled; a cancelled picker changes nothing.
                result.data?.let { data ->
                    uri = data?.data

                    uri?.let { mUri ->
                        try {
                            // The Uri is turned into a file-system path by ScopedStorageHelper. A
                            // null or empty path resets the screen to the browse row, shows an
                            // alert and leaves the whole callback.
                            val path = ScopedStorageHelper.getFilePath(mContext, mUri)
                            if (path == null || path.equals("", ignoreCase = true)) {
                                binding.llAttachment.visibility = View.GONE
                                binding.llSelectFile.visibility = View.VISIBLE
                                showAlert(
                                    mContext, translationManager.errorTitleKey,
                                    getString(R.string.something_went_wrong)
                                )
                                return@registerForActivityResult
                            }
                            // filePath is set before the size check. A missing file is created
                            // empty, and the size check below then reads a length of 0.
                            filePath = File(path)
                            if (!filePath!!.exists()) {
                                try {
                                    filePath!!.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // Size is compared in whole kilobytes (bytes divided by 1024, rounded
                            // down) against 25000. For example, 26,214,400 bytes is 25600 KB and
                            // is rejected, while 5,242,880 bytes is 5120 KB and goes on.
                            val length = filePath!!.length() / 1024
                            val maxSize: Long = 25000
                            if (length <= maxSize) {
                                val extension = FilenameUtils.getExtension(path)
                                // getExtensionType decides the handling from the lower-cased
                                // extension: 1 compresses, 2 zips. For any other value neither
                                // branch runs, so filePath still points to the picked file but the
                                // attachment row is not shown.
                                when (getExtensionType(extension.lowercase(Locale.ROOT))) {
                                    1 -> {
                                        //Compressing Media file
                                        filePath = compressMediaFile(mContext, filePath!!)
                                        fileSize =
                                            FileCompressHelper.getReadableFileSize(
                                                filePath!!.length()
                                            )
                                        binding.tvSize.text = "($fileSize)"
                                        binding.llAttachment.visibility = View.VISIBLE
                                        binding.llSelectFile.visibility = View.GONE
                                        docFileName =
                                            path.substring(path.lastIndexOf("/") + 1)
                                        binding.tvAttachment.text = docFileName
                                        binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                                    }

                                    2 -> {
                                        //Compressing Document file
                                        val fileName = FilenameUtils.getBaseName(path)
                                        val destinationPath =
                                            ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                mContext,
                                                "Academia" + File.separator + "Zip"
                                            )
                                        val sourcePath =
                                            arrayOf<String>(filePath!!.absolutePath.toString())
                                        val extractPath =
                                            "$destinationPath/$fileName.zip"
                                        ZipManager.zip(sourcePath, extractPath)
                                        filePath = File(extractPath)
                                        fileSize =
                                            FileCompressHelper.getReadableFileSize(
                                                filePath!!.length()
                                            )
                                        binding.tvSize.text = "($fileSize)"
                                        binding.llAttachment.visibility = View.VISIBLE
                                        binding.llSelectFile.visibility = View.GONE
                                        docFileName =
                                            extractPath.substring(extractPath.lastIndexOf("/") + 1)
                                        binding.tvAttachment.text = docFileName
                                        binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                                    }
                                }
                            } else {
                                // Over the limit: the browse row comes back and filePath is
                                // cleared, so Next will not upload the rejected file.
                                binding.llAttachment.visibility = View.GONE
                                binding.llSelectFile.visibility = View.VISIBLE
                                filePath = null
                                showLong(mContext, getString(R.string.can_not_upload_document))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showLog(TAG, "" + e.message)
                            showAlert(
                                mContext, translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } ?: let {
                        // Reached when the returned data carries no Uri.
                        showAlert(
                            mContext, translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }

    /**
     * Handles the result of the storage permission request: picks a file when granted, otherwise
     * offers to open the app settings.
     *
     * @param requestCode    It is the request code passed in that method.
     * @param permissions    It is the set of permission which have requested for this app.
     * @param grantResults:- It stores the result of permission which have granted or not.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100, the one used by the browse button, is handled here.
        if (requestCode == 100) {
            // An empty grantResults array counts as denied, and only the first result is looked
            // at.
            val permissionAccepted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (permissionAccepted) {
                pickFileFromStorage()
            } else {
                // When denied, a dialog says permissions are needed. OK opens the app settings
                // through redirectAppSettings, and Cancel just closes the dialog.
                val dialog = AcademiaDialog.getInstance(mContext)
                dialog.setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@ReregistrationMedicalDetailsActivity)
                        }

                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    /**
     * The function `showPopup()` displays a dialog box with a confirmation message and two buttons, "Yes,
     * leave" and "No, stay", and performs different actions based on the button clicked.
     */
    private fun showPopup() {
        val dialog = AcademiaDialog.getInstance(mContext)
        dialog.setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                // Leaving returns the incoming string unchanged with RESULT_OK and drops any
                // edits. The string is empty when the screen was opened without details.
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    val intent = Intent()
                    intent.putExtra("Medical_Details", getMedicalDetailsJson)
                    setResult(RESULT_OK, intent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Delegates back handling to the default behaviour.
     */
    override fun onBackPressed() {
        // This path sets no result itself, unlike the close and skip paths, and leaves through the
        // default back handling.
        super.onBackPressed()
    }
}
