/*
 * Wraps a layout that exposes no child views, so bind only checks and casts the root. The inflate
 * overloads load the layout and pass the result to bind. bind throws NullPointerException for a
 * null root and ClassCastException if the root is not a ConstraintLayout.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrino.sirirajconnect.R;

/**
 * Holds R.layout.activity_payment_landing_page, an empty screen shown while a banking app's return
 * link is forwarded.
 */
public final class ActivityPaymentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaymentLandingPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentLandingPageBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only place a null root is reported by
    // name, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPaymentLandingPageBinding((ConstraintLayout) rootView);
  }
}
