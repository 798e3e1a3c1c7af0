/*
 * Binds the small activity_tracking layout, with a FrameLayout area, a back image, a header
 * container and header text, to final fields. inflate creates the tree from the layout resource
 * and passes the root to bind, which checks the four child IDs in order and throws on the first
 * one missing. The root itself, cast to ConstraintLayout, becomes both getRoot's result and main.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

@SuppressWarnings("requiresPermission")
public final class ActivityTrackingBinding implements ViewBinding {
  /**
   * The same view as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmTracking;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Called only from bind once all four child views were found.
   */
  private ActivityTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmTracking, @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frmTracking = frmTracking;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the error path can name it.
    int id;
    // Any failed lookup breaks to the error path; only a full set reaches the return.
    missingId: {
      id = R.id.frmTracking;
      FrameLayout frmTracking = ViewBindings.findChildViewById(rootView, id);
      if (frmTracking == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The header IDs are rl_header and tv_header, whereas the field names are camel case.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityTrackingBinding((ConstraintLayout) rootView, frmTracking, imgBack, main,
          rlHeader, tvHeader);
    }
    // For example, an absent frmTracking reports "com.alrino.sirirajconnect:id/frmTracking".
    String missingId = rootView.getResources().getResourceName(id);
    // With both rl_header and tv_header absent the message names rl_header, since it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
