/*
 * Loads the current student's personal details from the server when the activity is created and
 * keeps them in open fields that subclasses can read. onCreate saves the context and starts the
 * request. The call runs on the IO dispatcher inside lifecycleScope while a progress dialog is
 * shown. The JSON body is then parsed into contact strings, ids for salutation and the two
 * languages, and id lists for disabilities and education interventions. A registered ApiCallback
 * is notified when the request ends, whether it succeeded, failed or threw.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.CorrespondenceLanguageAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.CurrentEducationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.DisabilitiesAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.CurrentEducationDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.DisabilitiesDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Open so subclasses inherit the parsed fields, which keep their initial values until the response
 * has been handled.
 */
open class PersonalDetailHelperActivity : BaseActivity() {
    private lateinit var context: Context
    var correspondenceLanguageId1 = 0
    var salutationId1 = 0
    var contactLanguageId1 = 0
    /**
     * Holds the whole parsed response, set only on a successful response with a body, so it stays
     * null after an error or exception.
     */
    var getJsonData: JSONObject? = null
    var salutationList: java.util.ArrayList<ProfileDto>? = null
    private var apiCallback: ApiCallback? = null
    var salutationAdapter: SalutationAdapter? = null
    var correspondenceLanguageAdapter: CorrespondenceLanguageAdapter? = null
    var correspondenceLanguageList: java.util.ArrayList<ProfileDto>? = null
    var selectedSalutationId: Int = 0
    var selectedCorrespondenceLangId: Int = 0
    var selectedContactLangId: Int = 0
    var disabilitiesList: java.util.ArrayList<DisabilitiesDto>? = null
    var currentEducationList: java.util.ArrayList<CurrentEducationDto>? = null
    var disabilitiesAdapter: DisabilitiesAdapter? = null
    var currentEducationAdapter: CurrentEducationAdapter? = null
    var disabilitiesSelectedList: java.util.ArrayList<DisabilitiesDto>? = null
    var currentEducationSelectedList: java.util.ArrayList<CurrentEducationDto>? = null
    /**
     * These three ids start at -1 and stay -1 when the person object lacks the matching nested
     * object.
     */
    var salutationId = -1
    var correspondenceLanguageId = -1
    var contactLanguageId = -1
    var firstName: String = ""
    var lastName: String = ""
    var birthPlace: String = ""
    var birthPlaceOtherLanguage: String = ""
    var nationalID: String = ""
    var supportDocument: String = ""
    var mobileNumber: String = ""
    var mobileCountryCode: String = ""
    var phoneNo: String = ""
    var phoneCountryCode: String = ""
    var alternateMobileNo: String = ""
    var alternateMobileCountryCode: String = ""
    var emailId: String = ""
    var alternateEmailId: String = ""
    /**
     * Null until the first successful parse, then replaced by a fresh list, which is empty when
     * the JSON array is missing or empty.
     */
    var disabilitieIdsList: java.util.ArrayList<Int>? = null
    var currentEducationIdsList: java.util.ArrayList<Int>? = null
    private val personalDetailHelperTag = "PersonalDetailHelperActivity"
    /**
     * The callback is read only when the request finishes, so one set after super.onCreate returns
     * is still notified.
     */
    fun setApiCallback(callback: ApiCallback) {
        this.apiCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before populateProfileDetailsContent runs, because the progress dialog and
        // RetrofitCalls both use this lateinit field.
        context = this@PersonalDetailHelperActivity

        populateProfileDetailsContent()
    }

    /**
     * Shows the dialog, fetches details for rc.studentId with the stored token, then fills the
     * fields and notifies the callback on every outcome.
     */
    private fun populateProfileDetailsContent() {
        showProgressDialog(context)
        val token = getToken()
        val rc = RetrofitCalls(context)
        lifecycleScope.launch {
            try {
                // The blocking network call runs on the IO dispatcher, and the rest of the
                // coroutine resumes on the main thread.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance
                        .getUserPersonalDetailsMethod(token, rc.studentId.toString())
                }
                // Hidden before parsing so the dialog closes on both the success and error
                // branches.
                hideProgressDialog()
                if (response.isSuccessful && response.body() != null) {
                    val responseData = response.body()!!.toString()
                    // Parses the body's string form as JSON. A parse failure goes to the catch
                    // block, which still notifies the callback.
                    getJsonData = JSONObject(responseData)

                    // If "person" is absent, personObj is null, so every personObj?. call below
                    // yields null and no nested id is changed.
                    val personObj = getJsonData!!.optJSONObject("person")

                    mobileNumber = ProjectUtils.getCorrectedString(personObj?.optString("mobileNumber"))
                    mobileCountryCode = ProjectUtils.getCorrectedString(personObj?.optString("mobileCountryCode"))
                    phoneNo = ProjectUtils.getCorrectedString(personObj?.optString("phoneNo"))
                    phoneCountryCode = ProjectUtils.getCorrectedString(personObj?.optString("phoneCountryCode"))
                    alternateMobileNo = ProjectUtils.getCorrectedString(personObj?.optString("alternateMobileNo"))
                    alternateMobileCountryCode = ProjectUtils.getCorrectedString(personObj?.optString("alternateMobileCountryCode"))
                    emailId = ProjectUtils.getCorrectedString(personObj?.optString("emailId"))
                    alternateEmailId = ProjectUtils.getCorrectedString(personObj?.optString("alternateEmailId"))
                    firstName = ProjectUtils.getCorrectedString(personObj?.optString("firstName"))
                    lastName = ProjectUtils.getCorrectedString(personObj?.optString("lastName"))
                    birthPlace = ProjectUtils.getCorrectedString(personObj?.optString("birthPlace"))
                    birthPlaceOtherLanguage = ProjectUtils.getCorrectedString(personObj?.optString("birthPlaceOtherLanguage"))
                    nationalID = ProjectUtils.getCorrectedString(personObj?.optString("nationalID"))
                    supportDocument = ProjectUtils.getCorrectedString(personObj?.optString("supportDocument"))

                    val salutationObj = personObj?.optJSONObject("salutation")
                    if (salutationObj != null) {
                        // optInt returns 0 when the salutation object has no "id", so the result
                        // is 0 rather than the -1 default.
                        salutationId = salutationObj.optInt("id")
                    }

                    val correspondenceLanguageObj = personObj?.optJSONObject("correspondenceLanguage")
                    if (correspondenceLanguageObj != null) {
                        correspondenceLanguageId = correspondenceLanguageObj.optInt("id")
                    }

                    val contactLanguageObj = personObj?.optJSONObject("contactLanguage")
                    if (contactLanguageObj != null) {
                        contactLanguageId = contactLanguageObj.optInt("id")
                    }

                    // Disabilities
                    val disabilitiesJSONArray = personObj?.optJSONArray("personDisability")
                    // Each entry adds its haveDisabilities id, so entries with ids 3 and 7 give
                    // [3, 7]. An entry without a haveDisabilities object makes !! throw, and the
                    // catch block runs with the ids read so far kept.
                    disabilitieIdsList = java.util.ArrayList()
                    if (disabilitiesJSONArray != null && disabilitiesJSONArray.length() > 0) {
                        for (i in 0 until disabilitiesJSONArray.length()) {
                            val disabilitiesObj = disabilitiesJSONArray.optJSONObject(i)
                            val haveDisabilities = disabilitiesObj.optJSONObject("haveDisabilities")
                            val id = haveDisabilities!!.optInt("id")
                            disabilitieIdsList!!.add(id)
                        }
                    }

                    // Current Education
                    val currentEducationJSONArray = personObj?.optJSONArray("personEducationInterventions")
                    // Same pattern as disabilities, reading the id inside each
                    // educationInterventions object. An entry without that object throws through
                    // !!.
                    currentEducationIdsList = java.util.ArrayList()
                    if (currentEducationJSONArray != null && currentEducationJSONArray.length() > 0) {
                        for (i in 0 until currentEducationJSONArray.length()) {
                            val educationObj = currentEducationJSONArray.optJSONObject(i)
                            val edu = educationObj.optJSONObject("educationInterventions")
                            val id = edu!!.optInt("id")
                            currentEducationIdsList!!.add(id)
                        }
                    }

                } else {
                    // A non-2xx status or a null body is only logged, so every field keeps its
                    // earlier value.
                    val errorMsg = "API Error: ${response.code()} - ${response.message()}"
                    ProjectUtils.showLog(personalDetailHelperTag, errorMsg)
                }
                // Always notify callback, even on error
                apiCallback?.onApiResponseReceived()
            } catch (e: Exception) {
                // Any exception from the call or the parsing lands here, after some fields may
                // already have been updated.
                hideProgressDialog()
                e.printStackTrace()
                // Always notify callback on exception
                apiCallback?.onApiResponseReceived()
                // Logs the message under this class's tag after the callback has already been
                // notified.
                ProjectUtils.showLog(personalDetailHelperTag, e.message.toString())
            }
        }
    }
}
