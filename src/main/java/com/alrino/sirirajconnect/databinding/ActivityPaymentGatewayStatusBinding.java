/*
 * Gives typed access to the payment-status screen's views. The inflate overloads load the layout
 * and delegate to bind, which resolves five views by id in the order the fields are declared. bind
 * then takes the root itself as main and passes all of them, with the root, to the private
 * constructor. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that id. A root that is not a ConstraintLayout fails with
 * ClassCastException at the cast.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_payment_gateway_status: the result icon, heading, text,
 * optional warning and the OK button. main is the root.
 */
public final class ActivityPaymentGatewayStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWarning;

  private ActivityPaymentGatewayStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView imgSuccess,
      @NonNull ConstraintLayout main, @NonNull TextView tvComplete, @NonNull TextView tvDesc,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgSuccess = imgSuccess;
    this.main = main;
    this.tvComplete = tvComplete;
    this.tvDesc = tvDesc;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_gateway_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGatewayStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // main is the root itself and is not looked up, so it can never produce the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvWarning is required like the rest, and bind sets no visibility on it, so showing or
      // hiding it is left to the caller.
      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ActivityPaymentGatewayStatusBinding((ConstraintLayout) rootView, btnOk,
      imgSuccess, main, tvComplete, tvDesc, tvWarning);
    }
    // Reached only through a break, with id holding the view that was not found. For example, a
    // layout lacking tvDesc yields a message ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
