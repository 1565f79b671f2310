package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.net.Uri
import android.view.View
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File

/**
 * This screen collects a fee payer as a person or a company and validates the form on Next. When
 * the checks pass, it shows a progress dialog and hands both attachments to
 * feePayerDocumentUpload.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {

    private lateinit var binding: RegistrationAddFeePayerActivityBinding
    private lateinit var mContext: Context

    /**
     * filePath1 and uri1 describe the first attachment, and filePath2 and uri2 the second. Each
     * pair is cleared together by its cancel button. Only the File fields are read when validating
     * and uploading.
     */
    private var filePath1: File? = null
    private var filePath2: File? = null
    private var uri1: Uri? = null
    private var uri2: Uri? = null

    /**
     * These are the inclusive mobile-number length bounds given to isPhoneNumberValid and echoed
     * in the error text. Both are public vars, so a change made before Next is tapped affects the
     * check and the message together.
     */
    var lengthMiniMN: Int = 7

    var lengthMaxMN: Int = 15


    /**
     * Each branch stops at the first failing field with a long message and a return. For text
     * fields it also moves focus to that field. Spinner failures do not move focus. The checks run
     * in on-screen order, so the user always sees the earliest problem first, and reordering them
     * changes which message appears.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws here rather than being ignored.
        when (v!!.id) {

            //  Double Tap
            R.id.btnNext -> {
                // This runs before any validation, so every tap on Next goes through
                // preventTwoClick, including taps that only show a message.
                ProjectUtils.preventTwoClick(binding.btnNext)
                // Only an exact "Person" in any letter case takes the person branches. Every other
                // payer type, including an empty or unexpected label, falls through to the company
                // branch.
                if (binding.spnPayerType.selectedItem.toString().equals("Person", true)) {
                    // The visibility of the employee-id row chooses the branch. The two person
                    // branches differ only in that this one checks the employee id first.
                    // Everything after that is the same sequence and should change in step with
                    // the other branch.
                    if (binding.llEmployeeId.visibility == View.VISIBLE) {
                        if (binding.etEmployeeId.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext, "Please enter " + translationManager.employeeIdKey
                            )
                            binding.etEmployeeId.requestFocus()
                            return
                        }
                        // Position 0 of every spinner is treated as "nothing chosen". This relies
                        // on each adapter putting a placeholder first. A spinner whose first entry
                        // is a real value could never pass.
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
                        if (binding.spnCountry.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.countryKey
                            )
                            return
                        }
                        // With isALMakiniStatusFromKey set, this field is reported under the fixed
                        // English label "County". Otherwise the translated region label is used.
                        // The pin code check below switches its label in the same way.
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
                        // The length bounds go into both the check and the message. With the
                        // defaults the message reads "Please enter <mobile label> between 7 to
                        // 15". Untrimmed text is passed, unlike the emptiness check above, so
                        // surrounding spaces reach isPhoneNumberValid.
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
                        // Untrimmed text is passed here too, so surrounding spaces reach
                        // isEmailValid even though the emptiness check ignored them.
                        if (!ProjectUtils.isEmailValid(binding.etHomeEmail.text.toString())) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter valid " + translationManager.emailHomeKey
                            )
                            binding.etHomeEmail.requestFocus()
                            return
                        }
                        // The fee payer ID document is required only when isALMakiniStatusFromKey
                        // is off. With the flag on, filePath1 may reach feePayerDocumentUpload as
                        // null.
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            if (filePath1 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerIdKey
                                )
                                return
                            }
                        }
                        // EFT returns here, before the debit order block, so EFT never needs bank
                        // details or a payslip. filePath2 may still be null when passed on. Only
                        // the text "EFT" in any case counts as EFT.
                        if (binding.spnPaymentMode.selectedItem.toString().equals("EFT", true)) {
                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                            return
                        }
                        //  For Debit Order
                        if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                            // The upload call for the non-EFT path sits inside this flag check.
                            // With isALMakiniStatusFromKey set and a payment mode other than EFT,
                            // a tap that passes every check above reaches neither the debit order
                            // checks nor feePayerDocumentUpload.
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
                            // The payslip is required only on the person debit order path. The
                            // company debit order path has no such check.
                            if (filePath2 == null) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please choose " + translationManager.feePayerLatestPayslipKey
                                )
                                return
                            }
                            // The progress dialog is shown before the upload is started, on every
                            // path that reaches the upload.
                            showProgressDialog(mContext)
                            feePayerDocumentUpload(filePath1, filePath2)
                        }
                    }
                    //  If it is not Employer Option
                    else {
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

                    // The company form has its own name and contact fields but shares the address,
                    // country, region, city and pin code fields with the person form. Corporate id
                    // takes the place of the home telephone check, and work email takes the place
                    // of home email.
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
                    // This message is fixed English text. It does not come from translationManager
                    // like the others.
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
                    // Companies are validated on the work email. The home email field is not
                    // checked in this branch.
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


                    // The company branch never checks filePath1 or filePath2. Either or both can
                    // be null when passed to the upload, on the EFT path and on the debit order
                    // path.
                    if (binding.spnPaymentMode.selectedItem.toString().equals("EFT", true)) {
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                        return
                    }
                    //  For Debit Order
                    if (!sharedPrefrenceManager.isALMakiniStatusFromKey) {
                        // This is the same debit order sequence as the person branches, without
                        // the payslip requirement.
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

            // When hasAndroid13 is true the picker opens with no permission check. Otherwise it
            // opens only if hasPermissionInManifest returns true for the read-only permission. The
            // request code 1 matches this attachment slot.
            R.id.btnBrowse1 -> {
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

            // This mirrors btnBrowse1 for the second attachment, with request code 2.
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

            // The UI goes back to the "select file" state and the stored file is dropped, so the
            // fee payer ID check fails again until a new file is picked.
            R.id.ivCancel1 -> {
                binding.llAttachment1.visibility = View.GONE
                binding.llSelectFile1.visibility = View.VISIBLE
                binding.tvAttachment1.text = ""

                filePath1 = null
                uri1 = null
            }


            // The same reset applies to the second attachment. After it, the payslip check on the
            // person debit order path fails until a file is chosen again.
            R.id.ivCancel2 -> {
                binding.llAttachment2.visibility = View.GONE
                binding.llSelectFile2.visibility = View.VISIBLE
                binding.tvAttachment2.text = ""

                filePath2 = null
                uri2 = null
            }

            R.id.ivClose -> showPopup()

        }
    }

}
