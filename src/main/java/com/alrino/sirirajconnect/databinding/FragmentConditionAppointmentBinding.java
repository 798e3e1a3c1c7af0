/*
 * Binds the appointment-conditions layout, which has a condition text in a card, an accept image
 * button with its label, and a confirm button. inflate builds the tree from the layout resource
 * and bind then fetches each required child by id. If any one is missing, bind names it in a
 * NullPointerException; if none is missing, the constructor stores them all. How accepting enables
 * confirming is handled elsewhere, not here.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class FragmentConditionAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton rather than a checkbox, so any accepted or unaccepted state must be tracked by
   * the code that uses this binding.
   */
  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final TextView acceptTextView;

  /**
   * Required even though only its presence is checked; removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView conditionText;

  /**
   * Declared as AppCompatButton; a plain Button in the layout would not match this field's type.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * All five children and the root are required, and bind only reaches this call when each was
   * found.
   */
  private FragmentConditionAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton acceptButton, @NonNull TextView acceptTextView,
      @NonNull CardView cardView2, @NonNull TextView conditionText,
      @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptTextView = acceptTextView;
    this.cardView2 = cardView2;
    this.conditionText = conditionText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and false keeps inflate returning the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_condition_appointment, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order: accept button, accept text, card, condition text, confirm button.
      id = R.id.acceptButton;
      ImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptTextView;
      TextView acceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.conditionText;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentConditionAppointmentBinding((ConstraintLayout) rootView, acceptButton,
          acceptTextView, cardView2, conditionText, confirmButton);
    }
    // id still holds the failed lookup's value, because each break happens right after the
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
