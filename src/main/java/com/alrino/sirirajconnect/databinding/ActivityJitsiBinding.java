/*
 * Binds the activity_jitsi layout without data binding: inflate builds the view tree, and bind
 * finds each required child by id. If a child is not found, bind throws a NullPointerException
 * that names the first missing id. The root itself must be a ConstraintLayout, since bind casts it
 * and exposes it both through getRoot() and as main.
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

public final class ActivityJitsiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout jmv;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeader;

  private ActivityJitsiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout jmv, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.jmv = jmv;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJitsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJitsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so root is the inflated view rather than
    // the parent that inflate returns when attaching; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_jitsi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJitsiBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jmv;
      FrameLayout jmv = ViewBindings.findChildViewById(rootView, id);
      if (jmv == null) {
        break missingId;
      }

      // Not looked up: main is the root view itself, and the cast throws ClassCastException if the
      // root is another layout type.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityJitsiBinding((ConstraintLayout) rootView, imgBack, jmv, main, rlHeader,
          tvHeader);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
