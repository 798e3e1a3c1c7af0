/*
 * Finds and holds the five child views of the widget_password_input_view layout, whose root is a
 * LinearLayout. Both inflate overloads inflate without attaching, add the view to parent only when
 * asked, then call bind. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first missing one, so it never builds a binding that holds a null view.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Labelled password field of PasswordInputView.
 */
public final class WidgetPasswordInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView togglePasswordIcon;

  private WidgetPasswordInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView errorMessage, @NonNull EditText input, @NonNull TextView label, @NonNull ImageView togglePasswordIcon) {
    this.rootView = rootView;
    this.description = description;
    this.errorMessage = errorMessage;
    this.input = input;
    this.label = label;
    this.togglePasswordIcon = togglePasswordIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.widget_password_input_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPasswordInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is description, errorMessage, input, label, togglePasswordIcon, and only the
      // first missing view is reported; if input and label are both absent, the error names input.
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
      // The lookup is generic, so if the view with R.id.input is not an EditText, the assignment
      // throws ClassCastException instead of breaking out.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.togglePasswordIcon;
      ImageView togglePasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (togglePasswordIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetPasswordInputViewBinding((LinearLayout) rootView, description, errorMessage, input, label, togglePasswordIcon);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
