/*
 * Drives a fee payer form through a chain of server lookups and hands the finished record back to
 * its caller as a JSON string. onCreate calls initialize, which fills the form from the
 * "Fee_Payer" intent string, or from getFeePayerDetails when that string is empty; both routes
 * then call populateSalutationContent, which calls populateCountryCodeContent, whose callback
 * hides the progress dialog. Stored ids such as parentCountryId, parentCountryRegionId,
 * parentCityId, getDebitOrderId, getBankId and getBranchCode are held in fields and become spinner
 * positions only when each list arrives, so they must be set before the matching fetch returns.
 * Region and city lists load from spinner listeners, and the payment mode spinner starts a debit
 * order date, bank and branch chain the same way. On Next, onClick validates the visible fields,
 * feePayerDocumentUpload sends the files, and submitForm builds the result, sets RESULT_OK and
 * finishes.
 */
package com.oblaro.academiassb.modules.reregistration.feepayer

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.ZipManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

/**
 * Collects fee payer details as a person or a company, uploads the ID document and optional
 * payslip, and returns the assembled JSON to the calling activity. Slot 1 holds the ID document
 * and slot 2 the latest payslip; each slot shows either its "select file" row or its attachment
 * row, never both. A bank is picked first and then one of its branches, whose list is loaded only
 * after a bank is chosen. On Next the form is validated; when the checks pass, a progress dialog
 * is shown and both attachments go to feePayerDocumentUpload.
 *
 * Holds this activity's form state. Most lists, adapters and JSON objects are lateinit, so reading
 * one before it is assigned throws UninitializedPropertyAccessException.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {

    /**
     * View binding inflated in onCreate. Every view in this class is reached through it, so
     * nothing may touch the views before onCreate assigns it.
     */
    internal lateinit var binding: RegistrationAddFeePayerActivityBinding
    private val TAG = "RegistrationAddFeePayerActivity"
    /**
     * Set to this activity in onCreate before initialize runs. The network helpers, adapters,
     * toasts and dialogs all take it, so it must be assigned before any of them is used.
     */
    internal lateinit var mContext: Context
    /**
     * Scratch index shared by the three phone code searches in populateCountryCodeContent. Each
     * search resets it to 0 first, so a search that finds nothing leaves its spinner on position
     * 0.
     */
    private var isWeatherDefault = 0
    /**
     * -1 means no salutation chosen. optInt on a salutation object without "id" gives 0, not -1.
     */
    private var salutationId = -1
    /**
     * Rebuilt on each salutation fetch with a "Select" entry at index 0, so a salutation's spinner
     * position is one more than its index in the server array.
     */
    private lateinit var salutationList: ArrayList<ProfileDto?>
    private lateinit var salutationAdapter: SalutationAdapter
    /**
     * Country name copied from the current address fetch. Turning the same address switch off
     * clears it.
     */
    private var currentCountry = ""
    private lateinit var countryList: ArrayList<CountryDto>
    private lateinit var countryAdapter: CountryAdapter
    /**
     * Server id of the stored country, read from the intent JSON or from the server record.
     * populateCountryCodeContent turns it into a spinner position. The default 0 equals the
     * placeholder's id, so with no stored country the spinner shows "Select".
     */
    private var parentCountryId = 0
    /**
     * Spinner position, not a server id. For example, with countryList [Select(0), A(5), B(9)] and
     * parentCountryId 9, the search in populateCountryCodeContent sets it to 2.
     */
    private var currentCountryId = 0
    /**
     * Built from the same response as countryList but without the placeholder, so the same country
     * sits one position lower here than in countryList. The three phone code spinners use this
     * list, so their positions are indices into it.
     */
    internal lateinit var countryCodeList: ArrayList<CountryCodeDto>
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    /**
     * Id of the picked country as text. submitForm sends it as "countryId", and
     * createRegionAdapter's listener passes it to the city fetch. It stays empty until it is set.
     */
    internal var cId = ""
    /**
     * ISD codes for the home telephone, work telephone and mobile spinners. They are filled from
     * the stored JSON before populateCountryCodeContent runs, so it can preselect them, and each
     * spinner's listener overwrites its own code on every pick. An empty code makes its spinner
     * fall back to the country flagged whetherDefault.
     */
    internal var homeTelephoneCountryCode = ""
    internal var workTelephoneCountryCode = ""
    internal var mobileCountryCode = ""

    private var currentCountryRegion = ""
    /**
     * Position of parentCountryRegionId in countryRegionList. It is reset to 0 before each region
     * fetch, and createRegionAdapter sets it again.
     */
    private var currentCountryRegionId = 0
    /**
     * Stored region id. It comes from the intent JSON, from the server record, or from the current
     * address fetch, and createRegionAdapter matches it when the region list arrives.
     */
    private var parentCountryRegionId = 0
    private lateinit var countryRegionList: ArrayList<ParentDto>
    private lateinit var countryRegionAdapter: ParentAdapter
    private var currentCity = ""
    private lateinit var cityList: ArrayList<ParentDto>
    private lateinit var cityAdapter: ParentAdapter
    /**
     * Position of parentCityId in cityList. It is reset before each country or city rebuild, and
     * createCityAdapter sets it again.
     */
    private var currentCityId = 0
    /**
     * Stored city id. It is filled the same three ways as the region id and matched in
     * createCityAdapter.
     */
    private var parentCityId = 0
    /**
     * Id of the picked region as text. It is set only when a region other than the placeholder is
     * chosen. It is passed to the city fetch and sent as "parentCountryRegionId".
     */
    private var cRegionId = ""
    /**
     * Id of the picked city as text. It is set only for a real city and sent as "cityId".
     */
    private var cityId = ""

    /**
     * Id of the picked bank as text. It is set only when a position other than 0 is chosen, and it
     * goes as "bankId" to the branch fetch. On the debit order path, submitForm parses it with
     * Integer.parseInt.
     */
    private var bankId = ""
    private lateinit var bankNameList: java.util.ArrayList<ParentDto>
    private lateinit var bankNameAdapter: ParentAdapter
    /**
     * Stored bank id from the JSON's "bank" object. getBankId1 on the next line is the spinner
     * position found for it.
     */
    private var getBankId = 0
    private var getBankId1 = 0

    /**
     * Id of the picked branch as text, taken from the branch item's id and not its text.
     * submitForm parses it to an int for "branchCode".
     */
    private var branchCode = ""
    /**
     * Stored branch id taken from the JSON's numeric "branchCode". createBranchCodeAdapter matches
     * it against branch ids, and getBranchCode1 holds the resulting position.
     */
    private var getBranchCode = 0
    private var getBranchCode1 = 0
    private lateinit var branchCodeList: java.util.ArrayList<ParentDto>
    private lateinit var branchCodeAdapter: ParentAdapter

    /**
     * Sent as the "salutation" id in submitForm for a person payer. It starts at 0, which is the
     * placeholder's id.
     */
    internal var titleId = 0
    /**
     * Position of salutationId in salutationList, not a server id. It is used to preselect
     * spnTitle.
     */
    private var salutationId1 = 0


    /**
     * Minimum and maximum digit counts for the home telephone (TH), work telephone (TW) and mobile
     * (MN) fields, the bounds given to isPhoneNumberValid and echoed in the error text. Each
     * max/min pair starts at 15 and 7. The pairs stay mutable and visible across the module, so a
     * maximum should stay at or above its minimum.
     */
    internal var lengthMaxTH = 15
    internal var lengthMiniTH = 7
    internal var lengthMaxTW = 15
    internal var lengthMiniTW = 7
    internal var lengthMaxMN = 15
    internal var lengthMiniMN = 7
    /**
     * Incoming "Fee_Payer" string. An empty string means no draft, which triggers a server fetch.
     * showPopup hands it back unchanged when the user leaves, and submitForm parses it when
     * jsonFeePayer is null.
     */
    private var getFeePayerJson = ""

    /**
     * Display names of the two attachments. Each first holds the last path segment of the picked
     * file, or of its zip for type 2. submitForm overwrites it with the last segment of the
     * uploaded path.
     */
    private var docFileName1 = ""
    private var docFileName2 = ""

    /**
     * Fields ending in 1 belong to the ID document slot, and those ending in 2 to the payslip
     * slot. Each uri and file pair is cleared together by its cancel button. Only the File fields
     * are read when validating and uploading.
     */
    private var uri1: Uri? = null
    /**
     * Readable size text, shown in tvSize1 in parentheses, for example "(120 KB)" if
     * getReadableFileSize returns "120 KB".
     */
    private var fileSize1: String? = null
    private var filePath1: File? = null

    private var uri2: Uri? = null
    private var fileSize2: String? = null
    private var filePath2: File? = null

    /**
     * Debit order dates, with a "Select" entry of id 0 at index 0. The list is rebuilt each time a
     * non-EFT payment mode is chosen.
     */
    private lateinit var debitOrderDateList: ArrayList<ParentDto>
    private lateinit var debitOrderDateAdapter: ParentAdapter
    /**
     * Built only in submitForm, and only when a debit order date has been picked.
     */
    private lateinit var objDebitOrderDate: JSONObject
    /**
     * Id of the picked debit order date. Only the date spinner's listener sets it, for positions
     * other than 0. A value of 0 makes submitForm send JSON null for "debitOrderDateCSM".
     */
    private var debitOrderId = 0
    /**
     * Stored debit order date id from "debitOrderDateCSM". createDebitOrderDateAdapter turns it
     * into getDebitOrderId1, a spinner position.
     */
    private var getDebitOrderId = 0
    private var getDebitOrderId1 = 0

    /**
     * Record returned by getFeePayerDetails. When it is non-null, submitForm uses it as the base
     * for fields this form does not edit, such as "id", "documentId", the upload paths and the
     * employer fields.
     */
    private var jsonFeePayer: JSONObject? = null
    /**
     * Base record chosen in submitForm: jsonFeePayer if it is set, otherwise the parsed
     * getFeePayerJson.
     */
    private var getJsonObject: JSONObject? = null

    //region Activity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflation must come before initialize, which reads binding on almost every line.
        binding = RegistrationAddFeePayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must be assigned before initialize, which passes it to network calls, adapters and
        // dialogs straight away.
        mContext = this
        initialize()
    }

    //endregion Activity methods

    //region onActivityResult
    private val myLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Runs when the ID document picker started by pickFileFromStorage1 returns with
                // RESULT_OK and an intent. The launcher is a property initializer so that it is
                // registered while the activity is constructed; registerForActivityResult must be
                // called before the activity is started.
                result.data!!
                // Content URI of the picked file. A null URI skips to the generic alert in the
                // outer else branch.
                uri1 = result.data!!.data
                if (uri1 != null) {
                    try {
                        val picturePath =
                            ScopedStorageHelper.getFilePath(mContext, uri1!!)
                        // If the URI cannot be resolved to a file path, the slot returns to its
                        // select row and an alert is shown. The early return happens before
                        // filePath1 or the saved preference is touched.
                        if (picturePath == null || picturePath.equals("", ignoreCase = true)) {
                            binding.llAttachment1.visibility = View.GONE
                            binding.llSelectFile1.visibility = View.VISIBLE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                            return@registerForActivityResult
                        }
                        // The path is saved under "feePayerIdDoc" so that initialize can rebuild
                        // this attachment when the form is reopened with a "feePayerId" object in
                        // its JSON.
                        sharedPrefrenceManager.setStringValue("feePayerIdDoc", picturePath)
                        filePath1 = File(picturePath)
                        // createNewFile runs only when nothing exists at the path. It makes an
                        // empty file, whose length of 0 then passes the size check below.
                        if (!filePath1!!.exists()) try {
                            filePath1!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        // length() / 1024 gives whole kilobytes. For example, 30,000,000 bytes
                        // gives 29296 KB, which is over 25000, so the else branch rejects the
                        // file. A file of 20,480,000 bytes gives exactly 20000 KB and is accepted.
                        if (Integer.parseInt((filePath1!!.length() / 1024).toString()) <= 25000) { //only files up to 25000 KB are allowed
                            // getExtensionType classifies the lower-cased extension. Type 1 goes
                            // through compressMediaFile, and type 2 is wrapped in a zip. Any other
                            // value matches neither branch, so the attachment row and size label
                            // are left as they were.
                            when (ProjectUtils.getExtensionType(
                                FilenameUtils.getExtension(picturePath).lowercase()
                            )) {
                                1 -> {
                                    // compressMediaFile comes from the base class. Its returned
                                    // File replaces filePath1, so the size shown and the file
                                    // uploaded are those of its result.
                                    filePath1 = compressMediaFile(mContext, filePath1)
                                    fileSize1 =
                                        FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                    binding.tvSize1.text = "($fileSize1" + ")"
                                    binding.llAttachment1.visibility = View.VISIBLE
                                    binding.llSelectFile1.visibility = View.GONE
                                    // The display name is taken from the original path, not from
                                    // the compressed file. For example, "/storage/docs/id.jpg"
                                    // gives "id.jpg".
                                    val path = picturePath.substring(picturePath.lastIndexOf("/") + 1)
                                    docFileName1 = path
                                    binding.tvAttachment1.text = docFileName1
                                    binding.ivAttachment1.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName1
                                        )
                                    )
                                }

                                2 -> {
                                    // The zip reuses the picked file's base name. For example,
                                    // "/storage/docs/id.pdf" gives "id.zip" in the app-specific
                                    // Academia/Zip folder. Picking two files with the same base
                                    // name gives the same zip path.
                                    val outputZipPath =
                                        FilenameUtils.getBaseName(picturePath)
                                    val path =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        ).toString() + "/" + outputZipPath + ".zip"
                                    // Only this one file goes into the archive. filePath1 then
                                    // points at the zip, and that zip is what
                                    // feePayerDocumentUpload sends.
                                    ZipManager.zip(
                                        arrayOf(filePath1!!.absolutePath),  // files to zip
                                        path
                                    )
                                    filePath1 = File(path)
                                    fileSize1 =
                                        FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                    binding.tvSize1.text = "($fileSize1" + ")"
                                    binding.llAttachment1.visibility = View.VISIBLE
                                    binding.llSelectFile1.visibility = View.GONE
                                    docFileName1 = path.substring(path.lastIndexOf("/") + 1)
                                    binding.tvAttachment1.text = docFileName1
                                    binding.ivAttachment1.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName1
                                        )
                                    )
                                }
                            }
                        } else {
                            // Over the limit, the slot returns to its select state and
                            // filePath1 is cleared.
                            binding.llAttachment1.visibility = View.GONE
                            binding.llSelectFile1.visibility = View.VISIBLE
                            filePath1 = null
                            ProjectUtils.showLong(
                                mContext,
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from path lookup, file creation, compression or zipping is
                        // logged and shown as the generic alert.
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Reached when the result intent carries no data URI.
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }

    /**
     * Same flow as myLauncher1, for the payslip slot. It writes uri2, filePath2, fileSize2 and
     * docFileName2, drives the second attachment row, and uses the same 25000 KB ceiling and the
     * same extension types.
     */
    private val myLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                result.data!!
                uri2 = result.data!!.data
                if (uri2 != null) {
                    try {
                        val picturePath =
                            ScopedStorageHelper.getFilePath(mContext, uri2!!)
                        if (picturePath == null || picturePath.equals("", ignoreCase = true)) {
                            binding.llAttachment2.visibility = View.GONE
                            binding.llSelectFile2.visibility = View.VISIBLE
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                            return@registerForActivityResult
                        }
                        // initialize reads this key back when the JSON holds a
                        // "feePayerLatestPayslip" object.
                        sharedPrefrenceManager.setStringValue("feePayerLatestPayslipDoc", picturePath)
                        filePath2 = File(picturePath)
                        if (!filePath2!!.exists()) try {
                            filePath2!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        if (Integer.parseInt((filePath2!!.length() / 1024).toString()) <= 25000) { //only files up to 25000 KB are allowed
                            when (ProjectUtils.getExtensionType(
                                FilenameUtils.getExtension(picturePath).lowercase()
                            )) {
                                1 -> {
                                    filePath2 = compressMediaFile(mContext, filePath2)
                                    fileSize2 =
                                        FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                    binding.tvSize2.text = "($fileSize2" + ")"
                                    binding.llAttachment2.visibility = View.VISIBLE
                                    binding.llSelectFile2.visibility = View.GONE
                                    val path = picturePath.substring(picturePath.lastIndexOf("/") + 1)
                                    docFileName2 = path
                                    binding.tvAttachment2.text = docFileName2
                                    binding.ivAttachment2.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName2
                                        )
                                    )
                                }

                                2 -> {
                                    val outputZipPath =
                                        FilenameUtils.getBaseName(picturePath)
                                    val path =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        ).toString() + "/" + outputZipPath + ".zip"
                                    ZipManager.zip(
                                        arrayOf(filePath2!!.absolutePath),  // files to zip
                                        path
                                    )
                                    filePath2 = File(path)
                                    fileSize2 =
                                        FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                    binding.tvSize2.text = "($fileSize2" + ")"
                                    binding.llAttachment2.visibility = View.VISIBLE
                                    binding.llSelectFile2.visibility = View.GONE
                                    docFileName2 = path.substring(path.lastIndexOf("/") + 1)
                                    binding.tvAttachment2.text = docFileName2
                                    binding.ivAttachment2.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName2
                                        )
                                    )
                                }
                            }
                        } else {
                            // Over the limit, slot 2 returns to its select row and filePath2 is
                            // cleared, so the payslip check on the person debit order paths fails
                            // until another file is picked.
                            binding.llAttachment2.visibility = View.GONE
                            binding.llSelectFile2.visibility = View.VISIBLE
                            filePath2 = null
                            ProjectUtils.showLong(
                                mContext,
                                getString(R.string.can_not_upload_document)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    //end region

    // Sets up the views, listeners and translated labels, and fills the form from the fee payer JSON passed in the intent.
    private fun initialize() {
        // Title, labels and hints below all come from translationManager, except a few fixed
        // English strings such as "Corporate Id", "County" and "Pin Code".
        binding.includeTB.tvTitle.text = translationManager.getAddFeePayerKey()

        // Customising Toolbar With Theme Color along with StatusBar Color
        setCustomToolbarNavigationBarThemeColor(R.color.colorReregistration, binding.includeTB.groupToolbar, binding.relativeLayout)

        // All six views route to onClick, which dispatches on the view id.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnBrowse1.setOnClickListener(this)
        binding.ivCancel1.setOnClickListener(this)
        binding.btnBrowse2.setOnClickListener(this)
        binding.ivCancel2.setOnClickListener(this)

        // The selected text is compared with "Person" ignoring case, and anything else is handled
        // as a company. For a company, the work email label gains an asterisk, because the company
        // path in onClick requires a valid work email.
        binding.spnPayerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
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

        // Turning the switch on fetches the person's current address, which refills the address,
        // pincode, region id and city id and reloads the country spinners. Turning it off clears
        // the address text and the three location names and moves the country, region and city
        // spinners to position 0. The pincode text and the id fields are not cleared.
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

        // onClick reads llEmployeeId's visibility to choose between the two person validation
        // paths, so this switch decides whether an employee id is required.
        binding.switchEmployeeOrganization.setOnToggledListener { view, isOn ->
            if (isOn) {
                binding.llEmployeeId.visibility = View.VISIBLE
            } else {
                binding.llEmployeeId.visibility = View.GONE
            }
        }

        // The same stored flag also relabels the region and pincode fields below and switches off
        // the ID document and debit order checks in onClick.
        if (sharedPrefrenceManager.getIsALMakiniStatusFromKey()) {
            binding.llpaymentOption.visibility = View.GONE
        } else {
            binding.llpaymentOption.visibility = View.VISIBLE
        }

        // EFT hides the debit order block and the payslip slot. Any other mode shows them and
        // fetches debit order dates, which starts the date, bank and branch chain. Each non-EFT
        // selection fetches the dates again.
        binding.spnPaymentMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (binding.spnPaymentMode.getItemAtPosition(position).toString().equals("EFT", ignoreCase = true)) {
                    binding.llDebit.visibility = View.GONE
                    binding.llFeePayerLatestSlip.visibility = View.GONE
                } else {
                    binding.llDebit.visibility = View.VISIBLE
                    binding.llFeePayerLatestSlip.visibility = View.VISIBLE
                    populateDebitOrderDateContent()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The check runs on every keystroke once the field is not empty. A failing check sets the
        // field's error and moves focus back to this field.
        binding.etHomeTelephone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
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

        // Keystroke check for the work telephone field, in the same manner as the home telephone.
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

        // Keystroke check for the mobile number. onClick checks the mobile number again with
        // lengthMiniMN and lengthMaxMN before anything is uploaded.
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
            // After each edit, the use-for-communication switch is set to whether the text is a
            // valid email, so any manual setting of that switch is replaced on the next edit.
            override fun afterTextChanged(s: Editable) {
                binding.switchUseHomeEmail.setOn(ProjectUtils.isValidEmail(s.toString()))
            }
        })

        // asterisk wraps the labels of fields that onClick checks on at least one of its
        // validation paths.
        binding.tvPayerType1.text = translationManager.getFeePayerTypeKey()
        binding.tvEmployeeOrganization1.text = translationManager.getEmployeeOfTheOrganizationKey()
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

        // Under the flag, the fixed labels "County" and "Pin Code" match the fixed messages
        // onClick shows under the same flag.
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

        // Logs the "FEE_PAYER_ADD" event each time the screen is initialised.
        firebaseEventLog("FEE_PAYER_ADD")

        val intent = intent
        // From API 33 the typed overload of getSerializableExtra is used. Both branches expect the
        // extra to be present: the !! and the cast to a non-null String both throw when it is
        // missing.
        getFeePayerJson =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("Fee_Payer", String::class.java)!!
            } else {
                intent.getSerializableExtra("Fee_Payer") as String
            }
        // An empty string means no draft was passed, so the record is fetched from the server
        // instead. That route shows its own progress dialog and returns before the dialog and
        // salutation call at the end of this method.
        if (getFeePayerJson == "") {
            getFeePayerDetails()
            return
        }
        try {
            // The keys read here match the keys submitForm writes, so this screen's own result can
            // be passed back in and restored.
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

            // optInt gives 0 for a missing key. optInt also parses numeric strings, so the string
            // ids written by submitForm, such as "12", come back as 12. An id of 0 equals each
            // placeholder's id, so the spinner stays on "Select".
            parentCountryId = jsonObject.optInt("countryId")
            parentCountryRegionId = jsonObject.optInt("parentCountryRegionId")
            parentCityId = jsonObject.optInt("cityId")

            binding.etPincode.setText(ProjectUtils.getCorrectedString(jsonObject.optString("pincode")))
            // submitForm writes "PERSON" or "CORPORATE". The case-insensitive match sends "PERSON"
            // to position 0, and any other value, including a missing key, goes to company
            // position 1.
            if (ProjectUtils.getCorrectedString(jsonObject
                    .optString("payerType")
                    ).equals("Person", ignoreCase = true)
            ) {
                // uiUpdate is called directly as well as through the payer type listener that
                // setSelection notifies.
                binding.spnPayerType.setSelection(0)
                uiUpdate(true)
            } else {
                binding.spnPayerType.setSelection(1)
                uiUpdate(false)
            }

            // optBoolean gives false for a missing key, so this switch and both
            // use-for-communication switches start off in that case.
            val isEmployeeOrganization = jsonObject.optBoolean("employeeOfOrganization")
            binding.switchEmployeeOrganization.setOn(isEmployeeOrganization)

            // setText fires the home email watcher, which forces switchUseHomeEmail to match the
            // email's validity. The stored value is applied two lines later, so the order of these
            // calls decides which value wins.
            binding.etHomeEmail.setText(ProjectUtils.getCorrectedString(jsonObject.optString("emailHome")))
            val emailHomeUseForCommunication = jsonObject.optBoolean("emailHomeUseForCommunication")
            binding.switchUseHomeEmail.setOn(emailHomeUseForCommunication)
            binding.etWorkEmail.setText(ProjectUtils.getCorrectedString(jsonObject.optString("emailWork")))
            val emailWorkUseForCommunication = jsonObject.optBoolean("emailWorkUseForCommunication")
            binding.switchUseWorkEmail.setOn(emailWorkUseForCommunication)
            binding.etCompanyAddress.setText(ProjectUtils.getCorrectedString(jsonObject.optString("companyAddress")))

            binding.etCorporateId.setText(ProjectUtils.getCorrectedString(jsonObject.optString("corporateId")))

            binding.etNationalId.setText(ProjectUtils.getCorrectedString(jsonObject.optString("nationalAlternateId")))

            // The codes must be set before populateCountryCodeContent runs, so that it can
            // preselect them in the three code spinners.
            homeTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("homeTelephoneCountryCode"))
            // setText fires the telephone watcher, so a stored number that fails the length check
            // shows its error and takes focus as soon as the form loads.
            binding.etHomeTelephone.setText(ProjectUtils.getCorrectedString(jsonObject.optString("homeTelephone")))

            workTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("workTelephoneCountryCode"))
            binding.etWorkTelephone.setText(ProjectUtils.getCorrectedString(jsonObject.optString("workTelephone")))

            mobileCountryCode = ProjectUtils.getCorrectedString(jsonObject.optString("countryCode"))
            binding.etMobileNumber.setText(ProjectUtils.getCorrectedString(jsonObject.optString("mobileNumber")))

            // Only the stored id is kept here. The date spinner is set when the date list arrives.
            var SelectedDebitOrderDate: JSONObject? = null
            SelectedDebitOrderDate = jsonObject.optJSONObject("debitOrderDateCSM")
            if(SelectedDebitOrderDate != null) {
                getDebitOrderId = SelectedDebitOrderDate.optInt("id")
            }

            // submitForm sends the selected item's text upper-cased, so the account type entries
            // at positions 1 to 3 must read as these three names in any case for the round trip to
            // select the same entry.
            val accountType = ProjectUtils.getCorrectedString(jsonObject.optString("accountType"))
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

            // The stored branch is a number that is compared with branch ids, not with branch
            // texts.
            getBranchCode = jsonObject.optInt("branchCode")

            // "DEBIT_ORDER" in any case selects position 1, and any other value, or none, selects
            // position 0. The payment mode listener then decides which blocks show and whether
            // debit order dates load.
            val paymentAttachCheck = ProjectUtils.getCorrectedString(jsonObject.optString("paymentMode"))
            if(paymentAttachCheck.equals("DEBIT_ORDER", ignoreCase = true)) {
                binding.spnPaymentMode.setSelection(1)
            } else {
                binding.spnPaymentMode.setSelection(0)
            }

            // A stored document object means a file was attached earlier. The local file is
            // rebuilt from the path saved in preferences, not from the JSON. If getStringValue
            // returns null, the !! throws and the catch below skips the rest of the restore.
            if (jsonObject.optJSONObject("feePayerId") != null) {
                val filePath = sharedPrefrenceManager.getStringValue("feePayerIdDoc")!!
                filePath1 = File(filePath)
                // A missing file is created empty, so the slot shows a zero size rather than
                // failing.
                if (!filePath1!!.exists()) {
                    try {
                        filePath1!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Same handling by type as the picker: type 1 is compressed, type 2 is zipped
                // under its base name in the Academia/Zip folder, and other types leave the row
                // unchanged.
                val ext = FilenameUtils.getExtension(filePath).lowercase(Locale.ROOT)
                when(ProjectUtils.getExtensionType(ext)) {
                    1 -> {
                        filePath1 = compressMediaFile(mContext, filePath1)
                        fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                        binding.tvSize1.text = "($fileSize1)"
                        binding.llAttachment1.visibility = View.VISIBLE
                        binding.llSelectFile1.visibility = View.GONE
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
                        // Last segment of the zip path. For example, ".../Academia/Zip/id.zip"
                        // gives "id.zip".
                        docFileName1 = "$folder/$fileName.zip".substring("$folder/$fileName.zip".lastIndexOf("/") + 1)
                        binding.tvAttachment1.text = docFileName1
                        binding.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                    }
                }
            } else {
                // Without a stored document, the slot shows its select row and filePath1 stays
                // null.
                binding.llAttachment1.visibility = View.GONE
                binding.llSelectFile1.visibility = View.VISIBLE
            }
            // Same rebuild for the payslip slot, using the path saved under
            // "feePayerLatestPayslipDoc".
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
            // A parse or file error stops the remaining restore steps, but execution still
            // continues to the progress dialog and the salutation fetch below.
            e.printStackTrace()
            ProjectUtils.showLog(TAG,"${e.message}")
        }

        // This dialog stays up while salutations load and is hidden in
        // populateCountryCodeContent's callback, or in the salutation parse error path.
        showProgressDialog(mContext)

        populateSalutationContent()
    }

    // Loads the existing fee payer details from the server and fills the form fields,
    // payer type, switches, account and payment mode controls with them.
    private fun getFeePayerDetails() {
        // Only the person id from NetworkCalls is sent, as "personId".
        val netWorkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String?, String?>()
        hashMap["personId"] = netWorkCalls.personId.toString()
        showProgressDialog(mContext)
        netWorkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feePayerDetail/findFirstFeePayerPerson",
            false,
            hashMap
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // Kept in jsonFeePayer even when it has no "salutation" key, so submitForm
                    // uses it as the base record whenever this request succeeds and the response
                    // parses.
                    jsonFeePayer = JSONObject(response.toString())
                    // A "salutation" key is taken to mean a record exists. The "isFeePayerUpdate"
                    // preference is set true only here, and false on a missing key, a parse error
                    // or a failed request.
                    if (jsonFeePayer!!.has("salutation")) {
                        sharedPrefrenceManager.setBooleanValue("isFeePayerUpdate", true)
                        val salutation = jsonFeePayer!!.optJSONObject("salutation")
                        if (salutation != null) {
                            salutationId = salutation.optInt("id")
                        }
                        binding.etFname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("firstName")))
                        binding.etMname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("middleName")))
                        binding.etLname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("lastName")))
                        binding.etCompanyName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("companyName")))
                        binding.etCPFirstName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("contactPerson")))
                        binding.etCPLastName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("surname")))
                        binding.etAddress.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("addressTextArea")))
                        parentCountryId = jsonFeePayer!!.optInt("countryId")
                        parentCountryRegionId =
                            jsonFeePayer!!.optInt("parentCountryRegionId")
                        parentCityId = jsonFeePayer!!.optInt("cityId")
                        binding.etPincode.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("pincode")))
                        // Same payer type rule as in initialize: only "Person" in any case selects
                        // position 0.
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("payerType"))
                                .equals("Person", ignoreCase = true)
                        ) {
                            binding.spnPayerType.setSelection(0)
                            uiUpdate(true)
                        } else {
                            binding.spnPayerType.setSelection(1)
                            uiUpdate(false)
                        }
                        val employeeOfOrganization =
                            jsonFeePayer!!.optBoolean("employeeOfOrganization")
                        binding.switchEmployeeOrganization.setOn(employeeOfOrganization)
                        // As in initialize, the stored switch value is applied after setText, so
                        // the email watcher does not have the last word.
                        binding.etHomeEmail.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("emailHome")))
                        val emailHomeUseForCommunication =
                            jsonFeePayer!!.optBoolean("emailHomeUseForCommunication")
                        binding.switchUseHomeEmail.setOn(emailHomeUseForCommunication)
                        binding.etWorkEmail.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("emailWork")))
                        val emailWorkUseForCommunication =
                            jsonFeePayer!!.optBoolean("emailWorkUseForCommunication")
                        binding.switchUseWorkEmail.setOn(emailWorkUseForCommunication)
                        binding.etNationalId.setText(
                            ProjectUtils.getCorrectedString(
                                jsonFeePayer!!.optString(
                                    "nationalAlternateId"
                                )
                            )
                        )
                        binding.etCompanyAddress.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("companyAddress")))
                        binding.etCorporateId.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("corporateId")))
                        homeTelephoneCountryCode = ProjectUtils.getCorrectedString(
                            jsonFeePayer!!.optString(
                                "homeTelephoneCountryCode"
                            )
                        )
                        binding.etHomeTelephone.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("homeTelephone")))
                        workTelephoneCountryCode = ProjectUtils.getCorrectedString(
                            jsonFeePayer!!.optString(
                                "workTelephoneCountryCode"
                            )
                        )
                        binding.etWorkTelephone.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("workTelephone")))
                        mobileCountryCode = ProjectUtils.getCorrectedString(
                            jsonFeePayer!!.optString(
                                "countryCode"
                            )
                        )
                        binding.etMobileNumber.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("mobileNumber")))

                        val strAccountType = ProjectUtils.getCorrectedString(
                            jsonFeePayer!!.optString("accountType")
                        )
                        // Same mapping as initialize. Any value other than the three names selects
                        // placeholder position 0.
                        when (strAccountType) {
                            "CHEQUE" -> binding.spnAccountType.setSelection(1)
                            "SAVINGS" -> binding.spnAccountType.setSelection(2)
                            "TRANSMISSION" -> binding.spnAccountType.setSelection(3)
                            else -> binding.spnAccountType.setSelection(0)
                        }
                        binding.etAccountNumber.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountNumber")))
                        binding.etAccountName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountName")))
                        val debitOrderDateCSM = jsonFeePayer!!.optJSONObject("debitOrderDateCSM")
                        if (debitOrderDateCSM != null) {
                            getDebitOrderId = debitOrderDateCSM.optInt("id")
                        }
                        val bank = jsonFeePayer!!.optJSONObject("bank")
                        if (bank != null) {
                            getBankId = bank.optInt("id")
                        }
                        getBranchCode = jsonFeePayer!!.optInt("branchCode")
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("paymentMode"))
                                .equals("DEBIT_ORDER", ignoreCase = true)
                        ) {
                            binding.spnPaymentMode.setSelection(1)
                        } else {
                            binding.spnPaymentMode.setSelection(0)
                        }
                    } else {
                        sharedPrefrenceManager.setBooleanValue("isFeePayerUpdate", false)
                    }
                    // populateSalutationContent runs whether the request succeeded, failed or
                    // could not be parsed, so the salutation and country fetches always follow
                    // this one.
                    populateSalutationContent()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    populateSalutationContent()
                    sharedPrefrenceManager.setBooleanValue("isFeePayerUpdate", false)
                    ProjectUtils.showLog(TAG, "" + ex.message)
                }
            } else {
                populateSalutationContent()
                sharedPrefrenceManager.setBooleanValue("isFeePayerUpdate", false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateSalutationContent() {
        // Fetches every salutation and fills spnTitle, then calls populateCountryCodeContent. A
        // failed request still continues the chain. A parse error disables the title spinner,
        // hides the dialog and ends the chain there, so the country spinners are never filled.
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The same page, start and limit values, with limit -1, are sent by every list fetch in
        // this class.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/salutationResource/findAll",
            false,
            params
        ) { success: Boolean, msg: String?, response: Any ->
            if (success) {
                try {
                    val resObject = JSONObject(response.toString())
                    // Items are read from the "whatever" array. getJSONArray throws when the key
                    // is missing, and the catch below handles that.
                    val resArray = resObject.getJSONArray("whatever")
                    salutationList = ArrayList()
                    // The placeholder at index 0 has id 0. When no stored salutation matches, the
                    // fallback position 0 lands on it. Picking it sets titleId to 0.
                    salutationList!!.add(ProfileDto(0, "Select"))
                    for (i in 0 until resArray.length()) {
                        val dataObject = resArray.optJSONObject(i)
                        val id = dataObject.optInt("id")
                        val salutationName = dataObject.optString("salutationName")
                        salutationList!!.add(ProfileDto(id, salutationName))
                    }
                    // The list is never empty because of the placeholder, so this block always
                    // runs after a successful parse.
                    if (!salutationList!!.isEmpty()) {
                        // For example, salutationId 7 in [Select(0), A(3), B(7)] gives position 2.
                        // A value of -1, or any id not in the list, gives position 0.
                        salutationId1 = findSelectedSalutationId(salutationList!!, salutationId)
                        salutationAdapter = createSalutationAdapter(salutationList!!, salutationId1)
                        binding.spnTitle.adapter = salutationAdapter
                        binding.spnTitle.setSelection(salutationId1)
                        // The chosen salutation's id is what submitForm sends as the title.
                        binding.spnTitle.onItemSelectedListener = TitleSelectedListener(this@RegistrationAddFeePayerActivity)
                    }
                    populateCountryCodeContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding.spnTitle)
                }
            }else{
                populateCountryCodeContent()
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }


    // Adapter bound to the given salutation list and the preselected position
    private fun createSalutationAdapter(
        salutationList: ArrayList<ProfileDto?>,
        salutationId1: Int
    ): SalutationAdapter {
        // Count and items come from the list passed in rather than from the adapter's own data, so
        // later changes to that list show up in the spinner.
        return object : SalutationAdapter(mContext) {
            override fun getCount(): Int {
                return salutationList.size
            }

            override fun getItem(position: Int): ProfileDto? {
                return salutationList[position]
            }
        }
    }

    /**
     * Linear search returning the first position whose id matches, or 0 when none does. Every
     * entry is dereferenced with !!, so a null entry throws.
     */
    private fun findSelectedSalutationId(
        salutationList: ArrayList<ProfileDto?>,
        salutationId: Int
    ): Int {
        for (i in salutationList.indices) {
            val salutationDto = salutationList[i]
            if (salutationDto!!.id == salutationId) {
                return i
            }
        }
        return 0
    }

    /**
     * Builds four spinners from one country response: the address country and the home, work and
     * mobile code spinners. It runs from the salutation chain and again after every current
     * address fetch, and each run rebuilds the lists and adapters and reattaches the listeners.
     */
    private fun populateCountryCodeContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/countryResource/findAll",
            false,
            params
        ) { success: Boolean, msg: String?, response: Any ->
            hideProgressDialog()
            if (success) {
                try {
                    val transferResponse = response.toString()
                    val resObject = JSONObject(transferResponse)
                    val resArray = resObject.getJSONArray("whatever")
                    // currentCityId is reset to 0 before the lists are rebuilt.
                    currentCityId = 0


                    countryList = ArrayList()
                    countryCodeList = ArrayList()

                    // The placeholder has id 0, blank code and digit bounds, and is not a default,
                    // so it is never picked by the default search below.
                    countryList!!.add(CountryDto(0, "", "", "", "Select",false))
                    for (i in 0 until resArray.length()) {
                        val jsonObject = resArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val countryCode = jsonObject.optString("isdCode")
                        // whetherDefault marks the country whose code is preselected when no code
                        // is stored. maximumDigit and minimumDigit are read as strings.
                        val weatherDefault: Boolean = jsonObject.optBoolean("whetherDefault")
                        val maxLength = jsonObject.optString("maximumDigit")
                        val minLength = jsonObject.optString("minimumDigit")
                        val countryName = jsonObject.optString("countryName")
                        countryList!!.add(
                            CountryDto(
                                id,
                                countryCode,
                                maxLength,minLength,
                                countryName,
                                weatherDefault
                            )
                        )
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                countryCode,
                                maxLength,minLength,
                                countryName,
                                weatherDefault
                            )
                        )
                    }
                    // Always true because of the placeholder.
                    if (!countryList!!.isEmpty()) {
                        // The first country whose id equals parentCountryId wins. For example,
                        // parentCountryId 9 in [Select(0), A(5), B(9)] gives currentCountryId 2,
                        // and the search stops there.
                        for (i in countryList!!.indices) {
                            val countryDto = countryList!![i]
                            if (countryDto!!.id == parentCountryId) {
                                currentCountryId = i
                                break
                            }
                        }
                        // CountryAdapter receives countryList, including the placeholder, so
                        // spinner positions equal countryList indices.
                        countryAdapter = CountryAdapter(mContext, countryList)
                        binding.spnCountry.adapter = countryAdapter
                        binding.spnCountry.setSelection(currentCountryId)
                        binding.spnCountry.setTitle("Select Country")
                    }
                    // The listener is attached after setSelection. Choosing a country other than
                    // the placeholder stores its id in cId and loads its regions.
                    binding.spnCountry.onItemSelectedListener = CountryCodeSelectedListener(this@RegistrationAddFeePayerActivity)




                    // Each of the three searches prefers the stored ISD code, compared ignoring
                    // case. When the stored code is empty, it falls back to the first country
                    // flagged whetherDefault. With neither, position 0 is used. For example, a
                    // stored code "27" selects the first country whose isdCode is "27".
                    if (!countryCodeList!!.isEmpty()) {
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            // A non-empty stored code that matches no country also leaves position
                            // 0, even when a default country exists.
                            if (homeTelephoneCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    homeTelephoneCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        // Each code spinner gets its own adapter over the same countryCodeList, so
                        // its positions index countryCodeList and not countryList.
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnHTCountryCode.adapter = countryCodeAdapter
                        binding.spnHTCountryCode.setSelection(isWeatherDefault)
                        binding.spnHTCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Each pick overwrites homeTelephoneCountryCode, so a later
                                // rebuild of these spinners, for example after the address switch,
                                // preselects the user's last choice.
                                if (parent != null) {
                                    homeTelephoneCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                        // Same search for the work telephone code, using workTelephoneCountryCode.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            if (workTelephoneCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    workTelephoneCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnWTCountryCode.adapter = countryCodeAdapter
                        binding.spnWTCountryCode.setSelection(isWeatherDefault)
                        binding.spnWTCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    workTelephoneCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                        // Same search for the mobile code, using mobileCountryCode.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            if (mobileCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    mobileCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnMNCountryCode.adapter = countryCodeAdapter
                        binding.spnMNCountryCode.setSelection(isWeatherDefault)
                        binding.spnMNCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    mobileCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }


                    }
                } catch (e: Exception) {
                    // A parse failure disables all four spinners. The progress dialog was already
                    // hidden at the top of the callback.
                    e.printStackTrace()

                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding.spnCountry)
                    ProjectUtils.disableSpinner(binding.spnHTCountryCode)
                    ProjectUtils.disableSpinner(binding.spnWTCountryCode)
                    ProjectUtils.disableSpinner(binding.spnMNCountryCode)
                }
            }else{
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
                // A failed request disables the same four spinners, so no country can be picked
                // and every onClick path stops at its country check.
                ProjectUtils.disableSpinner(binding.spnCountry)
                ProjectUtils.disableSpinner(binding.spnHTCountryCode)
                ProjectUtils.disableSpinner(binding.spnWTCountryCode)
                ProjectUtils.disableSpinner(binding.spnMNCountryCode)
            }
        }
    }

    /**
     * Fetches the parent regions of the given country and rebuilds spnRegion. It is not private,
     * so code outside this class can start it. The cId parameter shadows the field of the same
     * name.
     */
    fun populateCountryRegion(cId: String) {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        // The country id goes out as "cid" here, while the city fetch sends the same value as
        // "countryId".
        parms["cid"] = cId
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/countryRegionResource/findAllParentRegions", false, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        // Reset before rebuilding. createRegionAdapter sets it again from
                        // parentCountryRegionId.
                        currentCountryRegionId = 0
                        countryRegionList = ArrayList()
                        countryRegionList!!.add(ParentDto(0, "Select"))
                        for (i in 0 until whatever.length()) {
                            val countryData = whatever.optJSONObject(i)
                            val id = countryData.optInt("id")
                            val countryRegionName = countryData.optString("countryRegionName")
                            countryRegionList!!.add(ParentDto(id, countryRegionName))
                        }
                        if (countryRegionList!!.isNotEmpty()) {
                            createRegionAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure disables the region spinner. If it still shows position
                        // 0, onClick stops at the region check.
                        ProjectUtils.disableSpinner(binding.spnRegion)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    ProjectUtils.disableSpinner(binding.spnRegion)
                    ProjectUtils.showLog(TAG, message)


                }
            })

    }

    private fun createRegionAdapter() {
        // The result goes to setSelection, so it is used as a position in countryRegionList. For
        // example, for [Select(0), X(11), Y(14)] and stored id 14, the position that shows Y is 2.
        currentCountryRegionId = findSelectedId(countryRegionList!!, parentCountryRegionId)
        countryRegionAdapter = ParentAdapter(mContext,countryRegionList!!)
        binding.spnRegion.adapter = countryRegionAdapter
        binding.spnRegion.setSelection(currentCountryRegionId)
        binding.spnRegion.setTitle("Select Country Region")
        binding.spnRegion.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The placeholder is recognised by its "Select" text, compared ignoring case,
                    // rather than by its position.
                    val selectedObject = binding.spnRegion.selectedItem as ParentDto
                    if (!selectedObject.value.equals("Select",true)) {
                        cRegionId = selectedObject.id.toString()
                        // Uses the cId field, so the city list loads for the country last stored
                        // there together with this region.
                        populateCountryRegionCity(cId,cRegionId)

                    } else {
                        // Choosing the placeholder resets only the city name and the city position
                        // field.
                        currentCity = ""
                        currentCityId = 0
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Fetches the cities of one country and region pair and rebuilds spnCity. A failed request or
     * a parse error disables the city spinner.
     */
    private fun populateCountryRegionCity(cId: String, cRegionId: String) {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["countryId"] = cId
        parms["countryRegionId"] = cRegionId
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/cityResource/findCitiesByCountryAndCountryRegion", false, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        currentCityId = 0
                        cityList = ArrayList()
                        cityList!!.add(ParentDto(0, "Select"))

                        for (i in 0 until whatever.length()) {
                            val countryData = whatever.optJSONObject(i)
                            val id = countryData.optInt("id")
                            val countryRegionName = countryData.optString("value")
                            cityList!!.add(ParentDto(id, countryRegionName))
                        }
                        if (cityList!!.isNotEmpty()) {
                            createCityAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.disableSpinner(binding.spnCity)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    ProjectUtils.disableSpinner(binding.spnCity)
                    ProjectUtils.showLog(TAG, message)
                }
            })

    }

    private fun createCityAdapter() {
        // The stored city id becomes the preselected position, in the same way as for regions.
        currentCityId = findSelectedId(cityList!!, parentCityId)
        cityAdapter = ParentAdapter(mContext,cityList!!)
        binding.spnCity.adapter = cityAdapter
        binding.spnCity.setSelection(currentCityId)
        binding.spnCity.setTitle("Select City")
        binding.spnCity.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedObject = binding.spnCity.selectedItem as ParentDto
                    // cityId changes only for a real city. Picking the placeholder keeps the
                    // previous id.
                    if (!selectedObject.value.equals("Select",true)) {
                        cityId = selectedObject.id.toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Runs when the same address switch is turned on. The region and city ids from the address
     * replace the stored ones, then populateCountryCodeContent rebuilds the country spinners so
     * the chain can preselect them. The country is kept only by name in currentCountry, so
     * parentCountryId is not changed by this fetch.
     */
    private fun populateCurrentAddressContent() {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["personId"] = networkCalls.personId.toString()
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/personAddress/getPersonCurrentAddress", true, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonObjectAddress = jsonObject.optJSONObject("address")
                        // If "address", "country", "parentCountryRegion" or "city" is missing, a
                        // !! throws. The catch then turns the switch off, shows the
                        // address-not-found message, and does not reload countries.
                        val addressText = jsonObjectAddress!!.optString("addressText")
                        binding.etAddress.setText(addressText)
                        val country = jsonObjectAddress.optJSONObject("country")
                        currentCountry = country!!.optString("value")
                        val parentCountryRegion = jsonObjectAddress.optJSONObject("parentCountryRegion")
                        parentCountryRegionId = parentCountryRegion!!.optInt("id")
                        val city = jsonObjectAddress.optJSONObject("city")
                        parentCityId = city!!.optInt("id")
                        val pinCode = jsonObjectAddress.optString("pincode")
                        binding.etPincode.setText(pinCode)
                        populateCountryCodeContent()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.switchSameCurrentAddress.isOn = false
                        ProjectUtils.showLong(mContext,getString(R.string.address_not_found))
                    }
                } else {
                    // A failed request still reloads the country spinners and turns the switch
                    // off.
                    populateCountryCodeContent()
                    binding.switchSameCurrentAddress.isOn = false
                    ProjectUtils.showLog(TAG,message)


                }
            })
    }

    /**
     * Loads the debit order dates each time a non-EFT mode is chosen and rebuilds
     * spnDebitOrderDate. After a successful load, the bank list waits for a date to be picked.
     * After a failed request, the bank list is fetched at once and the date spinner is disabled.
     */
    private fun populateDebitOrderDateContent() {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/debitOrderDate/findAll", false, parms,
            { success, message, response ->
                if (success) {

                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        debitOrderDateList = ArrayList()
                        debitOrderDateList!!.add(ParentDto(0, "Select"))

                        for (i in 0 until whatever.length()) {
                            val categoryData = whatever.optJSONObject(i)
                            val categoryId = categoryData.optInt("id")
                            val categoryCode = categoryData.optString("value")
                            debitOrderDateList!!.add(ParentDto(categoryId, categoryCode))
                        }
                        if (debitOrderDateList!!.isNotEmpty()) {
                            createDebitOrderDateAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse error disables the date spinner and does not fetch the bank
                        // list.
                        ProjectUtils.disableSpinner(binding.spnDebitOrderDate)
                    }
                } else {
                    populateBankListContent()
                    ProjectUtils.disableSpinner(binding.spnDebitOrderDate)
                    ProjectUtils.showLog(TAG, message)

                }
            })
    }

    private fun createDebitOrderDateAdapter() {
        // The stored date id becomes the preselected position. debitOrderId itself is set only
        // from the listener below.
        getDebitOrderId1 = findSelectedId(debitOrderDateList!!, getDebitOrderId)
        debitOrderDateAdapter = ParentAdapter(mContext,debitOrderDateList!!)
        binding.spnDebitOrderDate.adapter = debitOrderDateAdapter
        binding.spnDebitOrderDate.setSelection(getDebitOrderId1)
        binding.spnDebitOrderDate.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the "Select" placeholder
                    if (position != 0) {
                        val selectedObject = binding.spnDebitOrderDate.selectedItem as ParentDto
                        debitOrderId = selectedObject.id
                        ProjectUtils.showLog(TAG, "" + debitOrderId)
                        // Each date pick fetches the full bank list again and rebuilds the bank
                        // spinner, which reapplies the stored getBankId.
                        populateBankListContent()

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Fetches all banks, puts the "Select" placeholder first, and rebuilds spnBankName. A failed
     * request or a parse error disables the bank spinner, and on failure whichVolleyUtil is
     * logged.
     */
    private fun populateBankListContent() {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()

        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/bankDrawOnMaster/findAll", false, map
        ) { isSuccess, whichVolleyUtil, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // To Set the Default Spinner and also know the Index of the spinner
                    bankNameList = ArrayList()
                    bankNameList.add(ParentDto(0, "Select"))

                    var counter = jsonArray.length()
                    for (i in 0 until counter) {

                        var json = jsonArray.optJSONObject(i)
                        var oId = json.optInt("id")
                        var oValue = json.optString("value")

                        bankNameList.add(ParentDto(oId, oValue))
                    }

                    // Never empty because of the placeholder.
                    if (!bankNameList.isNullOrEmpty()) {
                        createBankNameListAdapter()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding.spnBankName)

                }
            } else {
                ProjectUtils.disableSpinner(binding.spnBankName)
                ProjectUtils.showLog(TAG, whichVolleyUtil)
            }
        }
    }

    private fun createBankNameListAdapter() {
        // The stored bank id becomes the position passed to setSelection.
        getBankId1 = findSelectedId(bankNameList, getBankId)
        bankNameAdapter = ParentAdapter(mContext, bankNameList)

        binding.spnBankName.adapter = bankNameAdapter

        binding.spnBankName.setSelection(getBankId1)

        // To get the bank id whenever the Spinner Item is Selected:
        binding.spnBankName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Position 0 is the placeholder, so picking it leaves bankId and the branch list
                // unchanged. A real bank stores its id and reloads the branches for it.
                if (p2 != 0) {
                    var item = binding.spnBankName.selectedItem as ParentDto
                    // After the cast, item is non-null, so the safe call always yields the id.
                    bankId = item?.id.toString()

                    populateBranchCodeContent(bankId)
                }
            }
        }
    }

    /**
     * Loads the branches for the given bank id and rebuilds spnBranchCode. A failed request or a
     * parse error disables the branch spinner.
     */
    private fun populateBranchCodeContent(bankId: String) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()

        map["bankId"] = bankId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/bankDrawnChildResource/findAllBranchCode", false, map
        ) { isSuccess, whichVolleyUtil, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // Unlike the other lists, no "Select" entry is added, so position 0 is a real
                    // branch. An empty response skips createBranchCodeAdapter and leaves the
                    // previous adapter in place.
                    branchCodeList = ArrayList()

                    var counter = jsonArray.length()
                    for (i in 0 until counter) {

                        var json = jsonArray.optJSONObject(i)
                        var oId = json.optInt("id")
                        var oValue = json.optString("value")

                        branchCodeList.add(ParentDto(oId, oValue))
                    }

                    if (!branchCodeList.isNullOrEmpty()) {
                        createBranchCodeAdapter()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding.spnBranchCode)
                }
            } else {
                ProjectUtils.disableSpinner(binding.spnBranchCode)
                ProjectUtils.showLog(TAG, whichVolleyUtil)
            }
        }
    }

    private fun createBranchCodeAdapter() {
        // The stored branch id becomes the preselected position.
        getBranchCode1 = findSelectedId(branchCodeList, getBranchCode)
        branchCodeAdapter = ParentAdapter(mContext, branchCodeList)

        binding.spnBranchCode.adapter = branchCodeAdapter

        binding.spnBranchCode.setSelection(getBranchCode1)

        // To get the branch code whenever the Spinner Item is Selected:
        binding.spnBranchCode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Every selection, including position 0, sets branchCode, because position 0 here
                // is a real branch.
                var item = binding.spnBranchCode.selectedItem as ParentDto
                branchCode = item?.id.toString()
            }
        }
    }

    /**
     * btnNext runs one of three validation paths: person with employee id, person without it, and
     * company. Each path stops at the first failing field with a message, and for text fields it
     * moves focus there. Only when every check on a path passes does it show the dialog and start
     * the upload.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

            //  Double Tap
            R.id.btnNext -> {
                ProjectUtils.preventTwoClick(binding.btnNext)
                // A person payer splits on whether the employee id row is showing. Any other payer
                // type goes to the company branch at the end.
                if (binding.spnPayerType.selectedItem.toString().equals("Person", true)) {
                    // The employee switch sets this row's visibility. This path is the only one
                    // that requires an employee id.
                    if (binding.llEmployeeId.visibility == View.VISIBLE) {
                        if (binding.etEmployeeId.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.employeeIdKey
                            )
                            binding.etEmployeeId.requestFocus()
                            return
                        }
                        // Position 0 is the "Select" placeholder, so any real salutation passes.
                        if (binding.spnTitle.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.titleKey
                            )
                            return
                        }
                        if (binding.etFname.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.firstNameKey
                            )
                            binding.etFname.requestFocus()
                            return
                        }
                        if (binding.etLname.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.lastNameKey
                            )
                            binding.etLname.requestFocus()
                            return
                        }
                        if (binding.etAddress.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.addressKey
                            )
                            binding.etAddress.requestFocus()
                            return
                        }
                        // Country, region and city are checked by spinner position only. The ids
                        // that submitForm sends come from cId, cRegionId and cityId, which the
                        // listeners set.
                        if (binding.spnCountry.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.countryKey
                            )
                            return
                        }
                        if (binding.spnRegion.selectedItemPosition == 0) {
                            if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                                mContext, "Please select County"
                            )
                            else ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.countryRegionKey
                            )
                            return
                        }
                        if (binding.spnCity.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.cityKey
                            )
                            return
                        }
                        if (binding.etPincode.text.toString().trim().isEmpty()) {
                            if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                                mContext, "Please enter Pin Code"
                            )
                            else ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.pincodeKey
                            )
                            binding.etPincode.requestFocus()
                            return
                        }
                        if (binding.etHomeTelephone.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.telephoneHomeKey
                            )
                            binding.etHomeTelephone.requestFocus()
                            return
                        }
                        if (binding.etMobileNumber.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.mobileNumberKey
                            )
                            binding.etMobileNumber.requestFocus()
                            return
                        }
                        // The mobile length is checked again here with the MN bounds, because the
                        // keystroke watcher only marks the field and never blocks Next.
                        if (!ProjectUtils.isPhoneNumberValid(
                                lengthMiniMN,
                                lengthMaxMN,
                                binding.etMobileNumber.text.toString()
                            )
                        ) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                            )
                            binding.etMobileNumber.requestFocus()
                            return
                        }
                        if (binding.etNationalId.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.nationalIdAlternateIdKey
                            )
                            binding.etNationalId.requestFocus()
                            return
                        }

                        if (binding.etHomeEmail.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.emailHomeKey
                            )
                            binding.etHomeEmail.requestFocus()
                            return
                        }
                        if (!ProjectUtils.isEmailValid(binding.etHomeEmail.text.toString())) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter valid " + translationManager.emailHomeKey
                            )
                            binding.etHomeEmail.requestFocus()
                            return
                        }
                        // The ID document is required only when the stored flag is off.
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            if (filePath1 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerIdKey
                                )
                                return
                            }
                        }
                        // EFT skips every bank check and uploads at once. filePath2 may be null
                        // here and is then left out of the upload.
                        if (binding.spnPaymentMode.selectedItem.toString().equals("EFT", true)) {
                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                            return
                        }
                        //  For Debit Order
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            if (binding.spnDebitOrderDate.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please select " + translationManager.debitOrderDateKey
                                )
                                return
                            }
                            if (binding.spnAccountType.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please select " + translationManager.accountTypeKey
                                )
                                return
                            }
                            if (binding.etAccountNumber.text.toString().trim().isEmpty()) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + translationManager.accountNumberKey
                                )
                                binding.etAccountNumber.requestFocus()
                                return
                            }
                            if (binding.etAccountName.text.toString().trim().isEmpty()) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + translationManager.accountNameKey
                                )
                                binding.etAccountName.requestFocus()
                                return
                            }
                            if (binding.spnBankName.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext, "Please select " + translationManager.bankNameKey
                                )
                                return
                            }
                            // A payslip is required only on the person debit order paths. The
                            // company path never checks it.
                            if (filePath2 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerLatestPayslipKey
                                )
                                return
                            }
                            // The dialog is hidden by submitForm or by the upload's onError.
                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                        }
                    }
                    //  If it is not Employer Option
                    else {
                        // After the employee id, this path repeats the employee path's checks in
                        // the same order.
                        if (binding.spnTitle.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.titleKey
                            )
                            return
                        }
                        if (binding.etFname.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.firstNameKey
                            )
                            binding.etFname.requestFocus()
                            return
                        }
                        if (binding.etLname.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.lastNameKey
                            )
                            binding.etLname.requestFocus()
                            return
                        }
                        if (binding.etAddress.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.addressKey
                            )
                            binding.etAddress.requestFocus()
                            return
                        }
                        if (binding.spnCountry.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.countryKey
                            )
                            return
                        }
                        if (binding.spnRegion.selectedItemPosition == 0) {
                            if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                                mContext, "Please select County"
                            )
                            else ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.countryRegionKey
                            )
                            return
                        }
                        if (binding.spnCity.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.cityKey
                            )
                            return
                        }
                        if (binding.etPincode.text.toString().trim().isEmpty()) {
                            if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                                mContext, "Please enter Pin Code"
                            )
                            else ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.pincodeKey
                            )
                            binding.etPincode.requestFocus()
                            return
                        }
                        if (binding.etHomeTelephone.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.telephoneHomeKey
                            )
                            binding.etHomeTelephone.requestFocus()
                            return
                        }
                        if (binding.etMobileNumber.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.mobileNumberKey
                            )
                            binding.etMobileNumber.requestFocus()
                            return
                        }
                        if (!ProjectUtils.isPhoneNumberValid(
                                lengthMiniMN,
                                lengthMaxMN,
                                binding.etMobileNumber.text.toString()
                            )
                        ) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                            )
                            binding.etMobileNumber.requestFocus()
                            return
                        }
                        if (binding.etNationalId.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.nationalIdAlternateIdKey
                            )
                            binding.etNationalId.requestFocus()
                            return
                        }

                        if (binding.etHomeEmail.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.emailHomeKey
                            )
                            binding.etHomeEmail.requestFocus()
                            return
                        }
                        if (!ProjectUtils.isEmailValid(binding.etHomeEmail.text.toString())) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter valid " + translationManager.emailHomeKey
                            )
                            binding.etHomeEmail.requestFocus()
                            return
                        }
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            if (filePath1 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerIdKey
                                )
                                return
                            }
                        }
                        if (binding.spnPaymentMode.selectedItem.toString().equals("EFT", true)) {
                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                            return
                        }
                        //  For Debit Order
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            if (binding.spnDebitOrderDate.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please select " + translationManager.debitOrderDateKey
                                )
                                return
                            }
                            if (binding.spnAccountType.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please select " + translationManager.accountTypeKey
                                )
                                return
                            }
                            if (binding.etAccountNumber.text.toString().trim().isEmpty()) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + translationManager.accountNumberKey
                                )
                                binding.etAccountNumber.requestFocus()
                                return
                            }
                            if (binding.etAccountName.text.toString().trim().isEmpty()) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + translationManager.accountNameKey
                                )
                                binding.etAccountName.requestFocus()
                                return
                            }
                            if (binding.spnBankName.selectedItemPosition == 0) {
                                ProjectUtils.showLong(
                                    mContext, "Please select " + translationManager.bankNameKey
                                )
                                return
                            }
                            if (filePath2 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerLatestPayslipKey
                                )
                                return
                            }

                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                        }
                    }

                }
                //  For Company or Close Corporate
                else {

                    // A company needs the company name and the contact's first name instead of a
                    // title and personal names, a corporate id instead of the home telephone and
                    // national id, and a valid work email instead of the home email. No document
                    // is checked.
                    if (binding.etCompanyName.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.nameOfCompanyKey
                        )
                        binding.etCompanyName.requestFocus()
                        return
                    }
                    if (binding.etCPFirstName.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext, "Please enter " + translationManager.firstNameKey
                        )
                        binding.etCPFirstName.requestFocus()
                        return
                    }
                    if (binding.etAddress.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext, "Please enter " + translationManager.addressKey
                        )
                        binding.etAddress.requestFocus()
                        return
                    }
                    if (binding.spnCountry.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext, "Please select " + translationManager.countryKey
                        )
                        return
                    }
                    if (binding.spnRegion.selectedItemPosition == 0) {
                        if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                            mContext, "Please select County"
                        )
                        else ProjectUtils.showLong(
                            mContext, "Please select " + translationManager.countryRegionKey
                        )
                        return
                    }
                    if (binding.spnCity.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext, "Please select " + translationManager.cityKey
                        )
                        return
                    }
                    if (binding.etPincode.text.toString().trim().isEmpty()) {
                        if (sharedPrefrenceManager.isALMakiniStatusFromKey) ProjectUtils.showLong(
                            mContext, "Please enter Pin Code"
                        )
                        else ProjectUtils.showLong(
                            mContext, "Please enter " + translationManager.pincodeKey
                        )
                        binding.etPincode.requestFocus()
                        return
                    }
                    // Corporate Id uses a fixed English message, not a translation key.
                    if (binding.etCorporateId.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(mContext, "Please enter Corporate Id")
                        binding.etCorporateId.requestFocus()
                        return
                    }
                    if (binding.etMobileNumber.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext, "Please enter " + translationManager.mobileNumberKey
                        )
                        binding.etMobileNumber.requestFocus()
                        return
                    }
                    if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniMN,
                            lengthMaxMN,
                            binding.etMobileNumber.text.toString()
                        )
                    ) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                        )
                        binding.etMobileNumber.requestFocus()
                        return
                    }
                    if (binding.etWorkEmail.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.emailWorkKey
                        )
                        binding.etWorkEmail.requestFocus()
                        return
                    }
                    if (!ProjectUtils.isEmailValid(binding.etWorkEmail.text.toString())) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter valid " + translationManager.emailWorkKey
                        )
                        binding.etWorkEmail.requestFocus()
                        return
                    }


                    // Any picked files are still uploaded, but submitForm sends JSON null for both
                    // documents of a company whatever the upload returns.
                    if (binding.spnPaymentMode.selectedItem.toString().equals("EFT", true)) {
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                        return
                    }
                    //  For Debit Order
                    if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                        if (binding.spnDebitOrderDate.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.debitOrderDateKey
                            )
                            return
                        }
                        if (binding.spnAccountType.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.accountTypeKey
                            )
                            return
                        }
                        if (binding.etAccountNumber.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.accountNumberKey
                            )
                            binding.etAccountNumber.requestFocus()
                            return
                        }
                        if (binding.etAccountName.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.accountNameKey
                            )
                            binding.etAccountName.requestFocus()
                            return
                        }
                        if (binding.spnBankName.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext, "Please select " + translationManager.bankNameKey
                            )
                            return
                        }

                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    }
                }
            }

            R.id.btnBrowse1 -> {
                // From Android 13 the picker opens without the storage permission check. Below
                // that, the request codes 1 and 2 passed here match the cases in
                // onRequestPermissionsResult, which opens the same picker once the permission is
                // granted.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage1()
                    return
                }
                if (ProjectUtils.hasPermissionInManifest(
                        this, 1, ScopedStorageHelper.permissionReadOnly
                    )
                ) {
                    pickFileFromStorage1()
                }
            }

            // Same as btnBrowse1, for the payslip slot with request code 2.
            R.id.btnBrowse2 -> {
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage2()
                    return
                }
                if (ProjectUtils.hasPermissionInManifest(
                        this, 2, ScopedStorageHelper.permissionReadOnly
                    )
                ) {
                    pickFileFromStorage2()
                    return
                }

            }

            // Cancel clears the file and URI of slot 1 and shows its select row. The
            // "feePayerIdDoc" preference and docFileName1 keep their values.
            R.id.ivCancel1 -> {
                binding.llAttachment1.visibility = View.GONE
                binding.llSelectFile1.visibility = View.VISIBLE
                binding.tvAttachment1.text = ""

                filePath1 = null
                uri1 = null
            }


            // Same as ivCancel1, for the payslip slot. The "feePayerLatestPayslipDoc" preference
            // keeps its value.
            R.id.ivCancel2 -> {
                binding.llAttachment2.visibility = View.GONE
                binding.llSelectFile2.visibility = View.VISIBLE
                binding.tvAttachment2.text = ""

                filePath2 = null
                uri2 = null
            }

            // Close asks for confirmation through showPopup before leaving.
            R.id.ivClose -> showPopup()

        }
    }

    private fun pickFileFromStorage1() {
        try {
            // Opens a content picker for one openable file. The result goes to myLauncher1.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/html",
                "image/jpeg",
                "image/png",
                "text/plain"
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher1.launch(intent)
        } catch (e: Exception) {
            // Any failure to build or launch the picker ends here, including the case where no app
            // can handle the intent.
            e.printStackTrace()
            // Send the user to the app settings so the permission can be granted
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    private fun pickFileFromStorage2() {
        try {
            // Same picker as pickFileFromStorage1. The result goes to myLauncher2.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/html",
                "image/jpeg",
                "image/png",
                "text/plain"
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher2.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Send the user to the app settings so the permission can be granted
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }


    // Uploads the fee payer documents, then submits the form with the returned paths
    private fun feePayerDocumentUpload(fileFeePayerId: File?, fileFeePayerLatestPayslip: File?) {

        // Sends one multipart request carrying the person id and whichever of the two files are
        // non-null. The Authorization header is the token type and the access token joined by a
        // space. On success, the returned "path" and "pathForSecondFile" go to submitForm. On
        // error, the dialog is hidden, an alert is shown, and the form stays as it is.
        val accessToken = sharedPrefrenceManager.getAccessTokenFromKey()
        val tokenType = sharedPrefrenceManager.getTokenTypeFromKey()
        val personId = sharedPrefrenceManager.getPersonIDFromKey().toString()
        val fileUploadURL = "${Flags.BASE_URL}rest/file/uploadFeePayerDocumentsTemp"

        val authorization = "$tokenType $accessToken"


        // The request is kept in a variable so that the file parts below can be added only when
        // their files exist.
        val androidNetworkingUploadMultiPart =
            ProjectUtils.androidNetworkingUploadMultiPart(fileUploadURL)
                .setOkHttpClient(ProjectUtils.getSessionTimeout())
                .addHeaders("Authorization", authorization)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("platform", "mobile_oblaro")
                .addMultipartParameter("module", "FeePayerDetail")
                .addMultipartParameter("entityId", personId)
                .addMultipartParameter("entityType", "DOCUMENT")

        // Each file part is added only when a file was chosen: a company payer, or a person with
        // the AL Makini status, may have no ID document.
        if (fileFeePayerId != null) {
            androidNetworkingUploadMultiPart.addMultipartFile("feePayerID", fileFeePayerId)
        }
        if (fileFeePayerLatestPayslip != null) {
            androidNetworkingUploadMultiPart.addMultipartFile(
                "feePayerLatestPayslip",
                fileFeePayerLatestPayslip
            )
        }

        androidNetworkingUploadMultiPart.setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    // A missing "path" or "pathForSecondFile" key gives an empty string, for which
                    // submitForm sends JSON null for that person document. The !! on the next
                    // lines throws if getCorrectedString returns null.
                    val path = ProjectUtils.getCorrectedString(response.optString("path"))

                    val path2 =
                        ProjectUtils.getCorrectedString(response.optString("pathForSecondFile"))

                    submitForm(path!!, path2!!)
                }

                override fun onError(error: ANError) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + error.message)
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            })

    }


    /**
     * Builds the result JSON from a base record, the form's views and the upload paths, returns it
     * as the "Fee_Payer" extra with RESULT_OK, and finishes. Nothing is posted to the server here;
     * the caller receives the JSON.
     */
    private fun submitForm(feePayerPdfFilePath: String, feePayerPdfFilePath2: String) {

        if (jsonFeePayer != null) {
            getJsonObject = jsonFeePayer
        } else {
            // This runs before the try below. An empty getFeePayerJson gives an empty object. A
            // non-null jsonFeePayer takes priority over the string.
            getJsonObject = if (getFeePayerJson == "") JSONObject() else JSONObject(getFeePayerJson)
        }

        val newObj = JSONObject()

        try {


            // Upload paths, "id" and "documentId" are copied from the base record, so an existing
            // record keeps its identity. Missing keys give optString's empty string passed through
            // getCorrectedString.
            newObj.put("module", "FeePayerDetail")
            newObj.put(
                "feePayerIdUploadPath",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("feePayerIdUploadPath"))
            )
            newObj.put(
                "feePayerLatestPayslipUploadPath",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("feePayerLatestPayslipUploadPath"))
            )
            newObj.put("id", ProjectUtils.getCorrectedString(getJsonObject!!.optString("id")))
            newObj.put(
                "documentId",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("documentId"))
            )

            // For a person, the documents come from the new upload paths and the salutation from
            // titleId. For a company, both documents and the salutation are sent as JSON null.
            if (binding.spnPayerType.selectedItem.toString().equals("Person", ignoreCase = true)) {

                newObj.put("payerType", "PERSON")

                val feePayerIdJson = JSONObject()
                if (!feePayerPdfFilePath.equals("", ignoreCase = true)) {

                    // The name is the last segment of the server path. For example,
                    // "tmp/docs/id.zip" gives "id.zip". docFileName1 is overwritten with it.
                    docFileName1 = feePayerPdfFilePath.substring(feePayerPdfFilePath.lastIndexOf("/") + 1)

                    feePayerIdJson.put("path", feePayerPdfFilePath)
                    feePayerIdJson.put("name", docFileName1)
                    feePayerIdJson.put("type", "DOCUMENT")
                    val objCreatedBy = JSONObject()
                    // createdBy carries the user id stored in preferences.
                    objCreatedBy.put("id", sharedPrefrenceManager.getUserIDFromKey())
                    feePayerIdJson.put("createdBy", objCreatedBy)
                    newObj.put("feePayerId", feePayerIdJson)
                } else {
                    newObj.put("feePayerId", JSONObject.NULL)
                }

                val feePayerLatestPayslipJson = JSONObject()
                if (!feePayerPdfFilePath2.equals("", ignoreCase = true)) {
                    docFileName2 =
                        feePayerPdfFilePath2.substring(feePayerPdfFilePath2.lastIndexOf("/") + 1)

                    feePayerLatestPayslipJson.put("path", feePayerPdfFilePath2)
                    feePayerLatestPayslipJson.put("name", docFileName2)
                    feePayerLatestPayslipJson.put("type", "DOCUMENT")
                    val objCreatedBy1 = JSONObject()
                    objCreatedBy1.put("id", sharedPrefrenceManager.getUserIDFromKey())
                    feePayerLatestPayslipJson.put("createdBy", objCreatedBy1)
                    newObj.put("feePayerLatestPayslip", feePayerLatestPayslipJson)
                } else {
                    newObj.put("feePayerLatestPayslip", JSONObject.NULL)
                }


                val typeObject1 = JSONObject()
                typeObject1.put("id", titleId)
                newObj.put("salutation", typeObject1)
            } else {
                newObj.put("payerType", "CORPORATE")
                newObj.put("feePayerId", JSONObject.NULL)
                newObj.put("feePayerLatestPayslip", JSONObject.NULL)
                newObj.put("salutation", JSONObject.NULL)
            }

            newObj.put(
                "employeeOfOrganization",
                binding.switchEmployeeOrganization.isOn()
            )
            // Every field below is sent whatever the payer type, so fields hidden by uiUpdate go
            // out with whatever text they hold.
            newObj.put("employeeId", binding.etEmployeeId.text.toString().trim())
            newObj.put("isPrimaryFeePayer", true)
            newObj.put("firstName", binding.etFname.text.toString().trim())
            newObj.put("middleName", binding.etMname.text.toString().trim())
            newObj.put("lastName", binding.etLname.text.toString().trim())
            // occupation, employerCompanyName and employerEmail are not on this form, so they are
            // copied unchanged from the base record.
            newObj.put(
                "occupation", ProjectUtils.getCorrectedString(
                    getJsonObject!!.optString("occupation")
                )
            )

            newObj.put(
                "employerCompanyName",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("employerCompanyName"))
            )

            newObj.put(
                "employerEmail",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("employerEmail"))
            )

            newObj.put("companyName", binding.etCompanyName.text.toString().trim())
            newObj.put("contactPerson", binding.etCPFirstName.text.toString().trim())
            newObj.put("surname", binding.etCPLastName.text.toString().trim())
            newObj.put(
                "doesFeePayerConsentToCreditCheck",
                binding.switchConsentToCredit.isOn()
            )
            newObj.put(
                "isSameAsCurrentAddress",
                binding.switchSameCurrentAddress.isOn()
            )
            newObj.put("addressTextArea", binding.etAddress.text.toString().trim())
            // These are the string ids set by the spinner listeners. They are empty until those
            // listeners have set them.
            newObj.put("countryId", cId)
            newObj.put("parentCountryRegionId", cRegionId)
            newObj.put("cityId", cityId)
            newObj.put("pincode", binding.etPincode.text.toString().trim())

            newObj.put(
                "corporateId",
                binding.etCorporateId.text.toString().trim()
            )
            // Each code is the spinner item's toString, not the homeTelephoneCountryCode,
            // workTelephoneCountryCode or mobileCountryCode field.
            newObj.put(
                "homeTelephoneCountryCode",
                binding.spnHTCountryCode.selectedItem.toString().trim()
            )
            newObj.put("homeTelephone", binding.etHomeTelephone.text.toString().trim())
            newObj.put(
                "workTelephoneCountryCode",
                binding.spnWTCountryCode.selectedItem.toString().trim()
            )
            newObj.put("workTelephone", binding.etWorkTelephone.text.toString().trim())
            newObj.put(
                "countryCode",
                binding.spnMNCountryCode.selectedItem.toString().trim()
            )
            newObj.put("mobileNumber", binding.etMobileNumber.text.toString().trim())
            newObj.put("nationalAlternateId", binding.etNationalId.text.toString().trim())
            newObj.put("emailHome", binding.etHomeEmail.text.toString().trim())
            newObj.put(
                "emailHomeUseForCommunication",
                binding.switchUseHomeEmail.isOn()
            )
            newObj.put("emailWork", binding.etWorkEmail.text.toString().trim())
            newObj.put(
                "emailWorkUseForCommunication",
                binding.switchUseWorkEmail.isOn()
            )
            newObj.put("companyAddress", binding.etCompanyAddress.text.toString().trim())


            // The account fields, bank and branch are added only for debit order. For EFT, those
            // keys are left out entirely.
            if (binding.spnPaymentMode.selectedItem.toString().trim().equals("EFT", ignoreCase = true)) {
                newObj.put("paymentMode", "EFT")
            } else {
                newObj.put("paymentMode", "DEBIT_ORDER")
                // The item's text is upper-cased with Locale.ROOT. For example, an item reading
                // "Savings" becomes "SAVINGS", which initialize maps back to position 2.
                val strAcType =
                    binding.spnAccountType.selectedItem.toString().trim()
                        .uppercase(Locale.ROOT)
                newObj.put("accountType", strAcType)
                newObj.put("accountNumber", binding.etAccountNumber.text.toString().trim())
                newObj.put(
                    "accountName", binding.etAccountName.text.toString()
                        .trim()
                )

                val objBank = JSONObject()
                // parseInt throws on an empty or non-numeric id. The catch below then hides the
                // dialog, shows the generic alert, and keeps the activity open.
                objBank.put("id", Integer.parseInt(bankId))
                newObj.put("bank", objBank)
                newObj.put("branchCode", Integer.parseInt(branchCode))
            }

            // The "IsCurrentTerm" preference is copied into "applicableForCurrentYear".
            if (sharedPrefrenceManager.getBooleanValue("IsCurrentTerm")) {
                newObj.put("applicableForCurrentYear", true)
            } else {
                newObj.put("applicableForCurrentYear", false)
            }

            // The start and end dates are always sent as empty strings.
            newObj.put("debitOrderStartDate", "")
            newObj.put("debitOrderEndDate", "")

            val objPerson = JSONObject()
            objPerson.put("id", sharedPrefrenceManager.getPersonIDFromKey())
            newObj.put("person", objPerson)

            // A value of 0 means no date has been picked through the spinner, so
            // "debitOrderDateCSM" goes out as JSON null.
            if (debitOrderId != 0) {
                objDebitOrderDate = JSONObject()
                objDebitOrderDate!!.put("id", debitOrderId)
                newObj.put("debitOrderDateCSM", objDebitOrderDate)
            } else {
                newObj.put("debitOrderDateCSM", JSONObject.NULL)
            }

            ProjectUtils.showLog(TAG, "" + newObj)
            // On success, the dialog is hidden, AcademiaApp.isFeePayerDone is set, and the JSON is
            // returned to the caller before finishing.
            hideProgressDialog()
            AcademiaApp.isFeePayerDone = true
            val intent = Intent()
            intent.putExtra("Fee_Payer", newObj.toString())
            setResult(Activity.RESULT_OK, intent)
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
            ProjectUtils.showLog(TAG, "" + e.message)
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Codes 1 and 2 come from the two browse buttons. A grant opens the matching picker. A
        // denial, or an empty result from an interrupted request, shows a dialog whose positive
        // button opens the app settings.
        when (requestCode) {
            1 -> {
                // If the permission is granted, pick the first document,
                // otherwise, offer to open the app settings
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(translationManager.cancelKey)
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                redirectAppSettings(this@RegistrationAddFeePayerActivity)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                    return
                }
                pickFileFromStorage1()
            }

            // Same handling as code 1, for the payslip picker.
            2 -> {
                // If the permission is granted, pick the second document,
                // otherwise, offer to open the app settings
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(translationManager.cancelKey)
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                redirectAppSettings(this@RegistrationAddFeePayerActivity)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                    return
                }
                pickFileFromStorage2()
            }
        }
    }

    // Shows the person fields or the company fields
    private fun uiUpdate(isPerson: Boolean) {
        // The person and company sets exclude each other. A person shows the names, the person
        // email and documents rows and the home telephone; a company shows the company name,
        // company address and corporate id. Rows not listed here keep their visibility.
        if (isPerson) {
            binding.llPersonName.visibility = View.VISIBLE
            binding.llEmailPerson.visibility = View.VISIBLE
            binding.llDocuments.visibility = View.VISIBLE
            binding.llCorporateId.visibility = View.GONE
            binding.llHomeTelephone.visibility = View.VISIBLE

            binding.llCompanyName.visibility = View.GONE
            binding.llCompanyAddress.visibility = View.GONE
        } else {
            binding.llCompanyName.visibility = View.VISIBLE
            binding.llCompanyAddress.visibility = View.VISIBLE
            binding.llCorporateId.visibility = View.VISIBLE
            binding.llHomeTelephone.visibility = View.GONE

            binding.llPersonName.visibility = View.GONE
            binding.llEmailPerson.visibility = View.GONE
            binding.llDocuments.visibility = View.GONE
        }
    }

    private fun showPopup() {
        // Leaving returns the original "Fee_Payer" string with RESULT_OK, so the caller gets back
        // what it passed rather than the edits. Staying does nothing.
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    val intent = Intent()
                    intent.putExtra("Fee_Payer", getFeePayerJson)
                    // passing the result back to the calling activity and then finishing
                    setResult(Activity.RESULT_OK, intent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top);
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    override fun onBackPressed() {
        // Defers entirely to the superclass. The confirm dialog that the close icon shows is not
        // used here.
        super.onBackPressed()
    }
}
