/*
 * Loads the signed-in person's hostel history from the server and shows it as a swipe-to-refresh
 * list, with an empty-state view when nothing usable comes back. onCreate sets up the toolbar,
 * list and refresh handler in initialize, then calls populateHostelListContents. That method
 * issues a GET request and, in its callback, turns each JSON row into a HostelDetailsDto in
 * showList. After every successful load a fresh HostelDetailsAdapter is built on that same list,
 * so a tapped row is read from showList at its position and opened in HostelDetailsActivity.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.HostelDetailsListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

class HostelDetailsListActivity : BaseActivity() {
    private lateinit var binding: HostelDetailsListBinding
    private val TAG = "HostelDetailsListActivity"
    lateinit var mContext: Context
    private var hostelDetailsAdapter: HostelDetailsAdapter? = null

    /**
     * Shared by the loader, the refresh handler and the click handler. It is replaced with a new
     * list at the start of every load and is the same object the current adapter displays.
     */
    var showList: ArrayList<HostelDetailsDto>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = HostelDetailsListBinding.inflate(layoutInflater)
        val dataView = binding.root
        setContentView(dataView)

        ProjectUtils.showLog(TAG, "onCreate")

        // Must be set before initialize and the loader run, since both use it for the layout
        // manager, colours and the network call.
        mContext = this

        initialize()
        populateHostelListContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.hostelDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )

        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        adjustToolbarIcons(binding.includeTB.groupToolbar)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        binding.includeRV.swipeContainer.apply {
            setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
            setOnRefreshListener {
                firebaseEventLog("REFRESH")

                // showList is non-null here because onCreate runs populateHostelListContents,
                // which assigns it, before any swipe can fire. Clearing and notifying first
                // empties the current adapter's rows while the reload runs.
                if (showList!!.isNotEmpty()) showList!!.clear()
                hostelDetailsAdapter?.notifyDataSetChanged()

                populateHostelListContents()
            }
        }

        setupDefaultBackPressAction()
    }

    private fun populateHostelListContents() {
        // Shimmer and touch blocking stay on until the network callback undoes both, on success
        // and failure alike. The refresh spinner is stopped right away because the shimmer takes
        // its place.
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        binding.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["personId"] = networkCalls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // A new list is assigned before the request, so rows from an earlier load are never mixed
        // into this one.
        showList = ArrayList()

        val hostelDetailListUrl =
            "${Flags.BASE_URL}rest/hostelReport/student/findHostelHistory"

        networkCalls.getResponseWithGetMethod(
            mContext,
            hostelDetailListUrl,
            false,
            params,
        ) { isSuccess, errorCode, jsonString ->
            hideShimmerEffect(binding.shimmerViewContainer)
            touchEnable(window)

            if (isSuccess) {
                try {
                    val result = jsonString.toString()
                    val jsonObject = JSONObject(result)
                    // The array is read from "whatever" when that key exists, otherwise from
                    // "rows". If neither exists, getJSONArray throws and the catch below shows the
                    // empty state.
                    val jsonArray: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }

                    if (jsonArray.length() > 0) {
                        checkEmpty(false)

                        for (i in 0 until jsonArray.length()) {
                            val jsonObjectData = jsonArray.optJSONObject(i)

                            // optString yields an empty string for a missing field, so a record
                            // with absent fields still produces a DTO.
                            val hostelCode: String = jsonObjectData.optString("hostelCode")
                            val hostelName: String = jsonObjectData.optString("hostelName")
                            val buildningCode: String = jsonObjectData.optString("buildingCode")
                            val buildingName: String = jsonObjectData.optString("buildingName")
                            val floorNum: String = jsonObjectData.optString("floorNo")
                            val roomNo: String = jsonObjectData.optString("roomNo")
                            val roomType: String = jsonObjectData.optString("roomType")
                            val allotmentDate: String = jsonObjectData.optString("allotmentDate")
                            val allottedBy: String = jsonObjectData.optString("allottedBy")
                            val status: String = jsonObjectData.optString("status")
                            val bedNo: String = jsonObjectData.optString("bedNo")
                            val checkInDate: String = jsonObjectData.optString("checkInDate")
                            val checkOutDate: String = jsonObjectData.optString("checkOutDate")
                            val checkInRemark: String = jsonObjectData.optString("checkInRemark")
                            val encryptedDocId: String = jsonObjectData.optString("encryptedDocId")
                            var docId = ""
                            // docId stays empty unless the record carries a nested documentId
                            // object, in which case its "id" is used.
                            val documentIdObject = jsonObjectData.optJSONObject("documentId")

                            if (documentIdObject != null) {
                                docId = documentIdObject.optString("id")
                            }

                            val hostelDetailsDto = HostelDetailsDto(
                                hostelCode,
                                hostelName,
                                buildningCode,
                                buildingName,
                                floorNum,
                                roomNo,
                                roomType,
                                allotmentDate,
                                allottedBy,
                                status,
                                bedNo,
                                checkInDate,
                                checkOutDate,
                                checkInRemark,
                                docId,  //documentId
                                encryptedDocId,
                            )

                            showList!!.add(hostelDetailsDto)
                        }

                        // The adapter is rebuilt on every successful load and given showList
                        // itself, so adapter positions and showList indices line up for the click
                        // handler below.
                        hostelDetailsAdapter = HostelDetailsAdapter(mContext, showList)
                        binding.includeRV.recyclerView.adapter = hostelDetailsAdapter

                        hostelDetailsAdapter!!.setOnItemClickListener(object :
                            OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                val itemData: HostelDetailsDto = showList!![position]

                                val intent = Intent(mContext, HostelDetailsActivity::class.java)
                                // Passes the whole record under "selected_data", which requires
                                // HostelDetailsDto to be Parcelable or Serializable.
                                intent.putExtra("selected_data", itemData)
                                startActivity(intent)
                            }
                        })

                    } else {
                        // An empty array, a parse exception and a failed request all end in the
                        // same empty-state view.
                        checkEmpty(true)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                // Only the error code is logged, and the user sees the generic empty message.
                ProjectUtils.showLog(TAG, errorCode)
            }
        }
    }

    /**
     * Switches between the list and the empty-state view using INVISIBLE rather than GONE, so both
     * keep their layout space. The title text is set on every call, even when the list is shown.
     */
    private fun checkEmpty(checkList: Boolean) {
        binding.includeRV.recyclerView.visibility = if (checkList) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (checkList) View.VISIBLE else View.INVISIBLE

        binding.includeRV.superStateView.setTitleText(translationManager.hostelDetailsAreNotAvailableAtTheMomentKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts the dashboard as the root of a fresh task and
                // discards this screen and anything beneath it. finish also ends this activity
                // explicitly.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled items still fall through to the superclass call, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
