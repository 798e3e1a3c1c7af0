/*
 * Gives typed access to the views of the activity_telemed layout: a header RelativeLayout, a back
 * image, a header TextView and a FrameLayout with id frmTelemed, under a root ConstraintLayout.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and defers to
 * bind. bind resolves the four child ids and builds the binding only when all are found. The root
 * serves as both getRoot and main.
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

public final class ActivityTelemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmTelemed;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private ActivityTelemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmTelemed, @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frmTelemed = frmTelemed;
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

  @NonNull
  public static ActivityTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned view is the layout root. When attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a ConstraintLayout with the four child ids below somewhere in its tree.
   */
  @NonNull
  public static ActivityTelemedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frmTelemed;
      FrameLayout frmTelemed = ViewBindings.findChildViewById(rootView, id);
      if (frmTelemed == null) {
        break missingId;
      }

      // This layout uses the camel-case id imgBack, while its header uses rl_header with
      // underscores. Each field name follows its own id.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById skips the starting view.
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

      // Reached only after all four lookups returned views.
      return new ActivityTelemedBinding((ConstraintLayout) rootView, frmTelemed, imgBack, main,
          rlHeader, tvHeader);
    }
    // A missing header text reports "Missing required view with ID:
    // com.alrino.sirirajconnect:id/tv_header".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
