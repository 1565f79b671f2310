package com.oblaro.academiassb.modules.reregistration.feepayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import java.util.Locale
import org.json.JSONObject

/**
 * Collects fee payer details, uploads the ID document and optional payslip, and returns the
 * assembled JSON to the calling activity.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {

    lateinit var binding : RegistrationAddFeePayerActivityBinding
    lateinit var mContext: Context
    private var debitOrderId: Int = 0
    private var getJsonObject: JSONObject? = null
    var titleId: Int = 0
    var cId: String = ""
    private var cRegionId: String = ""
    private var getFeePayerJson: String = ""
    private var docFileName1: String = ""
    private var docFileName2: String = ""
    private var objDebitOrderDate: JSONObject? = null
    private var jsonFeePayer: JSONObject? = null
    private var cityId: String = ""
    private var branchCode: String = ""
    private var bankId: String = ""
    private val TAG: String = "RegistrationAddFeePayerActivity"

    private lateinit var myLauncher1: ActivityResultLauncher<Intent>
    private lateinit var myLauncher2: ActivityResultLauncher<Intent>


    /**
     * Both pickers build the same intent. They differ only in the launcher, which tells the result
     * callback which document slot is being filled.
     */
    private fun pickFileFromStorage1() {
        try {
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
    private fun feePayerDocumentUpload(fileFeePayerId: File, fileFeePayerLatestPayslip: File?) {

        val accessToken = getSharedPrefrenceManager().getAccessTokenFromKey()
        val tokenType = getSharedPrefrenceManager().getTokenTypeFromKey()
        val personId = getSharedPrefrenceManager().getPersonIDFromKey().toString()
        val fileUploadURL = "https://erp-staging.example/rest/file/uploadFeePayerDocumentsTemp"

        // Header value is the token type and token joined by one space, for example "Bearer
        // abc123".
        val authorization = "$tokenType $accessToken"


        val androidNetworkingUploadMultiPart =
            ProjectUtils.androidNetworkingUploadMultiPart(fileUploadURL)
                .setOkHttpClient(ProjectUtils.getSessionTimeout())
                .addHeaders("Authorization", authorization)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("platform", "mobile_oblaro")
                .addMultipartParameter("module", "FeePayerDetail")
                .addMultipartParameter("entityId", personId)
                .addMultipartParameter("entityType", "DOCUMENT")
                .addMultipartFile("feePayerID", fileFeePayerId)

        // The ID file is always sent. The payslip part is added only when a file was chosen.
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

                    val path = ProjectUtils.getCorrectedString(response.optString("path"))

                    val path2 =
                        ProjectUtils.getCorrectedString(response.optString("pathForSecondFile"))

                    // optString yields "" rather than null for a missing key. An empty path makes
                    // submitForm send JSONObject.NULL for that document.
                    submitForm(path!!, path2!!)
                }

                // On failure the form is not built and no result is set, so the user stays on this
                // screen. On success, submitForm hides the progress dialog.
                override fun onError(error: ANError) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + error.message)
                    ToastHelper.showAlert(
                        mContext,
                        getTranslationManager().getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            })

    }


    private fun submitForm(feePayerPdfFilePath: String, feePayerPdfFilePath2: String) {

        if (jsonFeePayer != null) {
            getJsonObject = jsonFeePayer
        } else {
            // This runs before the try below, so a JSONException from parsing getFeePayerJson,
            // such as on an empty string, is not caught by that handler. A non-null jsonFeePayer
            // takes priority over the string.
            getJsonObject = JSONObject(getFeePayerJson)
        }

        val newObj = JSONObject()

        try {


            newObj.put("module", "FeePayerDetail")
            // The upload-path fields, id and documentId are copied from the existing record. The
            // paths just uploaded go only into the feePayerId and feePayerLatestPayslip objects
            // below.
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

            // Only the text "Person", in any case, counts as a person payer. Any other spinner
            // value is sent as CORPORATE with documents and salutation nulled, even if files were
            // uploaded.
            if (binding.spnPayerType.selectedItem.toString().equals("Person", ignoreCase = true)) {

                newObj.put("payerType", "PERSON")

                val feePayerIdJson = JSONObject()
                if (!feePayerPdfFilePath.equals("", ignoreCase = true)) {

                    // Keeps the text after the last "/", so "docs/tmp/id.pdf" gives "id.pdf". With
                    // no slash, lastIndexOf returns -1 and the whole path is used.
                    docFileName1 = feePayerPdfFilePath.substring(feePayerPdfFilePath.lastIndexOf("/") + 1)

                    feePayerIdJson.put("path", feePayerPdfFilePath)
                    feePayerIdJson.put("name", docFileName1)
                    feePayerIdJson.put("type", "DOCUMENT")
                    val objCreatedBy = JSONObject()
                    objCreatedBy.put("id", getSharedPrefrenceManager().getUserIDFromKey())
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
                    objCreatedBy1.put("id", getSharedPrefrenceManager().getUserIDFromKey())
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
            newObj.put("employeeId", binding.etEmployeeId.text.toString().trim())
            // Every fee payer submitted from this screen is marked primary.
            newObj.put("isPrimaryFeePayer", true)
            newObj.put("firstName", binding.etFname.text.toString().trim())
            newObj.put("middleName", binding.etMname.text.toString().trim())
            newObj.put("lastName", binding.etLname.text.toString().trim())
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
            newObj.put("countryId", cId)
            newObj.put("parentCountryRegionId", cRegionId)
            newObj.put("cityId", cityId)
            newObj.put("pincode", binding.etPincode.text.toString().trim())

            newObj.put(
                "corporateId",
                ProjectUtils.getCorrectedString(getJsonObject!!.optString("corporateId"))
            )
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


            // Account type, number, name, bank and branch are sent only for debit orders. EFT
            // leaves those keys out entirely.
            if (binding.spnPaymentMode.selectedItem.toString().trim().equals("EFT", ignoreCase = true)) {
                newObj.put("paymentMode", "EFT")
            } else {
                newObj.put("paymentMode", "DEBIT_ORDER")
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
                // parseInt throws NumberFormatException on an empty or non-numeric bankId or
                // branchCode. The catch below then shows an alert, and the activity stays open
                // with no result set. Leading zeros are lost, so branchCode "051001" is sent as
                // 51001.
                objBank.put("id", Integer.parseInt(bankId))
                newObj.put("bank", objBank)
                newObj.put("branchCode", Integer.parseInt(branchCode))
            }

            // The saved flag is passed through as a plain boolean.
            if (getSharedPrefrenceManager().getBooleanValue("IsCurrentTerm")) {
                newObj.put("applicableForCurrentYear", true)
            } else {
                newObj.put("applicableForCurrentYear", false)
            }

            // Start and end dates are always sent as empty strings. Only debitOrderDateCSM carries
            // a chosen date.
            newObj.put("debitOrderStartDate", "")
            newObj.put("debitOrderEndDate", "")

            val objPerson = JSONObject()
            objPerson.put("id", getSharedPrefrenceManager().getPersonIDFromKey())
            newObj.put("person", objPerson)

            // A debitOrderId of 0 means no debit order date was chosen, so the key is sent as
            // JSONObject.NULL rather than omitted.
            if (debitOrderId != 0) {
                objDebitOrderDate = JSONObject()
                objDebitOrderDate!!.put("id", debitOrderId)
                newObj.put("debitOrderDateCSM", objDebitOrderDate)
            } else {
                newObj.put("debitOrderDateCSM", JSONObject.NULL)
            }

            ProjectUtils.showLog(TAG, "" + newObj)
            hideProgressDialog()
            // Nothing is posted from here. The built JSON goes back to the caller as the
            // "Fee_Payer" extra with RESULT_OK. setResult must run before finish for the caller to
            // receive it.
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
                getTranslationManager().getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

}
