/*
 * Binds the activity_queue_info layout: inflate creates the tree and hands it to bind, which looks
 * up the four required children and wraps them, together with the root, in an instance. The root
 * doubles as the main field, so getRoot and main return the same object. A child that cannot be
 * found ends in a NullPointerException naming its resource.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityQueueInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblTopic;

  /**
   * Not a looked-up child: bind fills it with the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvMoreInfo;

  private ActivityQueueInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView lblTopic, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lblTopic = lblTopic;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root. When attachToParent is
    // true the view is added afterwards, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.activity_queue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblTopic;
      TextView lblTopic = ViewBindings.findChildViewById(rootView, id);
      if (lblTopic == null) {
        break missingId;
      }

      // No null check is done because this is the root that the lookups above already searched.
      // The cast throws ClassCastException right here if the root is another type, before
      // rl_header is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The resource ID keeps its underscore while the field uses the camel-case name rlHeader.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      return new ActivityQueueInfoBinding((ConstraintLayout) rootView, imgBack, lblTopic, main,
          rlHeader, tvMoreInfo);
    }
    // Reached only through a break, with id still set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
