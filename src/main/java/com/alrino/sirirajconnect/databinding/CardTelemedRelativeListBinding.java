/*
 * Holds typed references to every view of the card_telemed_relative_list layout, so callers can
 * reach its text inputs, spinner, toggle image and labels without repeated findViewById calls.
 * Both inflate overloads end in bind, and a caller holding an already inflated view may call bind
 * directly. bind treats the root LinearLayout itself as cvMain and looks up the other sixteen
 * views below it. Only when every lookup succeeds does it call the private constructor. Otherwise
 * it throws at the first id not found. Instances hold no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public final class CardTelemedRelativeListBinding implements ViewBinding {
  /**
   * The same object as cvMain, because bind passes the root view for both arguments, so getRoot()
   * and cvMain always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtRelative;

  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final TextInputEditText edttTel;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutRelative;

  @NonNull
  public final TextInputLayout layoutRemark;

  @NonNull
  public final TextInputLayout layoutTel;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final AppCompatSpinner spinRelative;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view taken from the layout.
   */
  private CardTelemedRelativeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMain,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtRelative,
      @NonNull TextInputEditText edtRemark, @NonNull TextInputEditText edttTel,
      @NonNull ImageView imgToggle, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutRelative, @NonNull TextInputLayout layoutRemark,
      @NonNull TextInputLayout layoutTel, @NonNull LinearLayout linData,
      @NonNull AppCompatSpinner spinRelative, @NonNull TextView tvFullName, @NonNull TextView tvName,
      @NonNull TextView tvRelative, @NonNull TextView tvRemark, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.edtName = edtName;
    this.edtRelative = edtRelative;
    this.edtRemark = edtRemark;
    this.edttTel = edttTel;
    this.imgToggle = imgToggle;
    this.layoutName = layoutName;
    this.layoutRelative = layoutRelative;
    this.layoutRemark = layoutRemark;
    this.layoutTel = layoutTel;
    this.linData = linData;
    this.spinRelative = spinRelative;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
    this.tvRelative = tvRelative;
    this.tvRemark = tvRemark;
    this.tvTel = tvTel;
  }

  /**
   * This is the view a caller adds to a container itself when it inflated with attachToParent
   * false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static CardTelemedRelativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTelemedRelativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because inflate(..., true) would return the parent rather than
    // the new view. Passing the parent still lets the root get matching LayoutParams, and
    // attachment is then done by hand below.
    View root = inflater.inflate(R.layout.card_telemed_relative_list, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTelemedRelativeListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource id. The order of checks decides what is reported: if both edtName and tvTel are
    // absent, the message names edtName.
    missingId: {
      // The root doubles as cvMain, so it needs no lookup. A root that is not a LinearLayout fails
      // here with ClassCastException before any child is checked.
      LinearLayout cvMain = (LinearLayout) rootView;

      id = R.id.edtName;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none carries the id. Its generic result is cast on assignment, so a view of the wrong
      // class fails with ClassCastException rather than reaching the null check.
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtRelative;
      TextInputEditText edtRelative = ViewBindings.findChildViewById(rootView, id);
      if (edtRelative == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      TextInputEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edttTel;
      TextInputEditText edttTel = ViewBindings.findChildViewById(rootView, id);
      if (edttTel == null) {
        break missingId;
      }

      id = R.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutRelative;
      TextInputLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      TextInputLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layoutTel;
      TextInputLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.linData;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.spinRelative;
      AppCompatSpinner spinRelative = ViewBindings.findChildViewById(rootView, id);
      if (spinRelative == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. Casting rootView again gives the
      // same object already held in cvMain.
      return new CardTelemedRelativeListBinding((LinearLayout) rootView, cvMain, edtName, edtRelative,
          edtRemark, edttTel, imgToggle, layoutName, layoutRelative, layoutRemark, layoutTel,
          linData, spinRelative, tvFullName, tvName, tvRelative, tvRemark, tvTel);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, for the
    // message. An id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. A layout edited to drop or rename
    // any of these ids fails here at run time rather than at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
