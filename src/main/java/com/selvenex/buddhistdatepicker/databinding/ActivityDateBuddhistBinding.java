/*
 * Inflates activity_date_buddhist and wraps its ConstraintLayout root, which is the only view this
 * binding holds.
 */
package com.selvenex.buddhistdatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Typed references to the views of activity_date_buddhist. The layout has no views with ids; only the root is bound.
 */
public final class ActivityDateBuddhistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDateBuddhistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateBuddhistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateBuddhistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached by hand, so the parent still supplies layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_date_buddhist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateBuddhistBinding bind(@NonNull View rootView) {
    // The check fails at once, naming the argument, for callers that pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ActivityDateBuddhistBinding((ConstraintLayout) rootView);
  }
}
