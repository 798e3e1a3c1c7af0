/*
 * Holds typed references to the views of the activity_postpone_appointment layout, so callers skip
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or they call bind directly on a tree that is already inflated. bind finds each
 * required view by id beneath the root and hands them all to the private constructor. Every public
 * field is final and set once, and getRoot returns the same ConstraintLayout that main points to.
 * If any required id is absent, no binding is made and bind throws instead.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;
import com.alrino.sirirajconnect.view.TextSelectorView;

public final class ActivityPostponeAppointmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind passes this same object in as main too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anyDoctorAnswer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView bottomContainer;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton contactUs;

  @NonNull
  public final TextView currentDoctorAnswer;

  @NonNull
  public final TextView doctorQuestion;

  @NonNull
  public final TextView drugQuestion;

  @NonNull
  public final TextSelectorView drugRemaining;

  @NonNull
  public final TextView haveDrugAnswer;

  @NonNull
  public final ImageView informationImageView;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final TextView label;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is the one field bind
   * never checks for null.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView notHaveDrugAnswer;

  @NonNull
  public final TextView patientNumberAnswer;

  @NonNull
  public final TextInputView phoneNumber;

  @NonNull
  public final TextView phoneNumberTypeQuestion;

  @NonNull
  public final TextView postponeAfterAnswer;

  @NonNull
  public final TextView postponeBeforeAnswer;

  @NonNull
  public final TextView postponeTypeQuestion;

  @NonNull
  public final TextSelectorView postponeWeek;

  @NonNull
  public final TextView relativeNumberAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityPostponeAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anyDoctorAnswer, @NonNull ImageView back,
      @NonNull MaterialCardView bottomContainer, @NonNull AppCompatButton confirm,
      @NonNull AppCompatButton contactUs, @NonNull TextView currentDoctorAnswer,
      @NonNull TextView doctorQuestion, @NonNull TextView drugQuestion,
      @NonNull TextSelectorView drugRemaining, @NonNull TextView haveDrugAnswer,
      @NonNull ImageView informationImageView, @NonNull TextView informationTextView,
      @NonNull TextView label, @NonNull ConstraintLayout main, @NonNull TextView notHaveDrugAnswer,
      @NonNull TextView patientNumberAnswer, @NonNull TextInputView phoneNumber,
      @NonNull TextView phoneNumberTypeQuestion, @NonNull TextView postponeAfterAnswer,
      @NonNull TextView postponeBeforeAnswer, @NonNull TextView postponeTypeQuestion,
      @NonNull TextSelectorView postponeWeek, @NonNull TextView relativeNumberAnswer,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.anyDoctorAnswer = anyDoctorAnswer;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.confirm = confirm;
    this.contactUs = contactUs;
    this.currentDoctorAnswer = currentDoctorAnswer;
    this.doctorQuestion = doctorQuestion;
    this.drugQuestion = drugQuestion;
    this.drugRemaining = drugRemaining;
    this.haveDrugAnswer = haveDrugAnswer;
    this.informationImageView = informationImageView;
    this.informationTextView = informationTextView;
    this.label = label;
    this.main = main;
    this.notHaveDrugAnswer = notHaveDrugAnswer;
    this.patientNumberAnswer = patientNumberAnswer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTypeQuestion = phoneNumberTypeQuestion;
    this.postponeAfterAnswer = postponeAfterAnswer;
    this.postponeBeforeAnswer = postponeBeforeAnswer;
    this.postponeTypeQuestion = postponeTypeQuestion;
    this.postponeWeek = postponeWeek;
    this.relativeNumberAnswer = relativeNumberAnswer;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the top of the inflated tree, the same object held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ActivityPostponeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPostponeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is asked for. Passing parent still
    // lets LayoutInflater build the root's layout params from it. Attaching by hand below keeps
    // the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_postpone_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, since it is cast both for main and for the
   * constructor; any other view class gives a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityPostponeAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the field names, and only the first absent id is reported. For
    // example, if both label and title are absent, the block is left at label and title is never
    // searched.
    missingId: {
      id = R.id.anyDoctorAnswer;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class fails with ClassCastException, not with the
      // missing-view message.
      TextView anyDoctorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (anyDoctorAnswer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      MaterialCardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contactUs;
      AppCompatButton contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.currentDoctorAnswer;
      TextView currentDoctorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (currentDoctorAnswer == null) {
        break missingId;
      }

      id = R.id.doctorQuestion;
      TextView doctorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (doctorQuestion == null) {
        break missingId;
      }

      id = R.id.drugQuestion;
      TextView drugQuestion = ViewBindings.findChildViewById(rootView, id);
      if (drugQuestion == null) {
        break missingId;
      }

      id = R.id.drugRemaining;
      TextSelectorView drugRemaining = ViewBindings.findChildViewById(rootView, id);
      if (drugRemaining == null) {
        break missingId;
      }

      id = R.id.haveDrugAnswer;
      TextView haveDrugAnswer = ViewBindings.findChildViewById(rootView, id);
      if (haveDrugAnswer == null) {
        break missingId;
      }

      id = R.id.informationImageView;
      ImageView informationImageView = ViewBindings.findChildViewById(rootView, id);
      if (informationImageView == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is the layout's main view, so it is taken directly instead of being searched for
      // among its children, and it cannot be missing once the cast succeeds.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notHaveDrugAnswer;
      TextView notHaveDrugAnswer = ViewBindings.findChildViewById(rootView, id);
      if (notHaveDrugAnswer == null) {
        break missingId;
      }

      id = R.id.patientNumberAnswer;
      TextView patientNumberAnswer = ViewBindings.findChildViewById(rootView, id);
      if (patientNumberAnswer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberTypeQuestion;
      TextView phoneNumberTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTypeQuestion == null) {
        break missingId;
      }

      id = R.id.postponeAfterAnswer;
      TextView postponeAfterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (postponeAfterAnswer == null) {
        break missingId;
      }

      id = R.id.postponeBeforeAnswer;
      TextView postponeBeforeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (postponeBeforeAnswer == null) {
        break missingId;
      }

      id = R.id.postponeTypeQuestion;
      TextView postponeTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (postponeTypeQuestion == null) {
        break missingId;
      }

      id = R.id.postponeWeek;
      TextSelectorView postponeWeek = ViewBindings.findChildViewById(rootView, id);
      if (postponeWeek == null) {
        break missingId;
      }

      id = R.id.relativeNumberAnswer;
      TextView relativeNumberAnswer = ViewBindings.findChildViewById(rootView, id);
      if (relativeNumberAnswer == null) {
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

      // Reached only when every lookup returned a view; rootView goes in twice, as the private
      // root and as main.
      return new ActivityPostponeAppointmentBinding((ConstraintLayout) rootView, anyDoctorAnswer,
          back, bottomContainer, confirm, contactUs, currentDoctorAnswer, doctorQuestion,
          drugQuestion, drugRemaining, haveDrugAnswer, informationImageView, informationTextView,
          label, main, notHaveDrugAnswer, patientNumberAnswer, phoneNumber, phoneNumberTypeQuestion,
          postponeAfterAnswer, postponeBeforeAnswer, postponeTypeQuestion, postponeWeek,
          relativeNumberAnswer, title, toolbarContainer);
    }
    // Reached only by a break, so id holds the failed lookup. getResourceName turns that id into a
    // name of the form package:id/entry, ending in id/label when label is the absent view. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
