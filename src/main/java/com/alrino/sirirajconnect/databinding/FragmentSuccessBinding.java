/*
 * Wraps the success page's layout and its single back button. inflate builds the view tree
 * detached, adds it to parent on request and calls bind. bind requires btnBack under the root and
 * a ConstraintLayout root before it creates the binding.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrino.sirirajconnect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_success: the telemed registration's done page and its back button.
 */
public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root; the optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      // parent must not be null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnBack;
      // With only one required view, a missing btnBack is the only way to reach the error below.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, btnBack);
    }
    // Produces a name in package:id/entry form, here ending in id/btnBack, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
