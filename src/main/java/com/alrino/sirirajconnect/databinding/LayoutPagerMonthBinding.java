/*
 * Binds layout_pager_month, a LinearLayout whose single exposed child is a DateRangeMonthView
 * found by the cvEventCalendarView ID. inflate builds the view tree and delegates to bind. bind
 * either returns the binding or throws a NullPointerException naming that ID when the view is
 * absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.DateRangeMonthView;

public final class LayoutPagerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeMonthView cvEventCalendarView;

  private LayoutPagerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeMonthView cvEventCalendarView) {
    this.rootView = rootView;
    this.cvEventCalendarView = cvEventCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to the parent is done explicitly, so bind
    // gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_pager_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerMonthBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.cvEventCalendarView when the error path runs.
    int id;
    missingId: {
      id = R.id.cvEventCalendarView;
      DateRangeMonthView cvEventCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvEventCalendarView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, and any other root type throws
      // ClassCastException.
      return new LayoutPagerMonthBinding((LinearLayout) rootView, cvEventCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
