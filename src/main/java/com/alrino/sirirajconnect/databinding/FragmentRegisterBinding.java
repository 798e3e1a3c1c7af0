/*
 * Inflates or wraps the registration page's layout and exposes its two buttons as fields. Both
 * inflate overloads end in bind. bind looks up each button under the root, casts the root to
 * ConstraintLayout and builds a binding whose fields never change. The first button it cannot find
 * ends the call with a NullPointerException that names that button's resource.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Typed references to the views of fragment_register. The sign-up page of LoginActivity's pager: sign up as a patient with an HN, or register as a new patient.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnRegisterNewPatient;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRegister, @NonNull AppCompatButton btnRegisterNewPatient) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnRegisterNewPatient = btnRegisterNewPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than parent,
    // which is what bind needs. Passing parent still lets its LayoutParams type be used.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // parent must be non-null on this path, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnRegisterNewPatient;
      AppCompatButton btnRegisterNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNewPatient == null) {
        break missingId;
      }
      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when bind is given a view from another layout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnRegister, btnRegisterNewPatient);
    }
    // For example, if btnRegister is found but btnRegisterNewPatient is not, id still holds
    // R.id.btnRegisterNewPatient and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
