/*
 * Gives the text input widget fields for its label, description, field, disabled-state text,
 * counter and error message. inflate builds the layout unattached and can add it to a parent
 * afterwards. Either way, bind does the lookups. bind looks for six views in a fixed order
 * (counter, description, errorMessage, input, inputDisable, label) and throws a
 * NullPointerException naming the first absent one. Only when all six exist does it return a
 * binding whose root is a LinearLayout.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Labelled text field of TextInputView.
 */
public final class WidgetTextInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputDisable;

  @NonNull
  public final TextView label;

  private WidgetTextInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextView counter, @NonNull TextView description, @NonNull TextView errorMessage, @NonNull EditText input, @NonNull TextView inputDisable, @NonNull TextView label) {
    this.rootView = rootView;
    this.counter = counter;
    this.description = description;
    this.errorMessage = errorMessage;
    this.input = input;
    this.inputDisable = inputDisable;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.widget_text_input_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextInputViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error names when more than one view is absent. For
    // example, if both counter and label are absent, only counter is reported.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input;
      // The assignment casts the found view, so a view with this id that is not an EditText throws
      // ClassCastException instead of the missing-view error.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputDisable;
      TextView inputDisable = ViewBindings.findChildViewById(rootView, id);
      if (inputDisable == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetTextInputViewBinding((LinearLayout) rootView, counter, description, errorMessage, input, inputDisable, label);
    }
    // id still holds the failing lookup, which is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
