/*
 * Shows the signed-in student's personal details, read from shared preferences, and hides each row
 * whose value is blank. It also asks the server whether a personal-details hold is active and,
 * only if one is, which fields are locked, storing the answers in companion flags. onCreate runs
 * in a fixed order: permissions decide which edit buttons show, labels and toolbar are set, stored
 * values are drawn, then the hold query runs. A swipe refresh, or a resume with
 * AcademiaApp.isUpdate set, signs in again by one of three routes and redraws on success. An
 * access-lock status logs the user out.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.PersonalInformationActivityBinding
import com.oblaro.academiassb.fastnetworking.LoginManager
import com.oblaro.academiassb.fastnetworking.SwitchStudentManager
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.LoginResponseType
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.dashboard.DashboardHelperActivity
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.RSAEncryption

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Also serves as the click listener for the two edit buttons, which are registered with `this` in
 * initialize and routed through onClick.
 */
class PersonalInformationActivity : DashboardHelperActivity() {

    /**
     * Assigned in onCreate before any other method reads it, so every later call depends on the
     * onCreate order.
     */
    private lateinit var binding: PersonalInformationActivityBinding
    private lateinit var mContext: Context
    private lateinit var loginManager: LoginManager
    private lateinit var switchStudentManager: SwitchStudentManager
    /**
     * Filled only on the password re-login route of populateContents; the stored password is kept
     * here in RSA-encrypted form.
     */
    private var userName = ""
    private var password = ""
    /**
     * Log tag for the failures caught in the two network coroutines.
     */
    private val personalInformationTag = "PersonalInformationActivity"
    /**Personal Details*/
    companion object {
        /**
         * Process-wide flags that outlive this activity instance and are public, so other classes
         * can read them. holdPersonalDetails is true only after the hold query finds an active
         * LOCK_PERSONAL_DETAILS row; the lock* flags come from the field-lock query, and
         * disableHold clears them all.
         */
        var holdPersonalDetails = false
        var lockMobileNo = false
        var lockEmail = false
        var lockAlternateNo = false
        var lockAlternateEmail = false
        var lockSalutation = false
        var lockPlaceOfBirth = false
        var lockPlaceOfBirthLanguage = false
        var lockDisabilities = false
        var lockCorrespondanceLanguage = false
        var lockAlternateNoCountryCode = false
        var lockMobileNoCountryCode = false
        var lockPhoneNumberCountryCode = false
        var lockPhoneNumber = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = PersonalInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        loginManager = LoginManager(mContext)
        switchStudentManager = SwitchStudentManager(mContext)
        // Runs before initialize, so the edit buttons are hidden or revealed before their labels
        // and click listeners are set.
        permissionSetup()
        initialize()
        // setValues ends by hiding the progress dialog, which has not been shown yet at this
        // point; the hold query shows it on the next line.
        setValues()
        populatePersonalDetailsManageHold()
    }

    /**
     * Queries the hold records for the current student. If some row has appliedHoldAt
     * LOCK_PERSONAL_DETAILS and isRemoval false, it sets holdPersonalDetails and chains into
     * populatePersonalDetailsLock, which is then responsible for hiding the progress dialog. Every
     * other outcome hides the dialog and resets all flags through disableHold.
     */
    private fun populatePersonalDetailsManageHold() {
        showProgressDialog(mContext)
        val token: String = getToken()
        val retrofitCalls = RetrofitCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = retrofitCalls.studentId.toString()
        params["applyHoldAt"] = "LOCK_PERSONAL_DETAILS"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // The coroutine is tied to the activity lifecycle. The request runs on the IO dispatcher
        // and the JSON handling resumes on the main thread, where the dialog and flags are
        // changed.
        lifecycleScope.launch{
            try{

                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getPersonalDetailsManageHoldMethod(token, params)
                }
                if (response.isSuccessful && response.body() != null) {
                    val responseObj = response.body()
                    // The body is converted to a string and reparsed with org.json. A body without
                    // a "rows" array makes getJSONArray throw, which lands in the catch below and
                    // clears the hold.
                    val jsonMainObject = JSONObject(responseObj.toString())
                    val jsonArray: JSONArray = jsonMainObject.getJSONArray("rows")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        val length: Int = jsonArray.length()
                        // Each row checked before the first match hides the dialog and resets the
                        // flags again. The first active personal-details hold stops the loop, so
                        // later rows are never read. Example: rows [other hold,
                        // LOCK_PERSONAL_DETAILS removal=false] reset the flags once, then load
                        // field locks.
                        for (i in 0 until length) {
                            val objHoldDetails = jsonArray.getJSONObject(i)
                            val isRemoval = objHoldDetails.optBoolean("isRemoval")
                            val appliedHoldAt = objHoldDetails.optString("appliedHoldAt")
                            if (appliedHoldAt == "LOCK_PERSONAL_DETAILS" && !isRemoval) {
                                holdPersonalDetails = true
                                populatePersonalDetailsLock()
                                break
                            } else {
                                hideProgressDialog()
                                // Only this branch hides the dialog for non-matching rows. The
                                // match branch leaves it open for populatePersonalDetailsLock to
                                // close.
                                disableHold()
                            }
                        }
                    } else {
                        hideProgressDialog()
                        disableHold()
                    }
                } else {
                    hideProgressDialog()
                    disableHold()
                }
            }catch (e: Exception) {
                hideProgressDialog()
                disableHold()
                ProjectUtils.showLog(personalInformationTag, "Error: ${e.message}")
            }
        }
    }

    /**
     * Resets the hold flag and all thirteen field-lock flags to false, so stale locks from an
     * earlier query do not survive a query that finds no active hold.
     */
    private fun disableHold() {
        holdPersonalDetails = false
        lockPhoneNumber = false
        lockPhoneNumberCountryCode = false
        lockMobileNo = false
        lockMobileNoCountryCode = false
        lockAlternateNo = false
        lockAlternateNoCountryCode = false
        lockEmail = false
        lockAlternateEmail = false
        lockSalutation = false
        lockPlaceOfBirth = false
        lockPlaceOfBirthLanguage = false
        lockDisabilities = false
        lockCorrespondanceLanguage = false
    }

    /**
     * Runs only after an active hold is found. It fetches the per-field lock list and copies each
     * isLocked value into the matching companion flag.
     */
    private fun populatePersonalDetailsLock() {
        val token: String = getToken()
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        lifecycleScope.launch{
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getPersonalDetailsFieldLockMethod(token, params)
                }
                // The dialog is hidden as soon as the request returns, whether or not the body
                // parses, because the hold query left it showing.
                hideProgressDialog()
                if (response.isSuccessful && response.body() != null) {
                    val jsonElement = response.body()

                    if (jsonElement != null && jsonElement.isJsonArray) {
                        val jsonArray = jsonElement.asJsonArray
                        // Each element must be an object with fieldNames and isLocked. If either
                        // key is missing or null, the access throws and the catch logs it. Flags
                        // set by earlier elements keep their new values.
                        for (i in 0 until jsonArray.size()) {
                            val jsonObject = jsonArray[i].asJsonObject
                            val fieldName: String? = jsonObject["fieldNames"].asString
                            val isLocked: Boolean = jsonObject["isLocked"].asBoolean
                            if (fieldName != null) {
                                // Unknown field names are ignored, and flags for fields absent
                                // from the response keep whatever value they held before this
                                // call.
                                when (fieldName) {
                                    "mobileNumber" -> lockMobileNo = isLocked
                                    "emailId" -> lockEmail = isLocked
                                    "alternateMobileNo" -> lockAlternateNo = isLocked
                                    "alternateEmailId" -> lockAlternateEmail = isLocked
                                    "salutationId" -> lockSalutation = isLocked
                                    "birth_place" -> lockPlaceOfBirth = isLocked
                                    "birth_place_language" -> lockPlaceOfBirthLanguage = isLocked
                                    "haveDisabilities" -> lockDisabilities = isLocked
                                    "correspondence_language" -> lockCorrespondanceLanguage = isLocked
                                    "alternateMobileCountryCode" -> lockAlternateNoCountryCode = isLocked
                                    "mobileCountryCode" -> lockMobileNoCountryCode = isLocked
                                    "phoneCountryCode" -> lockPhoneNumberCountryCode = isLocked
                                    "phoneNo" -> lockPhoneNumber = isLocked
                                }
                            }
                        }
                    } else {
                        ProjectUtils.showLog(personalInformationTag, "Unexpected JSON format")
                    }
                }
            } catch (e: Exception) {
                hideProgressDialog()
                ProjectUtils.showLog(personalInformationTag, "API Failure: ${e.message}")
            }
        }
    }

    /**
     * Redraws every detail row from shared preferences, with no network call. A row is shown only
     * when its value is non-empty, or nonzero for dates. It is called at startup and after each
     * successful refresh.
     */
    private fun setValues() {
        val studentMiddleName: String =
            ProjectUtils.getCorrectedString(getSharedPrefrenceManager().userMiddleNameFromKey)
        val studentName: String
        // The middle name is included only when present. Example: first "Ana", middle "", last
        // "Ruiz" gives "Ana Ruiz"; with middle "Maria" it gives "Ana Maria Ruiz".
        studentName = if (!studentMiddleName.equals("", ignoreCase = true)) {
            (getSharedPrefrenceManager().userFirstNameFromKey + " " + studentMiddleName + " "
                    + getSharedPrefrenceManager().userLastNameFromKey)
        } else {
            (getSharedPrefrenceManager().userFirstNameFromKey + " "
                    + getSharedPrefrenceManager().userLastNameFromKey)
        }
        binding.tvStudentName.text = studentName
        val studentId: String = ProjectUtils.getCorrectedString(getSharedPrefrenceManager().userCodeFromKey)
        if (!studentId.equals("", ignoreCase = true)) {
            // Student and admission ids fall back to "-" instead of hiding their rows, unlike the
            // fields below.
            binding.tvStudentId.text = studentId
        } else {
            binding.tvStudentId.text = "-"
        }
        val admissionId: String =
            ProjectUtils.getCorrectedString(getSharedPrefrenceManager().getAdmissionCodeInSP())
        if (!admissionId.equals("", ignoreCase = true)) {
            binding.tvAdmissionId.text = admissionId
        } else {
            binding.tvAdmissionId.text = "-"
        }
        val gender: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentGenderFromKey)
        if (!gender.equals("", ignoreCase = true)) {
            binding.llGender.visibility = View.VISIBLE
            binding.tvGender.text = gender
        } else {
            binding.llGender.visibility = View.GONE
        }
        val dob: Long = getSharedPrefrenceManager().getDateOfBirthFromKey()
        // Zero marks an unset birth date; any other value is formatted by DateUtil and shown.
        if (dob != 0L) {
            val date: String = DateUtil.getAcademiaDateFormatFromLongDate(dob, mContext)
            binding.llDOB.visibility = View.VISIBLE
            binding.tvDOB.text = date
        } else {
            binding.llDOB.visibility = View.GONE
        }
        val emailId: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().userEmailFromKey)
        if (!emailId.equals("", ignoreCase = true)) {
            binding.llEmailId.visibility = View.VISIBLE
            binding.tvEmailId.text = emailId
        } else {
            binding.llEmailId.visibility = View.GONE
        }
        // The value from getContact2FromKey fills the llContact1 row and tvPhoneNumber, and the
        // value from getContact1FromKey fills llContact2 and tvMobileNumber.
        val phoneNumber: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().getContact2FromKey())
        if (!phoneNumber.equals("", ignoreCase = true)) {
            binding.llContact1.visibility = View.VISIBLE
            binding.tvPhoneNumber.text = phoneNumber
        } else {
            binding.llContact1.visibility = View.GONE
        }
        val mobileNo: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().getContact1FromKey())
        if (!mobileNo.equals("", ignoreCase = true)) {
            binding.llContact2.visibility = View.VISIBLE
            binding.tvMobileNumber.text = mobileNo
        } else {
            binding.llContact2.visibility = View.GONE
        }
        // The contact group header hides only when both numbers are empty. If either is present,
        // the group stays visible.
        if (phoneNumber.equals("", ignoreCase = true) && mobileNo.equals("", ignoreCase = true)) {
            binding.llContact.visibility = View.GONE
        } else {
            binding.llContact.visibility = View.VISIBLE
        }
        val address: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().getAddressFromKey())
        if (!address.equals("", ignoreCase = true)) {
            binding.llAddress.visibility = View.VISIBLE
            binding.tvAddress.text = address
        } else {
            binding.llAddress.visibility = View.GONE
        }
        val removalDate: Long = getSharedPrefrenceManager().getDateOfRegistrationFromKey()
        // The date is formatted before the zero check, but it is displayed only when the stored
        // value is nonzero.
        val admissionDate: String = DateUtil.getAcademiaDateFormatFromLongDate(removalDate, mContext)
        if (removalDate != 0L) {
            binding.llAdmissionDate.visibility = View.VISIBLE
            binding.tvAdmissionDate.text = admissionDate
        } else {
            binding.llAdmissionDate.visibility = View.GONE
        }
        val fatherName: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentFathersNameFromKey)
        if (!fatherName.equals("", ignoreCase = true)) {
            binding.llFatherName.visibility = View.VISIBLE
            binding.tvFatherName.text = fatherName
        } else {
            binding.llFatherName.visibility = View.GONE
        }
        val motherName: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentMothersNameFromKey)
        if (!motherName.equals("", ignoreCase = true)) {
            binding.llMotherName.visibility = View.VISIBLE
            binding.tvMotherName.text = motherName
        } else {
            binding.llMotherName.visibility = View.GONE
        }
        val religion: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentReligionFromKey)
        if (!religion.equals("", ignoreCase = true)) {
            binding.llReligion.visibility = View.VISIBLE
            binding.tvReligion.text = religion
        } else {
            binding.llReligion.visibility = View.GONE
        }
        val caste: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentCasteFromKey)
        if (!caste.equals("", ignoreCase = true)) {
            binding.llCasteCategory.visibility = View.VISIBLE
            binding.tvCasteCategory.text = caste
        } else {
            binding.llCasteCategory.visibility = View.GONE
        }
        // The general section is hidden only when both religion and caste are empty, mirroring the
        // contact group above.
        if (religion.equals("", ignoreCase = true) && caste.equals("", ignoreCase = true)) {
            binding.llGeneral.visibility = View.GONE
        } else {
            binding.llGeneral.visibility = View.VISIBLE
        }
        val bloodGroup: String = ProjectUtils.getCorrectedString2(getSharedPrefrenceManager().studentBloodGroupFromKey)
        if (!bloodGroup.equals("", ignoreCase = true)) {
            binding.llBloodGroup.visibility = View.VISIBLE
            binding.tvBloodGroup.text = bloodGroup
        } else {
            binding.llBloodGroup.visibility = View.GONE
        }
        // Closes the dialog that a refresh or the hold query may have opened. When this runs from
        // onCreate, no dialog is showing yet.
        hideProgressDialog()
    }

    /**
     * Sets the toolbar, translated labels and listeners. It must run after binding is inflated and
     * mContext is set in onCreate.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = getTranslationManager().getPersonalDetailsKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentName1.text = getTranslationManager().getStudentNameKey()
        binding.tvStudentId1.text = getTranslationManager().getStudentIdKey()
        binding.tvAdmissionId1.text = getTranslationManager().getAdmissionIdKey()
        binding.tvEmailId1.text = getTranslationManager().getEmailIdKey()
        binding.tvPhoneNumber1.text = getTranslationManager().getPhoneNumberKey()
        binding.tvMobileNumber1.text = getTranslationManager().getMobileNumberKey()
        binding.tvAddress1.text = getTranslationManager().getAddressKey()
        binding.tvDOB1.text = getTranslationManager().getDateOfBirthKey()
        binding.tvAdmissionDate1.text = getTranslationManager().getDateOfAdmissionKey()
        binding.tvGender1.text = getTranslationManager().getGenderKey()
        binding.tvFatherName1.text = getTranslationManager().getFatherNameKey()
        binding.tvMotherName1.text = getTranslationManager().getMotherNameKey()
        binding.tvReligion1.text = getTranslationManager().getReligionKey()
        binding.tvCasteCategory1.text = getTranslationManager().getCasteKey()
        binding.tvBloodGroup1.text = getTranslationManager().getBloodGroupKey()
        binding.fabContactDetails.labelText = getTranslationManager().getContactDetailsKey()
        binding.fabPersonalDetails.labelText = getTranslationManager().getPersonalDetailsKey()
        binding.tvStudentId2.text = getTranslationManager().getStdIdKey() + ": " +
                getSharedPrefrenceManager().userCodeFromKey
        binding.fabContactDetails.setOnClickListener(this)
        binding.fabPersonalDetails.setOnClickListener(this)
        setupDefaultBackPressAction()
        // The overlay's visibility follows the menu's isOpened state rather than the callback's
        // expanded argument.
        binding.fabEdit.setOnMenuToggleListener { expanded ->
            if (binding.fabEdit.isOpened) {
                binding.overlayView.visibility = View.VISIBLE
            } else {
                binding.overlayView.visibility = View.GONE
            }
        }

        binding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.colorPrimary)
        )
        // A pull runs both the hold query and the re-login. Only the re-login callbacks, or the
        // offline branch, clear the refresh spinner.
        binding.swipeContainer.setOnRefreshListener {
            populatePersonalDetailsManageHold()
            populateContents()
        }

        firebaseEventLog("PERSONAL_DETAILS")
        // For the SOMMET client type the admission id row is made INVISIBLE, which keeps its
        // layout space, rather than GONE.
        if(Flags.clientType == ClientType.SOMMET) {
            binding.llAdmissionId.visibility = View.INVISIBLE
        } else {
            binding.llAdmissionId.visibility = View.VISIBLE
        }
    }

    /**
     * AcademiaApp.isUpdate is consumed once: when set, a single refresh runs, and it is always
     * reset to false. onResume also runs right after onCreate, so a set flag triggers a refresh at
     * startup too.
     */
    override fun onResume() {
        super.onResume()
        if (AcademiaApp.isUpdate) {
            populateContents()
        }
        AcademiaApp.isUpdate = false
    }

    /**
     * Closes the floating menu before navigating, so it is collapsed when the user returns. A null
     * view makes v!! throw.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id: Int = v!!.id
        binding.fabEdit.close(true)
        when (id) {
            R.id.fabContactDetails -> {
                startActivity(Intent(mContext, MyContactDetailsActivity::class.java))
                firebaseEventLog("EDIT_CONTACT_DETAILS")
            }

            R.id.fabPersonalDetails -> {
                startActivity(Intent(mContext, MyPersonalDetailsActivity::class.java))
                firebaseEventLog("EDIT_PERSONAL_DETAILS")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The dashboard starts as the root of a fresh task, clearing the existing back stack,
            // and this activity finishes.
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Picks a refresh route. Parent accounts reload their associated students, Google or Azure
     * sign-ins reload feature content, and everyone else signs in again with the stored username
     * and password. Every route passes its status to logoutFromAcademia and clears the refresh
     * spinner.
     */
    private fun populateContents() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            if (getSharedPrefrenceManager().getIsParentStatusFromKey()) {
                switchStudentManager.getAssociatedStudentsFromServer { status ->
                    binding.swipeContainer.isRefreshing = false
                    logoutFromAcademia(status)
                }
            } else {
                if (getSharedPrefrenceManager().getUserGLoginStatusFromKey() ||
                    getSharedPrefrenceManager().getUserAzureLoginStatusFromKey()) {
                    loginManager.getFeaturesContent({ status ->
                        binding.swipeContainer.isRefreshing = false
                        logoutFromAcademia(status)
                    }, true)
                } else {
                    userName = getSharedPrefrenceManager().getUserNameFromKey()
                    val passwordInShP = getSharedPrefrenceManager().getPasswordFromKey()
                    // The stored password is RSA-encrypted before it is sent. A null stored
                    // password makes the !! throw.
                    password = RSAEncryption.encryptData(passwordInShP!!)
                    val params = HashMap<String, String>()
                    params["username"] = userName
                    params["password"] = password
                    params["grant_type"] = "password"
                    params["client_id"] = "CLIENT_ID_PLACEHOLDER"
                    params["client_secret"] = "CLIENT_SECRET_PLACEHOLDER"

                    loginManager.validateUserNameAndPassword(params) { status ->
                        binding.swipeContainer.isRefreshing = false
                        logoutFromAcademia(status)
                    }
                }
            }
        } else {
            // With no connection, no request is made; the spinner stops and a network alert is
            // shown.
            binding.swipeContainer.isRefreshing = false
            ToastHelper.showAlert(
                mContext,
                getTranslationManager().getErrorTitleKey(),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Handles the status from populateContents. TRUE redraws from shared preferences, and
     * ACCESS_LOCK shows the hold alert, then unregisters FCM before logging out. Any other value,
     * including null, only shows a warning.
     */
    private fun logoutFromAcademia(status: LoginResponseType?) {
        when (status) {
            LoginResponseType.TRUE -> {
                setValues()
            }

            LoginResponseType.ACCESS_LOCK -> {
                ToastHelper.showAlert(
                    mContext,
                    getTranslationManager().getErrorTitleKey(),
                    getString(R.string.hold_applied)
                )
                logoutFCM()
                logoutAcademia()
            }

            else -> {
                //everything else
                ToastHelper.showAlert(
                    mContext,
                    getTranslationManager().getWarningTitleKey(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Loads the stored module permission list, hides all three edit controls, then reveals each
     * control whose permission id appears. Because controls are only ever set VISIBLE in the loop,
     * the list order does not matter.
     */
    private fun permissionSetup() {
        setList(getSharedPrefrenceManager().getModulePermissionList("module_permission"))
        binding.fabEdit.visibility = View.GONE
        binding.fabContactDetails.visibility = View.GONE
        binding.fabPersonalDetails.visibility = View.GONE
        // Module permission ids that reveal the edit menu and its actions
        for (permissionID in getList()!!) {
            when (permissionID) {
                // Each control can be revealed by either of two ids: two for the edit menu, two
                // for personal details and two for contact details.
                10439 -> {
                    binding.fabEdit.visibility = View.VISIBLE
                }

                10428 -> {
                    binding.fabEdit.visibility = View.VISIBLE
                }

                10440 -> {
                    binding.fabPersonalDetails.visibility = View.VISIBLE
                }

                10432 -> {
                    binding.fabPersonalDetails.visibility = View.VISIBLE
                }

                10441 -> {
                    binding.fabContactDetails.visibility = View.VISIBLE
                }

                10433 -> {
                    binding.fabContactDetails.visibility = View.VISIBLE
                }
            }
        }
    }
}
