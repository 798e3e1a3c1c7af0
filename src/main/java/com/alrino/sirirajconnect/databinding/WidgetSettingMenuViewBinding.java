/*
 * Gives the arrow settings row direct references to its views. The inflate overloads inflate the
 * row unattached, optionally add it to the given parent, then call bind. bind checks arrowRight,
 * hint, icon and label in that order. The first absent view ends the search with a
 * NullPointerException naming its id; otherwise all four become fields of a new binding. getRoot
 * gives back that same root view.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Settings row of SettingMenuView.
 */
public final class WidgetSettingMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private WidgetSettingMenuViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight, @NonNull TextView hint, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.hint = hint;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the root detached, so the caller decides where it goes and
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.widget_setting_menu_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the view that was looked
    // for, so later ids are never tried.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the constructor is reached only when
      // every lookup succeeded.
      return new WidgetSettingMenuViewBinding((ConstraintLayout) rootView, arrowRight, hint, icon, label);
    }
    // If arrowRight itself is absent, id is still R.id.arrowRight, and the message ends in
    // id/arrowRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
