/*
 * Binds the dialog_alert_confirm_payment layout, which here needs one button and one message view
 * under a CardView root. inflate produces the root and bind resolves both children, throwing if
 * either is absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class DialogAlertConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOK;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, after both views were found.
   */
  private DialogAlertConfirmPaymentBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnOK, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by parent.addView only when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertConfirmPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first null; since id was set just before, the message
      // below names that view, for example tvMessage when only btnOK exists.
      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogAlertConfirmPaymentBinding((CardView) rootView, btnOK, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
