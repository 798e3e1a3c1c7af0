/*
 * Holds typed references to the views of the activity_appointment_calendar layout: an app bar with
 * a toolbar, two icons and a title, a DateRangeCalendarView in a card, a RecyclerView and a
 * LinearLayout panel. The inflate overloads create the tree and pass its root to bind. bind
 * resolves nine child IDs in one pass and casts the root itself to main. It then either returns an
 * instance with every field filled or throws, so a binding is never handed out partly empty.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.DateRangeCalendarView;

public final class ActivityAppointmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DateRangeCalendarView calendarView;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final LinearLayout linNotFound;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An ImageView, like ivBackToolbar. The lookup in bind is typed by this declaration, so a view
   * of another class under this ID fails with ClassCastException instead of binding.
   */
  @NonNull
  public final ImageView tvMoreToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityAppointmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DateRangeCalendarView calendarView,
      @NonNull CardView cvCalendar, @NonNull ImageView ivBackToolbar,
      @NonNull LinearLayout linNotFound, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvAppointment, @NonNull Toolbar toolbar,
      @NonNull ImageView tvMoreToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarView = calendarView;
    this.cvCalendar = cvCalendar;
    this.ivBackToolbar = ivBackToolbar;
    this.linNotFound = linNotFound;
    this.main = main;
    this.rvAppointment = rvAppointment;
    this.toolbar = toolbar;
    this.tvMoreToolbar = tvMoreToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached, so
    // the caller must set it as content or add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached by hand below. Passing
    // true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_appointment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result jumps past the return to the throw with that
    // ID still set, so the first absent view in field-name order is the one reported. For example,
    // a layout lacking both cvCalendar and toolbar reports cvCalendar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      DateRangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cvCalendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.linNotFound;
      LinearLayout linNotFound = ViewBindings.findChildViewById(rootView, id);
      if (linNotFound == null) {
        break missingId;
      }

      // The root doubles as main, so any root type other than ConstraintLayout breaks binding here
      // with ClassCastException. The lookups that follow are not reached in that case.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_appointment;
      RecyclerView rvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more_toolbar;
      ImageView tvMoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityAppointmentCalendarBinding((ConstraintLayout) rootView, appBarLayout,
          calendarView, cvCalendar, ivBackToolbar, linNotFound, main, rvAppointment, toolbar,
          tvMoreToolbar, tvTitleToolbar);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
