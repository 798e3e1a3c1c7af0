/*
 * Gives typed access to the views of the activity_edit_address layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up each required child under that
 * root, uses the root itself as the main ConstraintLayout, and builds an instance holding all the
 * references. If a required child is absent, bind throws a NullPointerException naming that view's
 * resource id rather than returning a partly filled binding.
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

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Same object as main, held separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressImage, @NonNull TextView addressTitleTextView,
      @NonNull ImageView back, @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.address = address;
    this.addressImage = addressImage;
    this.addressTitleTextView = addressTitleTextView;
    this.back = back;
    this.main = main;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it, for
    // instance as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attachment is done just below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // Every successful path returns inside this block, so reaching the code after it means a break
    // ran and id still holds the id of the view that was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressImage;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is the main view itself, so no lookup is made; a root of any other type fails
      // here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityEditAddressBinding((ConstraintLayout) rootView, address, addressImage,
          addressTitleTextView, back, main, title, toolbarContainer);
    }
    // For example, a missing back view gives a message ending in its full resource name, of the
    // form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
