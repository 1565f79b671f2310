/*
 * Loads and shows the signed-in person's positive incidents, and opens a detail screen for
 * whichever one is tapped. onCreate sets up the toolbar, student id, list and swipe-to-refresh in
 * initialize, then calls populatePositiveContents to send a GET request. Its callback restores
 * touch, hides the shimmer, and either parses the "rows" array into showList or shows the empty
 * state. Each successful parse builds a new adapter over showList, and the click listener reads
 * from that same list. A refresh empties the list and runs the same load again.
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
import com.oblaro.academiassb.databinding.IncidentPositiveBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.PositiveIncidentAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class IncidentPositiveActivity : BaseActivity() {

    private val TAG = "IncidentPositiveActivity"

    //Bindings
    private lateinit var binding: IncidentPositiveBinding

    private lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays null until populatePositiveContents first runs. The refresh listener dereferences it
     * with !!, so onCreate must call populatePositiveContents before any swipe can happen.
     */
    private var showList: ArrayList<PositiveIncidentDto>? = null
    private var positiveIncidentAdapter: PositiveIncidentAdapter? = null
    /**
     * Gets a fresh list for every incident row, so each PositiveIncidentDto keeps its own
     * documents. This field only ends up holding the last row's list.
     */
    private var docList: ArrayList<DisciplinaryDocumentDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = IncidentPositiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this@IncidentPositiveActivity
        // initialize attaches the layout manager and refresh listener before the first load, so a
        // response can set the adapter on a list that is already configured.
        initialize()
        populatePositiveContents()
    }

    private fun initialize() {

        with(binding) {
            includeTB.groupToolbar.setTitle(translationManager.positiveIncidentKey);

            //Custom Toolbar
            setSupportActionBar(includeTB.groupToolbar)
            if (supportActionBar != null) {
                getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
            setCustomToolbarNavigationBarThemeColor(
                R.color.colorPrimary, includeTB.groupToolbar, relativeLayout
            )

            // Shows the translated label, a colon and the stored user code, for example "<label>:
            // 1234".
            tvStudentId.text =
                "${translationManager.stdIdKey}: ${sharedPrefrenceManager.getUserCodeFromKey()}"

            linearLayoutManager = LinearLayoutManager(mContext);
            with(binding.includeRV) {
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.isNestedScrollingEnabled = false
            }


            // Add a call to setup the default back press action
            setupDefaultBackPressAction()

            binding.includeRV.swipeContainer.setColorSchemeColors(
                ContextCompat.getColor(
                    mContext, R.color.colorPrimary
                )
            )
            // Clears the old rows and notifies the adapter so the list empties at once.
            // populatePositiveContents then gives showList a new ArrayList anyway.
            binding.includeRV.swipeContainer.setOnRefreshListener {

                firebaseEventLog("REFRESH")

                if (showList!!.isNotEmpty()) {
                    showList!!.clear()
                    positiveIncidentAdapter?.notifyDataSetChanged()
                }
                populatePositiveContents()
            }

            firebaseEventLog("POSITIVE_INCIDENTS")
        }

    }

    private fun populatePositiveContents() {

        // Input stays blocked until the request callback calls touchEnable, which it does on both
        // success and failure.
        touchDisable(window)
        //Show Shimmer Effect
        showShimmerEffect(binding.shimmerViewContainer)
        // Stops the swipe spinner straight away, so the shimmer is the only loading indicator.
        binding.includeRV.swipeContainer.isRefreshing = false

        val calls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["personId"] = calls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Each load starts from an empty list. The old adapter keeps its old list until
        // handlePositiveIncidentResponse attaches a new one.
        showList = ArrayList()


        val subPath = "${Flags.BASE_URL}rest/incident/findAllPositiveIncident"

        calls.getResponseWithGetMethod(
            mContext,
            subPath,
            false,
            params
        ) { responseStatus, resp, response ->
            touchEnable(window)
            //Hide Shimmer Effect
            hideShimmerEffect(binding.shimmerViewContainer)
            // On failure resp is logged and the empty state is shown. On success the response body
            // is passed to the parser.
            if (responseStatus) {
                handlePositiveIncidentResponse(response)
            } else {
                binding.includeRV.swipeContainer.isRefreshing = false
                checkEmpty(true)
                ProjectUtils.showLog(TAG, resp)
            }
        }

    }

    private fun handlePositiveIncidentResponse(response: String?) {
        try {
            // A null response turns into the text "null", which JSONObject rejects. A missing
            // "rows" array also throws. Both go to the catch block and show the empty state.
            val jsonObj = JSONObject(response.toString())
            val jsonArray = jsonObj.getJSONArray("rows")
            // With zero rows, the code shows the empty state and returns before any adapter is
            // created.
            if (jsonArray.length() > 0) {
                checkEmpty(false)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    // A non-object element makes optJSONObject return null. Assigning null to this
                    // non-null type throws, so the whole load falls back to the empty state.
                    val obj: JSONObject = jsonArray.optJSONObject(i)

                    // Incident Type
                    val incidentTypeObj = obj.optJSONObject("type");
                    // "type" is required: if it is missing, !! throws and no incidents are shown
                    // at all.
                    val incidentTypeName = incidentTypeObj!!.optString("value");

                    //Incident Details
                    val incidentDetails = obj.optString("incidentDetails");

                    //Honour Name
                    val honourName = obj.optString("honourName");

                    //Reported By
                    val reportedByUserName = obj.optString("reportedByUserName");

                    // optInt gives 0 when the key is missing. incidentDate below gives 0 the same
                    // way.
                    val reportedByUserId = obj.optInt("reportedByUserId");

                    //Remarks
                    val remarks = obj.optString("remarks");

                    //Incident Date
                    val incidentDate = obj.optLong("incidentDate");

                    // Category Of Incident
                    val categoryOfIncidentObj = obj.optJSONObject("categoryOfIncident");
                    // Category and rating stay null when their objects are missing, unlike the
                    // optString fields, which fall back to an empty string.
                    var categoryOfIncidentName: String?
                    if (categoryOfIncidentObj != null) {
                        categoryOfIncidentName = categoryOfIncidentObj.optString("value");
                    } else {
                        categoryOfIncidentName = null
                    }

                    // Rating
                    val ratingObj = obj.optJSONObject("incidentRating");
                    var ratingValue: String? = null
                    if (ratingObj != null) {
                        ratingValue = ratingObj.optString("value")
                    }

                    // No. of students Involved
                    val noOfStudents = obj.optInt("studentsInvolved").toString();

                    // Document attached
                    val docsArray = obj.optJSONArray("documents");
                    docList = ArrayList()
                    if (docsArray != null) {
                        if (docsArray.length() > 0) {
                            for (j in 0 until docsArray.length()) {
                                val docObj: JSONObject = docsArray.optJSONObject(j)
                                val dto = DisciplinaryDocumentDto(
                                    docObj.optString("id"),
                                    docObj.optString("name"),
                                    docObj.optString("path")
                                )
                                docList!!.add(dto)

                            }
                        }
                    }


                    val dto = PositiveIncidentDto(
                        categoryOfIncidentName,
                        incidentTypeName,
                        incidentDate,
                        incidentDetails,
                        honourName,
                        ratingValue,
                        noOfStudents,
                        reportedByUserName,
                        reportedByUserId,
                        remarks,
                        docList
                    )

                    // Keeps the incidents in the same order as the server's rows.
                    showList!!.add(dto)
                }
            } else {
                checkEmpty(true)
                return
            }


            // A new adapter is made on every successful load, wrapping the same showList instance
            // that the click handler indexes.
            positiveIncidentAdapter = PositiveIncidentAdapter(this@IncidentPositiveActivity, showList)
            binding.includeRV.recyclerView.adapter = positiveIncidentAdapter

            // on Item Clicked
            positiveIncidentAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The position comes from the adapter, which is backed by showList, so the two
                    // stay in step.
                    val selectedData: PositiveIncidentDto = showList!![position]
                    val intent = Intent(mContext, PositiveIncidentDetailsActivity::class.java)
                    // The detail screen gets the whole DTO under the key "selected_data".
                    intent.putExtra("selected_data", selectedData)
                    startActivity(intent)
                }
            })


        } catch (e: Exception) {
            // Rows added before the failure stay in showList, but no new adapter is attached, so
            // the screen shows the empty state instead.
            binding.includeRV.swipeContainer.isRefreshing = false
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            checkEmpty(true)
        }
    }

    private fun checkEmpty(bool: Boolean) {
        // true hides the list and shows the state view. INVISIBLE keeps each view's layout space
        // rather than removing it.
        binding.includeRV.recyclerView.visibility = if (bool) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (bool) View.VISIBLE else View.INVISIBLE
        // The not-found title is set on every call, even when the list is being shown.
        binding.includeRV.superStateView.titleText =
            translationManager.positiveIncidentsNotFoundKey
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // Starts the dashboard as the root of a new task and clears the existing back
                // stack. finish then closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        // Returns the superclass result even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

}
