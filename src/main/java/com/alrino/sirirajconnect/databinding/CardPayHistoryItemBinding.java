/*
 * Binds the card_pay_history_item layout, which holds ten required child views: two LinearLayouts,
 * a CardView and seven TextViews. inflate builds the tree and passes it to bind. bind resolves
 * each child by id in the same order as the constructor's parameters, then keeps them in final
 * fields beside the ConstraintLayout root. Callers fill and toggle these views; the class itself
 * only holds the references and throws if the layout lacks any of them.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * CardPayHistoryItem Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardPayHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvShowReceipt;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameter order must match the argument order in bind, because several neighbouring
   * parameters share the TextView type and a swap would still compile.
   */
  private CardPayHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cell, @NonNull CardView cvHistory, @NonNull LinearLayout llReject,
      @NonNull TextView tvDate, @NonNull TextView tvDateTime, @NonNull TextView tvMethod,
      @NonNull TextView tvPrice, @NonNull TextView tvReceiptNo, @NonNull TextView tvShowReceipt,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cell = cell;
    this.cvHistory = cvHistory;
    this.llReject = llReject;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvMethod = tvMethod;
    this.tvPrice = tvPrice;
    this.tvReceiptNo = tvReceiptNo;
    this.tvShowReceipt = tvShowReceipt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView, so attachToParent true with a null parent
    // throws there, while the parent passed to inflate only shapes layout params.
    View root = inflater.inflate(R.layout.card_pay_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Ids mix styles: cell, cvHistory, llReject and tvDateTime are camelCase, while the rest are
    // snake_case. Renaming an id in the XML therefore means changing the matching R.id constant
    // here. tv_date and tvDateTime are separate views, and both must exist.
    missingId: {
      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.cvHistory;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.llReject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receipt_no;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_show_receipt;
      TextView tvShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // tv_status is checked last. If it alone were missing, all nine earlier lookups would
      // succeed, id would end as R.id.tv_status, and only then would bind throw.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new CardPayHistoryItemBinding((ConstraintLayout) rootView, cell, cvHistory, llReject,
          tvDate, tvDateTime, tvMethod, tvPrice, tvReceiptNo, tvShowReceipt, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
