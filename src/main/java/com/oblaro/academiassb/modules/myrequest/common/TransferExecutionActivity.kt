/*
 * Shows the execution details of a transfer request using values passed in the launching Intent,
 * then fills in the closure reason text from a server lookup. onCreate reads the extras into
 * fields first, so initialize() can format them into the views. Only then does
 * populateClosureReason() request the reason list, and its callback matches each entry's id
 * against closureReasonId. The toolbar menu either closes the screen or restarts the task at the
 * dashboard.
 */
package com.oblaro.academiassb.modules.myrequest.common

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TransferExecutionActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class TransferExecutionActivity : BaseActivity() {
    private lateinit var binding: TransferExecutionActivityBinding

    private lateinit var mContext: Context
    private val tag = "TransferExecutionActivity"
    /**
     * Extras that are absent keep these defaults: empty strings for the name and closure fields,
     * and null for the two dates, which initialize() renders as "-".
     */
    private var approverName = ""
    private var executionDate: String? = null
    private var effectiveTransferDate: String? = null
    private var closureReasonId = ""
    private var closureRemark = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = TransferExecutionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate")
        mContext = this@TransferExecutionActivity
        val intent = intent
        if (intent.hasExtra("approverName")) approverName =
            intent.getStringExtra("approverName")!!
        if (intent.hasExtra("executionDate")) executionDate =
            intent.getStringExtra("executionDate")!!
        // The effective transfer date row is made visible only when this extra is present.
        // Otherwise its visibility stays as the layout sets it.
        if (intent.hasExtra("effectiveTransferDate")) {
            binding.llEffectiveTransferDate.visibility = View.VISIBLE
            effectiveTransferDate = intent.getStringExtra("effectiveTransferDate")!!
        }
        if (intent.hasExtra("remark")) closureRemark =
            intent.getStringExtra("remark")!!
        if (intent.hasExtra("closureReasonId")) closureReasonId =
            intent.getStringExtra("closureReasonId")!!
        // Order matters: initialize() reads the fields filled above. The closure reason lookup
        // writes tvClosureReason only later, when the response arrives.
        initialize()
        populateClosureReason()
    }

    private fun initialize() {
        binding.includeTb.groupToolbar.title = translationManager.executionDetailsKey
        setSupportActionBar(binding.includeTb.groupToolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTb.groupToolbar,
            binding.relativeLayout
        )
        binding.tvClosureReason1.text = translationManager.getClosureReasonKey()
        binding.tvClosureRemark1.text = translationManager.getClosureRemarkKey()
        binding.tvUserName.text = mContext.getString(R.string.user_name) + " : " + approverName
        // Dates arrive as strings holding a long value. They are parsed with toLong() and
        // formatted by DateUtil for display.
        if (executionDate != null) {
            val date = DateUtil.getAcademiaDateFormatFromLongDate(executionDate!!.toLong(), mContext)
            binding.tvRequestExecuted.text = date
        } else {
            binding.tvRequestExecuted.text = "-"
        }
        // The literal text "null" is treated like a missing value, so an extra holding that word
        // shows "-" instead of reaching toLong().
        if (effectiveTransferDate != null && effectiveTransferDate != "null") {
            val date = DateUtil.getAcademiaDateFormatFromLongDate(
                effectiveTransferDate!!.toLong(), mContext
            )
            binding.tvEffectiveTransfer.text = date
        } else {
            binding.tvEffectiveTransfer.text = "-"
        }
        val mRemark1 = ProjectUtils.getCorrectedString(closureRemark)
        // An empty corrected remark leaves tvClosureRemark with whatever text it already has.
        if (mRemark1.isNotEmpty()) binding.tvClosureRemark.text = mRemark1
        setupDefaultBackPressAction()
    }

    private fun populateClosureReason() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The paging values are sent as request parameters, and the returned array is scanned in
        // full below.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/closureReason/findAll",
            false,
            params
        ) { success: Boolean, errMsg: String?, response: Any? ->
            hideProgressDialog()
            if (success) {
                try {
                    val `object` = JSONObject(response.toString())
                    // optJSONArray returns null when the key is missing. The !! then throws, and
                    // the catch below logs it, leaving the closure reason text unchanged.
                    val jsonArray = `object`.optJSONArray("whatever")!!
                    if (jsonArray.length() > 0) {
                        for (i in 0..<jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val id = jsonObject.optString("id")
                            val value = jsonObject.optString("value")
                            // Every entry is passed on, and checkCondition keeps only the one
                            // whose id equals closureReasonId.
                            checkCondition(id, value)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else ProjectUtils.showLog(tag, errMsg)
        }
    }

    /**
     * If several entries share the id, the last one in the array wins. If none match,
     * tvClosureReason keeps its earlier text.
     */
    private fun checkCondition(id: String, value: String) {
        if (id == closureReasonId) binding.tvClosureReason.text = value
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task before
            // the dashboard starts, so Back from the dashboard does not return here.
            R.id.dashboardMenu -> {
                val intent = Intent(
                    mContext,
                    DashboardActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            else -> {}
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }
}
