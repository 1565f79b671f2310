package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity : BaseActivity() {
    lateinit var mContext: Context
    lateinit var binding: RegistrationAddFeePayerActivityBinding
    private val TAG = RegistrationAddFeePayerActivity::class.java.simpleName
    private var countryId: Int = 0
    private var salutationId: Int = -1
    private var salutationId1 = 0
    private var countryCodeAdapter: CountryCodeAdapter? = null
    private var isWeatherDefault = 0
    private var salutationAdapter: SalutationAdapter? = null
    private var salutationList: ArrayList<ProfileDto?>? = null
    private var countryList: ArrayList<CountryDto?>? = null
    var countryCodeList: ArrayList<CountryCodeDto?>? = null
    private var parentCountryId: Int = 0
    private var countryAdapter: CountryAdapter? = null
    private var currentCountryId = 0
    private var currentCityId = 0
    var homeTelephoneCountryCode = ""
    var workTelephoneCountryCode = ""
    var mobileCountryCode = ""





    private fun populateSalutationContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp-server.example/rest/salutationResource/findAll",
            false,
            params
        ) { success: Boolean, msg: String?, response: Any ->
            if (success) {
                try {
                    val resObject = JSONObject(response.toString())
                    // getJSONArray throws if the key is absent, and the catch then disables the
                    // title spinner.
                    val resArray = resObject.getJSONArray("whatever")
                    salutationList = ArrayList()
                    // The placeholder at index 0 has id 0. When no stored salutation matches, the
                    // fallback position 0 lands on it. Picking it sets salutationId to 0.
                    salutationList!!.add(ProfileDto(0, "Select"))
                    for (i in 0 until resArray.length()) {
                        val dataObject = resArray.optJSONObject(i)
                        val id = dataObject.optInt("id")
                        val salutationName = dataObject.optString("salutationName")
                        salutationList!!.add(ProfileDto(id, salutationName))
                    }
                    // The placeholder makes the list non-empty, so this block always runs once
                    // parsing gets this far.
                    if (!salutationList!!.isEmpty()) {
                        salutationId1 = findSelectedSalutationId(salutationList!!, salutationId)
                        salutationAdapter = createSalutationAdapter(salutationList!!, salutationId1)
                        binding.spnTitle.adapter = salutationAdapter
                        binding.spnTitle.setSelection(salutationId1)
                        binding.spnTitle.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    // position indexes salutationList, placeholder included, so
                                    // position 0 stores id 0.
                                    salutationId = salutationList!![position]!!.id
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                    // The country request is chained here, so it starts only after salutations
                    // parse successfully. The success and failure branches both reach it, but the
                    // catch below does not.
                    populateCountryCodeContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The country request is skipped on this path, so the progress dialog has to
                    // be closed here instead.
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding.spnTitle)
                }
            }else{
                populateCountryCodeContent()
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }


    // Adapter bound to the given salutation list and the preselected position
    private fun createSalutationAdapter(
        salutationList: ArrayList<ProfileDto?>,
        salutationId1: Int
    ): SalutationAdapter {
        // The adapter reads straight from the passed list, placeholder included, so later changes
        // to that list show through.
        return object : SalutationAdapter(mContext) {
            override fun getCount(): Int {
                return salutationList.size
            }

            override fun getItem(position: Int): ProfileDto? {
                return salutationList[position]
            }
        }
    }

    /**
     * Returns a list position, not an id. It gives the index of the first entry whose id equals
     * salutationId, or 0 when none matches. The initial salutationId of -1 therefore selects the
     * placeholder.
     */
    private fun findSelectedSalutationId(
        salutationList: ArrayList<ProfileDto?>,
        salutationId: Int
    ): Int {
        for (i in salutationList.indices) {
            val salutationDto = salutationList[i]
            if (salutationDto!!.id == salutationId) {
                return i
            }
        }
        return 0
    }

    private fun populateCountryCodeContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp-server.example/rest/countryResource/findAll",
            false,
            params
        ) { success: Boolean, msg: String?, response: Any ->
            hideProgressDialog()
            // The progress dialog is already hidden at the top of this callback, whatever the
            // outcome.
            if (success) {
                try {
                    val transferResponse = response.toString()
                    val resObject = JSONObject(transferResponse)
                    val resArray = resObject.getJSONArray("whatever")
                    currentCityId = 0


                    countryList = ArrayList()
                    countryCodeList = ArrayList()

                    // Only countryList gets the "Select" placeholder at index 0, so a given
                    // country sits one position later here than in countryCodeList. Spinner
                    // positions from one list must never be used to index the other.
                    countryList!!.add(CountryDto(0, "", "", "", "Select",false))
                    for (i in 0 until resArray.length()) {
                        val jsonObject = resArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val countryCode = jsonObject.optString("isdCode")
                        val weatherDefault: Boolean = jsonObject.optBoolean("whetherDefault")
                        val maxLength = jsonObject.optString("maximumDigit")
                        val minLength = jsonObject.optString("minimumDigit")
                        val countryName = jsonObject.optString("countryName")
                        countryList!!.add(
                            CountryDto(
                                id,
                                countryCode,
                                maxLength,minLength,
                                countryName,
                                weatherDefault
                            )
                        )
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                countryCode,
                                maxLength,minLength,
                                countryName,
                                weatherDefault
                            )
                        )
                    }
                    if (!countryList!!.isEmpty()) {
                        // parentCountryId 0 matches the placeholder's id 0. If nothing matches,
                        // currentCountryId keeps its earlier value, which starts at 0.
                        for (i in countryList!!.indices) {
                            val countryDto = countryList!![i]
                            if (countryDto!!.id == parentCountryId) {
                                currentCountryId = i
                                break
                            }
                        }
                        countryAdapter = CountryAdapter(mContext, countryList)
                        binding.spnCountry.adapter = countryAdapter
                        binding.spnCountry.setSelection(currentCountryId)
                        binding.spnCountry.setTitle("Select Country")
                    }
                    // The listener is attached after setSelection. A stale countryList reference
                    // is avoided because the lambda reads the field at selection time.
                    binding.spnCountry.onItemSelectedListener = object : OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            if (parent != null) {
                                // Selecting the placeholder stores countryId 0.
                                countryId = countryList!![position]?.id!!
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }




                    // countryCodeList has no placeholder, so it is empty when the response array
                    // is empty. The three phone-code spinners are then left unbound.
                    if (!countryCodeList!!.isEmpty()) {
                        // Reset before each search, so that a match found for one spinner never
                        // carries into the next. The default is the first country in the list.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            // With no stored home code, the first entry flagged whetherDefault is
                            // chosen. Otherwise the stored code is matched against isdCode,
                            // ignoring case. Without any match, position 0 is used.
                            if (homeTelephoneCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    homeTelephoneCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        // Each phone spinner gets its own adapter instance over the same list.
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnHTCountryCode.adapter = countryCodeAdapter
                        binding.spnHTCountryCode.setSelection(isWeatherDefault)
                        binding.spnHTCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    // Stores the ISD code itself, not the id, because the next
                                    // search above matches on isdCode.
                                    homeTelephoneCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                        // Same search as for the home number, driven by workTelephoneCountryCode.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            if (workTelephoneCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    workTelephoneCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnWTCountryCode.adapter = countryCodeAdapter
                        binding.spnWTCountryCode.setSelection(isWeatherDefault)
                        binding.spnWTCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    workTelephoneCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                        // Same search as for the home number, driven by mobileCountryCode.
                        isWeatherDefault = 0
                        for (i in countryCodeList!!.indices) {
                            val countryCodeDto = countryCodeList!![i]
                            if (mobileCountryCode.equals("", true)) {
                                if (countryCodeDto!!.isWhetherDefault) {
                                    isWeatherDefault = i
                                    break
                                }
                            } else if (countryCodeDto!!.isdCode.equals(
                                    mobileCountryCode,
                                    true
                                )
                            ) {
                                isWeatherDefault = i
                                break
                            }
                        }
                        countryCodeAdapter =
                            CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnMNCountryCode.adapter = countryCodeAdapter
                        binding.spnMNCountryCode.setSelection(isWeatherDefault)
                        binding.spnMNCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (parent != null) {
                                    mobileCountryCode =
                                        countryCodeList!![position]!!.isdCode + ""
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }


                    }
                } catch (e: Exception) {
                    // Any parse failure disables all four country spinners together. That covers a
                    // missing array key and a null entry hit by the non-null assertions.
                    e.printStackTrace()

                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding.spnCountry)
                    ProjectUtils.disableSpinner(binding.spnHTCountryCode)
                    ProjectUtils.disableSpinner(binding.spnWTCountryCode)
                    ProjectUtils.disableSpinner(binding.spnMNCountryCode)
                }
            }else{
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
                // On a failed request the spinners are disabled, so no country or phone code can
                // be chosen.
                ProjectUtils.disableSpinner(binding.spnCountry)
                ProjectUtils.disableSpinner(binding.spnHTCountryCode)
                ProjectUtils.disableSpinner(binding.spnWTCountryCode)
                ProjectUtils.disableSpinner(binding.spnMNCountryCode)
            }
        }
    }
}
