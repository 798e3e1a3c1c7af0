/*
 * Binds the activity_info layout, rooted at a ConstraintLayout, to five typed fields. inflate
 * builds the hierarchy and passes it to bind, which looks up back, title, toolbarContainer and
 * tvMedicalInfoDetail by id. If any of them is absent, bind stops with a NullPointerException
 * naming the first one missing. The main field is not looked up but is the root view itself, so
 * main and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvMedicalInfoDetail;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvMedicalInfoDetail) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvMedicalInfoDetail = tvMedicalInfoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // A non-null parent is required when attaching; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root passed in; the cast throws
      // ClassCastException if that root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvMedicalInfoDetail;
      TextView tvMedicalInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInfoDetail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as main, so both fields refer
      // to one view.
      return new ActivityInfoBinding((ConstraintLayout) rootView, back, main, title,
          toolbarContainer, tvMedicalInfoDetail);
    }
    // Resolves the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
