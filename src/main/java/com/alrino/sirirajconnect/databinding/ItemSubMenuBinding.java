/*
 * Binds item_sub_menu, whose root is the carbon library's ConstraintLayout rather than the
 * androidx one, and exposes an icon and a name label. inflate builds the tree and passes it to
 * bind. bind resolves icon, then name, and throws NullPointerException with the resource name of
 * the first missing child. The holder keeps the root so getRoot returns the same view that was
 * bound.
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

public final class ItemSubMenuBinding implements ViewBinding {
  /**
   * Typed as carbon.widget.ConstraintLayout, so the layout root must be that class for the cast in
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemSubMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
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
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when requested, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If icon is present but name is missing, id holds R.id.name when the break runs and the
      // message names it.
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

      // Both children were found; this cast is the only point where a non-carbon root fails, with
      // ClassCastException.
      return new ItemSubMenuBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
