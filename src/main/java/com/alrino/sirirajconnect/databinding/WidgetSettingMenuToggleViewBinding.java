/*
 * Holds typed references to the toggle row's views so callers look each one up only once. Both
 * inflate overloads end in bind, which looks for hint, icon, label and switchCompat in that order
 * and stops at the first one that is absent. A binding is built only when all four are found, so
 * no public field is ever null. getRoot returns the same view that was passed to bind.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Settings row with a switch, of SettingMenuToggleView.
 */
public final class WidgetSettingMenuToggleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchCompat switchCompat;

  private WidgetSettingMenuToggleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint, @NonNull ImageView icon, @NonNull TextView label, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.hint = hint;
    this.icon = icon;
    this.label = label;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingMenuToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // params; they come from whatever container the root is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingMenuToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.widget_setting_menu_toggle_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so passing true with a null parent fails here,
      // before bind is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingMenuToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving this labelled block tells which view was
    // missing.
    missingId: {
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

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetSettingMenuToggleViewBinding((ConstraintLayout) rootView, hint, icon, label, switchCompat);
    }
    // getResourceName returns the full package:id/name form. For example, if hint and icon are
    // found but label is absent, the message ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
