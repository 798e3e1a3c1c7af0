/*
 * Binds layout_calendar_week_days, a LinearLayout row of seven CustomTextView day-of-week labels.
 * bind treats the root itself as llTitleWeekContainer and then looks up tvDayOfWeek1 to
 * tvDayOfWeek7, in that order, inside a labeled block. Any null lookup breaks out with id still
 * set to the missing view's ID. The code after the block then throws a NullPointerException
 * carrying that ID's resource name. The binding is therefore built only when all seven labels
 * exist.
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
import com.alrino.sirirajconnect.view.calendar.customviews.CustomTextView;

public final class LayoutCalendarWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llTitleWeekContainer is the same object as rootView, since the title container is the layout
   * root.
   */
  @NonNull
  public final LinearLayout llTitleWeekContainer;

  /**
   * There are seven label fields, declared in the order bind looks them up, and each is final and
   * set only by the constructor.
   */
  @NonNull
  public final CustomTextView tvDayOfWeek1;

  @NonNull
  public final CustomTextView tvDayOfWeek2;

  @NonNull
  public final CustomTextView tvDayOfWeek3;

  @NonNull
  public final CustomTextView tvDayOfWeek4;

  @NonNull
  public final CustomTextView tvDayOfWeek5;

  @NonNull
  public final CustomTextView tvDayOfWeek6;

  @NonNull
  public final CustomTextView tvDayOfWeek7;

  private LayoutCalendarWeekDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleWeekContainer, @NonNull CustomTextView tvDayOfWeek1,
      @NonNull CustomTextView tvDayOfWeek2, @NonNull CustomTextView tvDayOfWeek3,
      @NonNull CustomTextView tvDayOfWeek4, @NonNull CustomTextView tvDayOfWeek5,
      @NonNull CustomTextView tvDayOfWeek6, @NonNull CustomTextView tvDayOfWeek7) {
    this.rootView = rootView;
    this.llTitleWeekContainer = llTitleWeekContainer;
    this.tvDayOfWeek1 = tvDayOfWeek1;
    this.tvDayOfWeek2 = tvDayOfWeek2;
    this.tvDayOfWeek3 = tvDayOfWeek3;
    this.tvDayOfWeek4 = tvDayOfWeek4;
    this.tvDayOfWeek5 = tvDayOfWeek5;
    this.tvDayOfWeek6 = tvDayOfWeek6;
    this.tvDayOfWeek7 = tvDayOfWeek7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error. id is still unassigned at this point,
      // which is fine because no break can occur before its next assignment.
      LinearLayout llTitleWeekContainer = (LinearLayout) rootView;

      id = R.id.tvDayOfWeek1;
      // A null result means the ID is absent. The typed assignment also assumes that any view
      // found with this ID is a CustomTextView.
      CustomTextView tvDayOfWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek2;
      CustomTextView tvDayOfWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek3;
      CustomTextView tvDayOfWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek4;
      CustomTextView tvDayOfWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek5;
      CustomTextView tvDayOfWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek6;
      CustomTextView tvDayOfWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek7;
      CustomTextView tvDayOfWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek7 == null) {
        break missingId;
      }

      // This is reached only after all seven labels have been found.
      return new LayoutCalendarWeekDaysBinding((LinearLayout) rootView, llTitleWeekContainer,
          tvDayOfWeek1, tvDayOfWeek2, tvDayOfWeek3, tvDayOfWeek4, tvDayOfWeek5, tvDayOfWeek6,
          tvDayOfWeek7);
    }
    // Example: if only tvDayOfWeek6 is absent, labels 1 to 5 are found, id is R.id.tvDayOfWeek6 at
    // the break, and tvDayOfWeek7 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
