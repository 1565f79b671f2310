/*
 * Lists the fee payers for the person id kept in shared preferences, builds a FeePayerDto from
 * each returned row, sorts them and shows them in a RecyclerView, with an empty-state view when
 * there are none. populateFeePayerContent runs from onCreate, from swipe refresh, and from
 * onResume when AcademiaApp.isUpdate is set. It blocks touches and shows a shimmer until the reply
 * is handled, then showList builds a new adapter. feePayerList is replaced on each load, and the
 * row click listener reads it to pass the tapped payer to FeePayerDetailActivity.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeePayerListBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.FeePayerAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Lists the fee payers of the student's person from feePayerDetail/person/gridData, newest first.
 * A row opens FeePayerDetailActivity and the add button AddFeePayerActivity.
 */
class FeePayerListActivity : BaseActivity() {

    private lateinit var binding: FeePayerListBinding
    private lateinit var mContext: Context
    /**
     * Replaced on every load; the adapter and the click listener built in showList both use the
     * list that is current at the time they read it.
     */
    private var feePayerList = ArrayList<FeePayerDto>()
    private val TAG = "FeePayerListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeePayerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateFeePayerContent()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.feePayerDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener { populateFeePayerContent() }
        binding.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, AddFeePayerActivity::class.java))
            firebaseEventLog("FEE_PAYER_ADD")
        }
        ProjectUtils.showHideFloating(binding.includeRV.recyclerView, binding.ivAdd)
        setupDefaultBackPressAction()
        firebaseEventLog("FEE_PAYERS")
    }

    private fun populateFeePayerContent() {
        // Touches stay blocked and the shimmer stays visible until the coroutine reaches
        // touchEnable, which runs after the try/catch on both success and failure.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped at once, because the shimmer shows the loading state
        // instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val params = HashMap<String, String>()
        params["personId"] = sharedPrefrenceManager.personIDFromKey.toString()
        params["page"] = "1"
        params["start"] = "0"
        // The same page, start and limit values are sent as on the other profile list screens.
        params["limit"] = "-1"
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getFeePayerListMethod(getToken(), params)
                }
                // Reset before the response is checked, so an unsuccessful reply shows the empty
                // state instead of stale rows. If the call throws, this line is skipped and the
                // earlier list stays.
                feePayerList = ArrayList()
                if (response.isSuccessful && response.body() != null) {
                    // The body is turned into a string and parsed with org.json. It must be an
                    // object with a "rows" array; if that array is missing, a JSONException is
                    // thrown and caught below, and the list stays empty.
                    val rows = JSONObject(response.body().toString()).getJSONArray("rows")
                    for (i in 0 until rows.length()) {
                        val row = rows.optJSONObject(i)
                        feePayerList.add(
                            FeePayerDto(
                                row.optInt("id"),
                                ProjectUtils.getCorrectedString(row.optString("salutation")),
                                ProjectUtils.getCorrectedString(row.optString("payerType")),
                                ProjectUtils.getCorrectedString(row.optString("payerName")),
                                ProjectUtils.getCorrectedString(row.optString("workTelephone")),
                                ProjectUtils.getCorrectedString(row.optString("mobileNumber")),
                                ProjectUtils.getCorrectedString(row.optString("emailWork")),
                                ProjectUtils.getCorrectedString(row.optString("emailHome")),
                                row.optBoolean("feePayerConsentToCreditCheck"),
                                ProjectUtils.getCorrectedString(row.optString("address"))
                            )
                        )
                    }
                    // Sorted with FeePayerDto.sortByLatest only after the rows parse, so the order
                    // the adapter shows is the comparator's, not the server's.
                    feePayerList.sortWith(FeePayerDto.sortByLatest)
                } else {
                    // Only the HTTP status code is logged; the user sees the empty state.
                    ProjectUtils.showLog(TAG, "API Error: ${response.code()}")
                }
            } catch (e: Exception) {
                ProjectUtils.showLog(TAG, e.message)
            }
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            showList()
        }
    }

    private fun showList() {
        val isEmpty = feePayerList.isEmpty()
        // Exactly one of the list and the empty-state view is visible at a time.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.feePayerDetailsAreNotAvailableAtTheMomentKey)
        // A new adapter is built on every load instead of updating the old one.
        val adapter = FeePayerAdapter(mContext, feePayerList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val intent = Intent(mContext, FeePayerDetailActivity::class.java)
                // The DTO goes as a Serializable extra under "selected_data", the key
                // FeePayerDetailActivity reads.
                intent.putExtra("selected_data", feePayerList[position])
                startActivity(intent)
            }
        })
        binding.includeRV.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Set by AddFeePayerActivity after a fee payer is created.
        if (AcademiaApp.isUpdate) {
            populateFeePayerContent()
        }
        // The flag is cleared on every resume, whether or not it was set, so one add causes one
        // reload.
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
        // The menu handling for both items matches FeePayerDetailActivity, and the result comes
        // from super.
        return super.onOptionsItemSelected(item)
    }
}
