/*
 * Binds the appointment-request screen's empty-state container and RecyclerView so their holder
 * can switch between them. inflate always inflates detached, optionally adds the view to parent,
 * then calls bind. bind resolves emptyContainer before recyclerView and fails on the first one
 * that is absent. The binding holds only view references and no list data, so choosing which of
 * the two is visible is left to its user.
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

/**
 * View binding for fragment_request_appointment: the list of requested and postponed appointments
 * and the empty state shown instead of it.
 */
public final class FragmentRequestAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under rootView, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRequestAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_request_appointment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both views reports emptyContainer.
      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view was not inflated from a
      // ConstraintLayout-rooted layout.
      return new FragmentRequestAppointmentBinding((ConstraintLayout) rootView, emptyContainer,
          recyclerView);
    }
    // For example, a layout with emptyContainer but no recyclerView produces a message ending in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
