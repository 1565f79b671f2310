/*
 * Edits the student's personal details on top of fields inherited from
 * PersonalDetailHelperActivity. onApiResponseReceived, registered through setApiCallback, copies
 * the loaded values into the views and starts populateListContent. That method fetches the
 * salutation and language lists and the disability and education checklists one after another in a
 * single coroutine, then preselects the saved ids. Spinner listeners and checklist dialogs update
 * the inherited selection fields, and submit reads them. Submit first uploads a newly picked file
 * if there is one, passes the returned path into a PUT of the whole person, and on success sets
 * AcademiaApp.isUpdate and finishes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonArray
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DisabilitiesDialogBinding
import com.oblaro.academiassb.databinding.MyPersonalDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.CorrespondenceLanguageAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.CurrentEducationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.DisabilitiesAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.CurrentEducationDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.DisabilitiesDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Edits the student's salutation, places of birth, national id, disabilities, education
 * interventions, correspondence and contact languages and supporting document. Fields held by
 * PersonalInformationActivity's locks are read-only. Submit sends the whole person, contact fields
 * unchanged, to student/updateStudentForMobileApp.
 */
class MyPersonalDetailsActivity : PersonalDetailHelperActivity(), ApiCallback {
    lateinit var binding: MyPersonalDetailsActivityBinding
    private lateinit var mContext: Context
    /**
     * Declared here rather than inherited like the other lists; only the contact-language spinner
     * reads it.
     */
    private var contactLanguageList: ArrayList<ProfileDto>? = null
    /**
     * The file waiting to be uploaded on submit. It is set only after the checks and optional
     * compression in setAttachment and cleared by ivCancel; while it is null, submit resends the
     * stored supportDocument path.
     */
    private var supportFile: File? = null
    private val TAG = "MyPersonalDetailsActivity"

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity is started.
     */
    private val myLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        // A cancelled picker or a result without a URI does nothing, so any current attachment
        // stays.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            val filePath = ScopedStorageHelper.getFilePath(mContext, uri)
            // A URI that cannot be turned into a file path shows the generic error and leaves the
            // previous attachment in place.
            if (filePath.isNullOrEmpty()) {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                return@registerForActivityResult
            }
            setAttachment(File(filePath))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MyPersonalDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // onApiResponseReceived writes into the binding, so it is registered after the views exist.
        setApiCallback(this)
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = "${translationManager.editKey} ${translationManager.personalDetailsKey}"
        binding.tvSalutation1.text = translationManager.salutationKey
        binding.tvPOB1.text = translationManager.placeOfBirthKey
        binding.tvPOBOL1.text = translationManager.placeOfBirthOtherLanguageKey
        binding.tvAadhaarNumber1.text = translationManager.aadhaarCardNoKey
        binding.tvDisabilities1.text = translationManager.disabilitiesKey
        binding.tvCurrentEducation1.text = translationManager.currentEducationInterventionsKey
        binding.tvCorrespondanceLanguage1.text = translationManager.correspondanceLanguageKey
        binding.tvContactLanguage1.text = translationManager.contactLanguageKey
        binding.tvUploadDocument1.text = translationManager.uploadDocumentKey
        binding.etPOB.hint = translationManager.writeHereKey
        binding.etPOBOL.hint = translationManager.writeHereKey
        binding.etAadhaarNumber.hint = translationManager.writeHereKey
        binding.btnBrowse.text = translationManager.browseFilesKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.getUserCodeFromKey()}"
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvDisabilities.setOnClickListener(this)
        binding.tvCurrentEducation.setOnClickListener(this)
        setupDefaultBackPressAction()
        // Locks are applied before any data arrives, so locked text fields are disabled from the
        // start.
        checkLockedField()
    }

    /**
     * Applies the hold flags from PersonalInformationActivity: a locked field is read-only and
     * shows its hold message.
     */
    private fun checkLockedField() {
        // The section-wide hold banner is independent of the per-field hold labels below.
        binding.tvPersonalDetailsHold.visibility = if (PersonalInformationActivity.holdPersonalDetails) View.VISIBLE else View.GONE
        showHold(binding.tvSalutationHold, PersonalInformationActivity.lockSalutation, translationManager.salutationKey)
        showHold(binding.tvPlaceOfBirthHold, PersonalInformationActivity.lockPlaceOfBirth, translationManager.placeOfBirthKey)
        showHold(binding.tvPlaceOfBirthOtherLangHold, PersonalInformationActivity.lockPlaceOfBirthLanguage, translationManager.placeOfBirthOtherLanguageKey)
        showHold(binding.tvDisabilitiesHold, PersonalInformationActivity.lockDisabilities, translationManager.disabilitiesKey)
        showHold(binding.tvCorrespondenceLangHold, PersonalInformationActivity.lockCorrespondanceLanguage, translationManager.correspondanceLanguageKey)
        // Only place of birth, its other-language form and disabilities are disabled here. The
        // national id has no lock, and the salutation and correspondence spinners get their locks
        // in populateSpinner.
        binding.etPOB.isEnabled = !PersonalInformationActivity.lockPlaceOfBirth
        binding.etPOBOL.isEnabled = !PersonalInformationActivity.lockPlaceOfBirthLanguage
        binding.tvDisabilities.isEnabled = !PersonalInformationActivity.lockDisabilities
        // The spinners stay disabled until their lists load; populateSpinner applies their locks.
        ProjectUtils.disableSpinner2(binding.spnSalutation, false)
        ProjectUtils.disableSpinner2(binding.spnCorrespondenceLanguage, false)
        ProjectUtils.disableSpinner2(binding.spnContactLanguage, false)
    }

    private fun showHold(holdView: TextView, isLocked: Boolean, fieldName: String) {
        holdView.visibility = if (isLocked) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden; its prefix is fixed English and does not
        // come from translationManager.
        holdView.text = "Hold Applied on $fieldName"
    }

    override fun onApiResponseReceived() {
        // Trimmed so that a missing name leaves no stray space; "Ana " becomes "Ana".
        binding.tvFirstName.text = "$firstName $lastName".trim()
        binding.etPOB.setText(birthPlace)
        binding.etPOBOL.setText(birthPlaceOtherLanguage)
        binding.etAadhaarNumber.setText(nationalID)
        // Shows only the part after the last slash: "docs/a.pdf" shows "a.pdf". A path with no
        // slash shows whole, because -1 + 1 gives index 0.
        binding.tvSupportDocument.text = supportDocument.substring(supportDocument.lastIndexOf("/") + 1)
        // The lists load only after the details, so the saved ids such as salutationId are already
        // known when positions are chosen.
        populateListContent()
    }

    /**
     * Loads the four lists one after another and selects the values the student has saved. A list
     * that fails to load leaves its field disabled.
     */
    private fun populateListContent() {
        // One query map serves all four fetches; the two checklist fetches copy it before adding
        // their own type.
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // The requests run in sequence inside one coroutine behind one progress dialog. An
        // exception skips every later list, but the catch does not rethrow, so the dialog is still
        // hidden at the end.
        lifecycleScope.launch {
            showProgressDialog(mContext)
            try {
                val salutationArray = bodyOrNull(fetchSalutationResponse(getToken(), params))
                if (salutationArray != null) {
                    salutationList = profileList(salutationArray, "salutationName")
                    salutationAdapter = SalutationAdapter(mContext, salutationList!!)
                    // A saved id missing from the list falls back to position 0, the "Select"
                    // entry. For example, saved id 7 in [0 Select, 3, 7] gives position 2.
                    salutationId1 = positionOf(salutationList!!, salutationId)
                    // Set from the list now, so submit sends the saved value even if the spinner
                    // is never touched. A fallback to position 0 gives id 0, which submit sends as
                    // null.
                    selectedSalutationId = salutationList!![salutationId1].id
                    populateSpinner(binding.spnSalutation, salutationAdapter!!, salutationId1, PersonalInformationActivity.lockSalutation) {
                        selectedSalutationId = salutationList!![it].id
                    }
                }

                val languageArray = bodyOrNull(fetchMultiLanguageResponse(getToken(), params))
                if (languageArray != null) {
                    correspondenceLanguageList = profileList(languageArray, "languageName")
                    correspondenceLanguageAdapter = CorrespondenceLanguageAdapter(mContext, correspondenceLanguageList!!)
                    correspondenceLanguageId1 = positionOf(correspondenceLanguageList!!, correspondenceLanguageId)
                    selectedCorrespondenceLangId = correspondenceLanguageList!![correspondenceLanguageId1].id
                    populateSpinner(binding.spnCorrespondenceLanguage, correspondenceLanguageAdapter!!, correspondenceLanguageId1,
                        PersonalInformationActivity.lockCorrespondanceLanguage) {
                        selectedCorrespondenceLangId = correspondenceLanguageList!![it].id
                    }
                }

                val contactLanguageArray = bodyOrNull(fetchContactLanguageResponse(getToken(), params))
                if (contactLanguageArray != null) {
                    contactLanguageList = profileList(contactLanguageArray, "languageName")
                    contactLanguageId1 = positionOf(contactLanguageList!!, contactLanguageId)
                    selectedContactLangId = contactLanguageList!![contactLanguageId1].id
                    // The contact language reuses the correspondence adapter class and is passed
                    // as never locked, so it always becomes enabled once its list loads.
                    populateSpinner(binding.spnContactLanguage, CorrespondenceLanguageAdapter(mContext, contactLanguageList!!),
                        contactLanguageId1, false) {
                        selectedContactLangId = contactLanguageList!![it].id
                    }
                }

                // A copy keeps "type" out of the shared map; the education request below copies
                // the original map again.
                val disabilityParams = HashMap(params)
                disabilityParams["type"] = "HaveDisabilities"
                val disabilityArray = bodyOrNull(fetchDisabilitiesResponse(getToken(), disabilityParams))
                // The lists are reset before the request, so a failed load leaves an empty label
                // and an empty dialog.
                disabilitiesList = ArrayList()
                disabilitiesSelectedList = ArrayList()
                if (disabilityArray != null) {
                    for (element in disabilityArray) {
                        val obj = element.asJsonObject
                        val id = obj.get("id").asInt
                        // An item is pre-ticked when its id is in the saved disabilitieIdsList; if
                        // that list is null, nothing is ticked.
                        val dto = DisabilitiesDto(id, obj.get("value").asString, disabilitieIdsList?.contains(id) == true)
                        disabilitiesList!!.add(dto)
                        // The selected list is built in response order before sorting, so the
                        // label keeps the server's order.
                        if (dto.isSelected == true) disabilitiesSelectedList!!.add(dto)
                    }
                    // "None" is listed first.
                    disabilitiesList!!.sortWith(DisabilityNoneComparator())
                }
                // The label joins each DTO's string form with commas and no spaces.
                binding.tvDisabilities.text = joinValues(disabilitiesSelectedList!!)

                val educationParams = HashMap(params)
                educationParams["type"] = "EducationInterventions"
                val educationArray = bodyOrNull(fetchCurrentEductionResponse(getToken(), educationParams))
                currentEducationList = ArrayList()
                currentEducationSelectedList = ArrayList()
                if (educationArray != null) {
                    for (element in educationArray) {
                        val obj = element.asJsonObject
                        val id = obj.get("id").asInt
                        val dto = CurrentEducationDto(id, obj.get("value").asString, currentEducationIdsList?.contains(id) == true)
                        currentEducationList!!.add(dto)
                        if (dto.isSelected == true) currentEducationSelectedList!!.add(dto)
                    }
                    currentEducationList!!.sortWith(CurrentEducationDto.sortById)
                }
                binding.tvCurrentEducation.text = joinValues(currentEducationSelectedList!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message)
            }
            hideProgressDialog()
        }
    }

    /**
     * Logs a non-2xx status and returns null for it. A successful response with no body also gives
     * null, and the caller then skips that list.
     */
    private fun bodyOrNull(response: Response<JsonArray>): JsonArray? {
        if (!response.isSuccessful) {
            ProjectUtils.showLog(TAG, "API Error: ${response.code()} - ${response.message()}")
        }
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * A "Select" entry with id 0 comes first, so an unsaved value selects it.
     */
    private fun profileList(array: JsonArray, nameKey: String): ArrayList<ProfileDto> {
        val list = ArrayList<ProfileDto>()
        // The id 0 placeholder matches idOrNull, which sends any id of 0 or below as null.
        list.add(ProfileDto(0, "Select"))
        for (element in array) {
            val obj = element.asJsonObject
            // nameKey differs per list: "salutationName" for salutations and "languageName" for
            // both language lists.
            list.add(ProfileDto(obj.get("id").asInt, obj.get(nameKey).asString))
        }
        return list
    }

    private fun positionOf(list: ArrayList<ProfileDto>, id: Int): Int {
        val index = list.indexOfFirst { it.id == id }
        // indexOfFirst returns -1 when nothing matches, which is mapped to the placeholder at
        // position 0.
        return if (index >= 0) index else 0
    }

    private fun populateSpinner(
        spinner: Spinner,
        adapter: android.widget.SpinnerAdapter,
        position: Int,
        isLocked: Boolean,
        onSelected: (Int) -> Unit
    ) {
        spinner.adapter = adapter
        // The selection is set before the listener is attached; the listener only updates the
        // stored id from a position.
        spinner.setSelection(position)
        // Called with true only when the field is not locked. checkLockedField passes false so the
        // spinner stays disabled until this point.
        ProjectUtils.disableSpinner2(spinner, !isLocked)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Takes List<Any> so that both the disability and the education DTO lists can use it.
     */
    private fun joinValues(list: List<Any>): String = list.joinToString(",")

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.tvDisabilities -> {
                // The adapter is rebuilt on every open from the current lists. On OK the label is
                // redrawn from that adapter's selectedList.
                disabilitiesAdapter = DisabilitiesAdapter(mContext, disabilitiesList ?: ArrayList(), disabilitiesSelectedList ?: ArrayList())
                showCheckListDialog(translationManager.disabilitiesKey, disabilitiesAdapter!!) {
                    binding.tvDisabilities.text = joinValues(disabilitiesAdapter!!.selectedList)
                }
            }

            R.id.tvCurrentEducation -> {
                currentEducationAdapter = CurrentEducationAdapter(mContext, currentEducationList ?: ArrayList(), currentEducationSelectedList ?: ArrayList())
                showCheckListDialog(translationManager.currentEducationInterventionsKey, currentEducationAdapter!!) {
                    binding.tvCurrentEducation.text = joinValues(currentEducationAdapter!!.selectedList)
                }
            }

            R.id.btnBrowse -> {
                // Android 13 and later opens the picker with no permission check. Otherwise
                // request code 100 is used, which onRequestPermissionsResult matches.
                if (ProjectUtils.hasAndroid13() ||
                    ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadOnly)
                ) {
                    pickFileFromStorage()
                }
            }

            R.id.ivCancel -> {
                // Removing the attachment makes submit fall back to the existing supportDocument
                // path.
                supportFile = null
                binding.llAttachment.visibility = View.GONE
                binding.llSelectFile.visibility = View.VISIBLE
            }

            R.id.btnSubmit -> {
                // getJsonData is null when the details did not load, and then nothing can be sent.
                if (getJsonData == null) {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                } else if (supportFile != null) {
                    // With a new file the upload runs first, and the submit happens from its
                    // callback using the returned path.
                    uploadSupportDocument(supportFile!!)
                } else {
                    // No new file: the document path loaded with the details is sent back
                    // unchanged.
                    submitPersonalDetail(getJsonData!!, supportDocument)
                }
            }

            R.id.ivClose -> finish()
        }
    }

    private fun showCheckListDialog(title: String, adapter: android.widget.ListAdapter, onOk: () -> Unit) {
        val dialogBinding = DisabilitiesDialogBinding.inflate(layoutInflater)
        dialogBinding.lvDisabilities.adapter = adapter
        val dialog = AlertDialog.Builder(mContext)
            .setTitle(title)
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.ok)) { d, _ ->
                d.dismiss()
                onOk()
            }
            .create()
        // The dialog cannot be cancelled, so it closes only through OK, and the label is always
        // refreshed.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun pickFileFromStorage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type is narrowed to PDF, JPEG and PNG by EXTRA_MIME_TYPES.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/jpeg", "image/png"))
        myLauncher.launch(intent)
    }

    private fun setAttachment(file: File) {
        // The extension is lowercased first, so "PDF" and "pdf" give the same type code.
        val type = ProjectUtils.getExtensionType(FilenameUtils.getExtension(file.path).lowercase())
        // The size is whole KiB from integer division. 25,600,000 bytes gives 25000 and is
        // rejected, while 25,599,999 bytes gives 24999 and passes. Type 0 is always rejected.
        if (file.length() / 1024 >= 25000 || type == 0) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.can_not_upload_document))
            return
        }
        // Compression suspends inside the coroutine, and supportFile is assigned only after it
        // finishes; a submit before then sees the previous value.
        lifecycleScope.launch {
            supportFile = if (type == 1) compressMediaFile2(mContext, file) else file
            binding.tvAttachment.text = file.name
            // The size shown belongs to the compressed file when type is 1, while the name shown
            // is the picked file's name.
            binding.tvSize.text = "(" + FileCompressHelper.getReadableFileSize(supportFile!!.length()) + ")"
            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(file.name))
            binding.llAttachment.visibility = View.VISIBLE
            binding.llSelectFile.visibility = View.GONE
        }
    }

    /**
     * Uploads the new supporting document first; its stored path then goes into the submit.
     */
    private fun uploadSupportDocument(file: File) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["personId"] = networkCalls.personId.toString()
        val files = HashMap<String, File>()
        // The file goes in the part named "file", next to the person id.
        files["file"] = file
        networkCalls.getResponseWithMultiPartMethod(
            mContext,
            Flags.BASE_URL + APIUtils.PROFILE_DOCUMENT_UPLOAD_METHOD,
            true,
            params,
            files
        ) { success, message, response ->
            if (success) {
                // The stored path comes from "path" in the response; if that key is missing,
                // optString gives "" and that is submitted.
                submitPersonalDetail(getJsonData!!, JSONObject(response).optString("path"))
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    /**
     * Builds the PUT body like the contact screen: the record id plus a person whose referenced
     * entities are reduced to ids. Edited fields come from the form; the contact fields are sent
     * back as loaded.
     */
    private fun submitPersonalDetail(detailData: JSONObject, supportDocumentPath: String) {
        try {
            val body = JSONObject()
            // Copied as a string; optString gives "" if the record has no id.
            body.put("id", detailData.optString("id"))
            // A missing person becomes an empty object, so personId is 0 and the area code read
            // below is empty.
            val person = detailData.optJSONObject("person") ?: JSONObject()
            val personId = person.optInt("id")

            // Each ticked disability becomes a link object pairing its id with the person's id.
            // With ticks 2 and 5 and person 40, two entries are sent.
            val disabilityArray = JSONArray()
            for (dto in disabilitiesSelectedList ?: ArrayList()) {
                disabilityArray.put(JSONObject().apply {
                    put("haveDisabilities", JSONObject().apply { put("id", dto.id) })
                    put("studentPerson", JSONObject().apply { put("id", personId) })
                })
            }
            val interventionArray = JSONArray()
            for (dto in currentEducationSelectedList ?: ArrayList()) {
                interventionArray.put(JSONObject().apply {
                    put("educationInterventions", JSONObject().apply { put("id", dto.id) })
                    put("studentPerson", JSONObject().apply { put("id", personId) })
                })
            }

            val personObj = JSONObject().apply {
                // The person id goes in as a string here, while the link objects above use the int
                // from optInt.
                put("id", person.optString("id"))
                // An unselected value (id 0, the "Select" entry) is sent as JSON null.
                put("salutation", idOrNull(selectedSalutationId))
                put("birthPlace", textOrNull(binding.etPOB.text.toString()))
                put("birthPlaceOtherLanguage", textOrNull(binding.etPOBOL.text.toString()))
                // The national id is trimmed but never turned into null, so an empty field is sent
                // as "", unlike the place-of-birth fields.
                put("nationalID", binding.etAadhaarNumber.text.toString().trim())
                put("supportDocument", supportDocumentPath)
                put("personDisability", disabilityArray)
                put("personEducationInterventions", interventionArray)
                put("correspondenceLanguage", idOrNull(selectedCorrespondenceLangId))
                put("contactLanguage", idOrNull(selectedContactLangId))

                // The contact fields are sent back from the inherited loaded values; only
                // phoneAreaCode is read again from the person JSON through getCorrectedString.
                put("phoneCountryCode", phoneCountryCode)
                put("phoneAreaCode", ProjectUtils.getCorrectedString(person.optString("phoneAreaCode")))
                put("phoneNo", phoneNo)
                put("mobileCountryCode", mobileCountryCode)
                put("mobileNumber", mobileNumber)
                put("alternateMobileCountryCode", alternateMobileCountryCode)
                put("alternateMobileNo", alternateMobileNo)
                put("emailId", emailId)
                put("alternateEmailId", alternateEmailId)
            }
            body.put("person", personObj)

            NetworkCalls(mContext).getResponseWithPutJSONObjectMethod(
                mContext, Flags.BASE_URL + APIUtils.USER_PROFILE_SUBMIT_NEW_METHOD, true, body
            ) { success, error, response ->
                if (success) {
                    // As on the contact screen, only a "response" of "0" is a failure.
                    if (JSONObject(response).optString("response") != "0") {
                        ToastHelper.showSuccess(mContext, translationManager.successTitleKey,
                            getString(R.string.student_personal_information_submitted_successfully))
                        // The shared update flag is set before finishing, after a successful
                        // submit.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                    }
                } else {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                }
            }
        } catch (e: Exception) {
            // JSON building or parsing errors are only logged; the user sees no message.
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message)
        }
    }

    /**
     * A positive id becomes {"id": n}, so 3 gives {"id":3}; 0 or less gives JSON null.
     */
    private fun idOrNull(id: Int): Any = if (id > 0) JSONObject().apply { put("id", id) } else JSONObject.NULL

    /**
     * Text of only spaces becomes JSON null; any other text is trimmed, so "  Pune " gives "Pune".
     */
    private fun textOrNull(text: String): Any = if (text.trim().isEmpty()) JSONObject.NULL else text.trim()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100, which the browse button uses, is handled here.
        if (requestCode == 100) {
            // An empty results array, as when the request is interrupted, counts as denied and
            // shows the warning.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFileFromStorage()
            } else {
                showWarningPopup(mContext, getString(R.string.allow_all_permissions), getString(R.string.ok))
            }
        }
    }
}
