/*
 * Wraps the view tree of the layout_calendar_main layout, whose root is a FrameLayout, as a
 * ViewBinding with no child views exposed. Both inflate overloads inflate the layout without
 * attaching it and add the root to the parent themselves if asked. They then pass the root to
 * bind, which only checks it for null and casts it.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrino.sirirajconnect.R;

public final class LayoutCalendarMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCalendarMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent, and the returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_calendar_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
    return new LayoutCalendarMainBinding((FrameLayout) rootView);
  }
}
