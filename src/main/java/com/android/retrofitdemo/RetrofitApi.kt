/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation
 * RetrofitClient.instance builds against Flags.BASE_URL with a lenient Gson converter, a 90-second
 * connect/read/write timeout and HeaderInterceptor in the OkHttp chain. Each method's relative
 * path is resolved against that base URL, and the JSON reply becomes a raw Gson tree (JsonObject,
 * JsonArray, JsonElement), a String, an unparsed ResponseBody or a list of DTOs. Suspend methods
 * run when a coroutine calls them. Methods returning Call send nothing until the caller runs
 * execute() or enqueue(), and enqueued callbacks land on the main thread through RetrofitClient's
 * callback executor.
 */
package com.android.retrofitdemo

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.oblaro.academiassb.modules.holiday.models.HolidayDto
import com.oblaro.academiassb.modules.myrequest.common.models.ServiceRequestId
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDetailsDto
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDto

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Most methods take the token as the Authorization header and filters as a query map, so a caller
 * must build that header value itself for every call.
 */
interface RetrofitApi {
    /**
     * Form-encoded, so each map entry is sent as a body field, not a header, despite the parameter
     * name; for example key "a" with value "b c" is sent as a=b+c. It is the only method here
     * without an Authorization header.
     */
    @FormUrlEncoded
    @POST("rest/userAccountResource/forgotPassword")
    suspend fun forgetPasswordMethod(
        @FieldMap header: HashMap<String, String>
    ): Response<String>

    /**
     * Each QueryMap entry becomes a URL-encoded query parameter. HashMap order is not kept, so
     * parameter order in the URL can vary, and Retrofit rejects null keys or values with an
     * IllegalArgumentException.
     */
    @GET("rest/calendar/findCalendarsHolidays")
    suspend fun getCalendarHolidayMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @GET("rest/studentDocument/findByCriteria")
    suspend fun getDocumentsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    /**
     * Gson serializes the JsonObject as the JSON request body. The JsonElement result type accepts
     * an object, array or primitive reply alike.
     */
    @POST("rest/medicalHistory/create")
    suspend fun createMedicalCondition(
        @Header("Authorization") AuthToken: String,
        @Body data: JsonObject
    ): Response<JsonElement>

    /**
     * Returns Response, so a non-2xx status does not throw. The caller must check isSuccessful(),
     * and body() is null on failure, with the error text in errorBody().
     */
    @GET("rest/medicalHistory/gridData")
    suspend fun getMedicalConditionMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @GET("rest/medicalHistory/findAllConditionTypes")
    suspend fun getMedicalConditionTypeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/dropDown/findAll")
    suspend fun getDropDownFindAllMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/bankDrawnChildResource/findAllBranchCode")
    suspend fun getBankBranchCodeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/bankDrawOnMaster/findAll")
    suspend fun getBankListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/countryRegionResource/findAllParentRegions")
    suspend fun getCountryRegionMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/cityResource/findCitiesByCountryAndCountryRegion")
    suspend fun getCountryRegionCityMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/salutationResource/findAll")
    suspend fun getSalutationMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/countryResource/findAll")
    suspend fun getCountryCodeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    @GET("rest/multiLanguageResource/findAll")
    suspend fun getMultiLanguageMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    /**
     * Returns the bare JsonArray, not Response, so for a suspend call a non-2xx status surfaces as
     * a thrown HttpException and the status code is not otherwise visible to the caller.
     */
    @GET("rest/personRelationship/findByPersonId")
    suspend fun getParentDetailsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): JsonArray

    @GET("rest/debitOrderDate/findAll")
    suspend fun getDebitOrderDateMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    /**
     * Same bare-body form as getParentDetailsMethod, so callers must catch HttpException rather
     * than test isSuccessful().
     */
    @GET("rest/documentType/findAll")
    suspend fun getDocumentTypeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): JsonArray

    @GET("rest/personAddress/getPersonCurrentAddress")
    suspend fun getCurrentAddressMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @GET("rest/feePayerDetail/findFeePayerDocumentsByFeePayerId")
    suspend fun getFeePayerDocumentMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    /**
     * Multipart: each PartMap entry becomes a form-data part named by its key, while the extra
     * Part must already carry its own name and filename headers, as
     * MultipartBody.Part.createFormData sets them.
     */
    @Multipart
    @POST("rest/file/uploadTemp")
    suspend fun uploadTempDocument(
        @Header("Authorization") AuthToken: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part simple: MultipartBody.Part
    ): Response<JsonObject>

    /**
     * Response<ResponseBody> skips Gson entirely, leaving the raw bytes to the caller, who must
     * read or close the body to free the connection.
     */
    @POST("rest/documents/create")
    suspend fun uploadDocumentStep1(
        @Header("Authorization") AuthToken: String,
        @Body map: JsonObject
    ): Response<ResponseBody>

    /**
     * Same raw ResponseBody handling as uploadDocumentStep1, with a different path.
     */
    @POST("rest/studentDocument/create")
    suspend fun uploadDocumentStep2(
        @Header("Authorization") AuthToken: String,
        @Body map: JsonObject
    ): Response<ResponseBody>

    @GET("rest/studentPersonalDetailLock/findAll")
    suspend fun getPersonalDetailsFieldLockMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonElement>

    @GET("rest/feePayerDetail/person/gridData")
    suspend fun getFeePayerListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @GET("rest/studentApplyManageHoldResource/gridData")
    suspend fun getPersonalDetailsManageHoldMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    /**
     * The id is URL-encoded into the {id} segment, so a value containing "/" becomes %2F instead
     * of adding a path level.
     */
    @GET("rest/student/{id}")
    suspend fun getUserPersonalDetailsMethod(
        @Header("Authorization") AuthToken: String,
        @Path("id") id: String
    ): Response<JsonObject>

    @GET("rest/systemInternalMessagesResource/findAdhocNotificationByUserId")
    suspend fun getCircularsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @GET("rest/systemInternalMessagesResource/findAllByUserIdAndType")
    suspend fun getNotificationsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    @PUT("rest/systemInternalMessagesResource/changeMessageStatus")
    fun getNotificationReadMethod(
        @Header("Authorization") AuthToken: String,
        @Query("messageId") messageId: String
    ): Call<String>

    @POST("rest/person/removeProfilePhoto")
    suspend fun removeProfilePictureMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<String>

    /**
     * Returns Call, not a suspend result, so the caller chooses execute() on a background thread
     * or enqueue() with a main-thread callback.
     */
    @GET("rest/studentTransferServiceRequest/findStudentRequestsForStudentPortal")
    fun getMyRequestListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonObject>

    @GET("rest/serviceRequest/findStudentRequesterDetails")
    fun getRequesterDetailsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonObject>

    /**
     * Gson serializes the ServiceRequestId fields into the JSON request body.
     */
    @POST("rest/certificateServiceRequest/withdrawRequest")
    fun withdrawRequestMethod2(
        @Header("Authorization") AuthToken: String,
        @Body data: ServiceRequestId
    ): Call<JsonObject>

    /**
     * Gson maps each array element onto a HolidayDto by field name. A JSON key with no matching
     * field is dropped, and a missing key leaves that field at its default.
     */
    @GET("rest/programBatchStudent/findPeriodStartEndDateByStudentId")
    suspend fun getHolidaysMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<ArrayList<HolidayDto>>

    /**
     * Elements map onto TimeTableCourseWiseDto the same way, and the result is always a mutable
     * ArrayList.
     */
    @GET("rest/studentCourseEnrollment/findStudentOptedCourses")
    suspend fun getTimetableCoursesMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<ArrayList<TimeTableCourseWiseDto>>

    /**
     * Shares its path with getCalendarScheduleMethod. This variant binds each element to
     * TimeTableCourseWiseDetailsDto, so keys outside that class are lost here.
     */
    @GET("rest/courseCoveragePlan/getStudentCalendar")
    suspend fun getTimetableCourseDetailsMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<ArrayList<TimeTableCourseWiseDetailsDto>>

    @GET("rest/studentCourseEnrollment/findStudentCourseReport")
    suspend fun getMyCoursesListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    //--------------------------------------Calendar------------------------------------------------

    @GET("rest/programBatchPeriodConfiguration/findByPeriodId")
    suspend fun getCalendarRangeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonObject>

    /**
     * Calls the same getStudentCalendar path as getTimetableCourseDetailsMethod but keeps the raw
     * JsonArray, so every key of every element stays reachable.
     */
    @GET("rest/courseCoveragePlan/getStudentCalendar")
    suspend fun getCalendarScheduleMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<JsonArray>

    //-------------------------------------------LME----------------------------------------------

    @GET("rest/limeSurvey/fetchActiveSurveysByStudentId")
    fun getSurveyMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * Callback-style Call, as with the other methods below, so a Call object can be built early
     * and sent later.
     */
    @GET("rest/serviceRequestSettingResource/findByConfiguredServiceRequestCategory")
    fun getRaiseRequestCategoryMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * Same query-map Call pattern as the category lookup above.
     */
    @GET("rest/serviceRequestSettingResource/findRequestTypesByGroup")
    fun getRaiseRequestTypeMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * Call-based lookup, so a caller needing the result synchronously must use execute() off the
     * main thread.
     */
    @GET("rest/programBatchStudent/getStudentProgramBatchPeriodSection")
    fun getProgramBatchPeriodMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * Returns a parsed JsonObject, so the reply must be JSON; a non-JSON body fails in the Gson
     * converter.
     */
    @GET("rest/academyLocation/downloadLogo")
    fun getAcademyLogoMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonObject>

    /**
     * Call returning a JsonArray, read through the lenient Gson converter like every other reply.
     */
    @GET("rest/uITranslation/getLanguages")
    fun getLanguageListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * Call returning a JsonArray of records left as a raw Gson tree.
     */
    @GET("rest/feePlan/findAllActiveCurrency")
    fun getActiveCurrencyListMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<JsonArray>

    /**
     * POST with only a query map, so the request body is empty. The String reply comes through the
     * lenient Gson reader, which requires the body to hold exactly one JSON value, or conversion
     * fails.
     */
    @POST("rest/termsAndConditionsAcceptanceLogs/create")
    fun termsAndConditionsAcceptanceMethod(
        @Header("Authorization") AuthToken: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Call<String>
}
