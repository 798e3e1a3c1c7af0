/*
 * Binds the dialog_alert_register_telemed layout, of which only one button, btnOK, is exposed
 * under a CardView root. inflate builds the view tree and bind looks up that button, throwing if
 * it is absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class DialogAlertRegisterTelemedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOK;

  /**
   * Private; bind constructs it once btnOK has been found.
   */
  private DialogAlertRegisterTelemedBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertRegisterTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertRegisterTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_register_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertRegisterTelemedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new DialogAlertRegisterTelemedBinding((CardView) rootView, btnOK);
    }
    // With one lookup, id here is always R.id.btnOK; its name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
