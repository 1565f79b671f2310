/*
 * Loads disciplinary actions for the person id held by NetworkCalls from the gridData endpoint.
 * Each returned row becomes a DisciplinaryActionDto carrying its own documents, and the rows are
 * shown in a list that opens a details screen on tap. onViewCreated sets up the context,
 * preferences and analytics, then initialize configures the list and pull-to-refresh before
 * populateMisconductContent makes the first request. While a request runs, touch is blocked and a
 * shimmer is shown; the callback undoes both, then either fills a new adapter or shows the empty
 * state. showList is shared by the adapter and the click handler, and each load replaces it.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.fragments

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DisciplinaryMisconductFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.MisconductDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryActionAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class MisconductFragment : BaseFragment() {
    private var binding: DisciplinaryMisconductFragmentBinding? = null
    /**
     * Backs both the adapter and the item clicks. Click positions from the adapter index into it,
     * so it must stay the same list that was given to the current adapter.
     */
    var showList: ArrayList<DisciplinaryActionDto>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    var mContext: Context? = null
    private var disciplinaryActionAdapter: DisciplinaryActionAdapter? = null
    private val TAG: String = "MisconductFragment"
    /**
     * Rebuilt for every row during parsing, so each DTO holds its own documents list.
     */
    private var  disciplinaryDocList : ArrayList<DisciplinaryDocumentDto>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DisciplinaryMisconductFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")

        mContext = activity
        // These are assigned before initialize and the first load, which use them for the shimmer,
        // the student code and event logging.
        baseActivity = BaseActivity()
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        initialize()
        populateMisconductContent()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        )
        //firebase event
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // Empties the list the current adapter shows and notifies the adapter, so old rows
            // disappear while the reload runs. populateMisconductContent then replaces showList
            // with a fresh list.
            if (showList!!.isNotEmpty()) { showList!!.clear(); disciplinaryActionAdapter?.notifyDataSetChanged() }
            populateMisconductContent()
        }

        //firebase event
        firebaseEventLog("MISCONDUCTS")
    }

    private fun populateMisconductContent() {
        val screenWindow = requireActivity().window
        // Blocks touches on the whole window until the callback re-enables them, so the list
        // cannot be tapped mid-load.
        touchDisable(screenWindow)
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull-to-refresh spinner, since the shimmer now marks the load.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        var params = HashMap<String, String>()
        // All query values are strings. The person id comes from NetworkCalls, and the paging
        // values are fixed.
        params["personId"] = calls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        showList = ArrayList<DisciplinaryActionDto>()
        val baseUrl = "${Flags.BASE_URL}rest/disciplinaryAction/gridData"

        calls.getResponseWithGetMethod(
            mContext,
            baseUrl.toString(),
            false,
            params
        ) { isResponse: Boolean, result: String?, jsonArrayresponse: String? ->
            touchEnable(screenWindow)
            // Touch is restored and the shimmer hidden before any parsing, so every outcome below
            // leaves the screen usable.
            hideShimmerEffect(binding!!.shimmerViewContainer)

            if (isResponse) {
                try {
                    // Reads the rows array from the body in jsonArrayresponse. A null body becomes
                    // the text "null", which fails to parse and lands in the catch; a missing rows
                    // key does the same.
                    val jsonArray = JSONObject(jsonArrayresponse.toString()).getJSONArray("rows")
                    // An empty rows array shows the empty state instead of building an adapter.
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)

                        for (k in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(k)

                            val objIncidentType = jsonObject.optJSONObject("incidentType")
                            // A row without incidentType or reportedByUser makes these !! throw.
                            // The catch then turns the whole load into the empty state.
                            val incidentTypeValue = objIncidentType!!.optString("value")
                            val incidentDetails = jsonObject.optString("details")

                            val objReportedByUser = jsonObject.optJSONObject("reportedByUser")
                            val reportingTeacherCode = objReportedByUser!!.optString("code")
                            val reportingTeacherValue = objReportedByUser.optString("value")
                            val actionReportedBy = jsonObject.optString("reportedByUserName")
                            val actionTaken = jsonObject.optString("actionTaken")
                            val remarks = jsonObject.optString("remarks")
                            // optLong yields 0 for a missing or non-numeric date.
                            val actionTakenDate = jsonObject.optLong("dateOfAction")
                            val incidentDate = jsonObject.optLong("incidentDate")
                            val objArray = jsonObject.optJSONArray("disciplinaryActionDetails")
                            // The count is the number of entries in disciplinaryActionDetails, as
                            // text; three entries give "3".
                            val actionTakenCount = objArray!!.length().toString()

                            // Retrieve the JSON array of document objects
                            val documentsJsonArray = jsonObject.optJSONArray("documents")
                            disciplinaryDocList = ArrayList()
                            // A missing or empty documents array leaves the row with an empty list
                            // rather than null.
                            if (documentsJsonArray != null && documentsJsonArray.length() > 0) {
                                for (x in 0 until documentsJsonArray.length()) {
                                    val nObj = documentsJsonArray.optJSONObject(x)
                                    val documentId = nObj.optString("id")
                                    val documentName = nObj.optString("name")
                                    val documentPath = nObj.optString("path")
                                    disciplinaryDocList!!.add(DisciplinaryDocumentDto(documentId, documentName, documentPath))
                                }
                            }

                            val obj = DisciplinaryActionDto(
                                incidentTypeValue,
                                incidentDetails,
                                actionReportedBy,
                                actionTaken,
                                remarks,
                                actionTakenDate,
                                incidentDate,
                                reportingTeacherCode,
                                reportingTeacherValue,
                                actionTakenCount,
                                disciplinaryDocList!!,
                            )

                            showList!!.add(obj)
                        }

                        //set adapter on ui
                        disciplinaryActionAdapter = DisciplinaryActionAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = disciplinaryActionAdapter

                        //OnAdapter Item click
                        disciplinaryActionAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                val selectedItem = showList!![position]

                                val intent = Intent(mContext, MisconductDetailsActivity::class.java)
                                // The cast requires DisciplinaryActionDto to be Serializable. The
                                // details activity receives the item under the selected_data key.
                                intent.putExtra("selected_data", selectedItem as Serializable)
                                startActivity(intent)
                            }
                        })
                    } else {
                        checkEmpty(true)
                    }

                }  catch (e: Exception) {
                    // Any parse error, including the !! checks above, stops the spinner, logs the
                    // message and shows the empty state.
                    binding!!.includeRV.swipeContainer.isRefreshing = false
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "${e.message}")
                    checkEmpty(true)
                }

            } else {
                binding!!.includeRV.swipeContainer.isRefreshing = false
                checkEmpty(true)
                // Logs the result text returned with the failed request.
                ProjectUtils.showLog(TAG, result)
            }
        }

    }

    /**
     * Toggles between the list and the empty-state view. INVISIBLE keeps each view's layout space,
     * and the empty view's title is the translated misconduct message.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility= View.INVISIBLE
            binding!!.includeRV.superStateView.visibility= View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.misconductErrorKey)
        } else {
            binding!!.includeRV.recyclerView.visibility= View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
