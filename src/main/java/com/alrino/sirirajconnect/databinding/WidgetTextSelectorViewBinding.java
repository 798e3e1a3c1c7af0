/*
 * Holds typed references to the labelled selector: an outer LinearLayout root, a nested
 * ConstraintLayout, a Spinner, the text shown as input, the label and an icon. inflate creates the
 * layout unattached, adds it to the parent when asked, then calls bind. bind looks up icon, input,
 * label, layout and spinner in that order. A binding exists only after all five are found.
 * Otherwise the first missing one is named in a NullPointerException.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Labelled drop-down of TextSelectorView.
 */
public final class WidgetTextSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Spinner spinner;

  private WidgetTextSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView input, @NonNull TextView label, @NonNull ConstraintLayout layout, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.icon = icon;
    this.input = input;
    this.label = label;
    this.layout = layout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not sized by any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.widget_text_selector_view, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true; it is added only after inflation,
      // so bind sees the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    // On any absent view the code breaks out with id set to that view's id, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout;
      // This is a ConstraintLayout nested inside the LinearLayout root, looked up by its own id.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new WidgetTextSelectorViewBinding((LinearLayout) rootView, icon, input, label, layout, spinner);
    }
    // For example, if icon, input and label are found but layout is absent, the message ends in
    // id/layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
