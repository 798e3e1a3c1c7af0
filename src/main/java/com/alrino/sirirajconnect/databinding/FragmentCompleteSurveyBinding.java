/*
 * Binds the survey completion layout, which has a button, a success image, a RelativeLayout named
 * rlStep5 and a completion text. inflate builds the view tree from the layout resource and then
 * calls bind. bind needs all four children under the ConstraintLayout root, and it throws at the
 * first one it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class FragmentCompleteSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout must declare that class or a subclass for the
   * assignment in bind to work.
   */
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout rlStep5;

  @NonNull
  public final TextView tvComplete;

  /**
   * Only called by bind after every lookup has returned a view, which backs the non-null marks.
   */
  private FragmentCompleteSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComplete, @NonNull ImageView imgSuccess,
      @NonNull RelativeLayout rlStep5, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.imgSuccess = imgSuccess;
    this.rlStep5 = rlStep5;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time means the returned view is the layout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_complete_survey, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is button, image, rlStep5, then text; the first null decides the id named
      // in the exception.
      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.rlStep5;
      RelativeLayout rlStep5 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep5 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Cast of the root runs last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new FragmentCompleteSurveyBinding((ConstraintLayout) rootView, btnComplete, imgSuccess,
          rlStep5, tvComplete);
    }
    // Converts the numeric id into its resource name so the message shows, for example, an
    // id/tvComplete entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
