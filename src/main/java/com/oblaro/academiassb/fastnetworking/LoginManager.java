package com.oblaro.academiassb.fastnetworking;

import com.oblaro.academiassb.utils.Flags;
import android.content.Context;

import com.google.gson.Gson;
import com.oblaro.academiassb.commonclass.models.UserHash;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.helpers.enums.LoginResponseType;
import com.oblaro.academiassb.managers.MyBaseClass;
import com.oblaro.academiassb.managers.SharedPrefrenceManager;
import com.oblaro.academiassb.utils.ProjectUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Logs a user in and stores what the server says about them: the token from oauth/token, then the
 * user from authentication/features. A student's data is then loaded by SwitchStudentManager's
 * chain from the access-lock step on, a parent's from the associated-students step on; a faculty
 * user needs nothing more. The result comes back once through the LoginResponse.
 */
public class LoginManager extends MyBaseClass {

    private final String tag = "LoginManager";
    private final Context mContext;
    private final SharedPrefrenceManager sharedPrefrenceManager;
    private final NetworkCalls networkCalls;
    private final SwitchStudentManager switchStudentManager;

    public LoginManager(Context myContext) {
        super(myContext);
        mContext = myContext;
        sharedPrefrenceManager = new SharedPrefrenceManager(myContext);
        networkCalls = new NetworkCalls(myContext);
        switchStudentManager = new SwitchStudentManager(myContext);
    }

    /**
     * params is the OAuth 2.0 password-grant form (username, RSA-encrypted password, grant_type,
     * client_id, client_secret). A rejected grant reports WRONG_CREDENTIALS, an expired licence
     * LICENSE_EXPIRE, and no connection or a server error FALSE.
     */
    public void validateUserNameAndPassword(HashMap<String, String> params, SwitchStudentManager.LoginResponse loginResponse) {

        String tokenUrl = Flags.BASE_URL + "oauth/token";

        networkCalls.getResponseWithPostMethodWithoutHeader(mContext, tokenUrl, false, params, tokenAnswer(loginResponse));
    }

    /**
     * Stores the token a sign-in answers and loads the user. A rejected sign-in reports
     * WRONG_CREDENTIALS, an expired licence LICENSE_EXPIRE, and no connection or a server error FALSE.
     */
    private NetworkCalls.Response tokenAnswer(SwitchStudentManager.LoginResponse loginResponse) {
        return (isSuccess, message, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // NetworkCalls passes a licence-expired 400 on as a success carrying only this
                    // status.
                    if (jsonObject.optString("status").equals("Application license expired")) {
                        loginResponse.requestResult(LoginResponseType.LICENSE_EXPIRE);
                        return;
                    }
                    // getString throws when either field is absent, which ends the login with FALSE.
                    sharedPrefrenceManager.setAccessTokenInSP(jsonObject.getString("access_token"));
                    sharedPrefrenceManager.setTokenTypeInSP(jsonObject.getString("token_type"));
                    getFeaturesContent(loginResponse, false);
                } catch (Exception e) {
                    Logger.e(tag, e.getMessage());
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else if ("Failed".equals(message)) {
                // "Failed" is what NetworkCalls reports for a 400, 401 or 503 reply to the sign-in.
                loginResponse.requestResult(LoginResponseType.WRONG_CREDENTIALS);
            } else {
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        };
    }

    /**
     * A Google (socialId GOOGLE_SSO_VALUE) or Microsoft (AZURE_SSO_VALUE) sign-in of emailId: the
     * server finds that social login's user and answers its UserHash, which the social sign-in
     * (Google) or the ADFS authorisation (Microsoft) exchanges for the token, as the password grant
     * does. The secret token is kept as the userHash the faculty portal logs in with. No such user
     * or a refused hash reports WRONG_CREDENTIALS, no connection or a server error FALSE.
     */
    public void validateSocialLogin(String emailId, String socialId, SwitchStudentManager.LoginResponse loginResponse) {
        boolean isGoogle = APIUtils.GOOGLE_SSO_VALUE.equals(socialId);
        HashMap<String, String> params = new HashMap<>();
        params.put("socialLoginId", emailId);
        params.put("socialId", socialId);

        networkCalls.getResponseWithGetMethodWithoutHeader(mContext, Flags.BASE_URL + APIUtils.FIND_USERID_SOCIAL_LOGIN_METHOD,
                false, params, (isFound, status, user) -> {
            try {
                UserHash userHash = Boolean.TRUE.equals(isFound) ? new Gson().fromJson(user, UserHash.class) : null;
                if (userHash == null || userHash.getSecretToken() == null) {
                    // An answer with no user in it means no user has this social login.
                    loginResponse.requestResult(Boolean.TRUE.equals(isFound) ? LoginResponseType.WRONG_CREDENTIALS : LoginResponseType.FALSE);
                    return;
                }
                JSONObject body = new JSONObject(new Gson().toJson(userHash));
                body.put(APIUtils.PORTAL_CODE_KEY, isGoogle ? APIUtils.PORTAL_CODE_SSO_GOOGLE_VALUE : APIUtils.PORTAL_CODE_SSO_ADFS_VALUE);
                String signInUrl = Flags.BASE_URL + (isGoogle ? APIUtils.SOCIAL_SIGN_IN_METHOD : APIUtils.AUTHORIZE_ADFS_METHOD);
                sharedPrefrenceManager.setUserHashInSP(userHash.getSecretToken());
                networkCalls.getResponseWithPostMethodWithoutAuthentication(mContext, signInUrl, false, body, tokenAnswer(loginResponse));
            } catch (Exception e) {
                Logger.e(tag, e.getMessage());
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }

    /**
     * Loads the logged-in user with the stored token. isLoader shows the progress dialog while the
     * features request runs.
     */
    public void getFeaturesContent(SwitchStudentManager.LoginResponse loginResponse, boolean isLoader) {

        String featuresUrl = Flags.BASE_URL + "rest/authentication/features";

        networkCalls.getResponseWithGetMethod(mContext, featuresUrl, isLoader, new HashMap<>(), (isSuccess, code,
                                                                                                 response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ProjectUtils.showLog("LoginManager2", "");
                    handleFeaturesResponse(jsonObject, loginResponse);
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
     * The user object carries "id", "userType" (STUDENT, PARENT or FACULTY; anything else counts
     * as a student), "code", "firstName", "middleName", "lastName", "emailId", "portalId",
     * "academyType" and "person" with the person's "id". A missing "id" or "person" throws and
     * ends the login with FALSE.
     */
    private void handleFeaturesResponse(JSONObject jsonObject, SwitchStudentManager.LoginResponse loginResponse) throws Exception {
        int userId = jsonObject.getInt("id");
        int personId = jsonObject.getJSONObject("person").optInt("id");
        String userType = jsonObject.optString("userType");

        sharedPrefrenceManager.setPortalIDInSP(jsonObject.optInt("portalId"));
        sharedPrefrenceManager.setAcademyTypeInSP(ProjectUtils.getCorrectedString(jsonObject.optString("academyType")));
        sharedPrefrenceManager.setIsParentStatusInSP(userType.equalsIgnoreCase("PARENT"));
        sharedPrefrenceManager.setIsFacultyStatusInSP(userType.equalsIgnoreCase("FACULTY"));

        if (userType.equalsIgnoreCase("PARENT")) {
            sharedPrefrenceManager.setParentUserIDInSP(userId);
            sharedPrefrenceManager.setParentPersonIDInSP(personId);
            String firstName = ProjectUtils.getCorrectedString(jsonObject.optString("firstName"));
            String lastName = ProjectUtils.getCorrectedString(jsonObject.optString("lastName"));
            sharedPrefrenceManager.setParentNameInSP((firstName + " " + lastName).trim());
            // The parent's first associated student becomes the current one.
            switchStudentManager.getAssociatedStudentsFromServer(loginResponse);
            return;
        }

        sharedPrefrenceManager.setUserIDInSP(userId);
        sharedPrefrenceManager.setPersonIDInSP(personId);
        // As in SwitchStudentManager, a G login keeps the user code it already has.
        if (!sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
            sharedPrefrenceManager.setUserCodeInSP(jsonObject.optString("code"));
        }
        sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(jsonObject.optString("emailId")));
        sharedPrefrenceManager.setUserFirstNameInSP(ProjectUtils.getCorrectedString(jsonObject.optString("firstName")));
        sharedPrefrenceManager.setUserMiddleNameInSP(ProjectUtils.getCorrectedString(jsonObject.optString("middleName")));
        sharedPrefrenceManager.setUserLastNameInSP(ProjectUtils.getCorrectedString(jsonObject.optString("lastName")));

        if (userType.equalsIgnoreCase("FACULTY")) {
            // Faculty users work in the faculty web portal, which loads its own data.
            loginResponse.requestResult(LoginResponseType.TRUE);
        } else {
            switchStudentManager.getStudentAccessLockContent(loginResponse);
        }
    }
}
