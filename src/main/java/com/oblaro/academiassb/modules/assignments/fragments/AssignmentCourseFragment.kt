/*
 * Shows the student's homework assignments grouped by course in a swipe-to-refresh list. Each load
 * makes two chained requests: the first fetches the server's current date-time, and the second
 * sends it as a publishDate header to fetch the assignments for the stored admission and period.
 * The returned array is parsed into AssignmentDto objects and sorted. Those objects are bucketed
 * by course name in assignmentTempMap and turned into AssignmentClubDto rows for
 * AssignmentCourseAdapter. Touch is disabled and a shimmer shown from the first request until one
 * of the response paths restores them; tapping a row opens AssignmentCourseListActivity with that
 * course's group.
 */
package com.oblaro.academiassb.modules.assignments.fragments

import com.oblaro.academiassb.utils.Flags
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FragmentAssignmentCourseBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiassb.modules.assignments.assignment.adapters.AssignmentCourseAdapter
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONObject

class AssignmentCourseFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views relies on onCreateView
     * having run first.
     */
    private lateinit var binding: FragmentAssignmentCourseBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Null until the first successful non-empty load; the refresh listener therefore uses a safe
     * call on it.
     */
    private var assignmentCourseAdapter: AssignmentCourseAdapter? = null
    /**
     * The rows the adapter shows and the list the click handler indexes by position; a new list is
     * built on every load.
     */
    private var assignmentClubList = ArrayList<AssignmentClubDto>()
    /**
     * Course name to that course's assignments. As a HashMap, its key iteration order decides row
     * order, not the sort applied earlier.
     */
    private val assignmentTempMap = HashMap<String, ArrayList<AssignmentDto?>?>()
    /**
     * Holds the most recently parsed assignments; recreated on each non-empty response before
     * grouping.
     */
    private var assignmentList: ArrayList<AssignmentDto?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView start")
        // Inflated without the container, so the root is attached only when the framework adds the
        // returned view.
        binding = FragmentAssignmentCourseBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated start")
        initialize()
        // The first load starts here once the views exist; the refresh listener repeats the same
        // call.
        populateServerDateTime()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireActivity())
        val recyclerView = binding.includeRV.recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        // Empties the current rows and notifies the adapter before reloading, so old courses are
        // not shown while the new request runs.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            if (!assignmentClubList.isEmpty()) assignmentClubList.clear()
            assignmentCourseAdapter?.notifyDataSetChanged()

            firebaseEventLog("REFRESH")
            populateServerDateTime()
        }

        firebaseEventLog("HOMEWORK_ASSIGNMENT")
        // Label text is the translated student-id key followed by the stored user code.
        binding.tvStudentId.text =
            translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.getUserCodeFromKey()
    }

    private fun populateServerDateTime() {
        // Touch stays disabled until a failure path here or the second request's callback enables
        // it again.
        touchDisable(requireActivity().getWindow())
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer serves as the loading
        // indicator.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(context)
        val headers = HashMap<String, String?>()
        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/courseHomeWorkAssignment/findServerDateTime",
            false,
            headers
        ) { isSuccess: Boolean, result: String?, response: Any? ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // optString gives a non-null string even when the key is absent, so the second
                    // request still runs in that case.
                    val serverDateTime =
                        jsonObject.optString("serverDateTimeYYYYMMDDTweentyFourHour")
                    // Chains the assignment request; touch and shimmer are left as they are for
                    // that request's callback to restore.
                    populateAssignmentListContents(serverDateTime!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure means the second request never runs, so this path must show
                    // the empty state and restore touch and shimmer itself.
                    checkEmpty(true)
                    touchEnable(requireActivity().getWindow())
                    hideShimmerEffect(binding.shimmerViewContainer)
                }
            } else {
                ProjectUtils.showLog(TAG, result)
                checkEmpty(true)
                touchEnable(requireActivity().getWindow())
                hideShimmerEffect(binding.shimmerViewContainer)
            }
        }
    }

    private fun populateAssignmentListContents(publishDate: String) {
        val networkCalls = NetworkCalls(requireContext())

        val headers = HashMap<String, String?>()
        // Admission and period come from NetworkCalls; together with the server date they select
        // which assignments the server returns.
        headers["admissionId"] = networkCalls.admissionId.toString()
        headers["periodId"] = networkCalls.periodId.toString()
        headers["publishDate"] = publishDate


        networkCalls.getResponseWithGetMethod(
            requireContext(),
            "${Flags.BASE_URL}rest/courseHomeWorkAssignment/getHWAssignmentByAdmissionIdAndPeriodId",
            false,
            headers
        ) { isSuccess: Boolean, result: String?, response: Any? ->
            touchEnable(requireActivity().getWindow())
            hideShimmerEffect(binding.shimmerViewContainer)
            if (isSuccess) {
                try {
                    val mainObject = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing, which lands in the catch below
                    // and shows the empty state.
                    val jsonArray = mainObject.getJSONArray("whatever")
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        assignmentList = ArrayList<AssignmentDto?>()

                        // The opt getters fall back to 0, empty string or false for missing fields
                        // instead of failing the whole list.
                        for (counter in 0..<jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(counter)

                            val id = jsonObject.optInt("id")
                            val lastDate = jsonObject.optLong("assignmentLastDate")
                            val publishDate = jsonObject.optLong("publishDate")
                            val courseName = jsonObject.optString("courseName")
                            val courseCode = jsonObject.optString("courseCode")
                            val assignmentName = jsonObject.optString("assignmentName")
                            val assignmentType = jsonObject.optString("assignmentType")
                            val hwonlineSubmission =
                                jsonObject.optBoolean("hwonlineSubmission")
                            val courseVariantCode = jsonObject.optString("courseVariantCode")
                            val facultyName = jsonObject.optString("facultyName")
                            val obj: AssignmentDto = AssignmentDto(
                                id, lastDate, publishDate,
                                courseName, courseCode, assignmentName,
                                assignmentType, hwonlineSubmission,
                                courseVariantCode, facultyName
                            )
                            assignmentList!!.add(obj)
                        }
                        // The sort is needed because generateMergedData only compares each item
                        // with its neighbour, so equal course names must be adjacent.
                        assignmentList!!.sortWith(AssignmentDto.sortByName)

                        generateMergedData(assignmentList!!)
                    } else {
                        checkEmpty(true)
                        firebaseEventLog("NOT_FOUND_HOMEWORK_ASSIGNMENT")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, result)
                hideShimmerEffect(binding.shimmerViewContainer)
            }
        }
    }

    // Groups consecutive assignments of the sorted list by course name
    private fun generateMergedData(assignmentDtoList: ArrayList<AssignmentDto?>) {
        // Cleared so that courses from an earlier load do not survive into this one.
        assignmentTempMap.clear()
        for (i in assignmentDtoList.indices) {
            // The first item always opens a new group under its course name.
            if (i == 0) {
                val dto = ArrayList<AssignmentDto?>()
                dto.add(assignmentDtoList.get(i))
                assignmentTempMap[assignmentDtoList[i]!!.getCourseName()] = dto
            } else {
                // Example: sorted names Algebra, Algebra, Biology. At i=1 the names match, so the
                // second Algebra is appended. At i=2 they differ, giving {Algebra: 2 items,
                // Biology: 1 item}. The match ignores case, but map keys use the exact name.
                if (assignmentDtoList[i - 1]!!.getCourseName().equals(
                        assignmentDtoList[i]!!.getCourseName(), ignoreCase = true
                    )
                ) {
                    if (assignmentTempMap.containsKey(assignmentDtoList[i]!!.getCourseName())) {
                        val tempAssignmentDtoList: ArrayList<AssignmentDto?> =
                            assignmentTempMap.get(assignmentDtoList[i]!!.getCourseName())!!
                        tempAssignmentDtoList.add(assignmentDtoList[i])
                        assignmentTempMap[assignmentDtoList[i]!!.getCourseName()] =
                            tempAssignmentDtoList
                    } else {
                        // Reached when the previous name matches only by case, so the exact-name
                        // key is not yet in the map.
                        val dto = ArrayList<AssignmentDto?>()
                        dto.add(assignmentDtoList[i]!!)
                        assignmentTempMap[assignmentDtoList[i]!!.getCourseName()] = dto
                    }
                } else {
                    // A name differing from its predecessor starts a fresh list, which replaces
                    // any entry already stored under that name.
                    val dto = ArrayList<AssignmentDto?>()
                    dto.add(assignmentDtoList[i])
                    assignmentTempMap[assignmentDtoList[i]!!.getCourseName()] = dto
                }
            }
        }

        // A new list object each time, so the adapter must be rebuilt below rather than just
        // notified.
        assignmentClubList = ArrayList<AssignmentClubDto>()
        for (key in assignmentTempMap.keys) {
            val dtoList = assignmentTempMap[key]
            val clubDto = AssignmentClubDto(key, dtoList)
            assignmentClubList.add(clubDto)
        }

        // A new adapter and click listener are attached on every load, bound to the list built
        // just above.
        assignmentCourseAdapter = AssignmentCourseAdapter(context, assignmentClubList)
        binding.includeRV.recyclerView.adapter = assignmentCourseAdapter
        assignmentCourseAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes assignmentClubList, the same list handed to the adapter, so
                // rows and click targets match.
                val assignmentClubDto: AssignmentClubDto? = assignmentClubList[position]
                val intent =
                    Intent(context, AssignmentCourseListActivity::class.java)
                // The receiving activity must read the group from the extra key "assignment_list".
                intent.putExtra("assignment_list", assignmentClubDto as Serializable?)
                startActivity(intent)
            }
        })
    }


    /**
     * Shows either the list or superStateView. INVISIBLE keeps the hidden view's layout space, and
     * the not-found title is set on every call, even when the list is shown.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = when (isEmpty) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
        binding.includeRV.superStateView.visibility = when (isEmpty) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        binding.includeRV.superStateView.setTitleText(translationManager.getAssignmentsNotFoundKey())
    }

    companion object {
        /**
         * Tag used for every log call in this fragment.
         */
        private const val TAG = "AssignmentCourseFragment"
    }
}
