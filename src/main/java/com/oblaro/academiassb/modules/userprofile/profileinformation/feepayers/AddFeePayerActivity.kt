/*
 * Collects and submits a new fee payer for the logged-in person, either a person with identity
 * documents or a company. populateListContent loads the title, country code, country, debit order
 * date and bank spinners in one coroutine. The region, city and branch code lists are loaded
 * later, on demand, by populateCountryRegion, populateCountryRegionCity and
 * populateBranchCodeContent. Picked files land in filePath1 or filePath2 through onFilePicked.
 * submit validates the form in screen order and, for a person with files, uploads them before
 * submitForm builds the JSON body. submitForm uses the returned paths and the public selection
 * fields (titleId, cId, debitOrderId, bankId, branchCode) as they stand at that moment. On success
 * it sets AcademiaApp.isUpdate and closes.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonArray
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.AddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject
import retrofit2.Response

/**
 * Adds a fee payer to the student's person: a person (title, names, national id, id document and
 * latest payslip) or a company, with phone numbers, emails, address and the payment option. The
 * spinners are served by the listener and request classes beside this one. Chosen documents go to
 * file/uploadFeePayerDocumentsTemp first; the form is then posted to feePayerDetail/person/create.
 */
class AddFeePayerActivity : BaseActivity() {

    lateinit var binding: AddFeePayerActivityBinding
    lateinit var mContext: Context

    /**
     * The selection ids read by submitForm. titleId and debitOrderId are sent as {"id": n}, while
     * bankId and branchCode are converted with toInt. A non-numeric value at that point throws,
     * and the catch in submitForm shows the generic error.
     */
    var titleId = 0
    /**
     * Stays null until the country call in populateListContent returns. The three phone code
     * spinners index this list directly and have no "Select" row, unlike countryList.
     */
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    /**
     * The chosen country id, sent as countryId. It stays empty until a country is chosen.
     */
    var cId = ""
    /**
     * Cleared together with cityId when the region placeholder is picked, so a city from another
     * region is not submitted.
     */
    private var cRegionId = ""
    private var cityId = ""
    var debitOrderId = 0
    var bankId = ""
    var branchCode = ""

    /**
     * Digit bounds of the home telephone, mobile and work telephone numbers; 7 to 15 until a
     * country code gives its own.
     */
    var lengthMaxTH = 15
    var lengthMiniTH = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    var lengthMaxTW = 15
    var lengthMiniTW = 7

    /**
     * The id document (1) and the latest payslip (2).
     */
    var filePath1: File? = null
    var filePath2: File? = null
    /**
     * Human-readable size shown beside a picked file. It is set here only for non-image documents.
     */
    var fileSize1: String? = null
    var fileSize2: String? = null
    /**
     * Names shown for the picked files. They keep their old values after a cancel, but only
     * filePath1 and filePath2 decide what is uploaded.
     */
    var docFileName1 = ""
    var docFileName2 = ""

    /**
     * Region and city picked in the student's current address, selected once their lists load.
     */
    private var addressRegionId = 0
    /**
     * With the default 0, positionOf finds the "Select" row (id 0) and the region and city
     * spinners stay on their placeholder.
     */
    private var addressCityId = 0
    private val TAG = "AddFeePayerActivity"

    /**
     * Each slot has its own launcher, so the callback knows which slot the file belongs to: 1 is
     * the id document, 2 is the payslip. They are created as field initializers, before the
     * activity is started, which the Activity Result API requires.
     */
    private val idDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onFilePicked(result, 1) }

    private val payslipLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onFilePicked(result, 2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AddFeePayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext must be set before populateListContent, which uses it at once for the progress
        // dialog and the adapters.
        mContext = this
        initialize()
        populateListContent()
        firebaseEventLog("FEE_PAYER_ADD")
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = translationManager.addFeePayerKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.tvPayerType1.text = translationManager.feePayerTypeKey
        binding.tvTitle1.text = translationManager.titleKey
        binding.tvFname1.text = translationManager.firstNameKey
        binding.tvMname.text = translationManager.middleNameKey
        binding.tvLname.text = translationManager.lastNameKey
        binding.tvNationalId1.text = translationManager.nationalIdAlternateIdKey
        binding.tvCompanyName1.text = translationManager.nameOfCompanyKey
        binding.tvContactPerson1.text = translationManager.contactPersonKey
        binding.etCPFirstName.hint = translationManager.firstNameKey
        binding.etCPLastName.hint = translationManager.lastNameKey
        binding.tvMobileNumber1.text = translationManager.mobileNumberKey
        binding.tvHomeTelephone1.text = translationManager.telephoneHomeKey
        binding.tvWorkTelephone1.text = translationManager.telephoneWorkKey
        binding.tvHomeEmailid1.text = translationManager.emailHomeKey
        binding.tvWorkEmail1.text = translationManager.emailWorkKey
        binding.cbConsentToCredit.text = translationManager.doesFeePayerConsentToCreditCheckKey
        binding.cbSameCurrentAddress.text = translationManager.sameAsStudentCurrentAddressKey
        binding.tvCountry1.text = translationManager.countryKey
        binding.tvRegion1.text = translationManager.countryRegionKey
        binding.tvCity1.text = translationManager.cityKey
        binding.tvAddress1.text = translationManager.addressKey
        binding.tvPincode1.text = translationManager.pincodeKey
        binding.tvPaymentMode1.text = translationManager.paymentModeKey
        binding.tvDebitOrderDate1.text = translationManager.debitOrderDateKey
        binding.tvAccountType1.text = translationManager.accountTypeKey
        binding.tvAccountNumber1.text = translationManager.accountNumberKey
        binding.tvAccountName1.text = translationManager.accountNameKey
        binding.tvBankName1.text = translationManager.bankNameKey
        binding.tvBranchCode1.text = translationManager.branchCodeKey
        binding.tvFeePayerId1.text = translationManager.feePayerIdKey
        binding.tvFPLatestPaySlip1.text = translationManager.feePayerLatestPayslipKey
        binding.btnBrowse1.text = translationManager.browseFilesKey
        binding.btnBrowse2.text = translationManager.browseFilesKey
        binding.btnSubmit.text = translationManager.submitKey
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // Both attachment previews start hidden. onFilePicked shows a preview and hides its
        // "select file" area once a document is chosen.
        binding.clAttachment1.visibility = View.GONE
        binding.clAttachment2.visibility = View.GONE
        // A person gives names and documents, a company its name and contact person.
        binding.spnPayerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val isPerson = isPerson()
                binding.llPersonName.visibility = if (isPerson) View.VISIBLE else View.GONE
                binding.llDocuments.visibility = if (isPerson) View.VISIBLE else View.GONE
                binding.llCompanyName.visibility = if (isPerson) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The bank details are asked for debit orders only.
        binding.spnPaymentMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any entry other than "EFT" (case-insensitive) counts as a debit order. The same
                // test is used in submit and submitForm.
                binding.llDebit.visibility = if (isEft()) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Only ticking the box loads the address. Unticking leaves the copied values in the form.
        binding.cbSameCurrentAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) populateCurrentAddressContent()
        }

        // These clicks go to onClick, which first passes them to BaseActivity.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnBrowse1.setOnClickListener(this)
        binding.btnBrowse2.setOnClickListener(this)
        binding.ivCancel1.setOnClickListener(this)
        binding.ivCancel2.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    /**
     * Decided by the spinner's display text, not its position. The check is repeated wherever the
     * payer type matters, so a change of type just before submit is taken into account.
     */
    private fun isPerson(): Boolean = binding.spnPayerType.selectedItem.toString().equals("Person", ignoreCase = true)

    private fun isEft(): Boolean = binding.spnPaymentMode.selectedItem.toString().equals("EFT", ignoreCase = true)

    /**
     * A fresh map is built on each call, because the region, city and branch loaders add their own
     * keys to it.
     */
    private fun pagingParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        return params
    }

    /**
     * Logs the HTTP code and returns null on failure, so callers fall back to an empty JsonArray.
     * Retrofit's body() can also be null on success, which is handled the same way.
     */
    private fun bodyOrNull(response: Response<JsonArray>): JsonArray? {
        if (!response.isSuccessful) {
            ProjectUtils.showLog(TAG, "API Error: ${response.code()} - ${response.message()}")
        }
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * Rows of id and value, after a "Select" entry with id 0 when asked for.
     */
    private fun parentList(array: JsonArray?, nameKey: String, withSelect: Boolean): ArrayList<ParentDto> {
        val list = ArrayList<ParentDto>()
        if (withSelect) list.add(ParentDto(0, "Select"))
        for (element in array ?: JsonArray()) {
            val obj = element.asJsonObject
            // A missing "id" makes asInt throw, which ends the caller's try block. A missing name
            // only becomes an empty string.
            list.add(ParentDto(obj.get("id").asInt, obj.get(nameKey)?.asString ?: ""))
        }
        return list
    }

    /**
     * Loads the salutations, country codes and countries, debit order dates and banks.
     */
    private fun populateListContent() {
        // All lists load one after another in a single coroutine. A failure skips the remaining
        // lists, but hideProgressDialog still runs after the catch.
        lifecycleScope.launch {
            showProgressDialog(mContext)
            try {
                val salutationList = ArrayList<ProfileDto?>()
                // The placeholder sits at index 0. submit rejects a title position of 0 or below.
                salutationList.add(ProfileDto(0, "Select"))
                for (element in bodyOrNull(getSalutationResponse(getToken(), pagingParams())) ?: JsonArray()) {
                    val obj = element.asJsonObject
                    salutationList.add(ProfileDto(obj.get("id").asInt, obj.get("salutationName")?.asString ?: ""))
                }
                binding.spnTitle.adapter = SalutationAdapter(mContext, salutationList)
                binding.spnTitle.onItemSelectedListener = SalutationListener(this@AddFeePayerActivity)

                val countryArray = bodyOrNull(fetchCountryCodes(getToken(), pagingParams())) ?: JsonArray()
                countryCodeList = ArrayList()
                val countryList = ArrayList<CountryDto>()
                countryList.add(CountryDto(0, "", "", "", "Select", false))
                var defaultPosition = 0
                for (element in countryArray) {
                    val obj = element.asJsonObject
                    val id = obj.get("id").asInt
                    val isdCode = obj.get("isdCode")?.asString ?: ""
                    val maximumDigit = obj.get("maximumDigit")?.asString ?: ""
                    val minimumDigit = obj.get("minimumDigit")?.asString ?: ""
                    val countryName = obj.get("countryName")?.asString ?: ""
                    val whetherDefault = obj.get("whetherDefault")?.asBoolean ?: false
                    // Records the first default country. It reads countryCodeList.size before the
                    // add, so the value is an index into the placeholder-free code lists. Example:
                    // defaults at indexes 3 and 5 give 3, and the second is ignored because
                    // defaultPosition is no longer 0.
                    if (whetherDefault && defaultPosition == 0) defaultPosition = countryCodeList!!.size
                    countryCodeList!!.add(CountryCodeDto(id, isdCode, maximumDigit, minimumDigit, countryName, whetherDefault))
                    // countryList has the "Select" row in front of it, so each country sits one
                    // position later here than in countryCodeList.
                    countryList.add(CountryDto(id, isdCode, maximumDigit, minimumDigit, countryName, whetherDefault))
                }
                // The three code spinners index countryCodeList directly, so they hold no
                // placeholder.
                binding.spnMNCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
                binding.spnMNCountryCode.setSelection(defaultPosition)
                binding.spnMNCountryCode.onItemSelectedListener = MobileNumberCountryListener(this@AddFeePayerActivity)
                binding.spnHTCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
                binding.spnHTCountryCode.setSelection(defaultPosition)
                binding.spnHTCountryCode.onItemSelectedListener = CountryCodeSpinnerListener(this@AddFeePayerActivity)
                binding.spnWTCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
                binding.spnWTCountryCode.setSelection(defaultPosition)
                binding.spnWTCountryCode.onItemSelectedListener = WorkTelephoneCountryListener(this@AddFeePayerActivity)
                binding.spnCountry.adapter = CountryAdapter(mContext, countryList)
                binding.spnCountry.onItemSelectedListener = CountrySpinnerListener(this@AddFeePayerActivity)

                // Built with the "Select" placeholder. submit requires a position above 0 when the
                // payment mode is a debit order.
                binding.spnDebitOrderDate.adapter = ParentAdapter(mContext,
                    parentList(bodyOrNull(fetchDebitOrderDates(getToken(), pagingParams())), "value", true))
                binding.spnDebitOrderDate.onItemSelectedListener = DebitOrderDateListener(this@AddFeePayerActivity)

                binding.spnBankName.adapter = ParentAdapter(mContext,
                    parentList(bodyOrNull(BankListRequest(getToken(), pagingParams()).fetch()), "value", true))
                binding.spnBankName.onItemSelectedListener = BankSpinnerListener(this@AddFeePayerActivity)
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message)
            }
            hideProgressDialog()
        }
    }

    /**
     * Public, and takes the chosen country id. It rebuilds the region spinner and preselects
     * addressRegionId when the current-address box supplied one, otherwise position 0. Each new
     * list gets its own listener, which closes over that list and cId.
     */
    fun populateCountryRegion(cId: String) {
        val params = pagingParams()
        params["cid"] = cId
        lifecycleScope.launch {
            try {
                val regionList = parentList(bodyOrNull(fetchCountryRegions(getToken(), params)), "countryRegionName", true)
                binding.spnRegion.adapter = ParentAdapter(mContext, regionList)
                binding.spnRegion.setSelection(positionOf(regionList, addressRegionId))
                binding.spnRegion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0 is the placeholder. It clears the region and city ids and
                        // resets the city spinner to a list holding only "Select", so no city from
                        // the previous region stays selectable.
                        if (position != 0) {
                            cRegionId = regionList[position].id.toString()
                            populateCountryRegionCity(cId, cRegionId)
                        } else {
                            cRegionId = ""
                            cityId = ""
                            binding.spnCity.adapter = ParentAdapter(mContext, parentList(null, "value", true))
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
        }
    }

    /**
     * This endpoint takes countryId and countryRegionId, whereas the region call in
     * populateCountryRegion uses the key cid.
     */
    private fun populateCountryRegionCity(cId: String, cRegionId: String) {
        val params = pagingParams()
        params["countryId"] = cId
        params["countryRegionId"] = cRegionId
        lifecycleScope.launch {
            try {
                val cityList = parentList(bodyOrNull(fetchCountryRegionCities(getToken(), params)), "value", true)
                binding.spnCity.adapter = ParentAdapter(mContext, cityList)
                // Preselects the city taken from the current address. For an id not in the list,
                // positionOf returns 0.
                binding.spnCity.setSelection(positionOf(cityList, addressCityId))
                binding.spnCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0, the "Select" row, clears the city so an empty cityId is
                        // submitted.
                        cityId = if (position != 0) cityList[position].id.toString() else ""
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
        }
    }

    /**
     * Maps an id to its spinner position, falling back to the placeholder. Example: ids [0, 12,
     * 40] and id 40 give 2, while id 7 gives 0.
     */
    private fun positionOf(list: ArrayList<ParentDto>, id: Int): Int {
        val index = list.indexOfFirst { it.id == id }
        return if (index >= 0) index else 0
    }

    /**
     * Public, and takes the chosen bank id. The branch list has no placeholder, so submit checks
     * branchCode instead of the spinner position.
     */
    fun populateBranchCodeContent(bankId: String) {
        val params = pagingParams()
        params["bankId"] = bankId
        lifecycleScope.launch {
            try {
                binding.spnBranchCode.adapter = ParentAdapter(mContext,
                    parentList(bodyOrNull(BranchCodeRequest(getToken(), params).fetch()), "value", false))
                binding.spnBranchCode.onItemSelectedListener = BranchCodeSpinnerListener(this@AddFeePayerActivity)
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
        }
    }

    /**
     * Copies the student's current address into the form; the country, region and city lists
     * then select its places. Without an address the box is cleared again.
     */
    private fun populateCurrentAddressContent() {
        val params = HashMap<String, String>()
        params["personId"] = sharedPrefrenceManager.personIDFromKey.toString()
        lifecycleScope.launch {
            try {
                val response = fetchCurrentAddress(getToken(), params)
                // A null body turns into the text "null", and a missing "address" object makes
                // getJSONObject throw. Both end in the catch, which unticks the box and shows
                // address_not_found.
                val address = JSONObject(response.body().toString()).getJSONObject("address")
                binding.etAddress.setText(ProjectUtils.getCorrectedString(address.optString("addressText")))
                binding.etPincode.setText(ProjectUtils.getCorrectedString(address.optString("pincode")))
                // Stored for later: populateCountryRegion and populateCountryRegionCity use them
                // to preselect when they next rebuild their spinners.
                addressRegionId = address.optJSONObject("parentCountryRegion")?.optInt("id") ?: 0
                addressCityId = address.optJSONObject("city")?.optInt("id") ?: 0
                val countryId = address.optJSONObject("country")?.optInt("id") ?: 0
                val countryAdapter = binding.spnCountry.adapter
                // Matches the address country by id against the adapter rows, placeholder
                // included. Selecting the matching row updates spnCountry, and any later matching
                // row would override an earlier one.
                for (i in 0 until (countryAdapter?.count ?: 0)) {
                    if ((countryAdapter.getItem(i) as CountryDto).id == countryId) {
                        binding.spnCountry.setSelection(i)
                    }
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
                binding.cbSameCurrentAddress.isChecked = false
                ProjectUtils.showLong(mContext, getString(R.string.address_not_found))
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBrowse1 -> pickFile(idDocumentLauncher)
            R.id.btnBrowse2 -> pickFile(payslipLauncher)
            // Clearing filePath1 is enough to leave the id document out of the upload. The preview
            // is hidden and the browse area is shown again.
            R.id.ivCancel1 -> {
                filePath1 = null
                binding.clAttachment1.visibility = View.GONE
                binding.clSelectFile1.visibility = View.VISIBLE
            }

            R.id.ivCancel2 -> {
                filePath2 = null
                binding.clAttachment2.visibility = View.GONE
                binding.clSelectFile2.visibility = View.VISIBLE
            }

            R.id.btnSubmit -> submit()
            R.id.ivClose -> finish()
        }
    }

    /**
     * On Android 13 and later the picker opens without a storage check. Below that,
     * hasPermissionInManifest, called with request code 100, must return true. A denial is
     * reported in onRequestPermissionsResult, and Browse has to be pressed again afterwards.
     */
    private fun pickFile(launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
        if (ProjectUtils.hasAndroid13() ||
            ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadOnly)
        ) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The generic type opens the picker, and EXTRA_MIME_TYPES narrows it to PDF, JPEG and
            // PNG.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/jpeg", "image/png"))
            launcher.launch(intent)
        }
    }

    /**
     * Images are compressed by AttachmentOneCompression or AttachmentTwoCompression; documents are
     * kept as picked. Files of 25000 KB or more, and other types, are refused.
     */
    private fun onFilePicked(result: ActivityResult, which: Int) {
        val uri = result.data?.data
        // A cancelled pick or a result without a URI is ignored without a message.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        val filePath = ScopedStorageHelper.getFilePath(mContext, uri)
        // The picked content URI is turned into a file system path. Without one, the file cannot
        // be read or uploaded, so a generic error is shown.
        if (filePath.isNullOrEmpty()) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            return
        }
        val file = File(filePath)
        val type = ProjectUtils.getExtensionType(FilenameUtils.getExtension(filePath).lowercase())
        // Size is checked in KB by integer division. Example: a 30 MB file is 30720 KB and is
        // refused. An extension type of 0 is refused, type 1 is treated as an image and
        // compressed, and any other type is kept as a document.
        if (file.length() / 1024 >= 25000 || type == 0) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.can_not_upload_document))
            return
        }
        // The slot is filled with the picked file before any compression, so submit sees a file
        // even while compression is still running.
        if (which == 1) filePath1 = file else filePath2 = file
        if (type == 1) {
            // Compression runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                if (which == 1) AttachmentOneCompression(this@AddFeePayerActivity, filePath).process()
                else AttachmentTwoCompression(this@AddFeePayerActivity, filePath).process()
            }
        } else if (which == 1) {
            docFileName1 = file.name
            fileSize1 = FileCompressHelper.getReadableFileSize(file.length())
            binding.tvAttachment1.text = docFileName1
            binding.tvSize1.text = "($fileSize1)"
            binding.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
            binding.clAttachment1.visibility = View.VISIBLE
            binding.clSelectFile1.visibility = View.GONE
        } else {
            docFileName2 = file.name
            fileSize2 = FileCompressHelper.getReadableFileSize(file.length())
            binding.tvAttachment2.text = docFileName2
            binding.tvSize2.text = "($fileSize2)"
            binding.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))
            binding.clAttachment2.visibility = View.VISIBLE
            binding.clSelectFile2.visibility = View.GONE
        }
    }

    /**
     * Checks run in screen order and stop at the first failing field.
     */
    private fun submit() {
        // Title, first name and last name are required only for a person. A company needs only its
        // name. The hidden fields of the other type are not checked.
        if (isPerson()) {
            if (binding.spnTitle.selectedItemPosition <= 0) {
                return showMessage(getString(R.string.please_select) + translationManager.titleKey)
            }
            if (binding.etFname.text.toString().trim().isEmpty()) {
                return showMessage("Please enter " + translationManager.firstNameKey)
            }
            if (binding.etLname.text.toString().trim().isEmpty()) {
                return showMessage("Please enter " + translationManager.lastNameKey)
            }
        } else if (binding.etCompanyName.text.toString().trim().isEmpty()) {
            return showMessage("Please enter " + translationManager.nameOfCompanyKey)
        }
        // The mobile number is required and checked against the digit bounds lengthMiniMN and
        // lengthMaxMN. The home and work telephones are not validated here.
        if (!ProjectUtils.isPhoneNumberValid(lengthMiniMN, lengthMaxMN, binding.etMobileNumber.text.toString().trim())) {
            return showMessage("Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN)
        }
        val homeEmail = binding.etHomeEmail.text.toString().trim()
        // Both emails are optional and are checked only when something has been typed.
        if (homeEmail.isNotEmpty() && !ProjectUtils.isValidEmail(homeEmail)) {
            return showMessage("Please enter valid " + translationManager.emailHomeKey)
        }
        val workEmail = binding.etWorkEmail.text.toString().trim()
        if (workEmail.isNotEmpty() && !ProjectUtils.isValidEmail(workEmail)) {
            return showMessage("Please enter valid " + translationManager.emailWorkKey)
        }
        // Debit order date, account type, account number and bank are checked only for debit
        // orders. The account name is not required.
        if (!isEft()) {
            if (binding.spnDebitOrderDate.selectedItemPosition <= 0) {
                return showMessage(getString(R.string.please_select) + translationManager.debitOrderDateKey)
            }
            if (binding.spnAccountType.selectedItemPosition <= 0) {
                return showMessage(getString(R.string.please_select) + translationManager.accountTypeKey)
            }
            if (binding.etAccountNumber.text.toString().trim().isEmpty()) {
                return showMessage("Please enter " + translationManager.accountNumberKey)
            }
            // The bank counts as chosen only when a branch code is also set, since the branch
            // spinner itself has no placeholder.
            if (binding.spnBankName.selectedItemPosition <= 0 || branchCode.isEmpty()) {
                return showMessage(getString(R.string.please_select) + translationManager.bankNameKey)
            }
        }
        // Companies never upload documents. A person with no files skips the upload, and
        // submitForm then sends both documents as JSON null.
        if (isPerson() && (filePath1 != null || filePath2 != null)) {
            uploadDocuments()
        } else {
            submitForm("", "")
        }
    }

    private fun showMessage(message: String) {
        ProjectUtils.showLong(mContext, message)
    }

    /**
     * Uploads to the temporary document endpoint. It is keyed by the person id, and each file goes
     * under the field name the server expects, so only the picked slots are sent.
     */
    private fun uploadDocuments() {
        val params = HashMap<String, String>()
        params["module"] = "FeePayerDetail"
        params["entityId"] = sharedPrefrenceManager.personIDFromKey.toString()
        params["entityType"] = "DOCUMENT"
        val files = HashMap<String, File>()
        filePath1?.let { files["feePayerID"] = it }
        filePath2?.let { files["feePayerLatestPayslip"] = it }
        NetworkCalls(mContext).getResponseWithMultiPartMethod(
            mContext, Flags.BASE_URL + APIUtils.FEE_PAYER_DOCUMENT_UPLOAD_METHOD, true, params, files
        ) { success, message, response ->
            if (success) {
                val json = JSONObject(response)
                // The id document's path comes back as "path" and the payslip's as
                // "pathForSecondFile"; a missing one is sent as no document.
                val path1 = if (filePath1 != null) ProjectUtils.getCorrectedString(json.optString("path")) else ""
                // Example: only a payslip is picked. Then filePath1 is null, so path1 is "" and
                // path2 is read from "path".
                val path2 = ProjectUtils.getCorrectedString(
                    json.optString(if (filePath1 != null) "pathForSecondFile" else "path")
                )
                // A slot without a file is sent as an empty path, which documentJson turns into
                // JSON null.
                submitForm(path1, if (filePath2 != null) path2 else "")
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    /**
     * An empty path gives JSON null. Otherwise it gives a document object whose name is the last
     * path segment, for example "fee/abc/id.pdf" gives "id.pdf", created by the current user.
     */
    private fun documentJson(path: String): Any {
        if (path.isEmpty()) return JSONObject.NULL
        val document = JSONObject()
        document.put("path", path)
        document.put("name", path.substring(path.lastIndexOf("/") + 1))
        document.put("type", "DOCUMENT")
        document.put("createdBy", JSONObject().put("id", sharedPrefrenceManager.userIDFromKey))
        return document
    }

    /**
     * Builds one JSON body for both payer types. The person-only and company-only text fields are
     * always included, taken as they stand in the form. JSON building, the id conversions and
     * starting the request are all inside the try, so any exception becomes the generic error
     * alert.
     */
    private fun submitForm(idDocumentPath: String, payslipPath: String) {
        try {
            val body = JSONObject()
            body.put("module", "FeePayerDetail")
            if (isPerson()) {
                body.put("payerType", "PERSON")
                body.put("salutation", JSONObject().put("id", titleId))
                body.put("feePayerId", documentJson(idDocumentPath))
                body.put("feePayerLatestPayslip", documentJson(payslipPath))
            } else {
                body.put("payerType", "CORPORATE")
                body.put("salutation", JSONObject.NULL)
                body.put("feePayerId", JSONObject.NULL)
                body.put("feePayerLatestPayslip", JSONObject.NULL)
            }
            body.put("firstName", binding.etFname.text.toString().trim())
            body.put("middleName", binding.etMname.text.toString().trim())
            body.put("lastName", binding.etLname.text.toString().trim())
            body.put("nationalAlternateId", binding.etNationalId.text.toString().trim())
            body.put("companyName", binding.etCompanyName.text.toString().trim())
            body.put("contactPerson", binding.etCPFirstName.text.toString().trim())
            body.put("surname", binding.etCPLastName.text.toString().trim())
            body.put("countryCode", binding.spnMNCountryCode.selectedItem?.toString() ?: "")
            body.put("mobileNumber", binding.etMobileNumber.text.toString().trim())
            body.put("homeTelephoneCountryCode", binding.spnHTCountryCode.selectedItem?.toString() ?: "")
            body.put("homeTelephone", binding.etHomeTelephone.text.toString().trim())
            body.put("workTelephoneCountryCode", binding.spnWTCountryCode.selectedItem?.toString() ?: "")
            body.put("workTelephone", binding.etWorkTelephone.text.toString().trim())
            body.put("emailHome", binding.etHomeEmail.text.toString().trim())
            body.put("emailWork", binding.etWorkEmail.text.toString().trim())
            body.put("doesFeePayerConsentToCreditCheck", binding.cbConsentToCredit.isChecked)
            body.put("isSameAsCurrentAddress", binding.cbSameCurrentAddress.isChecked)
            body.put("addressTextArea", binding.etAddress.text.toString().trim())
            body.put("countryId", cId)
            body.put("parentCountryRegionId", cRegionId)
            body.put("cityId", cityId)
            body.put("pincode", binding.etPincode.text.toString().trim())
            if (isEft()) {
                body.put("paymentMode", "EFT")
                body.put("debitOrderDateCSM", JSONObject.NULL)
            } else {
                body.put("paymentMode", "DEBIT_ORDER")
                body.put("debitOrderDateCSM", JSONObject().put("id", debitOrderId))
                // Uppercased with Locale.ROOT so the result does not depend on the device
                // language. Example: "Savings" becomes "SAVINGS".
                body.put("accountType", binding.spnAccountType.selectedItem.toString().uppercase(Locale.ROOT))
                body.put("accountNumber", binding.etAccountNumber.text.toString().trim())
                body.put("accountName", binding.etAccountName.text.toString().trim())
                // bankId and branchCode must be numeric strings by now. Otherwise toInt throws and
                // the catch below shows something_went_wrong.
                body.put("bank", JSONObject().put("id", bankId.toInt()))
                body.put("branchCode", branchCode.toInt())
            }
            // The fee payer is attached to the logged-in person by id.
            body.put("person", JSONObject().put("id", sharedPrefrenceManager.personIDFromKey))

            NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
                mContext, Flags.BASE_URL + APIUtils.FEE_PAYER_CREATE_METHOD, true, body
            ) { success, message, _ ->
                if (success) {
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.fee_payer_added_successfully))
                    // FeePayerListActivity reloads its list on the next resume.
                    AcademiaApp.isUpdate = true
                    // The screen closes only after a successful create. On failure the form stays
                    // filled so the user can correct and resend.
                    finish()
                } else {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100, the one used by pickFile, is handled here. An empty result array
        // or a denied first permission shows the warning popup.
        if (requestCode == 100 && !(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            showWarningPopup(mContext, getString(R.string.allow_all_permissions), getString(R.string.ok))
        }
    }
}
