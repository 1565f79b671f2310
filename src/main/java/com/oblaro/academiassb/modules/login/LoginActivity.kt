/*
 * Signs the user in with a password or through Google or Microsoft, then prepares the session and
 * moves to a home screen. Every path ends in handleLoginResult. A failure clears the loading state
 * and shows a message. Success keeps the screen blocked through getTranslations, which stores the
 * translations, starts the messaging token registration and then calls openHome. openHome is the
 * only place the loading state is cleared after a success, and it finishes this activity, so the
 * later token reply is handled with the application context. forgotPassword runs apart from this
 * chain.
 */
package com.oblaro.academiassb.modules.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.android.retrofitdemo.RetrofitClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.oblaro.academiassb.BuildConfig
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ActivityLoginBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.LoginManager
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.LoginResponseType
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.responsive.faculty.FacultyMainActivity
import com.oblaro.academiassb.responsive.student.StudentMainActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.RSAEncryption

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Logs the user in with user name and password (the OAuth password grant through LoginManager),
 * or through Google or Microsoft sign-in and the school server's social sign-in, then loads the
 * translations, registers the messaging token and opens the faculty portal, the responsive student
 * portal or the dashboard.
 */
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var mContext: Context
    /**
     * Runs the password and social sign-in requests. It is created in onCreate, before any click
     * can use it.
     */
    private lateinit var loginManager: LoginManager
    private val TAG = "LoginActivity"
    /**
     * Whether the password field shows plain text; the eye icon toggles it.
     */
    private var isPasswordVisible = false

    /**
     * This is registered as a field so the launcher exists before the activity starts, which the
     * Activity Result API requires. It receives the result of the Google sign-in screen.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // getResult throws ApiException when the sign-in fails or is cancelled. That case is
            // only logged, and the form stays as it was.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .getResult(ApiException::class.java)
            // The Google flag is set before the server check, so that a failed check knows to sign
            // the Google account out again.
            sharedPrefrenceManager.setUserGLoginStatusInSP(true)
            sharedPrefrenceManager.setUserEmailInSP(account.email)
            loadUserAfterSignIn(account.email, APIUtils.GOOGLE_SSO_VALUE)
        } catch (e: ApiException) {
            ProjectUtils.showLog(TAG, "Google sign-in failed: " + e.statusCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        loginManager = LoginManager(mContext)

        // Shows the build's version and the server address that this build talks to.
        binding.tvAppVersion.text = getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME
        binding.tvInstanceURL.text = Flags.BASE_URL

        // Remembered credentials fill the form again
        if (sharedPrefrenceManager.getIsRememberMeFromKey()) {
            binding.cbRememberMe.isChecked = true
            binding.etUsername.setText(sharedPrefrenceManager.getUserNameFromKey())
            binding.etPassword.setText(sharedPrefrenceManager.getPasswordFromKey())
        }

        // Microsoft sign-in is offered only to the clients BaseActivity creates its client for
        binding.btnAzure.visibility = when (Flags.clientType) {
            ClientType.VELOCITY, ClientType.SOMMET, ClientType.BUZZ, ClientType.BOITEKANELO, ClientType.EMN -> View.VISIBLE
            else -> View.GONE
        }

        // All five views share this activity's onClick, which tells them apart by id.
        binding.btnLogin.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.ivHideShowPassword.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        binding.btnAzure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                // Each button that starts a request calls preventTwoClick first; the eye icon does
                // not.
                ProjectUtils.preventTwoClick(v)
                validateAndLogin()
            }
            R.id.tvForgotPassword -> {
                ProjectUtils.preventTwoClick(v)
                forgotPassword()
            }
            R.id.ivHideShowPassword -> {
                isPasswordVisible = !isPasswordVisible
                // Switching inputType between the two variations masks or reveals the typed
                // password.
                binding.etPassword.inputType = if (isPasswordVisible) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding.ivHideShowPassword.setImageResource(
                    if (isPasswordVisible) R.drawable.ic_password_visible else R.drawable.ic_password_hidden
                )
                // After the switch, the cursor is placed at the end of the entered text.
                binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
            }
            R.id.btnGoogle -> {
                ProjectUtils.preventTwoClick(v)
                // The result comes back to googleSignInLauncher.
                googleSignInLauncher.launch(mGoogleSignInClient.signInIntent)
            }
            R.id.btnAzure -> {
                ProjectUtils.preventTwoClick(v)
                signInAzure()
            }
        }
    }

    private fun validateAndLogin() {
        // The user name is trimmed, but the password is taken exactly as typed.
        val userName = binding.etUsername.text.toString().trim()
        val password = binding.etPassword.text.toString()
        if (userName.isEmpty()) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_enter_user_name))
            return
        }
        if (password.isEmpty()) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_enter_password))
            return
        }
        // The checks run in order, so only the first problem is reported.
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
            return
        }
        // A password login clears both social flags, so later steps treat this session as a plain
        // login.
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)

        // The OAuth 2.0 password grant
        val params = HashMap<String, String>()
        params["username"] = userName
        // Only the request carries the encrypted password. The plain one is kept in the local
        // value for saving after success.
        params["password"] = RSAEncryption.encryptData(password)
        params[APIUtils.GRANT_TYPE_KEY] = APIUtils.GRANT_TYPE_VALUE
        params[APIUtils.CLIENT_ID_KEY] = APIUtils.CLIENT_ID_VALUE
        params[APIUtils.CLIENT_SECRET_KEY] = APIUtils.CLIENT_SECRET_VALUE

        // The dialog and the touch block stay on after the reply for a success; openHome ends them
        // there.
        showProgressDialog(mContext)
        touchDisable(window)
        loginManager.validateUserNameAndPassword(params) { status ->
            if (status == LoginResponseType.TRUE) {
                // The stored password is the plain one: the portals and the session refresh
                // encrypt it themselves.
                sharedPrefrenceManager.setIsRememberMeInSP(binding.cbRememberMe.isChecked)
                sharedPrefrenceManager.setUserNameInSP(userName)
                sharedPrefrenceManager.setPasswordInSP(password)
            }
            handleLoginResult(status)
        }
    }

    /**
     * After a Google or Microsoft sign-in the school server signs the account's email in and the
     * user is loaded with the features request, as the session refresh does for those logins. A
     * faculty user signed in this way opens the faculty portal with the userHash.
     */
    private fun loadUserAfterSignIn(email: String?, socialId: String) {
        showProgressDialog(mContext)
        touchDisable(window)
        loginManager.validateSocialLogin(email, socialId) { status ->
            if (status == LoginResponseType.TRUE) {
                // A successful social login copies the faculty flag into the faculty SSO flag.
                sharedPrefrenceManager.setIsFacultySSOStatusInSP(sharedPrefrenceManager.getIsFacultyStatusFromKey())
            } else {
                // On failure, Google is signed out only if it was the provider used, while
                // signOutAzure is called in either case. Both flags are then cleared, so the next
                // attempt starts from a plain state.
                if (sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
                    mGoogleSignInClient.signOut()
                }
                signOutAzure()
                sharedPrefrenceManager.setUserGLoginStatusInSP(false)
                sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)
            }
            handleLoginResult(status)
        }
    }

    private fun signInAzure() {
        // Without a Microsoft client there is nothing to sign in with, so an alert is shown
        // instead.
        if (mSingleAccountApp == null) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.microsoft_sign_in_not_available))
            return
        }
        // Asks for the User.Read scope. The account's username is then sent to the server as the
        // email.
        mSingleAccountApp!!.signIn(this, null, arrayOf("User.Read"), object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                mAccount = authenticationResult.account
                sharedPrefrenceManager.setUserAzureLoginStatusInSP(true)
                sharedPrefrenceManager.setUserEmailInSP(authenticationResult.account.username)
                // The server check, with its dialog and touch block, is posted to the main thread
                // with runOnUiThread.
                runOnUiThread { loadUserAfterSignIn(authenticationResult.account.username, APIUtils.AZURE_SSO_VALUE) }
            }

            override fun onError(exception: MsalException) {
                ProjectUtils.showLog(TAG, "$exception")
                // The error toast is also posted to the main thread. No dialog was shown for the
                // Microsoft step, so there is nothing to hide.
                runOnUiThread {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, exception.message)
                }
            }

            override fun onCancel() {
                // A cancel only logs and leaves the form as it was.
                ProjectUtils.showLog(TAG, "Azure sign-in cancelled")
            }
        })
    }

    private fun handleLoginResult(status: LoginResponseType?) {
        // A null status falls to the else branch and gets the generic server error.
        when (status) {
            LoginResponseType.TRUE -> {
                sharedPrefrenceManager.setUserLoginStatusInSP(true)
                firebaseEventLog("LOGIN")
                // Success does not call stopLoading here. The screen stays blocked while the
                // translations load and until openHome runs.
                getTranslations()
            }
            LoginResponseType.LICENSE_EXPIRE -> {
                stopLoading()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.application_license_expired))
            }
            LoginResponseType.WRONG_CREDENTIALS -> {
                stopLoading()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.invalid_user_name_or_password))
            }
            LoginResponseType.ACCESS_LOCK -> {
                stopLoading()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.hold_applied))
            }
            else -> {
                stopLoading()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.serverErrorMessageKey)
            }
        }
    }

    private fun stopLoading() {
        hideProgressDialog()
        touchEnable(window)
    }

    /**
     * Stores the server's translations for TranslationManager. Each row carries id, keyName,
     * defaultValue, customerDefineValue and georgianLanguage. The login goes on whether or not they
     * load, since the resource strings stand in for them.
     */
    private fun getTranslations() {
        val networkCalls = NetworkCalls(mContext)
        // The request carries no parameters.
        networkCalls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MOBILE_TRANSLATION_METHOD,
            false,
            HashMap()
        ) { success, message, response ->
            if (success) {
                try {
                    // Any parse failure, such as a missing "whatever" array, drops the whole
                    // batch. The insert happens only after every row has been read, so nothing is
                    // inserted and the error is only logged.
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    val translationList = ArrayList<TranslationKeys>()
                    for (i in 0 until jsonArray.length()) {
                        val row = jsonArray.getJSONObject(i)
                        translationList.add(
                            TranslationKeys(
                                row.optString("id"),
                                row.optString("keyName"),
                                row.optString("defaultValue"),
                                row.optString("customerDefineValue"),
                                row.optString("georgianLanguage")
                            )
                        )
                    }
                    dbHelper.insertAllTranslation(translationList)
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // These run whether or not the translations loaded. The token registration is not
            // waited for, so openHome follows at once.
            registerMessagingToken()
            openHome()
        }
    }

    /**
     * Sends this device's messaging token to the server; the id it answers with is what the
     * logout sends to logOutFireBase.
     */
    private fun registerMessagingToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    saveMessagingToken(task.result)
                } else {
                    ProjectUtils.showLog(TAG, "" + task.exception?.message)
                }
            }
        } catch (e: IllegalStateException) {
            // Firebase is not set up in this build
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    private fun saveMessagingToken(token: String) {
        // The token is saved locally before the server call, so it is kept even when the
        // registration request fails.
        sharedPrefrenceManager.setFirebaseTokenInSP(token)
        // Uses the application context because openHome finishes this activity right after the
        // token request starts, before this reply can arrive.
        val networkCalls = NetworkCalls(applicationContext)
        val params = JSONObject()
        params.put("userId", sharedPrefrenceManager.getUserIDFromKey())
        // A parent's token is tied to the parent's person id; any other user's token is tied to
        // their own person id.
        params.put(
            "personId",
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) sharedPrefrenceManager.getParentPersonIDFromKey()
            else sharedPrefrenceManager.getPersonIDFromKey()
        )
        params.put("token", token)
        params.put("deviceType", "ANDROID")
        networkCalls.getResponseWithPostJSONObjectMethod(
            applicationContext,
            Flags.BASE_URL + APIUtils.FCM_REGISTRATION_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    // optLong gives 0 when the reply has no id, and that 0 is what gets stored.
                    val id = JSONObject(response.toString()).optLong("id")
                    sharedPrefrenceManager.setFirebaseIDInSP(id)
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun openHome() {
        // Ends the dialog and touch block that were started at the login click or the social
        // sign-in.
        stopLoading()
        // The faculty flag takes priority over the responsive student flag. With neither set, the
        // dashboard opens.
        val intent = if (sharedPrefrenceManager.getIsFacultyStatusFromKey()) {
            Intent(mContext, FacultyMainActivity::class.java)
        } else if (sharedPrefrenceManager.getIsStudentResponsiveStatusFromKey()) {
            Intent(mContext, StudentMainActivity::class.java)
        } else {
            Intent(mContext, DashboardActivity::class.java)
        }
        // Clearing the task removes this screen from the back stack, so pressing back from the
        // home screen does not return to the login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Asks the server to send the password reset to the user named in the form.
     */
    private fun forgotPassword() {
        val userName = binding.etUsername.text.toString().trim()
        // Only the user name is needed, so it is the one field checked before the connection
        // check.
        if (userName.isEmpty()) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_enter_user_name))
            return
        }
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
            return
        }
        val params = HashMap<String, String>()
        params["username"] = userName
        showProgressDialog(mContext)
        // lifecycleScope runs this on the main thread, so the dialog and toasts can be changed
        // directly from inside it.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.forgetPasswordMethod(params)
                hideProgressDialog()
                if (response.isSuccessful) {
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        response.body() ?: getString(R.string.password_reset_link_sent)
                    )
                } else {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        translationManager.serverErrorMessageKey
                    )
                }
            } catch (e: Exception) {
                // Network and parse errors end the same way as an unsuccessful reply: the dialog
                // is closed and the generic server error is shown.
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + e.message)
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.serverErrorMessageKey)
            }
        }
    }
}
