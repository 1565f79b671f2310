/*
 * Shows a person's past service history as a list. When the view is created, the fragment sets up
 * the RecyclerView and pull-to-refresh, then makes one GET request for the history rows. Each JSON
 * row becomes a MyServiceDto, and an adapter is bound whose item click opens ServiceDetailActivity
 * with that entry. showList is shared by the refresh listener, the network callback and the click
 * handler, and it is replaced with a fresh list on every fetch. checkEmpty switches between the
 * list and a state view that shows a translated message.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.fragments

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ServicePastFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.ServiceDetailActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.adapters.MyServiceAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class PastServiceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and every later method dereferences it with !!, so those methods
     * depend on being called after view creation.
     */
    var binding: ServicePastFragmentBinding? = null
    private val TAG = "PastServiceFragment"
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Null until populatePastContent first runs; the refresh listener uses !! on it, so it relies
     * on the initial populate in onViewCreated having assigned it.
     */
    var showList: ArrayList<MyServiceDto>? = null
    var myServiceAdapter: MyServiceAdapter? = null
    var mContext: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ServicePastFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The hosting activity serves as the Context for the layout manager, network call, adapter
        // and intents, and is later cast back to Activity to reach its window.
        mContext = activity
        // initialize runs first so the RecyclerView already has its layout manager before
        // populatePastContent attaches an adapter.
        initialize()
        populatePastContent()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        // Builds a line such as "<translated id label>: <stored user code>".
        binding!!.tvStudentId.text =
            translationManager.getStdIdKey() + ": " +
                    sharedPrefrenceManager.userCodeFromKey

        // SET SWIPE REFRESH COLOR
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            *intArrayOf(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        )
        // SET SWIPE REFRESH LISTENER
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // Empties the current rows and notifies the adapter so old items disappear during
            // reload; the emptiness check skips the notify when nothing is shown.
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
                myServiceAdapter?.notifyDataSetChanged()
            }
            firebaseEventLog("REFRESH")
            populatePastContent()
        }
    }

    /**
     * POPULATE DATA INTO RECYCLERVIEW
     */
    fun populatePastContent() {
        // SHOW SHIMMER EFFECT
        binding!!.shimmerViewContainer.let { showShimmerEffect(it) }
        // DISABLE TOUCH DURING SHIMMER EFFECT
        requireActivity().window.let { touchDisable(it) }
        // The swipe spinner is stopped right away because the shimmer is the loading indicator
        // while the request runs.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_SERVICES_PAST")
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["personId"] = networkCall.personId.toString()
        // Paging values are fixed (page 1, start 0, limit -1), so one request is made and no
        // further pages are fetched.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // A new list is created before each request; the callback fills this list and the next
        // adapter wraps it.
        showList = ArrayList()
        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/personServiceOpted/personServiceHistorygridData",
            false,
            params
        ) { status: Boolean?, message: String?, response: String? ->
            // HIDE SHIMMER EFFECT
            binding!!.shimmerViewContainer.let { hideShimmerEffect(it) }
            // ENABLE TOUCH AFTER SHIMMER EFFECT
            (mContext as? Activity)?.window?.let { touchEnable(it) }
            if (status == true) {
                try {
                    // getJSONArray throws when "rows" is absent, which sends control to the catch
                    // block and shows the empty state.
                    val rows = response?.toString()?.let { JSONObject(it).getJSONArray("rows") }
                    if (rows != null) {
                        if (rows.length() > 0) {
                            checkEmpty(false)
                            for (i in 0 until rows.length()) {
                                // Defaults of 0 and "" are kept whenever the matching nested
                                // object is missing from the row.
                                var periodID = 0
                                var periodName =""
                                var programID = 0
                                var programName =""
                                var serviceOpted =""
                                var serviceOptedID =0
                                // A non-object entry gives null here; the next call then throws,
                                // which is handled by the catch below.
                                val object1 = rows.optJSONObject(i)
                                val id = object1.optInt("id")
                                val version = object1.optInt("version")

                                // Each nested object supplies an id/value pair, e.g.
                                // {"service":{"id":5,"value":"Bus"}} gives serviceOptedID 5 and
                                // serviceOpted "Bus".
                                val service = object1.optJSONObject("service")
                                if (service != null) {
                                    serviceOpted = service.optString("value")
                                    serviceOptedID = service.optInt("id")
                                }

                                val period = object1.optJSONObject("feePlan")
                                if (period != null) {
                                    periodName = period.optString("value")
                                    periodID = period.optInt("id")
                                }

                                val program = object1.optJSONObject("feePlanRuleStage")
                                if (program != null) {
                                    programID = program.optInt("id")
                                    programName = program.optString("value")
                                }

                                val remarks = object1.optString("remarks")
                                // Both dates are read as long numbers, and a missing key yields 0;
                                // a missing amountToBePaid yields NaN from optDouble.
                                val fromDateStr = object1.optLong("fromDate")
                                val toDateStr = object1.optLong("tillDate")
                                val amountToBePaid = object1.optDouble("amountToBePaid")
                                val feePlanRuleId = object1.optInt("feePlanRuleId")
                                // Arguments are positional and must follow MyServiceDto's
                                // constructor order.
                                showList!!.add(
                                    MyServiceDto(
                                        id, version, serviceOpted, serviceOptedID, remarks,
                                        periodName, periodID, programName, programID, fromDateStr,
                                        toDateStr, amountToBePaid, feePlanRuleId
                                    )
                                )
                            }
                            // A new adapter is built on every successful fetch and replaces any
                            // previous one on the RecyclerView.
                            myServiceAdapter = MyServiceAdapter(mContext, showList)
                            binding!!.includeRV.recyclerView.adapter = myServiceAdapter
                            myServiceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    // position indexes showList, the same list the adapter was
                                    // built with.
                                    val selectedData = showList!![position]
                                    val intent1: Intent =
                                        Intent(mContext, ServiceDetailActivity::class.java)
                                    intent1.putExtra(
                                        "selected_data",
                                        selectedData
                                    )
                                    // The detail screen receives the chosen row together with
                                    // isOptout set to false.
                                    intent1.putExtra("isOptout", false)
                                    startActivity(intent1)
                                }
                            })
                        } else {
                            checkEmpty(true)
                        }
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                }
            } else {
                // A failed request shows the empty state and logs the message returned by the
                // network call.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's layout space, so the list and the state
     * view occupy the same area when they swap.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.pastServicesAreNotAvailableAtTheMomentKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
