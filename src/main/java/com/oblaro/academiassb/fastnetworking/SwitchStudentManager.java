/*
 * Switches the app to one of a parent's associated students by running a fixed chain of GET
 * requests, each started from the previous request's success callback, and copying each response
 * into the shared preferences store. The preferences store carries state between steps: later
 * requests read ids saved by earlier ones (user id, academy location id, admission id, person id,
 * photo URL), so the steps cannot be reordered. Any failed request or failed parse in most steps
 * ends the chain with FALSE. A locked portal ends it with ACCESS_LOCK. Reaching the attendance
 * step ends it with TRUE.
 */
package com.oblaro.academiassb.fastnetworking;

import com.oblaro.academiassb.utils.Flags;
import android.content.Context;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.helpers.enums.LoginResponseType;
import com.oblaro.academiassb.managers.MyBaseClass;
import com.oblaro.academiassb.managers.SharedPrefrenceManager;
import com.oblaro.academiassb.modules.exam.models.ExamResultDto;
import com.oblaro.academiassb.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwitchStudentManager extends MyBaseClass {

    /**
     * Log tag passed to Logger.e when a step's exception is caught.
     */
    private final String tag = "SwitchStudentManager";
    private final Context mContext;
    /**
     * Both the source of request parameters and the destination of every parsed value; the chain
     * has no other memory between steps.
     */
    private final SharedPrefrenceManager sharedPrefrenceManager;
    private final NetworkCalls networkCalls;

    /**
     * Each manager builds its own preferences and network helpers from the given context, so one
     * instance can run the whole chain.
     */
    public SwitchStudentManager(Context myContext) {
        super(myContext);
        mContext = myContext;
        sharedPrefrenceManager = new SharedPrefrenceManager(myContext);
        networkCalls = new NetworkCalls(myContext);
    }

    /**
     * Receives the outcome of the switch: FALSE on a failed step, ACCESS_LOCK when the portal
     * check says so, TRUE once the attendance step is reached.
     */
    public interface LoginResponse {
        void requestResult(LoginResponseType loginResponseType);
    }

    /**
     * Entry point of the chain. Sends the parent's person id read from preferences as "personId"
     * and hands the parsed body to handleAssociatedStudentsResponse.
     */
    public void getAssociatedStudentsFromServer(LoginResponse loginResponse) {

        int parentPersonID = sharedPrefrenceManager.getParentPersonIDFromKey();
        String associatedStudentUrl = Flags.BASE_URL + "rest/parent/findAssociatedStudents";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("personId", String.valueOf(parentPersonID));

        networkCalls.getResponseWithGetMethod(mContext, associatedStudentUrl, false, requestParam, (isSuccess, code,
                                                                                                    response) -> {
            // Boolean.TRUE.equals treats a null isSuccess the same as false, so a missing flag
            // reports FALSE instead of throwing.
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ProjectUtils.showLog("SwitchStudentManager1", "");
                    handleAssociatedStudentsResponse(jsonObject, loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }

            } else {
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Chooses which student becomes active and stores that student's identity before moving on to
     * the access-lock check. An absent or empty "whatever" array makes getJSONObject(0) throw,
     * which reports FALSE.
     */
    private void handleAssociatedStudentsResponse(JSONObject response, LoginResponse loginResponse) {
        try {


            JSONObject object = response.getJSONArray("whatever").getJSONObject(0);
            // After a switch on the dashboard the chosen sibling is reloaded, not the first child.
            if (sharedPrefrenceManager.getBooleanValue("is_Sibling_Selected")) {
                JSONArray students = response.getJSONArray("whatever");
                for (int i = 0; i < students.length(); i++) {
                    // The loop has no break, so if several entries carry the selected id the last
                    // one wins. If none matches, the first entry chosen above is kept.
                    if (students.getJSONObject(i).optInt("id") == sharedPrefrenceManager.getSelectedUserIDFromKey()) {
                        object = students.getJSONObject(i);
                    }
                }
            }
            // This id is later sent as "studentId" by getStudentAcademicDetailsContent and
            // getProgramBatchPeriodContent; optInt stores 0 when "id" is missing.
            sharedPrefrenceManager.setUserIDInSP(object.optInt("id"));
            // The code is written here only when getUserGLoginStatusFromKey is false.
            // setStudentDetails later writes the student's code again whenever a "student" object
            // is present.
            if (!sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
                sharedPrefrenceManager.setUserCodeInSP(object.optString("code"));
            }


            // The email saved here is replaced by the person email in setStudentDetails when that
            // step reaches it.
            sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(object.optString("emailId")));
            sharedPrefrenceManager.setUserFirstNameInSP(ProjectUtils.getCorrectedString(object.optString("firstName")));
            sharedPrefrenceManager.setUserMiddleNameInSP(ProjectUtils.getCorrectedString(object.optString("middleName")));
            sharedPrefrenceManager.setUserLastNameInSP(ProjectUtils.getCorrectedString(object.optString("lastName")));

            // Without a "person" object the stored person id keeps its earlier value, and
            // getStudentsParentContent will query with that value.
            JSONObject personObject = object.optJSONObject("person");
            if (personObject != null) {
                Integer personId = personObject.optInt("id");
                sharedPrefrenceManager.setPersonIDInSP(personId);
            }

            getStudentAccessLockContent(loginResponse);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
            loginResponse.requestResult(LoginResponseType.FALSE);
        }
    }

    /**
     * Sends the stored portal id to the portal-access endpoint. Only a "whetherCheckedIn" value
     * that reads "true" in any letter case locks the switch. For example, "TRUE" gives
     * ACCESS_LOCK, while "false" or a missing key (optString gives "") continues to the academic
     * details.
     */
    void getStudentAccessLockContent(LoginResponse loginResponse) {

        int portalId = sharedPrefrenceManager.getPortalIDFromKey();
        String portalIdUrl = Flags.BASE_URL + "rest/authentication/getStudentParentPortalAccess";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("portalId", String.valueOf(portalId));

        networkCalls.getResponseWithGetMethod(mContext, portalIdUrl, false, requestParam, (isSuccess, code,
                                                                                           response) -> {

            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String whetherCheckedIn = jsonObject.optString("whetherCheckedIn");
                    if (whetherCheckedIn.equalsIgnoreCase("true")) {
                        loginResponse.requestResult(LoginResponseType.ACCESS_LOCK);
                    } else {
                        getStudentAcademicDetailsContent(loginResponse);
                    }
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Loads the full record of the student whose id was stored by
     * handleAssociatedStudentsResponse. Every required read in this callback uses a throwing
     * getter, so a missing "whatever" array, empty locations or a missing "admissionDetails" array
     * reports FALSE.
     */
    private void getStudentAcademicDetailsContent(LoginResponse loginResponse) {

        int userId = sharedPrefrenceManager.getUserIDFromKey();
        String studentDetailsUrl = Flags.BASE_URL + "rest/student/getStudemtAllDetailsById";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("studentId", String.valueOf(userId));

        networkCalls.getResponseWithGetMethod(mContext, studentDetailsUrl, false, requestParam, (isSuccess, code,
                                                                                                response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    ProjectUtils.showLog("SwitchStudentManager2", "");

                    JSONObject object = jsonObject.getJSONArray("whatever").getJSONObject(0);
                    JSONArray userAacademyLocationJsonArray = object.getJSONArray("userAacademyLocations");
                    // Only the first academy location becomes the active one; the array length is
                    // saved separately.
                    JSONObject userAacademyLocationJsonObject = userAacademyLocationJsonArray.getJSONObject(0);
                    Integer academyLocationID = userAacademyLocationJsonObject.getInt("academyLocationId");
                    sharedPrefrenceManager.setAcademyLocationIDInSP(academyLocationID);
                    // The drawer offers switching campus when the student has more than one.
                    sharedPrefrenceManager.setBrandCampusCountInSP(userAacademyLocationJsonArray.length());

                    JSONArray admissionDetailsJsonArray = object.getJSONArray("admissionDetails");
                    // Both setters catch their own exceptions, so a malformed admission or student
                    // section is logged and the chain still continues.
                    setAdmissionDetails(admissionDetailsJsonArray);
                    setStudentDetails(object);

                    // Must run after the setters above, because its request reads the academy
                    // location id and admission id they just stored.
                    getProgramBatchPeriodContent(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager3));
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager3));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Stores every admission id as one joined string, then treats the first admission as the
     * current one. Entries whose "id" cannot be read as an int are logged and left out of the
     * joined list.
     */
    private void setAdmissionDetails(JSONArray admissionDetailsJsonArray) {

        ArrayList<String> admissionIdArrayList = new ArrayList<>();
        for (int i = 0; i < admissionDetailsJsonArray.length(); i++) {
            JSONObject admissionDetailsJsonObject = admissionDetailsJsonArray.optJSONObject(i);
            try {
                admissionIdArrayList.add(String.valueOf(admissionDetailsJsonObject.getInt("id")));
            } catch (JSONException e) {
                Logger.e("LoginManager33", e.getMessage());
            }
        }
        // The joined string comes from ProjectUtils.getArrayListWithComma and is stored as is,
        // even when the list is empty.
        String admissionIDs = ProjectUtils.getArrayListWithComma(admissionIdArrayList);
        sharedPrefrenceManager.setAdmissionIDsInSP(admissionIDs);

        // With an empty array, getJSONObject(0) throws and is caught here. The stored admission
        // id, code and date then keep their earlier values, and getProgramBatchPeriodContent sends
        // that earlier admission id.
        try {
            JSONObject admissionDetailsJsonObject = admissionDetailsJsonArray.getJSONObject(0);
            Integer admissionId = admissionDetailsJsonObject.getInt("id");
            String admissionCode = admissionDetailsJsonObject.getString("code");
            long admissionDate = admissionDetailsJsonObject.getLong("admissionDate");
            sharedPrefrenceManager.setAdmissionIDInSP(admissionId);
            sharedPrefrenceManager.setAdmissionCodeInSP(admissionCode);
            sharedPrefrenceManager.setDateOfRegistrationInSP(admissionDate);

            // The academy's "value" is saved under the academy location name; with no "academy"
            // object the earlier name stays.
            JSONObject academyJsonObject = admissionDetailsJsonObject.optJSONObject("academy");
            if (academyJsonObject != null) {
                String academyName = academyJsonObject.optString("value");
                sharedPrefrenceManager.setAcademyLocationNameInSP(academyName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Copies contact, profile and program data from the academic-details record. Everything sits
     * in one try, so an exception skips all later fields, including the program ids. A thrown
     * exception comes from a missing "person" object, a missing "emailId" or "category", or a bad
     * program entry.
     */
    private void setStudentDetails(JSONObject jsonObject) {
        try {
            JSONObject studentJsonObject = jsonObject.optJSONObject("student");
            if (studentJsonObject != null) {

                String studentCode = studentJsonObject.optString("code");
                sharedPrefrenceManager.setUserCodeInSP(studentCode);

                JSONObject personJsonObject = studentJsonObject.getJSONObject("person");

                String mobileNumber = ProjectUtils.getCorrectedString(personJsonObject.optString("mobileNumber"));
                if (!mobileNumber.equalsIgnoreCase("")) {
                    sharedPrefrenceManager.setMobileNumberInSP(mobileNumber);
                    String mobileCountryCode = ProjectUtils.getCorrectedString(personJsonObject.optString("mobileCountryCode"));
                    // The country code is prefixed only when present. For example, code "44" and
                    // number "5550100" give "44-5550100"; no code gives "5550100".
                    String contact = (!mobileCountryCode.equalsIgnoreCase("")) ? (mobileCountryCode + "-" + mobileNumber) : (mobileNumber);
                    sharedPrefrenceManager.setContact1InSP(contact);
                } else {
                    sharedPrefrenceManager.setContact1InSP("");
                }

                String phoneNo = ProjectUtils.getCorrectedString(personJsonObject.optString("phoneNo"));
                if (!phoneNo.equalsIgnoreCase("")) {
                    String phoneAreaCode = ProjectUtils.getCorrectedString(personJsonObject.optString("phoneAreaCode"));
                    String phoneCountryCode = ProjectUtils.getCorrectedString(personJsonObject.optString("phoneCountryCode"));
                    // The landline is built from whichever parts exist. For example, country "1",
                    // area "212" and number "5550100" give "1-212-5550100"; area only gives
                    // "212-5550100"; country only gives "1-5550100".
                    if (!phoneAreaCode.equalsIgnoreCase("") && !phoneCountryCode.equalsIgnoreCase("")) {
                        phoneNo = phoneCountryCode + "-" + phoneAreaCode + "-" + phoneNo;
                    } else {
                        if (!phoneAreaCode.equalsIgnoreCase(""))
                            phoneNo = phoneAreaCode + "-" + phoneNo;
                        else if (!phoneCountryCode.equalsIgnoreCase(""))
                            phoneNo = phoneCountryCode + "-" + phoneNo;
                    }
                    sharedPrefrenceManager.setContact2InSP(phoneNo);
                } else {
                    sharedPrefrenceManager.setContact2InSP("");
                }

                // getString throws when "emailId" is absent, which aborts the rest of this method.
                // Category below behaves the same way.
                String emailId = ProjectUtils.getCorrectedString(personJsonObject.getString("emailId"));
                sharedPrefrenceManager.setUserEmailInSP(emailId);

                String category = ProjectUtils.getCorrectedString(personJsonObject.getString("category"));
                sharedPrefrenceManager.setStudentCategoryInSP(category);

                JSONObject casteJsonObject = personJsonObject.optJSONObject("castCategory");
                if (casteJsonObject != null) {
                    String caste = ProjectUtils.getCorrectedString(casteJsonObject.optString("value"));
                    sharedPrefrenceManager.setStudentCasteInSP(caste);
                } else
                    sharedPrefrenceManager.setStudentCasteInSP("");

                // A "genderCSM" key takes priority even if its value is not an object, in which
                // case gender is stored as "". When neither key exists, the stored gender keeps
                // its earlier value.
                if (personJsonObject.has("genderCSM")) {
                    JSONObject genderJsonObject = personJsonObject.optJSONObject("genderCSM");
                    if (genderJsonObject != null) {
                        String gender = ProjectUtils.getCorrectedString(genderJsonObject.optString("value"));
                        sharedPrefrenceManager.setStudentGenderInSP(gender);
                    } else
                        sharedPrefrenceManager.setStudentGenderInSP("");
                } else if (personJsonObject.has("gender")) {
                    String gender = ProjectUtils.getCorrectedString(personJsonObject.getString("gender"));
                    sharedPrefrenceManager.setStudentGenderInSP(gender);
                }

                String bloodGroup = ProjectUtils.getCorrectedString(personJsonObject.optString("bloodGroup"));
                sharedPrefrenceManager.setStudentBloodGroupInSP(bloodGroup);

                JSONObject religionJsonObject = personJsonObject.optJSONObject("religion");
                if (religionJsonObject != null) {
                    String religion = ProjectUtils.getCorrectedString(religionJsonObject.optString("value"));
                    sharedPrefrenceManager.setStudentReligionInSP(religion);
                } else
                    sharedPrefrenceManager.setStudentReligionInSP("");

                // optLong gives 0 for a missing date, and 0 is skipped, so the earlier birth date
                // stays stored.
                long birthDate = personJsonObject.optLong("birthDate");
                if (birthDate != 0)
                    sharedPrefrenceManager.setDateOfBirthInSP(birthDate);

                // This path is later sent as "imagePath" by getUserImageContent to download the
                // photo.
                String imageUrl = ProjectUtils.getCorrectedString(personJsonObject.optString("photoUrl"));
                sharedPrefrenceManager.setUserImageURLInSP(imageUrl);

            }

            ArrayList<String> programIdArrayList = new ArrayList<>();

            // Program ids are de-duplicated in first-seen order. For example, entries with
            // programId 3, 5, 3 produce the list [3, 5]. A non-object entry makes optJSONObject
            // return null, and the resulting exception is caught by the method's handler.
            JSONArray pastProgramBatchDetailsJsonArray = jsonObject.optJSONArray("pastProgramBatchDetails");
            if (pastProgramBatchDetailsJsonArray != null) {
                for (int i = 0; i < pastProgramBatchDetailsJsonArray.length(); i++) {
                    JSONObject pastProgramBatchDetailsJsonObject = pastProgramBatchDetailsJsonArray.optJSONObject(i);

                    String programId = String.valueOf(pastProgramBatchDetailsJsonObject.getInt("programId"));

                    if (!programIdArrayList.contains(programId))
                        programIdArrayList.add(programId);

                }

                String programIDs = ProjectUtils.getArrayListWithComma(programIdArrayList);
                sharedPrefrenceManager.setProgramIdsInSP(programIDs);
            } else
                sharedPrefrenceManager.setProgramIdsInSP("");


        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Fetches the student's current program, batch and period using three ids stored by earlier
     * steps. Missing fields become 0 or "" through optInt and optString instead of failing, so
     * only an unparseable body reports FALSE.
     */
    private void getProgramBatchPeriodContent(LoginResponse loginResponse) {

        String studentAdmissionUrl = Flags.BASE_URL + "rest/programBatchStudent/findCurrentProgramBatchPeriodDetails";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("academyLocationId", String.valueOf(sharedPrefrenceManager.getAcademyLocationIDFromKey()));
        requestParam.put("studentId", String.valueOf(sharedPrefrenceManager.getUserIDFromKey()));
        requestParam.put("admissionId", String.valueOf(sharedPrefrenceManager.getAdmissionIDFromKey()));

        networkCalls.getResponseWithGetMethod(mContext, studentAdmissionUrl, false, requestParam, (isSuccess, code,
                                                                                                   response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ProjectUtils.showLog("LoginManager4", "");
                    Integer programId = jsonObject.optInt("programId");
                    String programName = jsonObject.optString("programName");
                    Integer batchId = jsonObject.optInt("batchId");
                    String batchName = jsonObject.optString("batchName");
                    String batchPrintName = jsonObject.optString("batchPrintName");

                    Integer periodId = jsonObject.optInt("periodId");
                    String periodName = jsonObject.optString("periodName");
                    String periodPrintName = jsonObject.optString("periodPrintName");
                    Integer sectionId = jsonObject.optInt("sectionId");
                    Integer progBatchSeatTypeId = jsonObject.optInt("progBatchSeatTypeId");
                    Integer programGroupId = jsonObject.optInt("programGroupId");


                    sharedPrefrenceManager.setBatchIDInSP(batchId);
                    sharedPrefrenceManager.setBatchNameInSP(batchName);
                    sharedPrefrenceManager.setProgramIDInSP(programId);
                    sharedPrefrenceManager.setProgramNameInSP(programName);
                    sharedPrefrenceManager.setPeriodIDInSP(periodId);
                    sharedPrefrenceManager.setSectionIDInSP(sectionId);
                    sharedPrefrenceManager.setProgramBatchSeatTypeIdInSP(progBatchSeatTypeId);
                    sharedPrefrenceManager.setProgramGroupIdInSP(programGroupId);

                    // The same values are also saved as one ExamResultDto under "exam_result". The
                    // print names and period name appear only in this object, not as separate
                    // preferences.
                    ExamResultDto examResultDto = new ExamResultDto();
                    examResultDto.setProgramName(programName);
                    examResultDto.setProgramId(programId);
                    examResultDto.setBatch(batchName);
                    examResultDto.setBatchPrintName(batchPrintName);
                    examResultDto.setBatchId(batchId);
                    examResultDto.setPeriod(periodName);
                    examResultDto.setPeriodPrintName(periodPrintName);
                    examResultDto.setPeriodId(periodId);

                    sharedPrefrenceManager.setExamResultDto("exam_result", examResultDto);



                    getStudentsParentContent(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager4));
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager4));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Reads parent and address data using the person id stored in
     * handleAssociatedStudentsResponse, then continues to the photo download.
     */
    private void getStudentsParentContent(LoginResponse loginResponse) {

        int personId = sharedPrefrenceManager.getPersonIDFromKey();
        String relatedPersonUrl = Flags.BASE_URL + "rest/person/studentDetailOnLogin";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("personId", String.valueOf(personId));

        networkCalls.getResponseWithGetMethod(mContext, relatedPersonUrl, false, requestParam, (isSuccess, code,
                                                                                                response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ProjectUtils.showLog("SwitchStudentManager3", "");

                    JSONArray jsonArray = jsonObject.optJSONArray("whatever");
                    // An absent or empty array is not an error. The address, seat config and
                    // parent names keep earlier values, and the chain still continues.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        setParentDetails(jsonArray);
                        // The address and seat config id are taken from the first entry only,
                        // while parent names come from scanning every entry.
                        JSONObject object = jsonArray.getJSONObject(0);
                        String address = ProjectUtils.getCorrectedString(object.optString("address"));
                        sharedPrefrenceManager.setAddressInSP(address);
                        int programBatchSeatConfigId = object.optInt("programBatchSeatConfigId");
                        sharedPrefrenceManager.setProgramBatchSeatConfigId(programBatchSeatConfigId);
                    }

                    getUserImageContent(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager4));
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager4));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Scans every related person and stores mothers with a "Ms. " prefix and fathers with "Mr. ".
     * The relationship is matched in any letter case, so "Mother" counts. Later entries of the
     * same relationship overwrite earlier ones, and other relationships are ignored.
     */
    private void setParentDetails(JSONArray jsonArray) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String relationshipStr = ProjectUtils.getCorrectedString(jsonObject.optString("relationShip"));
                String fullName = ProjectUtils.getCorrectedString(jsonObject.optString("relatedPersonFullName"));
                if (relationshipStr.equalsIgnoreCase("MOTHER")) {
                    sharedPrefrenceManager.setStudentMothersNameInSP("Ms. " + fullName);
                } else if (relationshipStr.equalsIgnoreCase("FATHER")) {
                    sharedPrefrenceManager.setStudentFathersNameInSP("Mr. " + fullName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Requests the stored photo path from the image endpoint and saves the response's "value"
     * string with setUserImageLongInSP. getString throws when "value" is missing, which reports
     * FALSE.
     */
    private void getUserImageContent(LoginResponse loginResponse) {

        String imageURL = sharedPrefrenceManager.getUserImageURLFromKey();
        String downloadImageUrl = Flags.BASE_URL + "rest/users/downloadBase64Image";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("imagePath", imageURL);

        networkCalls.getResponseWithGetMethod(mContext, downloadImageUrl, false, requestParam, (isSuccess, code,
                                                                                               response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ProjectUtils.showLog("SwitchStudentManager4", "");

                    String version = ProjectUtils.getCorrectedString(jsonObject.getString("value"));
                    sharedPrefrenceManager.setUserImageLongInSP(version);

                    getDateTimeFormatContent(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager5));
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager5));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Loads organization settings with no parameters; the date/time formats and currency symbol
     * both come from this one response.
     */
    private void getDateTimeFormatContent(LoginResponse loginResponse) {

        String dateFormatUrl = Flags.BASE_URL + "rest/organization/findAll";
        HashMap<String, String> requestParam = new HashMap<>();

        networkCalls.getResponseWithGetMethod(mContext, dateFormatUrl, false, requestParam, (isSuccess, code,
                                                                                            response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    ProjectUtils.showLog("SwitchStudentManager5", "");
                    // handleDateTimeFormat reports FALSE itself when "organizationSettings" is
                    // absent. The same null check below then stops the chain, so no second result
                    // follows.
                    handleDateTimeFormat(jsonObject, loginResponse);
                    handleCurrencyDetails(jsonObject);
                    // Currency is handled even when the settings array is missing. The attendance
                    // step, and so the TRUE result, runs only when the array exists.
                    if (jsonObject.optJSONArray("organizationSettings") != null)
                        getAttendanceTypeContent(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager6));
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager6));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Expects at least two settings and uses the first one's setting.fieldCode to decide which
     * value is the date format. For example, first {value "dd/MM/yyyy", fieldCode "DF"} and second
     * {value "hh:mm a"} give date "dd/MM/yyyy" and time "hh:mm a"; any other code swaps them.
     * Fewer than two entries or a missing "setting" object is caught here, leaving the formats
     * unchanged while the chain continues.
     */
    private void handleDateTimeFormat(JSONObject jsonObject, LoginResponse loginResponse) {
        try {

            JSONArray array = jsonObject.optJSONArray("organizationSettings");
            if (array != null) {
                JSONObject jsonObject1 = array.getJSONObject(0);
                JSONObject jsonObject2 = array.getJSONObject(1);

                String valueOne = jsonObject1.getString("value");
                String valueTwo = jsonObject2.getString("value");

                JSONObject settingObject = jsonObject1.optJSONObject("setting");
                String fieldCode = settingObject.getString("fieldCode");

                if (fieldCode.equals("DF")) {
                    sharedPrefrenceManager.setDateFormatInSP(valueOne);
                    sharedPrefrenceManager.setTimeFormatInSP(valueTwo);
                } else {
                    sharedPrefrenceManager.setDateFormatInSP(valueTwo);
                    sharedPrefrenceManager.setTimeFormatInSP(valueOne);
                }
            } else {
                ProjectUtils.showLog(tag, mContext.getString(R.string.loginManager6));
                loginResponse.requestResult(LoginResponseType.FALSE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Converts the currency "code" through ProjectUtils.Utils.getCurrencySymbol before storing it.
     * An absent "currency" object leaves the earlier symbol in place.
     */
    private void handleCurrencyDetails(JSONObject jsonObject) {
        try {
            JSONObject currencyJsonObject = jsonObject.optJSONObject("currency");
            if (currencyJsonObject != null) {
                String code = currencyJsonObject.optString("code");
                String currencyCode = ProjectUtils.Utils.getCurrencySymbol(code);
                sharedPrefrenceManager.setCurrencySymbolInSP(currencyCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Last step, keyed by the academy location id stored during the academic-details step. Every
     * branch, including failed requests and parse errors, reports TRUE, so attendance problems
     * never fail a switch.
     */
    private void getAttendanceTypeContent(LoginResponse loginResponse) {

        int academyLocationId = sharedPrefrenceManager.getAcademyLocationIDFromKey();
        String studentContentAttendanceTypeUrl = Flags.BASE_URL + "rest/attendanceALSetting/findByAcademyLocationId";
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("academyLocatonId", String.valueOf(academyLocationId));

        networkCalls.getResponseWithGetMethod(mContext, studentContentAttendanceTypeUrl, false, requestParam, (isSuccess, code,
                                                                                                               response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    ProjectUtils.showLog("SwitchStudentManager6", "");
                    handleAttendanceTypeResponse(jsonObject);
                    loginResponse.requestResult(LoginResponseType.TRUE);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    loginResponse.requestResult(LoginResponseType.TRUE);
                }
            } else {
                loginResponse.requestResult(LoginResponseType.TRUE);
            }
        });
    }

    /**
     * Exceptions are logged and swallowed, so the caller always goes on to report TRUE.
     */
    private void handleAttendanceTypeResponse(JSONObject response) {

        try {

            // The presence of "whetherCheckedIn" in this response clears all four attendance flags
            // instead of reading any types.
            if (response.has("whetherCheckedIn")) {
                sharedPrefrenceManager.setIsServiceLevelStatusInSP(false);
                sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);

            } else {
                setAttendanceTypeStatus(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Accepts either a single "studentAttendanceType" field (type count stored as 0) or a
     * "whatever" array (count set to its length). For example, an array with COURSE_LEVEL and
     * SERVICE_LEVEL sets both flags, stores count 2 and stores "SERVICE_LEVEL" as the type. With
     * neither key, all flags stay false and the count and type are not touched.
     */
    private void setAttendanceTypeStatus(JSONObject response) {
        try {
            // All four flags are cleared before the new student's types are applied, so flags
            // from the previously selected student never carry over.
            sharedPrefrenceManager.setIsServiceLevelStatusInSP(false);
            sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
            sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
            sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);

            if (response.has("studentAttendanceType")) {
                String attendanceType = response.getString("studentAttendanceType");
                setAttendanceType(attendanceType);
                sharedPrefrenceManager.setAttendanceTypeCountInSP(0);
            } else if (response.has("whatever")) {
                JSONArray jsonArray = response.getJSONArray("whatever");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An entry without "studentAttendanceType" throws and ends the loop. Flags set
                    // by earlier entries stay true, and the count is not written.
                    String attendanceType = jsonArray.getJSONObject(i).getString("studentAttendanceType");
                    setAttendanceType(attendanceType);
                }
                sharedPrefrenceManager.setAttendanceTypeCountInSP(jsonArray.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }

    /**
     * Maps a type name to an index, then sets only the matching flag; flags are never cleared by a
     * known type, so repeated calls accumulate. An unknown name clears all four flags, including
     * ones set by earlier entries of the same array. For example, ["COURSE_LEVEL", "OTHER"] ends
     * with every flag false and the stored type "OTHER".
     */
    private void setAttendanceType(String attendanceType) {
        try {
            //STUDENT_ATTENDANCE_TYPES{COURSE_LEVEL, COMPLETE_DAY, MULTIPLE_SESSION, SERVICE_LEVEL}

            int someType;
            switch (attendanceType) {
                case "COURSE_LEVEL":
                    someType = 0;
                    break;
                case "COMPLETE_DAY":
                    someType = 1;
                    break;
                case "MULTIPLE_SESSION":
                    someType = 2;
                    break;
                case "SERVICE_LEVEL":
                    someType = 3;
                    break;
                default:
                    someType = -1;
            }

            switch (someType) {
                case 0:
                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(true);
                    break;
                case 1:
                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(true);
                    break;
                case 2:
                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(true);
                    break;
                case 3:
                    sharedPrefrenceManager.setIsServiceLevelStatusInSP(true);
                    break;
                default:
                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                    sharedPrefrenceManager.setIsServiceLevelStatusInSP(false);
                    break;
            }

            // The raw name is stored even when unknown, and because each call overwrites it, the
            // last type processed is the one kept.
            sharedPrefrenceManager.setAttendanceTypeInSP(attendanceType);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, e.getMessage());
        }
    }
}
