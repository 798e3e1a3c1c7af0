/*
 * Holds typed references to the back image, the root ConstraintLayout and the WebView of
 * activity_register_patiant. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that already exists. bind resolves each required view in turn and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and set once by
 * the private constructor, so one binding stays tied to one view tree.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Typed references to the views of activity_register_patiant. The new-patient registration web page with its back button.
 */
public final class ActivityRegisterPatiantBinding implements ViewBinding {
  /**
   * Set to the same object as main by bind, kept so getRoot can return it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView wvNewPatient;

  private ActivityRegisterPatiantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ConstraintLayout main, @NonNull WebView wvNewPatient) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.wvNewPatient = wvNewPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself, which
    // bind needs, and the parent only supplies layout params. When attachToParent is true, parent
    // has to be non-null.
    View root = inflater.inflate(R.layout.activity_register_patiant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPatiantBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      // The order of the lookups decides the message: if both views are missing, the exception
      // names imgBack.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root carries id main; findChildViewById looks only among descendants.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.wvNewPatient;
      WebView wvNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (wvNewPatient == null) {
        break missingId;
      }
      return new ActivityRegisterPatiantBinding((ConstraintLayout) rootView, imgBack, main, wvNewPatient);
    }
    // getResourceName gives the full resource name, so a missing web view yields a message ending
    // in id/wvNewPatient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
