/*
 * Shows the signed-in person's current services as a list, loading them from the service status
 * endpoint when the view is created, when a pull-to-refresh happens, and on resume if an app-wide
 * update flag is set. Each load shows a shimmer and blocks touch, sends the request, and in the
 * callback hides the shimmer, re-enables touch, parses the JSON rows into MyServiceDto objects and
 * attaches a new MyServiceAdapter. An empty result, a failed call or a parse error shows the
 * empty-state view instead. Tapping a row opens the detail screen for that entry, and the add
 * button opens the add screen.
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
import com.oblaro.academiassb.databinding.ServiceCurrentFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.AddServiceActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.ServiceDetailActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.adapters.MyServiceAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

class CurrentServiceFragment : BaseFragment() {
    /**
     * Set in onCreateView; every method unwraps it with !!, so they must run only while the view
     * exists.
     */
    var binding: ServiceCurrentFragmentBinding? = null
    var mContext: Context? = null
    var myServiceAdapter: MyServiceAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by a new list on each load; the adapter and the row click handler both index into
     * this same list.
     */
    var showList: ArrayList<MyServiceDto>? = null
    private val TAG: String = "CurrentServiceFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ServiceCurrentFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The hosting activity, set before initialize because the layout manager and the refresh
        // colors need a context.
        mContext = activity

        initialize()
        populateCurrentContent()

    }

    override fun onResume() {
        super.onResume()
        // Reset right after the check, so setting the flag once causes one reload; if it is still
        // set on the first resume, the list loads a second time just after onViewCreated.
        if (AcademiaApp.isUpdate) {
            populateCurrentContent()
        }
        AcademiaApp.isUpdate = false
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, AddServiceActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)

        // Combines the translated student-id label with the user code from shared preferences,
        // separated by a colon.
        binding!!.tvStudentId.text =
            "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!, R.color.colorPrimary
            )
        )
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // showList is never null here because onViewCreated already ran a load; clearing it
            // and notifying removes the old rows before the reload refills the list.
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
                myServiceAdapter?.notifyDataSetChanged()
            }
            firebaseEventLog("REFRESH")
            populateCurrentContent()
        }

    }

    fun populateCurrentContent() {
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Touch stays blocked until the callback re-enables it, which it does for every outcome
        // before looking at the result.
        touchDisable(requireActivity().window)
        // The refresh spinner is stopped at once because the shimmer shows progress during the
        // load.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_SERVICES_CURRENT")
        val networkCalls =  NetworkCalls(mContext)
        // All values are sent as strings; personId comes from the NetworkCalls instance.
        val params = hashMapOf(
            "personId" to networkCalls.personId.toString(),
            "page" to "1",
            "start" to "0",
            "limit" to "-1"
        )

        // A fresh list before the request, so if the call fails the list stays empty and later
        // refreshes find an empty list to clear.
        showList = ArrayList()

        networkCalls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/personServiceOpted/personServiceStatusgridData", false, params) { isSuccess: Boolean, message: String?, data: Any? ->
            hideShimmerEffect(binding!!.shimmerViewContainer)
            (mContext as? Activity)?.window?.let { touchEnable(it) }
            if (isSuccess) {
                try {
                    // A response without a "rows" array throws here and ends up in the catch,
                    // which shows the empty state.
                    val json = JSONObject(data.toString())
                    val jsonArray: JSONArray = json.getJSONArray("rows")

                    if (jsonArray.length() > 0) {
                        checkEmpty(false)

                        // The service, fee plan and rule fields are declared outside the loop,
                        // reset for each row and set only when their objects are present.
                        var id: Int
                        var version: Int = 0
                        var serviceId: Int = 0
                        var serviceName = ""
                        var feePlanId: Int = 0
                        var feePlanName: String = ""
                        var feePlanRuleId: Int = 0
                        var feePlanRuleName: String  = ""
                        var remarks: String?
                        var startDate: Long
                        var endDate: Long
                        var amountToBePaid: Double
                        var serviceRuleId: Int

                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            id = obj.optInt("id")
                            version = obj.optInt("version")
                            serviceName = ""
                            serviceId = 0
                            feePlanName = ""
                            feePlanId = 0
                            feePlanRuleName = ""
                            feePlanRuleId = 0

                            // Missing nested objects leave the name and id at the per-row reset
                            // values of empty string and zero.
                            val service = obj.optJSONObject("service")
                            if (service != null) {
                                serviceName = service.optString("value")
                                serviceId = service.optInt("id")
                            }

                            val feePlan = obj.optJSONObject("feePlan")
                            if (feePlan != null) {
                                feePlanName = feePlan.optString("value")
                                feePlanId = feePlan.optInt("id")
                            }
                            val feePlanRuleStage = obj.optJSONObject("feePlanRuleStage")
                            if (feePlanRuleStage != null) {
                                feePlanRuleId = feePlanRuleStage.optInt("id")
                                feePlanRuleName = feePlanRuleStage.optString("value")
                            }
                            // optString, optLong and optDouble fall back to an empty string, 0 and
                            // NaN when a field is missing, so a row with no amountToBePaid gets
                            // NaN.
                            remarks = obj.optString("remarks")
                            startDate = obj.optLong("fromDate")
                            endDate = obj.optLong("tillDate")
                            amountToBePaid = obj.optDouble("amountToBePaid")
                            // Taken from the row's own feePlanRuleId field, separate from the id
                            // inside feePlanRuleStage read above.
                            serviceRuleId = obj.optInt("feePlanRuleId")

                            showList!!.add(
                                MyServiceDto(id, version, serviceName, serviceId, remarks, feePlanName,
                                    feePlanId, feePlanRuleName, feePlanRuleId, startDate, endDate, amountToBePaid, serviceRuleId
                                )
                            )


                        }


                        // A new adapter is made on each successful load instead of updating the
                        // old one, and the click listener is attached right after.
                        myServiceAdapter = MyServiceAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = myServiceAdapter
                        myServiceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // Indexes showList, the same list the adapter was built on, so the
                                // clicked position matches the row shown.
                                val myService = showList!![position]
                                val intent = Intent(
                                    mContext,
                                    ServiceDetailActivity::class.java
                                )
                                // Passing a MyServiceDto as an extra needs it to be Serializable
                                // or Parcelable for putExtra to accept it.
                                intent.putExtra("selected_data", myService)
                                // Every entry opened from this list is passed with isOptout set to
                                // true.
                                intent.putExtra("isOptout", true)
                                startActivity(intent)
                            }
                        })

                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // A parse error is handled like an empty result, so the user sees the empty
                    // state and not a partial list.
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                // On failure the returned message is only logged; the user sees the same empty
                // state as for no rows.
                ProjectUtils.showLog(TAG, message)
            }

        }

    }

    /**
     * Switches between the list and the empty-state view; both are toggled so that only one of
     * them is visible.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE hides the list but keeps its layout space, and the empty-state title comes
            // from the translation manager.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.currentServicesAreNotAvailableAtTheMomentKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
