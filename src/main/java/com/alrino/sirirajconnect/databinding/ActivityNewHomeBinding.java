/*
 * Binds the activity_new_home layout's root and its three required children, a FrameLayout, a
 * plain View and a NavMenu, to final fields. Both inflate methods end in bind, which finds each
 * child by id in order and throws a NullPointerException naming the first one not found.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.menu.NavMenu;

public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View guidelineView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * bind requires the view with this id to be a NavMenu or subclass; another type there throws
   * ClassCastException during bind.
   */
  @NonNull
  public final NavMenu navMenu;

  private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull View guidelineView,
      @NonNull ConstraintLayout main, @NonNull NavMenu navMenu) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.guidelineView = guidelineView;
    this.main = main;
    this.navMenu = navMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own view because false is passed; parent only supplies the
    // LayoutParams type, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineView;
      View guidelineView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineView == null) {
        break missingId;
      }

      // The root is cast into main, not searched for; it must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navMenu;
      NavMenu navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      return new ActivityNewHomeBinding((ConstraintLayout) rootView, contentContainer,
          guidelineView, main, navMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
