/*
 * Lets a student edit phone, mobile and alternate numbers with their country codes, plus two email
 * addresses, and then sends the changes to the student update endpoint. onCreate first hides or
 * shows each section from the stored module permission list. It then labels the screen and applies
 * field locks taken from static flags on PersonalInformationActivity. When onApiResponseReceived
 * runs, values held by the base class fill the inputs and the country code list is fetched, which
 * sets up the three spinners and then attaches length watchers. Submit checks the fields in a
 * fixed order and stops at the first failure. Otherwise it copies the loaded student JSON into a
 * PUT body, with the form values in place of the contact fields.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.CountryCodeAdapter
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.databinding.MyContactDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.getEditTextValue
import com.oblaro.academiassb.helpers.extensions.getSpinnerValue
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MyContactDetailsActivity : PersonalDetailHelperActivity(), ApiCallback {
    /**
     * Bound in onCreate before any other method runs; every view access in this activity goes
     * through it.
     */
    lateinit var binding: MyContactDetailsActivityBinding
    /**
     * Reassigned once per spinner, so after setup it refers only to the alternate number spinner's
     * adapter, while each spinner keeps its own instance over the same list.
     */
    private var countryCodeAdapter : CountryCodeAdapter? = null
    /**
     * Filled by populateCountryCodeContent and shared by all three spinners. The item listeners
     * index into it by position, so it must keep the order the adapters show.
     */
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    /**
     * Scratch index reused for each spinner's initial selection. It is reset to 0 before each
     * search, so a code with no match falls back to the first country.
     */
    private var isWeatherDefault = 0
    private lateinit var mContext: Context
    /**
     * Each Max/Mini pair belongs to one number field, as the listeners and submit checks pair
     * them. They hold 7 to 15 until a country with parseable digit counts is selected, and both
     * the watchers and onClick read them at call time.
     */
    var lengthMaxPN = 15
    var lengthMiniPN = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    var lengthMaxAN = 15
    var lengthMiniAN = 7
    /**
     * Module permission codes read in permissionSetup; only membership matters there, so duplicate
     * codes change nothing.
     */
    var list: ArrayList<Int> = ArrayList()
    private val TAG = "MyContactDetailsActivity"

    /**
     * Order matters here. permissionSetup must set section visibility before onClick uses it to
     * decide which fields are required, and both setup steps need the binding inflated first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MyContactDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        permissionSetup()
        initialize()
        // Registers this activity for the onApiResponseReceived callback; until it fires, the
        // inputs stay empty and the spinners have no adapter.
        setApiCallback(this)
    }

    // Initialize all objects and setup action bar and click listeners.
    private fun initialize() {
        // Labels come from translationManager; the ones passed through asterisk are the fields
        // that submit treats as required when their section is visible.
        binding.includeTB.tvTitle.text = "${translationManager.editKey} ${translationManager.contactDetailsKey}"
        binding.tvPhoneNumber1.text = asterisk(translationManager.phoneNumberKey)
        binding.tvMobileNumber1.text = asterisk(translationManager.mobileNumberKey)
        binding.tvAlternateNumber1.text = translationManager.alternateNumberKey
        binding.tvEmailid1.text = asterisk(translationManager.emailIdKey)
        binding.etEmailId.hint = translationManager.writeHereKey
        binding.tvAlternateEmail1.text = translationManager.alternateEmailIdKey
        binding.etAlternateEmailId.hint = translationManager.writeHereKey
        binding.btnSubmit.setText(translationManager.submitKey)
        binding.tvStudentId.setText("${translationManager.stdIdKey}: ${sharedPrefrenceManager.getUserCodeFromKey()}")
        val groupToolbar = binding.includeTB.groupToolbar
        val relativeLayout = binding.relativeLayout
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary, groupToolbar, relativeLayout
        )
        // Both clicks are routed to this activity's onClick override.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        setupDefaultBackPressAction()
        // Locks are applied before any data is loaded, so the later setText calls still show the
        // saved values in disabled fields.
        checkLockedField()
    }

    /**
     * Applies the static lock flags from PersonalInformationActivity to each contact field. For
     * each number, the two flags give four cases. Both locked disables the input and the spinner.
     * Number only disables the input. Code only disables the spinner. Neither hides the hold note.
     * The second disableSpinner2 argument is false exactly when that number's country code is
     * locked.
     */
    private fun checkLockedField() {
        // This general hold note depends only on holdPersonalDetails and does not disable any
        // field by itself.
        binding.tvContactDetailsHold.visibility = if (PersonalInformationActivity.holdPersonalDetails) View.VISIBLE else View.GONE

        if (PersonalInformationActivity.lockPhoneNumber && PersonalInformationActivity.lockPhoneNumberCountryCode) {
            binding.tvPhoneNumberHold.visibility = View.VISIBLE
            binding.tvPhoneNumberHold.setText("Hold Applied on ${translationManager.phoneNumberKey} and Country Code")
            binding.etPhoneNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnPNCountryCode, false)
        } else if (PersonalInformationActivity.lockPhoneNumber) {
            binding.tvPhoneNumberHold.visibility = View.VISIBLE
            binding.tvPhoneNumberHold.setText("Hold Applied on ${translationManager.phoneNumberKey}")
            binding.etPhoneNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnPNCountryCode, true)
        } else if (PersonalInformationActivity.lockPhoneNumberCountryCode) {
            binding.tvPhoneNumberHold.visibility = View.VISIBLE
            binding.tvPhoneNumberHold.setText("Hold Applied on Country Code")
            binding.etPhoneNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnPNCountryCode, false)
        } else {
            binding.tvPhoneNumberHold.visibility = View.GONE
            binding.etPhoneNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnPNCountryCode, true)
        }

        if (PersonalInformationActivity.lockMobileNo && PersonalInformationActivity.lockMobileNoCountryCode) {
            binding.tvMobileNumberHold.visibility = View.VISIBLE
            binding.tvMobileNumberHold.setText("Hold Applied on ${translationManager.mobileNumberKey} and Country Code")
            binding.etMobileNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnMNCountryCode, false)
        } else if (PersonalInformationActivity.lockMobileNo) {
            binding.tvMobileNumberHold.visibility = View.VISIBLE
            binding.tvMobileNumberHold.setText("Hold Applied on ${translationManager.mobileNumberKey}")
            binding.etMobileNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnMNCountryCode, true)
        } else if (PersonalInformationActivity.lockMobileNoCountryCode) {
            binding.tvMobileNumberHold.visibility = View.VISIBLE
            binding.tvMobileNumberHold.setText("Hold Applied on Country Code")
            binding.etMobileNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnMNCountryCode, false)
        } else {
            binding.tvMobileNumberHold.visibility = View.GONE
            binding.etMobileNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnMNCountryCode, true)
        }

        if (PersonalInformationActivity.lockAlternateNo && PersonalInformationActivity.lockAlternateNoCountryCode) {
            binding.tvAlternateNumberHold.visibility = View.VISIBLE
            binding.tvAlternateNumberHold.setText("Hold Applied on ${translationManager.alternateNumberKey} and Country Code")
            binding.etAlternateNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnANCountryCode, false)
        } else if (PersonalInformationActivity.lockAlternateNo) {
            binding.tvAlternateNumberHold.visibility = View.VISIBLE
            binding.tvAlternateNumberHold.setText("Hold Applied on ${translationManager.alternateNumberKey}")
            binding.etAlternateNumber.isEnabled = false
            ProjectUtils.disableSpinner2(binding.spnANCountryCode, true)
        } else if (PersonalInformationActivity.lockAlternateNoCountryCode) {
            binding.tvAlternateNumberHold.visibility = View.VISIBLE
            binding.tvAlternateNumberHold.setText("Hold Applied on Country Code")
            binding.etAlternateNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnANCountryCode, false)
        } else {
            binding.tvAlternateNumberHold.visibility = View.GONE
            binding.etAlternateNumber.isEnabled = true
            ProjectUtils.disableSpinner2(binding.spnANCountryCode, true)
        }

        // Email fields have no country code, so a single flag both shows the hold note and
        // disables the input.
        binding.tvEmailHold.visibility = if (PersonalInformationActivity.lockEmail) View.VISIBLE else View.GONE
        binding.etEmailId.isEnabled = PersonalInformationActivity.lockEmail.not()

        binding.tvAlternateEmailHold.visibility = if (PersonalInformationActivity.lockAlternateEmail) View.VISIBLE else View.GONE
        binding.etAlternateEmailId.isEnabled = PersonalInformationActivity.lockAlternateEmail.not()
    }

    /**
     * Fills the inputs, then starts the country code fetch. This runs before getValidation
     * attaches any watcher, so these setText calls never raise length errors.
     */
    override fun onApiResponseReceived() {
        binding.etPhoneNumber.setText(phoneNo)
        // Only the phone field gets its cursor moved to the end, e.g. after a 7 digit number it
        // sits at index 7.
        binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text.length)
        binding.etMobileNumber.setText(mobileNumber)
        binding.etAlternateNumber.setText(alternateMobileNo)
        binding.etEmailId.setText(emailId)
        binding.etAlternateEmailId.setText(alternateEmailId)
        populateCountryCodeContent()
    }

    /**
     * Downloads the country code list and builds one shared list. Each of the three spinners then
     * gets an adapter, an initial selection and a listener that updates that field's digit bounds.
     * On a failed response or any exception, the watchers are still attached but the spinners are
     * disabled and the bounds keep their defaults.
     */
    private fun populateCountryCodeContent() {
        val map1 = HashMap<String, String>()
        map1["page"] = "1"
        map1["start"] = "0"
        map1["limit"] = "-1"
        lifecycleScope.launch {
            try {
                // Only the request runs on Dispatchers.IO. The coroutine resumes on
                // lifecycleScope's main dispatcher, so the view updates below run on the UI thread
                // and the job is cancelled with the activity.
                val response = withContext(Dispatchers.IO) { requestCountryCodes(getToken(), map1) }
                if (response.isSuccessful && response.body() != null) {
                    // The body's string form must parse as a JSON array of country objects;
                    // anything else throws and lands in the catch block.
                    val jsonRes = response.body().toString()
                    val mainObj = JSONArray(jsonRes)
                    countryCodeList = ArrayList()
                    if (mainObj.length() > 0) {
                        for (i in 0 until mainObj.length()) {
                            val dataObj = mainObj.optJSONObject(i)
                            // Missing keys fall back to the opt defaults: 0 for id, "" for strings
                            // and false for whetherDefault.
                            val id = dataObj.optInt("id")
                            val isdCode = dataObj.optString("isdCode")
                            val whetherDefault = dataObj.optBoolean("whetherDefault")
                            val maximumDigit = dataObj.optString("maximumDigit")
                            val minimumDigit = dataObj.optString("minimumDigit")
                            val countryName = dataObj.optString("countryName")
                            val dto = CountryCodeDto(id, isdCode, maximumDigit, minimumDigit, countryName, whetherDefault)
                            countryCodeList!!.add(dto)
                        }
                        if (countryCodeList != null) {
                            if (countryCodeList!!.size > 0) {
                                // Set Phone Number Country Code...
                                isWeatherDefault = 0
                                // Chooses the initial phone code. With a saved code, it takes the
                                // first entry whose isdCode matches it ignoring case; with none,
                                // it takes the first entry flagged default. Example: for the list
                                // [+1, +91 default], saved "+1" gives 0, empty gives 1, and an
                                // unknown "+44" leaves 0.
                                for (i in countryCodeList!!.indices) {
                                    val codeDTO = countryCodeList!![i]
                                    if (phoneCountryCode.equals("", ignoreCase = true).not()) {
                                        if (codeDTO.isdCode.equals(phoneCountryCode, ignoreCase = true)) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    } else {
                                        if (codeDTO.isWhetherDefault) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    }
                                }
                                countryCodeAdapter = CountryCodeAdapter(mContext, countryCodeList!!)
                                binding.spnPNCountryCode.adapter = countryCodeAdapter
                                binding.spnPNCountryCode.setSelection(isWeatherDefault)
                                // Each selected entry replaces the phone bounds. A digit count
                                // that does not parse keeps the previous value, so "10" sets the
                                // max to 10 while "" keeps 15.
                                binding.spnPNCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        val codeDTO = countryCodeList!![position]
                                        lengthMaxPN = codeDTO.maximumDigit.toIntOrNull() ?: lengthMaxPN
                                        lengthMiniPN = codeDTO.minimumDigit.toIntOrNull() ?: lengthMiniPN
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                                // Set Mobile Number Country Code...
                                isWeatherDefault = 0
                                // Same search as for the phone code, keyed on mobileCountryCode.
                                for (i in countryCodeList!!.indices) {
                                    val codeDTO = countryCodeList!![i]
                                    if (mobileCountryCode.equals("", ignoreCase = true).not()) {
                                        if (codeDTO.isdCode.equals(mobileCountryCode, ignoreCase = true)) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    } else {
                                        if (codeDTO.isWhetherDefault) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    }
                                }
                                // A fresh adapter over the same list, so listener positions map
                                // straight into countryCodeList.
                                countryCodeAdapter = CountryCodeAdapter(mContext, countryCodeList!!)
                                binding.spnMNCountryCode.adapter = countryCodeAdapter
                                binding.spnMNCountryCode.setSelection(isWeatherDefault)
                                binding.spnMNCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        val codeDTO = countryCodeList!![position]
                                        lengthMaxMN = codeDTO.maximumDigit.toIntOrNull() ?: lengthMaxMN
                                        lengthMiniMN = codeDTO.minimumDigit.toIntOrNull() ?: lengthMiniMN
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                                // Set Alternate Number Country Code...
                                isWeatherDefault = 0
                                // Same search again, keyed on alternateMobileCountryCode.
                                for (i in countryCodeList!!.indices) {
                                    val codeDTO = countryCodeList!![i]
                                    if (alternateMobileCountryCode.equals("", ignoreCase = true).not()) {
                                        if (codeDTO.isdCode.equals(alternateMobileCountryCode, ignoreCase = true)) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    } else {
                                        if (codeDTO.isWhetherDefault) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    }
                                }
                                countryCodeAdapter = CountryCodeAdapter(mContext, countryCodeList!!)
                                binding.spnANCountryCode.adapter = countryCodeAdapter
                                binding.spnANCountryCode.setSelection(isWeatherDefault)
                                binding.spnANCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        val codeDTO = countryCodeList!![position]
                                        lengthMaxAN = codeDTO.maximumDigit.toIntOrNull() ?: lengthMaxAN
                                        lengthMiniAN = codeDTO.minimumDigit.toIntOrNull() ?: lengthMiniAN
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            }
                        }
                        // The watchers read the bounds at each keystroke, so later spinner changes
                        // take effect without reattaching them.
                        getValidation()
                    }
                } else {
                    // For a non-success or empty body, validation still runs against the default 7
                    // to 15 bounds, and the spinners are disabled because they have no list.
                    getValidation()
                    ProjectUtils.disableSpinner(binding.spnPNCountryCode)
                    ProjectUtils.disableSpinner(binding.spnMNCountryCode)
                    ProjectUtils.disableSpinner(binding.spnANCountryCode)
                }
            } catch (e: Exception) {
                // Any failure in the request or parsing ends here, with the same fallback as a
                // failed response.
                e.printStackTrace()
                getValidation()
                ProjectUtils.showLog(TAG,e.message)
                ProjectUtils.disableSpinner(binding.spnPNCountryCode)
                ProjectUtils.disableSpinner(binding.spnMNCountryCode)
                ProjectUtils.disableSpinner(binding.spnANCountryCode)
            }
        }
    }

    /**
     * Attaches one watcher per number field. On every edit, each watcher checks the current text
     * against that field's current min and max. If the check fails, it shows an inline error and
     * pulls focus back to the field.
     */
    private fun getValidation() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is skipped, so clearing a field shows no error; the required-field
                // check happens only on submit.
                if (!s.toString().equals("", ignoreCase = true)) {
                    if (!ProjectUtils.isPhoneNumberValid(lengthMiniPN, lengthMaxPN, binding.etPhoneNumber.text.toString())) {
                        // The message embeds the live bounds, e.g. "between 7  to 15" with the
                        // defaults.
                        binding.etPhoneNumber.error = "Please enter  " + translationManager.phoneNumberKey + " between " + lengthMiniPN + "  to " + lengthMaxPN
                        binding.etPhoneNumber.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.toString().equals("", ignoreCase = true)) {
                    if (!ProjectUtils.isPhoneNumberValid(lengthMiniMN, lengthMaxMN, binding.etMobileNumber.text.toString())) {
                        binding.etMobileNumber.error = "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                        binding.etMobileNumber.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.etAlternateNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.toString().equals("", ignoreCase = true)) {
                    if (!ProjectUtils.isPhoneNumberValid(lengthMiniAN, lengthMaxAN, binding.etAlternateNumber.text.toString())) {
                        binding.etAlternateNumber.error = "Please enter " + translationManager.alternateNumberKey + " between " + lengthMiniAN + " to " + lengthMaxAN
                        binding.etAlternateNumber.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Runs the base class's click handling first, then handles submit and the toolbar close.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // Checks run in this order: phone, mobile, alternate number, email, alternate email. Each
        // failure shows a toast, focuses the field and returns before anything is sent. Hidden
        // phone, mobile and email sections are skipped entirely.
        when (v!!.id) {
            R.id.btnSubmit -> {

                if (binding.llPhoneNumber.isVisible == true) {
                    if (binding.etPhoneNumber.getEditTextValue().equals("", ignoreCase = true)) {
                        ProjectUtils.showLong(mContext, "Please enter " + translationManager.phoneNumberKey)
                        binding.etPhoneNumber.requestFocus()
                        return
                    }
                }
                // The visibility test is repeated so hidden sections are never range checked; with
                // bounds 7 and 10 the toast reads "between 7 to 10".
                if (binding.llPhoneNumber.isVisible == true && !ProjectUtils.isPhoneNumberValid(lengthMiniPN, lengthMaxPN, binding.etPhoneNumber.text.toString())) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.phoneNumberKey + " between " + lengthMiniPN + " to " + lengthMaxPN)
                    binding.etPhoneNumber.requestFocus()
                    return
                }

                if (binding.llMobileNumber.isVisible == true) {
                    if (binding.etMobileNumber.getEditTextValue().equals("", ignoreCase = true)) {
                        ProjectUtils.showLong(mContext, "Please enter " + translationManager.mobileNumberKey)
                        binding.etMobileNumber.requestFocus()
                        return
                    }
                }
                if (binding.llMobileNumber.isVisible == true && !ProjectUtils.isPhoneNumberValid(lengthMiniMN, lengthMaxMN, binding.etMobileNumber.text.toString())) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN)
                    binding.etMobileNumber.requestFocus()
                    return
                }
                // The alternate number is checked whenever it holds text, even if its section is
                // hidden by permissions.
                if (binding.etAlternateNumber.text.isNotEmpty()) {
                    if (!ProjectUtils.isPhoneNumberValid(lengthMiniAN, lengthMaxAN, binding.etAlternateNumber.text.toString())) {
                        ProjectUtils.showLong(mContext, "Please enter " + translationManager.alternateNumberKey + " between " + lengthMiniAN + " to " + lengthMaxAN)
                        binding.etAlternateNumber.requestFocus()
                        return
                    }
                }

                if (binding.llEmailId.isVisible == true) {
                    if (binding.etEmailId.getEditTextValue().equals("", ignoreCase = true)) {
                        ProjectUtils.showLong(mContext, "Please enter " + translationManager.emailIdKey)
                        binding.etEmailId.requestFocus()
                        return
                    }
                }
                if (binding.llEmailId.isVisible == true && !ProjectUtils.isValidEmail(binding.etEmailId.getEditTextValue())) {
                    ProjectUtils.showLong(mContext, "Please enter valid " + translationManager.emailIdKey)
                    binding.etEmailId.requestFocus()
                    return
                }
                // Same rule for the alternate email: it is optional, but it must be valid once
                // filled.
                if (binding.etAlternateEmailId.text.isNotEmpty()) {
                    if (!ProjectUtils.isValidEmail(binding.etAlternateEmailId.getEditTextValue())) {
                        ProjectUtils.showLong(mContext, "Please enter valid " + translationManager.alternateEmailIdKey)
                        binding.etAlternateEmailId.requestFocus()
                        return
                    }
                }
                // getJsonData must be loaded by now; the !! throws if it is still null.
                submitContactDetail(getJsonData!!)
            }

            R.id.ivClose -> finish()
        }
    }

    /**
     * Builds the update body from the loaded student JSON. It keeps the id and the person's
     * non-contact fields and writes the form's values over the contact fields, then sends a PUT.
     * Nested references are reduced to objects holding only an id, and missing ones are sent as
     * JSON null. Any exception while building, including a disability or intervention entry
     * without its nested object, hides the progress dialog and sends nothing.
     */
    private fun submitContactDetail(contactData: JSONObject) {
        try {
            val body = JSONObject()
            // optString sends the id as a string, so 42 becomes "42". The nested studentPerson ids
            // below use optInt and stay numeric.
            body.put("id", contactData.optString("id"))

            val person = contactData.optJSONObject("person") ?: JSONObject()
            // A present salutation becomes {"id": n}; a missing one is sent as JSON null rather
            // than being left out.
            val salutationReq = person.optJSONObject("salutation")?.let {
                JSONObject().apply { put("id", it.optInt("id")) }
            } ?: JSONObject.NULL

            // Disabilities mapping
            val disabilityArray = JSONArray()
            val personDisability = person.optJSONArray("personDisability")
            // Each disability is sent as a pair of ids, the disability and this person. A missing
            // or empty array sends [].
            if (personDisability != null && personDisability.length() > 0) {
                for (i in 0 until personDisability.length()) {
                    val item = personDisability.optJSONObject(i)
                    // The !! throws when an entry has no haveDisabilities object, which aborts the
                    // whole submission through the catch block.
                    val disabilityObj = item.optJSONObject("haveDisabilities")!!
                    val disabilityId = disabilityObj.optInt("id")
                    val disability = JSONObject().apply {
                        put("haveDisabilities", JSONObject().apply { put("id", disabilityId) })
                        // optInt gives 0 when the stored person has no id.
                        put("studentPerson", JSONObject().apply { put("id", person.optInt("id")) })
                    }
                    disabilityArray.put(disability)
                }
            }

            // Interventions mapping
            val interventionArray = JSONArray()
            val personIntervention = person.optJSONArray("personEducationInterventions")
            if (personIntervention != null && personIntervention.length() > 0) {
                for (i in 0 until personIntervention.length()) {
                    val item = personIntervention.optJSONObject(i)
                    // The same !! rule applies to interventions: one entry without
                    // educationInterventions aborts the submit.
                    val interventionObj = item.optJSONObject("educationInterventions")!!
                    val interventionId = interventionObj.optInt("id")
                    val intervention = JSONObject().apply {
                        put("educationInterventions", JSONObject().apply { put("id", interventionId) })
                        put("studentPerson", JSONObject().apply { put("id", person.optInt("id")) })
                    }
                    interventionArray.put(intervention)
                }
            }

            // Language objects
            val correspondenceJson = person.optJSONObject("correspondenceLanguage")?.let {
                JSONObject().apply { put("id", it.optInt("id")) }
            } ?: JSONObject.NULL

            val contactJson = person.optJSONObject("contactLanguage")?.let {
                JSONObject().apply { put("id", it.optInt("id")) }
            } ?: JSONObject.NULL

            // BirthPlace fields
            val birthPlaceVal = person.optString("birthPlace").let {
                // When getCorrectedString returns an empty string, JSON null is sent; otherwise
                // the corrected text is sent.
                if (ProjectUtils.getCorrectedString(it).equals("", ignoreCase = true)) JSONObject.NULL else ProjectUtils.getCorrectedString(it)
            }
            val birthPlaceOtherVal = person.optString("birthPlaceOtherLanguage").let {
                if (ProjectUtils.getCorrectedString(it).equals("", ignoreCase = true)) JSONObject.NULL else ProjectUtils.getCorrectedString(it)
            }

            // Final person object
            val personObj = JSONObject().apply {
                put("id", person.optString("id"))
                put("salutation", salutationReq)
                put("birthPlace", birthPlaceVal)
                put("birthPlaceOtherLanguage", birthPlaceOtherVal)
                put("nationalID", ProjectUtils.getCorrectedString(person.optString("nationalID")))
                put("personDisability", disabilityArray)
                put("personEducationInterventions", interventionArray)
                put("correspondenceLanguage", correspondenceJson)
                put("contactLanguage", contactJson)

                // Phone Number Details...
                put("phoneCountryCode", binding.spnPNCountryCode.getSpinnerValue())
                put("phoneAreaCode", ProjectUtils.getCorrectedString(person.optString("phoneAreaCode")))
                put("phoneNo", binding.etPhoneNumber.getEditTextValue())

                // Mobile Number Details...
                put("mobileCountryCode", binding.spnMNCountryCode.getSpinnerValue())
                put("mobileNumber", binding.etMobileNumber.getEditTextValue())

                // Alternate Number Details...
                put("alternateMobileCountryCode", binding.spnANCountryCode.getSpinnerValue())
                put("alternateMobileNo", binding.etAlternateNumber.getEditTextValue())

                put("emailId", binding.etEmailId.getEditTextValue())
                put("alternateEmailId", binding.etAlternateEmailId.getEditTextValue())
            }

            body.put("person", personObj)

            // The path is appended directly, so Flags.BASE_URL must already end with a separator.
            val url = "${Flags.BASE_URL}rest/student/updateStudentForMobileApp"
            val networkCall = NetworkCalls(mContext)
            // The callback hides the progress dialog first in every branch. On a transport
            // success, the reply's response field decides between closing the screen and showing
            // an alert.
            networkCall.getResponseWithPutJSONObjectMethod(mContext, url, true, body) { success, error, response ->
                hideProgressDialog()
                if (success) {
                    val status = JSONObject(response).optString("response")
                    // optString returns "" when response is absent, which is not "0" and so takes
                    // the success branch.
                    if (status != "0") {
                        ToastHelper.showSuccess(mContext, translationManager.successTitleKey,
                            getString(R.string.student_contact_information_submitted_successfully))
                        // Raises the app-wide isUpdate flag before the screen closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey,
                            mContext.getString(R.string.something_went_wrong))
                    }
                } else {
                    // A transport failure shows the error text passed by NetworkCalls.
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
        }
    }

    /**
     * Hides all five sections, then shows each section whose code appears in the stored permission
     * list. Two different codes reveal each section, and unknown codes are ignored. Because
     * onClick treats a visible phone, mobile or email section as required, this list decides which
     * of those must be filled.
     */
    private fun permissionSetup() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission");
        binding.llEmailId.visibility = View.GONE
        binding.llMobileNumber.visibility = View.GONE
        binding.llPhoneNumber.visibility = View.GONE
        binding.llAlternateNumber.visibility = View.GONE
        binding.llAlternateEmailId.visibility = View.GONE

        // The order of codes does not matter, since a section shown by one code is never hidden
        // again in this loop.
        for (i in list.indices) {
            when (list[i]) {
                //Email id
                10126 -> {
                    binding.llEmailId.visibility = View.VISIBLE
                }
                // Cell phone number
                10130 -> {
                    binding.llMobileNumber.visibility = View.VISIBLE
                }
                //Phone number
                10438 -> {
                    binding.llPhoneNumber.visibility = View.VISIBLE
                }
                //Alternate number
                10436 -> {
                    binding.llAlternateNumber.visibility = View.VISIBLE
                }
                //Alternate email id
                10437 -> {
                    binding.llAlternateEmailId.visibility = View.VISIBLE
                }
                //Email id
                10138 -> {
                    binding.llEmailId.visibility = View.VISIBLE
                }
                // Cell phone number
                10142 -> {
                    binding.llMobileNumber.visibility = View.VISIBLE
                }
                //Phone number
                10446 -> {
                    binding.llPhoneNumber.visibility = View.VISIBLE
                }
                //Alternate number
                10444 -> {
                    binding.llAlternateNumber.visibility = View.VISIBLE
                }
                //Alternate email id
                10445 -> {
                    binding.llAlternateEmailId.visibility = View.VISIBLE
                }
            }
        }

    }



}
