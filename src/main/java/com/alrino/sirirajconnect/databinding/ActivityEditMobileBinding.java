/*
 * Gives typed access to the views of the activity_edit_mobile layout. inflate inflates that layout
 * and hands the root to bind, which finds each required child, reuses the root as main, and
 * returns a binding holding all the references. The first child that cannot be found stops
 * construction with a NullPointerException carrying that view's resource name, so callers never
 * receive a binding with null fields.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityEditMobileBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myPhoneNumberLabel;

  @NonNull
  public final CardView phoneCardView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityEditMobileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout main, @NonNull TextView myPhoneNumberLabel,
      @NonNull CardView phoneCardView, @NonNull TextView phoneTextView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.myPhoneNumberLabel = myPhoneNumberLabel;
    this.phoneCardView = phoneCardView;
    this.phoneTextView = phoneTextView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while attachment is done explicitly
    // below; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // For example, if back is found but phoneCardView is not, the break leaves id set to
    // R.id.phoneCardView and the lookups for phoneTextView, title and toolbarContainer are
    // skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup is needed because main is the root; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myPhoneNumberLabel;
      TextView myPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneCardView;
      CardView phoneCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCardView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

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

      // This second cast of the root cannot fail, since the same cast already succeeded for main.
      return new ActivityEditMobileBinding((ConstraintLayout) rootView, back, main,
          myPhoneNumberLabel, phoneCardView, phoneTextView, title, toolbarContainer);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
