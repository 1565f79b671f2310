/*
 * Shows the signed-in user's transport reports as a refreshable list and opens a detail screen for
 * a tapped row. onCreate inflates the layout, then initialize configures the toolbar, student-id
 * label, RecyclerView and swipe-to-refresh, and only then does populateTransportContents issue a
 * GET request. The response rows become TransportDto objects in showList, which is bound to a new
 * TransportAdapter. checkEmpty switches between the list and an empty-state view. showList is
 * shared by the loader, the refresh listener and the click handler, while transportAdapter exists
 * only after a non-empty load.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TransportListActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class TransportListActivity : BaseActivity() {
    lateinit var mContext: Context
    /**
     * Replaced by a new list at the start of every load; the adapter and the click handler read
     * this same instance, so a click position indexes into it.
     */
    lateinit var showList: ArrayList<TransportDto>
    private val TAG: String = "TransportListActivity"
    private lateinit var binding: TransportListActivityBinding
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var transportAdapter: TransportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On API 29 and later this stops the system from drawing a contrast scrim behind the
        // navigation bar, which would otherwise cover the edge-to-edge content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced =
            false
        binding = TransportListActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        ProjectUtils.showLog(TAG, "onCreate")
        // Set before initialize and populateTransportContents, which both need a Context for the
        // layout manager, colours and the network helper.
        mContext = this@TransportListActivity
        initialize()
        // The refresh listener reads showList, and this call assigns it synchronously before any
        // swipe can happen, so the lateinit property is never read unset.
        populateTransportContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.transportDetailsKey)

        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        // Produces text such as "<translated label>: <user code>", using the stored user code.
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        adjustToolbarIcons(
            binding.includeTB.groupToolbar
        )

        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        binding.includeRV.swipeContainer.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            firebaseEventLog("REFRESH")
            // Emptying the current list and notifying the adapter clears the old rows on screen
            // while the reload runs; populateTransportContents then swaps in a fresh list.
            if (showList.isNotEmpty()) showList.clear()
            // The adapter only exists once a non-empty list has been loaded
            if (::transportAdapter.isInitialized) transportAdapter.notifyDataSetChanged()
            populateTransportContents()
        })
        setupDefaultBackPressAction()
    }

    private fun populateTransportContents() {
        // The shimmer and disabled touches last until the callback undoes them, which happens
        // before the success or failure branch, so every outcome restores the UI.
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        // The swipe spinner is stopped at once because the shimmer already signals loading.
        binding.includeRV.swipeContainer.isRefreshing = false
        val postCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["userId"] = postCall.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // This assignment happens before the asynchronous request, so the callback fills the new
        // list and not the one the adapter last displayed.
        showList = ArrayList()
        postCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/transServiceRouteUser/findTransportReportsForUser",
            false,
            params
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            if (success) {
                try {
                    val responseJsonObject = JSONObject(response.toString())
                    // The rows are read from "whatever" when that key is present and from "rows"
                    // otherwise. If neither array exists, getJSONArray throws, and the catch below
                    // shows the empty state.
                    val responseJsonArray = if (responseJsonObject.has("whatever")) {
                        responseJsonObject.getJSONArray("whatever")
                    } else {
                        responseJsonObject.getJSONArray("rows")
                    }
                    if (responseJsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until responseJsonArray.length()) {
                            val jsonObject = responseJsonArray.optJSONObject(i)
                            // The opt getters fall back to defaults for missing keys: an empty
                            // string for text, NaN for distanceCovered and 0 for the two times.
                            val serviceRouteName = jsonObject.optString("serviceRouteName")
                            val routeName = jsonObject.optString("routeName")
                            val serviceRouteStop = jsonObject.optString("serviceRouteStop")
                            val vehicleNumber = jsonObject.optString("vehicleNumber")
                            val responsiblePersonN = jsonObject.optString("responsiblePersonN")
                            val startFrom = jsonObject.optString("startFrom")
                            val endsAt = jsonObject.optString("endsAt")
                            val distanceCovered = jsonObject.optDouble("distanceCovered")
                            val startTime = jsonObject.optLong("startTime")
                            val endTime = jsonObject.optLong("endTime")

                            showList.add(
                                TransportDto(
                                    serviceRouteName,
                                    routeName,
                                    serviceRouteStop,
                                    vehicleNumber,
                                    responsiblePersonN,
                                    startFrom,
                                    endsAt,
                                    distanceCovered,
                                    startTime, endTime
                                )
                            )
                        }
                        // A new adapter is created and attached on every successful load instead
                        // of updating the old one.
                        transportAdapter = TransportAdapter(mContext, showList)
                        binding.includeRV.recyclerView.adapter = transportAdapter
                        transportAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // The position maps directly into showList because the adapter was
                                // built from this list. The item goes into the intent as an extra,
                                // so TransportDto must be Serializable or Parcelable.
                                val item = showList[position]
                                val intent = Intent(mContext, TransportDetailActivity::class.java)
                                intent.putExtra("selected_data", item)
                                startActivity(intent)
                            }
                        })
                    } else checkEmpty(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is reported to the user as "no data", not as an error.
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Passing true hides the list and shows the translated "not available" message. Passing false
     * restores the list.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE rather than GONE keeps the RecyclerView's layout space, so the empty-state
            // view can sit over it without the layout shifting.
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.transportDetailsAreNotAvailableAtTheMomentKey)
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            // This branch opens the dashboard in a fresh task and finishes this screen.
            R.id.dashboardMenu -> {
                val backToHomeIntent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK makes the dashboard the root of a new task, so
                // Back cannot return to this list.
                backToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(backToHomeIntent)
                finish()
            }
        }
        // Both handled branches still fall through to super, so the method returns the superclass
        // result and not an explicit true.
        return super.onOptionsItemSelected(item)
    }
}
