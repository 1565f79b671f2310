// Stand-in for HtmlTextView's HtmlHttpImageGetter (not served here): fetches each <img> over
// HTTP with OkHttp and redraws the TextView once the picture has arrived.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        final Holder holder = new Holder();
        // HttpUrl.parse gives null for any source that is not an absolute http or https URL, which
        // leaves the picture empty; the library's getter can also resolve relative sources against
        // a base URL.
        HttpUrl url = HttpUrl.parse(source);
        if (url == null) {
            return holder;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final Bitmap bitmap = response.isSuccessful() && body != null
                            ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            BitmapDrawable image = new BitmapDrawable(view.getResources(), bitmap);
                            // The picture always keeps the bitmap's pixel size; the library can
                            // scale it to the TextView's width.
                            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            holder.image = image;
                            holder.setBounds(image.getBounds());
                            // Setting the same text again lays the spans out with the new size.
                            view.setText(view.getText());
                        });
                    }
                }
            }
        });
        return holder;
    }

    /** Empty until the picture arrives, then draws it. */
    private static class Holder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
