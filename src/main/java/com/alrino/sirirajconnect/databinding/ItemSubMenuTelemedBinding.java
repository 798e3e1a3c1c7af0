/*
 * Binds item_sub_menu_telemed, which has the same shape as the sub-menu item: a carbon
 * ConstraintLayout root with an icon and a name label. inflate creates the tree and hands it to
 * bind. bind looks up icon, then name, and throws NullPointerException naming whichever is missing
 * first. The holder's final fields stay tied to that one tree.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.alrino.sirirajconnect.R;

public final class ItemSubMenuTelemedBinding implements ViewBinding {
  /**
   * The root is the carbon library's ConstraintLayout, so getRoot returns that type and bind's
   * cast requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemSubMenuTelemedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubMenuTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_menu_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuTelemedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This uses the same R.id.icon and R.id.name as the sub-menu binding, so both layouts must
      // declare elements with these ids.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // When this line is reached, both lookups succeeded and only the root cast can still fail.
      return new ItemSubMenuTelemedBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
