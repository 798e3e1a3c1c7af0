/*
 * Binds the layout_calendar_month layout, a LinearLayout root that holds a days container and six
 * week rows, each wrapped in its own LayoutCalendarWeekBinding. inflate creates the view tree and
 * hands it to bind, which looks up each child by ID in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out of the block with id still holding that view's ID. The
 * code after the block turns that ID into a resource name for the exception message. Callers
 * therefore get either a fully populated binding or a NullPointerException naming the first absent
 * view.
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

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaysContainer;

  /**
   * rlDayContainer1 through rlDayContainer6 are six week-row bindings, one per row, and each
   * exposes only its LinearLayout root.
   */
  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer1;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer2;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer3;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer4;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer5;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer6;

  private LayoutCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaysContainer, @NonNull LayoutCalendarWeekBinding rlDayContainer1,
      @NonNull LayoutCalendarWeekBinding rlDayContainer2,
      @NonNull LayoutCalendarWeekBinding rlDayContainer3,
      @NonNull LayoutCalendarWeekBinding rlDayContainer4,
      @NonNull LayoutCalendarWeekBinding rlDayContainer5,
      @NonNull LayoutCalendarWeekBinding rlDayContainer6) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
    this.rlDayContainer1 = rlDayContainer1;
    this.rlDayContainer2 = rlDayContainer2;
    this.rlDayContainer3 = rlDayContainer3;
    this.rlDayContainer4 = rlDayContainer4;
    this.rlDayContainer5 = rlDayContainer5;
    this.rlDayContainer6 = rlDayContainer6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done by hand below, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. It must be assigned before each findChildViewById
    // call so that the error path reports the right view.
    int id;
    missingId: {
      id = R.id.llDaysContainer;
      // findChildViewById returns null when no view with this ID is found under rootView, and that
      // null triggers the break.
      LinearLayout llDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDaysContainer == null) {
        break missingId;
      }

      id = R.id.rlDayContainer1;
      View rlDayContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer1 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found. LayoutCalendarWeekBinding.bind only casts, so a
      // row view that is not a LinearLayout fails here with ClassCastException rather than with
      // the missing-ID message.
      LayoutCalendarWeekBinding binding_rlDayContainer1 = LayoutCalendarWeekBinding.bind(rlDayContainer1);

      id = R.id.rlDayContainer2;
      View rlDayContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer2 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer2 = LayoutCalendarWeekBinding.bind(rlDayContainer2);

      id = R.id.rlDayContainer3;
      View rlDayContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer3 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer3 = LayoutCalendarWeekBinding.bind(rlDayContainer3);

      id = R.id.rlDayContainer4;
      View rlDayContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer4 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer4 = LayoutCalendarWeekBinding.bind(rlDayContainer4);

      id = R.id.rlDayContainer5;
      View rlDayContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer5 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer5 = LayoutCalendarWeekBinding.bind(rlDayContainer5);

      id = R.id.rlDayContainer6;
      View rlDayContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayContainer6 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer6 = LayoutCalendarWeekBinding.bind(rlDayContainer6);

      // This is reached only when all seven lookups succeed. The root cast assumes the layout's
      // root is a LinearLayout.
      return new LayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer,
          binding_rlDayContainer1, binding_rlDayContainer2, binding_rlDayContainer3,
          binding_rlDayContainer4, binding_rlDayContainer5, binding_rlDayContainer6);
    }
    // Example: if rlDayContainer3 is absent, id still equals R.id.rlDayContainer3, so the message
    // names that entry, and rows 4 to 6 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
