package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity : BaseActivity() {
    lateinit var binding: RegistrationAddFeePayerActivityBinding
    lateinit var mContext: Context
    private var jsonFeePayer: JSONObject? = null

    /**
     * -1 means no salutation read. optInt on a salutation object without "id" gives 0, not -1.
     */
    private var salutationId = -1
    /**
     * These ids stay 0 when the response omits them, because optInt returns 0 for missing or
     * non-numeric values.
     */
    private var parentCountryId = 0
    private var parentCityId = 0
    private var parentCountryRegionId = 0
    private var getDebitOrderId = 0
    private var getBankId = 0
    private var getBranchCode = 0
    private val TAG: String = javaClass.simpleName

    var homeTelephoneCountryCode: String? = ""
    var workTelephoneCountryCode: String? = ""
    var mobileCountryCode: String? = ""

    // Loads the existing fee payer details from the server and fills the form fields,
    // payer type, switches, account and payment mode controls with them.
    private fun getFeePayerDetails() {
        val netWorkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String?, String?>()
        hashMap["personId"] = netWorkCalls.personId.toString()
        showProgressDialog(mContext)
        netWorkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/feePayerDetail/findFirstFeePayerPerson",
            false,
            hashMap
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // A null response becomes the text "null", which fails to parse and falls into
                    // the catch block.
                    jsonFeePayer = JSONObject(response.toString())
                    // A "salutation" key marks an existing fee payer record, which sets
                    // isFeePayerUpdate to true. Without it the form stays empty and the flag is
                    // cleared.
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
                        // Only "Person", in any letter case, selects spinner index 0 and the
                        // person layout. Any other value, including an empty one, selects index 1
                        // and the non-person layout.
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
                        // Country codes are kept in fields rather than shown in a view here, so
                        // later code can read them alongside the phone numbers.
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
                        // Maps the server account type to its spinner position, for example
                        // "SAVINGS" to 2. An unknown or empty value falls back to index 0.
                        when (strAccountType) {
                            "CHEQUE" -> binding.spnAccountType.setSelection(1)
                            "SAVINGS" -> binding.spnAccountType.setSelection(2)
                            "TRANSMISSION" -> binding.spnAccountType.setSelection(3)
                            else -> binding.spnAccountType.setSelection(0)
                        }
                        binding.etAccountNumber.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountNumber")))
                        binding.etAccountName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountName")))
                        // A missing debitOrderDateCSM or bank object leaves the previous id
                        // unchanged, which is 0 on the first load.
                        val debitOrderDateCSM = jsonFeePayer!!.optJSONObject("debitOrderDateCSM")
                        if (debitOrderDateCSM != null) {
                            getDebitOrderId = debitOrderDateCSM.optInt("id")
                        }
                        val bank = jsonFeePayer!!.optJSONObject("bank")
                        if (bank != null) {
                            getBankId = bank.optInt("id")
                        }
                        // The branch code is read as an integer, so a missing or non-numeric value
                        // becomes 0.
                        getBranchCode = jsonFeePayer!!.optInt("branchCode")
                        // "DEBIT_ORDER", in any letter case, selects index 1. Every other mode,
                        // including a missing one, selects index 0.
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
                    // populateSalutationContent runs on every outcome: record found, no record,
                    // parse failure and request failure.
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
}
