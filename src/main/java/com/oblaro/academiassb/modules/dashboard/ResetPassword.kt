/*
 * Lets the signed-in user change their password with three masked fields, each with its own
 * show/hide toggle. resetPassword first checks locally that all fields are filled and that the new
 * and confirm fields match, before any network call. The old and new passwords are each passed
 * through RSAEncryption and posted with the stored username. On success the new password replaces
 * the stored one and the screen closes; on failure the server's message is shown.
 */
package com.oblaro.academiassb.modules.dashboard

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ActivityResetPasswordBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.RSAEncryption
import org.json.JSONObject

/**
 * Changes the signed-in user's password: the old password and the new one twice, sent encrypted
 * to users/resetPassword.
 */
class ResetPassword : BaseActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var mContext: Context
    private val TAG = "ResetPassword"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.resetPasswordKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvMessage.text = getString(R.string.reset_password_message)
        binding.etOldPassword.hint = translationManager.oldPasswordKey
        binding.etNewPassword.hint = translationManager.newPasswordKey
        binding.etConfirmNewPassword.hint = translationManager.confirmPasswordKey
        binding.btnReset.text = translationManager.resetPasswordKey

        // Each field gets its own toggle, so showing one password leaves the other two masked.
        setupPasswordToggle(binding.ivHideShowPassword1, binding.etOldPassword)
        setupPasswordToggle(binding.ivHideShowPassword2, binding.etNewPassword)
        setupPasswordToggle(binding.ivHideShowPassword3, binding.etConfirmNewPassword)

        binding.btnReset.setOnClickListener { resetPassword() }
        setupDefaultBackPressAction()
    }

    /**
     * Each field starts hidden; its icon shows or hides the typed text.
     */
    private fun setupPasswordToggle(toggle: AppCompatImageView, editText: EditText) {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        toggle.setImageResource(R.drawable.ic_password_hidden)
        toggle.setOnClickListener {
            // The field's current transformation method is the toggle's state, so no separate flag
            // is kept; a PasswordTransformationMethod means the text is masked.
            if (editText.transformationMethod is PasswordTransformationMethod) {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                toggle.setImageResource(R.drawable.ic_password_visible)
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                toggle.setImageResource(R.drawable.ic_password_hidden)
            }
            // Places the cursor after the last character, so typing after a toggle continues at
            // the end of the text.
            editText.setSelection(editText.text.length)
        }
    }

    private fun resetPassword() {
        val oldPassword = binding.etOldPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val confirmPassword = binding.etConfirmNewPassword.text.toString()
        // Nothing is trimmed, so a field holding only spaces counts as filled.
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
            ToastHelper.showAlert(
                mContext,
                translationManager.warningTitleKey,
                getString(R.string.all_password_fields_are_required)
            )
            return
        }
        // The comparison is exact and case-sensitive. The confirm value is never sent; it only
        // guards against typing mistakes.
        if (newPassword != confirmPassword) {
            ToastHelper.showAlert(
                mContext,
                translationManager.warningTitleKey,
                getString(R.string.new_and_confirm_password_do_not_match)
            )
            return
        }

        // Only the username goes in plain text. The old and new passwords are encrypted separately
        // before they are put in the request body.
        val jsonObject = JSONObject()
        jsonObject.put("username", sharedPrefrenceManager.userNameFromKey)
        jsonObject.put("oldPassword", RSAEncryption.encryptData(oldPassword))
        jsonObject.put("newPassword", RSAEncryption.encryptData(newPassword))
        // The reply body is not read. The success flag alone decides the outcome, and on failure
        // the server's message is shown as it comes.
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext,
            Flags.BASE_URL + APIUtils.RESET_PASSWORD_METHOD,
            true,
            jsonObject
        ) { isSuccess, message, _ ->
            if (isSuccess) {
                // The stored password signs the session in again, so it follows the change.
                sharedPrefrenceManager.setPasswordInSP(newPassword)
                ToastHelper.showSuccess(
                    mContext,
                    translationManager.successTitleKey,
                    getString(R.string.password_reset_successfully)
                )
                // The screen closes only on success, so after an error the typed values stay in
                // place for the user to correct.
                finish()
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the up arrow and the dashboard menu item finish the screen without sending
        // anything.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
