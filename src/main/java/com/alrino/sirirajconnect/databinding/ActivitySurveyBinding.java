/*
 * Gives typed access to the views of the activity_survey layout: a header with a back image, a
 * FrameLayout with id fragment_container, and a footer with back and next MaterialButtons. Each
 * inflate method inflates the layout unattached, optionally adds the root to a parent, and then
 * defers to bind. bind finds each of the six required children by id and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * root view serves as both getRoot and the main field.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only bind calls this, after checking every view, so the NonNull annotations hold for all
   * fields.
   */
  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext,
      @NonNull RelativeLayout footerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.footerLayout = footerLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned view is the layout root. Attaching afterwards
   * with addView puts it in the parent just as the inflater would. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast for main fails.
   */
  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Ids in camel case keep that form in the field name, while ids with underscores are turned
      // into camel case, so footer_layout becomes footerLayout.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for, because findChildViewById never
      // matches the view it starts from.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // All six lookups succeeded, so every argument here is non-null.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, btnBack, btnNext, footerLayout,
          fragmentContainer, imgBack, main, rlHeader);
    }
    // A missing next button gives "Missing required view with ID:
    // com.alrino.sirirajconnect:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
