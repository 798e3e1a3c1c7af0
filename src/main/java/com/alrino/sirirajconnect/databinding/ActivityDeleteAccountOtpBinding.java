/*
 * Inflates R.layout.activity_delete_account_otp and holds typed references to its views, so
 * callers reach each view through a field instead of repeated id lookups. Control runs from either
 * inflate overload to bind, which looks up each required view by id under the root and passes them
 * all to the private constructor. The fields are final and set once, so a binding keeps pointing
 * at the same view tree for its whole life. If any lookup returns null, bind throws a
 * NullPointerException instead of returning a binding with a null field.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

/**
 * Pairs each edtOTPn edit text with the textLayoutOTPn layout of the same number, and both are
 * exposed as separate fields.
 */
public final class ActivityDeleteAccountOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText edtOTP1;

  @NonNull
  public final TextInputEditText edtOTP2;

  @NonNull
  public final TextInputEditText edtOTP3;

  @NonNull
  public final TextInputEditText edtOTP4;

  @NonNull
  public final TextInputEditText edtOTP5;

  @NonNull
  public final TextInputEditText edtOTP6;

  @NonNull
  public final LinearLayout linOTP;

  /**
   * Refers to the inflated root itself, not to a child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView otpErrorTextView;

  @NonNull
  public final TextView referenceCodeTextView;

  @NonNull
  public final ConstraintLayout rlStep2;

  @NonNull
  public final TextInputLayout textLayoutOTP1;

  @NonNull
  public final TextInputLayout textLayoutOTP2;

  @NonNull
  public final TextInputLayout textLayoutOTP3;

  @NonNull
  public final TextInputLayout textLayoutOTP4;

  @NonNull
  public final TextInputLayout textLayoutOTP5;

  @NonNull
  public final TextInputLayout textLayoutOTP6;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvMobilePhoneNumber;

  @NonNull
  public final TextView tvRequestOTP;

  @NonNull
  public final TextView tvTitleOTP;

  /**
   * Private so that bind is the only way in, which guarantees that every argument was found and is
   * non-null.
   */
  private ActivityDeleteAccountOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextInputEditText edtOTP1, @NonNull TextInputEditText edtOTP2,
      @NonNull TextInputEditText edtOTP3, @NonNull TextInputEditText edtOTP4,
      @NonNull TextInputEditText edtOTP5, @NonNull TextInputEditText edtOTP6,
      @NonNull LinearLayout linOTP, @NonNull ConstraintLayout main,
      @NonNull TextView otpErrorTextView, @NonNull TextView referenceCodeTextView,
      @NonNull ConstraintLayout rlStep2, @NonNull TextInputLayout textLayoutOTP1,
      @NonNull TextInputLayout textLayoutOTP2, @NonNull TextInputLayout textLayoutOTP3,
      @NonNull TextInputLayout textLayoutOTP4, @NonNull TextInputLayout textLayoutOTP5,
      @NonNull TextInputLayout textLayoutOTP6, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvMobilePhoneNumber,
      @NonNull TextView tvRequestOTP, @NonNull TextView tvTitleOTP) {
    this.rootView = rootView;
    this.back = back;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.linOTP = linOTP;
    this.main = main;
    this.otpErrorTextView = otpErrorTextView;
    this.referenceCodeTextView = referenceCodeTextView;
    this.rlStep2 = rlStep2;
    this.textLayoutOTP1 = textLayoutOTP1;
    this.textLayoutOTP2 = textLayoutOTP2;
    this.textLayoutOTP3 = textLayoutOTP3;
    this.textLayoutOTP4 = textLayoutOTP4;
    this.textLayoutOTP5 = textLayoutOTP5;
    this.textLayoutOTP6 = textLayoutOTP6;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvMobilePhoneNumber = tvMobilePhoneNumber;
    this.tvRequestOTP = tvRequestOTP;
    this.tvTitleOTP = tvTitleOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand on the next line, so the root View is returned
    // either way and bind gets that root, not the parent.
    View root = inflater.inflate(R.layout.activity_delete_account_otp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountOtpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below. Lookups run in field order, so only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edtOTP1;
      TextInputEditText edtOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP1 == null) {
        break missingId;
      }

      id = R.id.edtOTP2;
      TextInputEditText edtOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP2 == null) {
        break missingId;
      }

      id = R.id.edtOTP3;
      TextInputEditText edtOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP3 == null) {
        break missingId;
      }

      id = R.id.edtOTP4;
      TextInputEditText edtOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP4 == null) {
        break missingId;
      }

      id = R.id.edtOTP5;
      TextInputEditText edtOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP5 == null) {
        break missingId;
      }

      id = R.id.edtOTP6;
      TextInputEditText edtOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP6 == null) {
        break missingId;
      }

      id = R.id.linOTP;
      LinearLayout linOTP = ViewBindings.findChildViewById(rootView, id);
      if (linOTP == null) {
        break missingId;
      }

      // Needs no lookup because main is the root, but the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.otpErrorTextView;
      TextView otpErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorTextView == null) {
        break missingId;
      }

      id = R.id.referenceCodeTextView;
      TextView referenceCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeTextView == null) {
        break missingId;
      }

      id = R.id.rlStep2;
      ConstraintLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP1;
      TextInputLayout textLayoutOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP1 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP2;
      TextInputLayout textLayoutOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP2 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP3;
      TextInputLayout textLayoutOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP3 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP4;
      TextInputLayout textLayoutOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP4 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP5;
      TextInputLayout textLayoutOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP5 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP6;
      TextInputLayout textLayoutOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvMobilePhoneNumber;
      TextView tvMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestOTP;
      TextView tvRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOTP == null) {
        break missingId;
      }

      id = R.id.tvTitleOTP;
      TextView tvTitleOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOTP == null) {
        break missingId;
      }

      // Runs only if every lookup above returned a view.
      return new ActivityDeleteAccountOtpBinding((ConstraintLayout) rootView, back, edtOTP1, edtOTP2,
          edtOTP3, edtOTP4, edtOTP5, edtOTP6, linOTP, main, otpErrorTextView, referenceCodeTextView,
          rlStep2, textLayoutOTP1, textLayoutOTP2, textLayoutOTP3, textLayoutOTP4, textLayoutOTP5,
          textLayoutOTP6, title, toolbarContainer, tvMobilePhoneNumber, tvRequestOTP, tvTitleOTP);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.alrino.sirirajconnect:id/edtOTP3", so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so that a missing view fails at bind time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
