package com.oblaro.academiassb.modules.reregistration.feepayer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

class RegistrationAddFeePayerActivity : BaseActivity() {

    private lateinit var binding: RegistrationAddFeePayerActivityBinding
    /**
     * This must be assigned before any dialog is shown. Reading a lateinit property too early
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private var getFeePayerJson: String = ""

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 1 belongs to the first document and 2 to the second. Any other code is
        // ignored. An interrupted request delivers empty results, which counts as denied.
        when (requestCode) {
            1 -> {
                // If the permission is granted, pick the first document,
                // otherwise, offer to open the app settings
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(getTranslationManager().cancelKey)
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                // No file is picked on this path. The user has to grant access in
                                // settings and start again.
                                redirectAppSettings(this@RegistrationAddFeePayerActivity)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                    // Returning here means the picker only opens when permission was granted.
                    return
                }
                pickFileFromStorage1()
            }

            2 -> {
                // If the permission is granted, pick the second document,
                // otherwise, offer to open the app settings
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AcademiaDialog.getInstance(mContext)
                        .setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(getTranslationManager().cancelKey)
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
        // Each branch sets every field it switches, so changing the type never leaves person and
        // company fields visible together. llCorporateId and llHomeTelephone always take opposite
        // states.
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
        // A result is set only on "yes, leave". "No, stay" just dismisses the dialog and keeps the
        // screen open.
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(getTranslationManager().confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    val intent = Intent()
                    // The caller must read the result under this same key. It gets whatever
                    // getFeePayerJson holds at this moment, which starts as an empty string.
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

    /**
     * Back goes straight to the default handling, without the leave confirmation and without
     * setting a result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
