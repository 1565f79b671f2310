/*
 * Stores a user's session, profile, academic selections and attendance settings in one private
 * Android SharedPreferences file, and reads them back with a fixed default when a key has never
 * been written. The constructor opens the file and gets a single Editor that every setter reuses.
 * Most setters put one value and then call commit(), so the write is on disk before the call
 * returns; setIntValue and setBooleanValue call apply() instead. Most keys are fixed constants or
 * inline literals, but the tag-based methods let callers choose the key, so they share one key
 * space with the fixed keys. Objects and lists are saved as JSON text through Gson and rebuilt on
 * read.
 */
package com.oblaro.academiassb.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblaro.academiassb.modules.attendance.models.AttendanceCourseDto;
import com.oblaro.academiassb.modules.exam.models.ExamResultDto;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Any number of instances can be created: getSharedPreferences returns the same preferences object
 * for the same name within a process, so a value committed through one instance is visible through
 * all the others.
 */
public class SharedPrefrenceManager {

    Context context;

    /**
     * Opens the file named by ACADEMIA_SP in private mode, so only this app can read it, and
     * creates the one Editor that all setters use. Both fields are final and must be assigned
     * here. ACADEMIA_SP is static, so it is already set when the constructor runs, even though it
     * is declared further down.
     */
    public SharedPrefrenceManager(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(ACADEMIA_SP, Context.MODE_PRIVATE);
        // One Editor serves the whole instance, so a commit writes every change pending on it.
        // Each setter here calls commit or apply right after its put, which keeps one method's
        // edit from being saved by another method's commit.
        editor = sp.edit();
    }

    /**
     * Name of the backing file. A different string would open a different, empty file, and values
     * already stored under this name could no longer be reached.
     */
    private static final String ACADEMIA_SP = "academia-sp";
    private final SharedPreferences sp;
    private final SharedPreferences.Editor editor;

    /*
     * Shared Preferences Keys
     */
    private static final String accessToken = "accessToken";
    /**
     * Each constant is the on-disk key of one value. Keys are case-sensitive and mix styles
     * (PersonID next to userID), so a value written under one spelling is not found under another.
     * Changing a constant's text loses values already stored under the old text.
     */
    private static final String tokenType = "tokenType";
    private static final String userID = "userID";
    private static final String personID = "PersonID";
    private static final String parentUserID = "ParentUserID";
    private static final String parentPersonID = "ParentPersonID";
    private static final String selectedParentPersonID = "SelectedParentPersonID";
    private static final String selectedUserID = "selectedUserID";
    private static final String userCode = "UserCode";
    private static final String currencySymbol = "CurrencySymbol";
    private static final String dateFormat = "DateFormat";
    private static final String timeFormat = "TimeFormat";
    private static final String imageURL = "UserImageURL";
    private static final String imageLongMsg = "UserImageLong";
    private static final String rememberMe = "IsRememberMe";
    private static final String userName = "UserName";
    private static final String password = "Password";
    private static final String userEmail = "UserEmail";
    private static final String googleAuth = "GoogleAuth";
    private static final String userFirstName = "FirstName";
    private static final String userMiddleName = "MiddleName";
    private static final String userLastName = "LastName";
    private static final String admissionID = "admissionID";
    private static final String admissionCode = "admissionCode";
    private static final String academyType = "academyType";
    private static final String portalID = "portalID";
    private static final String firebaseID = "FirebaseID";
    private static final String isUser = "IsUser";
    private static final String isGUser = "GoogleLogIn";
    private static final String isAzureUser = "AzureLogIn";
    private static final String isALMakiniUser = "IsALMakini";
    private static final String isParent = "IsParent";
    private static final String isFaculty = "IsFaculty";
    private static final String isStudentResponsive = "IsStudentResponsive";
    private static final String isFacultySSO = "IsFacultySSO";
    private static final String isStudentSSO = "IsStudentSSO";
    private static final String currentVersion = "CurrentVersion";
    private static final String firebaseToken = "FirebaseToken";
    private static final String userHash = "userHash";
    private static final String studentGender = "StudentGender";
    private static final String studentBloodGroup = "StudentBloodGroup";
    private static final String dateOfBirth = "DateOfBirth";
    private static final String endDateOfRegistration = "newRegisteredStudentEndDate";
    private static final String address = "Address";
    private static final String studentReligion = "StudentReligion";
    private static final String dateOfRegistration = "DateOfRegistration";
    private static final String contact1 = "Contact1";
    private static final String contact2 = "Contact2";
    private static final String mobileNumber = "MobileNumber";
    private static final String academyLocationName = "academyLocationName";
    private static final String academyLocationID = "academyLocationID";
    private static final String newStudent = "newStudent";
    private static final String currencyCode = "currencyCode";
    private static final String studentFathersName = "StudentFathersName";
    private static final String studentMothersName = "StudentMothersName";
    private static final String admissionIDs = "admissionIds";
    private static final String studentCategory = "StudentCategory";
    private static final String studentCaste = "StudentCaste";
    /**
     * Used only by setParentNameInSP and getParentNameFromKey.
     */
    private static final String name = "ParentName";
    private static final String brandCampusCount = "brandCampusCount";

    /*
     * Shared Preferences Methods and Functions
     */
    public void setAccessTokenInSP(String value){
        // commit() blocks until the file is written and returns a success flag. Neither this
        // setter nor the other commit-based setters pass that flag on to callers.
        editor.putString(accessToken, value);
        editor.commit();
    }
    public String getAccessTokenFromKey(){
        // Returns an empty string when no token is stored, so a caller cannot tell a missing token
        // from one that was saved as empty.
        return sp.getString(accessToken, "");
    }

    public void setTokenTypeInSP(String value){
        editor.putString(tokenType, value);
        editor.commit();
    }
    public String getTokenTypeFromKey(){
        return sp.getString(tokenType, "");
    }

    /**
     * putBoolean takes a primitive, so a null Boolean is unboxed and throws NullPointerException.
     * The same holds for every setter here that takes an Integer, Long or Boolean.
     */
    public void setUserLoginStatusInSP(Boolean value){
        editor.putBoolean(isUser, value);
        editor.commit();
    }
    public boolean getUserLoginStatusFromKey(){
        // Stays false until a status is saved, and is false again after deletePreferences empties
        // the file.
        return sp.getBoolean(isUser, false);
    }

    public void setUserGLoginStatusInSP(Boolean value){
        editor.putBoolean(isGUser, value);
        editor.commit();
    }
    public boolean getUserGLoginStatusFromKey(){
        return sp.getBoolean(isGUser, false);
    }

    public void setUserAzureLoginStatusInSP(Boolean value){
        editor.putBoolean(isAzureUser, value);
        editor.commit();
    }
    public boolean getUserAzureLoginStatusFromKey(){
        return sp.getBoolean(isAzureUser, false);
    }

    public void setIsParentStatusInSP(Boolean value){
        editor.putBoolean(isParent, value);
        editor.commit();
    }
    public boolean getIsParentStatusFromKey(){
        return sp.getBoolean(isParent, false);
    }

    /**
     * IsParent, IsFaculty and IsStudentResponsive are independent keys. Nothing here keeps them
     * mutually exclusive, so several of these flags can be true at the same time.
     */
    public void setIsFacultyStatusInSP(Boolean value){
        editor.putBoolean(isFaculty, value);
        editor.commit();
    }
    public boolean getIsFacultyStatusFromKey(){
        return sp.getBoolean(isFaculty, false);
    }

    public void setIsStudentResponsiveStatusInSP(Boolean value){
        editor.putBoolean(isStudentResponsive, value);
        editor.commit();
    }
    public boolean getIsStudentResponsiveStatusFromKey(){
        return sp.getBoolean(isStudentResponsive, false);
    }

    public void setUserIDInSP(Integer value){
        editor.putInt(userID, value);
        editor.commit();
    }
    public int getUserIDFromKey(){
        // Returns -1 when no ID is stored. Most integer getters use -1, but
        // getSelectedUserIDFromKey, getSelectedParentPersonIDFromKey and getIntValue use 0.
        return sp.getInt(userID,-1);
    }

    /**
     * Uses the key selectedUserID, which is separate from userID, so the two IDs can hold
     * different values at the same time.
     */
    public void setSelectedUserIDInSP(Integer value){
        editor.putInt(selectedUserID, value);
        editor.commit();
    }

    /**
     * The SSO flags are separate keys from the login-status flags above. Setting one never changes
     * another.
     */
    public void setIsFacultySSOStatusInSP(Boolean value){
        editor.putBoolean(isFacultySSO, value);
        editor.commit();
    }
    public boolean getIsFacultySSOStatusFromKey(){
        return sp.getBoolean(isFacultySSO, false);
    }

    public void setIsStudentSSOStatusInSP(Boolean value){
        editor.putBoolean(isStudentSSO, value);
        editor.commit();
    }
    public boolean getIsStudentSSOStatusFromKey(){
        return sp.getBoolean(isStudentSSO, false);
    }

    public int getSelectedUserIDFromKey(){
        // Defaults to 0, not -1. A caller that checks for -1 to detect a missing value would never
        // see that case here.
        return sp.getInt(selectedUserID,0);
    }

    public void setParentUserIDInSP(Integer value){
        editor.putInt(parentUserID, value);
        editor.commit();
    }
    public int getParentUserIDFromKey(){
        return sp.getInt(parentUserID,-1);
    }


    public void setPersonIDInSP(Integer value){
        editor.putInt(personID, value);
        editor.commit();
    }

    public int getPersonIDFromKey(){
        return sp.getInt(personID,-1);
    }

    public void setParentPersonIDInSP(Integer value){
        editor.putInt(parentPersonID, value);
        editor.commit();
    }

    public int getParentPersonIDFromKey(){
        return sp.getInt(parentPersonID,-1);
    }

    public void setSelectedParentPersonIDInSP(Integer value){
        editor.putInt(selectedParentPersonID, value);
        editor.commit();
    }

    public int getSelectedParentPersonIDFromKey(){
        // Also defaults to 0, unlike getParentPersonIDFromKey, which returns -1 for a missing
        // value.
        return sp.getInt(selectedParentPersonID,0);
    }

    public void setUserCodeInSP(String value){
        editor.putString(userCode, value);
        editor.commit();
    }
    public String getUserCodeFromKey(){
        return sp.getString(userCode, "");
    }

    public void setCurrencySymbolInSP(String value){
        editor.putString(currencySymbol, value);
        editor.commit();
    }
    public String getCurrencySymbolFromKey(){
        return sp.getString(currencySymbol, "");
    }

    public void setDateFormatInSP(String value){
        editor.putString(dateFormat, value);
        editor.commit();
    }
    public String getDateFormatFromKey(){
        return sp.getString(dateFormat, "");
    }

    public void setTimeFormatInSP(String value){
        editor.putString(timeFormat, value);
        editor.commit();
    }
    public String getTimeFormatFromKey(){
        return sp.getString(timeFormat, "");
    }

    public void setUserImageURLInSP(String value){
        editor.putString(imageURL, value);
        editor.commit();
    }
    public String getUserImageURLFromKey(){
        return sp.getString(imageURL, "");
    }

    public void setUserImageLongInSP(String value){
        editor.putString(imageLongMsg, value);
        editor.commit();
    }
    public String getUserImageLongFromKey(){
        return sp.getString(imageLongMsg, "");
    }

    /**
     * Reads as false until a value is explicitly saved.
     */
    public void setIsRememberMeInSP(Boolean value){
        editor.putBoolean(rememberMe, value);
        editor.commit();
    }
    public boolean getIsRememberMeFromKey(){
        return sp.getBoolean(rememberMe, false);
    }

    public void setUserNameInSP(String value){
        editor.putString(userName, value);
        editor.commit();
    }
    public String getUserNameFromKey(){
        return sp.getString(userName, "");
    }


    public void setPasswordInSP(String value){
        editor.putString(password, value);
        editor.commit();
    }
    public String getPasswordFromKey(){
        return sp.getString(password, "");
    }

    public void setUserEmailInSP(String value){
        editor.putString(userEmail, value);
        editor.commit();
    }
    public String getUserEmailFromKey(){
        return sp.getString(userEmail, "");
    }

    public void setGoogleAuthInSP(String value){
        editor.putString(googleAuth, value);
        editor.commit();
    }
    public String getGoogleAuthFromKey(){
        return sp.getString(googleAuth, "");
    }

    public void setUserFirstNameInSP(String value){
        editor.putString(userFirstName, value);
        editor.commit();
    }
    public String getUserFirstNameFromKey(){
        return sp.getString(userFirstName, "");
    }

    public void setUserMiddleNameInSP(String value){
        editor.putString(userMiddleName, value);
        editor.commit();
    }
    public String getUserMiddleNameFromKey(){
        return sp.getString(userMiddleName, "");
    }

    public void setUserLastNameInSP(String value){
        editor.putString(userLastName, value);
        editor.commit();
    }
    public String getUserLastNameFromKey(){
        return sp.getString(userLastName, "");
    }

    public void setAdmissionIDInSP(Integer value){
        editor.putInt(admissionID, value);
        editor.commit();
    }
    public int getAdmissionIDFromKey(){
        return sp.getInt(admissionID,-1);
    }

    public void setAdmissionCodeInSP(String value){
        editor.putString(admissionCode, value);
        editor.commit();
    }
    public String getAdmissionCodeInSP(){
        return sp.getString(admissionCode, "");
    }

    public void setAcademyTypeInSP(String value){
        editor.putString(academyType, value);
        editor.commit();
    }
    public String getAcademyTypeFromKey(){
        return sp.getString(academyType, "");
    }

    public void setUserHashInSP(String value){
        editor.putString(userHash, value);
        editor.commit();
    }
    public String getUserHashFromKey(){
        return sp.getString(userHash, "");
    }

    public void setStudentGenderInSP(String value){
        editor.putString(studentGender, value);
        editor.commit();
    }
    public String getStudentGenderFromKey(){
        return sp.getString(studentGender, "");
    }

    public void setStudentBloodGroupInSP(String value){
        editor.putString(studentBloodGroup, value);
        editor.commit();
    }
    public String getStudentBloodGroupFromKey(){
        return sp.getString(studentBloodGroup, "");
    }

    /**
     * Stored as a long whose unit is up to callers. A missing value reads as 0, which cannot be
     * told apart from a stored 0.
     */
    public void setDateOfBirthInSP(long value){
        editor.putLong(dateOfBirth, value);
        editor.commit();
    }
    public long getDateOfBirthFromKey(){
        return sp.getLong(dateOfBirth, 0);
    }

    /**
     * Kept as text under the key newRegisteredStudentEndDate, unlike the two long-valued dates, so
     * whatever format the caller passes is stored unchanged.
     */
    public void setEndDateOfRegistration(String value){
        editor.putString(endDateOfRegistration, value);
        editor.commit();
    }
    public String getEndDateOfRegistration(){
        return sp.getString(endDateOfRegistration, "");
    }

    public void setAddressInSP(String value){
        editor.putString(address, value);
        editor.commit();
    }
    public String getAddressFromKey(){
        return sp.getString(address, "");
    }

    public void setStudentReligionInSP(String value){
        editor.putString(studentReligion, value);
        editor.commit();
    }
    public String getStudentReligionFromKey(){
        return sp.getString(studentReligion, "");
    }

    public void setDateOfRegistrationInSP(long value){
        editor.putLong(dateOfRegistration, value);
        editor.commit();
    }
    public long getDateOfRegistrationFromKey(){
        return sp.getLong(dateOfRegistration, 0);
    }

    public void setContact1InSP(String value){
        editor.putString(contact1, value);
        editor.commit();
    }
    public String getContact1FromKey(){
        return sp.getString(contact1, "");
    }


    public void setContact2InSP(String value){
        editor.putString(contact2, value);
        editor.commit();
    }
    public String getContact2FromKey(){
        return sp.getString(contact2, "");
    }

    public void setMobileNumberInSP(String value){
        editor.putString(mobileNumber, value);
        editor.commit();
    }
    public String getMobileNumberFromKey(){
        return sp.getString(mobileNumber, "");
    }

    public void setAcademyLocationNameInSP(String value){
        editor.putString(academyLocationName, value);
        editor.commit();
    }
    public String getAcademyLocationNameInSP(){
        return sp.getString(academyLocationName, "");
    }

    public void setAcademyLocationIDInSP(Integer value){
        editor.putInt(academyLocationID, value);
        editor.commit();
    }
    public int getAcademyLocationIDFromKey(){
        return sp.getInt(academyLocationID,-1);
    }

    public void setStudentFathersNameInSP(String value){
        editor.putString(studentFathersName, value);
        editor.commit();
    }
    public String getStudentFathersNameFromKey(){
        // When no name is saved this returns the text " - " rather than an empty string, unlike
        // the other string getters. getStudentMothersNameFromKey does the same.
        return sp.getString(studentFathersName, " - ");
    }

    public void setStudentMothersNameInSP(String value){
        editor.putString(studentMothersName, value);
        editor.commit();
    }
    public String getStudentMothersNameFromKey(){
        return sp.getString(studentMothersName, " - ");
    }

    /**
     * The admission IDs are saved as one string under admissionIds, separate from the single
     * integer under admissionID. Any list format inside the string is chosen by the caller.
     */
    public void setAdmissionIDsInSP(String value){
        editor.putString(admissionIDs, value);
        editor.commit();
    }
    public String getAdmissionIDsFromKey(){
        return sp.getString(admissionIDs, "");
    }

    public void setStudentCategoryInSP(String value){
        editor.putString(studentCategory, value);
        editor.commit();
    }
    public String getStudentCategoryFromKey(){
        return sp.getString(studentCategory, "");
    }

    public void setStudentCasteInSP(String value){
        editor.putString(studentCaste, value);
        editor.commit();
    }
    public String getStudentCasteFromKey(){
        return sp.getString(studentCaste, "");
    }

    public void setPortalIDInSP(Integer value){
        editor.putInt(portalID, value);
        editor.commit();
    }
    public int getPortalIDFromKey(){
        return sp.getInt(portalID,-1);
    }

    public void setFirebaseIDInSP(Long value){
        editor.putLong(firebaseID, value);
        editor.commit();
    }
    /**
     * getLong returns a primitive, which is boxed into Long here, so this never returns null. A
     * value of -1 means nothing is stored.
     */
    public Long getFirebaseIDFromKey(){
        return sp.getLong(firebaseID,-1);
    }

    public void setBrandCampusCountInSP(Integer value){
        editor.putInt(brandCampusCount, value);
        editor.commit();
    }
    /**
     * Returns -1 when no count has been stored, so callers can tell a missing count from a stored
     * 0.
     */
    public int getBrandCampusCountInSP(){
        return sp.getInt(brandCampusCount,-1);
    }

    public void setFirebaseTokenInSP(String value){
        editor.putString(firebaseToken, value);
        editor.commit();
    }
    public String getFirebaseTokenFromKey(){
        return sp.getString(firebaseToken, "");
    }

    public void setProgramIDInSP(Integer value){
        // The key is an inline literal, not a constant, so setter and getter agree only as long as
        // both spell programID the same way. The same is true of every literal key below.
        editor.putInt("programID", value);
        editor.commit();
    }
    public int getProgramIDFromKey(){
        return sp.getInt("programID",-1);
    }

    public String getProgramNameInSP(){
        return sp.getString("programName", "");
    }

    public void setProgramNameInSP(String value){
        editor.putString("programName", value);
        editor.commit();
    }

    //Batch datas
    public void setBatchIDInSP(Integer value){
        editor.putInt("batchID", value);
        editor.commit();
    }
    public int getBatchIDFromKey(){
        return sp.getInt("batchID",-1);
    }

    /**
     * Batch name and batch ID are stored independently. Saving one does not update or clear the
     * other.
     */
    public String getBatchNameInSP(){
        return sp.getString("batchName", "");
    }

    public void setBatchNameInSP(String value){
        editor.putString("batchName", value);
        editor.commit();
    }

    public void setPeriodIDInSP(Integer value){
        editor.putInt("periodID", value);
        editor.commit();
    }
    public int getPeriodIDFromKey(){
        return sp.getInt("periodID",-1);
    }

    public void setSectionIDInSP(Integer value){
        editor.putInt("sectionID", value);
        editor.commit();
    }
    public int getSectionIDFromKey(){
        return sp.getInt("sectionID",-1);
    }

    public void setProgramBatchSeatTypeIdInSP(Integer value){
        editor.putInt("programBatchSeatTypeId", value);
        editor.commit();
    }

    public int getProgramBatchSeatTypeIdInSP(){
        return sp.getInt("programBatchSeatTypeId",-1);
    }

    public void setSucceedingProgramBatchSeatTypeConfigId(Integer value){
        editor.putInt("succeedingProgramBatchSeatTypeConfigId", value);
        editor.commit();
    }

    public int getSucceedingProgramBatchSeatTypeConfigId(){
        return sp.getInt("succeedingProgramBatchSeatTypeConfigId",-1);
    }

    public void setNextProgramBatchSeatTypeConfigId(Integer value){
        editor.putInt("nextProgramBatchSeatTypeConfigId", value);
        editor.commit();
    }

    public int getNextProgramBatchSeatTypeConfigId(){
        return sp.getInt("nextProgramBatchSeatTypeConfigId",-1);
    }

    /**
     * This getter and setProgramBatchSeatConfigId share the key programBatchSeatTypeConfigId,
     * which is separate from the succeeding and next config keys above. Each of the three defaults
     * to -1.
     */
    public int getProgramBatchSeatConfigId(){
        return sp.getInt("programBatchSeatTypeConfigId",-1);
    }

    public void setProgramBatchSeatConfigId(Integer value){
        editor.putInt("programBatchSeatTypeConfigId", value);
        editor.commit();
    }

    public void setProgramGroupIdInSP(Integer value){
        editor.putInt("programGroupId", value);
        editor.commit();
    }
    public int getProgramGroupIdInSP(){
        return sp.getInt("programGroupId",-1);
    }


    /**
     * The program IDs are saved as one string under programIds, independent of the single integer
     * under programID.
     */
    public void setProgramIdsInSP(String value){
        editor.putString("programIds", value);
        editor.commit();
    }
    public String getProgramIdsFromKey(){
        return sp.getString("programIds", "");
    }

    /**
     * Gson writes the object as JSON under the key the caller chooses. A null argument is written
     * as the text null, which getExamResultDto then reads back as null rather than as an empty
     * object.
     */
    public void setExamResultDto(String tag, ExamResultDto lst){
        Gson gson = new Gson();
        String json = gson.toJson(lst);
        editor.putString(tag, json);
        editor.commit();
    }

    /**
     * The text defValue marks a missing key: if the tag was never written, the method returns a
     * new ExamResultDto; otherwise Gson rebuilds the object from the stored JSON. A value stored
     * as exactly defValue also counts as missing. If the tag holds a non-string value, getString
     * throws ClassCastException.
     */
    public ExamResultDto getExamResultDto(String tag) {
        Gson gson = new Gson();
        String json = sp.getString(tag, "defValue");
        if(json.equals("defValue")){
            return new ExamResultDto();
        }else{
            // The anonymous TypeToken subclass captures the target type. For a non-generic class
            // like this one, it gives the same result as passing ExamResultDto.class.
            Type type = new TypeToken<ExamResultDto>() {}.getType();
            ExamResultDto lst = gson.fromJson(json, type);
            return lst;
        }
    }

    public void setAttendanceTypeInSP(String value){
        editor.putString("attendanceType", value);
        editor.commit();
    }
    public String getAttendanceTypeFromKey(){
        return sp.getString("attendanceType", "");
    }

    /**
     * Returns -1 when no count is stored.
     */
    public void setAttendanceTypeCountInSP(Integer value){
        editor.putInt("AttendanceTypeCount", value);
        editor.commit();
    }
    public int getAttendanceTypeCountFromKey(){
        return sp.getInt("AttendanceTypeCount",-1);
    }

    /**
     * The attendance flags IsCompleteDay, IsCourseLevel, IsMultipleSession and IsServiceLevel are
     * four independent keys, each reading false until it is set. Nothing here stops several of
     * them from being true at once.
     */
    public void setIsCompleteDayStatusInSP(Boolean value){
        editor.putBoolean("IsCompleteDay", value);
        editor.commit();
    }
    public boolean getIsCompleteDayStatusFromKey(){
        return sp.getBoolean("IsCompleteDay", false);
    }


    public void setIsCourseLevelStatusInSP(Boolean value){
        editor.putBoolean("IsCourseLevel", value);
        editor.commit();
    }
    public boolean getIsCourseLevelStatusFromKey(){
        return sp.getBoolean("IsCourseLevel", false);
    }

    public void setIsMultipleSessionStatusInSP(Boolean value){
        editor.putBoolean("IsMultipleSession", value);
        editor.commit();
    }
    public boolean getIsMultipleSessionStatusFromKey(){
        return sp.getBoolean("IsMultipleSession", false);
    }

    public void setIsServiceLevelStatusInSP(Boolean value){
        editor.putBoolean("IsServiceLevel", value);
        editor.commit();
    }
    public boolean getIsServiceLevelStatusFromKey(){
        return sp.getBoolean("IsServiceLevel", false);
    }


    /**
     * Uses the same JSON round trip and the same defValue marker as the ExamResultDto pair, under
     * a key the caller chooses.
     */
    public void setAttendanceCourseDto(String tag, AttendanceCourseDto lst){
        Gson gson = new Gson();
        String json = gson.toJson(lst);
        editor.putString(tag, json);
        editor.commit();
    }

    /**
     * Returns a new empty AttendanceCourseDto when the tag is missing, so callers get an object,
     * not null, unless the text null was stored earlier.
     */
    public AttendanceCourseDto getAttendanceCourseDto(String tag) {
        Gson gson = new Gson();
        String json = sp.getString(tag, "defValue");
        if(json.equals("defValue")){
            return new AttendanceCourseDto();
        }else{
            Type type = new TypeToken<AttendanceCourseDto>() {}.getType();
            AttendanceCourseDto lst = gson.fromJson(json, type);
            return lst;
        }
    }


    /**
     * The list is saved as a JSON array. For example, a list of a and b is stored as ["a","b"].
     */
    public void setRequestIdList(String tag, ArrayList<String> lst){
        Gson gson = new Gson();
        String json = gson.toJson(lst);
        editor.putString(tag, json);
        editor.commit();
    }

    /**
     * Returns a new empty list when the tag is missing. Otherwise it returns a new ArrayList built
     * from the JSON, so later changes to the returned list are not saved until setRequestIdList is
     * called again.
     */
    public ArrayList<String> getRequestIdList(String tag) {
        Gson gson = new Gson();
        String json = sp.getString(tag, "defValue");
        if(json.equals("defValue")){
            return new ArrayList<>();
        }else{
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList<String> lst = gson.fromJson(json, type);
            return lst;
        }
    }

    public void setModulePermissionList(String tag, ArrayList<Integer> lst){
        Gson gson = new Gson();
        String json = gson.toJson(lst);
        editor.putString(tag, json);
        editor.commit();
    }

    public ArrayList<Integer> getModulePermissionList(String tag) {
        Gson gson = new Gson();
        String json = sp.getString(tag, "defValue");
        if(json.equals("defValue")){
            return new ArrayList<>();
        }else{
            // The TypeToken keeps the element type Integer when the list is rebuilt. Given only
            // ArrayList.class, Gson would read a JSON number such as 3 as the Double 3.0.
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> lst = gson.fromJson(json, type);
            return lst;
        }
    }

    public void setNotificationCountsInSP(Integer value){
        editor.putInt("notificationCounts", value);
        editor.commit();
    }
    public int getNotificationCountsFromKey(){
        // Returns -1 when no count is stored, so callers can tell a missing count from a stored
        // count of 0.
        return sp.getInt("notificationCounts",-1);
    }

    public void setCurrentVersionSP(String value){
        editor.putString(currentVersion, value);
        editor.commit();
    }
    public String getCurrentVersionFromKey(){
        return sp.getString(currentVersion, "");
    }

    /**
     * Uses the key versions, which is separate from CurrentVersion, so the two version strings are
     * stored and read independently.
     */
    public void setVersionInSP(String value){
        editor.putString("versions", value);
        editor.commit();
    }
    public String getVersionFromKey(){
        return sp.getString("versions", "");
    }

    public void setVAKeyInSP(String value){
        editor.putString("voice_assistant", value);
        editor.commit();
    }
    public String getVAKeyFromKey(){
        return sp.getString("voice_assistant", "");
    }

    /**
     * Removes one entry by its stored key text. Because the key constants are private, callers
     * must pass the exact string, such as IsUser for the login status.
     */
    public void clearPreferences(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every entry in the file: all fixed keys, all literal keys and all tag-based keys.
     * This includes login flags, tokens and the language value, which then reads as its default of
     * en.
     */
    public void deletePreferences(){
        editor.clear();
        editor.commit();
    }

    /**
     * Uses apply() rather than commit(). The in-memory value changes at once, so getters see it
     * immediately, but the disk write happens in the background and no success flag is available.
     */
    public void setIntValue(String tag, int value){
        editor.putInt(tag,value);
        editor.apply();
    }
    /**
     * Defaults to 0. Because the tag is free, reading a key that holds another type, such as a
     * string key, throws ClassCastException.
     */
    public int getIntValue(String  tag){
        return sp.getInt(tag,0);
    }

    /**
     * Like setIntValue, this uses apply(), so the call returns before the value is written to
     * disk.
     */
    public void setBooleanValue(String tag, boolean value){
        editor.putBoolean(tag,value);
        editor.apply();
    }
    public boolean getBooleanValue(String tag) {
        return sp.getBoolean(tag, false);
    }

    /**
     * Shares one key space with the fixed string keys and with setLanguageValue. The same tag
     * passed to either method overwrites the same entry.
     */
    public void setStringValue(String tag, String token){
        editor.putString(tag,token);
        editor.commit();
    }

    public void setIsALMakiniStatusInSP(Boolean value){
        editor.putBoolean(isALMakiniUser, value);
        editor.commit();
    }
    public boolean getIsALMakiniStatusFromKey(){
        return sp.getBoolean(isALMakiniUser, false);
    }

    /**
     * Returns an empty string when the tag is missing, the same default as most of the fixed
     * string getters.
     */
    public String getStringValue(String tag){
        return sp.getString(tag,"");
    }

    /**
     * Writes exactly as setStringValue does. Only the default used by getLanguageValue
     * distinguishes this pair.
     */
    public void setLanguageValue(String tag, String token){
        editor.putString(tag,token);
        editor.commit();
    }
    public String getLanguageValue(String tag){
        // Returns en when nothing is stored under the tag, so a language is always available
        // before the user has chosen one.
        return sp.getString(tag,"en");
    }

    public void setParentNameInSP(String value){
        editor.putString(name, value);
        editor.commit();
    }
    public String getParentNameFromKey(){
        return sp.getString(name, "");
    }

    public void setNewStudent(Boolean value){
        editor.putBoolean(newStudent, value);
        editor.commit();
    }
    /**
     * Reads as false until setNewStudent is called.
     */
    public boolean getNewStudent(){
        return sp.getBoolean(newStudent, false);
    }

    public void setCurrencyCode(String value){
        editor.putString(currencyCode, value);
        editor.commit();
    }
    public String getCurrencyCode(){
        return sp.getString(currencyCode, "");
    }

    /**
     * The Long is unboxed by putLong, so a null value throws NullPointerException before anything
     * is written.
     */
    public void setTimeInLong(String tag, Long value){
        editor.putLong(tag, value);
        editor.commit();
    }

    /**
     * Never returns null: the primitive from getLong is boxed, and a missing tag reads as 0.
     */
    public Long getTimeInLong(String tag){
        return sp.getLong(tag, 0);
    }

}
