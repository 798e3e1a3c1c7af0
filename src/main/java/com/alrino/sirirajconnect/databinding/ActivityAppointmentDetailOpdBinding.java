/*
 * Gives typed access to every view in the activity_appointment_detail_opd layout so callers never
 * search the view tree themselves. Either inflate overload builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and throws an exception naming that
 * id. The private constructor is reached only from bind, so every instance holds a complete set of
 * non-null views. The root must be a ConstraintLayout, and it fills both getRoot and the main
 * field.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was built with for its whole life.
 */
public final class ActivityAppointmentDetailOpdBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentStatusTextTextView;

  @NonNull
  public final TextView appointmentStatusTextView;

  @NonNull
  public final TextView appointmentTitleTextView;

  @NonNull
  public final TextView appointmentTypeTextView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton checkInButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView departmentTextView;

  @NonNull
  public final ImageView doctorImageView;

  @NonNull
  public final TextView doctorTextView;

  /**
   * Guidelines are ConstraintLayout helpers, but bind still requires them, so deleting one from
   * the layout makes bind fail as surely as deleting a visible view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView hnTextView;

  @NonNull
  public final TextView hnTitleTextView;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  /**
   * The same object as rootView: bind takes it by casting the root, not by an id lookup, so main
   * and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the library's AutoLinkTextView, so the view at this id must be that class; a plain
   * TextView there would fail the implicit cast in bind with a ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView moreInfoTextView;

  @NonNull
  public final TextView moreInfoTitleTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final TextView noTitleTextView;

  /**
   * Held as a TextView, so any TextView subclass in the layout satisfies this field.
   */
  @NonNull
  public final TextView onlineSurveyButton;

  /**
   * Typed as a plain View, so the layout may put any view class at this id.
   */
  @NonNull
  public final View opdDivider;

  @NonNull
  public final AppCompatButton reminderButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceNoTextView;

  @NonNull
  public final TextView serviceNoTitleTextView;

  @NonNull
  public final TextView serviceTypeTextView;

  @NonNull
  public final TextView serviceTypeTitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Many parameters share the TextView type, so swapping two arguments here or in bind would still
   * compile and would silently wire the wrong views.
   */
  private ActivityAppointmentDetailOpdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentStatusTextTextView, @NonNull TextView appointmentStatusTextView,
      @NonNull TextView appointmentTitleTextView, @NonNull TextView appointmentTypeTextView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CardView cardView,
      @NonNull AppCompatButton checkInButton, @NonNull TextView dateTextView,
      @NonNull TextView departmentTextView, @NonNull ImageView doctorImageView,
      @NonNull TextView doctorTextView, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView hnTextView, @NonNull TextView hnTitleTextView,
      @NonNull ImageView imgAppointment, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout locationContainer, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull ConstraintLayout main,
      @NonNull AutoLinkTextView moreInfoTextView, @NonNull TextView moreInfoTitleTextView,
      @NonNull TextView nameTextView, @NonNull TextView nameTitleTextView,
      @NonNull TextView noTextView, @NonNull TextView noTitleTextView,
      @NonNull TextView onlineSurveyButton, @NonNull View opdDivider,
      @NonNull AppCompatButton reminderButton, @NonNull ScrollView scrollView,
      @NonNull TextView serviceNoTextView, @NonNull TextView serviceNoTitleTextView,
      @NonNull TextView serviceTypeTextView, @NonNull TextView serviceTypeTitleTextView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.appointmentStatusTextTextView = appointmentStatusTextTextView;
    this.appointmentStatusTextView = appointmentStatusTextView;
    this.appointmentTitleTextView = appointmentTitleTextView;
    this.appointmentTypeTextView = appointmentTypeTextView;
    this.buttonLayout = buttonLayout;
    this.cardView = cardView;
    this.checkInButton = checkInButton;
    this.dateTextView = dateTextView;
    this.departmentTextView = departmentTextView;
    this.doctorImageView = doctorImageView;
    this.doctorTextView = doctorTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.hnTextView = hnTextView;
    this.hnTitleTextView = hnTitleTextView;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.locationContainer = locationContainer;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.main = main;
    this.moreInfoTextView = moreInfoTextView;
    this.moreInfoTitleTextView = moreInfoTitleTextView;
    this.nameTextView = nameTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.noTextView = noTextView;
    this.noTitleTextView = noTitleTextView;
    this.onlineSurveyButton = onlineSurveyButton;
    this.opdDivider = opdDivider;
    this.reminderButton = reminderButton;
    this.scrollView = scrollView;
    this.serviceNoTextView = serviceNoTextView;
    this.serviceNoTitleTextView = serviceNoTitleTextView;
    this.serviceTypeTextView = serviceTypeTextView;
    this.serviceTypeTitleTextView = serviceTypeTitleTextView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and the root's layout_ attributes have no parent to
   * resolve against.
   */
  @NonNull
  public static ActivityAppointmentDetailOpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailOpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_appointment_detail_opd, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called
    // directly and would throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception comes with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and returns only when every lookup succeeds; the
   * first null ends the checks at once.
   */
  @NonNull
  public static ActivityAppointmentDetailOpdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      // Example: if this lookup succeeds and the next one returns null, id equals
      // R.id.appointmentStatusTextView when the break runs, and that is the name the exception
      // reports.
      id = R.id.appointmentStatusTextTextView;
      TextView appointmentStatusTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusTextTextView == null) {
        break missingId;
      }

      id = R.id.appointmentStatusTextView;
      TextView appointmentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusTextView == null) {
        break missingId;
      }

      id = R.id.appointmentTitleTextView;
      TextView appointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.appointmentTypeTextView;
      TextView appointmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTypeTextView == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      AppCompatButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      TextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.doctorImageView;
      ImageView doctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      // Guidelines go through the same null check as every other view.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hnTextView;
      TextView hnTextView = ViewBindings.findChildViewById(rootView, id);
      if (hnTextView == null) {
        break missingId;
      }

      id = R.id.hnTitleTextView;
      TextView hnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hnTitleTextView == null) {
        break missingId;
      }

      id = R.id.imgAppointment;
      ImageView imgAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps the previous value; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreInfoTextView;
      AutoLinkTextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.moreInfoTitleTextView;
      TextView moreInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.noTitleTextView;
      TextView noTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTitleTextView == null) {
        break missingId;
      }

      // This lookup assigns the result to a TextView, which matches the field's declared type.
      id = R.id.onlineSurveyButton;
      TextView onlineSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineSurveyButton == null) {
        break missingId;
      }

      id = R.id.opdDivider;
      View opdDivider = ViewBindings.findChildViewById(rootView, id);
      if (opdDivider == null) {
        break missingId;
      }

      id = R.id.reminderButton;
      AppCompatButton reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceNoTextView;
      TextView serviceNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoTextView == null) {
        break missingId;
      }

      id = R.id.serviceNoTitleTextView;
      TextView serviceNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoTitleTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeTextView;
      TextView serviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeTitleTextView;
      TextView serviceTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; only once it passes does execution reach the constructor.
      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once through main, so both fields name
      // one object.
      return new ActivityAppointmentDetailOpdBinding((ConstraintLayout) rootView,
          appointmentStatusTextTextView, appointmentStatusTextView, appointmentTitleTextView,
          appointmentTypeTextView, buttonLayout, cardView, checkInButton, dateTextView,
          departmentTextView, doctorImageView, doctorTextView, guideline2, guideline3, hnTextView,
          hnTitleTextView, imgAppointment, imgBack, locationContainer, locationImageView,
          locationTextView, main, moreInfoTextView, moreInfoTitleTextView, nameTextView,
          nameTitleTextView, noTextView, noTitleTextView, onlineSurveyButton, opdDivider,
          reminderButton, scrollView, serviceNoTextView, serviceNoTitleTextView, serviceTypeTextView,
          serviceTypeTitleTextView, title, toolbarContainer);
    }
    // Turns the numeric id into its full resource name. Example: a missing dateTextView yields a
    // message ending in "id/dateTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
