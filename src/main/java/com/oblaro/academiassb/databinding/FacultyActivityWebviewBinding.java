/*
 * Wraps a faculty_activity_webview tree whose root LinearLayout holds a WebView. inflate creates
 * the tree and calls bind. bind keeps the root and looks up the WebView by id, throwing a
 * NullPointerException that names that id if it is absent.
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

/**
 * Binding for R.layout.faculty_activity_webview. layoutFaculty is the root itself, the same view
 * getRoot returns.
 */
public final class FacultyActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutFaculty;

  @NonNull
  public final WebView webview;

  private FacultyActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFaculty, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutFaculty = layoutFaculty;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacultyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacultyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the attach, when asked
    // for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.faculty_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacultyActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before id is set; this compiles because the only break comes after the
      // assignment to id.
      LinearLayout layoutFaculty = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FacultyActivityWebviewBinding((LinearLayout) rootView, layoutFaculty, webview);
    }
    // Only webview can be missing here, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
