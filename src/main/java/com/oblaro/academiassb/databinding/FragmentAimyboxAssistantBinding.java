/*
 * Binds the fragment_aimybox_assistant layout, a FrameLayout root holding an AimyboxButton and a
 * RecyclerView. inflate builds the tree, and bind checks the two children by id. It throws a
 * NullPointerException naming whichever child is absent first. The root is exposed twice, once
 * through getRoot and once through the fragmentAimyboxContainer field.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.aimybox.components.view.AimyboxButton;

public final class FragmentAimyboxAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AimyboxButton fragmentAimyboxAssistantButton;

  @NonNull
  public final RecyclerView fragmentAimyboxAssistantRecycler;

  /**
   * This is the same object as rootView, because the container id belongs to the root itself.
   */
  @NonNull
  public final FrameLayout fragmentAimyboxContainer;

  private FragmentAimyboxAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull AimyboxButton fragmentAimyboxAssistantButton,
      @NonNull RecyclerView fragmentAimyboxAssistantRecycler,
      @NonNull FrameLayout fragmentAimyboxContainer) {
    this.rootView = rootView;
    this.fragmentAimyboxAssistantButton = fragmentAimyboxAssistantButton;
    this.fragmentAimyboxAssistantRecycler = fragmentAimyboxAssistantRecycler;
    this.fragmentAimyboxContainer = fragmentAimyboxContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually below, so a null
    // parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aimybox_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The button is checked before the recycler, so it is the one reported when both are
      // missing.
      id = R.id.fragment_aimybox_assistant_button;
      AimyboxButton fragmentAimyboxAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAimyboxAssistantButton == null) {
        break missingId;
      }

      id = R.id.fragment_aimybox_assistant_recycler;
      RecyclerView fragmentAimyboxAssistantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAimyboxAssistantRecycler == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for, since findChildViewById looks only
      // among the root's children and would not match the root. A non-FrameLayout root fails this
      // cast.
      FrameLayout fragmentAimyboxContainer = (FrameLayout) rootView;

      return new FragmentAimyboxAssistantBinding((FrameLayout) rootView,
          fragmentAimyboxAssistantButton, fragmentAimyboxAssistantRecycler,
          fragmentAimyboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
