/*
 * Binds fragment_payment to typed fields for its back button, header, TabLayout and ViewPager2,
 * plus the root itself as main. bind resolves imgBack, rlHeader, tlLayout and viewPager in that
 * order under the root and stops at the first missing one with a NullPointerException naming it.
 * The binding only holds the views; linking tlLayout to viewPager and the back action are left to
 * its user.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrino.sirirajconnect.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_payment: the header with its back button, and the bill and
 * history tabs over their pager. main is the root.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Nothing here links the tab strip to viewPager, so tabs and pages stay independent until a
   * caller connects them.
   */
  @NonNull
  public final TabLayout tlLayout;

  /**
   * Its adapter is not set by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView and main are both ConstraintLayout, and bind passes the same object for each.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TabLayout tlLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tlLayout = tlLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root cast, not a looked-up child, so it needs no null check and sits between
      // the imgBack and rlHeader lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      TabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside main, so getRoot() and main return the same
      // instance.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, imgBack, main, rlHeader,
      tlLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
