/*
 * Lists the person's medical conditions, fetched through NetworkCalls with a GET, in a
 * RecyclerView, with an empty-state view when there are none. populateMedicalConditionContent runs
 * from onCreate, from swipe refresh, and from onResume when AcademiaApp.isUpdate is set. It blocks
 * touches and shows a shimmer until the callback runs. The callback parses each row into a
 * MedicalConditionDto, replaces medicalConditionList, switches the visibility and sets a new
 * adapter. The person id comes from NetworkCalls.personId, and the rows are shown in the order the
 * server sends them.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions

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
import com.oblaro.academiassb.databinding.MedicalConditionActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.adapters.MedicalConditionAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.models.MedicalConditionDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the student's medical conditions from medicalHistory/gridData. The add button opens
 * MedicalConditionUploadActivity, and the list reloads when one has been added.
 */
class MedicalConditionActivity : BaseActivity() {

    private lateinit var binding: MedicalConditionActivityBinding
    private lateinit var mContext: Context
    /**
     * Replaced inside each load's callback, before parsing starts.
     */
    private var medicalConditionList = ArrayList<MedicalConditionDto>()
    private val TAG = "MedicalConditionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MedicalConditionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateMedicalConditionContent()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.medicalConditionsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener { populateMedicalConditionContent() }
        binding.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, MedicalConditionUploadActivity::class.java))
            firebaseEventLog("MEDICAL_CONDITION_ADD")
        }
        ProjectUtils.showHideFloating(binding.includeRV.recyclerView, binding.ivAdd)
        setupDefaultBackPressAction()
        firebaseEventLog("MEDICAL_CONDITIONS")
    }

    private fun populateMedicalConditionContent() {
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        binding.includeRV.swipeContainer.isRefreshing = false
        // A new NetworkCalls is made for each load, and its personId supplies the person filter.
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["personId"] = networkCalls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.MEDICAL_CONDITION_LIST_METHOD, false, params
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            // Reset before parsing, so a failed call shows the empty state. If a row fails
            // part-way, the rows already added stay, because the try wraps the whole loop.
            medicalConditionList = ArrayList()
            if (success) {
                try {
                    // The response string must be an object with a "rows" array; a missing array
                    // throws and is caught below.
                    val rows = JSONObject(response).getJSONArray("rows")
                    for (i in 0 until rows.length()) {
                        val row = rows.optJSONObject(i)
                        medicalConditionList.add(
                            MedicalConditionDto(
                                row.optLong("since"),
                                row.optJSONObject("conditionType")?.optString("value"),
                                row.optString("consultingDoctor"),
                                row.optString("doctorTelephoneCountryCode"),
                                row.optString("doctorTelephoneNo"),
                                row.optString("medicalCondition"),
                                row.optString("precaution")
                            )
                        )
                    }
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            val isEmpty = medicalConditionList.isEmpty()
            // Exactly one of the list and the empty-state view is visible.
            binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.medicalConditionsAreNotAvailableAtTheMomentKey)
            // A new adapter is set on every load, including an empty one, so old rows never stay
            // on screen.
            binding.includeRV.recyclerView.adapter = MedicalConditionAdapter(mContext, medicalConditionList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by MedicalConditionUploadActivity after a condition is added.
        if (AcademiaApp.isUpdate) {
            populateMedicalConditionContent()
        }
        // Cleared on every resume, so one added condition causes one reload.
        AcademiaApp.isUpdate = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
