/*
 * Shows one day's timetable entries as a vertical timeline list. onCreate inflates the binding and
 * then calls initialize, which reads the "startDate" extra, sets the toolbar and configures the
 * RecyclerView. populateListView then filters the JSON array in AcademiaSingleton.data down to the
 * entries whose startDate matches that extra. It maps each match to a TimeLineModel and hands the
 * list to TimelineAdapter. The options menu either closes the screen or starts the dashboard as a
 * fresh task.
 */
package com.oblaro.academiassb.modules.timetable.daywise

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimeTableDayWiseDetailsActivityBinding
import com.oblaro.academiassb.helpers.AcademiaSingleton
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.timetable.daywise.adapters.TimelineAdapter
import com.oblaro.academiassb.modules.timetable.daywise.models.OrderStatus
import com.oblaro.academiassb.modules.timetable.daywise.models.TimeLineModel
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TimeTableDayWiseDetailsActivity : BaseActivity() {
    private lateinit var mContext: Context
    private val mDataList = ArrayList<TimeLineModel>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Its data string carries the whole timetable JSON array, which populateListView parses.
     */
    private var academiaSingleton = AcademiaSingleton.getInstance()
    /**
     * Objects from the shared array whose startDate equals dateOfTimeTable, kept in array order.
     */
    private lateinit var timeTableViewTypeList: ArrayList<JSONObject>
    private lateinit var binding: TimeTableDayWiseDetailsActivityBinding

    private lateinit var timelineAdapter: TimelineAdapter
    private val TAG = "TimeTableDayWiseDetailsActivity"
    /**
     * Used both as the source of the title and as the filter key, so it must match the JSON
     * startDate text exactly.
     */
    private var dateOfTimeTable = ""
    private var timeTableString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = TimeTableDayWiseDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(
            TAG,
            "onCreate"
        )
        mContext = this
        // initialize must run before populateListView, because it sets dateOfTimeTable, the filter
        // key, and attaches the layout manager.
        initialize()
        populateListView()
    }

    private fun initialize() {
        // The !! throws if the caller did not pass a "startDate" extra.
        dateOfTimeTable = intent.getStringExtra("startDate")!!
        // Converts the value from the yyyy-M-dd pattern to dd-MMM for the toolbar title.
        val formattedDate = DateUtil.getDatePatternFormat2(dateOfTimeTable, "yyyy-M-dd", "dd-MMM")
        with(binding) {
            // A null or empty conversion result falls back to the translated day-wise label.
            if (formattedDate != null && !formattedDate.equals("", ignoreCase = true)) {
                includeTB.groupToolbar.title = formattedDate
            } else {
                includeTB.groupToolbar.title = translationManager.dayWiseKey
            }
            setSupportActionBar(includeTB.groupToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setCustomToolbarNavigationBarThemeColor(
                R.color.colorTimetable,
                includeTB.groupToolbar,
                contentLayout
            )
            // This is an activity extension, so inside with(binding) it needs an explicit activity
            // receiver.
            this@TimeTableDayWiseDetailsActivity.setupDefaultBackPressAction()

            linearLayoutManager = LinearLayoutManager(mContext)
            includeRV.recyclerView.layoutManager = linearLayoutManager
            includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
            includeRV.recyclerView.isNestedScrollingEnabled = false
            includeRV.recyclerView.setHasFixedSize(true)
            tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        }
    }

    private fun populateListView() {
        try {
            // With no shared data, no adapter is attached and the list stays blank.
            if (academiaSingleton.data != null) {
                timeTableString = academiaSingleton.data!!
                val jsonArray = JSONArray(timeTableString)
                timeTableViewTypeList = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // optString returns "" for a missing key, so such entries never match a
                    // non-empty date. The comparison is on exact text, so a value such as
                    // "2024-03-05" does not match a filter of "2024-3-05".
                    if (jsonObject.optString("startDate") == dateOfTimeTable) {
                        timeTableViewTypeList.add(jsonObject)
                    }
                }

                val size = timeTableViewTypeList.size
                // Every matched entry gets the COMPLETED status, whatever its time.
                for (i in 0 until size) {
                    var timeTableObject = timeTableViewTypeList?.get(i)
                    // Any missing field becomes an empty string rather than failing.
                    val nameToBePrinted = timeTableObject!!.optString("nameToBePrinted")
                    val startDate = timeTableObject.optString("start")
                    val endDate = timeTableObject.optString("end")
                    val startTimeFormatted = timeTableObject.optString("startTimeFormatted")
                    val endTimeFormatted = timeTableObject.optString("endTimeFormatted")
                    val color = timeTableObject.optString("color")
                    val conductedBy = timeTableObject.optString("conductedBy")
                    val classroom = timeTableObject.optString("classroom")
                    // mDataList is never cleared, so it relies on populateListView running only
                    // once, from onCreate.
                    mDataList.add(
                        TimeLineModel(
                            nameToBePrinted,
                            startDate,
                            endDate,
                            startTimeFormatted,
                            endTimeFormatted,
                            color,
                            conductedBy,
                            classroom,
                            OrderStatus.COMPLETED
                        )
                    )
                }
                // The adapter is created only after the loop finishes, so it receives the complete
                // list at once.
                timelineAdapter = TimelineAdapter(mContext, mDataList)
                binding.includeRV.recyclerView.adapter = timelineAdapter
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ProjectUtils.showLog(
                TAG,
                "" + e.message
            )
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            // NEW_TASK together with CLEAR_TASK removes the existing back stack, leaving the
            // dashboard as the sole activity.
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Calls super even after handling a menu item, so its result becomes this method's return
        // value.
        return super.onOptionsItemSelected(item)
    }
}
