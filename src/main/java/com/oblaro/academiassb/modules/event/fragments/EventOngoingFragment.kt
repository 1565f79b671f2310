/*
 * Loads the student's events, keeps those whose computed status is 0, and shows them in a
 * pull-to-refresh list. When the view is created, the list is made visible, the RecyclerView and
 * swipe handler are set up, and a single GET request starts with a shimmer shown and touches
 * blocked. The callback restores both and, while the fragment is still attached, turns the
 * response into EventsDto objects, filters and sorts them, and binds a new EventAdapter. A refresh
 * clears the held list, notifies the current adapter and repeats the same request. Errors and
 * empty results swap the list for the state view.
 */
package com.oblaro.academiassb.modules.event.fragments

import com.oblaro.academiassb.utils.Flags
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.EventListFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.modules.event.adapters.EventAdapter
import com.oblaro.academiassb.modules.event.models.EventsDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class EventOngoingFragment : BaseFragment() {

    private val tag = "EventOngoingFragment"
    private lateinit var binding: EventListFragmentBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var eventAdapter: EventAdapter
    /**
     * A new instance is created on each successful parse, and that same instance is sorted in
     * place and handed to the adapter.
     */
    private lateinit var eventList: ArrayList<EventsDto>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets visibility to the list so that an earlier error state does not stay on screen
        // while loading.
        checkEmpty(false)
        initialize()
        populateCurrentEventContents()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Stops the swipe spinner at once, so the shimmer started by the reload is the only
            // loading indicator.
            binding.includeRV.swipeContainer.isRefreshing = false
            // The isInitialized checks matter because a refresh can arrive before any successful
            // response has created the list or the adapter.
            if (::eventList.isInitialized && eventList.isNotEmpty()) eventList.clear()
            if (::eventAdapter.isInitialized) eventAdapter.notifyDataSetChanged()
            checkEmpty(false)
            populateCurrentEventContents()
        }

        firebaseEventLog("ONGOING_EVENTS")
    }

    private fun populateCurrentEventContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        val window = requireActivity().window
        // Touch is re-enabled in the response callback on both the success and the failure path.
        touchDisable(window)
        val networkObj = NetworkCalls(requireContext())

        val jsonParams = HashMap<String, String>()
        jsonParams["studentId"] = networkObj.studentId.toString()
        jsonParams["page"] = "1"
        jsonParams["start"] = "0"
        jsonParams["limit"] = "-1"

        networkObj.getResponseWithGetMethod(requireContext(),
            "${Flags.BASE_URL}rest/eventCalendar/getStudentEventsForApp",false, jsonParams) { isSuccess, msg, response ->
            hideShimmerEffect(binding.shimmerViewContainer)
            touchEnable(window)
            // The shimmer and touch are restored before this check, so the window regains touch
            // even after detachment. The parsing below calls requireContext, which throws once the
            // fragment is detached.
            if (!isAdded) return@getResponseWithGetMethod

            if (isSuccess) {
                handleSuccessResponse(response!!)
            } else {
                handleErrorResponse(msg!!)
            }
        }
    }

    private fun handleSuccessResponse(response: String) {
        try {
            val jsonObject = JSONObject(response)
            // optJSONArray yields null when the key is absent, and that null is passed as is to
            // correctEventArray.
            val jsonArray = ProjectUtils.correctEventArray(jsonObject.optJSONArray("whatever"))
            eventList = ArrayList()

            for (i in 0 until jsonArray.length()) {
                // optJSONObject returns null for a non-object element, so !! throws here, and the
                // catch below then shows the empty state.
                val innerObject = jsonArray.optJSONObject(i)!!
                val eventsDto = createEventDtoFromJsonObject(innerObject)

                // Only events with status 0 are listed here
                if (eventsDto.eventStatus == 0) {
                    eventList.add(eventsDto)
                }
            }
            setAdapterData(eventList)
        } catch (e: Exception) {
            e.printStackTrace()
            // A partly filled list is never bound; any failure during parsing leaves only the
            // empty state visible.
            checkEmpty(true)
        }
    }

    private fun handleErrorResponse(message: String) {
        checkEmpty(true)
        ProjectUtils.showLog(tag, message)
    }

    private fun createEventDtoFromJsonObject(jsonObject: JSONObject): EventsDto {
        val id = jsonObject.optInt("id")
        val eventId = jsonObject.optInt("eventId")
        val startDate = jsonObject.optLong("start_long")
        val isCompleteDay = jsonObject.optBoolean("isCompleteDay")
        val endDate = jsonObject.optLong("end_long")
        val start = DateUtil.getAcademiaDateFormatFromLongDate(startDate, requireContext())
        val end = DateUtil.getAcademiaDateFormatFromLongDate(endDate, requireContext())
        val title = jsonObject.optString("title")
        val notes = jsonObject.optString("notes")
        val eventBanner = ProjectUtils.getCorrectedString(jsonObject.optString("eventBanner"))
        val eventVenue = ProjectUtils.getCorrectedString(jsonObject.optString("eventVenue"))
        val conductedBy = jsonObject.optString("conductedBy")
        val eventName = jsonObject.optString("eventName")
        // The status is derived from the start and end timestamps and is not read from the JSON,
        // so the filter above depends on getEventStatus.
        val eventStatus = ProjectUtils.getEventStatus(startDate, endDate)

        // Point to the "_icon" .jpg variant of the uploaded banner
        val finalEventImgStr = if (eventBanner.isNotEmpty()) {
            // For example, "a/pic.png" becomes "a/pic_icon" and then BASE_URL +
            // "resources/images/uploads/a/pic_icon.jpg", while "pic" with no dot becomes
            // "pic_icon.jpg". An empty banner stays empty.
            val i = eventBanner.lastIndexOf(".")
            val modifiedPath = (if (i >= 0) eventBanner.substring(0, i) else eventBanner) + "_icon"
            "${Flags.BASE_URL}resources/images/uploads/" + modifiedPath + ".jpg"
        } else eventBanner
        return EventsDto(
            id,
            eventId,
            eventStatus,
            startDate,
            endDate,
            start,
            end,
            title,
            notes,
            finalEventImgStr,
            eventVenue,
            conductedBy,
            eventName,
            isCompleteDay
        )
    }

    private fun checkEmpty(isEmpty: Boolean) {
       binding.includeRV.apply {
           // INVISIBLE rather than GONE keeps the list's layout space while the state view is
           // shown.
           this.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
           this.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
           // The title is set on every call, even when the state view is being hidden.
           this.superStateView.setTitleText(translationManager.ongoingEventErrorKey)
       }
    }

    private fun setAdapterData(eventList: ArrayList<EventsDto>) {
        if (eventList.isNotEmpty()) {
            checkEmpty(false)
            // Sorting happens before the adapter is built, so the adapter sees the sorted order
            // from its first bind.
            eventList.sortWith(EventsDto.sortMostRecently)
            // A new adapter replaces the old one on every load instead of updating the existing
            // one.
            eventAdapter = EventAdapter(requireContext(), eventList)
            binding.includeRV.recyclerView.adapter = eventAdapter
        } else {
            // An empty filtered result, meaning no event with status 0, shows the same state view
            // as a failed request.
            checkEmpty(true)
        }
    }
}
