/*
 * Binds the card_tracking_status_list layout, a LinearLayout root holding a status image, two
 * LinearLayouts and three TextViews. Inflation goes through the inflate overloads into bind, which
 * casts the root as cvMain and then finds the six children one by one. The binding is built only
 * when every child exists. Otherwise a NullPointerException names the first absent id. The class
 * keeps no state beyond the final view references taken at bind time.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class CardTrackingStatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final ImageView imgStatus;

  /**
   * linLink and linStatus have the same class, so only their ids keep them apart in bind. Swapping
   * those ids in the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout linLink;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final TextView tvClickTracking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracking;

  private CardTrackingStatusListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvMain, @NonNull ImageView imgStatus, @NonNull LinearLayout linLink,
      @NonNull LinearLayout linStatus, @NonNull TextView tvClickTracking,
      @NonNull TextView tvTitle, @NonNull TextView tvTracking) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgStatus = imgStatus;
    this.linLink = linLink;
    this.linStatus = linStatus;
    this.tvClickTracking = tvClickTracking;
    this.tvTitle = tvTitle;
    this.tvTracking = tvTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrackingStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrackingStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so the returned root is the card itself.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_tracking_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrackingStatusListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this order: imgStatus, linLink, linStatus, tvClickTracking, tvTitle,
    // tvTracking. That order decides which id is named when several are missing.
    missingId: {
      // A root of any class other than LinearLayout throws ClassCastException here, not the
      // missing-view error below.
      LinearLayout cvMain = (LinearLayout) rootView;

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linLink;
      LinearLayout linLink = ViewBindings.findChildViewById(rootView, id);
      if (linLink == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.tvClickTracking;
      TextView tvClickTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTracking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      // Only reachable with all six children found, so the constructor receives no null view.
      return new CardTrackingStatusListBinding((LinearLayout) rootView, cvMain, imgStatus, linLink,
          linStatus, tvClickTracking, tvTitle, tvTracking);
    }
    // For example, a layout lacking only tvClickTracking passes the first three checks and breaks
    // on the fourth, so the message carries the resource name of tvClickTracking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
