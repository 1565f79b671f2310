/*
 * Sends HTTP requests through the AndroidNetworking library and reports each outcome through one
 * callback, Response.requestResult(isSuccess, message, result). Each getResponseWith method checks
 * connectivity, optionally shows a blocking progress dialog, and sets headers, a 90-second OkHttp
 * client and the body or query parameters. It then sends the request tagged with its URL at high
 * priority. Most of these methods add an Authorization header built from the token type and access
 * token in shared preferences. String replies are turned into JSON object text, and errors are
 * mapped by HTTP status to a session-expired payload or a message key. All calls on one instance
 * share a single progress dialog field.
 */
package com.oblaro.academiassb.fastnetworking;

import android.content.Context;
import android.graphics.Color;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.managers.SharedPrefrenceManager;
import com.oblaro.academiassb.managers.TranslationManager;
import com.oblaro.academiassb.utils.ConnectionDetector;
import com.oblaro.academiassb.utils.ProjectUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds state that outlives a single request: the progress dialog field and the two
 * managers built in initData. Requests are queued by the library, so each method returns before
 * its reply arrives. When the device is offline, the callback runs before the method returns. When
 * two loader requests overlap on one instance, the second one's dialog replaces the first, and the
 * first reply to arrive dismisses whichever dialog is showing at that moment.
 */
public class NetworkCalls {

    /**
     * Marker text looked for in plain reply bodies. In the GET methods it decides between the
     * response key and the whetherCheckedIn key. In the form POST, the unauthenticated JSON POST
     * and the query-parameter PUT it is the only plain text kept. Any other text there is dropped,
     * and only {"response":true} reaches the caller.
     */
    private static final String LOGOUT = "You Have Logged Out successfully.";
    /**
     * Log tag used by every ProjectUtils.showLog and Logger.e call in this class.
     */
    private final String tag = "NetworkCalls";
    /**
     * Null until the first request with isLoader true. hideProgressDialog checks for that null, so
     * calling it before any dialog exists does nothing.
     */
    private ACProgressFlower acProgressFlowerDialog = null;
    /**
     * Supplies the message key passed to the callback on most failures, such as unparseable
     * replies and unmapped status codes. It is rebuilt each time initData runs.
     */
    private TranslationManager translationManagerNew = null;
    /**
     * Read on every authenticated request for the access token and token type, and by initData for
     * the id fields below. It is created in initData from the context passed there.
     */
    private SharedPrefrenceManager sharedPrefrenceManager = null;

    /**
     * The public id fields below hold values copied from shared preferences when initData last
     * ran. None of the request methods in this class reads them. They do not follow later changes
     * to the preferences until initData is called again.
     */
    public Integer academyLocationId;

    public Integer studentId;

    public Integer parentPersonId;

    public Integer parentUserId;

    public Integer portalId;

    public Integer programId;

    public Integer programGroupId;

    public Integer batchId;

    public Integer programBatchSeatTypeId;

    public Integer admissionId;

    /**
     * A String, unlike admissionId, and read through its own getter.
     */
    public String admissionIds;

    public Integer periodId;

    public Integer sectionId;

    /**
     * Held as a Long, unlike the Integer ids around it.
     */
    public Long firebaseID;
    public Integer personId;

    /**
     * The context is used only to build the preference and translation managers. Each request
     * method takes its own context for the connectivity check and the dialog.
     */
    public NetworkCalls(Context mContext) {
        initData(mContext);
    }

    /**
     * The dialog is built and shown directly with the given context, so that context must be able
     * to host a dialog window. Request methods pass their own context here only when isLoader is
     * true.
     */
    private void showProgressDialog(Context mActivity) {
        // Any dialog still showing is dismissed first, because the new dialog replaces the field
        // and hideProgressDialog can only ever reach the most recently shown one.
        hideProgressDialog();
        acProgressFlowerDialog = new ACProgressFlower.Builder(mActivity)
                .direction(100)
                .themeColor(Color.WHITE)
                .petalThickness(3)
                .speed(15)
                .fadeColor(Color.DKGRAY).build();
        // With both flags false, neither the back key nor a tap outside can close the dialog. It
        // stays until the request's onResponse or onError calls hideProgressDialog.
        acProgressFlowerDialog.setCancelable(false);
        acProgressFlowerDialog.setCanceledOnTouchOutside(false);
        acProgressFlowerDialog.show();
    }

    /**
     * The null and isShowing checks make repeated calls harmless. Any exception from dismiss, for
     * example when the hosting window is already gone, is logged instead of thrown. The code after
     * it in onResponse or onError therefore keeps running.
     */
    private void hideProgressDialog() {
        try {
            if (acProgressFlowerDialog != null && acProgressFlowerDialog.isShowing()) {
                acProgressFlowerDialog.dismiss();
            }
        } catch (Exception e) {
            ProjectUtils.showLog(tag, e.getMessage());
        }
    }

    /**
     * Public so callers can refresh the snapshot after preferences change. It creates fresh
     * managers and re-reads every id. Token values are not cached here, because each authenticated
     * request reads them again from the manager.
     */
    public void initData(Context context) {
        sharedPrefrenceManager = new SharedPrefrenceManager(context);
        translationManagerNew = new TranslationManager(context);
        academyLocationId = sharedPrefrenceManager.getAcademyLocationIDFromKey();
        studentId = sharedPrefrenceManager.getUserIDFromKey();
        parentPersonId = sharedPrefrenceManager.getParentPersonIDFromKey();
        parentUserId = sharedPrefrenceManager.getParentUserIDFromKey();
        portalId = sharedPrefrenceManager.getPortalIDFromKey();
        programId = sharedPrefrenceManager.getProgramIDFromKey();
        programGroupId = sharedPrefrenceManager.getProgramGroupIdInSP();
        batchId = sharedPrefrenceManager.getBatchIDFromKey();
        admissionId = sharedPrefrenceManager.getAdmissionIDFromKey();
        admissionIds = sharedPrefrenceManager.getAdmissionIDsFromKey();
        periodId = sharedPrefrenceManager.getPeriodIDFromKey();
        sectionId = sharedPrefrenceManager.getSectionIDFromKey();
        firebaseID = sharedPrefrenceManager.getFirebaseIDFromKey();
        personId = sharedPrefrenceManager.getPersonIDFromKey();
        programBatchSeatTypeId = sharedPrefrenceManager.getProgramBatchSeatTypeIdInSP();
    }

    /**
     * Thin factories that return a new AndroidNetworking builder for the given URL. Every request
     * method in this class starts from one of them.
     */
    public ANRequest.GetRequestBuilder androidNetworkingGet(String urlMain) {
        return AndroidNetworking.get(urlMain);
    }

    public ANRequest.PostRequestBuilder androidNetworkingPost(String urlMain) {
        return AndroidNetworking.post(urlMain);
    }

    public ANRequest.PutRequestBuilder androidNetworkingPut(String urlMain) {
        return AndroidNetworking.put(urlMain);
    }

    public ANRequest.MultiPartBuilder androidNetworkingUploadMultiPart(String urlMain) {
        return AndroidNetworking.upload(urlMain);
    }

    public ANRequest.DeleteRequestBuilder androidNetworkingDelete(String urlMain) {
        return AndroidNetworking.delete(urlMain);
    }

    /**
     * Sends a form-encoded POST with only an Accept header: no Authorization and no platform
     * header. A null map sends the POST with no body fields. A 400 is decided by reading its error
     * body, and the other statuses follow the shared session-expired or server-error mapping.
     */
    public void getResponseWithPostMethodWithoutHeader(Context mContext, String methodName,
                                                       final boolean isLoader,
                                                       final Map<String, String> mParams,
                                                       final Response mResponse) {

        // The offline check runs before any dialog is shown. Offline callers therefore get false,
        // the fixed connection message and a null result synchronously, with no dialog left to
        // dismiss.
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PostRequestBuilder anPostRequestBuilder = androidNetworkingPost(methodName);

        //Set header parameters
        anPostRequestBuilder.addHeaders("Accept", "application/json");

        //Set timeout functions
        anPostRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null)
            anPostRequestBuilder.addBodyParameter(mParams);

        // The URL doubles as the request tag, so AndroidNetworking.cancel called with the same URL
        // string targets these requests. getAsString delivers the raw body as text, which is
        // parsed by hand below.
        anPostRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    // Normalizes the body into JSON object text. {"id":5} is passed on as is, and
                    // [1,2] becomes {"whatever":[1,2]}. A body containing the LOGOUT sentence
                    // becomes {"response":"<that body>"}. Any other text leaves the default
                    // {"response":true}. In every one of these cases the callback receives true,
                    // "Success" and the resulting text.
                    @Override
                    public void onResponse(String response) {

                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            // A body that starts with { or [ but fails to parse ends up here, and
                            // the caller then gets the server error key with a null result.
                            // Exceptions thrown inside the caller's requestResult are caught and
                            // only logged here, so the caller is never called twice.
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        // The dialog is hidden only after requestResult returns, so the caller's
                        // callback runs while it is still on screen. If that callback starts
                        // another loader request on this instance, the new dialog is the one
                        // dismissed here.
                        if (isLoader)
                            hideProgressDialog();
                    }

                    // Runs for HTTP error statuses and for failures without a reply, and hides the
                    // dialog before any callback. A 401 or 503 gives false, "Failed" and
                    // {"error_message":"Session expired! Please login again!"}. A 400 is decided
                    // by its error body. Every other code, 0 included, gives false with the
                    // translated server error key and a null result.
                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            // The try also wraps the caller's callback, so an exception thrown
                            // inside requestResult is logged here and not rethrown.
                            try {
                                // sessionExpiredDialog only builds JSON and shows nothing. Telling
                                // the user about the expired session is left to the callback,
                                // which receives the JSON as its result.
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else if (anError.getErrorCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            try {
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                String key = jsonObject.optString("error_description");
                                // A 400 whose error_description is application_license_expired is
                                // reported as a success: true, "Success" and
                                // {"status":"Application license expired"}. Callers must therefore
                                // check the status field even when isSuccess is true. Any other
                                // description, or a missing one, gives false and "Failed".
                                if (key.equals("application_license_expired")) {
                                    JSONObject json = new JSONObject();
                                    json.put("status", "Application license expired");
                                    mResponse.requestResult(true, "Success", json.toString());
                                } else {
                                    mResponse.requestResult(false, "Failed", null);
                                }
                            } catch (JSONException e) {
                                // If the 400 body is not a JSON object, a log line is written and
                                // the caller gets "Failed" with no result.
                                Logger.e(tag, e.getMessage());
                                mResponse.requestResult(false, "Failed", null);
                            }
                        } else {
                            // Reached for any status other than 400, 401 and 503, including 500
                            // and 0.
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as the form POST, but the body is the JSON object itself, sent with a
     * JSON Content-Type and the platform header and still without Authorization. Reply parsing and
     * status mapping, including the 400 license check, are the same as in the form POST.
     */
    public void getResponseWithPostMethodWithoutAuthentication(Context mContext, String methodName,
                                                               final boolean isLoader,
                                                               final JSONObject mParams,
                                                               final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PostRequestBuilder anPostRequestBuilder = androidNetworkingPost(methodName);

        //Set header parameters
        anPostRequestBuilder.addHeaders("Content-Type", "application/json");
        // This platform header is sent by every request method in this class except the form POST
        // above.
        anPostRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        anPostRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null)
            anPostRequestBuilder.addJSONObjectBody(mParams);

        anPostRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        int statusCode = anError.getErrorCode();
                        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else if (anError.getErrorCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            try {
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                String key = jsonObject.optString("error_description");
                                if (key.equals("application_license_expired")) {
                                    JSONObject json = new JSONObject();
                                    json.put("status", "Application license expired");
                                    mResponse.requestResult(true, "Success", json.toString());
                                } else {
                                    mResponse.requestResult(false, "Failed", null);
                                }
                            } catch (JSONException e) {
                                Logger.e(tag, e.getMessage());
                                mResponse.requestResult(false, "Failed", null);
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }

    /**
     * Unauthenticated GET that sends only the platform header. Its reply handling has a catch-all:
     * plain text that is neither JSON nor contains the LOGOUT sentence goes under
     * whetherCheckedIn. A body of true therefore reaches the caller as
     * {"whetherCheckedIn":"true"}. Its error mapping has no 400 branch and treats code 0 like 401
     * and 503.
     */
    public void getResponseWithGetMethodWithoutHeader(Context mContext, String methodName,
                                                      final boolean isLoader,
                                                      final HashMap<String, String> mParams,
                                                      final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);

        ANRequest.GetRequestBuilder getRequestBuilder = androidNetworkingGet(methodName);

        //Set header parameters
        getRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        getRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null && mParams.size() > 0) {
            // Reached only for a non-empty map, so a null map and an empty map both leave the URL
            // as given.
            getRequestBuilder.addQueryParameter(mParams);
        }

        getRequestBuilder.setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            } else {
                                json = new JSONObject();
                                json.put("whetherCheckedIn", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        // Code 0 is grouped with 401 and 503 here, so it yields the
                        // session-expired payload. The other methods give the server error key for
                        // code 0.
                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE ||
                                anError.getErrorCode() == 0) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }

                    }
                });
    }

    /**
     * Authenticated GET with Authorization, JSON Content-Type and platform headers. Reply handling
     * is the same as in the unauthenticated GET, including the whetherCheckedIn fallback. Its
     * error mapping has only the 401/503 session-expired branch and the server error key for
     * everything else.
     */
    public void getResponseWithGetMethod(Context mContext, String methodName,
                                         final boolean isLoader,
                                         final HashMap<String, String> mParams,
                                         final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.GetRequestBuilder getRequestBuilder = androidNetworkingGet(methodName);

        // Both values are read on every call, so a token saved after this instance was built is
        // used at once, unlike the id fields copied by initData. The header is the token type, a
        // space, then the token: Bearer and abc give "Bearer abc". A null from either getter
        // appears as the text null through string concatenation.
        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        getRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        getRequestBuilder.addHeaders("Content-Type", "application/json");
        getRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        getRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null && mParams.size() > 0) {
            getRequestBuilder.addQueryParameter(mParams);
        }

        getRequestBuilder.setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            } else {
                                json = new JSONObject();
                                json.put("whetherCheckedIn", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        // Unlike the unauthenticated GET, code 0 is not grouped here and falls
                        // through to the server error key.
                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }

                    }
                });
    }


    /**
     * Same as getResponseWithGetMethod but without a Content-Type header. The Authorization and
     * platform headers, query handling, reply parsing and error mapping are unchanged.
     */
    public void getResponseWithGetMethodWithoutContentType(Context mContext, String methodName,
                                                           final boolean isLoader,
                                                           final HashMap<String, String> mParams,
                                                           final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.GetRequestBuilder getRequestBuilder = androidNetworkingGet(methodName);

        // The token values go into the header as read, because nothing here checks them before
        // use. A missing token still produces an Authorization header.
        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        getRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        getRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        getRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null && mParams.size() > 0) {
            getRequestBuilder.addQueryParameter(mParams);
        }

        getRequestBuilder.setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            } else {
                                json = new JSONObject();
                                json.put("whetherCheckedIn", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }

                    }
                });
    }

    /**
     * Same as getResponseWithGetMethod except that Content-Type is text/plain instead of
     * application/json. Reply parsing, including the whetherCheckedIn fallback, and the 401/503
     * mapping are unchanged.
     */
    public void getResponseWithGetMethod2(Context mContext, String methodName,
                                          final boolean isLoader,
                                          final HashMap<String, String> mParams,
                                          final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.GetRequestBuilder getRequestBuilder = androidNetworkingGet(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        getRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        getRequestBuilder.addHeaders("Content-Type", "text/plain");
        getRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        getRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null && mParams.size() > 0) {
            getRequestBuilder.addQueryParameter(mParams);
        }

        getRequestBuilder.setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            } else {
                                json = new JSONObject();
                                json.put("whetherCheckedIn", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }

                    }
                });
    }

    /**
     * PUT that sends its parameters as query parameters rather than as a body, with the same three
     * headers as the authenticated GET. Its reply handling has no catch-all branch. Plain text
     * without the LOGOUT sentence yields only {"response":true}, so a body such as updated is not
     * passed to the caller.
     */
    public void getResponseWithPutMethod(Context mContext, String methodName,
                                         final boolean isLoader,
                                         final HashMap<String, String> mParams,
                                         final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PutRequestBuilder putRequestBuilder = androidNetworkingPut(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        putRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        putRequestBuilder.addHeaders("Content-Type", "application/json");
        putRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        putRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null && mParams.size() > 0) {
            // Added to the URL query even though this is a PUT. With a null or empty map, the
            // request goes out with no parameters at all.
            putRequestBuilder.addQueryParameter(mParams);
        }

        putRequestBuilder.setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {

                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else if (response.contains(LOGOUT)) {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }

                    }
                });
    }


    /**
     * Authenticated POST whose body is the given JSON object. Reply handling always keeps plain
     * text: a body of OK reaches the caller as {"response":"OK"}, so no LOGOUT check is needed
     * here. Errors use only the 401/503 branch and the server error key, with no 400 inspection.
     */
    public void getResponseWithPostJSONObjectMethod(Context mContext, String methodName,
                                                    final boolean isLoader,
                                                    final JSONObject mParams,
                                                    final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PostRequestBuilder anPostRequestBuilder = androidNetworkingPost(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        anPostRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        anPostRequestBuilder.addHeaders("Content-Type", "application/json");
        anPostRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        anPostRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null){
            // A null object sends the POST with no body.
            anPostRequestBuilder.addJSONObjectBody(mParams);
        }

        anPostRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else {
                                // Catch-all branch: the default {"response":true} built above is
                                // replaced by the raw text. Here the response key therefore holds
                                // a string, never the boolean.
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }

    /**
     * Same request and reply handling as getResponseWithPostJSONObjectMethod, plus a 500 branch
     * that reads a message key from the error body. Callers of this variant can receive a
     * server-supplied key as the message instead of the generic one.
     */
    public void getResponseWithPostJSONObjectMethod2(Context mContext, String methodName,
                                                     final boolean isLoader,
                                                     final JSONObject mParams,
                                                     final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PostRequestBuilder anPostRequestBuilder = androidNetworkingPost(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        anPostRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        anPostRequestBuilder.addHeaders("Content-Type", "application/json");
        anPostRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        anPostRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null)
            anPostRequestBuilder.addJSONObjectBody(mParams);

        anPostRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else if (anError.getErrorCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            // Only a 500 body that is a JSON array is read, and only its first
                            // element.
                            try {
                                // A body such as [{"key":"duplicate_entry"}] yields the message
                                // duplicate_entry with a null result, and any later elements are
                                // ignored. A first element without a key field gives optString's
                                // default rather than an exception.
                                JSONArray jsonArray = new JSONArray(anError.getErrorBody());
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String statusCode = jsonObject.optString("key");
                                mResponse.requestResult(false, statusCode, null);
                            } catch (JSONException e) {
                                // If the 500 body is not a JSON array starting with an object, a
                                // log line is written and the caller gets the server error key.
                                Logger.e(tag, e.getMessage());
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }


    /**
     * Authenticated POST whose body is a JSON array rather than an object, and a null array sends
     * no body. Reply handling and error mapping are the same as in
     * getResponseWithPostJSONObjectMethod, so there is no 400 or 500 inspection.
     */
    public void getResponseWithPostJSONArrayMethod(Context mContext, String methodName,
                                                   final boolean isLoader,
                                                   final JSONArray mParams,
                                                   final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);


        ANRequest.PostRequestBuilder anPostRequestBuilder = androidNetworkingPost(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        anPostRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        anPostRequestBuilder.addHeaders("Content-Type", "application/json");
        anPostRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        anPostRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null)
            anPostRequestBuilder.addJSONArrayBody(mParams);

        anPostRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                // A reply array is wrapped so the caller always receives object
                                // text: [{"id":1}] becomes {"whatever":[{"id":1}]}, and the array
                                // is read back from that key.
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }

    /**
     * Authenticated PUT that sends the JSON object as the body, unlike getResponseWithPutMethod,
     * which puts its map in the query. Reply handling keeps plain text under the response key.
     * Errors use the 401/503 branch or the server error key.
     */
    public void getResponseWithPutJSONObjectMethod(Context mContext, String methodName,
                                                   final boolean isLoader,
                                                   final JSONObject mParams,
                                                   final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);

        ANRequest.PutRequestBuilder putRequestBuilder = androidNetworkingPut(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        putRequestBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        putRequestBuilder.addHeaders("Content-Type", "application/json");
        putRequestBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        putRequestBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParams != null)
            putRequestBuilder.addJSONObjectBody(mParams);

        putRequestBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json = new JSONObject();

                        boolean parsed = false;
                        try {
                            json = new JSONObject();
                            json.put("response", true);

                            if (response.startsWith("{")) {
                                json = new JSONObject(response);
                            } else if (response.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(response);
                                json = new JSONObject();
                                json.put("whatever", jsonArray);
                            } else {
                                json = new JSONObject();
                                json.put("response", response);
                            }

                            parsed = true;
                            mResponse.requestResult(true, "Success", json.toString());
                        } catch (Exception e) {
                            ProjectUtils.showLog(tag, "" + e.getMessage());
                            if (!parsed)
                                mResponse.requestResult(false, translationManagerNew.getServerErrorMessageKey(), null);
                        }
                        if (isLoader)
                            hideProgressDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }


    /**
     * Authenticated multipart upload of the file map and the text map. Here the library parses the
     * reply itself with getAsJSONObject, so only a JSON object body reaches onResponse, and an
     * array or plain text is reported through onError. The dialog is hidden before the success
     * callback, and no whatever or response wrapping takes place.
     */
    public void getResponseWithMultiPartMethod(Context mContext, String methodName,
                                               final boolean isLoader,
                                               final HashMap<String, String> mParams,
                                               final HashMap<String, File> mParamsForFile,
                                               final Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }
        if (isLoader)
            showProgressDialog(mContext);

        // AndroidNetworking.upload builds a multipart POST request.
        ANRequest.MultiPartBuilder multiPartBuilder = androidNetworkingUploadMultiPart(methodName);

        String accessToken = sharedPrefrenceManager.getAccessTokenFromKey();
        String tokenType = sharedPrefrenceManager.getTokenTypeFromKey();

        //Set header parameters
        multiPartBuilder.addHeaders("Authorization", tokenType + " " + accessToken);
        multiPartBuilder.addHeaders("Content-Type", "application/json");
        multiPartBuilder.addHeaders("platform", "mobile_oblaro");

        //Set timeout functions
        multiPartBuilder.setOkHttpClient(getSessionTimeout());

        //Set request parameters for request method.
        if (mParamsForFile != null)
            multiPartBuilder.addMultipartFile(mParamsForFile);
        if (mParams != null)
            multiPartBuilder.addMultipartParameter(mParams);

        multiPartBuilder
                .setTag(methodName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (isLoader)
                            hideProgressDialog();
                        // The parsed object is turned back into text, so the callback receives the
                        // same String form as in the other methods.
                        mResponse.requestResult(true, "Success", response.toString());
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (isLoader)
                            hideProgressDialog();

                        if (anError.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                anError.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            try {
                                JSONObject json = sessionExpiredDialog();
                                mResponse.requestResult(false, "Failed", json.toString());
                            } catch (Exception e) {
                                ProjectUtils.showLog(tag, "" + e.getMessage());
                            }
                        } else {
                            String key = translationManagerNew.getServerErrorMessageKey();
                            mResponse.requestResult(false, key, null);
                        }
                    }
                });
    }

    /**
     * Builds the error payload reported when the session has expired.
     */
    private JSONObject sessionExpiredDialog() {
        // A new object is built on each call, so no two callers share one. The catch lets the
        // method return the object without declaring JSONException.
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", "Session expired! Please login again!");
        } catch (JSONException e) {
            ProjectUtils.showLog(tag, "" + e.getMessage());
        }
        return json;

    }


    /**
     * Callback contract shared by every request method. On success the message is "Success" and
     * the result is JSON object text. On failure isSuccess is false and the message is the fixed
     * connection text, "Failed", or a translated or server-supplied key. The session-expired case
     * is the only failure that also carries a result.
     */
    public interface Response {
        void requestResult(Boolean isSuccess, String message, String result);
    }

    /**
     * Builds a new OkHttpClient for every request, each with its own connection pool, and sets
     * separate connect, write and read limits.
     */
    private OkHttpClient getSessionTimeout() {
        // 90 seconds becomes 90 * 1000 = 90000 ms for each phase. The limits apply to each phase
        // separately, so a request that waits 80 s to connect and then 80 s for reply data still
        // completes, taking about 160 s in total.
        final int TIME_OUT = 90;
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(TIME_OUT * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT * 1000, TimeUnit.MILLISECONDS);
        return mBuilder.build();
    }
}
