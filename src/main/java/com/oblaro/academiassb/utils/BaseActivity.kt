/*
 * Serves as a shared base activity that creates preference, translation, analytics, database and
 * sign-in helpers in onCreate, then offers subclasses common screen utilities. The lateinit
 * managers are assigned in initialization(), so onStart, the menu callbacks and every helper that
 * reads them depend on onCreate having run first. The options menu and the unread-count request
 * meet in the tvUnreadCount badge: onCreateOptionsMenu caches the menu, getNotifications stores
 * the fetched count and redraws the badge, and onResume invalidates the menu so the badge is
 * rebuilt from the stored count. A session-expired reply clears stored login state and the local
 * database, signs out the single-account client and restarts at the login screen.
 */
package com.oblaro.academiassb.utils

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.models.BatchDto
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.commonclass.models.PeriodDto
import com.oblaro.academiassb.commonclass.models.ProgramDto
import com.oblaro.academiassb.commonclass.models.SectionDto
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.attendance.adapters.MultipleAttendanceDialogAdapter
import com.oblaro.academiassb.modules.dashboard.models.LanguageDto
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.modules.notification.NotificationListActivity
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Implements View.OnClickListener with an empty onClick, so subclasses can pass this activity as a
 * click listener and override onClick to handle their own views.
 */
open class BaseActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * This and the other lateinit fields are assigned in initialization() during onCreate; reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    lateinit var translationManager: TranslationManager
    /**
     * Bound to the main looper, so runnables posted here, such as the delayed alert in openFile,
     * run on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    private val classTag = "BaseActivity"
    /**
     * Holds the most recent progress dialog; showProgressDialog replaces it, while
     * hideProgressDialog and onDestroy dismiss it.
     */
    var acProgressFlowerDialog: ACProgressFlower? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var dbHelper: DbHelper
    /**
     * Badge view inside the notification menu item's action view, looked up again each time the
     * menu is created or the unread count is refreshed.
     */
    private var tvUnreadCount: TextView? = null

    /**
     * Azure single-account client and its signed-in account
     */
    protected var mSingleAccountApp: ISingleAccountPublicClientApplication? = null
    /**
     * Cleared to null only when the single-account sign-out reports success.
     */
    protected var mAccount: IAccount? = null
    /**
     * Built in initialization() from the default sign-in options with the email scope added.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Cached by onCreateOptionsMenu; showNotificationCount touches the badge only when it is set,
     * so a count fetched before the menu exists is only stored in preferences.
     */
    private var newMenu: Menu? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialization()
    }

    private fun initialization() {
        // The managers are created first because the Google status check in onStart, the menu
        // titles and the analytics event helper all read them.
        sharedPrefrenceManager = SharedPrefrenceManager(this)
        translationManager = TranslationManager(this)

        // Firebase analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        //--------------------------------------------------------------------------------

        dbHelper = DbHelper(this)

        // Google sign-in client
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, options)


        // Azure sign-in for the clients that use it
        when (Flags.clientType) {
            // Only these client types create the single-account client; for any other type
            // mSingleAccountApp stays null and signOutAzure returns without doing anything.
            ClientType.VELOCITY, ClientType.SOMMET, ClientType.BUZZ, ClientType.BOITEKANELO, ClientType.EMN -> {
                azureAuthenticationCheck()
            }
            else -> {}
        }
    }

    //--------------------------------------------------------------------------------
    private fun azureAuthenticationCheck() {
        // Creation is asynchronous: mSingleAccountApp is set only when onCreated fires, so a
        // sign-out attempted before then finds it null and is skipped.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            this,
            when (Flags.clientType) {
                ClientType.VELOCITY -> {
                    R.raw.azure_config_velocity_production
                }
                ClientType.SOMMET -> {
                    R.raw.azure_config_sommet_production
                }
                ClientType.BOITEKANELO -> {
                    R.raw.azure_config_boitekanelo_production
                }
                ClientType.BUZZ -> {
                    R.raw.azure_config_buzz_production
                }
                ClientType.EMN -> {
                    R.raw.azure_config_emn_production
                }
                else -> {
                    // Reached only for a client type outside the five named above; initialization
                    // calls this method just for those five, so one of the production
                    // configurations is chosen there.
                    R.raw.azure_config_stagging
                }
            },
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    mSingleAccountApp = application
                }

                // A creation failure is only logged, leaving mSingleAccountApp null for the life
                // of this activity.
                override fun onError(exception: MsalException) {
                    ProjectUtils.showLog(classTag, "$exception")
                }
            }
        )
    }
    //--------------------------------------------------------------------------------
    /**
     * get Random UUID Token
     */
    fun getUUIDToken(): String {
        // Returns a fresh random value on each call; nothing is cached or stored.
        return UUID.randomUUID().toString()
    }

    /**
     * JvmName gives these explicit getters distinct JVM names, because the public lateinit
     * properties already generate getSharedPrefrenceManager and getTranslationManager accessors
     * and the signatures would otherwise clash.
     */
    @JvmName("sharedPrefrenceManagerOf")
    fun getSharedPrefrenceManager(): SharedPrefrenceManager = sharedPrefrenceManager

    @JvmName("translationManagerOf")
    fun getTranslationManager(): TranslationManager = translationManager

    /**
     * get Authorization Token From Shared Preference
     */
    fun getToken(): String {
        // Joins the stored token type and access token with one space; for example type "T" and
        // token "x" give "T x".
        return sharedPrefrenceManager.getTokenTypeFromKey() + " " + sharedPrefrenceManager.getAccessTokenFromKey()
    }
    //--------------------------------------------------------------------------------

    override fun onClick(v: View?) {

    }

    /**
     * Refreshes the stored email from the last Google account only when the Google login flag is
     * set; a null account leaves the stored email unchanged.
     */
    override fun onStart() {
        //Get Google Details
        if (sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
            val account = GoogleSignIn.getLastSignedInAccount(this)
            if (account != null) {
                val email = account.email
                sharedPrefrenceManager.setUserEmailInSP(email)
            }
        }

        super.onStart()
    }

    /**
     * Requests the unread message count for the current user; a successful body goes to
     * showNotificationCount, and on failure an error_message in the body is treated as an expired
     * session.
     */
    fun getNotifications() {
        val networkCall = NetworkCalls(this)
        val params = HashMap<String, String>()
        // The id comes from NetworkCalls and is sent as text in the userId parameter.
        params["userId"] = networkCall.studentId.toString()
        networkCall.getResponseWithGetMethod(
            this,
            "${Flags.BASE_URL}rest/systemInternalMessagesResource/findUnreadMessageCount", false, params
        ) { success: Boolean, responseCode: String?, responseObj: Any? ->
            if (success) {
                showNotificationCount(responseObj.toString())
            } else {
                if (responseObj != null) {
                    val jsonObject = JSONObject(responseObj.toString())
                    if (jsonObject.has("error_message")) {
                        // Any error_message, whatever its text, is passed to handleExpiredSession,
                        // which logs the user out.
                        handleExpiredSession(jsonObject.optString("error_message"))
                    }
                } else {
                    // With no body only the response code is logged, and the badge keeps its last
                    // value.
                    ProjectUtils.showLog(classTag, "" + responseCode)
                }

            }
        }
    }

    private fun showNotificationCount(responseString: String) {
        try {
            // Expects an object whose array under the key read below has at least two entries; the
            // unread count is taken from the second one, at index 1.
            val jsonObjects = JSONObject(responseString)
            val obj = jsonObjects
                .getJSONArray("whatever")
                .getJSONObject(1)

            // The count is saved before the badge is touched, so onCreateOptionsMenu can redraw it
            // from preferences later.
            sharedPrefrenceManager.setNotificationCountsInSP(obj.getInt("unreadCount"))
            if (newMenu != null) {
                // The badge is looked up again from the current menu, because
                // invalidateOptionsMenu in onResume rebuilds the menu and its action view.
                val item = newMenu!!.findItem(R.id.notificationRL)
                val menuItemActionView =
                    item.actionView //returns the view associated with this menu item like a checkbox
                val viewId: View = menuItemActionView!!.findViewById(R.id.tvUnreadCount)
                tvUnreadCount = viewId as TextView
                setupBadge(sharedPrefrenceManager.getNotificationCountsFromKey())
                // A custom action view takes the tap itself instead of routing it through
                // onOptionsItemSelected, so the click is forwarded there by hand.
                menuItemActionView.setOnClickListener { onOptionsItemSelected(item!!) }
            }
        } catch (e: java.lang.Exception) {
            // Any parse or lookup failure, such as a missing key or a short array, is printed and
            // the stored count and badge stay as they were.
            e.printStackTrace()
        }
    }

    override fun onResume() {

        super.onResume()
        // Rebuild the options menu so the badge is set up again
        invalidateOptionsMenu()
    }
    /**
     * Writes the count into the badge with padding spaces: 1 to 9 show the number, so 3 gives "  3
     * "; 10 or more shows "  9+  "; 0 or a negative count hides the badge.
     */
    private fun setupBadge(mCount: Int) {

        if (tvUnreadCount != null) {
            // The badge is made visible first and hidden again only in the zero branch, so a
            // positive count leaves it shown.
            if (tvUnreadCount!!.visibility != View.VISIBLE) {
                tvUnreadCount!!.visibility = View.VISIBLE
            }
            if (mCount>0 && mCount < 10) {
                tvUnreadCount?.text = "  ${mCount}  "
            } else if (mCount >= 10) {
                tvUnreadCount?.text = "  9+  "
            } else if (mCount <= 0) {
                if (tvUnreadCount!!.visibility != View.GONE) {
                    tvUnreadCount?.visibility = View.GONE
                }
            }
        } else {
            if (tvUnreadCount!!.visibility != View.GONE) {
                tvUnreadCount?.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the user out after the server reports an expired session, keeping the remembered
     * credentials when the remember-me option was set.
     */
    private fun handleExpiredSession(message: String) {
        hideProgressDialog()
        // Remember-me state and credentials are read before anything is cleared, because
        // deletePreferences below may wipe them and they are written back afterwards.
        val isRememberMe = sharedPrefrenceManager.getIsRememberMeFromKey()
        val userName = sharedPrefrenceManager.userNameFromKey
        val password = sharedPrefrenceManager.passwordFromKey
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)
        sharedPrefrenceManager.setIsFacultySSOStatusInSP(false)
        sharedPrefrenceManager.setIsStudentResponsiveStatusInSP(false)
        sharedPrefrenceManager.setLanguageValue("language", "")
        // Preferences are wiped only when the parent flag is off; in the parent case only that
        // flag is reset and the other keys remain.
        if (!sharedPrefrenceManager.getIsParentStatusFromKey()) {
            sharedPrefrenceManager.deletePreferences()
        } else {
            sharedPrefrenceManager.setIsParentStatusInSP(false)
        }
        dbHelper.deleteDatabase()
        // Sign-out runs asynchronously and is skipped when no single-account client was created.
        signOutAzure()
        if (!isRememberMe) {
            sharedPrefrenceManager.setUserNameInSP("")
            sharedPrefrenceManager.setPasswordInSP("")
        } else {
            // Remember-me is stored again because deletePreferences may have cleared it.
            sharedPrefrenceManager.setIsRememberMeInSP(true)
            sharedPrefrenceManager.setUserNameInSP(userName)
            sharedPrefrenceManager.setPasswordInSP(password)
        }
        val intent = Intent(this@BaseActivity, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Following Function is used to show Multiple Attendance details in dialog
     */
    fun showMultipleAttendanceDialog(
        context: Context?,
        attendanceList: List<JSONObject>,
        title: String?,
        at : String?
    ) {

        // Builds a non-cancellable dialog that lists the attendance rows and closes only through
        // the close icon; any exception on the way is printed and no dialog is shown.
        try {
            val dialog = Dialog(context!!)
            // The layout is inflated with this activity's inflater even when a different context
            // is passed in.
            val inflater = layoutInflater
            val convertView: View = inflater.inflate(R.layout.multiple_attendance_dialog, null)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(convertView)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val recyclerViewForMultipleAttendance =
                convertView.findViewById<ListView>(R.id.listViewForSwitchStudents)
            val tvTitle = convertView.findViewById<TextView>(R.id.tvTitle)
            val ivClose = convertView.findViewById<AppCompatImageView>(R.id.ivClose)
            val titleTextView = convertView.findViewById<TextView>(R.id.titleTextView)
            val emptyStateTextView = convertView.findViewById<TextView>(R.id.emptyStateTextView)
            tvTitle.apply {
                text = translationManager.getAttendanceDetailsKey()
            }
            // Setup ListView with the multiple attendance list
            if (attendanceList.isNotEmpty()) {
                // hide empty state
                emptyStateTextView.visibility = View.GONE
                recyclerViewForMultipleAttendance.visibility = View.VISIBLE

                // The adapter receives the rows and the at value unchanged.
                recyclerViewForMultipleAttendance.setAdapter(
                    MultipleAttendanceDialogAdapter(
                        context,
                        attendanceList,
                        at
                    )
                )

            } else {
                // An empty list shows an alert instead and returns before the dialog is ever
                // shown.
                ToastHelper.showAlert(
                    context,
                    translationManager.getErrorTitleKey(),
                    "No records found!"
                )
                return
            }
            // set title
            titleTextView.text = title
            ivClose.setOnClickListener { dialog.dismiss() }
            // Layout parameters are copied from the dialog window and applied after show(), so the
            // dialog spans the full width and wraps its content height.
            val lp = WindowManager.LayoutParams()
            val window = dialog.window
            lp.copyFrom(window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
            dialog.window!!.attributes = lp
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /* Following function colors the toolbar and app bar, draws the screen edge to edge
     * and pads the app bar and the given view for the system bars */
    fun setCustomToolbarNavigationBarThemeColor(color: Int, toolbar: Toolbar, view: View) {
        // appBarLayout is null when the current layout has no view with this id, and the
        // background call below is then skipped.
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        // color is a color resource id, resolved here to the actual color value.
        val colorPrimary = ContextCompat.getColor(this, color)
        // Inside apply, this refers to the Window, so the insets controller and
        // setDecorFitsSystemWindows below act on the activity window.
        window.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            toolbar.setBackgroundColor(colorPrimary)
            appBarLayout?.setBackgroundColor(colorPrimary)
            // Status bar icons drawn for a dark background
            WindowInsetsControllerCompat(this, window.decorView).isAppearanceLightStatusBars = false

            // Enable edge-to-edge display for the app
            // and allow content to extend behind the status bar and navigation bar.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Apply WindowInsetsCompat to handle insets for system bars and prevent
            // content from being overlapped by the status bar or gesture navigation bar.
            // This ensures the content does not get obscured by system UI elements.
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The app bar takes the top and side insets so the toolbar sits below the status
                // bar; bottom stays zero because the content view handles the bottom edge.
                v.updatePadding(
                    left = systemBarsInsets.left,
                    top = systemBarsInsets.top, // Push content below the status bar
                    right = systemBarsInsets.right,
                    bottom = 0
                )
                // Returning the insets without consuming them lets them still reach other views,
                // including the content view's listener.
                insets
            }
            // The content view also counts display cutouts and takes the bottom and side insets,
            // leaving top at zero because the app bar already covers the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                v.updatePadding(
                    left = systemBarsInsets.left,
                    top = 0,
                    right = systemBarsInsets.right,
                    bottom = systemBarsInsets.bottom
                )
                insets
            }

        }
    }

    /**
     * Compressing File
     */
    fun compressMediaFile(mContext: Context?, filePath: File?): File? {
        var imageFile: File? = null
        // Size in KB by integer division; for example a 12,800,000-byte file gives 12500 KB.
        val maxSizeOfImageInKB = (filePath!!.length() / 1024).toString().toInt()
        var qualityLevel = 90
        // Larger files get lower quality: up to 5000 KB gives 90, up to 10000 gives 85, up to
        // 15000 gives 80, up to 20000 gives 75, up to 25000 gives 60, and anything larger 50;
        // 12500 KB thus gives 80.
        if (maxSizeOfImageInKB <= 5000) {
            qualityLevel = 90
        } else if (5001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 10001) {
            qualityLevel = 85
        } else if (10001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 15001) {
            qualityLevel = 80
        } else if (15001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 20001) {
            qualityLevel = 75
        } else if (20001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 25001) {
            qualityLevel = 60
        } else qualityLevel = 50
        // Compressor Build
        runBlocking {
            // Compression runs on the IO dispatcher and the caller waits for its result.
            imageFile = Compressor.compress(mContext!!, filePath, Dispatchers.IO) {
                // The quality from the ladder above and a 1920 by 1080 resolution constraint are
                // the only settings applied.
                quality(qualityLevel)
                resolution(1920, 1080)
            }
        }
        // runBlocking holds the calling thread until Compressor returns, so this value is always
        // the finished output file.
        return imageFile
    }

    /**
     * Suspending variant with the same quality ladder and resolution; it suspends rather than
     * blocks, running compression in withContext on the IO dispatcher.
     */
    suspend fun compressMediaFile2(context: Context, filePath: File): File {
        // Unlike compressMediaFile, context and file are non-null by type, so no null check is
        // needed.
        val maxSizeOfImageInKB = (filePath.length() / 1024).toInt()
        var qualityLevel = 90

        // Determine quality based on file size
        if (maxSizeOfImageInKB <= 5000) {
            qualityLevel = 90
        } else if (5001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 10001) {
            qualityLevel = 85
        } else if (10001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 15001) {
            qualityLevel = 80
        } else if (15001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 20001) {
            qualityLevel = 75
        } else if (20001 <= maxSizeOfImageInKB && maxSizeOfImageInKB < 25001) {
            qualityLevel = 60
        } else {
            qualityLevel = 50
        }

        // Use Dispatchers.IO for heavy work like compression
        return withContext(Dispatchers.IO) {
            Compressor.compress(context, filePath) {
                quality(qualityLevel)
                resolution(1920, 1080)
            }
        }
    }


    /**
     * Method to open file
     */ // Common Method to Open File
    protected fun openFile(mainUrl: File, context: Context?) {
        // The File is rebuilt from its own path string, so it points to the same location.
        val pathData = mainUrl.toString()
        val file = File(pathData)
        try {
            val fileUri: Uri
            // From Nougat on, a content URI from the FileProvider with this authority is used;
            // earlier versions use a plain file URI.
            fileUri = if (ProjectUtils.hasNougat()) {
                FileProvider.getUriForFile(
                    this,
                    "com.oblaro.academiassb.fileprovider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_VIEW)
            // setFlags replaces all flags, so the read grant is set first and NEW_TASK added after
            // it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Types are picked by substring tests on the whole lowercased path, so order matters:
            // .docx is tested before .doc, while ".ppt" and ".xls" also match .pptx and .xlsx.
            val extension = file.toString().lowercase()
            if (extension.contains(".docx")) {
                intent.setDataAndType(
                    fileUri,
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                )
            } else if (extension.contains(".doc") || extension.contains(".doct")) {
                intent.setDataAndType(fileUri, "application/msword")
            } else if (extension.contains(".pdf")) {
                intent.setDataAndType(fileUri, "application/pdf")
            } else if (extension.contains(".ppt") || extension.contains(".pptx")) {
                intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint")
            } else if (extension.contains(".xls") || extension.contains(".xlsx")) {
                intent.setDataAndType(fileUri, "application/vnd.ms-excel")
            } else if (extension.contains(".zip") || extension.contains(".rar")) {
                intent.setDataAndType(fileUri, "application/zip")
            } else if (extension.contains(".rtf")) {
                intent.setDataAndType(fileUri, "application/rtf")
            } else if (extension.contains(".wav") || extension.contains(".mp3")) {
                intent.setDataAndType(fileUri, "audio/x-wav")
            } else if (extension.contains(".gif")) {
                intent.setDataAndType(fileUri, "image/gif")
            } else if (extension.contains(".jpg") || extension.contains(".jpeg") || extension.contains(
                    ".png"
                )
            ) {
                // jpg, jpeg and png paths all get image/jpeg.
                intent.setDataAndType(fileUri, "image/jpeg")
            } else if (extension.contains(".txt")) {
                intent.setDataAndType(fileUri, "text/plain")
            } else if (extension.contains(".3gp") || extension.contains(".mpg") || extension.contains(
                    ".mpeg"
                ) || extension.contains(".mpe") || extension.contains(".mp4") || extension.contains(
                    ".avi"
                )
            ) {
                intent.setDataAndType(fileUri, "video/*")
            } else {
                intent.setDataAndType(fileUri, "*/*")
            }
            // The chooser is started on the passed context rather than on this activity.
            context!!.startActivity(Intent.createChooser(intent, "Select"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // The alert is posted 500 ms later through the main-looper handler rather than shown
            // at once.
            handler.postDelayed({
                ToastHelper.showAlert(
                    context,
                    translationManager.getErrorTitleKey(),
                    "No application found which can open the file"
                )

            }, 500)


        } catch (e : IllegalArgumentException){
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside its
            // configured paths; that case is only printed.
            e.printStackTrace()
        }
    }

    // file Open by file
    protected fun openFileWithFile(file: File, context: Context) {
        try {
            // Same URI choice as openFile, but the version check is inline and the type comes from
            // getMimeType instead of a substring ladder.
            val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "com.oblaro.academiassb.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            val mimeType = getMimeType(file.absolutePath)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, mimeType)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: Exception) {
            // Any failure, including no app to handle the chooser, is only printed and the user
            // sees nothing.
            e.printStackTrace()
        }
    }


    // file open by uri
    protected fun openFileWithUri(uri: Uri, context: Context) {
        try {
            val mimeType = context.contentResolver.getType(uri) ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getMimeType(pathData: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(pathData)
        return if (!extension.isNullOrEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"
        } else {
            "*/*"
        }
    }

    //-------------------------------------------------------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        // Cached so showNotificationCount can reach the badge once the count arrives.
        newMenu = menu
        val dashboardItem = menu.findItem(R.id.dashboardMenu)
        // The title is replaced with translated text each time the menu is built.
        dashboardItem.title = translationManager.getDashboardKey()
        val item = menu.findItem(R.id.notificationRL)
        val menuItemActionView =
            item.actionView //returns the view associated with this menu item like a checkbox
        // The notification item must have an action view holding tvUnreadCount; the !! and the
        // cast throw otherwise.
        val viewId: View = menuItemActionView!!.findViewById(R.id.tvUnreadCount)
        tvUnreadCount = viewId as TextView
        // The badge starts from the last stored count, so it shows a value before any fresh
        // request finishes.
        setupBadge(sharedPrefrenceManager.getNotificationCountsFromKey())
        menuItemActionView?.setOnClickListener { onOptionsItemSelected(item) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.dashboardMenu -> {
                firebaseEventLog("GO_TO_DASHBOARD")
            }
            R.id.notificationRL -> {
                val intent = Intent(this@BaseActivity, NotificationListActivity::class.java)
                startActivity(intent)
            }
        }
        // Always defers to super, so the returned value is whatever the framework decides, even
        // for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * To Get Serializable extra From Intent
     */
    inline fun <reified T : Serializable> getSerializableData(intent: Intent, key: String): T {
        // From API 33 the typed overload is used and a missing extra throws at the !!; earlier
        // versions cast the untyped result to T. The reified type parameter is what lets
        // T::class.java be read at runtime.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                key,
                T::class.java
            )!!
            else -> @Suppress("DEPRECATION") intent.getSerializableExtra(key) as T
        }
    }

    /**
     * To Get package Info
     */
    @Suppress("DEPRECATION")
    protected fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0) : PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PackageInfoFlags takes a long, so the int flags are widened first.
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            getPackageInfo(packageName, flags)
        }


    /**
     * Returns the index of the first item whose id equals selId, or 0 when none matches or the
     * list is empty, so an unknown id selects the first entry.
     */
    protected fun findSelectedId(list: ArrayList<ParentDto>, selId: Int): Int {
        val totalCount = list.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = list[j]
            if (currentObject.id == selId) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    /**
     * Same first-match search on programId, with 0 as the fallback.
     */
    fun findSelectedProgramId(list: ArrayList<ProgramDto>, mProgramId: Int): Int {
        val totalCount = list.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = list[j]
            if (currentObject.programId == mProgramId) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    /**
     * Same first-match search on batchId, with 0 as the fallback.
     */
    fun findSelectedBatchId(list: ArrayList<BatchDto>, mBatchId: Int): Int {
        val totalCount = list.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = list[j]
            if (currentObject.batchId == mBatchId) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    /**
     * Same first-match search on periodId, with 0 as the fallback.
     */
    fun findSelectedPeriodId(list: ArrayList<PeriodDto>, mPeriodId: Int): Int {
        val totalCount = list.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = list[j]
            if (currentObject.periodId == mPeriodId) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    /**
     * Same first-match search on sectionId, with 0 as the fallback.
     */
    fun findSelectedSectionId(list: ArrayList<SectionDto>, mSectionId: Int): Int {
        val totalCount = list.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = list[j]
            if (currentObject.sectionId == mSectionId) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    /**
     * Matches by string equality on the language code; for a list with codes "en" and "fr", "fr"
     * gives 1 and an unknown code gives 0.
     */
    fun findSelectedLanguage(languageList: ArrayList<LanguageDto>, selectedLanguage: String): Int {
        val totalCount = languageList.size
        var selectedIndex = 0
        for (j in 0 until totalCount) {
            val currentObject = languageList[j]
            if (selectedLanguage == currentObject.code) {
                selectedIndex = j
                break
            }
        }
        return selectedIndex

    }

    //--------------------------------------------------------------------------------
    /**
     * This function is used create Progress Bar
     *
     * @param context : used to show dialog on current screen
     */



    fun showProgressDialog(context: Context?) {
        // Skipped while the activity is finishing, because a dialog shown for a finishing activity
        // can fail on its window token. Any dialog still showing is dismissed first, because each
        // call builds a new dialog and replaces the reference.
        if (!isFinishing) {
            hideProgressDialog()
            // The dialog is built with the passed context, which can differ from this activity
            // whose isFinishing was checked.
            acProgressFlowerDialog = ACProgressFlower.Builder(context)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .petalThickness(3)
                .speed(15f)
                .fadeColor(Color.DKGRAY).build()
            acProgressFlowerDialog!!.setCancelable(false)
            acProgressFlowerDialog!!.setCanceledOnTouchOutside(false)
            acProgressFlowerDialog!!.show()
        }
    }

    /**
     * Does nothing when no dialog was built or it is already hidden; a dismiss failure is printed
     * and logged instead of thrown.
     */
    fun hideProgressDialog() {
        try {
            if (acProgressFlowerDialog != null) {
                if (acProgressFlowerDialog!!.isShowing) {
                    acProgressFlowerDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog("BaseActivity", e.message)
        }
    }

    //--------------------------------------------------------------------------------
    //region ShimmerEffect
    fun showShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        // The layout is shown before the animation starts, and hideShimmerEffect hides it before
        // stopping the animation.
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmerAnimation()
    }

    fun hideShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmerAnimation()
    }
//endregion ShimmerEffect


    //--------------------------------------------------------------------------------
    fun touchEnable(window: Window) {
        // Clears the flag set by touchDisable; calls are not counted, so one touchEnable undoes
        // any number of touchDisable calls.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun touchDisable(window: Window) {
        // With the same value as flag and mask, only FLAG_NOT_TOUCHABLE changes, and the window
        // ignores all touches until touchEnable clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
    //--------------------------------------------------------------------------------

    /**
     * Following function is to add parameter on Firebase
     */
    fun firebaseEventLog(key: String) {
        // Every event carries the stored user id under StudentId; the event name is passed through
        // exactly as given.
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey())
        firebaseAnalytics.logEvent(key, bundle)
    }
    //--------------------------------------------------------------------------------
    /**
     * Following function is to redirect on app settings screen
     */
    fun redirectAppSettings(context: Context?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens this app's details page in system settings, started on the passed
        // context.
        val uri = Uri.fromParts("package", context!!.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
    //--------------------------------------------------------------------------------

    /**
     * This function is used show error popup
     *
     * @param mContext     get activity context
     * @param errorMsg    to show message on popup
     * @param errorBtn    get the string for btn
     */
    fun showErrorPopup(mContext: Context?, errorMsg: String?, errorBtn: String?) {
        // Style, text and button label come from the arguments; the positive-click override only
        // calls super, so the listener's default handling applies.
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.ERROR)
            .setDescription(errorMsg)
            .setPositiveButtonText(errorBtn)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                }
            })

    }

    // error show warning
    fun showWarningPopup(mContext: Context?, warningMsg: String?, warningBtn: String?) {
        // Same as showErrorPopup but with the warning style.
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.WARNING)
            .setDescription(warningMsg)
            .setPositiveButtonText(warningBtn)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                }
            })
    }
    //--------------------------------------------------------------------------------

    /**
     * This function is used to signOut Azure Profile
     */
    protected fun signOutAzure() {
        // Returns at once when the client was never created, as for client types without this
        // sign-in or before creation finishes.
        if (mSingleAccountApp == null) {
            return
        }
        mSingleAccountApp!!.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {
                // mAccount is cleared only on success; on error it keeps its value and the failure
                // is logged.
                mAccount = null

            }

            override fun onError(exception: MsalException) {
                ProjectUtils.showLog(classTag, "$exception")
            }
        })
    }
    //--------------------------------------------------------------------------------

    /**
     * This function is used to show red * after mandatory fields name
     */
    protected fun asterisk(title: String): SpannableStringBuilder {
        val starBuilder = SpannableStringBuilder()
        starBuilder.append(title)
        // The span covers index 1 to 2 of " *", so only the asterisk is red and the leading space
        // stays plain.
        val redSpannable = SpannableString(" *")
        redSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.asterisk)
            ), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        starBuilder.append(redSpannable)
        return starBuilder
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress dialog is dismissed on destroy so it does not outlive the activity window.
        hideProgressDialog()
    }
}
