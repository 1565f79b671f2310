/*
 * Shows the signed-in student's active committees as a list fetched from the server, with
 * pull-to-refresh and a tap that opens a detail screen. onCreate inflates the binding, then
 * initialize wires the toolbar, list and swipe container before populateCommitteesContents sends
 * the GET request. The response callback turns the JSON rows into MyCommitteeDto items in
 * showList, builds a new adapter over that list and attaches a click handler that reads from the
 * same list. checkEmpty switches between the list and the empty-state view, and showList is
 * replaced on every request while the refresh listener and click handler read it.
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
import com.oblaro.academiassb.databinding.MyCommitteesListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.adapters.MyCommitteeAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

class MyCommitteesListActivity : BaseActivity() {

    private lateinit var binding: MyCommitteesListBinding
    private var linearLayoutManager: LinearLayoutManager? = null
    lateinit var mContext: Context
    private var myCommitteeAdapter: MyCommitteeAdapter? = null
    var showList: ArrayList<MyCommitteeDto>? = null

    private val TAG = "MyCommitteesListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The contrast property exists only from API 29, hence the guard; turning it off lets the
        // edge-to-edge layout show without a system scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = false
        binding = MyCommitteesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // Both initialize and populateCommitteesContents use mContext, so it must be set before
        // either runs.
        mContext = this

        initialize()
        populateCommitteesContents()
    }

    private fun initialize() {

        with(binding) {

            includeTB.groupToolbar.apply {
                title = translationManager.myCommitteesKey
                setSupportActionBar(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setCustomToolbarNavigationBarThemeColor(R.color.colorGroups, this, contentLayout)
            }

            // Joins the translated label and the stored user code with ": ", e.g. a code of 1234
            // gives "<label>: 1234".
            tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

            adjustToolbarIcons(includeTB.groupToolbar)

            linearLayoutManager = LinearLayoutManager(mContext)

            includeRV.recyclerView.apply {
                layoutManager = linearLayoutManager
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = false
            }

            includeRV.swipeContainer.apply {
                setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
                setOnRefreshListener {
                    firebaseEventLog("REFRESH")
                    // showList is non-null here because onCreate has already run
                    // populateCommitteesContents once. Clearing it and notifying empties the
                    // visible list before the new request replaces showList.
                    if (showList!!.isNotEmpty()) showList!!.clear()
                    myCommitteeAdapter?.notifyDataSetChanged()
                    populateCommitteesContents()
                }
            }

            setupDefaultBackPressAction()
        }
    }

    private fun populateCommitteesContents() {

        // Touches stay blocked until the callback runs touchEnable, which happens on success and
        // failure alike.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)

        // The swipe spinner is stopped at once because the shimmer now shows that loading is in
        // progress.
        binding.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_COMMITTEES")
        val serverNetworkCalls = NetworkCalls(mContext)
        val data: HashMap<String, String?> = HashMap()
        // Asks for active committees only, first page from offset 0, at most 100 rows per request.
        data["participantId"] = serverNetworkCalls.studentId.toString()
        data["isActive"] = "true"
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "100"

        // A fresh list for this request; the adapter built in the callback wraps this one.
        showList = ArrayList()

        serverNetworkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/committee/committeesOfStudent",
            false,
            data
        ) { isSuccess: Boolean, msg: String?, response: Any? ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)

            if (isSuccess) {
                try {
                    val rootObj = JSONObject(response.toString())
                    // Uses the "whatever" array when present, else "rows"; if neither exists
                    // getJSONArray throws and the catch below shows the empty state.
                    val arrRecords: JSONArray = if (rootObj.has("whatever")) rootObj.getJSONArray("whatever")
                    else rootObj.getJSONArray("rows")

                    if (arrRecords.length() > 0) {

                        checkEmpty(false)

                        for (i in 0 until arrRecords.length()) {
                            val obj = arrRecords.optJSONObject(i)
                            // Missing fields fall back to the opt defaults: 0 for id and both
                            // dates, and an empty string for text fields.
                            val myCommitteeDto = MyCommitteeDto(
                                obj.optInt("id"),
                                obj.optString("committeeName"),
                                obj.optString("committeeCoordinatorName"),
                                obj.optString("committeeCode"),
                                obj.optString("description"),
                                obj.optLong("validFromDate"),
                                obj.optLong("validTillDate")
                            )

                            showList!!.add(myCommitteeDto)
                        }

                        // A new adapter is created on each successful response rather than
                        // updating the old one.
                        myCommitteeAdapter = MyCommitteeAdapter(mContext, showList)

                        binding.includeRV.recyclerView.adapter = myCommitteeAdapter

                        myCommitteeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // position indexes showList, the same list the adapter was built
                                // over, so the tapped row and selected item match.
                                val selectedData = showList!![position]
                                val intent = Intent(mContext, MyCommitteeDetailActivity::class.java)
                                // The detail screen receives the whole DTO under the key
                                // "selected_data".
                                intent.putExtra("selected_data", selectedData)
                                startActivity(intent)
                            }
                        })

                    } else checkEmpty(true)
                } catch (e: Exception) {
                    // Any parsing failure is logged and treated as an empty result.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                }
            } else {
                // A failed request also shows the empty state, and the server message is logged.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        // INVISIBLE rather than GONE keeps each view's layout space while it is hidden.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.committeesAreNotAvailableAtTheMomentKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> this.finish()

            R.id.dashboardMenu -> {
                val dashboardActivity = Intent(mContext, DashboardActivity::class.java)
                // These flags clear the whole task so the dashboard becomes the only activity, and
                // finish then ends this one.
                dashboardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(dashboardActivity)
                finish()
            }
        }
        // The superclass result is returned even after a handled item.
        return super.onOptionsItemSelected(item)
    }

}
