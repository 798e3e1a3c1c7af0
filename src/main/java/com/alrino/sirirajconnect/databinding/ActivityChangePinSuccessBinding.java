/*
 * Builds a typed holder for the PIN-change confirmation layout, either by inflating it or by
 * wrapping an already inflated root. Both inflate overloads end in bind, which finds the OK button
 * among the root's descendants, casts the root to ConstraintLayout and hands both to the private
 * constructor. A missing button ends in a NullPointerException naming its id.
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
 * Typed references to the views of activity_change_pin_success. The screen shown after the PIN was changed.
 */
public final class ActivityChangePinSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout main;

  private ActivityChangePinSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while attaching
    // is done separately on the next lines. parent must then be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_change_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinSuccessBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root carries id main; findChildViewById looks only among descendants.
      ConstraintLayout main = (ConstraintLayout) rootView;
      return new ActivityChangePinSuccessBinding((ConstraintLayout) rootView, btnOk, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // id/btnOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
