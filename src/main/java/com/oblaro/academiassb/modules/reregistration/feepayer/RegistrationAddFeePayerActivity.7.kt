package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Picks a bank and then one of its branches; the branch list is loaded only after a bank is
 * chosen.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {

    internal lateinit var binding: RegistrationAddFeePayerActivityBinding
    internal lateinit var mContext: Context
    private val TAG: String = RegistrationAddFeePayerActivity::class.java.simpleName

    private var getBankId = 0
    private var bankId: String = ""
    private var bankNameList = arrayListOf<ParentDto>()
    private var bankNameAdapter: ParentAdapter? = null
    private var getBankId1: Int = 0

    private var getBranchCode = 0
    private var branchCode: String = ""
    private var branchCodeList = arrayListOf<ParentDto>()
    private var branchCodeAdapter: ParentAdapter? = null
    private var getBranchCode1: Int = 0

    private fun populateBankListContent() {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()

        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://regression2.school.example/rest/bankDrawOnMaster/findAll", false, map
        ) { isSuccess, whichVolleyUtil, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // A response without this array throws and falls into the catch below.
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // To Set the Default Spinner and also know the Index of the spinner
                    bankNameList = ArrayList()
                    // Index 0 is a "Select" placeholder with id 0, so server banks start at
                    // position 1 and the listener below treats position 0 as no choice.
                    bankNameList.add(ParentDto(0, "Select"))

                    var counter = jsonArray.length()
                    for (i in 0 until counter) {

                        // A non-object entry gives null here, which throws on the next line and
                        // ends in the catch, disabling the spinner.
                        var json = jsonArray.optJSONObject(i)
                        var oId = json.optInt("id")
                        var oValue = json.optString("value")

                        bankNameList.add(ParentDto(oId, oValue))
                    }

                    // The list always holds at least the placeholder at this point, so the adapter
                    // is built even when the server returns no banks.
                    if (!bankNameList.isNullOrEmpty()) {
                        createBankNameListAdapter()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding.spnBankName)

                }
            } else {
                ProjectUtils.disableSpinner(binding.spnBankName)
                ProjectUtils.showLog(TAG, whichVolleyUtil)
            }
        }
    }

    private fun createBankNameListAdapter() {
        // The returned value is used as a spinner position, not as an id.
        getBankId1 = findSelectedId(bankNameList, getBankId)
        bankNameAdapter = ParentAdapter(mContext, bankNameList)

        binding.spnBankName.adapter = bankNameAdapter

        binding.spnBankName.setSelection(getBankId1)

        // To get the bank id whenever the Spinner Item is Selected:
        binding.spnBankName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View,
                p2: Int,
                p3: Long
            ) {
                // Position 0 is the placeholder, so picking it leaves bankId unchanged and
                // requests no branches.
                if (p2 != 0) {
                    var item = binding.spnBankName.selectedItem as ParentDto
                    bankId = item?.id.toString()

                    // Every real bank choice refetches its branches and replaces the branch list.
                    populateBranchCodeContent(bankId)
                }
            }
        }
    }

    private fun populateBranchCodeContent(bankId: String) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()

        map["bankId"] = bankId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://regression2.school.example/rest/bankDrawnChildResource/findAllBranchCode", false, map
        ) { isSuccess, whichVolleyUtil, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // Unlike the bank list, there is no placeholder here, so every position,
                    // including 0, is a real branch.
                    branchCodeList = ArrayList()

                    var counter = jsonArray.length()
                    for (i in 0 until counter) {

                        var json = jsonArray.optJSONObject(i)
                        var oId = json.optInt("id")
                        var oValue = json.optString("value")

                        branchCodeList.add(ParentDto(oId, oValue))
                    }

                    // If the chosen bank has no branches, the spinner keeps whatever adapter it
                    // had before.
                    if (!branchCodeList.isNullOrEmpty()) {
                        createBranchCodeAdapter()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding.spnBranchCode)
                }
            } else {
                ProjectUtils.disableSpinner(binding.spnBranchCode)
                ProjectUtils.showLog(TAG, whichVolleyUtil)
            }
        }
    }

    private fun createBranchCodeAdapter() {
        getBranchCode1 = findSelectedId(branchCodeList, getBranchCode)
        branchCodeAdapter = ParentAdapter(mContext, branchCodeList)

        binding.spnBranchCode.adapter = branchCodeAdapter

        binding.spnBranchCode.setSelection(getBranchCode1)

        // To get the branch code whenever the Spinner Item is Selected:
        binding.spnBranchCode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View,
                p2: Int,
                p3: Long
            ) {
                // Any position is recorded, because the branch list has no placeholder row.
                var item = binding.spnBranchCode.selectedItem as ParentDto
                branchCode = item?.id.toString()
            }
        }
    }

}
