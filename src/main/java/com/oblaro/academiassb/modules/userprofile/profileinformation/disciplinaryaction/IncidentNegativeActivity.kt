/*
 * Shows the logged-in student's negative disciplinary incidents in a pull-to-refresh list.
 * onCreate sets up the toolbar, list and refresh handler, then starts the first load. Each load
 * blocks touches and shows a shimmer until the GET callback runs. A successful response is parsed
 * from its "rows" array into incident records, each with its attached documents, and the records
 * feed a new adapter. Tapping a row opens a details screen with that record, while an empty array,
 * failed call or parse error shows the empty-state view instead.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.IncidentNegativeBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.NegativeIncidentAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class IncidentNegativeActivity : BaseActivity() {

    private lateinit var binding: IncidentNegativeBinding
    private val TAG = "IncidentNegativeActivity"
    /**
     * A fresh list is assigned at the start of every load, before the request is sent. The refresh
     * listener and the row click handler both dereference it with !!, so they rely on onCreate's
     * first load having run.
     */
    private var showList: ArrayList<NegativeIncidentDto>? = null
    private lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var negativeIncidentAdapter: NegativeIncidentAdapter? = null
    /**
     * Reassigned once per parsed incident, so each incident keeps its own document list. After
     * parsing, the field still points at the last incident's list.
     */
    private var docList: ArrayList<DisciplinaryDocumentDto>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = IncidentNegativeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // Runs after initialize so the layout manager is already attached when the response
        // installs an adapter.
        populateNegativeContents()
    }

    private fun initialize() {

        val toolbar = binding.includeTB.groupToolbar
        toolbar.title = getTranslationManager().getNegativeIncidentKey()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, toolbar, binding.relativeLayout)
        // Combines the translated key and the stored user code, giving text of the form "<key>:
        // <code>".
        binding.tvStudentId.text = "${getTranslationManager().getStdIdKey()}: ${getSharedPrefrenceManager().getUserCodeFromKey()}"

        linearLayoutManager = LinearLayoutManager(mContext)
        val recyclerView = binding.includeRV.recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        setupDefaultBackPressAction()

        // Setting pull-to-refresh layout
        val swipeContainer = binding.includeRV.swipeContainer
        swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Empties the visible rows right away. populateNegativeContents then replaces showList
            // with a new list, which the response fills.
            if (showList!!.isNotEmpty()) { showList!!.clear(); negativeIncidentAdapter?.notifyDataSetChanged() }
            populateNegativeContents()
        }
    }

    // function to call webservice and get student negative incidents
    private fun populateNegativeContents() {
        val window = window
        // Input stays blocked until the callback calls touchEnable, which it does on both the
        // success and the failure path.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // Stops the swipe spinner immediately, because the shimmer shows progress for the rest of
        // the load.
        binding.includeRV.swipeContainer.isRefreshing = false

        NetworkCalls(mContext).apply {
            val params = HashMap<String, String>()
            params["personId"] = personId.toString()
            params["page"] = "1"
            params["start"] = "0"
            params["limit"] = "-1"

            // Starts from an empty list so that parsing appends only this response's rows.
            showList = ArrayList()
            getResponseWithGetMethod(this@IncidentNegativeActivity.mContext, "${Flags.BASE_URL}rest/incident/findAllNegativeIncident", false, params) { success, msg, result ->
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                if (success) {
                    handleNegativeIncidentResponse(result)
                } else {
                    checkEmpty(true)
                    ProjectUtils.showLog(this@IncidentNegativeActivity.TAG, msg)
                }
            }
        }
    }

    // function to handle webservice response
    private fun handleNegativeIncidentResponse(result: String?) {
        try {
            // A null result becomes the text "null", which is not a JSON object and throws. A
            // missing "rows" key also throws. Both cases land in the catch block and show the
            // empty state.
            val jsonObject = JSONObject(result.toString())
            val jsonArray = jsonObject.getJSONArray("rows")
            if (jsonArray.length() > 0) {
                checkEmpty(false)
                for (i in 0..<jsonArray.length()) {
                    val objMain = jsonArray.optJSONObject(i)
                    // A missing "type" object makes the !! throw, and the catch block then shows
                    // the whole list as empty. The opt* calls on the following lines fall back to
                    // "", 0 or 0L for missing fields.
                    val type = objMain.optJSONObject("type")!!.optString("value")
                    val incidentDate = objMain.optLong("incidentDate")
                    val actionDate = objMain.optLong("dateOfAction")
                    val incidentDetails = objMain.optString("incidentDetails")
                    val reportedBy = objMain.optString("reportedByUserName")
                    val reportedById = objMain.optInt("reportedByUserId")
                    val actionTaken = objMain.optString("actionTaken")
                    val remarks = objMain.optString("remarks")
                    // Stays null when "incidentRating" is absent, because of the safe call.
                    val incidentRating = objMain.optJSONObject("incidentRating")?.optString("value")
                    // Converts the count to text, so 3 becomes "3" and a missing value becomes
                    // "0".
                    val studentsInvolved = objMain.optInt("studentsInvolved").toString()
                    val documentsArray = objMain.optJSONArray("documents")
                    docList = ArrayList()
                    // An absent or empty "documents" array leaves the incident with an empty,
                    // non-null list.
                    if (documentsArray != null && documentsArray.length() > 0) {
                        for (j in 0..<documentsArray.length()) {
                            val documentObj = documentsArray.optJSONObject(j)
                            val id = documentObj.optString("id")
                            val name = documentObj.optString("name")
                            val path = documentObj.optString("path")
                            docList!!.add(DisciplinaryDocumentDto(id,name,path))
                        }
                    }

                    val data = NegativeIncidentDto(
                        incidentType = type,
                        incidentDate = incidentDate,
                        dateOfAction = actionDate,
                        reporterUserId = reportedById,
                        reporterUserName = reportedBy,
                        actionTaken = actionTaken,
                        remarks = remarks,
                        rating = incidentRating,
                        incidentDetails = incidentDetails,
                        studentInvolve = studentsInvolved,
                        incidentDocumentDtos = docList,
                    )
                    showList!!.add(data)
                }

                // A new adapter is built on every load and wraps the same showList instance that
                // the click handler reads.
                negativeIncidentAdapter = NegativeIncidentAdapter(mContext, showList)
                binding.includeRV.recyclerView.adapter = negativeIncidentAdapter
                negativeIncidentAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // The position indexes showList directly. This is valid because the
                        // adapter was built from that same list.
                        val selectedData = showList!![position]
                        val intent = Intent(mContext, NegativeIncidentDetailsActivity::class.java)
                        intent.putExtra("selected_data", selectedData)
                        startActivity(intent)
                    }
                })

            } else {
                // A response whose "rows" array is empty is treated the same as a failed call.
                checkEmpty(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            checkEmpty(true)
        }
    }

    /**
     * Keeps the list and the empty-state view mutually exclusive, using INVISIBLE rather than GONE
     * so the layout space is preserved. The translated title is reapplied on every call.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(getTranslationManager().getNegativeIncidentsNotFoundKey())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // Starts the dashboard as the root of a new task, clearing the existing back stack
                // before this screen finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The superclass still receives every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }
}
