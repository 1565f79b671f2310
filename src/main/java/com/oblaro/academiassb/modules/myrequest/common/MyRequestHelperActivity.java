package com.oblaro.academiassb.modules.myrequest.common;

import com.oblaro.academiassb.fastnetworking.APIUtils;
import com.oblaro.academiassb.fastnetworking.NetworkCalls;
import com.oblaro.academiassb.interfaces.ApiCallback;
import com.oblaro.academiassb.utils.BaseActivity;
import com.oblaro.academiassb.utils.Flags;
import com.oblaro.academiassb.utils.ProjectUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Base of the request screens. When a screen registers its ApiCallback, the requester details of
 * the current student are loaded into jsonRequesterDetails, and the callback is told once the call
 * has finished, whether it succeeded or not (on failure jsonRequesterDetails stays null). The
 * progress dialog shown here stays up; the screen hides it when its own loading ends.
 */
public class MyRequestHelperActivity extends BaseActivity {

    private static final String TAG = "MyRequestHelperActivity";

    private JSONObject jsonRequesterDetails = null;
    private ApiCallback apiCallback = null;

    public JSONObject getJsonRequesterDetails() {
        return jsonRequesterDetails;
    }

    public void setApiCallback(ApiCallback apiCallback) {
        this.apiCallback = apiCallback;
        populateRequesterDetails();
    }

    private void populateRequesterDetails() {
        NetworkCalls calls = new NetworkCalls(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(calls.studentId));
        showProgressDialog(this);
        calls.getResponseWithGetMethod(this,
                Flags.BASE_URL + APIUtils.MY_REQUEST_REQUESTER_DETAILS_METHOD, false, params,
                (isSuccess, message, result) -> {
                    if (isSuccess) {
                        try {
                            jsonRequesterDetails = new JSONObject(result);
                        } catch (Exception e) {
                            ProjectUtils.showLog(TAG, "" + e.getMessage());
                        }
                    } else {
                        ProjectUtils.showLog(TAG, message);
                    }
                    if (apiCallback != null) {
                        apiCallback.onApiResponseReceived();
                    }
                });
    }
}
