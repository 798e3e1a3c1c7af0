/*
 * Holds the single image view of the item_notification_image layout. inflate creates the tree and
 * passes it to bind, which looks up imgNotification and throws NullPointerException naming that id
 * when it is absent. Instances keep the root for getRoot and never change after construction.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemNotificationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  private ItemNotificationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotification) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after the child was found.
      return new ItemNotificationImageBinding((ConstraintLayout) rootView, imgNotification);
    }
    // Reached only through the break, so id still holds R.id.imgNotification; getResourceName
    // turns it into a readable name of the form package:id/imgNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
