/*
 * Hosts the student portal in a WebView and supplies the native side of it: login, file downloads,
 * file uploads, camera access and logout. onCreate configures the WebView, builds a login URL from
 * stored preferences and loads it. The two inner clients then react to page events:
 * MyWebViewClient routes download URLs into downloadFile and logout URLs into logoutFromStudent.
 * The progress dialog is shared by onCreate, the delayed runnable and onProgressChanged, and
 * showProgressDialog must run before onProgressChanged reads it. Uploads pass through
 * fileUploadCallback, which is set when the page opens a chooser and cleared once the picker
 * result comes back.
 */
package com.oblaro.academiassb.responsive.student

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.StudentActivityWebviewBinding
import com.oblaro.academiassb.helpers.extensions.applyDisplayCutouts
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.RSAEncryption

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

class StudentMainActivity : BaseActivity() {

    private lateinit var binding: StudentActivityWebviewBinding
    private lateinit var mContext: Context

    private val mWebViewClient = MyWebViewClient()
    private val mWebChromeClient = MyWebViewChromeClient()
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread where dialogs and
     * permission requests are allowed.
     */
    private var myHandler = Handler(Looper.getMainLooper())

    /**
     * Request code passed to requestPermissions in verifyStoragePermissions.
     */
    private val requestExternalStorage = 1

    // Hides the initial progress dialog and asks for storage and camera permissions
    private var runnable: Runnable = Runnable {
        hideProgressDialog()
        verifyStoragePermissions(this@StudentMainActivity)
    }

    /**
     * Holds the WebView's pending chooser callback between onShowFileChooser and the picker
     * result, and is null when no chooser is open.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri?>?>? = null
    private val fileUploadActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                fileUploadCallback?.onReceiveValue(null)
            } else {
                fileUploadCallback?.onReceiveValue(
                    result.data?.let { resultIntent ->
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            resultIntent
                        )
                    }
                )
            }
            // Clearing the callback after every result means each stored callback is answered at
            // most once.
            fileUploadCallback = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces hardware acceleration for the window, which the WebView's hardware layer below
        // relies on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        enableEdgeToEdge()
        binding = StudentActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Pads the root layout for display cutouts, because edge-to-edge drawing lets content
        // extend under them.
        applyDisplayCutouts(binding.layoutStudent)


        mContext = this@StudentMainActivity

        // Shown before loading so onProgressChanged always finds an existing dialog to test with
        // isShowing.
        showProgressDialog(mContext)

        //region Initialize WebView
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        // Multiple-window support makes window.open and target-blank links reach onCreateWindow,
        // which hands them to an external app.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.mediaPlaybackRequiresUserGesture = true
        // Together with clearCache(true) below, this makes the portal load fresh from the network
        // each time the activity is created.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = mWebViewClient
        binding.webView.webChromeClient = mWebChromeClient
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //endregion

        binding.webView.clearCache(true)
        // Stored credentials are RSA-encrypted before going into the query string of the non-SSO
        // login URL.
        val userName = sharedPrefrenceManager.userNameFromKey
        val encryptedUserName = RSAEncryption.encryptCryptoData(userName)
        val password = sharedPrefrenceManager.passwordFromKey
        val encryptedPassword = RSAEncryption.encryptCryptoData(password)
        val isStudentSSO = sharedPrefrenceManager.isStudentSSOStatusFromKey


        //REGION LOAD WEBVIEW
        val studentUrl = if (isStudentSSO) {
            "${Flags.BASE_URL}student-portal/#/login?dashboardId=${sharedPrefrenceManager.accessTokenFromKey}"
        } else {
            "${Flags.BASE_URL}student-portal/#/login?username=${encryptedUserName}&password=${encryptedPassword}&loginFrom=mobile"
        }

        binding.webView.loadUrl(studentUrl)
        //ENDREGION

        // Hide the progress dialog after 500 milliseconds
        myHandler.postDelayed(runnable, 500)
    }

    /**
     * Drives the progress dialog, camera grants, new-window requests and file choosers for the
     * portal page.
     */
    private inner class MyWebViewChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Any value below 100 re-shows the dialog if hidden, and 100 hides it, so the dialog
            // tracks each page load after the first.
            if (newProgress < 100) {
                if (!acProgressFlowerDialog!!.isShowing) {
                    showProgressDialog(mContext)
                }
            } else {
                hideProgressDialog()
            }
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            val resources = request.resources
            // Only video capture is ever granted. A request for video and audio gets video alone,
            // and a request without video is denied outright.
            if (resources.toList().contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                Log.d(WebView::class.java.simpleName, "Camera permission granted.")
            } else {
                request.deny()
                Log.d(WebView::class.java.simpleName, "Camera permission denied.")
            }

        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The hit-test extra holds the URL under the tapped link. It is opened with
            // ACTION_VIEW in whichever app handles it, and returning false means no new WebView
            // window is created.
            val result = view?.hitTestResult
            val data = result?.extra
            if (data != null) {
                val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                newIntent.setPackage(null)
                view!!.context.startActivity(newIntent)
            }
            return false
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning false with no callback lets the WebView fall back to its default
            // behaviour.
            if (filePathCallback == null) return false
            fileUploadCallback = filePathCallback
            // The chooser intent built by the WebView goes to the activity-result launcher.
            // Returning true promises that fileUploadCallback will be answered there.
            fileUploadActivityResultLauncher.launch(fileChooserParams?.createIntent()!!)
            return true
        }
    }

    private inner class MyWebViewClient : WebViewClient() {

        /**
         * Links carrying "?hyperlink=mobile" open outside the app and their load is cancelled.
         * Every other URL stays inside the WebView.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            if (url.contains("?hyperlink=mobile")) {
                val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                newIntent.setPackage(null)
                startActivity(newIntent)
                return true
            }
            return false

        }


        /**
         * WebView calls this off the UI thread, which is why downloadFile can do blocking network
         * I/O and posts its toasts with runOnUiThread.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            url: String
        ): WebResourceResponse? {
            // Matching URLs are downloaded natively before the method continues. The WebView
            // request itself is not stopped here and goes on to the checks below.
            if (url.contains("downloadFile") || url.contains("downloadFileZip") || url.contains(
                    "markSheet/download"
                ) || url.contains("documents/downloadFile")
            ) {
                downloadFile(url)
            }
            if (url.contains(".css")) {
                return getCssWebResourceResponseFromAsset()
            }
            return super.shouldInterceptRequest(view, url)
        }

        private fun getCssWebResourceResponseFromAsset(): WebResourceResponse? {
            try {
                val stream = assets.open("style.css")
                return getUtf8EncodedCssWebResourceResponse(stream!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Returning null makes the WebView load the stylesheet from the network as usual.
            return null
        }

        private fun getUtf8EncodedCssWebResourceResponse(data: InputStream): WebResourceResponse {
            return WebResourceResponse("text/css", "UTF-8", data)
        }


        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            // Uses the original URL of the current page rather than the url argument. Once it
            // contains "logout", the SSO flag is reset and the session is cleared.
            val checkUrl = view.originalUrl!!
            if (checkUrl.contains("logout")) {
                sharedPrefrenceManager.setIsStudentSSOStatusInSP(false)
                logoutFromStudent()
            }


            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@StudentMainActivity, R.style.DatePickerTheme)

            var message = ""

            // The message is chosen from the primary SSL error. Any code not listed leaves it
            // empty, so only the question appended below is shown.
            when (error.primaryError) {
                SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> message = "The certificate has expired."
                SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            }

            message += " Do you want to continue anyway?"

            builder.setTitle("SSL Certificate")
            builder.setMessage(message)

            builder.setPositiveButton("Continue") { dialog, which -> handler.cancel() }

            builder.setNegativeButton("Cancel") { dialog, which ->
                handler.cancel()
                logoutFromStudent()
            }

            val dialog = builder.create()
            dialog.show()
        }

    }

    /**
     * Runs on the WebView's request thread. The method (POST when the URL has "filePath=",
     * otherwise GET) is picked from the URL, and the stored token type and token become the
     * Authorization header, e.g. "Bearer abc".
     */
    private fun downloadFile(fileURL: String) {

        var urlConnection: HttpURLConnection? = null
        val requestType: String = if (fileURL.contains("filePath=")) {
            "POST"
        } else {
            "GET"
        }
        try {
            val authToken = sharedPrefrenceManager.accessTokenFromKey
            val tokenType = sharedPrefrenceManager.tokenTypeFromKey
            val authorizationHeader = "$tokenType $authToken"
            val url = URL(fileURL)
            // A connection is opened only when a token is stored. With an empty token
            // urlConnection stays null, the !! below throws, and the catch block logs it.
            if (!authToken.equals("")) {
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestProperty(
                    "Authorization",
                    authorizationHeader
                )
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/x-www-form-urlencoded"
                )
                urlConnection.connectTimeout = 90000
                urlConnection.readTimeout = 90000
                urlConnection.doInput = true
                urlConnection.useCaches = true
                urlConnection.requestMethod = requestType
                urlConnection.connect()
            }
            val status = urlConnection!!.responseCode
            // The file name comes from the first Content-Disposition value with its prefix
            // stripped: "attachment; filename=report.pdf" gives "report.pdf". A missing header
            // throws and is logged by the catch.
            val contentDisposition =
                urlConnection.headerFields["Content-Disposition"]!!
            val fileName = contentDisposition[0].replace(
                "attachment; filename=",
                ""
            )

            // Only 200, 201 and 204 responses are saved. Any other status ends the method without
            // a file or toast.
            when (status) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT -> {
                    // Before Android 10 the file is written directly under external storage in
                    // Academia/Media/Student. From Android 10 on it goes through MediaStore
                    // Downloads.
                    if (!ProjectUtils.hasAndroid10()) {

                        var saveFilePath =
                            Environment.getExternalStorageDirectory().toString() + File.separator + "Academia" + File.separator + "Media" + File.separator + "Student" + File.separator

                        val dir = File(saveFilePath)
                        if (!dir.exists()) dir.mkdirs()
                        val file =
                            File("$saveFilePath$fileName")
                        // Canonical paths resolve any ".." in the server-supplied name, so a name
                        // such as "../x.pdf" that lands outside the target directory is rejected
                        // with an IOException.
                        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            throw IOException("Invalid file name: $fileName")
                        }
                        FileOutputStream(file).use { fo ->
                            urlConnection.inputStream.use { inputStream ->
                                val buffer = ByteArray(1024)
                                var len1 = 0
                                // Copies in 1 KB chunks until read returns -1 at end of stream.
                                while (inputStream.read(buffer).also { len1 = it } > 0) {
                                    fo.write(buffer, 0, len1)
                                }
                            }
                        }
                        runOnUiThread {
                            ToastHelper.showSuccess(
                                mContext,
                                translationManager.successTitleKey,
                                getString(R.string.file_downloaded_successfully) + file.path
                            )
                            val openFile =
                                file
                            openFile(openFile, mContext)
                        }
                    } else {
                        val stream: InputStream =
                            BufferedInputStream(urlConnection.inputStream)
                        // A path relative to the shared storage root, e.g.
                        // Download/Academia/Media/Student, used as MediaStore RELATIVE_PATH for
                        // the new Downloads entry.
                        var saveFilePath =
                            Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + "Media" + File.separator + "Student"
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "*/*")
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, saveFilePath)

                        stream.use {
                            val uri = mContext.contentResolver.insert(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                contentValues
                            )!!
                            if (uri != null) {
                                val outputStream =
                                    mContext.contentResolver.openOutputStream(uri, "wa")!!
                                if (outputStream != null) {
                                    BufferedOutputStream(outputStream).use { bufferedOutputStream ->
                                        val data = ByteArray(1024)
                                        var x = stream.read(data)
                                        // Copies until read returns -1, flushing after every
                                        // chunk.
                                        while (x >= 0) {
                                            bufferedOutputStream.write(data, 0, x)
                                            bufferedOutputStream.flush()
                                            x = stream.read(data)
                                        }
                                    }
                                }
                            }
                        }
                        // The toast and openFile receive this relative path plus the file name,
                        // not an absolute filesystem path.
                        saveFilePath += "${File.separator}$fileName"
                        val finalSaveFilePath = saveFilePath
                        runOnUiThread {
                            ToastHelper.showSuccess(
                                mContext,
                                translationManager.successTitleKey,
                                getString(R.string.file_downloaded_successfully) + finalSaveFilePath
                            )
                            val openFile =
                                File(finalSaveFilePath)
                            openFile(openFile, mContext)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, e)
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect()
                } catch (ex: java.lang.Exception) {
                    Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
                }
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Back first walks the WebView's own history and only falls through to the default
        // handling, which closes the activity, when no earlier page exists.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun verifyStoragePermissions(activity: Activity) {
        val permissionCamera = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permissionRead = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val permissionCameraStatus = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )

        // One request covers the whole permission set from ScopedStorageHelper if any one of
        // write, read or camera is missing. When all three are granted nothing is asked.
        if (permissionCamera != PackageManager.PERMISSION_GRANTED ||
            permissionRead != PackageManager.PERMISSION_GRANTED ||
            permissionCameraStatus != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                ScopedStorageHelper.permissionReadWriteAndCamera,
                requestExternalStorage
            )
        }
    }

    /**
     * Resets every login flag, clears cached permissions, translations and the local database, and
     * signs out of Azure. Saved credentials are wiped unless remember-me is set.
     */
    private fun logoutFromStudent() {
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setIsStudentResponsiveStatusInSP(false)
        sharedPrefrenceManager.setIsFacultyStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)
        sharedPrefrenceManager.clearPreferences("module_permission")
        sharedPrefrenceManager.clearPreferences("translation_keys")
        dbHelper.deleteDatabase()
        signOutAzure()
        if (!sharedPrefrenceManager.isRememberMeFromKey) {
            sharedPrefrenceManager.setUserNameInSP("")
            sharedPrefrenceManager.setPasswordInSP("")
        }

        val intent = Intent(this@StudentMainActivity, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen cannot
        // return to the portal.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
