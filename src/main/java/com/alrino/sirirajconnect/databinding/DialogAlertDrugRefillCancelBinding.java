/*
 * Binds the dialog_alert_drug_refill_cancel layout, which holds two buttons, a title, and a remark
 * field made of an EditText and a TextInputLayout, all under a CardView root. Callers either
 * inflate through inflate or bind an existing tree. Both paths end in bind, which looks up the
 * five children one by one and throws on the first missing.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public final class DialogAlertDrugRefillCancelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOK;

  /**
   * edtRemark and inputLayoutRemark are separate lookups with their own IDs, and bind requires
   * both.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final TextInputLayout inputLayoutRemark;

  @NonNull
  public final TextView tvTitleCancel;

  /**
   * Private; bind is the only path in, after all five lookups succeeded.
   */
  private DialogAlertDrugRefillCancelBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOK,
      @NonNull EditText edtRemark, @NonNull TextInputLayout inputLayoutRemark,
      @NonNull TextView tvTitleCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.edtRemark = edtRemark;
    this.inputLayoutRemark = inputLayoutRemark;
    this.tvTitleCancel = tvTitleCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDrugRefillCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDrugRefillCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the CardView as the returned root; the manual
    // addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_drug_refill_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDrugRefillCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first, so a break leaves id on the view that was missing; with
    // edtRemark absent, for example, inputLayoutRemark and tvTitleCancel are never checked.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.inputLayoutRemark;
      TextInputLayout inputLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRemark == null) {
        break missingId;
      }

      id = R.id.tvTitleCancel;
      TextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      return new DialogAlertDrugRefillCancelBinding((CardView) rootView, btnCancel, btnOK, edtRemark,
          inputLayoutRemark, tvTitleCancel);
    }
    // Converts the integer ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
