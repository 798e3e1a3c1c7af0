/*
 * Binds the dialog_cancel_appointment layout, whose CardView root holds two AppCompatButtons, a
 * TextInputView, two text views and a ConstraintLayout Guideline. inflate produces the tree and
 * bind resolves the six children in declaration order. A caller gets either a fully populated
 * instance or a NullPointerException naming the first missing ID.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;

public final class DialogCancelAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton cancelConfirmButton;

  @NonNull
  public final TextInputView cancelSelector;

  @NonNull
  public final TextView cancelTitleTextView;

  @NonNull
  public final TextView countTextTextView;

  /**
   * A Guideline is a View, so it is looked up and required like the rest, even though it only
   * positions other views.
   */
  @NonNull
  public final Guideline oneGuideline;

  /**
   * Private; bind calls it only after all six lookups returned non-null.
   */
  private DialogCancelAppointmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton cancelConfirmButton,
      @NonNull TextInputView cancelSelector, @NonNull TextView cancelTitleTextView,
      @NonNull TextView countTextTextView, @NonNull Guideline oneGuideline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelConfirmButton = cancelConfirmButton;
    this.cancelSelector = cancelSelector;
    this.cancelTitleTextView = cancelTitleTextView;
    this.countTextTextView = countTextTextView;
    this.oneGuideline = oneGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView itself is returned; it is added to parent below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order below; id is set before each, so a break carries the ID of the
    // first view not found.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelConfirmButton;
      AppCompatButton cancelConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmButton == null) {
        break missingId;
      }

      id = R.id.cancelSelector;
      TextInputView cancelSelector = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelector == null) {
        break missingId;
      }

      id = R.id.cancelTitleTextView;
      TextView cancelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleTextView == null) {
        break missingId;
      }

      id = R.id.countTextTextView;
      TextView countTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextTextView == null) {
        break missingId;
      }

      id = R.id.oneGuideline;
      // Last of the six; if all earlier views exist but oneGuideline does not, id equals
      // R.id.oneGuideline and the message names it.
      Guideline oneGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneGuideline == null) {
        break missingId;
      }

      return new DialogCancelAppointmentBinding((CardView) rootView, cancelButton,
          cancelConfirmButton, cancelSelector, cancelTitleTextView, countTextTextView,
          oneGuideline);
    }
    // Maps the integer ID to its resource name, so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
