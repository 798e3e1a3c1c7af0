/*
 * Inflates R.layout.activity_delete_account_success and exposes its views as final typed fields.
 * Both inflate overloads end in bind, which looks up each view by id, breaks out at the first one
 * not found, and otherwise builds the binding through the private constructor. A failed lookup
 * ends in a NullPointerException that carries the resource name of the missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityDeleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView completeImage;

  @NonNull
  public final TextView completeMessage1;

  @NonNull
  public final TextView completeMessage2;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Refers to the root view itself rather than a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityDeleteAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomContainer, @NonNull AppCompatButton btnOk,
      @NonNull ImageView completeImage, @NonNull TextView completeMessage1,
      @NonNull TextView completeMessage2, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnOk = btnOk;
    this.completeImage = completeImage;
    this.completeMessage1 = completeMessage1;
    this.completeMessage2 = completeMessage2;
    this.contentContainer = contentContainer;
    this.main = main;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The attach happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value that failed, and the code after the block reads it.
    missingId: {
      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.completeImage;
      ImageView completeImage = ViewBindings.findChildViewById(rootView, id);
      if (completeImage == null) {
        break missingId;
      }

      id = R.id.completeMessage1;
      TextView completeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (completeMessage1 == null) {
        break missingId;
      }

      id = R.id.completeMessage2;
      TextView completeMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (completeMessage2 == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Takes the root directly with no lookup, so a different root type throws a
      // ClassCastException.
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

      // Reached only when all eight lookups returned a view.
      return new ActivityDeleteAccountSuccessBinding((ConstraintLayout) rootView, bottomContainer,
          btnOk, completeImage, completeMessage1, completeMessage2, contentContainer, main, title,
          toolbarContainer);
    }
    // Turns the numeric id into a package:type/name string, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
