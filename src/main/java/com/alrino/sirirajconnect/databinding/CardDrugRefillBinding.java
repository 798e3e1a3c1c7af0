/*
 * Binds the card_drug_refill layout, whose root is a ConstraintLayout from the carbon widget
 * library, and exposes the checked image, a nested RecyclerView and the date text view. inflate
 * builds the tree and defers to bind, which checks every required child before the private
 * constructor stores them. bind can also be called directly on an existing view of this layout.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.alrino.sirirajconnect.R;

public final class CardDrugRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so cvMain and getRoot return the same carbon ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final ImageView imgChecked;

  /**
   * A nested list inside the card; this binding sets no adapter or layout manager on it, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView tvDate;

  private CardDrugRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull ImageView imgChecked,
      @NonNull RecyclerView recView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgChecked = imgChecked;
    this.recView = recView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrugRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrugRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_drug_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrugRefillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new CardDrugRefillBinding((ConstraintLayout) rootView, cvMain, imgChecked, recView,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
