/*
 * Drives the home screen for a signed-in student or parent. It picks a layout from the saved
 * parent flag, wires the toolbar, side drawer and module grid, and then fills them from several
 * independent server calls. The grid starts from a fixed local catalogue built in allModules, and
 * the feature-privileges response decides which catalogue entries are shown; the permission list
 * saved from that response also decides which drawer items and the voice assistant button appear.
 * For a parent under ClientType.VELOCITY, a second call reads the current and next payment terms,
 * may put a re-registration tile first and may open ReRegistrationActivity straight away. Logo,
 * voice-assistant key, language list and terms checks run together in populateContents, which runs
 * again on pull-to-refresh and after a sibling switch; the views and shared fields these calls use
 * are not declared in this class, so initialize and allModules must run before any response
 * handler touches them.
 */
package com.oblaro.academiassb.modules.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.fastnetworking.SwitchStudentManager
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.LoginResponseType
import com.oblaro.academiassb.helpers.enums.RegistrationStatusType
import com.oblaro.academiassb.helpers.enums.RegistrationType
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.adapters.DashboardAdapter
import com.oblaro.academiassb.modules.dashboard.adapters.SwitchCampusAdapter
import com.oblaro.academiassb.modules.dashboard.adapters.SwitchLanguageAdapter
import com.oblaro.academiassb.modules.dashboard.adapters.SwitchStudentAdapter
import com.oblaro.academiassb.modules.dashboard.models.LanguageDto
import com.oblaro.academiassb.modules.dashboard.models.ModuleData
import com.oblaro.academiassb.modules.exam.models.ExamResultDto
import com.oblaro.academiassb.modules.myrequest.main.MyRequestMainActivity
import com.oblaro.academiassb.modules.reregistration.ReRegistrationActivity
import com.oblaro.academiassb.modules.userprofile.UserInfoActivity
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Collections
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the drawer's item listener itself. navigationHeader registers this instance on every
 * resume, and every drawer tap is routed through onNavigationItemSelected below.
 */
class DashboardActivity : DashboardHelperActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned to this activity at the start of onCreate. Every network helper, dialog, Glide load
     * and adapter below takes it, so nothing may use it before onCreate sets it.
     */
    lateinit var mContext: Context
    /**
     * Created in onCreate with the activity context and used only after a parent picks a sibling
     * in the switch dialog, to reload that student's data before the dashboard refreshes.
     */
    private lateinit var switchStudentManager: SwitchStudentManager

    /**
     * Armed by a first back press while the drawer is closed and cleared again after 2000 ms. A
     * press while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    private val TAG = "DashboardActivity"

    /**
     * Term rows picked from the payment-term response by their paymentTermName value. They stay
     * null when no matching row arrives, and every later step checks for null before reading them.
     */
    var currentTermRegistrationObject: JSONObject? = null
    var nextTermRegistrationObject: JSONObject? = null

    /**
     * Effective registration end dates in epoch milliseconds, written only when a term is opened
     * for re-registration. Zero means no date, and in that case an empty end-date string is saved.
     */
    private var currentTermEndDateInLong: Long = 0
    private var nextTermEndDateInLong: Long = 0

    /**
     * Seat configuration ids read with optInt, so an absent key gives 0. programBatchSeatTypeID
     * comes from the current term, and succeedingProgramBatchSeatTypeID from the next term's
     * succeedingProgramBatchSeatConfigId.
     */
    var programBatchSeatTypeID = 0
    var succeedingProgramBatchSeatTypeID = 0

    /**
     * Set to true only when the device time is before the term's effective end date. Nothing in
     * this class sets them back to false.
     */
    private var currentTermRegistrationAvailable: Boolean = false
    private var nextTermRegistrationAvailable: Boolean = false

    /**
     * Status of each term from getRegistrationTermStatus. COMPLETED is both the starting value and
     * what a missing term yields.
     */
    private var currentTermRegistrationStatus: RegistrationStatusType =
        RegistrationStatusType.COMPLETED

    private var nextTermRegistrationStatus: RegistrationStatusType =
        RegistrationStatusType.COMPLETED

    /**
     * PENDING when an available term is still pending, with the current term checked first, and
     * COMPLETED otherwise. It picks the status label passed to the adapter together with the
     * re-registration tile.
     */
    var overallRegistrationStatus: RegistrationStatusType = RegistrationStatusType.COMPLETED

    /**
     * Becomes true when either term is available, and only then is the re-registration tile added
     * to the grid.
     */
    private var showRegistrationTile: Boolean = false

    /**
     * Which term the re-registration screen is opened for. It starts as NEXT and changes only when
     * at least one term is available.
     */
    var executingRegistrationFor: RegistrationType = RegistrationType.NEXT

    /**
     * Starts as "Yes" and is replaced by the next term's returningToSchool text whenever a
     * next-term row exists.
     */
    var isReturningToSchool: String = "Yes"

    var isRegistrationUpdateAvailable = false


    /**
     * Sets mContext and the switch manager first, then chooses the parent or student layout.
     * initialize must come before the module calls because populateFeaturePrivilegesContent uses
     * shimmer and swipeContainer at once with !!, and allModules must come before callModulesApi
     * so the response has a catalogue to match its ids against.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@DashboardActivity
        switchStudentManager = SwitchStudentManager(mContext)
        enableEdgeToEdge()
        // Both layouts must contain every id that initialize looks up, because many of those views
        // are used later through !!.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            setContentView(R.layout.dashboard_activity_parent)
            // The sibling check runs asynchronously. Its handler changes the switch_student item
            // through myMenu, which initialize fills a few steps later.
            populateCheckStudentSwitch()
        } else {
            setContentView(R.layout.dashboard_activity_student)
        }

        initialize()
        allModules()
        callModulesApi()

        // The four requests in populateContents are started independently, and their responses can
        // arrive in any order relative to the module request.
        populateContents()
    }

    /**
     * Binds the views, styles the toolbar and drawer, sets localized drawer titles and
     * client-specific visibility, and ends by registering back-press handling once the drawer and
     * root layout are bound.
     */
    private fun initialize() {
        // Also called from onRestart, so it runs again each time the activity comes back from
        // being stopped.
        takePermission()
        vaButton = findViewById(R.id.vaButton)
        navigationView = findViewById(R.id.nav_view)
        ivAcademyLocation = findViewById(R.id.ivAcademyLocation)
        tvAcademyLocationName = findViewById(R.id.tvAcademyLocationName)
        mDrawerLayout = findViewById(R.id.drawerLayout)
        rvModules = findViewById(R.id.rvModules)
        swipeContainer = findViewById(R.id.swipeContainer)
        superStateView = findViewById(R.id.superStateView)
        linearLayout = findViewById(R.id.linearLayout)
        tvVersion = findViewById(R.id.tvVersion)
        toolbar = findViewById(R.id.group_toolbar)
        shimmer = findViewById(R.id.shimmer_view_container)

        // ClientType.STS hides the logo view. The loader and logo loads below still target it, and
        // they stay hidden.
        if (Flags.clientType == ClientType.STS) {
            ivAcademyLocation!!.visibility = View.GONE
        }

        // isVoiceAssistant is set by the populateVAContent response. Until that response arrives,
        // a tap sees the value the flag already had, and the button is made visible only when
        // permissionSetupSideDrawer finds one of its ids.
        vaButton!!.setOnClickListener {
            if (isVoiceAssistant) {
                redirectActivity(mContext, VoiceAssistantActivity::class.java)
                firebaseEventLog("VOICE_ASSISTANT")
            } else {
                ToastHelper.showAlert(
                    mContext,
                    translationManager.warningTitleKey,
                    getString(R.string.voice_assistant_settings_not_configured_dropdown_kindly_contact_the_admin)
                )
            }
        }

        toolbar!!.title = translationManager.dashboardTitleKey
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        // Home-as-up is enabled only when a support action bar exists. The ActionBarDrawerToggle
        // created later ties the toolbar's navigation button to the drawer.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, toolbar!!, linearLayout!!)

        // Vertical list. Nested scrolling is turned off, so the list does not join nested
        // scrolling with the layout around it.
        linearLayoutManager = LinearLayoutManager(mContext)
        rvModules?.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        // Pull-to-refresh first clears any empty-state message, then repeats the content requests,
        // the module request and the access-lock check. populateFeaturePrivilegesContent stops the
        // refresh spinner at once and shows the shimmer instead.
        swipeContainer!!.apply {
            setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
            setOnRefreshListener {
                checkEmpty(false, "")
                populateContents()
                callModulesApi()
                getStudentAccessLockContent()
            }
        }

        // Drawer titles come from the translation manager. The switch_student title is set only
        // for parents; its visibility is decided separately by isSwitchStudent.
        navigationView?.let {
            myMenu = navigationView!!.menu
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                myMenu!!.findItem(R.id.switch_student)
                    .title = translationManager.switchStudentKey
            }
            myMenu!!.findItem(R.id.myRequest).title = translationManager.myRequestsKey
            myMenu!!.findItem(R.id.logout_drawer).title = translationManager.logoutKey
            myMenu!!.findItem(R.id.myProfile).title = translationManager.myProfileKey
            myMenu!!.findItem(R.id.reset_password).title = translationManager.resetPasswordKey
            myMenu!!.findItem(R.id.rateReview).title = translationManager.rateReviewKey
            myMenu!!.findItem(R.id.feedback).title = translationManager.feedBackKey
            myMenu!!.findItem(R.id.change_language).title = translationManager.changeLanguageKey
            myMenu!!.findItem(R.id.newsEvent).title = translationManager.newAndEventsKey
            myMenu!!.findItem(R.id.moodleAccess).title = translationManager.moodleAccessKey
            myMenu!!.findItem(R.id.share_app).title = translationManager.shareAppKey

            // Applies the permission list saved by the last feature-privileges response, so the
            // drawer shows that saved state until the new response arrives and runs this again.
            permissionSetupSideDrawer()
        }

        tvVersion!!.text = sharedPrefrenceManager.versionFromKey

        // The switch-brand item is offered only when the saved brand campus count is above one.
        // For example, a count of 1 hides it and 2 shows it.
        brandCampusCount = sharedPrefrenceManager.brandCampusCountInSP

        myMenu!!.findItem(R.id.switch_brand)
            .isVisible = brandCampusCount > 1
        // Shows the spinning loader, sized 150 by 150, in the logo slot until populateAcademyLogo
        // replaces it with the institute logo or the default logo.
        val glide = Glide.with(mContext)
            .load(R.drawable.loader_spin)
            .override(150, 150)
            .fitCenter()
        glide.into(ivAcademyLocation!!)

        // ClientType.SOMMET shows the moodleAccess and newsEvent items and hides reset password.
        // Every other client gets the reverse.
        if (Flags.clientType == ClientType.SOMMET) {
            myMenu!!.findItem(R.id.moodleAccess).isVisible = true
            myMenu!!.findItem(R.id.newsEvent).isVisible = true
            myMenu!!.findItem(R.id.reset_password).isVisible = false
        } else {
            myMenu!!.findItem(R.id.moodleAccess).isVisible = false
            myMenu!!.findItem(R.id.newsEvent).isVisible = false
            myMenu!!.findItem(R.id.reset_password).isVisible = true
        }

        // The canvas item is visible only for BRITTS and RRU_UAE. onNavigationItemSelected chooses
        // its target page by client and academy location.
        if (Flags.clientType == ClientType.BRITTS || Flags.clientType == ClientType.RRU_UAE) {
            myMenu!!.findItem(R.id.canvas).isVisible = true
        } else {
            myMenu!!.findItem(R.id.canvas).isVisible = false
        }

        // The toggle ties the toolbar's navigation button to the drawer. syncState matches the
        // icon to whether the drawer is open or closed right now.
        mToggle = ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        mDrawerLayout!!.addDrawerListener(mToggle!!)
        mToggle!!.syncState()

        // Registered last because the callback reads mDrawerLayout and linearLayout, which are
        // bound above.
        onBackPressTap()
    }

    /**
     * The `allModules` function initiates a list of module data objects.
     * It creates a new list of module data and populates it based on whether the user is a parent or not.
     * For each module, it adds a new module data object to the list with a specific ID, background color,
     * image resource ID, and translation key.
     */
    private fun allModules() {
        // Rebuilt on every call. Each ModuleData couples a feature id, a tile colour, an icon and
        // a localized label, and a tile is shown only when the server's feature list contains its
        // id.
        moduleList = ArrayList()
        // Parents and students get the same thirteen tiles (twelve without fees) under different
        // id sets. The ids returned for portal 9 can therefore match only the parent set, and
        // those for portal 8 only the student set.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            moduleList!!.apply {
                add(
                    ModuleData(
                        9558, ContextCompat.getColor(
                            mContext,
                            R.color.colorMyCourse
                        ), R.mipmap.ic_mycourses_white_dashboard, translationManager.myCourseKey
                    )
                )
                add(
                    ModuleData(
                        9039,
                        ContextCompat.getColor(mContext, R.color.colorAttendance),
                        R.mipmap.ic_attendance_white_dashboard,
                        translationManager.attendanceKey
                    )
                )
                // ClientType.SISM gets no fees tile, so a fees id from the server finds no
                // catalogue entry and is dropped when the grid is built. The student list follows
                // the same rule.
                if (Flags.clientType != ClientType.SISM) {
                    add(
                        ModuleData(
                            9040,
                            ContextCompat.getColor(mContext, R.color.colorFees),
                            R.mipmap.ic_fees_white_dashboard,
                            translationManager.feesKey
                        )
                    )
                }
                add(
                    ModuleData(
                        9048,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorAssignment
                        ),
                        R.mipmap.ic_assignments_white_dashboard,
                        translationManager.assignmentsKey
                    )
                )
                add(
                    ModuleData(
                        9052,
                        ContextCompat.getColor(mContext, R.color.colorResults),
                        R.mipmap.ic_exam_white_dashboard,
                        translationManager.examResultKey
                    )
                )
                add(
                    ModuleData(
                        9053,
                        ContextCompat.getColor(mContext, R.color.colorEvents),
                        R.mipmap.ic_event_white_dashboard,
                        translationManager.eventKey
                    )
                )
                add(
                    ModuleData(
                        9054,
                        ContextCompat.getColor(mContext, R.color.colorTimetable),
                        R.mipmap.ic_timetable_white_dashboard,
                        translationManager.timetableKey
                    )
                )
                add(
                    ModuleData(
                        9055,
                        ContextCompat.getColor(mContext, R.color.colorCircular),
                        R.mipmap.ic_circulars_white_dashboard,
                        translationManager.circularsKey
                    )
                )
                add(
                    ModuleData(
                        9056, ContextCompat.getColor(
                            mContext,
                            R.color.colorDrive
                        ), R.mipmap.ic_drive_white_dashboard, translationManager.academiaDriveKey
                    )
                )
                add(
                    ModuleData(
                        10250,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorServices
                        ),
                        R.mipmap.ic_services_white_dashboard,
                        translationManager.servicesKey
                    )
                )
                add(
                    ModuleData(
                        10251,
                        ContextCompat.getColor(mContext, R.color.colorGroups),
                        R.mipmap.ic_community_white_dashboard,
                        translationManager.groupsKey
                    )
                )
                add(
                    ModuleData(
                        11022,
                        ContextCompat.getColor(mContext, R.color.colorHoliday),
                        R.drawable.ic_holiday_dashboard,
                        translationManager.holidayKey
                    )
                )
                // The survey tile reuses the timetable colour in both the parent and the student
                // catalogue.
                add(
                    ModuleData(
                        12219, ContextCompat.getColor(
                            mContext,
                            R.color.colorTimetable
                        ), R.drawable.ic_survey_dashboard, translationManager.surveyKey
                    )
                )
            }
        } else {
            moduleList!!.apply {
                add(
                    ModuleData(
                        9559,
                        ContextCompat.getColor(mContext, R.color.colorMyCourse),
                        R.mipmap.ic_mycourses_white_dashboard,
                        translationManager.myCourseKey
                    )
                )

                add(
                    ModuleData(
                        9020,
                        ContextCompat.getColor(mContext, R.color.colorAttendance),
                        R.mipmap.ic_attendance_white_dashboard,
                        translationManager.attendanceKey
                    )
                )
                if (Flags.clientType != ClientType.SISM) {
                    add(
                        ModuleData(
                            9021,
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorFees
                            ),
                            R.mipmap.ic_fees_white_dashboard,
                            translationManager.feesKey
                        )
                    )
                }
                add(
                    ModuleData(
                        9029,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorAssignment
                        ),
                        R.mipmap.ic_assignments_white_dashboard,
                        translationManager.assignmentsKey
                    )
                )
                add(
                    ModuleData(
                        9033,
                        ContextCompat.getColor(mContext, R.color.colorResults),
                        R.mipmap.ic_exam_white_dashboard,
                        translationManager.examResultKey
                    )
                )
                add(
                    ModuleData(
                        9034,
                        ContextCompat.getColor(mContext, R.color.colorEvents),
                        R.mipmap.ic_event_white_dashboard,
                        translationManager.eventKey
                    )
                )
                add(
                    ModuleData(
                        9035,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorTimetable
                        ),
                        R.mipmap.ic_timetable_white_dashboard,
                        translationManager.timetableKey
                    )
                )
                add(
                    ModuleData(
                        9036,
                        ContextCompat.getColor(mContext, R.color.colorCircular),
                        R.mipmap.ic_circulars_white_dashboard,
                        translationManager.circularsKey
                    )
                )
                add(
                    ModuleData(
                        9037,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorDrive
                        ),
                        R.mipmap.ic_drive_white_dashboard,
                        translationManager.academiaDriveKey
                    )
                )
                add(
                    ModuleData(
                        10248,
                        ContextCompat.getColor(mContext, R.color.colorServices),
                        R.mipmap.ic_services_white_dashboard,
                        translationManager.servicesKey
                    )
                )
                add(
                    ModuleData(
                        10249,
                        ContextCompat.getColor(mContext, R.color.colorGroups),
                        R.mipmap.ic_community_white_dashboard,
                        translationManager.groupsKey
                    )
                )
                add(
                    ModuleData(
                        11023,
                        ContextCompat.getColor(mContext, R.color.colorHoliday),
                        R.drawable.ic_holiday_dashboard,
                        translationManager.holidayKey
                    )
                )
                add(
                    ModuleData(
                        12218,
                        ContextCompat.getColor(mContext, R.color.colorTimetable),
                        R.drawable.ic_survey_dashboard,
                        translationManager.surveyKey
                    )
                )
            }
        }
    }

    /**
     * The `callModulesApi` function checks the user status and calls the Feature Privileges API with
     * portalId 9 for parent modules, otherwise calls the Feature Privileges API with portalId 8 for
     * student modules.
     */
    private fun callModulesApi() {
        // Called from onCreate and on every pull-to-refresh. Each call rebuilds moduleCodeList and
        // moduleTempList from scratch when its response is handled.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            //Current Portal Feature Privileges API
            populateFeaturePrivilegesContent("9", "PARENT_MOBILE_APP")
        } else {
            populateFeaturePrivilegesContent("8", "STUDENT_MOBILE_APP")
        }
    }

    /**
     * This function populates feature privileges content based on the student's portal.
     * It sends a request to the server to retrieve the student's feature privileges, then processes the response to determine which modules should be displayed to the student.
     * If the client type is Velocity and the user is a parent, it calls the 'populateCurrentAndNextPaymentTerm' function.
     * If the module data is successfully retrieved, it displays the data using the 'showModuleData' function.
     * If no module data is retrieved, it displays an error message.
     */
    private fun populateFeaturePrivilegesContent(portalId: String, appPortal: String) {
        // Touch is blocked and the shimmer shown until the response is handled. Each branch of the
        // handler, including the exception branch, turns touch back on and hides the shimmer, so
        // the screen is not left locked.
        touchDisable(window)
        showShimmerEffect(shimmer!!)
        // The refresh spinner is stopped here because the shimmer takes over as the loading
        // indicator.
        swipeContainer!!.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val paramsMap = HashMap<String, String>()
        paramsMap["portalId"] = portalId
        paramsMap["appPortal"] = appPortal
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/authentication/featurePrivilegesForMobileApp",
            false,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val responseObject = JSONObject(response.toString())
                    val studentAcademyLocations =
                        responseObject.getJSONArray("academyLocationPrivileges")
                    // Feature ids from every location are added to this one list. With two
                    // locations, the list that is matched and saved holds the ids of both,
                    // duplicates included.
                    moduleCodeList = ArrayList()
                    if (studentAcademyLocations.length() > 0) {
                        checkEmpty(false, "")
                        for (s in 0 until studentAcademyLocations.length()) {
                            val jsonObject = studentAcademyLocations.getJSONObject(s)
                            val featurePrivileges = jsonObject.getJSONArray("featurePrivileges")
                            for (i in 0 until featurePrivileges.length()) {
                                val featureId = featurePrivileges.getInt(i)
                                //Adding feature code for the selected student..
                                moduleCodeList.add(featureId)
                            }
                            // Getting all the main modules code...
                            if (isMainModule(moduleCodeList, moduleList)) {
                                checkEmpty(false, "")
                            } else {
                                // When isMainModule returns false, the error state replaces the
                                // grid, but the list is still saved and the tiles are still built
                                // below.
                                val msg = getString(R.string.error_msg)
                                checkEmpty(true, msg)
                            }
                            //Saving Student Selected Modules In Sp Counts...
                            sharedPrefrenceManager.setModulePermissionList(
                                "module_permission",
                                moduleCodeList
                            )
                            // Builds the visible tiles in the order of the server ids. For each
                            // id, the first catalogue entry with that id is taken, and ids with no
                            // entry are skipped. For example, student ids [9020, 5, 9559] keep
                            // only the attendance and course tiles.
                            moduleTempList = ArrayList()
                            for (k in moduleCodeList.indices) {
                                for (l in moduleList!!.indices) {
                                    if (moduleList!![l].id == moduleCodeList[k]) {
                                        moduleTempList!!.add(moduleList!![l])
                                        break
                                    }
                                }
                            }
                            // The tiles are sorted by ModuleData.sortModuleId and then passed
                            // through both DashboardSort.sortColors overloads, first with the full
                            // catalogue and then with this activity. Each result replaces
                            // moduleTempList.
                            Collections.sort(moduleTempList!!, ModuleData.sortModuleId)
                            moduleTempList =
                                DashboardSort.sortColors(moduleList, moduleTempList)
                            moduleTempList = DashboardSort.sortColors(
                                this@DashboardActivity,
                                moduleTempList
                            )
                        }
                        // Shown once, after all locations are processed. For VELOCITY parents the
                        // payment-term call that follows may put a tile first and call
                        // showModuleData again with a status label.
                        showModuleData(moduleTempList, "")
                        if (Flags.clientType == ClientType.VELOCITY) {
                            if (sharedPrefrenceManager.isParentStatusFromKey) {
                                populateCurrentAndNextPaymentTerm()
                            }
                        }
                    } else {
                        // An empty location list shows the error state and saves the empty list,
                        // so permissionSetupSideDrawer then hides every permission-driven drawer
                        // item.
                        val msg = getString(R.string.error_msg)
                        checkEmpty(true, msg)
                        sharedPrefrenceManager.setModulePermissionList(
                            "module_permission",
                            moduleCodeList
                        )
                    }
                    // Runs after the list is saved, so the drawer reflects this response. The
                    // exception branch skips it and keeps the earlier drawer state.
                    permissionSetupSideDrawer()
                    touchEnable(window)
                    hideShimmerEffect(shimmer!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val msg = getString(R.string.error_msg)
                    checkEmpty(true, msg)
                    touchEnable(window)
                    hideShimmerEffect(shimmer!!)
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
                // A failed request puts the server's message into the empty-state view.
                checkEmpty(true, responseMessage!!)
                touchEnable(window)
                hideShimmerEffect(shimmer!!)
            }
        }
    }

    /**
     * The `populateContents` function updates various UI elements related to the dashboard, including
     * the academy logo, voice assistant (VA) content, app language options, and terms and
     * conditions.
     */
    private fun populateContents() {
        // Each of these starts its own request and nothing waits for the others. Refresh and a
        // successful sibling switch run all four again.
        populateAcademyLogo()
        populateVAContent()
        populateChangeLanguagePopup()
        populateTermsAndConditions()
    }

    /**
     * The `populateCurrentAndNextPaymentTerm` function is responsible for populating the current and
     * next payment terms.
     */
    private fun populateCurrentAndNextPaymentTerm() {
        val networkCalls = NetworkCalls(mContext)
        val paramsMap = HashMap<String, String>()
        // The query carries only the student id taken from NetworkCalls.
        paramsMap["studentId"] = "${networkCalls.studentId}"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/gradePaymentTermsResource/findLayoutCurrentAndNextPaymentTerm",
            false,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {

                    // Availability is judged against the device clock at the moment the response
                    // is handled, not when the request was sent.
                    val currentDateTime: Long = System.currentTimeMillis()//Current date & Time
                    val currentDate = Date(currentDateTime)//getting Current Date

                    val jsonObject = JSONObject(response.toString())
                    val registrationArray: JSONArray? =
                        jsonObject.optJSONArray("whatever")

                    // A missing or empty array leaves all registration fields unchanged, and no
                    // tile is added.
                    if (registrationArray != null) {
                        if (registrationArray.length() > 0) {
                            //check next & current payment term
                            val length: Int = registrationArray.length()
                            // If several rows share a paymentTermName, the last one read is the
                            // one kept.
                            for (i in 0 until length) {
                                val compObject = registrationArray.optJSONObject(i)
                                if (compObject.optString("paymentTermName") == "CURRENT_PAYMENT_TERM") {
                                    currentTermRegistrationObject = compObject
                                }
                                if (compObject.optString("paymentTermName") == "NEXT_PAYMENT_TERM") {
                                    nextTermRegistrationObject = compObject
                                }
                            }

                            //check whether dates for current payment term
                            if (currentTermRegistrationObject != null) {

                                // A zero endRegistrationDate, which optLong also returns for a
                                // missing key, falls back to newRegisteredStudentEndDate. If both
                                // are zero, the end date is the epoch start, and the term counts
                                // as unavailable because the current time is never before it.
                                var endRegistrationDate: Long =
                                    currentTermRegistrationObject!!
                                        .optLong("endRegistrationDate")
                                val newRegisteredStudentEndDate: Long =
                                    currentTermRegistrationObject!!
                                        .optLong("newRegisteredStudentEndDate")
                                if (endRegistrationDate == 0L) {
                                    endRegistrationDate = newRegisteredStudentEndDate
                                }

                                //Assigning the date object to start and End Dates
                                val registrationEndDate = Date(endRegistrationDate)
                                //checking current date
                                if (currentDate.before(registrationEndDate)) {
                                    currentTermRegistrationAvailable = true
                                }
                            }
                            //check whether dates for next payment term
                            if (nextTermRegistrationObject != null) {

                                // The next term falls back to newPaymentTermEndDate instead. For
                                // example, endRegistrationDate 0 with newPaymentTermEndDate one
                                // day ahead of now makes the next term available.
                                var endRegistrationDate: Long = nextTermRegistrationObject!!
                                    .optLong("endRegistrationDate")

                                val newRegisteredStudentEndDate: Long =
                                    nextTermRegistrationObject!!.optLong("newPaymentTermEndDate")

                                if (endRegistrationDate == 0L) {
                                    endRegistrationDate = newRegisteredStudentEndDate
                                }

                                //Assigning the date object to start and End Dates
                                val registrationEndDate = Date(endRegistrationDate)
                                //checking current date
                                if (currentDate.before(registrationEndDate)) {
                                    nextTermRegistrationAvailable = true
                                }
                            }
                            // Either available term is enough to show the tile, whatever the two
                            // statuses are.
                            if (currentTermRegistrationAvailable || nextTermRegistrationAvailable) {
                                showRegistrationTile = true
                            }

                            //check the registration details status for both current payment term and next payment term

                            //Registration Details status for current registration term
                            currentTermRegistrationStatus =
                                getRegistrationTermStatus(currentTermRegistrationObject)

                            //Registration Details status for next registration term
                            nextTermRegistrationStatus =
                                getRegistrationTermStatus(nextTermRegistrationObject)

                            // Examples: current term available and pending gives PENDING. Current
                            // available and completed, with next available and pending, also gives
                            // PENDING. A pending term that is not available is ignored, so it
                            // alone gives COMPLETED.
                            overallRegistrationStatus = if (currentTermRegistrationAvailable &&
                                currentTermRegistrationStatus == RegistrationStatusType.PENDING
                            ) {
                                RegistrationStatusType.PENDING
                            } else if (nextTermRegistrationAvailable && nextTermRegistrationStatus == RegistrationStatusType.PENDING) {
                                RegistrationStatusType.PENDING
                            } else {
                                RegistrationStatusType.COMPLETED
                            }

                            //Display registration tile
                            if (showRegistrationTile) {
                                //Display registration tile
                                if (overallRegistrationStatus == RegistrationStatusType.PENDING) {
                                    // Both branches insert the same re-registration tile at
                                    // position 0, so it is shown first. Only the status text
                                    // passed to the adapter differs.
                                    val completedStatus: String =
                                        translationManager.pendingKey
                                    moduleTempList!!.add(
                                        0,
                                        ModuleData(
                                            10757, ContextCompat.getColor(
                                                mContext,
                                                R.color.colorReregistration
                                            ),
                                            R.drawable.registration_menu,
                                            translationManager.reRegistrationKey
                                        )
                                    )
                                    // A new adapter is built over the longer list so the tile and
                                    // its label appear.
                                    showModuleData(moduleTempList, completedStatus)
                                } else {
                                    val completedStatus: String =
                                        translationManager.completedKey
                                    moduleTempList!!.add(
                                        0,
                                        ModuleData(
                                            10757, ContextCompat.getColor(
                                                mContext,
                                                R.color.colorReregistration
                                            ),
                                            R.drawable.registration_menu,
                                            translationManager.reRegistrationKey
                                        )
                                    )
                                    showModuleData(moduleTempList, completedStatus)
                                }
                            }

                            //sets the program batch seat config IDs of both current term and next/succeeding term
                            if (nextTermRegistrationObject != null) {
                                // Both term blocks save through
                                // setNextProgramBatchSeatTypeConfigId. The current-term block runs
                                // second, so when both rows exist the saved value is the current
                                // term's id.
                                succeedingProgramBatchSeatTypeID =
                                    nextTermRegistrationObject!!
                                        .optInt("succeedingProgramBatchSeatConfigId")
                                val programBatchSeatTypeId =
                                    nextTermRegistrationObject!!
                                        .optInt("programBatchSeatConfigId")
                                sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(
                                    programBatchSeatTypeId
                                )
                                isReturningToSchool =
                                    nextTermRegistrationObject!!.optString("returningToSchool")
                            }
                            if (currentTermRegistrationObject != null) {
                                // The field and the saved value read the same key from the
                                // current-term row.
                                programBatchSeatTypeID =
                                    currentTermRegistrationObject!!
                                        .optInt("programBatchSeatConfigId")
                                val programBatchSeatTypeId =
                                    currentTermRegistrationObject!!
                                        .optInt("programBatchSeatConfigId")
                                sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(
                                    programBatchSeatTypeId
                                )
                            }

                            /*
                                     * Get executing registration type when next current status
                                     * and current term status executing registration Like
                                     * when next term available but current not
                                     * when current term available but next not
                                     * when both available but both status pending
                                     * when current term status pending and next completed
                                */if (nextTermRegistrationAvailable && !currentTermRegistrationAvailable) {
                                // Choice table: only next available gives NEXT, and only current
                                // available gives CURRENT. With both available, CURRENT is chosen
                                // only when the current term is pending and the next is completed;
                                // every other status pair gives NEXT. With neither available, the
                                // earlier value is kept.
                                executingRegistrationFor = RegistrationType.NEXT
                            } else if (!nextTermRegistrationAvailable && currentTermRegistrationAvailable) {
                                executingRegistrationFor = RegistrationType.CURRENT
                            } else if (nextTermRegistrationAvailable && currentTermRegistrationAvailable) {
                                //status pending for both current and next payment term
                                if (currentTermRegistrationStatus == RegistrationStatusType.PENDING &&
                                    nextTermRegistrationStatus == RegistrationStatusType.PENDING
                                ) {
                                    //get next term available details
                                    executingRegistrationFor = RegistrationType.NEXT
                                } else if (currentTermRegistrationStatus == RegistrationStatusType.PENDING &&
                                    nextTermRegistrationStatus == RegistrationStatusType.COMPLETED
                                ) {
                                    //get current term available details
                                    executingRegistrationFor = RegistrationType.CURRENT
                                } else if (currentTermRegistrationStatus == RegistrationStatusType.COMPLETED &&
                                    nextTermRegistrationStatus == RegistrationStatusType.PENDING
                                ) {
                                    //get next term available details
                                    executingRegistrationFor = RegistrationType.NEXT
                                } else if (currentTermRegistrationStatus == RegistrationStatusType.COMPLETED &&
                                    nextTermRegistrationStatus == RegistrationStatusType.COMPLETED
                                ) {
                                    //get next term available details
                                    executingRegistrationFor = RegistrationType.NEXT
                                }
                            }

                            // Open re-registration when an available term is still pending
                            if ((nextTermRegistrationAvailable &&
                                    nextTermRegistrationStatus == RegistrationStatusType.PENDING) ||
                                (currentTermRegistrationAvailable &&
                                        currentTermRegistrationStatus == RegistrationStatusType.PENDING)
                            ) {
                                //check executing registration type from next or current
                                if (executingRegistrationFor
                                    == RegistrationType.NEXT
                                ) {
                                    //Open next payment term if it is pending
                                    //Execute next registration
                                    if (nextTermRegistrationObject != null) {
                                        // Next-term flow: marks the user as not new, saves the
                                        // next term's succeeding and own seat ids, then saves its
                                        // end date as formatted text, using newPaymentTermEndDate
                                        // when endRegistrationDate is zero.
                                        sharedPrefrenceManager.newStudent =
                                            false
                                        val succeedingProgramBatchSeatConfigId =
                                            nextTermRegistrationObject!!
                                                .optInt("succeedingProgramBatchSeatConfigId")
                                        sharedPrefrenceManager
                                            .setSucceedingProgramBatchSeatTypeConfigId(
                                                succeedingProgramBatchSeatConfigId
                                            )
                                        val programBatchSeatTypeId =
                                            nextTermRegistrationObject!!
                                                .optInt("programBatchSeatConfigId")
                                        sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(
                                            programBatchSeatTypeId
                                        )
                                        var endRegistrationDate =
                                            nextTermRegistrationObject!!
                                                .optLong("endRegistrationDate")
                                        val newPaymentTermEndDate =
                                            nextTermRegistrationObject!!
                                                .optLong("newPaymentTermEndDate")
                                        if (endRegistrationDate == 0L) {
                                            endRegistrationDate = newPaymentTermEndDate
                                        }
                                        nextTermEndDateInLong = endRegistrationDate
                                        var formattedDate = ""
                                        // A zero end date stays an empty string, so no epoch date
                                        // is formatted and saved.
                                        if (nextTermEndDateInLong != 0L) {
                                            formattedDate =
                                                DateUtil.getAcademiaDateFormatFromLongDate(
                                                    nextTermEndDateInLong,
                                                    mContext
                                                )
                                        }
                                        sharedPrefrenceManager.setEndDateOfRegistration(
                                            formattedDate
                                        )
                                    }
                                    // IsCurrentTerm is saved as false for the next-term flow, even
                                    // when nextTermRegistrationObject is null and nothing above
                                    // was written.
                                    sharedPrefrenceManager.setBooleanValue(
                                        "IsCurrentTerm",
                                        false
                                    )
                                    // Started straight from the response handler, with no tap from
                                    // the user. A VELOCITY parent with a pending available term is
                                    // taken here each time the module response succeeds, including
                                    // after a pull-to-refresh.
                                    startActivity(
                                        Intent(
                                            mContext,
                                            ReRegistrationActivity::class.java
                                        )
                                    )
                                } else if (executingRegistrationFor
                                    == RegistrationType.CURRENT
                                ) {
                                    //Open current payment term if it is pending
                                    //Execute current registration
                                    if (currentTermRegistrationObject != null) {
                                        // Current-term flow: marks the user as new, saves
                                        // programBatchSeatConfigId for both the succeeding and the
                                        // next seat ids, and uses newRegisteredStudentEndDate as
                                        // the fallback end date.
                                        sharedPrefrenceManager.newStudent =
                                            true
                                        val succeedingProgramBatchSeatConfigId =
                                            currentTermRegistrationObject!!
                                                .optInt("programBatchSeatConfigId")
                                        sharedPrefrenceManager
                                            .setSucceedingProgramBatchSeatTypeConfigId(
                                                succeedingProgramBatchSeatConfigId
                                            )
                                        val programBatchSeatTypeId =
                                            currentTermRegistrationObject!!
                                                .optInt("programBatchSeatConfigId")
                                        sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(
                                            programBatchSeatTypeId
                                        )
                                        var endRegistrationDate =
                                            currentTermRegistrationObject!!
                                                .optLong("endRegistrationDate")
                                        val newRegisteredStudentEndDate =
                                            currentTermRegistrationObject!!
                                                .optLong("newRegisteredStudentEndDate")
                                        if (endRegistrationDate == 0L) {
                                            endRegistrationDate = newRegisteredStudentEndDate
                                        }
                                        currentTermEndDateInLong = endRegistrationDate
                                        var formattedDate = ""
                                        if (currentTermEndDateInLong != 0L) {
                                            formattedDate =
                                                DateUtil.getAcademiaDateFormatFromLongDate(
                                                    currentTermEndDateInLong,
                                                    mContext
                                                )
                                        }
                                        sharedPrefrenceManager.setEndDateOfRegistration(
                                            formattedDate
                                        )
                                    }
                                    sharedPrefrenceManager.setBooleanValue(
                                        "IsCurrentTerm",
                                        true
                                    )
                                    // Same screen as the next-term flow. The IsCurrentTerm value
                                    // saved just before is what tells the two flows apart.
                                    startActivity(
                                        Intent(
                                            mContext,
                                            ReRegistrationActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing or view error is only printed. Fields set before the failure
                    // keep their new values.
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function `getRegistrationTermStatus` checks the registration detail status and returns the
     * corresponding status type.
     *
     * @param compObject The payment term registration object, or null when that term is missing.
     * @return The function `getRegistrationTermStatus` returns the status of a registration term
     * based on the information provided in the `compObject` parameter. It returns an enum value from
     * `RegistrationStatusType`, which can be either `COMPLETED` or `PENDING`.
     */
    private fun getRegistrationTermStatus(compObject: JSONObject?): RegistrationStatusType {
        // Traces: null gives COMPLETED. A registrationStatus of "COMPLETED" gives COMPLETED
        // because the match ignores case. "Open" gives PENDING. A row with no registrationStatus
        // key also gives PENDING.
        var registrationTermStatus: RegistrationStatusType
        //Check the registration detail status
        if (compObject == null) {
            registrationTermStatus = RegistrationStatusType.COMPLETED
        } else { //check registration status
            if (compObject.has("registrationStatus")) {
                if (compObject.optString("registrationStatus")
                        .equals("Completed", ignoreCase = true)
                ) {
                    //Status is Completed
                    registrationTermStatus = RegistrationStatusType.COMPLETED
                } else {
                    //Status is pending
                    registrationTermStatus = RegistrationStatusType.PENDING
                }
            } else {
                //If can't get Status then it is Pending
                registrationTermStatus = RegistrationStatusType.PENDING
            }
        }
        return registrationTermStatus
    }

    /**
     * The `populateAcademyLogo` function fetches the academy logo and name from the server and updates
     * the UI accordingly.
     */
    private fun populateAcademyLogo() {
        // RetrofitCalls is used only to read academyLocationId. The request itself goes through
        // RetrofitClient with the token from getToken.
        val networkCalls = RetrofitCalls(mContext)
        val userToken: String =
            getToken()
        val paramsMap = HashMap<String, String>()
        paramsMap["academyLocationId"] = "${networkCalls.academyLocationId}"
        RetrofitClient.instance.getAcademyLogoMethod(userToken, paramsMap)
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    // A null body or a missing value field gives null. Null and empty both lead to
                    // the default logo; anything else is treated as Base64 image text.
                    val jsonObject = response.body()
                    val imageString = jsonObject?.get("value")?.asString

                    if (!imageString.isNullOrEmpty()) {
                        setInstituteLogo(imageString)
                    } else {
                        // Handle both "null" response and Null Body using helper
                        showDefaultLogo()
                    }
                    // The name is refreshed after every outcome, success or failure, from the
                    // saved location name. The campus switch saves that name before it calls this
                    // method.
                    updateAcademyName()
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    ProjectUtils.showLog(TAG, "API Failure: ${t.message}")
                    // Handle Network Crash/Failure using helper
                    showDefaultLogo()
                    updateAcademyName()
                }
            })
    }

    /**
     * Makes the name view visible and copies the saved academy location name into it. Both steps
     * do nothing if the view is null.
     */
    private fun updateAcademyName() {
        tvAcademyLocationName?.visibility = View.VISIBLE
        tvAcademyLocationName?.text = sharedPrefrenceManager.academyLocationNameInSP
    }

    /**
     * The function `showDefaultLogo` sets the default academy logo.
     */
    private fun showDefaultLogo() {
        // Safe check to prevent crash if view is missing
        ivAcademyLocation?.setImageResource(R.drawable.app_logo)
    }

    /**
     * The function `setInstituteLogo` sets the logo image for an institution in an Android app using
     * Glide library.
     *
     * @param imageString The `imageString` parameter is a base64 encoded string representing the logo
     * image of the institute. The function `setInstituteLogo` takes this base64 encoded string,
     * decodes it into a byte array, and then sets the decoded image as the logo of the institute in
     * the `ivAcademyLocation` ImageView.
     */
    private fun setInstituteLogo(imageString: String) {
        // Safe Activity cast
        val activity = mContext as? Activity

        // Only proceed if activity is valid and not destroyed
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // mContext is this activity, so the cast above succeeds. The check skips the load once
            // the activity is finishing or destroyed, which can happen because this runs from a
            // network response. The only caller already filters out empty strings, but an empty
            // one would still get the default logo here.
            if (imageString.isEmpty()) {
                ivAcademyLocation!!.setImageResource(R.drawable.app_logo)
                return
            }
            // Decodes the text to raw bytes and lets Glide turn them into a bitmap, fitted into
            // 250 by 150, with the loader shown as placeholder meanwhile.
            val decodedString: ByteArray = Base64.decode(imageString, Base64.DEFAULT)
            Glide.with(ivAcademyLocation!!.context)
                .asBitmap()
                .load(decodedString)
                .override(250, 150)
                .fitCenter()
                .placeholder(R.drawable.loader_spin)
                .into(ivAcademyLocation!!)
        }
    }

    /**
     * The function populateVAContent fetches VAConfiguration details from a network call, parses the
     * response, and sets the Aimybox key in SharedPreferences if found.
     */
    private fun populateVAContent() {
        val networkCalls = NetworkCalls(mContext)
        val paramsMap = HashMap<String, String>()
        // Asks the drop-down service for every VAConfiguration row. Limit -1 with page 1 and start
        // 0 is the same paging set that the campus and program requests send.
        paramsMap["type"] = "VAConfiguration"
        paramsMap["page"] = "1"
        paramsMap["start"] = "0"
        paramsMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/dropDown/findAll",
            false,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val finalJsonObject = JSONObject(response.toString())
                    // Reads the array under the first key if present, otherwise under rows. If
                    // neither exists, getJSONArray throws, and the catch clears the flag and the
                    // saved key.
                    val vaConfigurationArray =
                        if (finalJsonObject.has("whatever")) finalJsonObject.getJSONArray("whatever") else finalJsonObject.getJSONArray(
                            "rows"
                        )
                    if (vaConfigurationArray.length() > 0) {
                        // Example: rows [A, key row, B]. A clears the saved key, the row whose
                        // code matches the key code sets the flag and saves its value, and B
                        // leaves both alone because the flag is already true. Without such a row,
                        // the key ends up empty and the flag false.
                        isVoiceAssistant = false
                        for (h in 0 until vaConfigurationArray.length()) {
                            val jsonObject = vaConfigurationArray.getJSONObject(h)
                            val id = jsonObject.optString("value")
                            val code = jsonObject.optString("code")
                            // Other rows clear the flag and the saved key only until an
                            // AimyboxKey row has been found, so that row decides wherever it is.
                            if (code.equals("AimyboxKey", ignoreCase = true)) {
                                isVoiceAssistant = true
                                sharedPrefrenceManager.setVAKeyInSP(id)
                            } else if (!isVoiceAssistant) {
                                isVoiceAssistant = false
                                sharedPrefrenceManager.setVAKeyInSP("")
                            }
                        }
                    } else {
                        isVoiceAssistant = false
                        sharedPrefrenceManager.setVAKeyInSP("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isVoiceAssistant = false
                    sharedPrefrenceManager.setVAKeyInSP("")
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                // A failed request keeps the flag and the saved key as they were.
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The onResume function in Kotlin overrides the default onResume method, calls navigationHeader
     * and getNotifications functions.
     */
    override fun onResume() {
        // The header and notifications reload on every resume, so values saved to preferences in
        // the meantime show up when the user comes back.
        super.onResume()
        navigationHeader()
        getNotifications()
    }

    /**
     * The function `onRestart` in Kotlin overrides the `onRestart` method of a superclass and calls a
     * function `takePermission`.
     */
    override fun onRestart() {
        super.onRestart()
        takePermission()
    }

    /**
     * The function `navigationHeader` retrieves and sets the profile picture, name, and email of the
     * current user in the navigation drawer header.
     */
    private fun navigationHeader() {
        // The listener is set again and the header view at index 0 is looked up again on every
        // resume.
        navigationView!!.setNavigationItemSelectedListener(this)

        val headerView = navigationView!!.getHeaderView(0)
        // This event is logged on each resume, not when the drawer is opened.
        firebaseEventLog("LEFT_MENU")

        llHeaderDrawer = headerView.findViewById(R.id.llHeaderDrawer)
        profilePicHeader = headerView.findViewById(R.id.profilePicHeader)
        userNameDrawer = headerView.findViewById(R.id.drawerHeaderUserName)
        userEmailIdHeader = headerView.findViewById(R.id.drawerHeaderEmail)

        val middleName = ProjectUtils.getCorrectedString(
            sharedPrefrenceManager.userMiddleNameFromKey
        )
        // Example: first name A, empty middle name, last name C gives "A C". With middle name B it
        // gives "A B C".
        val fullName = if (!middleName.equals("", ignoreCase = true)) {
            "${sharedPrefrenceManager.userFirstNameFromKey} $middleName ${sharedPrefrenceManager.userLastNameFromKey}"
        } else {
            "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}"
        }
        userNameDrawer!!.text = fullName

        // Parents see "C/o" followed by the parent's name on the second line. Students see their
        // email there.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            userEmailIdHeader!!.text = "C/o ${
                ProjectUtils.getCorrectedString(sharedPrefrenceManager.parentNameFromKey)
            }"
        } else {
            userEmailIdHeader!!.text =
                ProjectUtils.getCorrectedString(sharedPrefrenceManager.userEmailFromKey)
        }

        // A saved Base64 image takes priority. Otherwise the saved relative path is appended to
        // the uploads base URL, and an empty path loads an empty string, with the user icon as
        // placeholder.
        val userImageLong = sharedPrefrenceManager.userImageLongFromKey!!
        if (userImageLong.isNotEmpty()) {
            val decodedString = Base64.decode(userImageLong, Base64.DEFAULT)
            Glide.with(mContext)
                .asBitmap()
                .load(decodedString)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(profilePicHeader!!)
            profilePicHeader!!.borderWidth = 0
        } else {
            val imageURL = if (!ProjectUtils.getCorrectedString(
                    sharedPrefrenceManager.userImageURLFromKey
                ).equals("", ignoreCase = true)
            ) {
                "${Flags.BASE_URL}resources/images/uploads${sharedPrefrenceManager.userImageURLFromKey}"
            } else {
                ""
            }
            Glide.with(mContext)
                .asBitmap()
                .load(imageURL)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(profilePicHeader!!)
            profilePicHeader!!.borderWidth = 0
        }
    }

    /**
     * The `onCreateOptionsMenu` function in Kotlin is called when the options menu is created. It
     * hides the "dashboardMenu" menu item and potentially makes the "switch_student" menu item
     * visible if the `sharedPrefrenceManager.isParentStatusFromKey` is true.
     *
     * @param menuHide The `menuHide` parameter in the `onCreateOptionsMenu` function represents the
     * options menu that is being created. It allows you to control the visibility of menu items based
     * on certain conditions.
     * @return The `onCreateOptionsMenu` function is returning a boolean value `true`.
     */
    override fun onCreateOptionsMenu(menuHide: Menu): Boolean {
        // The dashboard item is hidden on this screen's own options menu. The switch_student
        // visibility, however, is set on the drawer menu myMenu, not on menuHide.
        super.onCreateOptionsMenu(menuHide)
        menuHide.findItem(R.id.dashboardMenu).isVisible = false
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            myMenu!!.findItem(R.id.switch_student).isVisible = isSwitchStudent
        }
        return true
    }

    /**
     * The `showModuleData` function takes in a list of `ModuleData` objects and a string status,
     * creates a `DashboardAdapter`, sets it to a RecyclerView, and adds an item click listener to it.
     *
     * @param result The modules to display on the dashboard.
     * @param status The registration status label passed to the adapter, or an empty string.
     */
    private fun showModuleData(result: ArrayList<ModuleData>?, status: String) {
        // A new adapter is built on every call. The click listener receives the same list that the
        // adapter shows.
        dashboardAdapter = DashboardAdapter(this, result, status)
        rvModules!!.adapter = dashboardAdapter
        dashboardAdapter!!.setOnItemClickListener(ModuleItemClickListener(result, this))
    }

    /**
     * The function `checkEmpty` manages the visibility of a RecyclerView and a SuperStateView based on
     * the given parameters.
     *
     * @param isEmpty The `isEmpty` parameter is a boolean flag that indicates whether the RecyclerView
     * should be displayed or not. If `isEmpty` is true, the RecyclerView will be hidden and a message
     * will be displayed in the SuperStateView. If `isEmpty` is false, the RecyclerView will be shown
     * and the SuperStateView hidden.
     * @param message The `message` parameter in the `checkEmpty` function is a String that contains
     * the message to be displayed when the `isEmpty` parameter is true.
     */
    private fun checkEmpty(isEmpty: Boolean, message: String) {
        if (isEmpty) {
            // INVISIBLE instead of GONE keeps both views' space in the layout and only swaps which
            // one can be seen.
            rvModules!!.visibility = View.INVISIBLE
            superStateView!!.visibility = View.VISIBLE
            superStateView!!.setSubTitleText(message)
        } else {
            rvModules!!.visibility = View.VISIBLE
            superStateView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The onNavigationItemSelected function in Kotlin handles navigation item selection in a drawer
     * and performs corresponding actions based on the selected item ID.
     *
     * @param menuItem The `menuItem` parameter in the `onNavigationItemSelected` function represents the
     * selected navigation item from a navigation drawer. It contains information about the selected
     * item, such as its ID and title, allowing you to determine which option was selected by the user.
     * @return The `onNavigationItemSelected` function is returning a boolean value of `false`.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (menuItem.itemId) {
            R.id.logout_drawer -> {
                //Dashboard Drawer Logout - User can logout from the app
                showPopup()
            }

            R.id.myProfile -> {
                redirectActivity(mContext, UserInfoActivity::class.java)
                firebaseEventLog("MY_PROFILE")
            }

            R.id.myRequest -> {
                redirectActivity(mContext, MyRequestMainActivity::class.java)
                firebaseEventLog("MY_REQUESTS")
            }

            R.id.change_language -> {
                val languageDtoList = languageList
                // The dialog needs at least two languages. A null list or a single language shows
                // a warning instead.
                if (languageDtoList != null && languageDtoList.size > 1) {
                    changeLanguagePopup(languageDtoList)
                } else {
                    ToastHelper.showAlert(
                        this,
                        translationManager.warningTitleKey,
                        getString(R.string.no_other_language_added)
                    )
                }
            }

            R.id.reset_password -> {
                redirectActivity(mContext, ResetPassword::class.java)
                firebaseEventLog("RESET_PASSWORD")
            }

            R.id.rateReview -> {
                // When Flags.IS_APP_LIVE is true, this package's listing opens in the store app.
                // The flags put it in its own task and keep it out of the back history, and a
                // missing store app is caught and only printed. Otherwise BASE_URL opens in the
                // browser.
                if (Flags.IS_APP_LIVE) {
                    val uri =
                        Uri.parse("market://details?id=" + mContext.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.setPackage("com.android.vending")

                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    ProjectUtils.openBrowser(mContext, Flags.BASE_URL)
                }
                firebaseEventLog("RATE_AND_REVIEW_APPLICATION")
            }

            R.id.feedback -> {
                redirectActivity(mContext, FeedbackActivity::class.java)
                firebaseEventLog("LEAVE_FEEDBACK")
            }

            R.id.share_app -> {
                ProjectUtils.shareApp(mContext, translationManager.shareAppContentKey)
                firebaseEventLog("SHARE_APP")
            }

            R.id.switch_brand -> {
                populateSwitchBrandCampusPopup()
                firebaseEventLog("SWITCH_BRAND_CAMPUS")
            }

            R.id.switch_student -> {
                populateStudentAssociatedPopup()
                firebaseEventLog("SWITCH_STUDENT")
            }

            // These two items open fixed external pages. initialize makes them visible only for
            // ClientType.SOMMET.
            R.id.newsEvent -> //News Events
                ProjectUtils.openBrowser(mContext, "https://news.campus-d.example/sites/StudentPortal")

            R.id.moodleAccess -> //Moodle Access
                ProjectUtils.openBrowser(mContext, "https://elearning.campus-d.example/login/index.php")

            R.id.canvas -> //Canvas
                if (Flags.clientType == ClientType.RRU_UAE) {
                    ProjectUtils.openBrowser(mContext, "https://lms.campus-a.example/")
                } else if (sharedPrefrenceManager.academyLocationIDFromKey == 1) {
                    ProjectUtils.openBrowser(mContext, "https://lms.campus-b.example/")
                } else {
                    ProjectUtils.openBrowser(mContext, "https://lms.campus-c.example/")
                }
        }

        //close navigation drawer
        mDrawerLayout!!.closeDrawer(GravityCompat.START)
        // The drawer closes for every item, logout included. Returning false leaves the tapped
        // item not shown as selected in the drawer.
        return false
    }

    /**
     * The `changeLanguagePopup` function displays a dialog for selecting a language from a list of
     * choices.
     *
     * @param languageList The `languageList` parameter is an ArrayList of LanguageDto objects
     * representing the list of languages available for selection in the language switch dialog.
     */
    private fun changeLanguagePopup(languageList: ArrayList<LanguageDto>) {
        // The dialog cannot be cancelled, so it closes only through the close icon or when a
        // language is picked.
        val dialog = Dialog(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.switch_language_dialog, null)

        // Set dialog properties
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Initialize views
        val title: TextView = dialogView.findViewById(R.id.titleTextView)
        val gListView: ListView = dialogView.findViewById(R.id.llSwitchLanguage)
        val close: AppCompatImageView = dialogView.findViewById(R.id.ivClose)

        // Setup Adapter
        val adapterLanguage = SwitchLanguageAdapter(this, languageList)
        gListView.adapter = adapterLanguage

        // Set initial selection by finding full code in the list
        val storedCode = sharedPrefrenceManager.getStringValue("languageCode")!!
        val savedPosition = findSelectedLanguage(languageList, storedCode)
        adapterLanguage.setSelectedPosition(savedPosition)

        // Set texts
        title.text = translationManager.changeLanguageKey

        // Close button click listener
        close.setOnClickListener { dialog.dismiss() }

        // ListView item click listener
        gListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                dialog.dismiss()
                // Example: a row with code "Georgian" becomes GEORGIAN and saves grg under
                // language. Any code other than the two known ones saves en. The original code is
                // saved under languageCode for the next preselection.
                val selectedLang = languageList[position].code
                val languageCode = selectedLang.uppercase()

                // Map full code to your internal short code
                val shortCode = when (languageCode) {
                    "GEORGIAN" -> "grg"
                    "ENGLISH" -> "en"
                    else -> "en" // fallback
                }

                sharedPrefrenceManager.setLanguageValue("language", shortCode)

                // Save full code for future selection
                sharedPrefrenceManager.setStringValue("languageCode", selectedLang)

                // Update adapter selection and restart activity
                adapterLanguage.setSelectedPosition(position)
                // The dashboard is relaunched in a cleared task so the whole screen is rebuilt in
                // the new language, and finish closes this instance.
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

        // Set dialog window parameters
        val lp = WindowManager.LayoutParams()
        // The full-width, wrap-height params are copied from the dialog window and applied after
        // show, so they land on the window that is displayed.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Show dialog
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * The function populateSwitchBrandCampusPopup makes a network call to retrieve academy locations
     * by admission IDs and displays a dialog with a list of switch campus options.
     */
    private fun populateSwitchBrandCampusPopup() {
        val networkCalls = NetworkCalls(mContext)
        val paramsMap = HashMap<String, String>()
        // Locations are looked up by the admission ids taken from NetworkCalls.
        paramsMap["admissionIds"] = "${networkCalls.admissionIds}"
        paramsMap["page"] = "1"
        paramsMap["start"] = "0"
        paramsMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findAcadmyLocationByAdmissionId",
            true,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val rootObject = JSONObject(response.toString())
                    // If the array is missing, the !! below throws. The catch only logs it, so no
                    // dialog appears.
                    val locJsonAry = rootObject.optJSONArray("whatever")
                    val dialog = Dialog(this)
                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.switch_campus_dialog, null)
                    // Set dialog properties
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    val arr: MutableList<JSONObject> = ArrayList()
                    for (i in 0 until locJsonAry!!.length()) {
                        arr.add(locJsonAry.getJSONObject(i))
                    }
                    val title = dialogView.findViewById(R.id.titleTextView) as TextView
                    val gListView = dialogView.findViewById(R.id.listViewForSwitchCampus) as ListView
                    val close = dialogView.findViewById(R.id.ivClose) as AppCompatImageView
                    val adapterLanguage = SwitchCampusAdapter(this, arr)
                    gListView.adapter = adapterLanguage
                    title.text = getString(R.string.switch_brand)
                    close.setOnClickListener { dialog.dismiss() }
                    gListView.onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            dialog.dismiss()
                            // The chosen row's id and value become the saved academy location. The
                            // logo and program requests are started only after both values are
                            // saved.
                            val object1 = arr[position]
                            val id = object1.optInt("id")
                            val value = object1.optString("value")
                            sharedPrefrenceManager.setAcademyLocationIDInSP(id)
                            sharedPrefrenceManager.academyLocationNameInSP = value
                            populateAcademyLogo()
                            populatePrograms()
                        }
                    val lp = WindowManager.LayoutParams()
                    lp.copyFrom(dialog.window!!.attributes)
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                    dialog.window!!.attributes = lp
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function populates program data for a student by making a network call to retrieve program
     * information.
     */
    private fun populatePrograms() {
        val networkCalls = NetworkCalls(mContext)
        val paramsMap = HashMap<String, String?>()
        // Asks only for current program records of the student at the saved academy location.
        paramsMap["studentId"] = networkCalls.studentId.toString()
        paramsMap["academyLocationId"] = networkCalls.academyLocationId.toString()
        paramsMap["onlyCurrentRecords"] = "true"
        paramsMap["page"] = "1"
        paramsMap["start"] = "0"
        paramsMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findAllProgramsByStudentId",
            true,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val jsonObjectMain = JSONObject(response.toString())
                    val jsonArray1 = jsonObjectMain.optJSONArray("whatever")
                    // Only the first program row is used. An empty or missing array throws, and
                    // the catch logs it, leaving the saved ids unchanged.
                    val jsonObject1 = jsonArray1!!.getJSONObject(0)
                    val programID = jsonObject1.optInt("programId")
                    val programName = jsonObject1.optString("programName")
                    val periodID = jsonObject1.optInt("periodId")
                    val periodName = jsonObject1.optString("periodName")
                    val sectionID = jsonObject1.optInt("sectionId")
                    val batchID = jsonObject1.optInt("batchId")
                    val batchName = jsonObject1.optString("batchName")
                    sharedPrefrenceManager.setBatchIDInSP(batchID)
                    sharedPrefrenceManager.setProgramIDInSP(programID)
                    sharedPrefrenceManager.setPeriodIDInSP(periodID)
                    sharedPrefrenceManager.setSectionIDInSP(sectionID)
                    //For Exam Result, Assessments Result Set Program BatchName In Sp --> as a Combo...
                    val resultDto = ExamResultDto()
                    resultDto.programName = programName
                    resultDto.programId = programID
                    resultDto.batch = batchName
                    resultDto.batchPrintName = jsonObject1.optString("batchPrintName")
                    resultDto.batchId = batchID
                    resultDto.period = periodName
                    resultDto.periodPrintName = jsonObject1.optString("periodPrintName")
                    resultDto.periodId = periodID
                    // The combined program, batch and period details are saved under exam_result,
                    // next to the separate ids saved above.
                    sharedPrefrenceManager.setExamResultDto(
                        "exam_result", resultDto
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function `populateStudentAssociatedPopup` makes a network call to retrieve associated
     * students data and populates a dialog to switch students based on the retrieved data.
     */
    private fun populateStudentAssociatedPopup() {
        // Sends the same parent and student ids to the same endpoint as
        // populateCheckStudentSwitch, but here to list the siblings in a dialog.
        val networkCalls = NetworkCalls(mContext)
        val parentPersonID: Int =
            sharedPrefrenceManager.parentPersonIDFromKey
        val parentUserID: Int =
            sharedPrefrenceManager.parentUserIDFromKey
        val personID: Int = sharedPrefrenceManager.personIDFromKey
        val paramsMap = HashMap<String, String>()
        paramsMap["parentPersonId"] = "$parentPersonID"
        paramsMap["parentUserId"] = "$parentUserID"
        paramsMap["studentPersonId"] = "$personID"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/parentStudentMapping/getAssociatedSibling",
            true,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val jsonObjectMain = JSONObject(response.toString())
                    val jsonArrayStudentList = jsonObjectMain.optJSONArray("whatever")
                    ProjectUtils.showLog(
                        TAG, jsonArrayStudentList.length().toString() + ""
                    )
                    val dialogStudentSwitch = Dialog(this)
                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.switch_student_dialog, null)

                    //Set dialog properties
                    dialogStudentSwitch.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogStudentSwitch.setContentView(dialogView)
                    dialogStudentSwitch.setCancelable(false)
                    dialogStudentSwitch.setCanceledOnTouchOutside(false)
                    val arr: MutableList<JSONObject> = ArrayList()
                    // The adapter gets the rows as JSONObjects. The click handler reads the chosen
                    // row back from the original array by position, which lines up because the
                    // rows are copied in order.
                    for (i in 0 until jsonArrayStudentList!!.length()) {
                        arr.add(jsonArrayStudentList.getJSONObject(i))
                    }
                    val title = dialogView.findViewById(R.id.titleTextView) as TextView
                    val gListView = dialogView.findViewById(R.id.listViewForSwitchStudents) as ListView
                    val close = dialogView.findViewById(R.id.ivClose) as AppCompatImageView
                    val switchStudentAdapter = SwitchStudentAdapter(mContext, arr)
                    gListView.adapter = switchStudentAdapter
                    title.text = this.translationManager.switchStudentKey
                    close.setOnClickListener { dialogStudentSwitch.dismiss() }
                    gListView.onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            dialogStudentSwitch.dismiss()
                            // When there is no connection, nothing is written and a network
                            // warning is shown.
                            if (ConnectionDetector.isConnectingToInternet(this)) {
                                val objectStudent =
                                    jsonArrayStudentList.getJSONObject(position)
                                // The chosen sibling's parent and student ids replace both the
                                // active and the selected ids, and the current user name is saved
                                // as selectedPUserName, before the manager reloads data.
                                sharedPrefrenceManager.setParentUserIDInSP(
                                    objectStudent.getInt("parentUserId"))
                                sharedPrefrenceManager.setParentPersonIDInSP(
                                    objectStudent.getInt("parentPersonId"))
                                sharedPrefrenceManager.setUserIDInSP(
                                    objectStudent.getInt("studentId"))
                                sharedPrefrenceManager.setSelectedParentPersonIDInSP(
                                    objectStudent.getInt("parentPersonId"))
                                sharedPrefrenceManager.setSelectedUserIDInSP(
                                    objectStudent.getInt("studentId"))
                                sharedPrefrenceManager
                                    .setStringValue(
                                        "selectedPUserName",
                                        sharedPrefrenceManager.userNameFromKey
                                    )
                                sharedPrefrenceManager.setBooleanValue(
                                    "is_Sibling_Selected",
                                    true
                                )
                                // The progress dialog stays up until the manager reports back.
                                // LoginResponseType.TRUE refreshes the contents and the drawer
                                // header; any other result shows a generic warning.
                                showProgressDialog(this)
                                switchStudentManager.getAssociatedStudentsFromServer { status ->
                                    hideProgressDialog()
                                    if (status == LoginResponseType.TRUE) {
                                        populateContents()
                                        navigationHeader()
                                    } else {
                                        ToastHelper.showAlert(
                                            mContext,
                                            this.translationManager
                                                .warningTitleKey,
                                            getString(R.string.something_went_wrong)
                                        )
                                    }
                                }
                            } else {
                                ToastHelper.showAlert(
                                    mContext,
                                    this.translationManager
                                        .warningTitleKey,
                                    getString(R.string.please_check_your_network_connection)
                                )
                            }
                        }
                    val lp = WindowManager.LayoutParams()
                    lp.copyFrom(dialogStudentSwitch.window!!.attributes)
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialogStudentSwitch.show()
                    dialogStudentSwitch.window!!.attributes = lp
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function populateCheckStudentSwitch makes a network call to check if a student switch is
     * enabled based on certain parameters and updates the visibility of the switch_student menu item
     * accordingly.
     */
    private fun populateCheckStudentSwitch() {
        val networkCalls = NetworkCalls(mContext)
        val parentPersonID: Int =
            sharedPrefrenceManager.parentPersonIDFromKey
        val parentUserID: Int =
            sharedPrefrenceManager.parentUserIDFromKey
        val personID: Int = sharedPrefrenceManager.personIDFromKey
        val paramsMap = HashMap<String, String>()
        paramsMap["parentPersonId"] = "$parentPersonID"
        paramsMap["parentUserId"] = "$parentUserID"
        paramsMap["studentPersonId"] = "$personID"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/parentStudentMapping/getAssociatedSibling",
            true,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val jsonObjectMain = JSONObject(response.toString())
                    val jsonArrayStudentList = jsonObjectMain.optJSONArray("whatever")
                    // Examples: a missing array or one sibling keeps the item hidden, and two or
                    // more siblings show it. The failure and exception branches set the flag to
                    // false without changing the menu item.
                    isSwitchStudent = if (null == jsonArrayStudentList) {
                        false
                    } else if (jsonArrayStudentList.length() > 1) {
                        true
                    } else {
                        false
                    }
                    // The menu item is updated here directly because this response can arrive
                    // after initialize and onCreateOptionsMenu have already applied the earlier
                    // flag.
                    myMenu!!.findItem(R.id.switch_student).isVisible = isSwitchStudent
                } catch (e: Exception) {
                    e.printStackTrace()
                    isSwitchStudent = false
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                isSwitchStudent = false
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function `populateTermsAndConditions` fetches terms and conditions, displays a popup if
     * necessary, and handles acceptance.
     */
    private fun populateTermsAndConditions() {
        val networkCalls = NetworkCalls(mContext)
        // Parents are checked with the parent user id and page name parentPortal. Students are
        // checked with their own user id and studentPortal.
        val userId = if (sharedPrefrenceManager.isParentStatusFromKey) {
            networkCalls.parentUserId
        } else {
            sharedPrefrenceManager.userIDFromKey
        }
        val pageName =
            if (sharedPrefrenceManager.isParentStatusFromKey) "parentPortal" else "studentPortal"

        val paramsMap = HashMap<String, String>()
        paramsMap["pageName"] = pageName
        paramsMap["userId"] = userId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/termsAndConditionsAcceptanceLogs/findTermsAndConditionsShowPopup",
            true,
            paramsMap
        ) { isSuccessful, responseMessage, response ->
            if (isSuccessful) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val whetherCheckedIn = jsonObject.optString("whetherCheckedIn")
                    // Only the exact text "true" opens the dialog, and the sentinel value shows an
                    // alert. Any other value, including "false" or an empty string, does nothing.
                    when (whetherCheckedIn) {
                        "true" -> {
                            displayTAndCPopUp(userId!!)
                        }

                        "CSM_DROPDOWN_IS_NOT_DEFINED" -> {
                            ToastHelper.showAlert(
                                mContext,
                                this.translationManager
                                    .warningTitleKey,
                                "CSM's dropdown is not defined!"
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        }
    }

    /**
     * The function `displayTAndCPopUp` creates and displays a dialog with terms and conditions that
     * users can accept or decline.
     *
     * @param userId The `userId` parameter in the `displayTAndCPopUp` function represents the user's
     * unique identifier. It is passed on when the user accepts the terms and conditions.
     */
    private fun displayTAndCPopUp(userId: Int) {
        val builder = AlertDialog.Builder(mContext)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.terms_and_conditions_dashboard, null)
        val titleAlert = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val btnAgree = dialogView.findViewById<TextView>(R.id.btnAgree)
        val tvTerms = dialogView.findViewById<TextView>(R.id.tvTerms)
        val tvHead = dialogView.findViewById<TextView>(R.id.tvHead)
        val scrollView = dialogView.findViewById<NestedScrollView>(R.id.nestedScroll)
        scrollView.isVerticalScrollBarEnabled = true
        // Posted so it runs after layout. It scrolls down and back by 10 pixels, so the final
        // position is unchanged.
        scrollView.post {
            scrollView.scrollBy(0, 10)
            scrollView.scrollBy(0, -10)
        }
        titleAlert.text = this.translationManager.termsAndConditionsAcknowledgementKey
        tvTerms.text = this.translationManager.termsAndConditionsUrlKey
        btnAgree.text = this.translationManager.iAcceptConitnueKey
        btnCancel.text = this.translationManager.iDoNotAcceptKey
        tvHead.text = this.translationManager.termsAndConditionsHeadKey
        val fullString = this.translationManager.termsAndConditionsBulletsKey!!
        // Example: "Read terms &&& Pay fees" becomes "• Read terms" and "• Pay fees", each with a
        // blank line before it.
        val arr = fullString.split("&&&").map { it.trim() }
        tvMessage.text = "\n\n" + arr.joinToString("\n\n") { "• $it" }
        // LinkMovementMethod makes links in the translated text tappable, and the tap listener
        // below also opens the terms page for a tap anywhere on the view.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
        tvTerms.isClickable = true
        // Inter-word justification is available from API 26, which is what SDK_INT above N_MR1
        // means. Older devices use start alignment instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            tvMessage.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        tvMessage.gravity = Gravity.START
        tvTerms.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.erp.example/terms-of-service/"))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setPackage(null)
            try {
                if (mContext != null) mContext!!.startActivity(intent)
            } catch (ane: ActivityNotFoundException) {
                ane.printStackTrace()
            }
        }
        // The dialog cannot be cancelled, so back presses and outside taps are ignored. Agreeing
        // dismisses it and sends the acceptance. Declining calls logoutFCM and logoutAcademia and
        // does not dismiss it here.
        builder.setView(dialogView)
        val alert = builder.create()
        alert.show()
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        btnAgree.setOnClickListener {
            alert.dismiss()
            populateTermsAndConditionsAcceptance(userId)
        }
        btnCancel.setOnClickListener {
            logoutFCM()
            logoutAcademia()
        }
    }

    /**
     * The function `populateTermsAndConditionsAcceptance` makes a network call to accept terms and
     * conditions for a user.
     *
     * @param userId The `userId` parameter in the `populateTermsAndConditionsAcceptance` function is
     * the unique identifier of the user for whom the terms and conditions are being accepted. It is
     * used to specify which user's acceptance of the terms and conditions is being processed.
     */
    private fun populateTermsAndConditionsAcceptance(userId: Int) {
        val userToken: String =
            getToken()
        val paramsMap = HashMap<String, String>()
        paramsMap["userId"] = userId.toString()
        // The acceptance result is only logged. Neither a failed call nor an error response brings
        // the dialog back in this class.
        RetrofitClient.instance
            .termsAndConditionsAcceptanceMethod(userToken, paramsMap)
            .enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    hideProgressDialog()
                    ProjectUtils.showLog("TAG", "" + response.body())
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, t.message)
                }
            })
    }

    /**
     * The function `onBackPressTap` adds a callback for the back button press in a Kotlin Android
     * app, with functionality to close the drawer or prompt to exit the app.
     */
    private fun onBackPressTap() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Order matters: an armed flag finishes the activity even if the drawer is open,
                // and otherwise an open drawer is closed without arming the flag. Example: with
                // the drawer closed, a first press shows the snackbar and arms the flag, and a
                // second press within 2000 ms finishes.
                override fun handleOnBackPressed() {
                    if (doubleBackToExitPressedOnce) {
                        finish()
                        return
                    }
                    if (mDrawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                        mDrawerLayout?.closeDrawer(GravityCompat.START)
                        return
                    }
                    doubleBackToExitPressedOnce = true
                    Snackbar.make(
                        linearLayout!!,
                        translationManager.pressAgainToExitKey,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // Posted on the main looper, so the flag is cleared on the UI thread two
                    // seconds later, and any later press then starts the cycle again.
                    Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false },
                        2000
                    )
                }
            })
    }

    /**
     * The function `permissionSetupSideDrawer` sets up the visibility of menu items in the side
     * drawer and of the voice assistant button based on the saved list of permissions.
     */
    private fun permissionSetupSideDrawer() {
        // Hides the four permission-driven items and the voice button first, then shows each one
        // whose id appears in the saved list; each case accepts either of two ids. Example: [9566,
        // 10480] shows feedback and the voice button and leaves the rest hidden.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        myMenu!!.findItem(R.id.myRequest).isVisible = false
        myMenu!!.findItem(R.id.rateReview).isVisible = false
        myMenu!!.findItem(R.id.feedback).isVisible = false
        myMenu!!.findItem(R.id.change_language).isVisible = false
        // switch_student follows isSwitchStudent, not the permission list, and only parents change
        // it here.
        if (sharedPrefrenceManager.isParentStatusFromKey) {
            myMenu!!.findItem(R.id.switch_student).isVisible = isSwitchStudent
        }
        vaButton!!.visibility = View.INVISIBLE
        for (j in list.indices) {
            when (list[j]) {
                9565, 9569 -> {
                    myMenu!!.findItem(R.id.rateReview).isVisible = true
                }

                9566, 9570 -> {
                    myMenu!!.findItem(R.id.feedback).isVisible = true
                }

                9653, 9787 -> {
                    myMenu!!.findItem(R.id.myRequest).isVisible = true
                }

                11828, 11836 -> {
                    myMenu!!.findItem(R.id.change_language).isVisible = true
                }

                10480, 10481 -> {
                    vaButton!!.visibility = View.VISIBLE
                }
            }
        }
    }
}
