/*
 * Maps the activity_terms layout to typed final fields, including an accept button, a back image,
 * check and uncheck images, title and description text, toolbar and bottom containers, a card and
 * a CustomScrollView. inflate turns the layout resource into a view tree and delegates to bind,
 * which callers may also use on a root they already hold. bind looks up the views one by one in
 * declaration order; the first one absent stops the process with an exception naming it, so the
 * constructor only ever receives a complete set. getRoot returns the top ConstraintLayout, which
 * is also exposed as main.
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
import com.alrino.sirirajconnect.view.CustomScrollView;

@SuppressWarnings("requiresPermission")
public final class ActivityTermsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final ImageView back;

  /**
   * One of three ConstraintLayout fields; only main is the root, while this one and
   * toolbarContainer are children found by ID.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgUnCheck;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvTerm;

  /**
   * Private, so bind is the only way to build an instance, and it passes the root in the first and
   * ninth positions.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton accept,
      @NonNull ImageView back, @NonNull ConstraintLayout bottomContainer,
      @NonNull CardView cvContent, @NonNull TextView description, @NonNull ImageView imgCheck,
      @NonNull ImageView imgUnCheck, @NonNull ConstraintLayout main,
      @NonNull CustomScrollView scrollView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.accept = accept;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.cvContent = cvContent;
    this.description = description;
    this.imgCheck = imgCheck;
    this.imgUnCheck = imgUnCheck;
    this.main = main;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    // Both inflate paths and direct callers end in bind, so every instance passes the same ID
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always holds the last ID tried.
    int id;
    // A failed lookup breaks to the error path after the block; the return inside is reached only
    // when nothing broke out.
    missingId: {
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgUnCheck;
      ImageView imgUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgUnCheck == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after the seven lookups
      // above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // All twelve child lookups succeeded, so every constructor argument is non-null.
      return new ActivityTermsBinding((ConstraintLayout) rootView, accept, back, bottomContainer,
          cvContent, description, imgCheck, imgUnCheck, main, scrollView, title, toolbarContainer,
          tvTerm);
    }
    // Builds the full resource name of the missing ID, for example
    // "com.alrino.sirirajconnect:id/accept".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
