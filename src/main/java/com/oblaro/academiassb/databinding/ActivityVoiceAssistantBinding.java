/*
 * Gives typed access to the voice-assistant layout: inflate builds the view tree and passes its
 * root to bind, which must find the child with id includeTB before any binding object is made.
 * That child becomes a Toolbar1Binding, and the root is cast to LinearLayout; both go into the
 * private constructor. When the lookup returns null, bind reads the id's resource name and throws
 * a NullPointerException carrying it, so no half-built binding is returned.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.activity_voice_assistant. linearLayout is the root itself, the same view
 * getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class ActivityVoiceAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar1Binding includeTB;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityVoiceAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar1Binding includeTB, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which is what bind needs, while parent still supplies layout params. Attaching then happens
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      Toolbar1Binding binding_includeTB = Toolbar1Binding.bind(includeTB);

      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ActivityVoiceAssistantBinding((LinearLayout) rootView, binding_includeTB,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
