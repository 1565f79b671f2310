/*
 * Shows, as a list, the academy locations of one committee passed in through the "id" intent
 * extra. initialize sets up the toolbar, the recycler view and pull-to-refresh, reads the
 * committee, then calls populateAcademyLocation, which requests the committee by id and fills the
 * adapter from its committeeAcademyLocations array. Touch is disabled and a shimmer shown while
 * the request runs, and the callback restores both before parsing. checkEmpty switches between the
 * list and an empty-state view, which is used for no data, a failed request or a parse error.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AcademyLocationListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters.AcademyLocationAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONObject

class AcademyLocationActivity : BaseActivity() {

    private lateinit var binding: AcademyLocationListBinding
    private lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var academyLocationAdapter: AcademyLocationAdapter? = null
    /**
     * Raw location values collected from the response, rebuilt as a new list on each load.
     */
    private var academyLocationList: ArrayList<String>? = null
    private var myCommitteeDto: MyCommitteeDto? = null
    private val TAG = "AcademyLocationActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = AcademyLocationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.academyLocationKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorGroups, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false

        // Android 13 and later use the typed extra lookup, and older versions cast the untyped
        // result. populateAcademyLocation needs this value set, since it reads the committee id
        // from it.
        myCommitteeDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("id", MyCommitteeDto::class.java)!!
        } else {
            intent.getSerializableExtra("id") as MyCommitteeDto?
        }
        populateAcademyLocation()


        setupDefaultBackPressAction()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh clears the collected values, tells the current adapter to redraw, then reloads
        // from the server, which replaces the adapter.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (!academyLocationList!!.isEmpty()) {
                academyLocationList!!.clear()
            }
            academyLocationAdapter?.notifyDataSetChanged()
            populateAcademyLocation()
        }
    }

    private fun populateAcademyLocation() {
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The refresh spinner is stopped at once because the shimmer shows progress instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val id = myCommitteeDto!!.id.toString()
        val networkCalls = NetworkCalls(mContext)
        val getParamOne = HashMap<String, String>()
        getParamOne["id"] = id
        academyLocationList = ArrayList<String>()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/committee/findById",
            false,
            getParamOne,
        ) { isSuccess, message, response ->
            touchEnable(window)
            // Together with the touch restore just above, this runs before the success check, so
            // every outcome leaves the screen usable.
            hideShimmerEffect(binding.shimmerViewContainer)
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val responseJsonArray = jsonObject.getJSONArray("committeeAcademyLocations")

                    // An empty array shows the empty state instead of a list.
                    if (responseJsonArray.length() > 0) {
                        checkEmpty(false)
                        // An entry without a location repeats the previous value
                        var committeeStartDate = ""
                        for (i in 0 until responseJsonArray.length()) {
                            val item = responseJsonArray.optJSONObject(i)
                            val academyLocation = item.optJSONObject("academyLocation")
                            if (academyLocation != null) {
                                committeeStartDate = academyLocation.optString("value")
                            }
                            academyLocationList!!.add(committeeStartDate)
                        }

                        academyLocationList!!.sort()
                        // Sorting first and then passing through a LinkedHashSet drops repeated
                        // values while keeping the sorted order; for example, B, A, B becomes A,
                        // B, B and then A, B. The adapter gets this deduplicated copy, not
                        // academyLocationList.
                        val filterList = ArrayList(LinkedHashSet(academyLocationList!!))
                        academyLocationAdapter = AcademyLocationAdapter(mContext, filterList)
                        binding.includeRV.recyclerView.adapter = academyLocationAdapter

                    } else {
                        checkEmpty(true)
                    }
                } catch (d: Exception) {
                    d.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "${d.message}")
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun checkEmpty(status: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        binding.includeRV.recyclerView.visibility = if (status) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (status) View.VISIBLE else View.INVISIBLE
        // The title text is set on every call, whichever view is shown.
        binding.includeRV.superStateView.setTitleText(translationManager.academyLocationsAreNotAvailableAtTheMomentKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task with the existing
                // activities cleared, so back does not return here, and finish also ends this one.
                // The base handler still runs afterwards.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
