/*
 * Shows one student's session diary grouped by course. When the view is created, it sends a GET
 * request for the daily log or session report and parses each returned row, with its attached
 * documents, into a SessionDiaryDto. It sorts the rows and merges neighbouring rows that share a
 * course into SessionDiaryClubDto groups, then puts those groups in a new
 * SessionDiaryCourseAdapter. Pull-to-refresh clears the shown groups and runs the same request
 * again. checkEmpty switches between the list and the error state view after every response.
 */
package com.oblaro.academiassb.modules.assignments.fragments

import com.oblaro.academiassb.utils.Flags
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FragmentSessionDiaryCourseBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.modules.assignments.sessiondiary.adapters.SessionDiaryCourseAdapter
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Collections
import org.json.JSONObject

class SessionDiaryCourseFragment : BaseFragment() {
    private lateinit var binding: FragmentSessionDiaryCourseBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    var sessionDiaryCourseAdapter: SessionDiaryCourseAdapter? = null
    var sessionDiaryList: ArrayList<SessionDiaryDto>? = null
    var sessionDocumentList: ArrayList<SessionDocumentDto>? = null
    /**
     * Holds the groups the adapter shows; generateMergedData replaces the whole reference on each
     * load, and refresh empties it first.
     */
    var sessionDiaryClubList: ArrayList<SessionDiaryClubDto> = ArrayList()
    /**
     * Maps a course string to its diary rows; it is cleared at the start of every merge, so groups
     * from an earlier load never carry over.
     */
    var sessionDiaryTempMap: HashMap<String, ArrayList<SessionDiaryDto>> = HashMap()

    companion object {
        private const val TAG = "SessionDiaryCourseFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ProjectUtils.showLog(TAG, "onCreateView start")
        // Uses the fragment's own layoutInflater and no container, so the root is not attached
        // here; the fragment manager attaches it.
        binding = FragmentSessionDiaryCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated start")
        initialize()
        // Runs after initialize because the request's callback relies on the layout manager and
        // refresh colours being set on binding.
        populateCourseSessionList()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(), R.color.colorPrimary
            )
        )
        // Clearing and notifying the current adapter empties the screen before the new request, so
        // stale groups are not shown while it loads.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            if (!sessionDiaryClubList.isEmpty())
                sessionDiaryClubList.clear()
            sessionDiaryCourseAdapter?.notifyDataSetChanged()

            firebaseEventLog("REFRESH")
            populateCourseSessionList()
        }
        firebaseEventLog("HOMEWORK_ASSIGNMENT")
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
    }


    private fun populateCourseSessionList() {
        touchDisable(requireActivity().window)
        showShimmerEffect(binding.shimmerViewContainer)
        // Stops the swipe spinner at once; the shimmer is the only loading cue until the callback
        // hides it.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networCalls = NetworkCalls(context)
        val hashMap = HashMap<String, String>()
        hashMap["programId"] = networCalls.programId.toString()
        hashMap["batchId"] = networCalls.batchId.toString()
        hashMap["periodId"] = networCalls.periodId.toString()
        hashMap["portalId"] = networCalls.portalId.toString()
        hashMap["academyLocationId"] = networCalls.academyLocationId.toString()
        hashMap["studentIds"] = networCalls.studentId.toString()
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networCalls.getResponseWithGetMethod(
            context, "${Flags.BASE_URL}rest/courseCoveragePlan/getDailyLogOrSessionReport", false, hashMap
        ) { isSuccess: Boolean, message: String, string: String? ->
            if (!isAdded || view == null) return@getResponseWithGetMethod
            touchEnable(requireActivity().window)
            hideShimmerEffect(binding.shimmerViewContainer)
            if (isSuccess) {
                try {
                    // A body that is not a JSON object throws and lands in the catch, which shows
                    // the empty state; a missing or non-array "rows" gives null and takes the else
                    // branch.
                    val jsonArray = JSONObject(string).optJSONArray("rows")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        checkEmpty(false)
                        // A new list on each response, so rows from an earlier load are dropped.
                        sessionDiaryList = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val jSONObjectSector = jsonArray.optJSONObject(i)
                            val id = jSONObjectSector.optInt("id")
                            val dateLong = jSONObjectSector.optLong("date_long")
                            val fromSlotLong = jSONObjectSector.optLong("fromSlot_long")
                            val toSlotLong = jSONObjectSector.optLong("toSlot_long")
                            val date = jSONObjectSector.optString("date")
                            val sessionNo = jSONObjectSector.optString("sessionNo")
                            val topic = jSONObjectSector.optString("topic")
                            val division = jSONObjectSector.optString("course")
                            val faculty = jSONObjectSector.optString("facultyName")
                            val courseVariant = jSONObjectSector.optString("courseVariant")
                            val msgs = jSONObjectSector.optJSONArray("documents")

                            // Each row gets its own document list, so the list passed into one
                            // SessionDiaryDto is not shared with the next row.
                            sessionDocumentList = ArrayList()
                            var j = 0
                            // A row without a "documents" array keeps an empty document list.
                            while (msgs != null && j < msgs.length()) {
                                val jSONObjectmsg = msgs.optJSONObject(j)
                                val code = jSONObjectmsg.optString("code")
                                val value = jSONObjectmsg.optString("value")
                                val secondValue = jSONObjectmsg.optString("secondValue")
                                val messages = SessionDocumentDto(
                                    code, value, secondValue
                                )
                                sessionDocumentList!!.add(messages)
                                j++
                            }

                            val diaryModel = SessionDiaryDto(
                                id,
                                dateLong,
                                fromSlotLong,
                                toSlotLong,
                                date,
                                sessionNo,
                                topic,
                                division,
                                faculty,
                                courseVariant,
                                sessionDocumentList
                            )
                            sessionDiaryList!!.add(diaryModel)
                        }
                        // Grouping only compares each row with the row before it, so this sort
                        // decides which rows end up together.
                        Collections.sort(sessionDiaryList!!, SessionDiaryDto.sortByName)
                        // The sessionDiaryList!! above holds the list just built, so this cast
                        // never fails.
                        generateMergedData(sessionDiaryList as ArrayList<SessionDiaryDto>)
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Walks the sorted rows once. Row 0 always starts a group. A row whose course matches the
     * previous one, ignoring case, joins that course's list. Any other row starts a fresh list
     * under its own course key. Example: courses [A, A, B] give {A: [row0, row1], B: [row2]}.
     */
    private fun generateMergedData(sessionDiaryList: ArrayList<SessionDiaryDto>) {
        sessionDiaryTempMap.clear()
        for (i in sessionDiaryList.indices) {
            if (i == 0) {
                val tempArrayList: ArrayList<SessionDiaryDto> = ArrayList()
                tempArrayList.add(sessionDiaryList[i])
                sessionDiaryTempMap[sessionDiaryList[i].course] = tempArrayList
            } else if (sessionDiaryList[i - 1].course.equals(
                    sessionDiaryList[i].course,
                    true
                )
            ) {
                // The match with the previous row ignores case, but map keys do not; "Math"
                // followed by "MATH" finds no "MATH" key, so the else branch starts a new group
                // under "MATH".
                if (sessionDiaryTempMap.containsKey(sessionDiaryList[i].course)) {
                    val tempArrayList1 = sessionDiaryTempMap[sessionDiaryList[i].course]
                    tempArrayList1!!.add(sessionDiaryList[i])
                    sessionDiaryTempMap[sessionDiaryList[i].course] = tempArrayList1
                } else {
                    val tempArrayList1: ArrayList<SessionDiaryDto> = ArrayList()
                    tempArrayList1.add(sessionDiaryList[i])
                    sessionDiaryTempMap[sessionDiaryList[i].course] = tempArrayList1
                }
            } else {
                // A fresh list is put under the key even if that course already had one, so equal
                // courses must be adjacent after sorting to stay in one group.
                val tempArrayList1: ArrayList<SessionDiaryDto> = ArrayList()
                tempArrayList1.add(sessionDiaryList[i])
                sessionDiaryTempMap[sessionDiaryList[i].course] = tempArrayList1
            }
        }
        // HashMap iteration order is not defined, so the order of groups on screen need not follow
        // the sorted row order.
        val keySet: Set<String> = sessionDiaryTempMap.keys
        val sessionDiaryClubDataModel: ArrayList<SessionDiaryClubDto> = ArrayList()
        for (key in keySet) {
            val sessionDiaryList1 = sessionDiaryTempMap[key]
            sessionDiaryClubDataModel.add(
                SessionDiaryClubDto(
                    key, sessionDiaryList1
                )
            )
        }
        sessionDiaryClubList = sessionDiaryClubDataModel
        // A new adapter is built on every load rather than updating the old one, and it is bound
        // to the list reference assigned just above.
        sessionDiaryCourseAdapter = SessionDiaryCourseAdapter(context, sessionDiaryClubList)
        binding.includeRV.recyclerView.adapter = sessionDiaryCourseAdapter
    }


    /**
     * Called with true for an empty rows array, a parse exception or a failed request; called with
     * false only once rows are present.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {// => empty list
            // INVISIBLE rather than GONE keeps the list's space in the layout while the state view
            // shows the translated error title.
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.sessionDiaryErrorKey)
        } else {// => recyclerview populated list
            // Shown before parsing finishes, so if a row later throws, the catch calls this again
            // with true.
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
