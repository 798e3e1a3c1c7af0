/*
 * Gives typed access to the views of the activity_postpone_appointment_detail layout. inflate
 * builds the tree from that layout and forwards it to bind. bind can also be called on an existing
 * tree; it looks up each required id beneath the root and, once all are found, passes them with
 * the root to the private constructor. The root ConstraintLayout is exposed twice, through getRoot
 * and as the public main field. A layout that lacks any required id yields no binding: bind throws
 * and names the first id it could not find.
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

import com.alrino.sirirajconnect.R;

public final class ActivityPostponeAppointmentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as main.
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
  public final TextView doctorOptionTextView;

  @NonNull
  public final TextView doctorOptionTitleTextView;

  @NonNull
  public final TextView drugTextView;

  @NonNull
  public final TextView drugTitleTextView;

  /**
   * Guidelines are bound like every other child, so a missing guideline also makes bind fail, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not found by id: bind stores the root itself here, so it is the only field with no null check
   * behind it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView makeAppointmentTextView;

  @NonNull
  public final TextView makeAppointmentTitleTextView;

  /**
   * Declared as TextView, not a button class; the cast in bind only needs the view to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView onlineSurveyButton;

  /**
   * Declared as a bare View, so any view class with this id passes the cast in bind; the only
   * failure left for it is absence.
   */
  @NonNull
  public final View opdDivider;

  @NonNull
  public final TextView phoneNoTitleTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView phoneTypeTextView;

  @NonNull
  public final TextView phoneTypeTitleTextView;

  @NonNull
  public final TextView postponeTextView;

  @NonNull
  public final TextView postponeTitleTextView;

  @NonNull
  public final TextView remainDrugTextView;

  @NonNull
  public final TextView remainDrugTitleTextView;

  /**
   * Found like any other child; because each lookup searches the whole subtree under the root,
   * views nested inside this ScrollView are found the same way.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView typeAppointmentTextView;

  @NonNull
  public final TextView typeAppointmentTitleTextView;

  private ActivityPostponeAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentTitleTextView, @NonNull TextView appointmentTypeTextView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CardView cardView,
      @NonNull AppCompatButton checkInButton, @NonNull TextView doctorOptionTextView,
      @NonNull TextView doctorOptionTitleTextView, @NonNull TextView drugTextView,
      @NonNull TextView drugTitleTextView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imgAppointment, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull TextView makeAppointmentTextView,
      @NonNull TextView makeAppointmentTitleTextView, @NonNull TextView onlineSurveyButton,
      @NonNull View opdDivider, @NonNull TextView phoneNoTitleTextView,
      @NonNull TextView phoneNumberTextView, @NonNull TextView phoneTypeTextView,
      @NonNull TextView phoneTypeTitleTextView, @NonNull TextView postponeTextView,
      @NonNull TextView postponeTitleTextView, @NonNull TextView remainDrugTextView,
      @NonNull TextView remainDrugTitleTextView, @NonNull ScrollView scrollView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView typeAppointmentTextView, @NonNull TextView typeAppointmentTitleTextView) {
    this.rootView = rootView;
    this.appointmentTitleTextView = appointmentTitleTextView;
    this.appointmentTypeTextView = appointmentTypeTextView;
    this.buttonLayout = buttonLayout;
    this.cardView = cardView;
    this.checkInButton = checkInButton;
    this.doctorOptionTextView = doctorOptionTextView;
    this.doctorOptionTitleTextView = doctorOptionTitleTextView;
    this.drugTextView = drugTextView;
    this.drugTitleTextView = drugTitleTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.main = main;
    this.makeAppointmentTextView = makeAppointmentTextView;
    this.makeAppointmentTitleTextView = makeAppointmentTitleTextView;
    this.onlineSurveyButton = onlineSurveyButton;
    this.opdDivider = opdDivider;
    this.phoneNoTitleTextView = phoneNoTitleTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.phoneTypeTextView = phoneTypeTextView;
    this.phoneTypeTitleTextView = phoneTypeTitleTextView;
    this.postponeTextView = postponeTextView;
    this.postponeTitleTextView = postponeTitleTextView;
    this.remainDrugTextView = remainDrugTextView;
    this.remainDrugTitleTextView = remainDrugTitleTextView;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.typeAppointmentTextView = typeAppointmentTextView;
    this.typeAppointmentTitleTextView = typeAppointmentTitleTextView;
  }

  /**
   * Hands back the top of the inflated tree, identical to main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityPostponeAppointmentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView, so attachment
   * needs a real parent.
   */
  @NonNull
  public static ActivityPostponeAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns this layout's root and not the parent.
    // The parent, if given, is still used to build the root's layout params, and the conditional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_postpone_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws only after the root may already sit inside parent, so the
    // caller is left with a partly set up parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast for main and again for
   * the constructor. A root of another class ends in ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static ActivityPostponeAppointmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order of the field names, and the first null ends the block. If
    // guideline2 and scrollView were both absent, only guideline2 would be named, because
    // scrollView is never looked up.
    missingId: {
      id = R.id.appointmentTitleTextView;
      // The generic return of findChildViewById is cast to TextView on assignment, so a view with
      // the right id but the wrong class fails here with ClassCastException.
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

      id = R.id.drugTextView;
      TextView drugTextView = ViewBindings.findChildViewById(rootView, id);
      if (drugTextView == null) {
        break missingId;
      }

      id = R.id.drugTitleTextView;
      TextView drugTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (drugTitleTextView == null) {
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

      // Taken straight from the root rather than looked up, because the root is the layout's main
      // view and is not one of its own children.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.makeAppointmentTextView;
      TextView makeAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.makeAppointmentTitleTextView;
      TextView makeAppointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeAppointmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.onlineSurveyButton;
      TextView onlineSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineSurveyButton == null) {
        break missingId;
      }

      id = R.id.opdDivider;
      // With View as the target type this lookup cannot fail on class, only on a missing id.
      View opdDivider = ViewBindings.findChildViewById(rootView, id);
      if (opdDivider == null) {
        break missingId;
      }

      id = R.id.phoneNoTitleTextView;
      TextView phoneNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.phoneTypeTextView;
      TextView phoneTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeTextView == null) {
        break missingId;
      }

      id = R.id.phoneTypeTitleTextView;
      TextView phoneTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.postponeTextView;
      TextView postponeTextView = ViewBindings.findChildViewById(rootView, id);
      if (postponeTextView == null) {
        break missingId;
      }

      id = R.id.postponeTitleTextView;
      TextView postponeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postponeTitleTextView == null) {
        break missingId;
      }

      id = R.id.remainDrugTextView;
      TextView remainDrugTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainDrugTextView == null) {
        break missingId;
      }

      id = R.id.remainDrugTitleTextView;
      TextView remainDrugTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainDrugTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.typeAppointmentTextView;
      TextView typeAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.typeAppointmentTitleTextView;
      TextView typeAppointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeAppointmentTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is passed both as the
      // private root and as main.
      return new ActivityPostponeAppointmentDetailBinding((ConstraintLayout) rootView,
          appointmentTitleTextView, appointmentTypeTextView, buttonLayout, cardView, checkInButton,
          doctorOptionTextView, doctorOptionTitleTextView, drugTextView, drugTitleTextView,
          guideline2, guideline3, imgAppointment, imgBack, main, makeAppointmentTextView,
          makeAppointmentTitleTextView, onlineSurveyButton, opdDivider, phoneNoTitleTextView,
          phoneNumberTextView, phoneTypeTextView, phoneTypeTitleTextView, postponeTextView,
          postponeTitleTextView, remainDrugTextView, remainDrugTitleTextView, scrollView, title,
          toolbarContainer, typeAppointmentTextView, typeAppointmentTitleTextView);
    }
    // The block can end only through a break, so id still holds the failed lookup. getResourceName
    // maps it to a package:id/entry name, so a missing title produces a message ending in
    // id/title. It throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
