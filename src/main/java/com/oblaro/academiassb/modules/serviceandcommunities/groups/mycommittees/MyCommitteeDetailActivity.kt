/*
 * Shows one committee passed in through the "selected_data" intent extra: its name on screen, a
 * dialog with its code, coordinator, description and validity dates, and counts of academy
 * locations and participants loaded from the server. onCreate builds the view and calls
 * initialize, which reads the committee, fills the labels and starts loading. The two requests run
 * one after the other: the academy location callback calls populateParticipants on every path and
 * passes its isLoading flag on. That flag decides whether the progress dialog or the swipe refresh
 * spinner is stopped once the second response arrives. Tapping either count row opens a list
 * screen with the same committee under "id".
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.MyCommitteeDetailActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The committee and both lists are kept between the first load and any pull-to-refresh. Each
 * successful non-empty response replaces its list with a new one.
 */
class MyCommitteeDetailActivity : BaseActivity() {

    private val TAG: String = "MyCommitteeDetailActivity"

    private lateinit var binding: MyCommitteeDetailActivityBinding
    private lateinit var mContext: Context
    /**
     * Null until initialize reads the intent extra. The later methods dereference it with !!, so
     * they must only run after initialize.
     */
    private var myCommitteeDto: MyCommitteeDto? = null
    /**
     * Holds one entry per server row and can repeat a location. The shown count uses the distinct
     * values.
     */
    private var academyLocationList: ArrayList<String>? = null
    /**
     * Holds one entry per participant row, including rows that repeat the same participant id.
     */
    private var participantList: ArrayList<ParticipantsDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29. Turning it off stops the system
        // drawing a contrast scrim behind the edge-to-edge navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = MyCommitteeDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        // Must be set before initialize, because the network calls and the dialog use mContext.
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.committeeDetailSKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorGroups, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        binding.tvAcademyLocation1.text = translationManager.academyLocationKey
        binding.tvCommitteeDetails1.text = translationManager.committeeDetailSKey
        binding.tvParticipants1.text = translationManager.participantsKey
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        // Callers must put a MyCommitteeDto under "selected_data". The typed lookup is used from
        // API 33 and the untyped cast on older versions. Without the extra, either branch throws.
        myCommitteeDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", MyCommitteeDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data") as MyCommitteeDto
        }

        setData(myCommitteeDto!!)
        // The first load passes true and shows the blocking progress dialog. A refresh passes
        // false, so the swipe spinner is the only indicator.
        populateAcademyLocation(true)
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateAcademyLocation(false)
        }

        binding.rlCommitteeDetails.setOnClickListener {
            showCommitteeDetailsDialog()
        }

        firebaseEventLog("MY_COMMITTEES_VIEW")
        setupDefaultBackPressAction()
    }

    /**
     * Requests the committee by id and reads its committeeAcademyLocations array to set the
     * location count. It then chains into the participant request whatever the outcome.
     */
    private fun populateAcademyLocation(isLoading: Boolean) {
        val id = myCommitteeDto!!.id.toString()
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params["id"] = id
        // The dialog opened here is only hidden in populateParticipants' callback, so the two
        // requests must stay chained.
        if (isLoading) {
            showProgressDialog(mContext)
        }
        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/committee/findById", false, params) { isSuccess: Boolean, errorMessage: String?, response: String? ->
            if (isSuccess) {
                try {
                    val jsonObject: JSONObject = JSONObject(response.toString())

                    val committeeAcademyLocationsobject: JSONArray = jsonObject.getJSONArray("committeeAcademyLocations")
                    // An empty array disables the row and shows "(0)" without building a list.
                    if (committeeAcademyLocationsobject.length() > 0) {
                        binding.rlAcademyLocation.isEnabled = true
                        academyLocationList = ArrayList()
                        // An entry without a location repeats the previous value
                        var value = ""
                        // For example, the entries [A, no location, B] give [A, A, B]. If the
                        // first entry has no location, an empty string is added.
                        for (i in 0..<committeeAcademyLocationsobject.length()) {
                            val obj = committeeAcademyLocationsobject.optJSONObject(i)
                            val committeeMembersObj = obj.optJSONObject("academyLocation")
                            if (committeeMembersObj != null) {
                                value = committeeMembersObj.optString("value")
                            }
                            academyLocationList!!.add(value)
                        }

                        // LinkedHashSet drops repeats but keeps the order of first appearance. The
                        // list [A, A, B] therefore shows "(2)".
                        val distinctAcademyLocationList: List<String> = LinkedHashSet(academyLocationList!!).toMutableList()
                        if (distinctAcademyLocationList.isNotEmpty()) {
                            binding.tvCount.text = "(" + distinctAcademyLocationList.size + ")"
                            // The listener passes the whole committee object under the key "id",
                            // not just its numeric id.
                            binding.rlAcademyLocation.setOnClickListener {
                                val intent = Intent(mContext, AcademyLocationActivity::class.java)
                                intent.putExtra("id", myCommitteeDto)
                                startActivity(intent)
                            }
                        } else {
                            binding.tvCount.text = "(" + distinctAcademyLocationList.size + ")"
                        }
                    } else {
                        binding.tvCount.text = "(0)"
                        binding.rlAcademyLocation.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, errorMessage)
            }
            // Called after both success and failure, so the second request always follows the
            // first and the loading indicator is stopped there.
            populateParticipants(isLoading)
        }
    }

    /**
     * Loads the committee's participant rows, counts the distinct participant ids, and stops
     * whichever loading indicator populateAcademyLocation started.
     */
    private fun populateParticipants(isLoading: Boolean) {
        val id = myCommitteeDto!!.id.toString()
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params["committeeId"] = id
        // Only the first page of at most 100 rows is requested, so participants beyond that are
        // never counted.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "100"

        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/committeeParticipant/gridData", false, params) {
            isSuccess: Boolean,
            errorMessage: String?,
            response: String? ->
            if (isLoading) {
                hideProgressDialog()
            } else {
                binding.swipeContainer.isRefreshing = false
            }

            if (isSuccess) {
                try {
                    val jObject = JSONObject(response.toString())
                    var jsonArray: JSONArray
                    // Rows are read from "whatever" if that key exists, otherwise from "rows". If
                    // neither key is present, getJSONArray throws and the catch below logs the
                    // error.
                    jsonArray = if (jObject.has("whatever")) {
                        jObject.getJSONArray("whatever")
                    } else {
                        jObject.getJSONArray("rows")
                    }

                    // An empty array changes nothing. participantList and tvCount2 keep their
                    // values from any earlier load.
                    if (jsonArray.length() > 0) {
                        // These are declared outside the loop, so a row without a "participant"
                        // object reuses the previous row's id and name. If that happens on the
                        // first row, it gets 0 and "".
                        var studentId = 0
                        var studentName = ""
                        var designation: String
                        var responsibility: String
                        var userType: String
                        var fromDate: Long
                        var toDate: Long
                        participantList = ArrayList()
                        for (i in 0..<jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            val committeeMembersObj = obj.optJSONObject("participant")
                            if (committeeMembersObj != null) {
                                studentId = committeeMembersObj.optInt("id")
                                studentName = committeeMembersObj.optString("value")
                            }
                            designation = obj.optString("designation")
                            responsibility = obj.optString("responsibility")
                            userType = obj.optString("userType")
                            // optLong gives 0 when a date is missing or not a number.
                            fromDate = obj.optLong("fromDate")
                            toDate = obj.optLong("toDate")
                            val dto = ParticipantsDto(studentId, studentName, designation, responsibility, userType, fromDate, toDate)
                            participantList!!.add(dto)
                        }

                        // Each participant id is counted once
                        val seenIds: MutableSet<Int?> = HashSet()
                        // HashSet.add returns false for an id already seen, so only the first row
                        // per partId is kept. For example, the ids [5, 5, 7] show "(2)".
                        val uniqueList = participantList!!.filter { particpant -> seenIds.add(particpant.partId) }
                        if (participantList!!.isNotEmpty()) {
                            binding.tvCount2.text = "(" + uniqueList.size + ")"
                            binding.rlParticipants.setOnClickListener {
                                val intent = Intent(mContext, ParticipantsActivity::class.java)
                                intent.putExtra("id", myCommitteeDto)
                                startActivity(intent)
                            }
                        } else {
                            binding.tvCount2.text = "(" + participantList!!.size + ")"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, errorMessage)
            }
        }
    }

    /**
     * Builds a full-width dialog from the committee's fields. Each empty value is shown as "-".
     */
    private fun showCommitteeDetailsDialog() {
        val dialog = Dialog(mContext)
        val view: View = layoutInflater.inflate(R.layout.my_committee_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Back presses and outside touches do not dismiss the dialog. Only the close icon does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvCommitteeCode = view.findViewById<TextView>(R.id.tvCommitteeCode)
        val tvCommitteeName = view.findViewById<TextView>(R.id.tvCommitteeName)
        val tvCommitteeCoordinator = view.findViewById<TextView>(R.id.tvCommitteeCoordinator)
        val tvStartDate = view.findViewById<TextView>(R.id.tvStartDate)
        val tvToDate = view.findViewById<TextView>(R.id.tvToDate)
        val tvToDate1 = view.findViewById<TextView>(R.id.tvToDate1)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)

        // The title is a fixed string, while the "to date" label comes from the translation
        // manager.
        titleTextView.text = "Committee Details"
        tvToDate1.text = translationManager.toDateKey

        if (myCommitteeDto != null) {
            val committeeCode = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeCode)
            val commiteeName = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeName)
            val cordinator = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeCoordinatorName)
            val description = ProjectUtils.getCorrectedString(myCommitteeDto!!.description)
            val fromDate = myCommitteeDto!!.validFromDate
            val toDate = myCommitteeDto!!.validTillDate
            var academiaStartDate = ""
            // A date of 0 is treated as missing. It stays an empty string and is shown as "-"
            // below.
            if (fromDate != 0L) {
                academiaStartDate = DateUtil.getAcademiaDateFormatFromLongDate(fromDate, mContext)
            }
            var academiaEndDate = ""
            if (toDate != 0L) {
                academiaEndDate = DateUtil.getAcademiaDateFormatFromLongDate(toDate, mContext)
            }

            // Comparing with "" while ignoring case is just an emptiness check. An empty name
            // falls back to "-".
            if (!commiteeName.equals("", ignoreCase = true)) {
                tvCommitteeName.text = commiteeName
            } else {
                tvCommitteeName.text = "-"
            }
            if (!committeeCode.equals("", ignoreCase = true)) {
                tvCommitteeCode.text = committeeCode
            } else {
                tvCommitteeCode.text = "-"
            }
            if (!cordinator.equals("", ignoreCase = true)) {
                tvCommitteeCoordinator.text = cordinator
            } else {
                tvCommitteeCoordinator.text = "-"
            }
            if (!description.equals("", ignoreCase = true)) {
                tvDescription.text = description
            } else {
                tvDescription.text = "-"
            }
            if (!academiaStartDate.equals("", ignoreCase = true)) {
                tvStartDate.text = academiaStartDate
            } else {
                tvStartDate.text = "-"
            }
            if (!academiaEndDate.equals("", ignoreCase = true)) {
                tvToDate.text = academiaEndDate
            } else {
                tvToDate.text = "-"
            }
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The layout params are copied from the dialog's current attributes so that only the width
        // and height change. They are applied to the window after show().
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Fills only the committee name on the main screen and shows "-" when the corrected name is
     * empty.
     */
    @SuppressLint("SetTextI18n")
    private fun setData(myCommitteeDto: MyCommitteeDto) {
        val commiteeName = ProjectUtils.getCorrectedString(myCommitteeDto.committeeName)
        if (!commiteeName.equals("", ignoreCase = true)) {
            binding.tvCommitteeName.text = commiteeName
        } else {
            binding.tvCommitteeName.text = "-"
        }
    }

    /**
     * The dashboard item starts the dashboard as the root of a new task, clearing the current
     * task, and then closes this screen. Up navigation just finishes. Both cases still return the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
