/*
 * Binds the photo viewer screen: a back image, a title and a TouchImageView from the
 * com.ortiz.touchview library. The inflate overloads feed bind, which resolves the three views by
 * id, uses the root as main, and throws a NullPointerException naming the first id it cannot find.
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
import com.ortiz.touchview.TouchImageView;

/**
 * Typed references to the views of activity_photo. The root must be a ConstraintLayout and is also
 * exposed as main.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TouchImageView photoView;

  @NonNull
  public final TextView title;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout main, @NonNull TouchImageView photoView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.photoView = photoView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.photoView;
      // The view found here must be a TouchImageView, not a plain ImageView. If the layout
      // declares photoView as another class, the implicit cast throws ClassCastException.
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((ConstraintLayout) rootView, back, main, photoView, title);
    }
    // For example, a layout without a title view reaches here with id set to R.id.title, and the
    // message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
