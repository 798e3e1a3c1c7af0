/*
 * Binds the layout_calendar_nav layout, a RelativeLayout whose children include two
 * AppCompatImageViews and a CustomTextView title. bind looks up the two images and then the title
 * by ID, in that order. It jumps out of the labeled block on the first miss, so the trailing code
 * can throw a NullPointerException naming that ID. The root view itself also serves as
 * rlHeaderCalendar.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.CustomTextView;

public final class LayoutCalendarNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVNavLeft;

  @NonNull
  public final AppCompatImageView imgVNavRight;

  /**
   * rlHeaderCalendar refers to the same object as rootView, because the header is the layout root
   * itself and not a child.
   */
  @NonNull
  public final RelativeLayout rlHeaderCalendar;

  @NonNull
  public final CustomTextView tvYearTitle;

  private LayoutCalendarNavBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVNavLeft, @NonNull AppCompatImageView imgVNavRight,
      @NonNull RelativeLayout rlHeaderCalendar, @NonNull CustomTextView tvYearTitle) {
    this.rootView = rootView;
    this.imgVNavLeft = imgVNavLeft;
    this.imgVNavRight = imgVNavRight;
    this.rlHeaderCalendar = rlHeaderCalendar;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVNavLeft;
      AppCompatImageView imgVNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavLeft == null) {
        break missingId;
      }

      id = R.id.imgVNavRight;
      AppCompatImageView imgVNavRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavRight == null) {
        break missingId;
      }

      // This step does no lookup, since the root is taken as rlHeaderCalendar. As a result, id
      // keeps R.id.imgVNavRight until the title lookup reassigns it.
      RelativeLayout rlHeaderCalendar = (RelativeLayout) rootView;

      id = R.id.tvYearTitle;
      CustomTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlHeaderCalendar.
      return new LayoutCalendarNavBinding((RelativeLayout) rootView, imgVNavLeft, imgVNavRight,
          rlHeaderCalendar, tvYearTitle);
    }
    // Example: a layout without tvYearTitle ends here with id equal to R.id.tvYearTitle, after
    // both image lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
