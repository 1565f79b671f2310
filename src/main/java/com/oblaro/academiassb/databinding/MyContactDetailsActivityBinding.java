/*
 * Connects the views of R.layout.my_contact_details_activity to typed final fields: edit fields,
 * spinners, linear layouts, text views, a button, an app bar and an included toolbar binding. The
 * inflate overloads create the tree and hand its root to bind. bind looks up each child by id in
 * the order the fields are declared and stops at the first one that is absent. Only a complete set
 * of lookups reaches the private constructor, so a returned instance holds no null view field. The
 * root must be a RelativeLayout; it is exposed both by getRoot and as relativeLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class MyContactDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as relativeLayout, because bind fills both from one
   * cast of the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlternateEmailId;

  @NonNull
  public final EditText etAlternateNumber;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Holds the result of ToolbarCustomBinding.bind on the view with id includeTB, not that view
   * itself.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final LinearLayout llAlternateEmailId;

  @NonNull
  public final LinearLayout llAlternateNumber;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llPhoneNumber;

  /**
   * Not found by id: bind casts the root to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The spinners are only looked up and stored here; no adapter or selection is set in this class.
   */
  @NonNull
  public final Spinner spnANCountryCode;

  @NonNull
  public final Spinner spnMNCountryCode;

  @NonNull
  public final Spinner spnPNCountryCode;

  @NonNull
  public final TextView tvAlternateEmail1;

  @NonNull
  public final TextView tvAlternateEmailHold;

  @NonNull
  public final TextView tvAlternateNumber1;

  @NonNull
  public final TextView tvAlternateNumberHold;

  @NonNull
  public final TextView tvContactDetailsHold;

  @NonNull
  public final TextView tvEmailHold;

  @NonNull
  public final TextView tvEmailid1;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvMobileNumberHold;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final TextView tvPhoneNumberHold;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id tvStudentId must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so instances come only from bind after all lookups succeed. The parameters follow
   * field order, and many share a type (five EditTexts, five LinearLayouts, three Spinners), so a
   * swapped argument still compiles but binds the wrong view.
   */
  private MyContactDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull EditText etAlternateEmailId, @NonNull EditText etAlternateNumber,
      @NonNull EditText etEmailId, @NonNull EditText etMobileNumber, @NonNull EditText etPhoneNumber,
      @NonNull ToolbarCustomBinding includeTB, @NonNull LinearLayout llAlternateEmailId,
      @NonNull LinearLayout llAlternateNumber, @NonNull LinearLayout llEmailId,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llPhoneNumber,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnANCountryCode,
      @NonNull Spinner spnMNCountryCode, @NonNull Spinner spnPNCountryCode,
      @NonNull TextView tvAlternateEmail1, @NonNull TextView tvAlternateEmailHold,
      @NonNull TextView tvAlternateNumber1, @NonNull TextView tvAlternateNumberHold,
      @NonNull TextView tvContactDetailsHold, @NonNull TextView tvEmailHold,
      @NonNull TextView tvEmailid1, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvMobileNumberHold, @NonNull TextView tvPhoneNumber1,
      @NonNull TextView tvPhoneNumberHold, @NonNull AppCompatTextView tvStudentId) {
    // Only references are stored, so the binding and the view tree share the same view objects.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.etAlternateEmailId = etAlternateEmailId;
    this.etAlternateNumber = etAlternateNumber;
    this.etEmailId = etEmailId;
    this.etMobileNumber = etMobileNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.includeTB = includeTB;
    this.llAlternateEmailId = llAlternateEmailId;
    this.llAlternateNumber = llAlternateNumber;
    this.llEmailId = llEmailId;
    this.llMobileNumber = llMobileNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.relativeLayout = relativeLayout;
    this.spnANCountryCode = spnANCountryCode;
    this.spnMNCountryCode = spnMNCountryCode;
    this.spnPNCountryCode = spnPNCountryCode;
    this.tvAlternateEmail1 = tvAlternateEmail1;
    this.tvAlternateEmailHold = tvAlternateEmailHold;
    this.tvAlternateNumber1 = tvAlternateNumber1;
    this.tvAlternateNumberHold = tvAlternateNumberHold;
    this.tvContactDetailsHold = tvContactDetailsHold;
    this.tvEmailHold = tvEmailHold;
    this.tvEmailid1 = tvEmailid1;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvMobileNumberHold = tvMobileNumberHold;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvPhoneNumberHold = tvPhoneNumberHold;
    this.tvStudentId = tvStudentId;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no LayoutParams from its layout_ attributes, attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // expects; a given parent still shapes the LayoutParams. If attachToParent is true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.my_contact_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContactDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every break below leaves this block and skips the return, going on to the name lookup and
    // the throw.
    missingId: {
      id = R.id.appBarLayout;
      // The generic findChildViewById casts to the local's type, so a view with this id but of
      // another class throws ClassCastException here instead of giving null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAlternateEmailId;
      EditText etAlternateEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateEmailId == null) {
        break missingId;
      }

      id = R.id.etAlternateNumber;
      EditText etAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateNumber == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View because it is wrapped in a binding below rather than stored
      // directly.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Only the include's own view is checked here. It is handed to ToolbarCustomBinding.bind
      // before the later lookups run, so anything that call throws comes before a later missing
      // view would be reported.
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.llAlternateEmailId;
      LinearLayout llAlternateEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateEmailId == null) {
        break missingId;
      }

      id = R.id.llAlternateNumber;
      LinearLayout llAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateNumber == null) {
        break missingId;
      }

      id = R.id.llEmailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only once the
      // lookups above have passed, so a missing view above is reported first.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnANCountryCode;
      Spinner spnANCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnANCountryCode == null) {
        break missingId;
      }

      id = R.id.spnMNCountryCode;
      Spinner spnMNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnMNCountryCode == null) {
        break missingId;
      }

      id = R.id.spnPNCountryCode;
      Spinner spnPNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnPNCountryCode == null) {
        break missingId;
      }

      // The text views also follow field order: if both tvEmailHold and tvStudentId are absent, id
      // is R.id.tvEmailHold when the block is left.
      id = R.id.tvAlternateEmail1;
      TextView tvAlternateEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateEmail1 == null) {
        break missingId;
      }

      id = R.id.tvAlternateEmailHold;
      TextView tvAlternateEmailHold = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateEmailHold == null) {
        break missingId;
      }

      id = R.id.tvAlternateNumber1;
      TextView tvAlternateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAlternateNumberHold;
      TextView tvAlternateNumberHold = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateNumberHold == null) {
        break missingId;
      }

      id = R.id.tvContactDetailsHold;
      TextView tvContactDetailsHold = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetailsHold == null) {
        break missingId;
      }

      id = R.id.tvEmailHold;
      TextView tvEmailHold = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHold == null) {
        break missingId;
      }

      id = R.id.tvEmailid1;
      TextView tvEmailid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailid1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberHold;
      TextView tvMobileNumberHold = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberHold == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberHold;
      TextView tvPhoneNumberHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHold == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // relativeLayout and the first argument are the same cast root. The argument order must
      // match the constructor's parameter list exactly.
      return new MyContactDetailsActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          etAlternateEmailId, etAlternateNumber, etEmailId, etMobileNumber, etPhoneNumber,
          binding_includeTB, llAlternateEmailId, llAlternateNumber, llEmailId, llMobileNumber,
          llPhoneNumber, relativeLayout, spnANCountryCode, spnMNCountryCode, spnPNCountryCode,
          tvAlternateEmail1, tvAlternateEmailHold, tvAlternateNumber1, tvAlternateNumberHold,
          tvContactDetailsHold, tvEmailHold, tvEmailid1, tvMobileNumber1, tvMobileNumberHold,
          tvPhoneNumber1, tvPhoneNumberHold, tvStudentId);
    }
    // id holds the last id tried, so the message names the first absent view in lookup order.
    // getResourceName gives the full form, for example "com.oblaro.academiassb:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers of bind and inflate never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
