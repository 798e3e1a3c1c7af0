/*
 * Holds typed references to the views of the activity_login layout. inflate builds the tree from
 * that layout and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one missing. The private constructor means bind is the
 * only source of instances.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alrino.sirirajconnect.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvGettingStarted;

  /**
   * Bound to the layout id viewPaper as it is spelled there.
   */
  @NonNull
  public final ViewPager2 viewPaper;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs,
      @NonNull TextView tvGettingStarted, @NonNull ViewPager2 viewPaper) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.main = main;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.tvGettingStarted = tvGettingStarted;
    this.viewPaper = viewPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not parent. The
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in the order imgLogo, scrollView, tabs, tvGettingStarted, viewPaper. A layout
    // missing both tabs and viewPaper is reported as missing tabs.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before scrollView
      // and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvGettingStarted;
      TextView tvGettingStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGettingStarted == null) {
        break missingId;
      }

      id = R.id.viewPaper;
      ViewPager2 viewPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPaper == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView fills both the private root and
      // main.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imgLogo, main, scrollView, tabs,
          tvGettingStarted, viewPaper);
    }
    // Builds the message from the resource name of whichever id failed. For example, a missing
    // tabs view gives a message ending in the package name followed by :id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
