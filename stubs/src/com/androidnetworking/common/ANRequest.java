// Stand-in for Fast Android Networking's ANRequest and its builders (not served here): builds an
// OkHttp request, sends it with enqueue and answers the listener on the Android main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static OkHttpClient defaultClient;

    private final OkHttpClient client;
    private final Request request;

    ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void getAsString(final StringRequestListener listener) {
        send(new Answer() {
            @Override
            public void onBody(String body) {
                listener.onResponse(body);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(new Answer() {
            @Override
            public void onBody(String body) {
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    listener.onError(new ANError(e));
                    return;
                }
                listener.onResponse(json);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    private interface Answer {
        void onBody(String body);

        void onError(ANError error);
    }

    /** Status 400 and above goes to onError with the status and the body text. */
    private void send(final Answer answer) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> answer.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String status = code + " " + response.message();
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody != null ? responseBody.string() : "";
                } catch (IOException e) {
                    onMain(() -> answer.onError(new ANError(e)));
                    return;
                }
                if (code >= 400) {
                    onMain(() -> answer.onError(new ANError(code, body, status)));
                } else {
                    onMain(() -> answer.onBody(body));
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract static class Builder<T extends Builder<T>> {
        private final String method;
        private final HttpUrl.Builder url;
        private final Headers.Builder headers = new Headers.Builder();
        private OkHttpClient client;
        private Object tag;

        Builder(String method, String url) {
            this.method = method;
            this.url = HttpUrl.get(url).newBuilder();
        }

        public T addHeaders(String name, String value) {
            headers.add(name, value);
            return self();
        }

        public T addQueryParameter(Map<String, String> params) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            return self();
        }

        public T setOkHttpClient(OkHttpClient client) {
            this.client = client;
            return self();
        }

        /** Kept as the OkHttp request's tag. */
        public T setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        /**
         * This stub drops the priority, whereas Fast Android Networking uses it to order the
         * requests waiting in its executor queue.
         */
        public T setPriority(Priority priority) {
            return self();
        }

        abstract RequestBody body();

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public ANRequest build() {
            Request.Builder request = new Request.Builder()
                    .url(url.build())
                    .headers(headers.build())
                    .method(method, body());
            if (tag != null) {
                request.tag(tag);
            }
            if (client == null) {
                if (defaultClient == null) {
                    defaultClient = new OkHttpClient();
                }
                client = defaultClient;
            }
            return new ANRequest(client, request.build());
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    /** A JSON body when one was given, else the form-encoded body parameters (maybe none). */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;

        public PostRequestBuilder(String method, String url) {
            super(method, url);
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> params) {
            bodyParameters.putAll(params);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            jsonBody = json.toString();
            return this;
        }

        public PostRequestBuilder addJSONArrayBody(JSONArray json) {
            jsonBody = json.toString();
            return this;
        }

        @Override
        RequestBody body() {
            if (jsonBody != null) {
                return RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : bodyParameters.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
    }

    public static class PutRequestBuilder extends PostRequestBuilder {
        public PutRequestBuilder(String url) {
            super("PUT", url);
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super("DELETE", url);
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder multipart =
                new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            super("POST", url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> params) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                addMultipartParameter(param.getKey(), param.getValue());
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            return this;
        }

        public MultiPartBuilder addMultipartFile(Map<String, File> files) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                addMultipartFile(file.getKey(), file.getValue());
            }
            return this;
        }

        @Override
        RequestBody body() {
            return multipart.build();
        }
    }
}
