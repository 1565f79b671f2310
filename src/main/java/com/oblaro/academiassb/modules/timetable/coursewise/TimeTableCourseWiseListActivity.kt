/*
 * Shows the courses returned for the student id held by RetrofitCalls, and each row opens a
 * timetable detail screen for its course. onCreate builds the view, then initialize sets up the
 * toolbar, the recycler and pull-to-refresh before populateCourseTimetableContents runs the fetch.
 * The fetch blocks touches and shows a shimmer while the timetable courses endpoint is called off
 * the main thread. It then restores the UI and either fills showList with a fresh adapter or shows
 * the empty state through checkEmpty. showList is shared by the fetch, the refresh handler and the
 * item click listener.
 */
package com.oblaro.academiassb.modules.timetable.coursewise

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimetableCoursewiseListActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.timetable.coursewise.adapters.TimeTableCourseWiseListAdapter
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeTableCourseWiseListActivity : BaseActivity() {

    lateinit var mContext: Context
    /**
     * Replaced by a new list on every fetch; the click listener indexes into it, so it must stay
     * the same list the current adapter was built from.
     */
    var showList: ArrayList<TimeTableCourseWiseDto>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var timeTableCourseWiseListAdapter: TimeTableCourseWiseListAdapter? = null
    private lateinit var binding: TimetableCoursewiseListActivityBinding
    private val tag = "TimeTableCourseWiseListActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, so the guard keeps older
        // devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = TimetableCoursewiseListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate")
        mContext = this@TimeTableCourseWiseListActivity
        // initialize must run first, so the recycler has its layout manager and the refresh
        // listener exists before the fetch sets an adapter or stops the refresh spinner.
        initialize()
        populateCourseTimetableContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.courseWiseKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorTimetable,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        // Renders as the translated student-id label, a colon and the stored user code.
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        // Clears the shown rows at once so stale courses vanish while the new fetch runs; the
        // fetch then assigns a fresh list and adapter.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            showList?.clear()
            binding.includeRV.recyclerView.adapter?.notifyDataSetChanged()
            populateCourseTimetableContents()
        }
        setupDefaultBackPressAction()
    }

    private fun populateCourseTimetableContents() {
        binding.let {
            // Touches stay blocked until the coroutine finishes; both the normal path and the
            // catch block re-enable them, so any new exit path needs touchEnable too.
            touchDisable(this.window)
            showShimmerEffect(it.shimmerViewContainer)
            // Hides an empty-state view left from an earlier failed attempt while loading.
            checkEmpty(false)

            val auth = getToken()
            val retrofitCalls = RetrofitCalls(mContext)
            val map = HashMap<String, String>()
            map["studentId"] = retrofitCalls.studentId.toString()
            showList = ArrayList()

            lifecycleScope.launch {
                try {
                    // Only the network call runs on the IO dispatcher; the coroutine resumes on
                    // lifecycleScope's main dispatcher, so the view updates below run on the UI
                    // thread.
                    val response = withContext(Dispatchers.IO) {
                        RetrofitClient.instance.getTimetableCoursesMethod(auth, map)
                    }
                    touchEnable(this@TimeTableCourseWiseListActivity.window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    binding.includeRV.swipeContainer.isRefreshing = false

                    // A non-success status and a null body both end in the empty state, as does an
                    // empty list below.
                    if (response.isSuccessful && response.body() != null) {
                        val courseList: ArrayList<TimeTableCourseWiseDto>? =
                            response.body()

                        if (!courseList.isNullOrEmpty()) {
                            checkEmpty(false)
                            // Each course is rebuilt with its name and code passed through
                            // getCorrectedString, while the id is copied unchanged.
                            for (timeTableCourseWiseDto in courseList) {
                                val id = timeTableCourseWiseDto.courseId
                                val name = ProjectUtils.getCorrectedString(timeTableCourseWiseDto.courseName)
                                val code = ProjectUtils.getCorrectedString(timeTableCourseWiseDto.courseCode)
                                val dto = TimeTableCourseWiseDto(id, name, code)
                                showList!!.add(dto)
                            }
                            // A new adapter is made on each successful fetch instead of updating
                            // the old one.
                            timeTableCourseWiseListAdapter = TimeTableCourseWiseListAdapter(showList)
                            binding.includeRV.recyclerView.adapter =
                                timeTableCourseWiseListAdapter

                            timeTableCourseWiseListAdapter!!.setOnItemClickListener(object :
                                OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    // position comes from the adapter, which was built from this
                                    // same showList, so the index matches the tapped row.
                                    val id = showList!![position].courseId
                                    val name = showList!![position].courseName
                                    val intent = Intent(
                                        mContext,
                                        TimeTableCourseWiseDetailListActivity::class.java
                                    )
                                    // The course id is sent as a string under "courseId", with the
                                    // name under "courseName".
                                    intent.putExtra("courseId", id.toString())
                                    intent.putExtra("courseName", name)
                                    startActivity(intent)
                                }
                            })
                        } else {
                            checkEmpty(true)
                        }
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    // Any exception, such as a network failure, restores touch, shimmer and
                    // spinner just like the normal path and then shows the empty state.
                    e.printStackTrace()
                    touchEnable(this@TimeTableCourseWiseListActivity.window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    binding.includeRV.swipeContainer.isRefreshing = false
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, e.message)
                }
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        // The recycler and the state view always take opposite visibilities, so only one of them
        // is shown at a time.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility =
            if (isEmpty) View.VISIBLE else View.INVISIBLE
        // The error title is set on every call, even when the state view is being hidden.
        binding.includeRV.superStateView.setTitleText(translationManager.timetableInfoErrorKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuItemId = item.itemId
        if (menuItemId == android.R.id.home) {
            // The toolbar up arrow just closes this screen, returning to whatever launched it.
            finish()
            return true
        }

        if (menuItemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // Clearing the task makes the dashboard the only activity left; finish then ends this
            // one explicitly.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
