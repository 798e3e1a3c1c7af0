/*
 * Wraps fragment_new_appointment_detail, whose only bound view is its ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which rejects a null view and otherwise casts and
 * stores it for getRoot().
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrino.sirirajconnect.R;

/**
 * View binding for fragment_new_appointment_detail. The layout has no views with ids, so only the
 * root is bound.
 */
public final class FragmentNewAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNewAppointmentDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAppointmentDetailBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView", before any cast or use of it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new FragmentNewAppointmentDetailBinding((ConstraintLayout) rootView);
  }
}
