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

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CommunityCurrentFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.AddCommunityActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters.MyCommunityAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONObject

/**
 * Shows the communities the person currently belongs to. Rows open the details screen, and the add
 * button opens the join screen.
 */
class CurrentCommunityFragment : BaseFragment() {
    var mContext: Context? = null
    private var binding: CommunityCurrentFragmentBinding? = null
    var showList: ArrayList<MyCommunityDto>? = null
    var communityNameIdList: ArrayList<Int>? = null
    private var myCommunityAdapter: MyCommunityAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val TAG = "CurrentCommunityFragment"

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * [.onCreate] and [.onActivityCreated].
     *
     *
     * If you return a View from here, you will later be called in
     * [.onDestroyView] when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CommunityCurrentFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The hosting activity serves as context. It must be set before initialize() and the first
        // fetch, which both use it.
        mContext = activity
        initialize()
        populateCurrentContent()
    }

    /**
     * Fetches the memberships and rebuilds the list. Touch stays disabled and the shimmer stays
     * visible until the callback runs.
     */
    fun populateCurrentContent() {
        touchDisable(requireActivity().window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull-to-refresh spinner right away, leaving the shimmer as the only progress
        // indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        requestParams["personId"] = networkCalls.personId.toString()
        requestParams["page"] = "1"
        requestParams["start"] = "0"
        requestParams["limit"] = "-1"

        val getServiceHistoryUrl =
            "${Flags.BASE_URL}rest/personCommunity/personServiceStatusgridData"
        // Both lists are replaced before the request. Until rows arrive, the add button passes an
        // empty id list.
        showList = ArrayList()
        communityNameIdList = ArrayList<Int>()

        networkCalls.getResponseWithGetMethod(
            mContext,
            getServiceHistoryUrl,
            false,
            requestParams
        ) { isSuccess: Boolean, errorMessage: String?, response: Any? ->
            hideShimmerEffect(binding!!.shimmerViewContainer)
            // Touch is re-enabled on success and on failure alike, so the screen never stays
            // locked after a response.
            (mContext as? Activity)?.window?.let { touchEnable(it) }
            if (!isAdded) return@getResponseWithGetMethod
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray =
                        jsonObject.getJSONArray("rows")

                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (position in 0 until jsonArray.length()) {
                            var communityName = ""
                            var communityId = 0
                            val jsonObject1 = jsonArray.optJSONObject(position)
                            val communityDto =
                                jsonObject1.optJSONObject("community")

                            if (communityDto != null) {
                                communityName =
                                    communityDto.optString("value")
                                communityId =
                                    communityDto.optInt("id")
                                // Collected ids are passed to the details and add screens as
                                // "community_list".
                                communityNameIdList!!.add(communityId)
                            }

                            // opt* getters default missing fields: dates become 0, which the
                            // adapter shows as "-", the remark becomes "", and ids become 0.
                            val dateOfJoining =
                                jsonObject1.optLong("joiningDate")
                            val means =
                                jsonObject1.optString("remark")
                            val dateOfExit =
                                jsonObject1.optLong("exitDate")
                            val intId =
                                jsonObject1.optInt("id")
                            val intVersion =
                                jsonObject1.optInt("version")

                            val myCommunityDto = MyCommunityDto(
                                communityName, communityId, dateOfJoining,
                                means, dateOfExit, intId, intVersion
                            )

                            showList!!.add(myCommunityDto)
                        }

                        // Each fetch builds a new adapter over the fresh showList instead of
                        // updating the previous one.
                        myCommunityAdapter = MyCommunityAdapter(
                            mContext,
                            showList
                        )
                        binding!!.includeRV.recyclerView.adapter = myCommunityAdapter

                        // Sets the click listener to recyclerview
                        myCommunityAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                val myCommunityDto =
                                    showList!![position]
                                val intent =
                                    Intent(mContext, CommunityDetailsActivity::class.java)
                                intent.putExtra("selected_data", myCommunityDto)
                                intent.putExtra("community_list", communityNameIdList)
                                // Only this current-memberships list sends isOptout as true.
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
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, errorMessage)
            }
        }
    }

    /**
     * method to initialize the objects
     */
    private fun initialize() {
        // The layout manager and animator are attached once here. Later fetches only swap the
        // adapter.
        linearLayoutManager = LinearLayoutManager(mContext)

        binding!!.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        binding!!.ivAdd.setOnClickListener {
            val intent = Intent(mContext, AddCommunityActivity::class.java)
            intent.putExtra("community_list", communityNameIdList)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        // The header shows the student id stored in shared preferences, labelled with its
        // translated key.
        binding!!.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // This clears the list the current adapter still holds. populateCurrentContent then
            // replaces it with a new list.
            if (!showList!!.isEmpty()) {
                showList!!.clear()
                myCommunityAdapter?.notifyDataSetChanged()
            }

            populateCurrentContent()
        }

        // -------------------------- Firebase event ------------
        firebaseEventLog("MY_COMMUNITIES_CURRENT")

    }

    /**
     * Shows the empty state when there is nothing to list, otherwise the list
     *
     * @param isTrue
     */
    private fun checkEmpty(isTrue: Boolean) {
        if (isTrue) {
            // INVISIBLE keeps the list's layout space while the state view shows the translated
            // message.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility= View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.currentCommunitiesAreNotAvailableAtTheMomentKey)
        } else {
            binding!!.includeRV.recyclerView.visibility= View.VISIBLE
            binding!!.includeRV.superStateView.visibility= View.INVISIBLE
        }
    }

}
