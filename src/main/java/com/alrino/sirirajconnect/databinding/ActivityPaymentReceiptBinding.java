/*
 * Binds the receipt viewer screen. bind resolves the back image, the tab strip and the pager by
 * id, takes the root as main, and fails with a NullPointerException naming the first id it cannot
 * find. The pager and tab strip are only located here; connecting them and supplying pages is left
 * to the code that uses this binding.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alrino.sirirajconnect.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.activity_payment_receipt: one pager page per receipt image, with a
 * tab strip as its page indicator. main is the root.
 */
public final class ActivityPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout viewPagerIndicator;

  @NonNull
  public final ViewPager viewPagerReceipt;

  private ActivityPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull TabLayout viewPagerIndicator, @NonNull ViewPager viewPagerReceipt) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerReceipt = viewPagerReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached, with layout params taken from
    // parent if one was given.
    View root = inflater.inflate(R.layout.activity_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookup order only matters for errors. If both the tab strip and the pager are missing, the
      // message names viewPagerIndicator because it is checked first.
      id = R.id.viewPagerIndicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerReceipt;
      ViewPager viewPagerReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReceipt == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, so getRoot() and the public field reach
      // one object.
      return new ActivityPaymentReceiptBinding((ConstraintLayout) rootView, imgBack, main,
      viewPagerIndicator, viewPagerReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
