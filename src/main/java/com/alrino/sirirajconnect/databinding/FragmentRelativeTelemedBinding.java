/*
 * Gives typed access to the relatives screen's save button and RecyclerView. Either inflate
 * overload builds the view tree and passes it to bind. bind finds btnSave and then recyclerView
 * under the root and constructs the binding only if both are present. Nothing here sets an adapter
 * or layout manager on the RecyclerView.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrino.sirirajconnect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_relative_telemed: the list of relative slots and the save button.
 */
public final class FragmentRelativeTelemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRelativeTelemedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelativeTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelativeTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_relative_telemed, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelativeTelemedBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the views under rootView, so a matching id nested at any depth
      // counts.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the layout lacks recyclerView, the break leaves id set to R.id.recyclerView, so the
      // error names it even though btnSave was found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentRelativeTelemedBinding((ConstraintLayout) rootView, btnSave, recyclerView);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/btnSave when that
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
