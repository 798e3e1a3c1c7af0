/*
 * Binds the item_appointment layout, a ConstraintLayout card. It holds date, day, month, time,
 * name, location, type and status texts, a divider, a guideline, an icon, a LinearLayout row, and
 * four text views for cancel, check-in, confirm and postpone. bind looks up sixteen children by id
 * in field order and throws at the first one missing. The root is exposed twice, through getRoot
 * and as cvMain. The inflate overloads inflate without attaching, add the root to a parent when
 * asked, and then defer to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Each instance wraps one inflated item; every new instance made through inflate costs a fresh
 * inflation and sixteen lookups.
 */
public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentDay;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appointmentDivider;

  /**
   * A Guideline is a zero-size ConstraintLayout helper; keeping it as a field lets callers move
   * it, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline appointmentGuideline;

  @NonNull
  public final TextView appointmentLocation;

  @NonNull
  public final TextView appointmentMonth;

  @NonNull
  public final TextView appointmentName;

  @NonNull
  public final TextView appointmentStatusTextTextView;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView appointmentTypeTextView;

  @NonNull
  public final TextView cancelAppointment;

  /**
   * A TextView rather than a button type; clicks need a listener set on it like on any other view.
   */
  @NonNull
  public final TextView checkInButton;

  @NonNull
  public final TextView confirmAppointment;

  /**
   * The same object as rootView, so changes made through cvMain affect the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final LinearLayout functionTab;

  @NonNull
  public final ImageView locationBlackImageView;

  @NonNull
  public final TextView postponeAppointment;

  private ItemAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentDay,
      @NonNull View appointmentDivider, @NonNull Guideline appointmentGuideline,
      @NonNull TextView appointmentLocation, @NonNull TextView appointmentMonth,
      @NonNull TextView appointmentName, @NonNull TextView appointmentStatusTextTextView,
      @NonNull TextView appointmentTime, @NonNull TextView appointmentTypeTextView,
      @NonNull TextView cancelAppointment, @NonNull TextView checkInButton,
      @NonNull TextView confirmAppointment, @NonNull ConstraintLayout cvMain,
      @NonNull LinearLayout functionTab, @NonNull ImageView locationBlackImageView,
      @NonNull TextView postponeAppointment) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentDay = appointmentDay;
    this.appointmentDivider = appointmentDivider;
    this.appointmentGuideline = appointmentGuideline;
    this.appointmentLocation = appointmentLocation;
    this.appointmentMonth = appointmentMonth;
    this.appointmentName = appointmentName;
    this.appointmentStatusTextTextView = appointmentStatusTextTextView;
    this.appointmentTime = appointmentTime;
    this.appointmentTypeTextView = appointmentTypeTextView;
    this.cancelAppointment = cancelAppointment;
    this.checkInButton = checkInButton;
    this.confirmAppointment = confirmAppointment;
    this.cvMain = cvMain;
    this.functionTab = functionTab;
    this.locationBlackImageView = locationBlackImageView;
    this.postponeAppointment = postponeAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, so the item keeps its XML width and
   * height; the root stays detached unless attachToParent is true. A true value with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the id just tried. For example, if checkInButton
    // is absent, id ends as R.id.checkInButton, confirmAppointment and every later view are never
    // looked up, and the message below names checkInButton.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentDay;
      TextView appointmentDay = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDay == null) {
        break missingId;
      }

      id = R.id.appointmentDivider;
      View appointmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDivider == null) {
        break missingId;
      }

      id = R.id.appointmentGuideline;
      Guideline appointmentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appointmentGuideline == null) {
        break missingId;
      }

      id = R.id.appointmentLocation;
      TextView appointmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocation == null) {
        break missingId;
      }

      id = R.id.appointmentMonth;
      TextView appointmentMonth = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMonth == null) {
        break missingId;
      }

      id = R.id.appointmentName;
      TextView appointmentName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentName == null) {
        break missingId;
      }

      id = R.id.appointmentStatusTextTextView;
      TextView appointmentStatusTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusTextTextView == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointmentTypeTextView;
      TextView appointmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTypeTextView == null) {
        break missingId;
      }

      id = R.id.cancelAppointment;
      TextView cancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointment == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      TextView checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.confirmAppointment;
      TextView confirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppointment == null) {
        break missingId;
      }

      // cvMain gets no lookup and no null check because it is the root itself, taken by cast;
      // findChildViewById searches the root's children and would not return the root.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      id = R.id.functionTab;
      LinearLayout functionTab = ViewBindings.findChildViewById(rootView, id);
      if (functionTab == null) {
        break missingId;
      }

      id = R.id.locationBlackImageView;
      ImageView locationBlackImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationBlackImageView == null) {
        break missingId;
      }

      id = R.id.postponeAppointment;
      TextView postponeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (postponeAppointment == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts fail the same way if the root is not a
      // ConstraintLayout, and the cast at cvMain runs before the last three lookups.
      return new ItemAppointmentBinding((ConstraintLayout) rootView, appointmentDate, appointmentDay,
          appointmentDivider, appointmentGuideline, appointmentLocation, appointmentMonth,
          appointmentName, appointmentStatusTextTextView, appointmentTime, appointmentTypeTextView,
          cancelAppointment, checkInButton, confirmAppointment, cvMain, functionTab,
          locationBlackImageView, postponeAppointment);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
