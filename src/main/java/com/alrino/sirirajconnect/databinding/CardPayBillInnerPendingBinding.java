/*
 * Binds the card_pay_bill_inner_pending layout. It has the same cell, date-time and payment
 * groups, date icon and three text views as the overdue card, plus a MaterialButton for payment
 * and a title text view. inflate builds the tree and calls bind. bind finds nine children in order
 * and fails fast with the name of the first one missing; otherwise the private constructor stores
 * them in final fields. Since the constructor is private and called only from bind after every
 * check, no instance holds a null view.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class CardPayBillInnerPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one button in this binding; it sets no click handling, so whoever holds the binding must
   * attach it.
   */
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final CardView cell;

  @NonNull
  public final ConstraintLayout ctlDatetime;

  @NonNull
  public final ConstraintLayout ctlPayment;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvPriceAmountPaid;

  /**
   * Present only in this pending layout's binding, not in the overdue one.
   */
  @NonNull
  public final TextView tvTitle;

  private CardPayBillInnerPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPayment, @NonNull CardView cell,
      @NonNull ConstraintLayout ctlDatetime, @NonNull ConstraintLayout ctlPayment,
      @NonNull ImageView imgDate, @NonNull TextView tvAmountPaid, @NonNull TextView tvDatetime,
      @NonNull TextView tvPriceAmountPaid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.cell = cell;
    this.ctlDatetime = ctlDatetime;
    this.ctlPayment = ctlPayment;
    this.imgDate = imgDate;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDatetime = tvDatetime;
    this.tvPriceAmountPaid = tvPriceAmountPaid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayBillInnerPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayBillInnerPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; passing true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.card_pay_bill_inner_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayBillInnerPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnPayment is checked first, so a layout without it reports R.id.btnPayment even if later
      // views are also absent.
      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cell;
      CardView cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.ctlDatetime;
      ConstraintLayout ctlDatetime = ViewBindings.findChildViewById(rootView, id);
      if (ctlDatetime == null) {
        break missingId;
      }

      id = R.id.ctlPayment;
      ConstraintLayout ctlPayment = ViewBindings.findChildViewById(rootView, id);
      if (ctlPayment == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvPriceAmountPaid;
      TextView tvPriceAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmountPaid == null) {
        break missingId;
      }

      // tvTitle is the last check; reaching it means the eight earlier views were all found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardPayBillInnerPendingBinding((ConstraintLayout) rootView, btnPayment, cell,
          ctlDatetime, ctlPayment, imgDate, tvAmountPaid, tvDatetime, tvPriceAmountPaid, tvTitle);
    }
    // Throws NullPointerException instead of returning a partial binding, so callers never receive
    // a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
