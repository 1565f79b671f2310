/*
 * Loads the participants of one committee, received through the launching intent, and lists them
 * in a swipe-to-refresh RecyclerView. onCreate inflates the binding and calls initialize, which
 * sets up the toolbar and list, reads the committee and starts the first load through
 * populateParticipants; a swipe runs the same load again. The network callback parses the rows,
 * keeps one entry per participant id in uniqueList, and attaches a new adapter and tap listener
 * over that list. A tap opens the detail dialog from showParticipantsDetail, and checkEmpty
 * switches to the empty-state view when there are no rows, parsing fails or the request fails.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ParticipantsListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.RecyclerItemClickListener
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters.ParticipantsAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

class ParticipantsActivity: BaseActivity() {
    private lateinit var binding: ParticipantsListBinding
    private lateinit var mContext: Context
    private var participantsAdapter: ParticipantsAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds every parsed row, duplicates included. Each load replaces it with a new list, so rows
     * from earlier loads are not carried over.
     */
    var participantList: ArrayList<ParticipantsDto>? = null
    /**
     * The adapter and the tap handler both read this same list object, so an adapter position is
     * also a valid index here.
     */
    private val uniqueList = mutableListOf<ParticipantsDto>()
    private val tag = ParticipantsActivity::class.java.simpleName
    private var myCommitteeDto: MyCommitteeDto? = null
    /**
     * Kept so the previous listener can be removed before a reload adds a new one. Without this,
     * each refresh would stack another listener and one tap would open several dialogs.
     */
    private var itemClickListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // From API 29, the system contrast scrim behind the navigation bar is turned off so the
        // edge-to-edge content stays visible behind it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            window.isNavigationBarContrastEnforced = false
        binding = ParticipantsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate Start")

        // Set before initialize, because the list setup and the network code both use it.
        mContext = this

        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Participants"
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        //Set Custom Toolbar Color and Text Color
        setCustomToolbarNavigationBarThemeColor(R.color.colorGroups,
            binding.includeTB.groupToolbar, binding.contentLayout)
        // Built as the translated label, a colon, then the stored user code, for example "<label>:
        // <code>".
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        // Both branches force the extra to be non-null, so a missing or wrongly typed "id" extra
        // throws here. API 33 and later use the typed overload of getSerializableExtra.
        myCommitteeDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("id", MyCommitteeDto::class.java)!!
        } else {
            intent.getSerializableExtra("id") as MyCommitteeDto
        }

        populateParticipants()

        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // Clearing the list and notifying the adapter removes the old rows from the screen before
        // populateParticipants reloads them.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (uniqueList.isNotEmpty()) {
                uniqueList.clear()
            }
            participantsAdapter?.notifyDataSetChanged()
            populateParticipants()
        }
        setupDefaultBackPressAction()
    }

    private fun populateParticipants(
    ) {
        // Touch stays disabled and the shimmer stays visible until the callback runs. The callback
        // undoes both as its first step, on success and on failure alike.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped at once, and the shimmer serves as the loading indicator
        // instead.
        binding.includeRV.swipeContainer.isRefreshing = false

        // Relies on initialize having set myCommitteeDto before this is called.
        val committeeId = myCommitteeDto!!.id.toString()

        val networkCall = NetworkCalls(mContext)
        // Request parameters
        val filterRequested = HashMap<String, String>()
        // A single request for the first page, offset 0, with at most 100 rows. Participants
        // beyond the first 100 are not requested.
        filterRequested["committeeId"] = committeeId
        filterRequested["page"] = "1"
        filterRequested["start"] = "0"
        filterRequested["limit"] = "100"
        participantList = ArrayList<ParticipantsDto>()
        networkCall.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/committeeParticipant/gridData", false, filterRequested) { successful, errorBody, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            if (successful) {
                try {
                    val responseObject = JSONObject(response.toString())
                    // Reads the "whatever" array if the response has one, otherwise "rows". If
                    // neither key exists, getJSONArray throws, and the catch below shows the empty
                    // state.
                    val rows: JSONArray = when {
                        responseObject.has("whatever") -> responseObject.getJSONArray("whatever")
                        else -> responseObject.getJSONArray("rows")
                    }
                    if (rows.length() > 0) {
                        checkEmpty(false)
                        // These two are reset for every row. A row without a "participant"
                        // object gets 0 and "", so it is never given another row's id and name.
                        for (i in 0 until rows.length()) {
                            var participant: String = ""
                            var partId = 0
                            val data = rows.optJSONObject(i)
                            val participants = data.optJSONObject("participant")
                            if (participants != null) {
                                partId = participants.optInt("id")
                                participant = participants.optString("value")
                            }
                            val designation = data.optString("designation")
                            val responsibility = data.optString("responsibility")
                            val userType = data.optString("userType")
                            // optLong returns 0 for a missing date, and the dialog shows 0 as "-".
                            val fromDate = data.optLong("fromDate")
                            val toDate = data.optLong("toDate")
                            val participantDto = ParticipantsDto(partId, participant, designation, responsibility, userType, fromDate, toDate)
                            participantList!!.add(participantDto)
                        }
                        uniqueList.clear()
                        // distinctBy keeps the first row for each partId. For example, partIds [5,
                        // 7, 5] give two entries, and id 5 keeps the first row's designation. Rows
                        // without a participant object all have id 0, so only the first of them is
                        // kept.
                        uniqueList.addAll(participantList!!.distinctBy { it.partId })
                        // A new adapter is built on every load instead of reusing the old one.
                        participantsAdapter = ParticipantsAdapter(mContext, uniqueList)
                        binding.includeRV.recyclerView.adapter = participantsAdapter

                        itemClickListener?.let { binding.includeRV.recyclerView.removeOnItemTouchListener(it) }
                        itemClickListener = RecyclerItemClickListener(mContext, binding.includeRV.recyclerView,
                            object : RecyclerItemClickListener.OnItemClickListener {
                                override fun onItemClick(view: View, position: Int) {
                                    // The position comes from the RecyclerView and indexes
                                    // uniqueList, which is the list the adapter displays.
                                    val participantsDto = uniqueList[position]
                                    showParticipantsDetail(participantsDto)
                                }

                                override fun onItemLongClick(view: View, position: Int) {
                                    //Do Nothing
                                }
                            })
                        binding.includeRV.recyclerView.addOnItemTouchListener(itemClickListener!!)
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while parsing or binding is logged and turns the screen
                    // to the empty state.
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                // A failed request also shows the empty state, and the error body is logged.
                checkEmpty(true)
                ProjectUtils.showLog(tag, errorBody)
            }
        }
    }


    /**
     * The dialog cannot be cancelled by back or an outside touch, so the close icon is the only
     * way to dismiss it. The parameter is nullable, but it is force-unwrapped below, so a null
     * value throws.
     */
    fun showParticipantsDetail(participantsDto: ParticipantsDto?) {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.participants_details, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val participant = dialogView.findViewById<TextView>(R.id.titleTextView)
        val close = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        val userType: TextView = dialogView.findViewById(R.id.tvUserType)
        val designation: TextView = dialogView.findViewById(R.id.tvDesignation)
        val responsibilities: TextView = dialogView.findViewById(R.id.tvResponsibilities)
        val fromDateTV: TextView = dialogView.findViewById(R.id.tvFromDate)
        val fromDate1: TextView = dialogView.findViewById(R.id.tvFromDate1)
        val tillDate: TextView = dialogView.findViewById(R.id.tvTillDate)

        participant.text = participantsDto!!.participant
        fromDate1.text = translationManager.fromDateKey

        val userTypeFromResponse = ProjectUtils.getCorrectedString(participantsDto.userType)
        val designationFromResponse = ProjectUtils.getCorrectedString(participantsDto.designation)
        val responsibilitiesFromResponse = ProjectUtils.getCorrectedString(participantsDto.responsibility)
        // A date of 0 is treated as absent and becomes "", which is shown as "-" further down.
        val fromDateFromResponse = if (participantsDto.fromDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(participantsDto.fromDate, mContext) else ""
        val tillDateFromResponse = if (participantsDto.toDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(participantsDto.toDate, mContext) else ""

        // Comparing with an empty string while ignoring case is just an emptiness check, so an
        // empty value is shown as "-".
        if (!userTypeFromResponse.equals("", ignoreCase = true)) {
            userType.text = userTypeFromResponse
        } else {
            userType.text = "-"
        }

        if (!designationFromResponse.equals("", ignoreCase = true)) {
            designation.text = designationFromResponse
        } else {
            designation.text = "-"
        }

        if (!responsibilitiesFromResponse.equals("", ignoreCase = true)) {
            responsibilities.text = responsibilitiesFromResponse
        } else {
            responsibilities.text = "-"
        }

        if(!fromDateFromResponse.equals("", ignoreCase = true)) {
            fromDateTV.text = fromDateFromResponse
        } else {
            fromDateTV.text = "-"
        }

        if(!tillDateFromResponse.equals("", ignoreCase = true)) {
            tillDate.text = tillDateFromResponse
        } else {
            tillDate.text = "-"
        }

        close.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog's own attributes are copied and set to full width with height fitted to the
        // content. They are assigned after show(), when the dialog's window is displayed.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * The empty-state message is set on every call, even when the list is being shown.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.participantsAreNotAvailableAtTheMomentKey)
    }

    /**
     * Home closes this screen. The dashboard item starts the dashboard in a new, cleared task and
     * then finishes this screen. Both paths still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
