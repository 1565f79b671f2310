/*
 * Hosts the faculty web portal inside a WebView and signs the user in by loading a login URL built
 * from stored preferences. Page loads flow through two inner clients: MyWebViewClient routes
 * links, swaps stylesheets, starts authenticated downloads and catches the logout marker, while
 * MyWebViewChromeClient drives the progress dialog, camera grants, pop-up links and file picking.
 * The file chooser and the activity-result launcher share fileUploadCallback, which is set when a
 * picker opens and cleared once a result comes back. A logout either from the page or from the
 * certificate dialog clears the stored session and returns to LoginActivity as a fresh task.
 */
package com.oblaro.academiassb.responsive.faculty

import com.oblaro.academiassb.utils.Flags
import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FacultyActivityWebviewBinding
import com.oblaro.academiassb.helpers.extensions.applyDisplayCutouts
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

class FacultyMainActivity : BaseActivity() {

    private lateinit var binding: FacultyActivityWebviewBinding
    /**
     * Pending WebView file-chooser callback; held here so the result launcher below can answer it
     * after the picker activity returns.
     */
    private var fileUploadCallback:ValueCallback<Array<Uri>>? = null

    private lateinit var mContext: Context


    private val mWebViewClient = MyWebViewClient()
    private val mWebChromeClient = MyWebViewChromeClient()

    /**
     * Main-looper handler, so the delayed runnable runs on the UI thread where dialogs and
     * permission requests are allowed.
     */
    private var myHandler = Handler(Looper.getMainLooper())
    /**
     * Request code passed with the permission request; no result handler in this class reads it.
     */
    private val requestExternalStorage = 1
    /**
     * Posted 500 ms after onCreate: it hides the initial progress dialog even if the page has not
     * reported progress, then asks for storage and camera permissions.
     */
    private var runnable: Runnable = Runnable {
        hideProgressDialog()
        verifyStoragePermissions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        enableEdgeToEdge()
        binding = FacultyActivityWebviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        supportActionBar?.hide()

        applyDisplayCutouts(binding.layoutFaculty)

        mContext = this@FacultyMainActivity

        // Shown before the first load; onProgressChanged hides it when progress reaches 100.
        showProgressDialog(mContext)

        with(binding) {
            with(webview) {
                with(settings) {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    // Multiple-window support makes WebView call onCreateWindow for target=_blank
                    // links and window.open, which the chrome client hands to an external app.
                    setSupportMultipleWindows(true)
                    javaScriptCanOpenWindowsAutomatically =true
                    allowFileAccess = true
                    allowContentAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    // No-cache mode together with clearCache(true) below means every page and
                    // asset is fetched from the network on each launch.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                webViewClient = mWebViewClient
                webChromeClient = mWebChromeClient

                setLayerType(View.LAYER_TYPE_HARDWARE, null);
                clearCache(true)

                // SSO users sign in with the stored user hash; everyone else sends the stored
                // username and password, escaped by Uri.encode so that, for example, "a&b" becomes
                // "a%26b" and cannot split the query string.
                val loginUrl = if (sharedPrefrenceManager.isFacultySSOStatusFromKey) "${Flags.BASE_URL}facultyportal/#/login?userHash=${sharedPrefrenceManager.userHashFromKey}&socialId=3&socialLoginType=AD&platform=mobile"
                else "${Flags.BASE_URL}facultyportal/#/login?u=${Uri.encode(sharedPrefrenceManager.userNameFromKey)}&p=${Uri.encode(sharedPrefrenceManager.passwordFromKey)}&platform=mobile"
                loadUrl(loginUrl)
            }
        }

        // Starts the 500 ms timer for the permission prompt defined in runnable.
        myHandler.postDelayed(runnable, 500)
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true consumes the navigation; returning false lets the WebView load the URL
         * itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            val url = request!!.url.toString()
            // Only URLs carrying the marker "?hyperlink=mobile" leave the app; they go to whatever
            // external activity handles ACTION_VIEW for that URI.
            if(url.contains("?hyperlink=mobile")){
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                browse.setPackage(null)
                startActivity(browse)
                return true
            }
            else
                return false // Stay in this app
        }

        /**
         * WebView calls this on a background thread, so downloadFile blocks only this request's
         * loading and must post its toasts back with runOnUiThread.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
            if (url.contains("downloadFile") || url.contains("downloadFileZip")) {
                // The download runs to completion here and the request then still continues to the
                // checks below.
                downloadFile(url)
            }

            // Here we insert the custom CSS if the file being loaded is a stylesheet
            return if (url.contains(".css")) {
                getCssWebResourceResponseFromAsset()
            } else {
                super.shouldInterceptRequest(view, url)
            }
        }

        /**
         * Returns null when the asset cannot be opened; a null response makes the WebView load the
         * original stylesheet normally.
         */
        private fun getCssWebResourceResponseFromAsset(): WebResourceResponse? {
            return try {
                val stream: InputStream = assets.open("style.css")
                getUtf8EncodedCssWebResourceResponse(stream)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        private fun getUtf8EncodedCssWebResourceResponse(data: InputStream): WebResourceResponse {
            return WebResourceResponse("text/css", "UTF-8", data)
        }

        /**
         * Logout is detected from the page's original URL: once it contains "logout=mobile", the
         * SSO flag is cleared before the full local logout runs.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            val originalUrl = view!!.originalUrl!!

            if (originalUrl.contains("logout=mobile")) {
                sharedPrefrenceManager.setIsFacultySSOStatusInSP(false)
                logoutFromFaculty()
            }

            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@FacultyMainActivity, R.style.DatePickerTheme)
            // Unlisted error codes get an empty reason, so the dialog then shows only the question
            // text.
            var message = when (error.primaryError) {
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                else -> ""
            }
            message += " Do you want to continue anyway?"

            builder.setTitle("SSL Certificate")
            builder.setMessage(message)
            builder.setPositiveButton("Continue") { dialog, which -> handler.cancel() }
            // Cancel also logs the user out, closing this activity and returning to the login
            // screen.
            builder.setNegativeButton("Cancel") { dialog, which ->
                handler.cancel()
                logoutFromFaculty()
            }

            val dialog = builder.create()
            dialog.show()
        }
    }

    private inner class MyWebViewChromeClient : WebChromeClient() {
        /**
         * At 100 the dialog is hidden; below 100 it is shown again only if it is not already
         * visible, so repeated progress events do not stack dialogs.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress >= 100) {
                hideProgressDialog()
            }
            else if (!acProgressFlowerDialog!!.isShowing) {
                showProgressDialog(mContext)
            }
        }

        /**
         * Only video capture is ever granted: a request for [audio, video] gets video alone, and a
         * request without video is denied outright.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            val resources = request.resources
            for (r in resources)
                if (r == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    Log.d("WebView", "Camera permission granted.")
                    return
                }
            request.deny()
            Log.d("WebView", "Camera permission denied.")
        }
        /**
         * hitTestResult.extra holds the link under the last touch, so pop-ups opened by tapping a
         * link go to an external app; returning false tells WebView no new window was created.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {

            val href = view?.hitTestResult?.extra

            if (href != null) {
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(href))
                browse.setPackage(null)
                view!!.context.startActivity(browse)
            }
            return false
        }




        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A null callback means the page has nowhere to receive files, so the chooser is
            // declined.
            val callback = filePathCallback ?: return false
            fileUploadCallback = callback

            // The intent comes from the page's input element, so its accepted types and
            // multiple-selection setting carry over to the picker.
            val intent = fileChooserParams!!.createIntent()
            fileUploadActivityResultLauncher.launch(intent)

            return true
        }
    }

    /**
     * Fetches the file with the stored token-type and access-token pair as an Authorization header
     * and saves it under an Academia/Media/Faculty folder. Every failure is caught and logged, and
     * the finally block always releases the connection.
     */
    private fun downloadFile(url: String) {
        var connection: HttpURLConnection? = null
        try {
            val sharedPrefrenceManager = SharedPrefrenceManager(this)
            val token = sharedPrefrenceManager.accessTokenFromKey
            val authorization = sharedPrefrenceManager.tokenTypeFromKey + " " + token
            val mURL = URL(url)
            // The connection is opened only when an access token is stored.
            if (!token.equals("",true))
                connection = mURL.openConnection() as HttpURLConnection
            with(connection!!) {
                setRequestProperty("Authorization",authorization)
                setRequestProperty("Content-Type", "application/json")
                // Both timeouts are 90000 ms, that is 90 seconds for connecting and 90 seconds
                // between reads.
                connectTimeout = 90000
                readTimeout = 90000
                doInput = true
                useCaches = true
                requestMethod = "GET"

                connect()
                val res = responseCode
                // The file name is the header text minus its prefix: "attachment;
                // filename=report.pdf" gives "report.pdf".
                val fileName =
                    headerFields["Content-Disposition"]!![0].replace("attachment; filename=", "")
                when (res) {
                    HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT -> {
                        // The direct file path is used when ProjectUtils.hasAndroid10() returns
                        // false; otherwise the file goes through MediaStore.Downloads, which is
                        // only available from Android 10.
                        if (!ProjectUtils.hasAndroid10()) {
                            val PATH =
                                Environment.getExternalStorageDirectory().toString() + File.separator + "Academia" + File.separator + "Media" + File.separator + "Faculty" + File.separator
                            val file = File(PATH)
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            val outputFile = File(file, fileName)
                            // Rejects names that resolve outside the target folder: a name like
                            // "../x" has a canonical path that no longer starts with the folder
                            // path, so an IOException is thrown and logged.
                            if (!outputFile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                                throw IOException("Invalid file name: $fileName")
                            }
                            val fos = FileOutputStream(outputFile)
                            val `is` = inputStream
                            val buffer = ByteArray(1024)
                            var len1 = 0
                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            while (`is`.read(buffer).also { len1 = it } > 0) {
                                fos.write(buffer, 0, len1)
                            }
                            fos.close()
                            runOnUiThread {
                                ToastHelper.showSuccess(
                                    mContext,
                                    getTranslationManager().successTitleKey,
                                    getString(R.string.file_downloaded_successfully) + PATH
                                )
                            }
                        } else {
                            val inputStream = inputStream
                            val bis = BufferedInputStream(inputStream)

                            // Path relative to the public storage where the downloaded file is saved
                            val downloadPath =
                                Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + "Media" + File.separator + "Faculty"
                            // The MediaStore row supplies the display name and a relative path
                            // under the public Downloads folder; the resolver returns the URI to
                            // write to.
                            val values = ContentValues()
                            values.put(OpenableColumns.DISPLAY_NAME, fileName)
                            values.put(MediaStore.Downloads.MIME_TYPE, "*/*")
                            values.put(MediaStore.Downloads.RELATIVE_PATH, downloadPath)
                            val downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                            val uri: Uri? =
                                mContext.contentResolver.insert(downloadsUri, values)!!

                            if (uri != null) {
                                // Mode "wa" opens the new entry for writing in append mode.
                                val outputStream = mContext.contentResolver.openOutputStream(Objects.requireNonNull(uri), "wa")!!
                                if (outputStream != null) {
                                    val bos = BufferedOutputStream(outputStream)
                                    val buffer = ByteArray(1024)
                                    var read = bis.read(buffer)
                                    // Unlike the loop above, this one stops only on -1, so a
                                    // zero-length read does not end the copy early.
                                    while (read >= 0) {
                                        bos.write(buffer, 0, read)
                                        bos.flush()
                                        read = bis.read(buffer)
                                    }
                                    bos.close()
                                }
                            }
                            bis.close()
                            runOnUiThread {
                                ToastHelper.showSuccess(
                                    mContext,
                                    getTranslationManager().successTitleKey,
                                    getString(R.string.file_downloaded_successfully) + downloadPath + File.separator + fileName
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (ex: IOException) {
            ex.printStackTrace()
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect()
                } catch (ex: Exception) {
                    Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
                }
            }
        }
    }

    /**
     * Back first steps through the WebView's history and leaves the activity only when there is no
     * page to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    ////////////// Check and Ask Permissions ........
    private fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have read, write and camera permission
        val writePermission = ActivityCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val cameraPermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )
        // If any one of the three permissions is missing, all three are requested again in a
        // single prompt.
        if (writePermission != PackageManager.PERMISSION_GRANTED ||
            readPermission != PackageManager.PERMISSION_GRANTED ||
            cameraPermission != PackageManager.PERMISSION_GRANTED
        ) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                ScopedStorageHelper.permissionReadWriteAndCamera,
                requestExternalStorage
            )
        }
    }
    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val fileUploadActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // parseResult turns the returned intent into URIs, covering a single file or a
            // multiple selection.
            val results = if (data == null) null else
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
            fileUploadCallback?.onReceiveValue(results)
        } else
            fileUploadCallback?.onReceiveValue(null)
        // Clearing the callback after answering ensures each chooser callback receives exactly one
        // value.
        fileUploadCallback = null
    }


    /**
     * Clears login flags, cached permission and translation data and the local database, and calls
     * signOutAzure, all before leaving the screen.
     */
    private fun logoutFromFaculty() {
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setIsFacultyStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)
        sharedPrefrenceManager.clearPreferences("module_permission")
        sharedPrefrenceManager.clearPreferences("translation_keys")
        dbHelper.deleteDatabase()
        signOutAzure()

        // Stored credentials are wiped only when remember-me is off, so a remembered user can
        // still be signed back in from the saved username and password.
        if (sharedPrefrenceManager?.isRememberMeFromKey == false) {
            sharedPrefrenceManager?.setUserNameInSP("")
            sharedPrefrenceManager?.setPasswordInSP("")
        }

        val mIntent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back from the login
        // screen cannot return to the portal.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
        finish()
    }
}
