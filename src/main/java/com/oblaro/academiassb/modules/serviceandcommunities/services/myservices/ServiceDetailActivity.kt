/*
 * Shows the details of one service passed in the intent as a serialized MyServiceDto under
 * "selected_data", with an edit icon shown only when the "isOptout" extra is true. It fills the
 * labels from the DTO, then requests the fee plan rule list for the DTO's feePlanId and shows the
 * value of the entry whose id matches the DTO's feePlanRuleId. The edit icon opens
 * EditServiceActivity with the same DTO. On resume, if AcademiaApp.dataUpdate is 0 or 1, the
 * screen finishes without clearing the flag, so the list screen beneath it handles the update.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ServiceDetailActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class ServiceDetailActivity : BaseActivity() {
    private val TAG = "ServiceDetailActivity"
    private lateinit var binding: ServiceDetailActivityBinding
    private lateinit var mContext: Context
    /**
     * Null until initialize reads the extra; the network callback later dereferences it with !!.
     */
    private var myServiceDto: MyServiceDto? = null
    private var title = ""
    private var isOptOut = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()      // for window insets for status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = ServiceDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_SERVICES_VIEW")
    }

    private fun initialize() {
        // From API 33 on, the typed getSerializableExtra overload is used; older versions use the
        // untyped overload and a cast. In both branches a missing extra throws instead of leaving
        // the field null.
        myServiceDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("selected_data", MyServiceDto::class.java)!!
        else
            intent.getSerializableExtra("selected_data") as MyServiceDto

        // The field's initial true is always overwritten here, with false used when the extra is
        // absent.
        isOptOut = intent.getBooleanExtra("isOptout", false)

        if (isOptOut) {
            binding.ivEdit.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            binding.ivEdit.visibility = View.INVISIBLE
        }

        myServiceDto?.apply {
            title = serviceName
            binding.tvServiceName.text = title
            binding.tvStartDate.text = DateUtil.getAcademiaDateFormatFromLongDate(
                startDate,
                mContext
            )
            binding.tvEndDate.text = DateUtil.getAcademiaDateFormatFromLongDate(endDate, mContext)
            binding.tvFeePlan.text = ProjectUtils.getCorrectedString(feePlan)
            binding.tvFeePlanStage.text = ProjectUtils.getCorrectedString(feePlanRuleStage)
            binding.tvAmount.text = "" + amountToBePaid
            val correctedRemark = ProjectUtils.getCorrectedString(remark)
            // An empty remark after correction shows "-" instead of a blank value.
            if (!correctedRemark.equals("", ignoreCase = true))
                binding.tvRemark.text = correctedRemark
            else
                binding.tvRemark.text = "-"
            // Starts the asynchronous lookup; the fee plan rule text is filled only when the
            // response arrives.
            populateFeePlan(feePlanId.toString())
        }

        binding.includeTB.groupToolbar.title = translationManager.serviceDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorServices,
            binding.includeTB.groupToolbar,
            binding.contentLayout,
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        binding.apply {
            tvServiceName1.text = translationManager.serviceNameKey
            tvStartDate1.text = translationManager.startDateKey
            tvEndDate1.text = translationManager.endDateKey
            tvFeePlan1.text = translationManager.feePlanKey
            tvFeePlanRule1.text = translationManager.feePlanRuleKey
            tvFeePlanStage1.text = translationManager.feePlanStageKey
            tvAmount1.text = translationManager.amountKey
            tvRemark1.text = translationManager.remarksKey
            // Combines the translated label with the user code stored in shared preferences, e.g.
            // "<label>: <code>".
            tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

            ivEdit.setOnClickListener {
                val intent = Intent(mContext, EditServiceActivity::class.java)
                // Passes the same DTO under the same key this screen reads it from.
                intent.putExtra("selected_data", myServiceDto)
                startActivity(intent)
            }
        }
        setupDefaultBackPressAction()
    }

    private fun populateFeePlan(feePlanId: String) {
        val networkCalls = NetworkCalls(mContext)
        val requestBody = HashMap<String, String>()
        // All parameters, including the paging values, are sent as strings in the request map.
        requestBody["feePlanId"] = feePlanId
        requestBody["page"] = "1"
        requestBody["start"] = "0"
        requestBody["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feePlanRule/findAllSequenceDetailsByFeePlanId",
            true,
            requestBody
        ) { status, message, result ->
            if (status) {
                try {
                    // Parse feePlanSequence list
                    val jsonObject = JSONObject(result.toString())
                    // If the key is missing, getJSONArray throws a JSONException, which the catch
                    // below logs, and the rule text stays as laid out.
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // populateFeePlan is only called from inside myServiceDto?.apply, so the field
                    // is already set when the callback runs.
                    val feePlanRuleId = myServiceDto!!.feePlanRuleId
                    for (i in 0 until jsonArray.length()) {
                        val _jsonObject = jsonArray.optJSONObject(i)
                        // optInt yields 0 when "id" is missing. For example, with feePlanRuleId 7
                        // and entries {id 3, value "A"} and {id 7, value "B"}, the text becomes
                        // "B" and the loop stops at index 1.
                        val id = _jsonObject.optInt("id")

                        if (id == feePlanRuleId) {
                            binding.tvFeePlanRule.text = _jsonObject.optString("value")
                            break
                        }
                    }

                } catch (e: Exception) {
                    // A parse failure is only printed; the screen keeps the rest of its data.
                    e.printStackTrace()
                }
            } else {
                // On a failed request only the message is logged, and the rule field keeps its
                // layout value.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish();
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The flag is left set, so after finishing, the list screen's onResume sees it, reloads
        // and resets it to -1.
        if (AcademiaApp.dataUpdate == 0 || AcademiaApp.dataUpdate == 1) {
            finish()
        }
    }

}
