/*
 * Gives typed access to the five views of the activity_call layout: two image buttons, two text
 * labels and a BlurImageView background. inflate creates the tree from the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each child by id and either builds
 * the binding or throws an exception naming the first id it did not find. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jgabrielfreitas.core.BlurImageView;
import com.alrino.sirirajconnect.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton acceptCallButton;

  @NonNull
  public final TextView callDoctorName;

  @NonNull
  public final TextView callHospitalName;

  @NonNull
  public final ImageButton denyCallButton;

  /**
   * Typed as the library's BlurImageView, so the view at imgBackground must be that class, or the
   * cast in bind fails.
   */
  @NonNull
  public final BlurImageView imgBackground;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives non-null.
   */
  private ActivityCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptCallButton, @NonNull TextView callDoctorName,
      @NonNull TextView callHospitalName, @NonNull ImageButton denyCallButton,
      @NonNull BlurImageView imgBackground) {
    this.rootView = rootView;
    this.acceptCallButton = acceptCallButton;
    this.callDoctorName = callDoctorName;
    this.callHospitalName = callHospitalName;
    this.denyCallButton = denyCallButton;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching, when asked for, happens after inflation.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase; for example,
      // accept_call_button feeds acceptCallButton.
      id = R.id.accept_call_button;
      ImageButton acceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallButton == null) {
        break missingId;
      }

      id = R.id.call_doctor_name;
      TextView callDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (callDoctorName == null) {
        break missingId;
      }

      id = R.id.call_hospital_name;
      TextView callHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (callHospitalName == null) {
        break missingId;
      }

      id = R.id.deny_call_button;
      ImageButton denyCallButton = ViewBindings.findChildViewById(rootView, id);
      if (denyCallButton == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      BlurImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityCallBinding((RelativeLayout) rootView, acceptCallButton, callDoctorName,
          callHospitalName, denyCallButton, imgBackground);
    }
    // Example: a missing deny_call_button gives a message ending in "id/deny_call_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
