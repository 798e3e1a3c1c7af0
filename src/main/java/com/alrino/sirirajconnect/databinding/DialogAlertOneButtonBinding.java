/*
 * Binds the dialog_alert_one_button layout: a close button, a title text and an AutoLinkTextView
 * for the message, under a CardView root. inflate builds the views and bind resolves the three
 * children, so the fields are ready to use as soon as an instance exists.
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
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;

public final class DialogAlertOneButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCloseDialog;

  /**
   * Typed as AutoLinkTextView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvAlertMessage;

  @NonNull
  public final TextView tvTitleMessage;

  private DialogAlertOneButtonBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCloseDialog, @NonNull AutoLinkTextView tvAlertMessage,
      @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.tvAlertMessage = tvAlertMessage;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the method always returns the inflated CardView; parent.addView
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertOneButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order, setting id first, so a break leaves the first missing ID in id for the
    // message below.
    missingId: {
      id = R.id.btnCloseDialog;
      MaterialButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      AutoLinkTextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      return new DialogAlertOneButtonBinding((CardView) rootView, btnCloseDialog, tvAlertMessage,
          tvTitleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
