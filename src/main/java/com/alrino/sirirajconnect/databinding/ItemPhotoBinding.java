/*
 * Binds the item_photo layout, exposing its delete and image views and the card that holds them.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind resolves the three children in the order delete, image, itemCardView and stops at the first
 * one absent. A successful bind yields a holder whose getRoot returns the ConstraintLayout root.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView itemCardView;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView image, @NonNull CardView itemCardView) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.itemCardView = itemCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the photo root rather than the parent; addView
    // below does the attaching, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and overwrite id each time, so only the first absent view is
    // reported; if image and itemCardView are both missing, the exception names image.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // All three children exist here; the root cast means a layout whose top element is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemPhotoBinding((ConstraintLayout) rootView, delete, image, itemCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
