package com.oblaro.academiassb.modules.reregistration.feepayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.BaseActivity

import java.io.File
import java.util.ArrayList
import org.json.JSONObject

/**
 * Holds this activity's form state. Most lists, adapters and JSON objects are lateinit, so reading
 * one before it is assigned throws UninitializedPropertyAccessException.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {

    internal lateinit var binding: RegistrationAddFeePayerActivityBinding
    private lateinit var TAG: String
    internal lateinit var mContext: Context
    /**
     * A result launcher has to be registered before the activity reaches the STARTED state.
     * Registering it later throws IllegalStateException.
     */
    private lateinit var myLauncher1: ActivityResultLauncher<Intent>
    private lateinit var myLauncher2: ActivityResultLauncher<Intent>

    private var isWeatherDefault = 0
    private var salutationId = -1
    private lateinit var salutationList: ArrayList<ProfileDto>
    private lateinit var salutationAdapter: SalutationAdapter
    private var currentCountry = ""
    private lateinit var countryList: ArrayList<CountryDto>
    private lateinit var countryAdapter: CountryAdapter
    private var parentCountryId = 0
    private var currentCountryId = 0
    internal lateinit var countryCodeList: ArrayList<CountryCodeDto>
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    /**
     * Internal members can be read and written by any class in the same module, not only by this
     * activity.
     */
    internal var cId = ""
    internal var homeTelephoneCountryCode = ""
    internal var workTelephoneCountryCode = ""
    internal var mobileCountryCode = ""

    private var currentCountryRegion = ""
    private var currentCountryRegionId = 0
    private var parentCountryRegionId = 0
    private lateinit var countryRegionList: ArrayList<ParentDto>
    private lateinit var countryRegionAdapter: ParentAdapter
    private var currentCity = ""
    private lateinit var cityList: ArrayList<ParentDto>
    private lateinit var cityAdapter: ParentAdapter
    private var currentCityId = 0
    private var parentCityId = 0
    private var cRegionId = ""
    private var cityId = ""

    private var bankId = ""
    private lateinit var bankNameList: java.util.ArrayList<ParentDto>
    private lateinit var bankNameAdapter: ParentAdapter
    private var getBankId = 0
    private var getBankId1 = 0

    private var branchCode = ""
    private var getBranchCode = 0
    private var getBranchCode1 = 0
    private lateinit var branchCodeList: java.util.ArrayList<ParentDto>
    private lateinit var branchCodeAdapter: ParentAdapter

    internal var titleId = 0
    private var salutationId1 = 0


    /**
     * Each max/min pair starts at 15 and 7. The pairs stay mutable and visible across the module,
     * so a maximum should stay at or above its minimum.
     */
    internal var lengthMaxTH = 15
    internal var lengthMiniTH = 7
    internal var lengthMaxTW = 15
    internal var lengthMiniTW = 7
    internal var lengthMaxMN = 15
    internal var lengthMiniMN = 7
    private var getFeePayerJson = ""

    /**
     * These are empty strings until assigned, so they can be read at any time. The lateinit uri,
     * size and path fields below throw if read first.
     */
    private var docFileName1 = ""
    private var docFileName2 = ""

    private lateinit var uri1: Uri
    private lateinit var fileSize1: String
    private lateinit var filePath1: File

    private lateinit var uri2: Uri
    private lateinit var fileSize2: String
    private lateinit var filePath2: File

    private lateinit var debitOrderDateList: ArrayList<ParentDto>
    private lateinit var debitOrderDateAdapter: ParentAdapter
    private lateinit var objDebitOrderDate: JSONObject
    private var debitOrderId = 0
    private var getDebitOrderId = 0
    private var getDebitOrderId1 = 0

    private lateinit var jsonFeePayer: JSONObject
    private lateinit var getJsonObject: JSONObject

}
