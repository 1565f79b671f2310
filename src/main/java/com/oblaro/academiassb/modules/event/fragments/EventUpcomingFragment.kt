/*
 * Loads the student's calendar events from a REST endpoint, keeps only those whose computed status
 * is 2, and shows them in a RecyclerView with a swipe-to-refresh container. onViewCreated resets
 * the empty state, initialize wires the list and refresh listener, then
 * populateUpcomingEventContents sends a GET request while a shimmer runs and touch is blocked. The
 * callback restores the UI and routes to handleSuccessResponse or handleErrorResponse. The success
 * path parses each item through createEventDtoFromJsonObject, filters, sorts and attaches a new
 * adapter; parse exceptions and empty results fall back to the state view via checkEmpty.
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

class EventUpcomingFragment : BaseFragment() {

    /**
     * Log tag passed to ProjectUtils.showLog when the request fails.
     */
    private val tag: String = "EventUpcomingFragment"
    private lateinit var binding: EventListFragmentBinding
    /**
     * Assigned only in handleSuccessResponse, so code running before the first successful load
     * must check isInitialized.
     */
    private lateinit var eventList: ArrayList<EventsDto>
    /**
     * Replaced by a new adapter on every non-empty load rather than updated in place.
     */
    private var eventAdapter: EventAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the list and hides the state view before the first request completes.
        checkEmpty(false)
        initialize()
        populateUpcomingEventContents()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        binding.tvStudentId.text = (translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey)

        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // The swipe spinner is dismissed at once; the shimmer started by the reload signals
            // loading instead.
            binding.includeRV.swipeContainer.isRefreshing = false
            // Guarded because a refresh before any successful load would read an uninitialized
            // lateinit and throw.
            if (::eventList.isInitialized && eventList.isNotEmpty()) {
                eventList.clear()
            }
            checkEmpty(false)
            populateUpcomingEventContents()
        }
        firebaseEventLog("UPCOMING_EVENTS")
    }

    private fun populateUpcomingEventContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        // Touch stays disabled until the network callback runs.
        touchDisable(requireActivity().window)
        val networkCalls = NetworkCalls(requireContext())
        val dataObj = HashMap<String, String?>()
        dataObj["studentId"] = networkCalls.studentId.toString()
        dataObj["page"] = "1"
        dataObj["start"] = "0"
        dataObj["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            requireContext(),
            "${Flags.BASE_URL}rest/eventCalendar/getStudentEventsForApp", false, dataObj
        ) { isSuccess: Boolean, errorMessage: String?, response: String? ->
            hideShimmerEffect(binding.shimmerViewContainer)
            // Touch is restored before the isAdded check, so the window is re-enabled even when
            // the fragment has been detached.
            activity?.let { touchEnable(it.window) }
            // The handlers call requireContext and use binding, so they are skipped once the
            // fragment is no longer attached.
            if (!isAdded) return@getResponseWithGetMethod
            if (isSuccess) {
                // A null response or error message here would throw outside the try block in
                // handleSuccessResponse.
                handleSuccessResponse(response!!)
            } else {
                handleErrorResponse(errorMessage!!)
            }
        }
    }

    private fun handleSuccessResponse(response: String) {
        try {
            val responseArray = JSONObject(response)
            // optJSONArray returns null when the key is missing; the assertion then throws, the
            // catch below handles it, and the empty state is shown.
            val eventJSONArray = ProjectUtils.correctEventArray(responseArray.optJSONArray("whatever")!!)
            eventList = ArrayList()
            for (i in 0 until eventJSONArray.length()) {
                val loopJsonObject = eventJSONArray.optJSONObject(i)
                val eventsModelObject = createEventDtoFromJsonObject(loopJsonObject!!)
                // eventStatus comes from ProjectUtils.getEventStatus on the start and end times,
                // not from the JSON, and items with any other value are dropped.
                if (eventsModelObject.eventStatus == 2) { // upcoming
                    eventList.add(eventsModelObject)
                }
            }
            setAdapterData(eventList)
        } catch (e: Exception) {
            e.printStackTrace()
            checkEmpty(true)
        }
    }

    private fun handleErrorResponse(errorMessage: String) {
        checkEmpty(true)
        ProjectUtils.showLog(tag, errorMessage)
    }

    private fun createEventDtoFromJsonObject(jsonObject: JSONObject): EventsDto {
        // opt getters return 0, false or an empty string for missing keys instead of throwing.
        val pkey = jsonObject.optInt("id")
        val eventId = jsonObject.optInt("eventId")
        val startDateLong = jsonObject.optLong("start_long")
        val completedDay = jsonObject.optBoolean("isCompleteDay")
        val endDateLong = jsonObject.optLong("end_long")
        val eventDate = DateUtil.getAcademiaDateFormatFromLongDate(startDateLong, requireContext())
        val endDate = DateUtil.getAcademiaDateFormatFromLongDate(endDateLong, requireContext())
        val title = jsonObject.optString("title")
        val notes = jsonObject.optString("notes")
        var eventBanner = ProjectUtils.getCorrectedString(jsonObject.optString("eventBanner"))
        val eventVenue = ProjectUtils.getCorrectedString(jsonObject.optString("eventVenue"))
        val eventConductedBy = jsonObject.optString("conductedBy")
        val eventName = jsonObject.optString("eventName")
        val eventStatus = ProjectUtils.getEventStatus(startDateLong, endDateLong).toInt()

        // Example: a banner of "photo.png" becomes BASE_URL +
        // "resources/images/uploads/photo_icon.jpg"; a banner with no dot gives lastIndexOf -1,
        // substring throws, and the caller's catch shows the empty state.
        if (eventBanner != "") {
            val imageName = eventBanner.substring(0, eventBanner.lastIndexOf(".")) + "_icon"
            eventBanner = "${Flags.BASE_URL}resources/images/uploads/" + imageName + ".jpg"
        }

        return EventsDto(
            pkey,
            eventId,
            eventStatus,
            startDateLong,
            endDateLong,
            eventDate,
            endDate,
            title,
            notes,
            eventBanner,
            eventVenue,
            eventConductedBy,
            eventName,
            completedDay
        )
    }

    /**
     * INVISIBLE keeps each view's layout space, and the error title is set on every call,
     * whichever view is shown.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.upcomingEventErrorKey)
    }

    private fun setAdapterData(eventList: ArrayList<EventsDto>) {
        if (eventList.isNotEmpty()) {
            checkEmpty(false)
            // Sorts the list in place before it is handed to the adapter.
            eventList.sortWith(EventsDto.sortMostRecently)
            eventAdapter = EventAdapter(requireContext(), eventList)
            binding.includeRV.recyclerView.adapter = eventAdapter
        } else {
            checkEmpty(true)
        }
    }
}
