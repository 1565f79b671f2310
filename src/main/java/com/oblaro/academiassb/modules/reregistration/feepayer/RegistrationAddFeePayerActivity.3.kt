package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.managers.ZipManager
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity: BaseActivity(){

    lateinit var binding: RegistrationAddFeePayerActivityBinding
    private val TAG: String = RegistrationAddFeePayerActivity::class.java.simpleName
    lateinit var mContext: Context
    private var getFeePayerJson = ""
    private var docFileName1 = ""
    private var docFileName2 = ""
    private var fileSize1: String? = null
    private var fileSize2: String? = null
    private var filePath1: File? = null
    private var filePath2: File? = null

    /**
     * -1 means no salutation chosen. The id fields below stay 0 until read from the JSON.
     */
    private var salutationId = -1
    private var currentCountry = ""
    private var currentCountryRegion = ""
    private var currentCity = ""
    private var getBankId = 0
    private var getBranchCode = 0
    private var getDebitOrderId = 0

    private var parentCountryId = 0
    private var parentCountryRegionId = 0
    private var parentCityId = 0
    var homeTelephoneCountryCode = ""
    var workTelephoneCountryCode = ""
    var mobileCountryCode = ""
    /**
     * Minimum and maximum digit counts for the home telephone (TH), work telephone (TW) and mobile
     * (MN) fields, 7 to 15 each by default.
     */
    var lengthMaxTH = 15
    var lengthMiniTH = 7
    var lengthMaxTW = 15
    var lengthMiniTW = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7

    // Sets up the views, listeners and translated labels, and fills the form from the fee payer JSON passed in the intent.
    private fun initialize() {
        binding.includeTB.tvTitle.text = translationManager.getAddFeePayerKey()

        // Customising Toolbar With Theme Color along with StatusBar Color
        setCustomToolbarNavigationBarThemeColor(barColorResId = R.color.colorReregistration, toolbar = binding.includeTB.groupToolbar, statusBarColorRelativeLayout = binding.relativeLayout)

        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnBrowse1.setOnClickListener(this)
        binding.ivCancel1.setOnClickListener(this)
        binding.btnBrowse2.setOnClickListener(this)
        binding.ivCancel2.setOnClickListener(this)

        binding.spnPayerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Any type other than "Person" is treated as a company, and the work email becomes
                // required.
                if (binding.spnPayerType.getItemAtPosition(position).toString().equals("Person", ignoreCase = true)) {
                    uiUpdate(true)
                    binding.tvWorkEmail1.text = translationManager.getEmailWorkKey()
                } else {
                    uiUpdate(false)
                    binding.tvWorkEmail1.setText(asterisk(translationManager.getEmailWorkKey()))
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Turning the switch off clears the address text and the stored names and resets all three
        // spinners to their first entry.
        binding.switchSameCurrentAddress.setOnToggledListener { view, isOn ->
            if (isOn) {
                populateCurrentAddressContent()
            } else {
                binding.etAddress.setText("")
                currentCountry = ""
                currentCountryRegion = ""
                currentCity = ""
                binding.spnCountry.setSelection(0)
                binding.spnRegion.setSelection(0)
                binding.spnCity.setSelection(0)
            }
        }

        binding.switchEmployeeOrganization.setOnToggledListener { view, isOn ->
            if (isOn) {
                binding.llEmployeeId.visibility = View.VISIBLE
            } else {
                binding.llEmployeeId.visibility = View.GONE
            }
        }

        // When the AL Makini status is set, the payment option section is hidden entirely.
        if (sharedPrefrenceManager.getIsALMakiniStatusFromKey()) {
            binding.llpaymentOption.visibility = View.GONE
        } else {
            binding.llpaymentOption.visibility = View.VISIBLE
        }

        binding.spnPaymentMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Payer type and payment mode are matched on the displayed item text, so a
                // translated or renamed entry would take the else branch.
                if (binding.spnPaymentMode.getItemAtPosition(position).toString().equals("EFT", ignoreCase = true)) {
                    binding.llDebit.visibility = View.GONE
                    binding.llFeePayerLatestSlip.visibility = View.GONE
                } else {
                    // Debit order dates are loaded again each time a non-EFT mode is selected.
                    binding.llDebit.visibility = View.VISIBLE
                    binding.llFeePayerLatestSlip.visibility = View.VISIBLE
                    populateDebitOrderDateContent()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.etHomeTelephone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is skipped so clearing a field does not raise an error. A failing
                // number keeps focus on the field until it passes.
                if(!s.toString().equals("")) {
                    if(!ProjectUtils.isPhoneNumberValid(lengthMiniTH, lengthMaxTH, binding.etHomeTelephone.text.toString())) {
                        binding.etHomeTelephone.error = "Please enter Telephone (Home) between $lengthMiniTH to $lengthMaxTH"
                        binding.etHomeTelephone.requestFocus()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.etWorkTelephone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!s.toString().equals("")) {
                    if(!ProjectUtils.isPhoneNumberValid(lengthMiniTH, lengthMaxTH, binding.etWorkTelephone.text.toString())) {
                        binding.etWorkTelephone.error = "Please enter Telephone (Work) between $lengthMiniTW to $lengthMaxTW"
                        binding.etWorkTelephone.requestFocus()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!s.toString().equals("")) {
                    if(!ProjectUtils.isPhoneNumberValid(lengthMiniTH, lengthMaxTH, binding.etMobileNumber.text.toString())) {
                        binding.etMobileNumber.error = "Please enter Mobile Number between $lengthMiniMN to $lengthMaxMN"
                        binding.etMobileNumber.requestFocus()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Validating Primary Email
        binding.etHomeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The switch follows validity on every edit: an invalid address turns "use for
                // communication" off, and a valid one turns it on again, overriding any manual
                // choice.
                binding.switchUseHomeEmail.setOn(ProjectUtils.isValidEmail(s.toString()))
            }
        })

        binding.tvPayerType1.text = translationManager.getFeePayerTypeKey()
        binding.tvEmployeeOrganization1.text = translationManager.getEmployeeOfTheOrganizationKey()
        // asterisk() marks a field label as required.
        binding.tvEmployeeId1.text = asterisk(translationManager.getEmployeeIdKey())
        binding.tvTitle1.text = asterisk(translationManager.getTitleKey())
        binding.tvFname1.text = asterisk(translationManager.getFirstNameKey())
        binding.tvMname.text = translationManager.getMiddleNameKey()
        binding.tvLname.text = asterisk(translationManager.getLastNameKey())
        binding.tvCompanyName1.text = asterisk(translationManager.getNameOfCompanyKey())
        binding.tvContactPerson1.text = translationManager.getContactPersonKey()
        binding.tvCPFirstName1.text = asterisk(translationManager.getFirstNameKey())
        binding.tvCPLastName1.text = translationManager.getLastNameKey()
        binding.tvConsentToCredit1.text = translationManager.getDoesFeePayerConsentToCreditCheckKey()
        binding.tvSameCurrentAddress1.text = translationManager.getSameAsStudentCurrentAddressKey()
        binding.tvAddress1.text = asterisk(translationManager.getAddressKey())
        binding.tvCountry1.text = asterisk(translationManager.getCountryKey())

        // With the AL Makini status these two labels are fixed English text rather than translated
        // keys.
        if (sharedPrefrenceManager.getIsALMakiniStatusFromKey()) {
            binding.tvRegion1.text = asterisk("County")
            binding.tvPincode1.text = asterisk("Pin Code")
        } else {
            binding.tvRegion1.text = asterisk(translationManager.getCountryRegionKey())
            binding.tvPincode1.text = asterisk(translationManager.getPincodeKey())
        }

        binding.tvCity1.text = asterisk(translationManager.getCityKey())
        binding.tvCorporateId.text = asterisk("Corporate Id")
        binding.tvHomeTelephone1.text = asterisk(translationManager.getTelephoneHomeKey())
        binding.tvWorkTelephone1.text = translationManager.getTelephoneWorkKey()
        binding.tvMobileNumber1.text = asterisk(translationManager.getMobileNumberKey())
        binding.tvNationalId1.text = asterisk(translationManager.getNationalIdAlternateIdKey())
        binding.tvHomeEmailid1.text = asterisk(translationManager.getEmailHomeKey())
        binding.tvUseHomeEmail1.text = translationManager.getUseThisForCommunicationKey()
        binding.tvUseWorkEmail1.text = translationManager.getUseThisForCommunicationKey()
        binding.tvCompanyAddress1.text = translationManager.getCompanyAddressKey()
        binding.tvPaymentOptionDetail1.text = translationManager.getPaymentOptionDetailsKey()
        binding.tvPaymentMode1.text = translationManager.getPaymentModeKey()
        binding.tvDebitOrderDate1.text = asterisk(translationManager.getDebitOrderDateKey())
        binding.tvAccountType1.text = asterisk(translationManager.getAccountTypeKey())
        binding.tvAccountNumber1.text = asterisk(translationManager.getAccountNumberKey())
        binding.tvAccountName1.text = asterisk(translationManager.getAccountNameKey())
        binding.tvBankName1.text = asterisk(translationManager.getBankNameKey())
        binding.tvBranchCode1.text = asterisk(translationManager.getBranchCodeKey())
        binding.tvFeePayerId1.text = asterisk(translationManager.getFeePayerIdKey())
        binding.tvFPLatestPaySlip1.text = asterisk(translationManager.getFeePayerLatestPayslipKey())
        binding.tvNote.text = translationManager.getPleaseNoteThatBySelectingADebitOrderKey()
        binding.tvPaymentOptionDetail2.text = translationManager.getChangesWillTakeEffectFromKey()
        binding.btnNext.text = translationManager.getNextKey()

        binding.etAddress.hint = translationManager.getWriteHereKey()
        binding.etCompanyAddress.hint = translationManager.getWriteHereKey()

        binding.btnBrowse1.text = translationManager.getBrowseFilesKey()
        binding.btnBrowse2.text = translationManager.getBrowseFilesKey()

        firebaseEventLog("FEE_PAYER_ADD")

        val intent = intent
        // A missing "Fee_Payer" extra throws on both branches: the !! on API 33+ and the cast to a
        // non-null String below it. Callers must always send a string, even an empty one.
        getFeePayerJson =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("Fee_Payer", String::class.java)!!
            } else {
                intent.getSerializableExtra("Fee_Payer") as String
            }
        // An empty extra means there is no existing fee payer. The early return skips the form
        // fill as well as the progress dialog and salutation loading at the end, so those run only
        // when JSON was passed.
        if (getFeePayerJson == "") {
            getFeePayerDetails()
            return
        }
        // Any failure while filling is logged, and fields set before it keep their values.
        try {
            val jsonObject = JSONObject(getFeePayerJson)

            var SalutationObject: JSONObject? = null
            SalutationObject = jsonObject.optJSONObject("salutation")
            if (SalutationObject != null) {
                salutationId = SalutationObject.optInt("id")
            }

            binding.etFname.setText(ProjectUtils.getCorrectedString(jsonObject.optString("firstName")))
            binding.etMname.setText(ProjectUtils.getCorrectedString(jsonObject.optString("middleName")))
            binding.etLname.setText(ProjectUtils.getCorrectedString(jsonObject.optString("lastName")))
            binding.etCompanyName.setText(ProjectUtils.getCorrectedString(jsonObject.optString("companyName")))
            binding.etCPFirstName.setText(ProjectUtils.getCorrectedString(jsonObject.optString("contactPerson")))
            binding.etCPLastName.setText(ProjectUtils.getCorrectedString(jsonObject.optString("surname")))
            binding.etAddress.setText(ProjectUtils.getCorrectedString(jsonObject.optString("addressTextArea")))

            // optInt returns 0 for an absent or non-numeric key, so 0 stands for "not set" in
            // these ids.
            parentCountryId = jsonObject.optInt("countryId")
            parentCountryRegionId = jsonObject.optInt("parentCountryRegionId")
            parentCityId = jsonObject.optInt("cityId")

            binding.etPincode.setText(ProjectUtils.getCorrectedString(jsonObject.optString("pincode")))
            // The spinner is assumed to hold "Person" at index 0 and the other payer type at index
            // 1. Any other or blank value selects index 1.
            if (ProjectUtils.getCorrectedString(jsonObject
                    .optString("payerType")
                    ).equals("Person", ignoreCase = true)
            ) {
                binding.spnPayerType.setSelection(0)
                uiUpdate(true)
            } else {
                binding.spnPayerType.setSelection(1)
                uiUpdate(false)
            }

            val isEmployeeOrganization = jsonObject.optBoolean("employeeOfOrganization")
            binding.switchEmployeeOrganization.setOn(isEmployeeOrganization)

            // Setting the text fires the email watcher, which turns the switch on or off by
            // validity. The stored flag is therefore applied only after the text, so the saved
            // value wins over the watcher.
            binding.etHomeEmail.setText(ProjectUtils.getCorrectedString(jsonObject.optString("emailHome")))
            val emailHomeUseForCommunication = jsonObject.optBoolean("emailHomeUseForCommunication")
            binding.switchUseHomeEmail.setOn(emailHomeUseForCommunication)
            binding.etWorkEmail.setText(ProjectUtils.getCorrectedString(jsonObject.optString("emailWork")))
            val emailWorkUseForCommunication = jsonObject.optBoolean("emailWorkUseForCommunication")
            binding.switchUseWorkEmail.setOn(emailWorkUseForCommunication)
            binding.etCompanyAddress.setText(ProjectUtils.getCorrectedString(jsonObject.optString("companyAddress")))

            binding.etCorporateId.setText(ProjectUtils.getCorrectedString(jsonObject.optString("corporateId")))

            binding.etNationalId.setText(ProjectUtils.getCorrectedString(jsonObject.optString("nationalAlternateId")))

            homeTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("homeTelephoneCountryCode"))
            // Filling the field from the JSON runs the length watcher, so a stored number outside
            // the bounds shows its error as soon as the form opens.
            binding.etHomeTelephone.setText(ProjectUtils.getCorrectedString(jsonObject.optString("homeTelephone")))

            workTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("workTelephoneCountryCode"))
            binding.etWorkTelephone.setText(ProjectUtils.getCorrectedString(jsonObject.optString("workTelephone")))

            mobileCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("countryCode"))
            binding.etMobileNumber.setText(ProjectUtils.getCorrectedString(jsonObject.optString("mobileNumber")))

            var SelectedDebitOrderDate: JSONObject? = null
            SelectedDebitOrderDate = jsonObject.optJSONObject("debitOrderDateCSM")
            if(SelectedDebitOrderDate != null) {
                getDebitOrderId = SelectedDebitOrderDate.optInt("id")
            }

            val accountType = ProjectUtils.getCorrectedString(jsonObject.optString("accountType"))
            // Indices must match the spinner order. Unknown or blank types fall back to index 0.
            when (accountType) {
                "CHEQUE" -> {
                    binding.spnAccountType.setSelection(1)
                }
                "SAVINGS" -> {
                    binding.spnAccountType.setSelection(2)
                }
                "TRANSMISSION" -> {
                    binding.spnAccountType.setSelection(3)
                }
                else -> {
                    binding.spnAccountType.setSelection(0)
                }
            }

            binding.etAccountNumber.setText(ProjectUtils.getCorrectedString(jsonObject.optString("accountNumber")))
            binding.etAccountName.setText(ProjectUtils.getCorrectedString(jsonObject.optString("accountName")))

            var BankObject: JSONObject? = null
            BankObject = jsonObject.optJSONObject("bank")
            if (BankObject != null) {
                getBankId = BankObject.optInt("id")
            }

            // A numeric string is coerced, and absent or non-numeric values give 0.
            getBranchCode = jsonObject.optInt("branchCode")

            // Only "DEBIT_ORDER" selects index 1; anything else selects index 0. The selection
            // listener then shows or hides the debit fields.
            val paymentAttachCheck = ProjectUtils.getCorrectedString(jsonObject.optString("paymentMode"))
            if(paymentAttachCheck.equals("DEBIT_ORDER", ignoreCase = true)) {
                binding.spnPaymentMode.setSelection(1)
            } else {
                binding.spnPaymentMode.setSelection(0)
            }

            // The JSON only signals that an ID document exists. The local path comes from the
            // "feePayerIdDoc" preference, and the !! throws when it is unset; the outer catch then
            // stops the rest of the fill.
            if (jsonObject.optJSONObject("feePayerId") != null) {
                val filePath = sharedPrefrenceManager.getStringValue("feePayerIdDoc")!!
                filePath1 = File(filePath)
                // A missing file is created empty so the length and compression steps below have a
                // file to read. A failed create is only logged.
                if (!filePath1!!.exists()) {
                    try {
                        filePath1!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val ext = FilenameUtils.getExtension(filePath).lowercase(Locale.ROOT)
                // Type 1 is replaced by its compressed copy, and type 2 is zipped under the same
                // base name into Academia/Zip. For example, "name.ext" becomes
                // "<folder>/name.zip", shown as "name.zip". Any other type leaves both attachment
                // rows untouched.
                when(ProjectUtils.getExtensionType(ext)) {
                    1 -> {
                        filePath1 = compressMediaFile(mContext, filePath1)
                        fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                        binding.tvSize1.text = "($fileSize1)"
                        binding.llAttachment1.visibility = View.VISIBLE
                        binding.llSelectFile1.visibility = View.GONE
                        // The shown name comes from the original path, although filePath1 may now
                        // point to the compressed copy.
                        docFileName1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                        binding.tvAttachment1.text = docFileName1
                        binding.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                    }
                    2 -> {
                        val fileName = FilenameUtils.getBaseName(filePath)
                        val folder = ScopedStorageHelper.getAppSpecificAlbumStorageDir(mContext, "Academia" + File.separator + "Zip")

                        ZipManager.zip(arrayOf(filePath1!!.absolutePath), "$folder/$fileName.zip")
                        filePath1 = File("$folder/$fileName.zip")
                        fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                        binding.tvSize1.text = "($fileSize1)"
                        binding.llAttachment1.visibility = View.VISIBLE
                        binding.llSelectFile1.visibility = View.GONE
                        docFileName1 = "$folder/$fileName.zip".substring("$folder/$fileName.zip".lastIndexOf("/") + 1)
                        binding.tvAttachment1.text = docFileName1
                        binding.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                    }
                }
            } else {
                binding.llAttachment1.visibility = View.GONE
                binding.llSelectFile1.visibility = View.VISIBLE
            }
            // This block repeats the ID document handling for the payslip, reading its path from
            // the "feePayerLatestPayslipDoc" preference.
            if (jsonObject.optJSONObject("feePayerLatestPayslip") != null) {
                val filePath = sharedPrefrenceManager.getStringValue("feePayerLatestPayslipDoc")!!
                filePath2 = File(filePath)
                if (!filePath2!!.exists()) {
                    try {
                        filePath2!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val ext = FilenameUtils.getExtension(filePath).lowercase(Locale.ROOT)
                when(ProjectUtils.getExtensionType(ext)) {
                    1 -> {
                        filePath2 = compressMediaFile(mContext, filePath2)
                        fileSize2 = FileCompressHelper.getReadableFileSize(filePath2!!.length())
                        binding.tvSize2.text = "($fileSize2)"
                        binding.llAttachment2.visibility = View.VISIBLE
                        binding.llSelectFile2.visibility = View.GONE
                        docFileName2 = filePath.substring(filePath.lastIndexOf("/") + 1)
                        binding.tvAttachment2.text = docFileName2
                        binding.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))
                    }
                    2 -> {
                        val fileName = FilenameUtils.getBaseName(filePath)
                        val folder = ScopedStorageHelper.getAppSpecificAlbumStorageDir(mContext, "Academia" + File.separator + "Zip")

                        ZipManager.zip(arrayOf(filePath2!!.absolutePath), "$folder/$fileName.zip")
                        filePath2 = File("$folder/$fileName.zip")
                        fileSize2 = FileCompressHelper.getReadableFileSize(filePath2!!.length())
                        binding.tvSize2.text = "($fileSize2)"
                        binding.llAttachment2.visibility = View.VISIBLE
                        binding.llSelectFile2.visibility = View.GONE
                        docFileName2 = "$folder/$fileName.zip".substring("$folder/$fileName.zip".lastIndexOf("/") + 1)
                        binding.tvAttachment2.text = docFileName2
                        binding.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))
                    }
                }
            } else {
                binding.llAttachment2.visibility = View.GONE
                binding.llSelectFile2.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG,"${e.message}")
        }

        // The dialog is shown before the salutation list is requested.
        showProgressDialog(mContext)

        populateSalutationContent()
    }
}
