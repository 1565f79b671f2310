/*
 * Shows a form in a window narrower and shorter than the screen, where a student edits one address
 * for a STUDENT_REQUEST service request, and returns the result to the caller. On creation it runs
 * GET requests one after another: request-type settings, then the student's saved addresses, then
 * address types. Picking an address type fills the fields from the matching saved address and
 * loads countries. Picking a country loads its regions, and picking a region loads its cities.
 * Spinner choices go into addressDetailsDto as they happen, while preFilledObj and the selected*
 * fields hold the saved address's choices so each list can preselect them once loaded. Submit
 * checks the fields in a fixed order and returns the DTO plus the raw settings JSON through
 * setResult.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.AdapterView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.AddressDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Adapter.AddressTypeAdapter
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models.AddressDetails_Dto
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models.AddressType_Dto
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models.PreFilledData_Dto
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A plain Activity that is also the click listener for the close, cancel and submit views
 * registered in initialize.
 */
class AddressDetailsActivity : Activity(), View.OnClickListener {
    lateinit var binding: AddressDetailsActivityBinding
    private lateinit var mContext: Context
    private lateinit var dm: DisplayMetrics
    private lateinit var baseActivity: BaseActivity
    lateinit var translationManager: TranslationManager
    /**
     * Copied from the "requestId" intent extra in onCreate and sent as requestTypeId with the
     * first request.
     */
    private var requestTypeId: String = ""
    /**
     * Id of the saved address whose type matches the chosen address type, or empty when none
     * matches. changeData keeps addressDetailsDto.addressId equal to it.
     */
    private var addressId: String = ""
    /**
     * String form of the chosen address type's id. The address-type spinner sets it, and
     * changeData compares it with each saved address's type id.
     */
    var addressTypeId: String = ""
    /**
     * Set by the country spinner only when a real country is picked rather than the "Select" row.
     * It is then passed on to the region request.
     */
    var countryId: String = ""
    /**
     * Set by the province spinner only for a real region. It is then passed with the country id to
     * the city request.
     */
    var cRegionId: String = ""
    private var cityId: String = ""

    /**
     * Null until the student's saved addresses arrive. After that it holds one entry per parsed
     * element of personAddresses, in response order.
     */
    private var preFilledList: ArrayList<PreFilledData_Dto>? = null
    /**
     * The saved address whose type matches the current address type, or null. When it is non-null,
     * populateCountry preselects the saved country and dialing codes instead of leaving the
     * "Select" rows.
     */
    private var preFilledObj: PreFilledData_Dto? = null
    private lateinit var addressTypeAdapter: AddressTypeAdapter
    lateinit var addressTypeList: ArrayList<AddressType_Dto>

    private lateinit var countryAdapter: CountryAdapter
    private lateinit var countryList: ArrayList<CountryDto>

    private lateinit var phoneCodeAdapter: CountryCodeAdapter
    lateinit var countryCodeList: ArrayList<CountryCodeDto>
    /**
     * Dialing codes taken from the matched saved address. populateCountry selects the first code
     * entry whose isdCode equals each of them.
     */
    private var selectedPhoneCode: String = ""
    private var selectedMobileCode: String = ""
    /**
     * Bounds passed to isPhoneNumberValid on submit and shown in its error message. Nothing in
     * this class changes them, so the message always reads "between 8 to 11".
     */
    private var lengthMaxMN: Int = 11
    private var lengthMiniMN: Int = 8

    private lateinit var countryRegionAdapter: ParentAdapter

    private lateinit var countryRegionList: ArrayList<ParentDto>
    private var currentCountryRegionId: Int = 0

    private lateinit var cityAdapter: ParentAdapter
    private lateinit var cityList: ArrayList<ParentDto>
    private var currentCityId: Int = 0

    /**
     * The object handed back to the caller. Spinner listeners write ids and codes into it as
     * selections change; the text fields are copied in only during a successful submit.
     */
    lateinit var addressDetailsDto: AddressDetails_Dto
    /**
     * The whole response of the first request. It is returned to the caller as a string and is
     * never parsed further here.
     */
    private var jsonBasicDetails: JSONObject? = null
    /**
     * Ids from the matched saved address, looked up by each list once it loads. Every "Select" row
     * has id 0, so when an id is still 0 the lookup lands on index 0.
     */
    private var selectedCountryId: Int = 0
    private var selectedCountryRegionId: Int = 0
    private var selectedCityId: Int = 0

    /**
     * Set true when an address type is picked. It tells the next country selection event to leave
     * the phone and mobile code spinners where they are.
     */
    var isAddressTypeTap: Boolean = false
    private val TAG = AddressDetailsActivity::class.java.simpleName

    /**
     * Order matters here. initialize must create baseActivity and the labels before any request
     * callback runs, and addressDetailsDto must exist before any spinner listener writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has effect only before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddressDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate start")
        // Kept as a Context for the adapters, NetworkCalls and toasts created later in the
        // callbacks.
        mContext = this

        initialize()
        addressDetailsDto = AddressDetails_Dto()

        // The !! makes a missing "requestId" extra throw right here, so every caller must supply
        // it as a string.
        requestTypeId = intent.getStringExtra("requestId")!!
        populatePDCBasicDetails(requestTypeId)
    }

    /**
     * Sizes the window, sets every label from TranslationManager and registers the click targets.
     * It starts no network request.
     */
    private fun initialize() {
        dm = DisplayMetrics()

        // On API 30 and later it reads the window bounds and subtracts the system-bar insets
        // before taking the percentages. Older versions use the deprecated display metrics, and
        // this code takes no insets off them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // >= Android 11 (API 30)
            val windowMetrics = windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            // Example: bounds of 1080 by 2400 with no side insets, a top inset of 80 and a bottom
            // inset of 48 give 1080 by 2272. The window then becomes 950 by 1590 after truncation.
            val availableWidth = windowMetrics.bounds.width() - insetsWidth
            val availableHeight = windowMetrics.bounds.height() - insetsHeight

            // Set width and height of the window to be 88% and 70%
            window.setLayout(
                (availableWidth * 0.88).toInt(),
                (availableHeight * 0.70).toInt()
            )
        } else {
            // For API 29 and below
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            val height = dm.heightPixels

            // Set width and height of the window to be 88% and 70%
            window.setLayout(
                (width * 0.88).toInt(),
                (height * 0.70).toInt()
            )
        }

        // In this class it is used only to call hideProgressDialog from the request callbacks.
        baseActivity = BaseActivity()

        translationManager = TranslationManager(mContext)

        binding.apply {
            // Every label comes from TranslationManager rather than fixed strings. The validation
            // toasts in onClick reuse some of the same keys.
            tvAddressType.text = translationManager.addressTypeKey
            tvGeographicalArea.text = translationManager.geographicalAreaKey
            tvPrimaryMail.text = translationManager.primaryEmailKey
            tvSecondaryMail.text = translationManager.secondaryEmailKey
            tvCountry.text = translationManager.countryKey
            tvProvince.text = translationManager.countryRegionKey
            tvCity.text = translationManager.cityKey
            tvPostalCode.text = translationManager.pincodeKey
            tvPhoneNumber.text = translationManager.phoneNumberKey
            tvMobileNumber.text = translationManager.mobileNumberKey
            etAddress.hint = translationManager.writeHereKey
            btnSubmit.text = translationManager.submitKey


            // All three views share this activity as listener, and onClick tells them apart by
            // view id.
            ivClose.setOnClickListener(this@AddressDetailsActivity)
            tvCancel.setOnClickListener(this@AddressDetailsActivity)
            btnSubmit.setOnClickListener(this@AddressDetailsActivity)
        }
    }

    // Populate PDC Basic Details
    private fun populatePDCBasicDetails(requestId: String) {
        // First step of the load chain. Only this request passes true as the third argument; every
        // later one passes false. On success the response is kept and the saved-address request
        // starts. On any failure the chain stops with a toast, so no address type or country list
        // is ever loaded.
        val nwCalls = NetworkCalls(mContext)

        // academyLocationId, programId and studentId are read from the NetworkCalls instance and
        // sent as strings; the category is fixed.
        val params = HashMap<String, String?>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = nwCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = nwCalls.programId.toString()
        params["studentId"] = nwCalls.studentId.toString()

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            true,
            params
        ) { successFlag, errorMsg, response ->
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    // Stored before the next request starts. Only submit reads it, to return it
                    // with the result.
                    jsonBasicDetails = jsonObj
                    ProjectUtils.showLog(
                        TAG,
                        "" + jsonObj
                    )

                    // Started only after this response parses, so the requests run one after
                    // another and each can rely on the state set by the one before.
                    populatePreFilledData()

                } catch (ex: JSONException) {
                    // A body that is not a JSON object ends the chain here. The country spinner
                    // then never gets an adapter, and submit is rejected at the country check.
                    ex.printStackTrace()
                    baseActivity.hideProgressDialog()
                    ProjectUtils.showLong(mContext, "Unable to load address details")
                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                baseActivity.hideProgressDialog()
                ProjectUtils.showLong(mContext, "Unable to load address details")
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    // Pre-Filled Data
    private fun populatePreFilledData() {
        // Second step: fetches the student record by studentId, turns each personAddresses entry
        // into a PreFilledData_Dto, and then starts the address-type request. Any exception hides
        // the progress dialog, logs, and stops the chain without a toast.
        val nwCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["id"] = nwCalls.studentId.toString()

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/student/findByStudentId",
            false,
            params
        ) { successFlag, errorMsg, response ->
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    // optJSONArray returns null when the key is missing. The !! below then throws,
                    // and the catch turns that into a logged stop.
                    val jArrPersonAddress = jsonObj.optJSONArray("personAddresses")
                    // Replaced with a new list on each call, so it holds only the latest response.
                    preFilledList = ArrayList()

                    for (i in 0 until jArrPersonAddress!!.length()) {
                        val jsonObjNxt = jArrPersonAddress.optJSONObject(i)
                        // getJSONObject throws when addressType, address, country,
                        // parentCountryRegion or city is absent. One incomplete entry therefore
                        // aborts the whole parse, and populateAddressType is not reached.
                        val addressType = jsonObjNxt.getJSONObject("addressType")
                        val typeAddressTypeId = addressType.optString("id")

                        val jsonObjAddress = jsonObjNxt.getJSONObject("address")
                        val addressId = jsonObjAddress.optString("id")
                        val addressText = jsonObjAddress.optString("addressText")

                        val countryObj = jsonObjAddress.getJSONObject("country")
                        val countryId = countryObj.optString("id")
                        val countryValue = countryObj.optString("value")

                        val countryRegion = jsonObjAddress.getJSONObject("parentCountryRegion")
                        val countryRegionId = countryRegion.optString("id")
                        val countryRegionValue = countryRegion.optString("value")

                        val city = jsonObjAddress.getJSONObject("city")
                        val cityId = city.optString("id")
                        val cityValue = city.optString("value")

                        // The plain fields use optString, which gives an empty string for a
                        // missing key instead of throwing.
                        val countryCodeCell = jsonObjAddress.optString("cellCountryCode")
                        val cellNumber = jsonObjAddress.optString("cellNo")
                        val postalCode = jsonObjAddress.optString("pincode")

                        val countryCodePhone = jsonObjAddress.optString("phoneCountryCode")
                        val phoneNumber = jsonObjAddress.optString("phoneNo")

                        val primaryEmail = jsonObjAddress.optString("primaryeEmailId")
                        val alternateEmail = jsonObjAddress.optString("alternateEmailId")

                        val latitude = jsonObjAddress.optString("latitude")
                        val longitude = jsonObjAddress.optString("longitude")

                        // Arguments are positional, so this order must match the PreFilledData_Dto
                        // constructor. changeData later reads the values back through that class's
                        // getters.
                        val dto = PreFilledData_Dto(
                            addressId,
                            typeAddressTypeId,
                            addressText,
                            countryId,
                            countryValue,
                            countryRegionId,
                            countryRegionValue,
                            cityId,
                            cityValue,
                            countryCodeCell,
                            cellNumber,
                            countryCodePhone,
                            phoneNumber,
                            postalCode,
                            primaryEmail,
                            alternateEmail,
                            latitude,
                            longitude
                        )

                        preFilledList!!.add(dto)
                    }

                    // Reached only after every entry has parsed, so changeData never sees a partly
                    // built list from this response.
                    populateAddressType()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    baseActivity.hideProgressDialog()
                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                baseActivity.hideProgressDialog()
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    // Populate Address Type
    private fun populateAddressType() {
        // Third step: loads the address types for the PERSON category into spnAddressType. Unlike
        // the other lists it has no "Select" row, so a real type is selected as soon as the
        // adapter is set.
        val nwCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["addressCategory"] = "PERSON"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/addressType/findAll",
            false,
            params
        ) { successFlag, errorMsg, response ->
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    val jsonArr = jsonObj.getJSONArray("whatever")

                    ProjectUtils.disableSpinner2(binding.spnAddressType, true)

                    // Rebuilt on each response. The adapter is built over this same list, so a
                    // spinner position indexes it directly.
                    addressTypeList = ArrayList<AddressType_Dto>()

                    for (i in 0 until jsonArr.length()) {
                        val jsonObjNxt = jsonArr.optJSONObject(i)
                        val description = jsonObjNxt.optString("addressTypeName")
                        val code = jsonObjNxt.optString("code")
                        val id = jsonObjNxt.optInt("id")

                        val dto = AddressType_Dto(description, code, id)
                        addressTypeList.add(dto)
                    }

                    addressTypeAdapter = AddressTypeAdapter(mContext, addressTypeList)
                    binding.spnAddressType.adapter = addressTypeAdapter
                    addressTypeAdapter.notifyDataSetChanged()

                    // A Spinner reports its starting position once it lays out with an adapter.
                    // This listener therefore also runs for the first type without a tap, and that
                    // is what fills the form from saved data when the screen opens.
                    binding.spnAddressType.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?,
                            position: Int, id: Long
                        ) {
                            ProjectUtils.hideKeyboard(this@AddressDetailsActivity)

                            // There is no placeholder row, so position 0 is the first real address
                            // type.
                            val dataDto = addressTypeList[position]
                            addressTypeId = dataDto.id.toString()
                            // The string was made from an Int just above, so toInt cannot fail
                            // here.
                            addressDetailsDto.addressTypeId = addressTypeId.toInt()

                            // Set before the calls below so that the country selection they cause
                            // does not move the phone and mobile code spinners away from the saved
                            // codes.
                            isAddressTypeTap = true
                            // changeData must come first. It sets preFilledObj and the selected
                            // ids and codes that populateCountry reads when it builds its lists.
                            changeData(addressTypeId)
                            populateCountry()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    baseActivity.hideProgressDialog()
                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                baseActivity.hideProgressDialog()
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    // Populate Country
    fun populateCountry() {
        // Loads all countries and builds two lists in step: countryList for spnCountry and
        // countryCodeList for both dialing-code spinners. Each list has a "Select" row at index 0,
        // so index i names the same country in both. With a saved address it preselects the saved
        // country and codes; without one every spinner starts on "Select". It also installs the
        // listeners that write the country and codes into addressDetailsDto and load the regions.
        val nwCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/countryResource/findAll",
            false,
            params
        ) { successFlag, errorMsg, response ->
            this.baseActivity.hideProgressDialog()
            // The progress dialog was hidden just above, before the success check, so both
            // outcomes close it. A failure here only logs and leaves the spinners as they were.
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    val jsonArr = jsonObj.getJSONArray("whatever")

                    ProjectUtils.disableSpinner2(binding.spnAddressType, true)
                    ProjectUtils.disableSpinner2(binding.spnCountry, true)

                    // Each call replaces the previous lists. The listeners below read these
                    // fields, so they always see the latest load.
                    countryList = ArrayList<CountryDto>()
                    countryCodeList = ArrayList<CountryCodeDto>()

                    // Add Default 0 Index
                    countryList.add(CountryDto(0, "", "", "", "Select", false))
                    // The placeholder row has id 0 and an empty isdCode, which keeps the two lists
                    // aligned index for index.
                    countryCodeList.add(CountryCodeDto(0, "", "", "", "Select", false))
                    // Both positions stay at the placeholder when no saved code matches an entry.
                    var selectedPhoneCodePosition = 0
                    var selectedMobileCodePosition = 0

                    for (i in 0 until jsonArr.length()) {
                        val jsonObjNxt = jsonArr.optJSONObject(i)

                        val countryName = jsonObjNxt.optString("countryName")
                        val isdCode = jsonObjNxt.optString("isdCode")
                        val id = jsonObjNxt.optInt("id")
                        val whetherDefault = jsonObjNxt.optBoolean("whetherDefault")
                        // The digit limits are stored in the DTOs, but the submit check uses
                        // lengthMiniMN and lengthMaxMN, not these values.
                        val maximumDigit = jsonObjNxt.optString("maximumDigit")
                        val minimumDigit = jsonObjNxt.optString("minimumDigit")

                        val dto = CountryDto(
                            id,
                            isdCode,
                            maximumDigit,
                            minimumDigit,
                            countryName,
                            whetherDefault
                        )
                        countryList.add(dto)

                        val countryCodeDto = CountryCodeDto(
                            id,
                            isdCode,
                            maximumDigit,
                            minimumDigit,
                            countryName,
                            whetherDefault
                        )
                        countryCodeList.add(countryCodeDto)
                    }

                    // Country
                    if (preFilledObj != null) {
                        // Selects the first country whose id equals selectedCountryId, otherwise
                        // index 0. Example: a saved country id of 12 found at index 5 gives
                        // setSelection(5). The country listener then reports index 5 and loads
                        // that country's regions.
                        if (countryList.size > 0) {
                            var c = 0
                            for (i in 0 until countryList.size) {
                                val dto = countryList[i]
                                if (dto.id == selectedCountryId) {
                                    c = i
                                    break
                                }
                            }

                            countryAdapter = CountryAdapter(mContext, countryList)
                            binding.spnCountry.adapter = countryAdapter
                            binding.spnCountry.setSelection(c)
                        }
                    } else {
                        // Reset
                        binding.spnProvince.adapter = null

                        // With no saved address, the province spinner is emptied and the new
                        // country adapter starts on the "Select" row.
                        countryAdapter = CountryAdapter(mContext, countryList)
                        binding.spnCountry.adapter = countryAdapter
                    }

                    binding.spnCountry.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?,
                            position: Int, id: Long
                        ) {
                            // Reset
                            binding.spnCity.adapter = null

                            // The selected item and countryCodeList[position] are the same country
                            // because both lists were built in step.
                            val dataDto = binding.spnCountry.selectedItem as CountryDto
                            val dataDto2 = countryCodeList[position]

                            ProjectUtils.hideKeyboard(this@AddressDetailsActivity)

                            // Only a real country updates countryId and the DTO and loads its
                            // regions. Picking "Select" just empties the province spinner.
                            if (!dataDto.countryName.equals("Select", true)) {
                                countryId = dataDto.id.toString()
                                addressDetailsDto.countryId = countryId.toInt()

                                populateCountryRegion(countryId)
                            } else {
                                // Reset
                                binding.spnProvince.adapter = null
                            }

                            // Skipped when the change came from an address-type pick, so the saved
                            // codes stay. After a manual country pick, both code spinners move to
                            // that country's dialing code. The loop has no break, so when several
                            // entries share a code the last one wins; for example, matches at 3
                            // and 7 select 7.
                            if (!isAddressTypeTap) {
                                // Set Country Code Spinner
                                var c2 = 0
                                for (i in 0 until countryCodeList.size) {
                                    val dto = countryCodeList[i]
                                    if (dto.isdCode == dataDto2.isdCode) {
                                        c2 = i
                                    }
                                }
                                binding.spnPhoneNumber.setSelection(c2)
                                binding.spnMobileNumber.setSelection(c2)
                            }

                            // Cleared after one use, so only the first country event after an
                            // address-type pick is exempt.
                            isAddressTypeTap = false
                        }
                    }

                    // Selects the first code entry whose isdCode equals the saved phone code. It
                    // also writes that code into the DTO right away instead of waiting for the
                    // listener.
                    if (preFilledObj != null) {
                        if (countryCodeList.size > 0) {
                            for (i in 0 until countryCodeList.size) {
                                val dto = countryCodeList[i]
                                if (dto.isdCode == selectedPhoneCode) {
                                    selectedPhoneCodePosition = i
                                    break
                                }
                            }

                            // Each spinner gets its own adapter over the shared countryCodeList,
                            // so the phone and mobile spinners keep separate selections.
                            phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                            binding.spnPhoneNumber.adapter = phoneCodeAdapter
                            binding.spnPhoneNumber.setSelection(selectedPhoneCodePosition)

                            val dto = countryCodeList[selectedPhoneCodePosition]
                            addressDetailsDto.phoneCode = dto.isdCode
                        }
                    } else {
                        // With no saved address the phone code spinner starts on the placeholder
                        // row.
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnPhoneNumber.adapter = phoneCodeAdapter
                    }

                    // A manual pick overwrites phoneCode. position indexes countryCodeList
                    // directly because that list backs this spinner's adapter.
                    binding.spnPhoneNumber.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?,
                            position: Int, id: Long
                        ) {
                            ProjectUtils.hideKeyboard(this@AddressDetailsActivity)

                            val dataDto = countryCodeList[position]
                            addressDetailsDto.phoneCode = dataDto.isdCode
                        }
                    }


                    // Same lookup as for the phone code, using selectedMobileCode and writing
                    // mobileCode.
                    if (preFilledObj != null) {
                        if (countryCodeList.size > 0) {
                            for (i in 0 until countryCodeList.size) {
                                val dto = countryCodeList[i]
                                if (dto.isdCode == selectedMobileCode) {
                                    selectedMobileCodePosition = i
                                    break
                                }
                            }

                            // The field is reassigned here, but the phone spinner keeps the
                            // adapter it was given above.
                            phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                            binding.spnMobileNumber.adapter = phoneCodeAdapter
                            binding.spnMobileNumber.setSelection(selectedMobileCodePosition)

                            val dto = countryCodeList[selectedMobileCodePosition]
                            addressDetailsDto.mobileCode = dto.isdCode
                        }
                    } else {
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding.spnMobileNumber.adapter = phoneCodeAdapter
                    }

                    // A manual pick overwrites mobileCode in the same way as the phone listener
                    // above.
                    binding.spnMobileNumber.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?,
                            position: Int, id: Long
                        ) {
                            ProjectUtils.hideKeyboard(this@AddressDetailsActivity)

                            val dataDto = countryCodeList[position]
                            addressDetailsDto.mobileCode = dataDto.isdCode
                        }
                    }
                } catch (ex: Exception) {
                    // Parse failures only log. No spinner is disabled here, unlike in the region
                    // and city steps.
                    ex.printStackTrace()

                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    // Get Parent Country Region
    fun populateCountryRegion(cId: String) {
        // Loads the top-level regions of country cId into spnProvince, with a "Select" row first,
        // and preselects selectedCountryRegionId. A network or parse failure disables the province
        // spinner through ProjectUtils.
        val nwCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["cid"] = cId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/countryRegionResource/findAllParentRegions",
            false,
            params
        ) { successFlag, errorMsg, response ->
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    val jsonArr = jsonObj.getJSONArray("whatever")
                    var c = 0

                    currentCountryRegionId = 0
                    // Replaced on each call. Both the province listener and the position lookup
                    // below read it.
                    countryRegionList = ArrayList()

                    // Add Default 0 Index
                    countryRegionList.add(ParentDto(0, "Select"))

                    for (i in 0 until jsonArr.length()) {
                        val jsonObjNxt = jsonArr.optJSONObject(i)

                        val id = jsonObjNxt.optInt("id")
                        val countryRegionName = jsonObjNxt.optString("countryRegionName")

                        val dto = ParentDto(id, countryRegionName)
                        countryRegionList.add(dto)
                    }

                    if (countryRegionList.size > 0) {
                        // Selects the first region whose id equals selectedCountryRegionId,
                        // otherwise 0. Without a saved address that id is 0, which matches the
                        // placeholder.
                        for (i in 0 until countryRegionList.size) {
                            val dto = countryRegionList[i]
                            if (dto.id == selectedCountryRegionId) {
                                c = i
                                break
                            }
                        }

                        countryRegionAdapter = ParentAdapter(mContext, countryRegionList)
                        binding.spnProvince.adapter = countryRegionAdapter
                        binding.spnProvince.setSelection(c)
                    } else {
                        // Reset
                        binding.spnProvince.adapter = null
                        binding.spnCity.adapter = null
                    }

                    // Installed after setSelection, yet the spinner still reports the chosen
                    // position when it next lays out. A preselected saved region therefore goes on
                    // to load its cities.
                    binding.spnProvince.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View,
                            position: Int, id: Long
                        ) {
                            val dataDto = binding.spnProvince.selectedItem as ParentDto

                            // cId is captured from this call, so cities are always requested for
                            // the country whose regions are listed.
                            if (!dataDto.value.equals("Select", true)) {
                                cRegionId = dataDto.id.toString()
                                addressDetailsDto.countryRegionId = cRegionId.toInt()

                                populateCountryRegionCity(cId, cRegionId)
                            } else {
                                // Reset
                                binding.spnCity.adapter = null
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Parse failures, such as a missing array, leave the province spinner disabled
                    // after logging.
                    ProjectUtils.disableSpinner(binding.spnProvince)
                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                ProjectUtils.disableSpinner(binding.spnProvince)
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    // Get Country Region City
    fun populateCountryRegionCity(cId: String, cRegionId: String) {
        // Loads the cities for a country and region pair into spnCity, with a "Select" row first,
        // and preselects selectedCityId. Picking a real city stores its Int id in
        // addressDetailsDto.cityId; there is no further level below cities.
        val nwCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["countryId"] = cId
        params["countryRegionId"] = cRegionId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        nwCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/cityResource/findCitiesByCountryAndCountryRegion",
            false,
            params
        ) { successFlag, errorMsg, response ->
            if (successFlag) {
                try {
                    val jsonObj = JSONObject(response.toString())
                    val jsonArr = jsonObj.getJSONArray("whatever")
                    var c = 0

                    currentCityId = 0
                    // Replaced on each call, so the city listener always reads the list behind the
                    // current adapter.
                    cityList = ArrayList()

                    // Add Default 0 Index
                    cityList.add(ParentDto(0, "Select"))

                    for (i in 0 until jsonArr.length()) {
                        val jsonObjNxt = jsonArr.optJSONObject(i)

                        val id = jsonObjNxt.optInt("id")
                        // City names come from "value", while region names come from
                        // "countryRegionName".
                        val value = jsonObjNxt.optString("value")

                        val dto = ParentDto(id, value)
                        cityList.add(dto)
                    }

                    if (cityList.size > 0) {
                        // Selects the first city whose id equals selectedCityId, otherwise the
                        // placeholder at index 0.
                        for (i in 0 until cityList.size) {
                            val dto = cityList[i]
                            if (dto.id == selectedCityId) {
                                c = i
                                break
                            }
                        }

                        cityAdapter = ParentAdapter(mContext, cityList)
                        binding.spnCity.adapter = cityAdapter
                        binding.spnCity.setSelection(c)
                    }

                    binding.spnCity.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View,
                            position: Int, id: Long
                        ) {
                            val dataDto = binding.spnCity.selectedItem as ParentDto

                            // Choosing "Select" leaves addressDetailsDto.cityId at its previous
                            // value. Submit still rejects the form, because it checks the spinner
                            // position rather than the DTO.
                            if (!dataDto.value.equals("Select", true)) {
                                addressDetailsDto.cityId = dataDto.id
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // On a parse failure the city spinner is disabled and the error only logged.
                    ProjectUtils.disableSpinner(binding.spnCity)
                    ProjectUtils.showLog(
                        TAG,
                        "" + ex.message
                    )
                }
            } else {
                ProjectUtils.disableSpinner(binding.spnCity)
                ProjectUtils.showLog(
                    TAG,
                    errorMsg
                )
            }
        }
    }

    /**
     * Finds the saved address whose type id equals addressTypeId and fills the text fields from
     * it. When a match is found it also sets the selected ids and codes that the later list loads
     * preselect. When nothing matches, or nothing was loaded, it clears the fields instead.
     */
    fun changeData(addressTypeId: String) {
        if (preFilledList != null && preFilledList!!.size > 0) {
            for (i in 0 until preFilledList!!.size) {
                val preFilledDto = preFilledList!![i]
                val preAddressTypeid = preFilledDto.getaddressTypeid()
                // addressId is overwritten for every entry visited. After the loop it holds the
                // matched entry's id, or the last entry's id until the no-match branch below
                // resets it to empty.
                addressId = preFilledDto.getaddressId()
                addressDetailsDto.addressId = addressId

                // Example: saved types "2" and "5" with addressTypeId "5". The first pass sets
                // preFilledObj to null, and the second matches and breaks. With no match the loop
                // ends with it null.
                if (addressTypeId == preAddressTypeid) {
                    preFilledObj = preFilledDto
                    break
                } else {
                    preFilledObj = null
                }
            }

            if (preFilledObj != null) {
                // These ids must parse as decimal integers, since toInt throws
                // NumberFormatException otherwise.
                var str = preFilledObj!!.countryId
                selectedCountryId = str.toInt()
                str = preFilledObj!!.provinceId
                selectedCountryRegionId = str.toInt()
                str = preFilledObj!!.cityId
                selectedCityId = str.toInt()

                // Spinner Value
                selectedPhoneCode = ProjectUtils.getCorrectedString(preFilledObj!!.phoneCo)
                selectedMobileCode = ProjectUtils.getCorrectedString(preFilledObj!!.mobileCo)

                // Edittext Value
                binding.etAddress.setText(ProjectUtils.getCorrectedString(preFilledObj!!.address))
                binding.etPostalCode.setText(ProjectUtils.getCorrectedString(preFilledObj!!.postalCode))
                binding.etLatitude.setText(ProjectUtils.getCorrectedString(preFilledObj!!.latitude))
                binding.etLongitude.setText(ProjectUtils.getCorrectedString(preFilledObj!!.longitude))
                binding.etPhone1.setText(ProjectUtils.getCorrectedString(preFilledObj!!.phoneNumber))
                binding.etMobile.setText(ProjectUtils.getCorrectedString(preFilledObj!!.mobileNumber))
                binding.etPrimaryMail.setText(ProjectUtils.getCorrectedString(preFilledObj!!.primaryMail))
                binding.etSecondaryMail.setText(ProjectUtils.getCorrectedString(preFilledObj!!.secondaryMail))

                populateCountry()
            } else {
                // No saved address has this type, so the DTO is given an empty addressId.
                addressId = ""
                addressDetailsDto.addressId = addressId

                // Edittext Value
                binding.etAddress.setText("")
                binding.etPostalCode.setText("")
                binding.etLatitude.setText("")
                binding.etLongitude.setText("")
                binding.etPhone1.setText("")
                binding.etMobile.setText("")
                binding.etPrimaryMail.setText("")
                binding.etSecondaryMail.setText("")

                // Moves the country and code spinners back to index 0, the "Select" row once
                // populateCountry has set its adapters.
                binding.spnCountry.setSelection(0)
                binding.spnPhoneNumber.setSelection(0)
                binding.spnMobileNumber.setSelection(0)
            }
        } else {
            // Spinner Value
            binding.spnCountry.setSelection(0)
            // No saved addresses at all: the region and city spinners are emptied as well.
            binding.spnProvince.adapter = null
            binding.spnCity.adapter = null

            // Edittext Value
            binding.etAddress.setText("")
            binding.etPostalCode.setText("")
            binding.etLatitude.setText("")
            binding.etLongitude.setText("")
            binding.etPhone1.setText("")
            binding.etMobile.setText("")
            binding.etPrimaryMail.setText("")
            binding.etSecondaryMail.setText("")

            binding.spnCountry.setSelection(0)
            binding.spnPhoneNumber.setSelection(0)
            binding.spnMobileNumber.setSelection(0)
        }
    }

    /**
     * Close and cancel finish without calling setResult, so the caller receives RESULT_CANCELED.
     * Submit checks the fields and then returns the form as the result.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivClose, R.id.tvCancel -> {
                finish()
            }

            R.id.btnSubmit -> {
                // Hide Keyboard
                ProjectUtils.hideKeyboard(this)

                // Checks run in this order and stop at the first failure, each with a toast. The
                // address and mobile texts are trimmed first, so spaces alone count as empty.
                if (binding.etAddress.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.addressKey}")
                    binding.etAddress.requestFocus()
                    return
                } else if (binding.spnCountry.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select ${translationManager.countryKey}"
                    )
                    return
                } else if (binding.spnProvince.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select ${translationManager.countryRegionKey}"
                    )
                    return
                } else if (binding.spnCity.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.cityKey}")
                    return
                } else if (binding.etMobile.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter ${translationManager.mobileNumberKey}"
                    )
                    binding.etMobile.requestFocus()
                    return
                }
                // The mobile length is checked against lengthMiniMN and lengthMaxMN, not against
                // the digit limits of the selected country.
                if (binding.etMobile.text.isNotEmpty()) {
                    if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniMN,
                            lengthMaxMN,
                            binding.etMobile.text.toString()
                        )
                    ) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter ${translationManager.mobileNumberKey} between $lengthMiniMN to $lengthMaxMN"
                        )
                        binding.etMobile.requestFocus()
                        return
                    }
                }
                // Both emails are optional. An empty field skips the check, and a non-empty one
                // must pass isEmailValid.
                if (binding.etPrimaryMail.text.isNotEmpty()) {
                    if (!ProjectUtils.isEmailValid(binding.etPrimaryMail.text.toString())) {
                        ProjectUtils.showLong(mContext, "Please enter valid primary email")
                        binding.etPrimaryMail.requestFocus()
                        return
                    }
                }
                if (binding.etSecondaryMail.text.isNotEmpty()) {
                    if (!ProjectUtils.isEmailValid(binding.etSecondaryMail.text.toString())) {
                        ProjectUtils.showLong(mContext, "Please enter valid secondary email")
                        binding.etSecondaryMail.requestFocus()
                        return
                    }
                }

                // The success toast is shown before the result is built; this class sends nothing
                // over the network on submit.
                ToastHelper.showSuccess(
                    this,
                    translationManager.successTitleKey,
                    getString(R.string.submit)
                )
                // The text fields are read only now, so edits made after a saved address was
                // loaded are kept. The ids and codes were already written by the spinner
                // listeners.
                addressDetailsDto.address = binding.etAddress.text.toString().trim()
                addressDetailsDto.postalCode = binding.etPostalCode.text.toString().trim()
                addressDetailsDto.latitude = binding.etLatitude.text.toString().trim()
                addressDetailsDto.longitude = binding.etLongitude.text.toString().trim()
                addressDetailsDto.phoneNumber = binding.etPhone1.text.toString().trim()
                addressDetailsDto.mobileNumber = binding.etMobile.text.toString().trim()
                addressDetailsDto.primaryMail = binding.etPrimaryMail.text.toString().trim()
                addressDetailsDto.secondaryMail = binding.etSecondaryMail.text.toString().trim()

                val intent = Intent()
                // This putExtra overload needs AddressDetails_Dto to be Parcelable or
                // Serializable. The settings JSON goes alongside it as a string under
                // "jsonBasicDetails".
                intent.putExtra("addressDetails", addressDetailsDto)
                intent.putExtra("jsonBasicDetails", jsonBasicDetails.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Overridden without calling super, so the back key does nothing. The window closes only
     * through ivClose, tvCancel or a successful submit.
     */
    override fun onBackPressed() {

    }
}
