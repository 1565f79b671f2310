/*
 * A form that adds a medical condition. onCreate sets the labels and click handlers and disables
 * both spinners. It then starts two separate loads, the condition types through NetworkCalls and
 * the country codes through fetchCountryCodes on a coroutine, and each load enables its spinner
 * only after filling it. onClick sends the date field, submit and close to their handlers. submit
 * checks the type and condition text, builds a JSON body from the fields, the stored person id and
 * sinceDate, and posts it. On success it sets AcademiaApp.isUpdate so the list screen reloads,
 * then closes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.databinding.MedicalConditionUploadActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.fetchCountryCodes
import com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.adapters.MedConditionTypeAdapter
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Calendar
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Adds a medical condition to the student's profile: its type from
 * medicalHistory/findAllConditionTypes, the date it started, the condition, precautions and the
 * consulting doctor's name and number. Submit posts it to medicalHistory/create.
 */
class MedicalConditionUploadActivity : BaseActivity() {

    private lateinit var binding: MedicalConditionUploadActivityBinding
    private lateinit var mContext: Context
    /**
     * Its indices match the spinner positions, placeholder included, because submit looks up the
     * chosen type by selectedItemPosition.
     */
    private var conditionTypeList = ArrayList<DocumentTypeDto>()
    /**
     * Filled only to feed the contact code spinner; submit reads the spinner, not this list.
     */
    private var countryCodeList = ArrayList<CountryCodeDto>()
    /**
     * 0 means no date has been picked yet: the picker then opens on today, and submit sends JSON
     * null for since.
     */
    private var sinceDate: Long = 0
    private val TAG = "MedicalConditionUploadActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MedicalConditionUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateConditionTypeContent()
        populateCountryCodeContent()
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = "${translationManager.addKey} ${translationManager.medicalConditionKey}"
        binding.tvConditionType1.text = translationManager.conditionTypeKey
        binding.tvSince1.text = translationManager.sinceKey
        binding.tvMedicalCondition1.text = translationManager.medicalConditionKey
        binding.tvPrecuation1.text = translationManager.precautionMedicationKey
        binding.tvConsultingDoctor1.text = translationManager.consultingDoctorKey
        binding.tvContactNumber1.text = translationManager.contactNumberKey
        binding.etMedicalCondition.hint = translationManager.writeHereKey
        binding.etPrecuation.hint = translationManager.writeHereKey
        binding.etConsultingDoctor.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        // The activity itself is the click listener for all three views, and onClick tells them
        // apart by id.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.tvSince.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Both spinners stay disabled until their lists arrive. If a load fails, its spinner stays
        // disabled for the rest of the screen's life.
        ProjectUtils.disableSpinner2(binding.spnConditionType, false)
        ProjectUtils.disableSpinner2(binding.spnContactCode, false)
        setupDefaultBackPressAction()
        firebaseEventLog("MEDICAL_CONDITION_UPLOAD")
    }

    private fun populateConditionTypeContent() {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.MEDICAL_CONDITION_TYPES_METHOD, true, params
        ) { success, message, response ->
            if (success) {
                try {
                    // The types are read from the array under "whatever". If that key is missing,
                    // an exception is thrown and caught below, and the type spinner stays empty
                    // and disabled.
                    val array = JSONObject(response).getJSONArray("whatever")
                    // Index 0 is the "Select" placeholder, which submit refuses.
                    conditionTypeList = ArrayList()
                    conditionTypeList.add(DocumentTypeDto(0, "Select"))
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        // Each type takes its id from "id" and its label from "value", in server
                        // order after the placeholder.
                        conditionTypeList.add(DocumentTypeDto(obj.optInt("id"), obj.optString("value")))
                    }
                    binding.spnConditionType.adapter = MedConditionTypeAdapter(mContext, conditionTypeList)
                    ProjectUtils.disableSpinner2(binding.spnConditionType, true)
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateCountryCodeContent() {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        lifecycleScope.launch {
            try {
                // Only a successful reply with a body fills the spinner. Any other reply is
                // ignored without a log.
                val response = fetchCountryCodes(getToken(), params)
                if (response.isSuccessful && response.body() != null) {
                    countryCodeList = ArrayList()
                    var defaultPosition = 0
                    for (element in response.body()!!) {
                        val obj = element.asJsonObject
                        val dto = CountryCodeDto(
                            obj.get("id").asInt,
                            obj.get("isdCode")?.asString ?: "",
                            obj.get("maximumDigit")?.asString ?: "",
                            obj.get("minimumDigit")?.asString ?: "",
                            obj.get("countryName")?.asString ?: "",
                            obj.get("whetherDefault")?.asBoolean ?: false
                        )
                        // Remembers where a default country sits so the spinner can preselect it.
                        // With defaults at positions 2 and 5, defaultPosition becomes 2 and the
                        // later one is ignored. With no default, it stays 0.
                        if (dto.isWhetherDefault && defaultPosition == 0) defaultPosition = countryCodeList.size
                        countryCodeList.add(dto)
                    }
                    binding.spnContactCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
                    // Preselects the default country before the spinner is enabled.
                    binding.spnContactCode.setSelection(defaultPosition)
                    ProjectUtils.disableSpinner2(binding.spnContactCode, true)
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.tvSince -> showSinceDatePicker()
            R.id.btnSubmit -> submit()
            R.id.ivClose -> finish()
        }
    }

    private fun showSinceDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker reopens on the date picked before, or on today when none has been picked.
        if (sinceDate != 0L) calendar.timeInMillis = sinceDate
        val picker = DatePickerDialog(
            this, R.style.DatePickerTheme2,
            { _, year, month, day ->
                sinceDate = DateUtil.getLongDateFormat(year, month, day)
                binding.tvSince.text = DateUtil.getAcademiaDateFormatFromLongDate(sinceDate, mContext)
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // A condition cannot start in the future.
        picker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        // An empty title stops the dialog showing its own default title.
        picker.setTitle("")
        picker.show()
    }

    private fun submit() {
        // Position 0 is the placeholder. A spinner with no items reports -1, so if the types never
        // loaded, submit is refused as well.
        if (binding.spnConditionType.selectedItemPosition <= 0) {
            ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.conditionTypeKey)
            return
        }
        // The condition text is checked after trimming, so input made only of spaces is refused.
        if (binding.etMedicalCondition.text.toString().trim().isEmpty()) {
            ProjectUtils.showLong(mContext, "Please enter " + translationManager.medicalConditionKey)
            binding.etMedicalCondition.requestFocus()
            return
        }
        val body = JSONObject()
        // The person and the condition type are each sent as a nested object holding only an id.
        body.put("person", JSONObject().put("id", sharedPrefrenceManager.personIDFromKey))
        // The selected position indexes conditionTypeList directly, which is valid because the
        // spinner's adapter was built from this same list.
        body.put("conditionType", JSONObject().put("id", conditionTypeList[binding.spnConditionType.selectedItemPosition].id))
        // A picked date is sent in the format from DateUtil.getYearMonthDateFormat2; otherwise the
        // value is JSON null, not an empty string.
        body.put("since", if (sinceDate != 0L) DateUtil.getYearMonthDateFormat2(sinceDate) else JSONObject.NULL)
        body.put("medicalCondition", binding.etMedicalCondition.text.toString().trim())
        body.put("precaution", binding.etPrecuation.text.toString().trim())
        body.put("consultingDoctor", binding.etConsultingDoctor.text.toString().trim())
        // Sends the selected item's toString() as the country code, or "" when the country list
        // never loaded.
        body.put("doctorTelephoneCountryCode", binding.spnContactCode.selectedItem?.toString() ?: "")
        // Precaution, doctor and number are optional and are sent trimmed, even when empty.
        body.put("doctorTelephoneNo", binding.etContact.text.toString().trim())
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext, Flags.BASE_URL + APIUtils.MEDICAL_CONDITION_CREATE_METHOD, true, body
        ) { success, message, _ ->
            if (success) {
                ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.medical_condition_added_successfully))
                // MedicalConditionActivity reloads its list on the next resume.
                AcademiaApp.isUpdate = true
                // Closing here returns to MedicalConditionActivity, whose onResume sees the flag
                // just set and reloads.
                finish()
            } else {
                // On failure the server's message is shown and the form stays open with its
                // inputs, so the user can submit again.
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }
}
