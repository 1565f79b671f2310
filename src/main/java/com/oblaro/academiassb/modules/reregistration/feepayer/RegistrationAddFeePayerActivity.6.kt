package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity : BaseActivity() {
    private val TAG = RegistrationAddFeePayerActivity::class.java.simpleName
    lateinit var mContext: Context
    lateinit var binding: RegistrationAddFeePayerActivityBinding
    var cId = ""
    private var cRegionId = ""
    private var cityId = ""
    private var currentCountryRegionId: Int = 0
    private var currentCityId: Int = 0
    private var parentCountryRegionId: Int = 0
    private var parentCityId: Int = 0
    private var getDebitOrderId: Int = 0
    private var getDebitOrderId1: Int = 0
    private var debitOrderId: Int = 0
    private var countryRegionList :ArrayList<ParentDto>?= null
    private var cityList:ArrayList<ParentDto>?= null
    private var debitOrderDateList:ArrayList<ParentDto>?= null
    private lateinit var countryRegionAdapter: ParentAdapter
    private lateinit var cityAdapter: ParentAdapter
    private lateinit var debitOrderDateAdapter: ParentAdapter
    private var currentCountry: String = ""
    private var currentCity: String = ""


    fun populateCountryRegion(cId: String) {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["cid"] = cId
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/countryRegionResource/findAllParentRegions", false, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        // Reset before the list is rebuilt, so a failed parse does not leave the
                        // previous position in place.
                        currentCountryRegionId = 0
                        countryRegionList = ArrayList()
                        // The placeholder at index 0 keeps the list non-empty even when the server
                        // returns no rows, so the adapter is always built and position 0 means
                        // nothing chosen. Its id 0 is also what optInt gives for a missing id.
                        countryRegionList!!.add(ParentDto(0, "Select"))
                        for (i in 0 until whatever.length()) {
                            val countryData = whatever.optJSONObject(i)
                            val id = countryData.optInt("id")
                            val countryRegionName = countryData.optString("countryRegionName")
                            countryRegionList!!.add(ParentDto(id, countryRegionName))
                        }
                        if (countryRegionList!!.isNotEmpty()) {
                            createRegionAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.disableSpinner(binding.spnRegion)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    populateCountryCodeContent()
                    ProjectUtils.disableSpinner(binding.spnRegion)
                    ProjectUtils.showLog(TAG, message)


                }
            })

    }

    private fun createRegionAdapter() {
        // findSelectedId's result goes to setSelection, so it is a spinner position, not a server
        // id. The "Select" entry at index 0 shifts every server row down by one position.
        currentCountryRegionId = findSelectedId(countryRegionList!!, parentCountryRegionId)
        countryRegionAdapter = ParentAdapter(mContext,countryRegionList!!)
        binding.spnRegion.adapter = countryRegionAdapter
        binding.spnRegion.setSelection(currentCountryRegionId)
        binding.spnRegion.setTitle("Select Country Region")
        // The listener is attached after setSelection. It may still fire for that preselected row
        // when the spinner is laid out, which would start a city load.
        binding.spnRegion.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    val selectedObject = binding.spnRegion.selectedItem as ParentDto
                    // The placeholder is recognised by its label, ignoring case, so a server row
                    // whose name is "select" would be treated as no choice.
                    if (!selectedObject.value.equals("Select",true)) {
                        cRegionId = selectedObject.id.toString()
                        // Every real region choice starts a fresh city request, which rebuilds the
                        // city list and its adapter.
                        populateCountryRegionCity(cId,cRegionId)

                    } else {
                        // Picking the placeholder only clears the current-city state; no city
                        // request is made.
                        currentCity = ""
                        currentCityId = 0
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun populateCountryRegionCity(cId: String, cRegionId: String) {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["countryId"] = cId
        parms["countryRegionId"] = cRegionId
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/cityResource/findCitiesByCountryAndCountryRegion", false, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        currentCityId = 0
                        cityList = ArrayList()
                        cityList!!.add(ParentDto(0, "Select"))

                        for (i in 0 until whatever.length()) {
                            val countryData = whatever.optJSONObject(i)
                            val id = countryData.optInt("id")
                            // City rows carry their name under "value", unlike region rows, which
                            // use "countryRegionName".
                            val countryRegionName = countryData.optString("value")
                            cityList!!.add(ParentDto(id, countryRegionName))
                        }
                        if (cityList!!.isNotEmpty()) {
                            createCityAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.disableSpinner(binding.spnCity)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    populateCountryCodeContent()
                    ProjectUtils.disableSpinner(binding.spnCity)
                    ProjectUtils.showLog(TAG, message)
                }
            })

    }

    private fun createCityAdapter() {
        // parentCityId comes from the person's current address. If no address was loaded it stays
        // 0, which matches the placeholder.
        currentCityId = findSelectedId(cityList!!, parentCityId)
        cityAdapter = ParentAdapter(mContext,cityList!!)
        binding.spnCity.adapter = cityAdapter
        binding.spnCity.setSelection(currentCityId)
        binding.spnCity.setTitle("Select City")
        binding.spnCity.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    val selectedObject = binding.spnCity.selectedItem as ParentDto
                    if (!selectedObject.value.equals("Select",true)) {
                        cityId = selectedObject.id.toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun populateCurrentAddressContent() {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["personId"] = networkCalls.personId.toString()
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/personAddress/getPersonCurrentAddress", true, parms,
            { success, message, response ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        // Each optJSONObject below is forced with !!. A missing address, country,
                        // region or city object throws, ends up in the catch, and turns the
                        // same-address switch off. Fields already written before the throw, such
                        // as the address text, stay filled.
                        val jsonObjectAddress = jsonObject.optJSONObject("address")
                        val addressText = jsonObjectAddress!!.optString("addressText")
                        binding.etAddress.setText(addressText)
                        val country = jsonObjectAddress.optJSONObject("country")
                        currentCountry = country!!.optString("value")
                        val parentCountryRegion = jsonObjectAddress.optJSONObject("parentCountryRegion")
                        // The stored region and city ids are read later by createRegionAdapter and
                        // createCityAdapter to preselect the person's current values.
                        parentCountryRegionId = parentCountryRegion!!.optInt("id")
                        val city = jsonObjectAddress.optJSONObject("city")
                        parentCityId = city!!.optInt("id")
                        val pinCode = jsonObjectAddress.optString("pincode")
                        binding.etPincode.setText(pinCode)
                        // Called only after the parent ids are stored, so lists built afterwards
                        // can preselect them.
                        populateCountryCodeContent()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.switchSameCurrentAddress.isOn = false
                        ProjectUtils.showLong(mContext,getString(R.string.address_not_found))
                    }
                } else {
                    // Turning the switch off when no current address is available means the form
                    // is not left claiming the address was copied.
                    populateCountryCodeContent()
                    binding.switchSameCurrentAddress.isOn = false
                    ProjectUtils.showLog(TAG,message)


                }
            })
    }

    private fun populateDebitOrderDateContent() {
        val networkCalls = NetworkCalls(mContext)
        val parms = HashMap<String, String>()
        parms["page"] = "1"
        parms["start"] = "0"
        parms["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/debitOrderDate/findAll", false, parms,
            { success, message, response ->
                if (success) {

                    try {
                        val jsonObject = JSONObject(response.toString())
                        val whatever = jsonObject.getJSONArray("whatever")
                        // This request sends no cid or person parameters, so the same date list is
                        // fetched for every fee payer.
                        debitOrderDateList = ArrayList()
                        debitOrderDateList!!.add(ParentDto(0, "Select"))

                        for (i in 0 until whatever.length()) {
                            val categoryData = whatever.optJSONObject(i)
                            val categoryId = categoryData.optInt("id")
                            val categoryCode = categoryData.optString("value")
                            debitOrderDateList!!.add(ParentDto(categoryId, categoryCode))
                        }
                        if (debitOrderDateList!!.isNotEmpty()) {
                            createDebitOrderDateAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Unlike the other loaders, a parse failure here only disables the spinner
                        // and logs nothing.
                        ProjectUtils.disableSpinner(binding.spnDebitOrderDate)
                    }
                } else {
                    // Bank list loading still runs when the date request fails, so the form is not
                    // blocked on this list.
                    populateBankListContent()
                    ProjectUtils.disableSpinner(binding.spnDebitOrderDate)
                    ProjectUtils.showLog(TAG, message)

                }
            })
    }

    private fun createDebitOrderDateAdapter() {
        // As with the region list, the result is used as a spinner position into
        // debitOrderDateList.
        getDebitOrderId1 = findSelectedId(debitOrderDateList!!, getDebitOrderId)
        debitOrderDateAdapter = ParentAdapter(mContext,debitOrderDateList!!)
        binding.spnDebitOrderDate.adapter = debitOrderDateAdapter
        binding.spnDebitOrderDate.setSelection(getDebitOrderId1)
        binding.spnDebitOrderDate.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the "Select" placeholder
                    if (position != 0) {
                        val selectedObject = binding.spnDebitOrderDate.selectedItem as ParentDto
                        debitOrderId = selectedObject.id
                        ProjectUtils.showLog(TAG, "" + debitOrderId)
                        // Each real date choice reloads the bank list. Position 0 is filtered out
                        // above, so the placeholder never triggers a load.
                        populateBankListContent()

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

}
