/*
 * Serves as an open base activity for the dashboard. It holds drawer, toolbar, module-list and
 * header references that subclasses fill in, and it runs shared startup, permission and logout
 * work. On creation it logs the installed version to analytics, optionally asks the server for a
 * newer version, and loads active currencies into the local database. Logout runs through one
 * chain: the confirmation popup or a student-hold response calls logoutFCM and logoutAcademia, and
 * logoutAcademia hands off to logoutFromApp, which clears stored state and restarts at the login
 * screen. The two permissionSetup methods read stored permission codes to choose which assignment
 * or exam screen to open.
 */
package com.oblaro.academiassb.modules.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.retrofitdemo.RetrofitClient
import com.cipolat.superstateview.SuperStateView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.Task
import com.google.gson.JsonArray
import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.assignments.AssignmentMainActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseActivity
import com.oblaro.academiassb.modules.dashboard.adapters.DashboardAdapter
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto
import com.oblaro.academiassb.modules.dashboard.models.LanguageDto
import com.oblaro.academiassb.modules.dashboard.models.ModuleData
import com.oblaro.academiassb.modules.exam.ExamDocActivity
import com.oblaro.academiassb.modules.exam.ExamMainActivity
import com.oblaro.academiassb.modules.exam.ResultReportActivity
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.Version
import com.oblaro.academiassb.widgets.CustomNavigationView
import com.oblaro.academiassb.widgets.ProfileCircularImage
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class DashboardHelperActivity : BaseActivity() {
    @JvmField protected var toolbar: Toolbar? = null
    @JvmField protected var mDrawerLayout: DrawerLayout? = null
    @JvmField protected var mToggle: ActionBarDrawerToggle? = null
    @JvmField protected var navigationView: CustomNavigationView? = null
    /**
     * Assigned as the first step after super.onCreate. Any method here that reads it before
     * onCreate has run throws UninitializedPropertyAccessException, and every network helper below
     * passes it on.
     */
    private lateinit var context: Context
    @JvmField protected var tvVersion: TextView? = null
    @JvmField protected var vaButton: AppCompatImageView? = null
    @JvmField protected var ivAcademyLocation: ImageView? = null
    @JvmField protected var tvAcademyLocationName: TextView? = null

    @JvmField protected var llHeaderDrawer: LinearLayout? = null
    @JvmField protected var profilePicHeader: ProfileCircularImage? = null
    @JvmField protected var userNameDrawer: TextView? = null
    @JvmField protected var userEmailIdHeader: TextView? = null

    @JvmField protected var shimmer: ShimmerFrameLayout? = null

    @JvmField protected var superStateView: SuperStateView? = null
    /**
     * Replaced with a new empty list each time getActiveCurrencyList runs, then filled later in
     * the Retrofit callback. Readers can therefore see it empty until the response arrives.
     */
    private var currencyList: ArrayList<CurrencyDto>? = null

    /**
     * Never null, because it starts as an empty list and the setter takes a non-null list. The
     * getter still declares a nullable return type.
     */
    @JvmField protected var moduleCodeList: ArrayList<Int> = ArrayList()

    /**
     * Nullable, and isMainModule dereferences the list passed to it with !!, so callers must set
     * it before that check.
     */
    @JvmField protected var moduleList: ArrayList<ModuleData>? = null
    @JvmField protected var moduleTempList: ArrayList<ModuleData>? = null
    @JvmField protected var myMenu: Menu? = null

    @JvmField protected var linearLayout: LinearLayout? = null
    @JvmField protected var rvModules: RecyclerView? = null
    @JvmField protected var swipeContainer: SwipeRefreshLayout? = null
    @JvmField protected var linearLayoutManager: LinearLayoutManager? = null
    @JvmField protected var dashboardAdapter: DashboardAdapter? = null
    @JvmField protected var brandCampusCount: Int = 0
    @JvmField protected var isVoiceAssistant: Boolean = false
    @JvmField protected var isSwitchStudent: Boolean = false
    /**
     * Overwritten with the stored "module_permission" list each time either permissionSetup method
     * runs. It holds only the latest read.
     */
    @JvmField protected var list: ArrayList<Int> = ArrayList()
    /**
     * Replaced with a new empty list by populateChangeLanguagePopup and filled asynchronously when
     * the language request returns.
     */
    @JvmField protected var languageList: ArrayList<LanguageDto>? = null

    private val dashboardHelperTag = "DashboardHelperActivity"
    /**
     * Together with the next three fields, these act as 0/1 flags. Each permissionSetup method
     * resets its own pair to 0 before scanning, so a code seen on an earlier call cannot leak into
     * a later decision.
     */
    private var homeworkView = 0
    private var sessionDiaryView = 0
    private var resultReportView = 0
    private var examDocsView = 0

    /**
     * This getter/setter pair and the ones that follow only read or replace the matching field.
     * They do no copying or validation.
     */
    fun getToolbar(): Toolbar? {
        return toolbar
    }

    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    fun getMDrawerLayout(): DrawerLayout? {
        return mDrawerLayout
    }

    fun setMDrawerLayout(mDrawerLayout: DrawerLayout?) {
        this.mDrawerLayout = mDrawerLayout
    }

    fun getMToggle(): ActionBarDrawerToggle? {
        return mToggle
    }

    fun setMToggle(mToggle: ActionBarDrawerToggle?) {
        this.mToggle = mToggle
    }

    fun getNavigationView(): CustomNavigationView? {
        return navigationView
    }

    fun setNavigationView(navigationView: CustomNavigationView?) {
        this.navigationView = navigationView
    }

    fun getTvVersion(): TextView? {
        return tvVersion
    }

    fun setTvVersion(tvVersion: TextView?) {
        this.tvVersion = tvVersion
    }

    fun getVaButton(): AppCompatImageView? {
        return vaButton
    }

    fun setVaButton(vaButton: AppCompatImageView?) {
        this.vaButton = vaButton
    }

    fun getIvAcademyLocation(): ImageView? {
        return ivAcademyLocation
    }

    fun setIvAcademyLocation(ivAcademyLocation: ImageView?) {
        this.ivAcademyLocation = ivAcademyLocation
    }

    fun getTvAcademyLocationName(): TextView? {
        return tvAcademyLocationName
    }

    fun setTvAcademyLocationName(tvAcademyLocationName: TextView?) {
        this.tvAcademyLocationName = tvAcademyLocationName
    }

    fun getLlHeaderDrawer(): LinearLayout? {
        return llHeaderDrawer
    }

    fun setLlHeaderDrawer(llHeaderDrawer: LinearLayout?) {
        this.llHeaderDrawer = llHeaderDrawer
    }

    fun getProfilePicHeader(): ProfileCircularImage? {
        return profilePicHeader
    }

    fun setProfilePicHeader(profilePicHeader: ProfileCircularImage?) {
        this.profilePicHeader = profilePicHeader
    }

    fun getUserNameDrawer(): TextView? {
        return userNameDrawer
    }

    fun setUserNameDrawer(userNameDrawer: TextView?) {
        this.userNameDrawer = userNameDrawer
    }

    fun getUserEmailIdHeader(): TextView? {
        return userEmailIdHeader
    }

    fun setUserEmailIdHeader(userEmailIdHeader: TextView?) {
        this.userEmailIdHeader = userEmailIdHeader
    }

    fun getShimmer(): ShimmerFrameLayout? {
        return shimmer
    }

    fun setShimmer(shimmer: ShimmerFrameLayout?) {
        this.shimmer = shimmer
    }

    fun getSuperStateView(): SuperStateView? {
        return superStateView
    }

    fun setSuperStateView(superStateView: SuperStateView?) {
        this.superStateView = superStateView
    }

    fun getCurrencyList(): ArrayList<CurrencyDto>? {
        return currencyList
    }

    fun setCurrencyList(currencyList: ArrayList<CurrencyDto>?) {
        this.currencyList = currencyList
    }

    /**
     * Declared nullable, but it returns the field, which is never null.
     */
    fun getModuleCodeList(): ArrayList<Int>? {
        return moduleCodeList
    }

    fun setModuleCodeList(moduleCodeList: ArrayList<Int>) {
        this.moduleCodeList = moduleCodeList
    }

    fun getModuleList(): ArrayList<ModuleData>? {
        return moduleList
    }

    fun setModuleList(moduleList: ArrayList<ModuleData>?) {
        this.moduleList = moduleList
    }

    fun getMyMenu(): Menu? {
        return myMenu
    }

    fun setMyMenu(myMenu: Menu?) {
        this.myMenu = myMenu
    }

    fun getLinearLayout(): LinearLayout? {
        return linearLayout
    }

    fun setLinearLayout(linearLayout: LinearLayout?) {
        this.linearLayout = linearLayout
    }

    fun getRvModules(): RecyclerView? {
        return rvModules
    }

    fun setRvModules(rvModules: RecyclerView?) {
        this.rvModules = rvModules
    }

    fun getSwipeContainer(): SwipeRefreshLayout? {
        return swipeContainer
    }

    fun setSwipeContainer(swipeContainer: SwipeRefreshLayout?) {
        this.swipeContainer = swipeContainer
    }

    fun getLinearLayoutManager(): LinearLayoutManager? {
        return linearLayoutManager
    }

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun getDashboardAdapter(): DashboardAdapter? {
        return dashboardAdapter
    }

    fun setDashboardAdapter(dashboardAdapter: DashboardAdapter?) {
        this.dashboardAdapter = dashboardAdapter
    }

    fun getBrandCampusCount(): Int {
        return brandCampusCount
    }

    fun setBrandCampusCount(brandCampusCount: Int) {
        this.brandCampusCount = brandCampusCount
    }

    fun isVoiceAssistant(): Boolean {
        return isVoiceAssistant
    }

    fun setVoiceAssistant(voiceAssistant: Boolean) {
        isVoiceAssistant = voiceAssistant
    }

    fun isSwitchStudent(): Boolean {
        return isSwitchStudent
    }

    fun setSwitchStudent(switchStudent: Boolean) {
        isSwitchStudent = switchStudent
    }

    fun getList(): ArrayList<Int>? {
        return list
    }

    fun setList(list: ArrayList<Int>) {
        this.list = list
    }

    fun getLanguageList(): ArrayList<LanguageDto>? {
        return languageList
    }

    fun setLanguageList(languageList: ArrayList<LanguageDto>?) {
        this.languageList = languageList
    }

    fun getModuleTempList(): ArrayList<ModuleData>? {
        return moduleTempList
    }

    fun setModuleTempList(moduleTempList: ArrayList<ModuleData>?) {
        this.moduleTempList = moduleTempList
    }


    /**
     * The context must be set before eventDictionary, which formats dates with it, and before the
     * network calls, which all receive it. The version check runs only when Flags.CHECK_VERSION is
     * on, while the currency fetch runs on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        eventDictionary()
        if(Flags.CHECK_VERSION) getLatestVersionCurrency()
        getActiveCurrencyList()
    }

    /**
     * Up to Android 11 (API R) it checks the read-only storage permission set; on newer releases
     * it checks the notification set instead. Both paths use request code 100, the only code that
     * onRequestPermissionsResult acts on.
     */
    fun takePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            ProjectUtils.hasPermissionInManifest(
                this@DashboardHelperActivity,
                100,
                ScopedStorageHelper.permissionReadOnly
            )
        } else {
            ProjectUtils.hasPermissionInManifest(
                this@DashboardHelperActivity,
                100,
                ScopedStorageHelper.permissionNotificationOnly
            )
        }
    }

    // Logs an analytics event when the installed version is newer than the last stored one
    private fun eventDictionary() {
        // Left null when the package manager cannot find this app's own package name. The stack
        // trace is printed and execution continues.
        val packageInfo: PackageInfo?
        packageInfo = try {
            packageManager.getPackageInfoCompat(this.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        // Builds one timestamp string in the form "<date> <time>", with both parts formatted by
        // DateUtil from the same clock reading source. The result is used only as the date_of_log
        // value in the analytics event.
        val mDate = DateUtil.getAcademiaDateFormatFromLongDate(
            System.currentTimeMillis(),
            context
        ) + " " + DateUtil.getAcademiaTimeFormatFromLongDate(System.currentTimeMillis(), context)
        val currentVersionString = packageInfo!!.versionName
        val version = Version(currentVersionString)
        // An empty stored value sends control to the else branch, which logs the event without any
        // comparison.
        var oldValue = sharedPrefrenceManager.currentVersionFromKey
        if (!oldValue.equals("", ignoreCase = true)) {
            // Both versions are compared part by part, so a stored "2.9" and an installed "2.10"
            // log an event. An equal or lower version returns early and skips the save below, so
            // the stored value only ever moves upward.
            if (version > Version(oldValue!!)
            ) currentVersionEvent(
                version.get(),
                mDate
            ) else return
        } else {
            currentVersionEvent(version.get(), mDate)
        }
        // Reached only after an event has been logged, either for an empty stored value or for an
        // upward move. This keeps the stored version in step with the last logged one.
        sharedPrefrenceManager.setCurrentVersionSP(version.get())
    }

    /**
     * Puts the server base URL, the stored user id and name parts, the version string and the
     * timestamp into one bundle. The bundle is sent as a single "ACADEMIA_INFO" analytics event.
     */
    private fun currentVersionEvent(currentVersionString: String, currentDate: String) {
        val bundle = Bundle()
        bundle.putString("client_instance_url", Flags.BASE_URL)
        bundle.putInt("user_id", sharedPrefrenceManager.userIDFromKey)
        bundle.putString("first_name", sharedPrefrenceManager.userFirstNameFromKey)
        bundle.putString("last_name", sharedPrefrenceManager.userLastNameFromKey)
        bundle.putString("current_version_installed", currentVersionString)
        bundle.putString("date_of_log", currentDate)
        firebaseAnalytics.logEvent("ACADEMIA_INFO", bundle)
    }

    /**
     * The whole server response is forwarded as a string extra named "json". UpdateActivity
     * receives all of the server's fields, not only latestVersion.
     */
    private fun showUpdatePopUp(jsonObject: JSONObject) {
        val intent = Intent(context, UpdateActivity::class.java)
        intent.putExtra("json", jsonObject.toString())
        startActivity(intent)
    }

    /**
     * Sends a GET with platform=ANDROID to the mobile platform endpoint and compares the server's
     * latestVersion against the installed versionName. The callback either opens the update
     * screen, shows an error popup, or only logs.
     */
    private fun getLatestVersionCurrency() {
        val networkCalls = NetworkCalls(context)
        val params: HashMap<String, String> = HashMap()
        params["platform"] = "ANDROID"
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/mobilePlatformDetail/findByPlatform",
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("latestVersion")) {
                        val latestVersionServer = jsonObject.optString("latestVersion")
                        val version = packageManager.getPackageInfoCompat(
                            this.packageName
                        ).versionName
                        // The update screen opens only when the comparison gives -1, meaning the
                        // installed version ranks below the server's; for example, installed "4.1"
                        // against server "4.2". An equal or higher installed version does nothing.
                        if (Version(version).compareTo(Version(latestVersionServer)) == -1) {
                            showUpdatePopUp(jsonObject)
                        }
                    } else {
                        // A response without a latestVersion key gets the same "versioning data
                        // not set" popup as a parse failure below.
                        showErrorPopup(
                            this,
                            getString(R.string.versioning_api_data_not_set),
                            getString(R.string.ok)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showErrorPopup(
                        this,
                        getString(R.string.versioning_api_data_not_set),
                        getString(R.string.ok)
                    )
                }
            } else {
                // A failed request is only logged. No popup is shown, so an unreachable server
                // goes unnoticed by the user.
                ProjectUtils.showLog(dashboardHelperTag, message)
            }
        }
    }

    /**
     * Requests the active currencies with the same paging query that the language request uses.
     * The result is mapped to CurrencyDto objects and saved to the local database.
     */
    private fun getActiveCurrencyList() {
        val token = getToken()
        val queryMap: HashMap<String, String> = HashMap()
        queryMap["page"] = "1"
        queryMap["start"] = "0"
        queryMap["limit"] = "-1"
        // Reset before the call is queued, so the callback always appends to a fresh list rather
        // than one left over from an earlier call.
        currencyList = ArrayList()
        val call = RetrofitClient.instance.getActiveCurrencyListMethod(token, queryMap)
        call.enqueue(object : Callback<JsonArray?> {
            override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                val responseArray = response.body()
                ProjectUtils.showLog("TAG", responseArray.toString())
                try {
                    // The Gson body is turned back into text and parsed with org.json. Any parse
                    // error falls through to the catch below and is only logged.
                    val mJSONArray = JSONArray(responseArray.toString())
                    if (mJSONArray.length() > 0) {
                        for (j in 0 until mJSONArray.length()) {
                            val mJSONObject = mJSONArray.getJSONObject(j)
                            // optInt returns 0 when "id" is missing or not numeric, so that
                            // currency is stored with id "0".
                            val currencyId = mJSONObject.optInt("id").toString()
                            val currencyName = mJSONObject.optString("name")
                            val currencyCode = mJSONObject.optString("currencyCode")
                            val currencyDto = CurrencyDto(
                                currencyId,
                                currencyName,
                                currencyCode
                            )
                            currencyList!!.add(currencyDto)
                        }
                        // Runs only when the array has at least one entry. An empty response
                        // leaves the database's currency rows as they were.
                        dbHelper.insertAllCurrency(currencyList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(dashboardHelperTag, "" + e.message)
                }
            }

            // Network or conversion failures are logged only. currencyList stays as the empty list
            // created before the call.
            override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                ProjectUtils.showLog(dashboardHelperTag, "" + t.message)
            }
        })
    }


    /**
     * Fetches the language list and fills languageList when the response arrives. This method
     * itself shows no popup and returns before the list is filled.
     */
    fun populateChangeLanguagePopup() {
        val token = getToken()
        val queryMap: HashMap<String, String> = HashMap()
        queryMap["page"] = "1"
        queryMap["start"] = "0"
        queryMap["limit"] = "-1"
        languageList = ArrayList()
        val call = RetrofitClient.instance.getLanguageListMethod(token, queryMap)
        call.enqueue(object : Callback<JsonArray?> {
            override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                val responseArray = response.body()
                if (responseArray != null) {
                    ProjectUtils.showLog("TAG", responseArray.toString())
                    try {
                        val mJSONArray = JSONArray(responseArray.toString())
                        if (mJSONArray.length() > 0) {
                            // The fixed English entry with id "0" is added first, and only when
                            // the server returns at least one record. For an empty array the list
                            // stays empty, with no English entry.
                            languageList?.add(LanguageDto("0", "English", "english"))
                            for (j in 0 until mJSONArray.length()) {
                                val mJSONObject = mJSONArray.getJSONObject(j)

                                val recordId = mJSONObject.optString("id", "")
                                val itemValue = mJSONObject.optString("itemValue", "")
                                val code = mJSONObject.optString("code", "")
                                // optBoolean defaults to false, so a record without a "visibility"
                                // key is skipped. For example, three records with one hidden yield
                                // English plus two entries.
                                val visibility = mJSONObject.optBoolean("visibility")
                                if (visibility) {
                                    languageList?.add(LanguageDto(recordId, itemValue, code))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(dashboardHelperTag, "JSON parse error: ${e.message}")
                    }
                } else {
                    ProjectUtils.showLog(dashboardHelperTag, "Response body is null")
                }
            }

            override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                ProjectUtils.showLog(dashboardHelperTag, "" + t.message)
            }
        })
    }


    /**
     * Returns true as soon as any module's id appears in moduleCodeList. For example, codes [5, 7]
     * and module ids [3, 7] give false at the first module and then true, and the loop stops
     * there. An empty moduleList returns false.
     */
    fun isMainModule(moduleCodeList: ArrayList<Int>, moduleList: ArrayList<ModuleData>?): Boolean {
        var isMainModule = false
        for (i in moduleList!!) {
            isMainModule = moduleCodeList.contains(i.id)
            if (isMainModule) break
        }
        return isMainModule
    }

    /**
     * The context argument serves only as the intent's package context. The activity is always
     * started from this activity, not from the passed context.
     */
    fun redirectActivity(context: Context?, targetActivity: Class<*>) {
        val intent = Intent(context, targetActivity)
        startActivity(intent)
    }

    /**
     * Sends the stored portal id to the portal-access endpoint. Only a "whetherCheckedIn" value
     * equal to "true", ignoring case, shows the hold alert and runs both logout calls. Any other
     * value, or a missing key, leaves the user signed in.
     */
    fun getStudentAccessLockContent() {
        val networkCalls = NetworkCalls(context)
        val portalId = sharedPrefrenceManager.portalIDFromKey
        val params: HashMap<String, String> = HashMap()
        params["portalId"] = portalId.toString()
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/authentication/getStudentParentPortalAccess",
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response)
                    val checkedIn: String = jsonObject.optString("whetherCheckedIn")
                    if (checkedIn.equals("true", ignoreCase = true)) {
                        ToastHelper.showAlert(
                            context,
                            translationManager.errorTitleKey,
                            getString(R.string.hold_applied)
                        )
                        // Both logouts are started one after the other without waiting.
                        // logoutFCM's result never affects logoutAcademia, which alone leads to
                        // the local logout.
                        logoutFCM()
                        logoutAcademia()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(dashboardHelperTag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(dashboardHelperTag, message)
            }
        }
    }

    /**
     * Sends the stored Firebase id to the Firebase logout endpoint. The response is only logged,
     * and no other step in this class waits for it or reacts to it.
     */
    fun logoutFCM() {
        val networkCalls = NetworkCalls(context)
        val params: HashMap<String, String> = HashMap()
        params["id"] = networkCalls.firebaseID.toString()
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/fireBasePersonInfo/logOutFireBase",
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    ProjectUtils.showLog(dashboardHelperTag, "" + jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(dashboardHelperTag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(dashboardHelperTag, message)
            }
        }
    }


    /**
     * Calls the server logout and then always tries the local logout. On success it first signs
     * out of Google when the stored flags say Google was used. A parse error or a failed request
     * goes straight to logoutFromApp, so the user leaves even when the server call fails.
     */
    fun logoutAcademia() {
        val networkCalls = NetworkCalls(context)
        val params: HashMap<String, String> = HashMap()
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}logout",
            true,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    ProjectUtils.showLog(dashboardHelperTag, "" + jsonObject)
                    if (sharedPrefrenceManager.userGLoginStatusFromKey) {
                        // In this branch, logoutFromApp runs only after the Google sign-out task
                        // succeeds. If that task fails, the user stays on this screen.
                        mGoogleSignInClient!!.signOut()
                            .addOnCompleteListener(this@DashboardHelperActivity) { task: Task<Void?> ->
                                if (task.isSuccessful) {
                                    logoutFromApp()
                                }
                            }
                    } else {
                        logoutFromApp()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    logoutFromApp()
                }
            } else {
                logoutFromApp()
            }
        }
    }

    /**
     * Clears login flags, stored preferences (except in parent status), the local database and the
     * Azure session. It then restarts at LoginActivity with a cleared task.
     */
    private fun logoutFromApp() {
        // The remember-me flag and credentials are captured before the preferences are deleted, so
        // they can be written back afterwards when remember-me was on.
        val isRemember: Boolean = sharedPrefrenceManager.isRememberMeFromKey
        val username = sharedPrefrenceManager.userNameFromKey
        val password = sharedPrefrenceManager.passwordFromKey
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        sharedPrefrenceManager.setUserAzureLoginStatusInSP(false)
        // Full preference deletion is skipped when parent status is set. The three login status
        // flags above are reset in both cases.
        if (!sharedPrefrenceManager.isParentStatusFromKey) sharedPrefrenceManager.deletePreferences()
        dbHelper.deleteDatabase()
        signOutAzure()
        // Without remember-me, the stored username and password are blanked. With it, the flag and
        // the captured credentials are written back after the deletion.
        if (!isRemember) {
            sharedPrefrenceManager.setUserNameInSP("")
            sharedPrefrenceManager.setPasswordInSP("")
        } else {
            sharedPrefrenceManager.setIsRememberMeInSP(true)
            sharedPrefrenceManager.setUserNameInSP(username)
            sharedPrefrenceManager.setPasswordInSP(password)
        }

        val intent = Intent(
            context,
            LoginActivity::class.java
        )
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back from the
        // login screen cannot return to the dashboard. finish() then closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Shows a yes/no confirmation using translated texts. Yes starts both logout calls and logs a
     * "LOGOUT" analytics event, while No only runs the dialog's default handling.
     */
    fun showPopup() {
        AcademiaDialog.getInstance(context)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.logoutPopupKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    logoutFCM()
                    logoutAcademia()
                    firebaseEventLog("LOGOUT")
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Only request code 100, the code used by takePermission, is handled. When the first result is
     * granted, takePermission runs again to check the next permission for the same Android version
     * branch. Any other code, or a denial, does nothing further.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePermission()
            }
        }
    }

    /**
     * Scans the stored permission codes. Either 9030 or 9049 enables the homework view, and either
     * 9032 or 9051 enables the session diary. For example, [9030, 9051] enables both and opens
     * AssignmentMainActivity, [9032] opens SessionDiaryCourseActivity, and no match shows the
     * warning.
     */
    fun permissionSetupAssignment() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        homeworkView = 0
        sessionDiaryView = 0
        for (i in list.indices) {
            when (list[i]) {
                9030, 9049 -> {
                    homeworkView = 1
                }

                9032, 9051 -> {
                    sessionDiaryView = 1
                }

                else -> {}
            }
        }
        if (homeworkView != 0 && sessionDiaryView != 0) {
            redirectActivity(context, AssignmentMainActivity::class.java)
        } else if (sessionDiaryView != 0) {
            redirectActivity(context, SessionDiaryCourseActivity::class.java)
        } else if (homeworkView != 0) {
            redirectActivity(context, AssignmentCourseActivity::class.java)
        } else ToastHelper.showAlert(
            this@DashboardHelperActivity,
            translationManager.warningTitleKey,
            getString(R.string.permission_for_submodule_not_set)
        )
    }

    /**
     * Same pattern as the assignment setup. Codes 9456 or 9460 enable the result report, and 9457
     * or 9461 enable exam documents. For example, [9461] opens ExamDocActivity, while [9456, 9457]
     * opens ExamMainActivity. Duplicate codes only set the same flag again.
     */
    fun permissionSetupExamination() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        resultReportView = 0
        examDocsView = 0
        for (i in list.indices) {
            when (list[i]) {
                9456, 9460 -> {
                    resultReportView = 1
                }

                9457, 9461 -> {
                    examDocsView = 1
                }

                else -> {}
            }
        }
        if (resultReportView != 0 && examDocsView != 0) {
            redirectActivity(context, ExamMainActivity::class.java)
        } else if (resultReportView != 0) {
            redirectActivity(context, ResultReportActivity::class.java)
        } else if (examDocsView != 0) {
            redirectActivity(
                context, ExamDocActivity::class.java
            )
        } else ToastHelper.showAlert(
            this@DashboardHelperActivity,
            translationManager.warningTitleKey,
            getString(R.string.permission_for_submodule_not_set)
        )
    }

}
