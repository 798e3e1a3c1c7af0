/*
 * Maps the activity_make_appointment_detail layout's required views onto typed final fields so
 * callers reach them without repeated id lookups. Both inflate methods inflate the layout and hand
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves every
 * child id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a binding only exists when all fields are non-null. The root must be a ConstraintLayout and
 * is held twice, as the private root behind getRoot and as the public field main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Each field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityMakeAppointmentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView clinicLocationTextView;

  @NonNull
  public final TextView clinicLocationTitleTextView;

  @NonNull
  public final TextView doctorAppointmentTextView;

  @NonNull
  public final TextView doctorOptionTextView;

  @NonNull
  public final TextView doctorOptionTitleTextView;

  @NonNull
  public final TextView doctorTitleTextView;

  /**
   * Guidelines only serve as anchors for positioning other children, yet bind treats them as
   * required like any other view, so deleting either guideline id from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind casts the root into this field because the child search never tests
   * the root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView makeAppointmentDateTextView;

  @NonNull
  public final TextView makeAppointmentDateTitleTextView;

  /**
   * bind requires only a TextView for this id, so the layout may use TextView or any subclass of
   * it, including button types.
   */
  @NonNull
  public final TextView onlineSurveyButton;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View opdDivider;

  @NonNull
  public final TextView phoneNoTextView;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final TextView pictureTitleTextView;

  /**
   * bind sets no adapter, so items appear only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView symptomTextView;

  @NonNull
  public final TextView symptomTitleTextView;

  @NonNull
  public final TextView timePeriodTextView;

  @NonNull
  public final TextView timePeriodTitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private so instances come only from bind, which has already null-checked every argument;
   * rootView and main receive the same view.
   */
  private ActivityMakeAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTitleTextView, @NonNull TextView appointmentTypeTextView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CardView cardView,
      @NonNull AppCompatButton checkInButton, @NonNull TextView clinicLocationTextView,
      @NonNull TextView clinicLocationTitleTextView, @NonNull TextView doctorAppointmentTextView,
      @NonNull TextView doctorOptionTextView, @NonNull TextView doctorOptionTitleTextView,
      @NonNull TextView doctorTitleTextView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView imgAppointment, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull TextView makeAppointmentDateTextView,
      @NonNull TextView makeAppointmentDateTitleTextView, @NonNull TextView onlineSurveyButton,
      @NonNull View opdDivider, @NonNull TextView phoneNoTextView,
      @NonNull TextView phoneTitleTextView, @NonNull TextView pictureTitleTextView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView symptomTextView, @NonNull TextView symptomTitleTextView,
      @NonNull TextView timePeriodTextView, @NonNull TextView timePeriodTitleTextView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.appointmentTitleTextView = appointmentTitleTextView;
    this.appointmentTypeTextView = appointmentTypeTextView;
    this.buttonLayout = buttonLayout;
    this.cardView = cardView;
    this.checkInButton = checkInButton;
    this.clinicLocationTextView = clinicLocationTextView;
    this.clinicLocationTitleTextView = clinicLocationTitleTextView;
    this.doctorAppointmentTextView = doctorAppointmentTextView;
    this.doctorOptionTextView = doctorOptionTextView;
    this.doctorOptionTitleTextView = doctorOptionTitleTextView;
    this.doctorTitleTextView = doctorTitleTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageContainer = imageContainer;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.main = main;
    this.makeAppointmentDateTextView = makeAppointmentDateTextView;
    this.makeAppointmentDateTitleTextView = makeAppointmentDateTitleTextView;
    this.onlineSurveyButton = onlineSurveyButton;
    this.opdDivider = opdDivider;
    this.phoneNoTextView = phoneNoTextView;
    this.phoneTitleTextView = phoneTitleTextView;
    this.pictureTitleTextView = pictureTitleTextView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.symptomTextView = symptomTextView;
    this.symptomTitleTextView = symptomTitleTextView;
    this.timePeriodTextView = timePeriodTextView;
    this.timePeriodTitleTextView = timePeriodTitleTextView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets
   * default layout params and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityMakeAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent may be null only while attachToParent is false, because
   * with true the null parent is dereferenced by addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityMakeAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root instead of parent; parent is
    // still supplied so the root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_make_appointment_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view that bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one produced by inflate. A root
   * that is not a ConstraintLayout fails with ClassCastException at the cast into main, once the
   * lookups before it succeed, rather than with the missing-id message.
   */
  @NonNull
  public static ActivityMakeAppointmentDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it therefore names the view that was
    // not found.
    int id;
    // A break jumps past the return to the exception after the block, so that code runs only on
    // failure. Example: if appointmentTitleTextView is found but appointmentTypeTextView is not,
    // the second break fires while id equals R.id.appointmentTypeTextView, and the message names
    // that id.
    missingId: {
      id = R.id.appointmentTitleTextView;
      // findChildViewById searches the root's descendants and yields null when none has this id; a
      // view that has the id but an incompatible type throws ClassCastException here instead of
      // returning null.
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

      id = R.id.clinicLocationTextView;
      TextView clinicLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (clinicLocationTextView == null) {
        break missingId;
      }

      id = R.id.clinicLocationTitleTextView;
      TextView clinicLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (clinicLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.doctorAppointmentTextView;
      TextView doctorAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.doctorOptionTextView;
      TextView doctorOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorOptionTextView == null) {
        break missingId;
      }

      id = R.id.doctorOptionTitleTextView;
      TextView doctorOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.doctorTitleTextView;
      TextView doctorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTitleTextView == null) {
        break missingId;
      }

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

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      // No lookup and no break: the root itself is the ConstraintLayout bound as main, and the
      // child search could not find it by id anyway.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.makeAppointmentDateTextView;
      TextView makeAppointmentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeAppointmentDateTextView == null) {
        break missingId;
      }

      id = R.id.makeAppointmentDateTitleTextView;
      TextView makeAppointmentDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeAppointmentDateTitleTextView == null) {
        break missingId;
      }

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

      id = R.id.phoneNoTextView;
      TextView phoneNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoTextView == null) {
        break missingId;
      }

      id = R.id.phoneTitleTextView;
      TextView phoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.pictureTitleTextView;
      TextView pictureTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.symptomTextView;
      TextView symptomTextView = ViewBindings.findChildViewById(rootView, id);
      if (symptomTextView == null) {
        break missingId;
      }

      id = R.id.symptomTitleTextView;
      TextView symptomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (symptomTitleTextView == null) {
        break missingId;
      }

      id = R.id.timePeriodTextView;
      TextView timePeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodTextView == null) {
        break missingId;
      }

      id = R.id.timePeriodTitleTextView;
      TextView timePeriodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodTitleTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, as the private
      // root and as main.
      return new ActivityMakeAppointmentDetailBinding((ConstraintLayout) rootView,
          appointmentTitleTextView, appointmentTypeTextView, buttonLayout, cardView, checkInButton,
          clinicLocationTextView, clinicLocationTitleTextView, doctorAppointmentTextView,
          doctorOptionTextView, doctorOptionTitleTextView, doctorTitleTextView, guideline2,
          guideline3, imageContainer, imgAppointment, imgBack, main, makeAppointmentDateTextView,
          makeAppointmentDateTitleTextView, onlineSurveyButton, opdDivider, phoneNoTextView,
          phoneTitleTextView, pictureTitleTextView, recyclerView, scrollView, symptomTextView,
          symptomTitleTextView, timePeriodTextView, timePeriodTitleTextView, title,
          toolbarContainer);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.alrino.sirirajconnect:id/title", which makes the message name the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception so a layout lacking a required id fails at bind instead of later at a
    // null field; only the first missing id in lookup order is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
