/*
 * Gives typed access to the layout_calendar_day layout: a CustomTextView from this app's calendar
 * package and a plain View, under a RelativeLayout root. The inflate overloads inflate without
 * attaching, add the root to the parent when asked, and pass it to bind. bind finds dayOfMonthText
 * before pin_view and throws naming the first one missing.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.CustomTextView;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView dayOfMonthText;

  @NonNull
  public final View pinView;

  private LayoutCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView dayOfMonthText, @NonNull View pinView) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayOfMonthText;
      // The lookup is typed as CustomTextView, so the layout must declare that class for this id.
      CustomTextView dayOfMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      id = R.id.pin_view;
      View pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutCalendarDayBinding((RelativeLayout) rootView, dayOfMonthText, pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
