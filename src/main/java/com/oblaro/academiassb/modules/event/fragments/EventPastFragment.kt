/*
 * Shows the student's past events in a swipe-to-refresh list. When the view is created it shows
 * the list area, sets up the list and the refresh handler, then fetches all of the student's
 * events in one GET request. The callback parses each JSON entry into an EventsDto, keeps those
 * with status 1, then sorts and binds them. A failed request or a parse error shows the
 * empty-state view instead. The eventList field is rebuilt on each successful load and cleared
 * before each refresh.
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

class EventPastFragment : BaseFragment() {

    private lateinit var binding: EventListFragmentBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var eventAdapter: EventAdapter? = null
    /**
     * Assigned only inside handleSuccessResponse, so code that runs earlier must check
     * isInitialized before touching it.
     */
    private lateinit var eventList: ArrayList<EventsDto>
    private val tag: String = "EventPastFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the empty-state view while the first load runs, so that view only appears after a
        // failure or an empty result.
        checkEmpty(false)
        initialize()
        populatePastEventContents()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // The refresh spinner stops at once, and the shimmer started by
            // populatePastEventContents shows progress instead.
            binding.includeRV.swipeContainer.isRefreshing = false
            // This guard prevents an UninitializedPropertyAccessException when the user refreshes
            // before any load has succeeded.
            if (::eventList.isInitialized && eventList.isNotEmpty())
                eventList.clear()
            checkEmpty(false)
            populatePastEventContents()
        }
        firebaseEventLog("PAST_EVENTS")
    }

    private fun populatePastEventContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        // Touch stays blocked until the response callback re-enables it.
        touchDisable(requireActivity().window)
        val networkCalls = NetworkCalls(requireContext())
        val map = HashMap<String, String>()
        map["studentId"] = networkCalls.studentId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            requireContext(),
            "${Flags.BASE_URL}rest/eventCalendar/getStudentEventsForApp",
            false,
            map
        ) { success: Boolean, errorResponse: String?, response: String? ->
            hideShimmerEffect(binding.shimmerViewContainer)
            // Uses activity?.let rather than requireActivity so that a callback arriving after the
            // fragment is detached does not throw.
            activity?.let { touchEnable(it.window) }
            // Later steps call requireContext and update views, so they run only while the
            // fragment is attached.
            if (!isAdded) return@getResponseWithGetMethod

            if (success) {
                // A successful call is assumed to carry a non-null body; the !! throws otherwise.
                handleSuccessResponse(response!!)
            } else {
                handleErrorResponse(errorResponse!!)
            }

        }
    }

    private fun handleSuccessResponse(response: String) {
        try {
            val jsonObject = JSONObject(response)
            var eventsJsonArray =
                ProjectUtils.correctEventArray(jsonObject.optJSONArray("whatever"))
            eventList = ArrayList()
            for (index in 0 until eventsJsonArray.length()) {
                val eventObject = eventsJsonArray.optJSONObject(index)
                // If an element is not a JSON object, the !! throws. The catch below then drops
                // the whole list and shows the empty state.
                val eventDto = createEventDtoFromJsonObject(eventObject!!)
                // status 1 marks a past event
                if (eventDto.eventStatus == 1)
                    eventList.add(eventDto)
            }
            setAdapterData(eventList)
        } catch (e: Exception) {
            e.printStackTrace()
            checkEmpty(true)
        }
    }

    private fun handleErrorResponse(errorResponse: String) {
        checkEmpty(true)
        ProjectUtils.showLog(tag, errorResponse)

    }

    private fun createEventDtoFromJsonObject(eventObject: JSONObject): EventsDto {
        // The opt getters fall back to 0, false or "" for missing keys, so a missing timestamp
        // becomes 0L before it is formatted.
        val id = eventObject.optInt("id")
        val dynamicId = eventObject.optInt("eventId")
        val startDate = eventObject.optLong("start_long")
        val isCompleteDayEvent = eventObject.optBoolean("isCompleteDay")
        val endDate = eventObject.optLong("end_long")
        val startFormattedDate =
            DateUtil.getAcademiaDateFormatFromLongDate(startDate, requireContext())
        val endFormattedDate =
            DateUtil.getAcademiaDateFormatFromLongDate(endDate, requireContext())
        val title = eventObject.optString("title")
        val notes = eventObject.optString("notes")
        var imageLink =
            ProjectUtils.getCorrectedString(eventObject.optString("eventBanner"))
        val eventVenue = ProjectUtils.getCorrectedString(eventObject.optString("eventVenue"))
        val conductedBy = eventObject.optString("conductedBy")
        val eventName = eventObject.optString("eventName")
        // The status comes from the start and end timestamps, not from the JSON. It is unwrapped
        // with !! when the EventsDto is built.
        val eventStatus = ProjectUtils.getEventStatus(startDate, endDate)

        // The banner name is rewritten to an icon URL, and the extension is always replaced. For
        // example, "photo.png" becomes "photo_icon", which gives BASE_URL +
        // "resources/images/uploads/photo_icon.jpg".
        if (imageLink.isNotEmpty()) {
            val index = imageLink.lastIndexOf(".")
            val tempValue: String = imageLink.substring(0, index)
            val finalValue = tempValue + "_icon"
            imageLink = "${Flags.BASE_URL}resources/images/uploads/" + finalValue + ".jpg"
        }
        return EventsDto(
            id,
            dynamicId,
            eventStatus!!,
            startDate,
            endDate,
            startFormattedDate,
            endFormattedDate,
            title,
            notes,
            imageLink,
            eventVenue,
            conductedBy,
            eventName,
            isCompleteDayEvent
        )
    }


    /**
     * Passing true shows the empty-state view with pastEventErrorKey and hides the list, and false
     * does the reverse. INVISIBLE keeps both views' layout space.
     */
    private fun checkEmpty(status: Boolean) {
        binding.includeRV.recyclerView.visibility = if (status) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (status) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.pastEventErrorKey)
    }

    /**
     * The parameter shadows the field but receives the same list, so sortWith reorders the field
     * in place. Each call with a non-empty list builds a new adapter.
     */
    private fun setAdapterData(eventList: ArrayList<EventsDto>) {
        if (eventList.isNotEmpty()) {
            checkEmpty(false)
            eventList.sortWith(EventsDto.sortMostPassed)
            eventAdapter = EventAdapter(requireContext(), eventList)
            binding.includeRV.recyclerView.adapter = eventAdapter
        } else {
            checkEmpty(true)
        }
    }

}
