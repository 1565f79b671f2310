/*
 * Collects typed references to the views of the user_info_activity layout, whose root must be a
 * RelativeLayout, including two nested bindings for included layouts. Each inflate overload
 * inflates the layout and hands its root to bind, which can also be called on an existing tree.
 * bind looks up every required id in a fixed order and wraps each included root in its own binding
 * class as soon as it is found. It builds the instance only when nothing is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ProfileCircularImage;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar1Binding includeTB;

  @NonNull
  public final ProfileCircularImage ivProfile;

  @NonNull
  public final AppCompatImageView ivTakePicture;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ProfileInformationFragmentBinding llProfileInfo;

  /**
   * This view is not looked up: bind stores the root itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final AppCompatTextView tvStudentId1;

  @NonNull
  public final TextView tvStudentName;

  /**
   * The constructor is private, so an instance exists only after bind has found every view, which
   * is what keeps each field non-null.
   */
  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar1Binding includeTB,
      @NonNull ProfileCircularImage ivProfile, @NonNull AppCompatImageView ivTakePicture,
      @NonNull LinearLayout ll2, @NonNull ProfileInformationFragmentBinding llProfileInfo,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout rlProfile, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmailId, @NonNull TextView tvStudentId,
      @NonNull AppCompatTextView tvStudentId1, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivProfile = ivProfile;
    this.ivTakePicture = ivTakePicture;
    this.ll2 = ll2;
    this.llProfileInfo = llProfileInfo;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.rlProfile = rlProfile;
    this.swipeContainer = swipeContainer;
    this.tvEmailId = tvEmailId;
    this.tvStudentId = tvStudentId;
    this.tvStudentId1 = tvStudentId1;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it only borrows layout params from parent. Adding happens
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Views are checked in the order written and the block is left at the first miss, so only one
    // id is ever reported. If ivProfile and tvEmailId were both absent, the message would name
    // ivProfile.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything
      // Toolbar1Binding.bind throws surfaces before the lookups that follow.
      Toolbar1Binding binding_includeTB = Toolbar1Binding.bind(includeTB);

      id = R.id.ivProfile;
      ProfileCircularImage ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivTakePicture;
      AppCompatImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llProfileInfo;
      View llProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProfileInfo == null) {
        break missingId;
      }
      // The same applies to this included layout: the checks after this point run only once this
      // bind returns.
      ProfileInformationFragmentBinding binding_llProfileInfo = ProfileInformationFragmentBinding.bind(llProfileInfo);

      // relativeLayout is the root itself, not a looked-up child. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before any later lookup runs.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvStudentId1;
      AppCompatTextView tvStudentId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId1 == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, ivProfile, ivTakePicture, ll2, binding_llProfileInfo, relativeLayout,
          relativeLayout1, rlProfile, swipeContainer, tvEmailId, tvStudentId, tvStudentId1,
          tvStudentName);
    }
    // getResourceName yields the package:type/entry form, so a miss on tvStudentName gives a
    // message ending in id/tvStudentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
