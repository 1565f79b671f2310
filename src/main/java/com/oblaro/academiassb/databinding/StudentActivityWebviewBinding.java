/*
 * Binds the student web view layout, whose root LinearLayout holds one WebView. inflate inflates
 * the layout, attaches it by hand if asked, then calls bind, which requires the WebView and throws
 * when it is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class StudentActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutStudent;

    @NonNull
    public final WebView webView;

    private StudentActivityWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutStudent, @NonNull WebView webView) {
        this.rootView = rootView;
        this.layoutStudent = layoutStudent;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself. attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.student_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentActivityWebviewBinding bind(@NonNull View rootView) {
        // The root is reused as layoutStudent, not looked up. The cast throws ClassCastException
        // if the root element is not a LinearLayout.
        LinearLayout layoutStudent = (LinearLayout) rootView;

        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            // The resource name replaces the bare number in the message, so it shows which view is
            // absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root object is passed twice, so getRoot and layoutStudent return the same view.
        return new StudentActivityWebviewBinding((LinearLayout) rootView, layoutStudent, webView);
    }
}
