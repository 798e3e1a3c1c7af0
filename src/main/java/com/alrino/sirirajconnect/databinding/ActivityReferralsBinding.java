/*
 * Binds the referrals list screen. bind resolves the back image, the create button, the
 * empty-message text and the RecyclerView by id, reuses the root as main, and passes them to the
 * constructor. The first lookup that returns null ends the block and is reported as a
 * NullPointerException carrying that resource name. The RecyclerView is only located; its adapter
 * and layout manager, and the choice between the list and the empty message, belong to the code
 * that uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrino.sirirajconnect.R;

/**
 * Binds R.layout.activity_referrals: the referral list, its empty message, back and create buttons.
 */
public final class ActivityReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton createReferral;

  @NonNull
  public final TextView emptyMessage;

  /**
   * main is the root layout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReferralsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull AppCompatButton createReferral, @NonNull TextView emptyMessage, @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.createReferral = createReferral;
    this.emptyMessage = emptyMessage;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referrals, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the error.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createReferral;
      AppCompatButton createReferral = ViewBindings.findChildViewById(rootView, id);
      if (createReferral == null) {
        break missingId;
      }

      // emptyMessage is required even when the list has items; bind sets no visibility on it or on
      // recyclerView.
      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // recyclerView is checked last, so it is named in the error only when the three views before
      // it were found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityReferralsBinding((ConstraintLayout) rootView, back, createReferral, emptyMessage, main, recyclerView);
    }
    // For example, with back and createReferral present but emptyMessage absent, id holds
    // R.id.emptyMessage here and the message ends in id/emptyMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
