/*
 * Holds typed references to the views of the proof_of_registration_dialog layout under a
 * LinearLayout root: a cancel button, a generate button, a close image, a list and two text views.
 * Callers can inflate the layout with one of the inflate overloads, or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each required child by id and builds the
 * instance only when every one of them is present.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ProofOfRegistrationDialogLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnGenerate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ListView listViewForProofOfRegistration;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvSelectTemplate;

  private ProofOfRegistrationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnGenerate,
      @NonNull AppCompatImageView ivClose, @NonNull ListView listViewForProofOfRegistration,
      @NonNull TextView titleTextView, @NonNull TextView tvSelectTemplate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGenerate = btnGenerate;
    this.ivClose = ivClose;
    this.listViewForProofOfRegistration = listViewForProofOfRegistration;
    this.titleTextView = titleTextView;
    this.tvSelectTemplate = tvSelectTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProofOfRegistrationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProofOfRegistrationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true: the parent only supplies
    // matching layout params, and the view is added afterwards by addView. A true flag with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.proof_of_registration_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProofOfRegistrationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if btnCancel is found but btnGenerate is absent, the block exits
    // at the second check, the message names btnGenerate, and the later views are never looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      AppCompatButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listViewForProofOfRegistration;
      ListView listViewForProofOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (listViewForProofOfRegistration == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvSelectTemplate;
      TextView tvSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTemplate == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ProofOfRegistrationDialogLayoutBinding((LinearLayout) rootView, btnCancel,
          btnGenerate, ivClose, listViewForProofOfRegistration, titleTextView, tvSelectTemplate);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
