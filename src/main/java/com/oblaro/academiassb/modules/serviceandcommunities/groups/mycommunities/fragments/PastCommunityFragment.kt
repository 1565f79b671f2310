/*
 * Shows the person's past community memberships as a refreshable list fetched from the
 * personServiceHistorygridData endpoint. Once the view exists, initialize wires the RecyclerView,
 * the swipe-to-refresh handler and the student id label. populatePastContent then blocks touches,
 * shows a shimmer and sends a GET request. Its callback parses each element of the response's rows
 * array into a MyCommunityDto, stores it in showList and hands that same list to a new
 * MyCommunityAdapter, so click positions index straight into showList. checkEmpty switches to the
 * empty-state view when there are no rows, parsing fails or the call fails.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.fragments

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CommunityPastFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters.MyCommunityAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

class PastCommunityFragment : BaseFragment(){
    private val TAG = "PastCommunityFragment"
    internal var mContext: Context? = null
    private var binding : CommunityPastFragmentBinding? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var myCommunityAdapter: MyCommunityAdapter? = null
    /**
     * A fresh list is built on every load. The adapter and the click handler share it, so it must
     * stay in step with what the adapter shows.
     */
    var showList: ArrayList<MyCommunityDto>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding= CommunityPastFragmentBinding.inflate(layoutInflater)
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")

        // mContext must be set before initialize, which passes it with !! to
        // ContextCompat.getColor, and before the first load, which builds NetworkCalls from it.
        mContext = activity
        initialize()
        populatePastContent()
    }

    private fun initialize(){
        linearLayoutManager = LinearLayoutManager(mContext)
        binding?.includeRV?.recyclerView?.layoutManager  = linearLayoutManager
        binding?.includeRV?.recyclerView?.itemAnimator =  DefaultItemAnimator()
        binding?.includeRV?.recyclerView?.setNestedScrollingEnabled(false)
        binding?.includeRV?.swipeContainer?.setColorSchemeColors(ContextCompat.getColor(mContext!!,R.color.colorPrimary))
        // A pull-to-refresh reuses the same load path and relies on showList already existing from
        // the first load started in onViewCreated.
        binding?.includeRV?.swipeContainer?.setOnRefreshListener(OnRefreshListener {
            firebaseEventLog("REFRESH")
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
            }
            populatePastContent()
        })
        firebaseEventLog("MY_COMMUNITIES_PAST")
        binding?.tvStudentId?.setText(getTranslationManager().getStdIdKey()+":" +" "+
                getSharedPrefrenceManager().getUserCodeFromKey())
    }

    fun populatePastContent(){
        // Touch is blocked here and unblocked in the response callback before the isAdded check,
        // so input comes back even if the fragment has since been detached.
        requireActivity().window?.let { touchDisable(it) }
        binding?.shimmerViewContainer?.let { showShimmerEffect(it) }
        // Stops the swipe spinner at once, since the shimmer shows progress for the rest of the
        // load.
        binding?.includeRV?.swipeContainer?.setRefreshing(false)
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        // personId comes from NetworkCalls and is sent with the fixed paging values page 1, start
        // 0 and limit -1.
        params["personId"] = networkCall.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        showList = ArrayList<MyCommunityDto>()
        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/personCommunity/personServiceHistorygridData",
            false,
            params
        ) { success, statusCode, response ->
            binding?.shimmerViewContainer?.let { hideShimmerEffect(it) }
            (mContext as? Activity)?.window?.let { touchEnable(it) }
            // Beyond this point the callback touches views and starts activities, which need the
            // fragment to still be attached.
            if (!isAdded) return@getResponseWithGetMethod
            if (success) {
                try {
                  // The response must be a JSON object with a rows array. getJSONArray throws if
                  // the key is missing, which lands in the catch and shows the empty state.
                  val dataArray :JSONArray=  JSONObject(response.toString()).getJSONArray("rows")
                    if (dataArray.length()>0){
                        checkEmpty(false)
                        // a row without a community gets an id of 0 and an empty value
                        var idVal =  0
                        var valueVal = ""
                        for(i in 0 until dataArray.length()){
                            val data :JSONObject =  dataArray.optJSONObject(i)
                            val community :JSONObject? = data.optJSONObject("community")
                            // Both values are reset for every row so a row with no community
                            // object does not carry over the previous row's id and value. For
                            // example, a second row lacking community gets 0 and an empty string,
                            // not the first row's values.
                            idVal = 0
                            valueVal = ""
                            if(community!=null){
                                idVal =  community.optInt("id")
                                valueVal =  community.optString("value")
                            }
                            // The opt getters fall back to 0 or an empty string when a field is
                            // absent, so missing dates arrive as 0.
                            val joiningDateVal :Long =  data.optLong("joiningDate")
                            val remarkVal :String =  data.optString("remark")
                            val exitDateVal :Long =  data.optLong("exitDate")
                            val idVal2 :Int =  data.optInt("id")
                            val versionVal :Int =  data.optInt("version")

                            // Arguments follow the MyCommunityDto constructor order: community
                            // value and id, then joining date, remark, exit date, the row's own id
                            // and version.
                            val myCommunityDto  : MyCommunityDto =  MyCommunityDto(valueVal,idVal,
                                joiningDateVal,remarkVal,exitDateVal, idVal2,versionVal)

                            showList!!.add(myCommunityDto)

                        }

                        // Each successful load creates a new adapter rather than updating the old
                        // one.
                        myCommunityAdapter = MyCommunityAdapter(mContext,showList)
                        binding?.includeRV?.recyclerView?.adapter = myCommunityAdapter
                        myCommunityAdapter?.setOnItemClickListener(object :OnItemClickListener{
                            override fun onItemClick(view: View?, position: Int) {
                                val  item = showList!![position]

                                val intent1 = Intent(mContext, CommunityDetailsActivity::class.java)
                                intent1.putExtra("selected_data", item)
                                // Past memberships always open the details screen with isOptout
                                // set to false.
                                intent1.putExtra("isOptout", false)
                                startActivity(intent1)

                            }
                        })
                    }else{
                        checkEmpty(true)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, ""+e.message)
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, statusCode)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space while it is hidden.
     */
    private fun checkEmpty(isEmpty :Boolean){
        if (isEmpty) {
            binding?.includeRV?.recyclerView?.setVisibility(View.INVISIBLE)
            binding?.includeRV?.superStateView?.setVisibility(View.VISIBLE)
            binding?.includeRV?.superStateView?.setTitleText(getTranslationManager().getPastCommunitiesAreNotAvailableAtTheMomentKey())
        } else {
            binding?.includeRV?.recyclerView?.setVisibility(View.VISIBLE)
            binding?.includeRV?.superStateView?.setVisibility(View.INVISIBLE)
        }
    }

}
