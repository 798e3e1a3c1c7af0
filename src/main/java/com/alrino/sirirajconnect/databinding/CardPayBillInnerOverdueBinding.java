/*
 * Binds the card_pay_bill_inner_overdue layout, giving typed fields for a CardView cell, two inner
 * ConstraintLayout groups for date-time and payment, a date icon, and three text views for the
 * amount label, the date-time and the price. Both inflate overloads end in bind, which checks
 * seven ids in a fixed order and stops at the first one absent. The pending card binding uses the
 * same id names and adds a payment button and a title.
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

import com.alrino.sirirajconnect.R;

public final class CardPayBillInnerOverdueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CardView found by R.id.cell; it is separate from the root ConstraintLayout in rootView.
   */
  @NonNull
  public final CardView cell;

  /**
   * ctlDatetime and ctlPayment are nested ConstraintLayout children, not the root, even though
   * they share its type.
   */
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

  private CardPayBillInnerOverdueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cell, @NonNull ConstraintLayout ctlDatetime,
      @NonNull ConstraintLayout ctlPayment, @NonNull ImageView imgDate,
      @NonNull TextView tvAmountPaid, @NonNull TextView tvDatetime,
      @NonNull TextView tvPriceAmountPaid) {
    this.rootView = rootView;
    this.cell = cell;
    this.ctlDatetime = ctlDatetime;
    this.ctlPayment = ctlPayment;
    this.imgDate = imgDate;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDatetime = tvDatetime;
    this.tvPriceAmountPaid = tvPriceAmountPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayBillInnerOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayBillInnerOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pay_bill_inner_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayBillInnerOverdueBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order; e.g. with tvDatetime and tvPriceAmountPaid both
    // missing, id ends as R.id.tvDatetime and only that name is reported.
    missingId: {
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

      return new CardPayBillInnerOverdueBinding((ConstraintLayout) rootView, cell, ctlDatetime,
          ctlPayment, imgDate, tvAmountPaid, tvDatetime, tvPriceAmountPaid);
    }
    // The name is looked up through the root's Resources, so the message carries the
    // package-qualified id name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
