/*
 * Gives typed access to the views of the activity_payment_confirm_terminate layout. Both inflate
 * methods end in bind, which checks sixteen child ids one after another before building the
 * binding. Because the private constructor runs only after every check passes, each public field
 * of a returned instance refers to a live view. If any child is absent, no binding is created and
 * a NullPointerException reports the first missing id by its resource name.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * The private constructor is reached only through bind, and all fields are final, so a binding
 * cannot be pointed at another tree after creation.
 */
public final class ActivityPaymentConfirmTerminateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnStartOver;

  @NonNull
  public final AppCompatButton btnStartOverOnly;

  /**
   * Fully qualified because it is the carbon library's ConstraintLayout, while the imported short
   * name means the androidx class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout cvDetail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final LinearLayout linAccept;

  /**
   * Holds the same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvMedicalWelfare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvStateDesc;

  /**
   * Plain assignment only; all null checks happen in bind before this is called.
   */
  private ActivityPaymentConfirmTerminateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnStartOver,
      @NonNull AppCompatButton btnStartOverOnly,
      @NonNull carbon.widget.ConstraintLayout cvDetail, @NonNull ImageView imgBack,
      @NonNull TextView lblQueueNo, @NonNull LinearLayout linAccept,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvAllAmount, @NonNull TextView tvDate, @NonNull TextView tvHnNo,
      @NonNull TextView tvMedicalWelfare, @NonNull TextView tvName, @NonNull TextView tvNetAmount,
      @NonNull TextView tvRef, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnStartOver = btnStartOver;
    this.btnStartOverOnly = btnStartOverOnly;
    this.cvDetail = cvDetail;
    this.imgBack = imgBack;
    this.lblQueueNo = lblQueueNo;
    this.linAccept = linAccept;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvAllAmount = tvAllAmount;
    this.tvDate = tvDate;
    this.tvHnNo = tvHnNo;
    this.tvMedicalWelfare = tvMedicalWelfare;
    this.tvName = tvName;
    this.tvNetAmount = tvNetAmount;
    this.tvRef = tvRef;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached; the caller decides where it goes.
   */
  @NonNull
  public static ActivityPaymentConfirmTerminateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfirmTerminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is always off, so root is the
    // layout's own top view. If the inflater attached the view, it would return the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_confirm_terminate, parent, false);
    // With attachToParent true, the parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. rootView must be a ConstraintLayout, or the casts to
   * main and to the constructor argument throw ClassCastException.
   */
  @NonNull
  public static ActivityPaymentConfirmTerminateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The lookups run in the listed order, and id is set before each one. If btnContinue and
      // btnStartOver exist but btnStartOverOnly does not, the break leaves id at
      // R.id.btnStartOverOnly, and that name is reported.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnStartOver;
      AppCompatButton btnStartOver = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOver == null) {
        break missingId;
      }

      id = R.id.btnStartOverOnly;
      AppCompatButton btnStartOverOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOverOnly == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      carbon.widget.ConstraintLayout cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblQueueNo;
      TextView lblQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (lblQueueNo == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      // main is not looked up, because findChildViewById searches only beneath the root and would
      // not match the root's own id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHnNo;
      TextView tvHnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnNo == null) {
        break missingId;
      }

      id = R.id.tvMedicalWelfare;
      TextView tvMedicalWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalWelfare == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNetAmount;
      TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvStateDesc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view. rootView and main receive the same
      // object.
      return new ActivityPaymentConfirmTerminateBinding((ConstraintLayout) rootView, btnContinue,
          btnStartOver, btnStartOverOnly, cvDetail, imgBack, lblQueueNo, linAccept, main,
          rlHeader, tvAllAmount, tvDate, tvHnNo, tvMedicalWelfare, tvName, tvNetAmount, tvRef,
          tvStateDesc);
    }
    // getResourceName maps the integer id back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps callers from holding a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
