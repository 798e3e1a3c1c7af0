/*
 * Binds the QR payment screen. inflate loads the layout, and bind resolves ten descendants by id
 * in the order the fields are declared, then takes the root as main and passes everything to the
 * constructor. Lookups stop at the first null, so only the first missing id is reported even when
 * several are absent. findChildViewById is generic, so a view whose id matches but whose class
 * differs fails with ClassCastException at the assignment rather than with the missing-view error.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_payment_qr: the QR image with the biller and amount, and the
 * save button. main is the root.
 */
public final class ActivityPaymentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveQr;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final ConstraintLayout main;

  /**
   * findChildViewById searches the whole subtree, so views are found whether or not they sit
   * inside this scroll container.
   */
  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvNameEng;

  @NonNull
  public final TextView tvNameTh;

  @NonNull
  public final TextView tvRemark;

  private ActivityPaymentQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveQr, @NonNull ImageView imgBack, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout linAccept, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nsView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountType, @NonNull TextView tvNameEng, @NonNull TextView tvNameTh,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnSaveQr = btnSaveQr;
    this.imgBack = imgBack;
    this.ivQrCode = ivQrCode;
    this.linAccept = linAccept;
    this.main = main;
    this.nsView = nsView;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvNameEng = tvNameEng;
    this.tvNameTh = tvNameTh;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_payment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnSaveQr;
      MaterialButton btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // bind puts no content in any view: the QR image, amount, names and remark are left for the
      // caller to fill.
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      // main is not looked up because it is the root, so an unexpected root type shows up as
      // ClassCastException here, not as a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountType;
      TextView tvAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tvNameEng;
      TextView tvNameEng = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEng == null) {
        break missingId;
      }

      id = R.id.tvNameTh;
      TextView tvNameTh = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTh == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ActivityPaymentQrBinding((ConstraintLayout) rootView, btnSaveQr, imgBack,
      ivQrCode, linAccept, main, nsView, tvAmount, tvAmountType, tvNameEng, tvNameTh, tvRemark);
    }
    // For example, if every view up to tvAmountType was found but tvNameEng is absent, id holds
    // R.id.tvNameEng and the message ends in id/tvNameEng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
