/*
 * Binds the card_tracking_list layout, whose root is a CardView holding a status LinearLayout and
 * five TextViews for title, status and three dates. Callers get an instance from an inflate
 * overload or by passing an inflated view to bind. bind casts the root, which also serves as
 * cvMain, then looks up six children in a fixed order. It builds the binding only if all six are
 * present and otherwise throws, naming the first missing id. Unlike the LinearLayout cards,
 * getRoot here returns a CardView, so callers that need the card's own methods get them without a
 * cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class CardTrackingListBinding implements ViewBinding {
  /**
   * Always the same CardView as cvMain, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CardTrackingListBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout linStatus, @NonNull TextView tvCreatedDate, @NonNull TextView tvDate,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.linStatus = linStatus;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDate = tvDate;
    this.tvPaymentDate = tvPaymentDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only through addView keeps the returned root equal to the inflated CardView.
    // Passing parent still lets the inflater build LayoutParams for the card.
    View root = inflater.inflate(R.layout.card_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrackingListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run from linStatus to tvTitle, so when several ids are missing, the one reported is
    // the earliest in this sequence.
    missingId: {
      // The layout root must be a CardView. If it is some other view, this cast throws
      // ClassCastException before any child is checked.
      CardView cvMain = (CardView) rootView;

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view, so every field of the result is non-null
      // and belongs to the tree under rootView.
      return new CardTrackingListBinding((CardView) rootView, cvMain, linStatus, tvCreatedDate,
          tvDate, tvPaymentDate, tvStatus, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tvPaymentDate is absent, linStatus, tvCreatedDate and tvDate succeed and the message names
    // tvPaymentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
