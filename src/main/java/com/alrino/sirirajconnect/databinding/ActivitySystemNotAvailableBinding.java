/*
 * Gives typed access to the views of the activity_system_not_available layout: a vertical
 * guideline, a content container, a logo, four message TextViews and an ok AppCompatButton. Either
 * inflate method creates the layout and passes the root to bind. bind checks that eight child ids
 * are present before calling the private constructor. If any is absent, it throws a
 * NullPointerException naming the first missing id, so no partly bound instance is returned.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivitySystemNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so findChildViewById finds it like any other child.
   */
  @NonNull
  public final Guideline centerVerticalGuideLine;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView message4;

  /**
   * Declared as AppCompatButton, so bind accepts that class or a subclass of it under the ok id.
   */
  @NonNull
  public final AppCompatButton ok;

  /**
   * Parameters follow field order; main and rootView receive the same view.
   */
  private ActivitySystemNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVerticalGuideLine, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView logo, @NonNull ConstraintLayout main, @NonNull TextView message1,
      @NonNull TextView message2, @NonNull TextView message3, @NonNull TextView message4,
      @NonNull AppCompatButton ok) {
    this.rootView = rootView;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.contentContainer = contentContainer;
    this.logo = logo;
    this.main = main;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.ok = ok;
  }

  /**
   * Returns the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for LayoutParams during inflation. The root is added to
   * it afterwards, and only if attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivitySystemNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the guideline through ok. Any view that is not a ConstraintLayout fails at
   * the cast for main, once the first three lookups have passed.
   */
  @NonNull
  public static ActivitySystemNotAvailableBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.centerVerticalGuideLine;
      Guideline centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById only searches descendants.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message3;
      TextView message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.message4;
      TextView message4 = ViewBindings.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Every lookup succeeded, so all ten arguments are non-null.
      return new ActivitySystemNotAvailableBinding((ConstraintLayout) rootView,
          centerVerticalGuideLine, contentContainer, logo, main, message1, message2, message3,
          message4, ok);
    }
    // A missing message1 gives "Missing required view with ID:
    // com.alrino.sirirajconnect:id/message1".
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName turns the numeric id back into its qualified name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
