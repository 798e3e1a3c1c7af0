/*
 * Gives typed access to the views of the activity_term_telemed layout: an accept button, a back
 * image, check and uncheck images, a header, a CustomScrollView and the term text. inflate builds
 * the layout and passes the root to bind, which finds each view by ID and constructs the object
 * only when all are present, throwing otherwise with the name of the first missing ID. The fields
 * are final and set once, so an instance always refers to the tree it was bound from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.CustomScrollView;

@SuppressWarnings("requiresPermission")
public final class ActivityTermTelemedBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout, also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgUnCheck;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The app's own CustomScrollView type; the lookup returns whatever view carries the scrollView
   * ID.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvTerm;

  /**
   * Reached only through bind, after every view was found.
   */
  private ActivityTermTelemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView imgBack, @NonNull ImageView imgCheck,
      @NonNull ImageView imgUnCheck, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull CustomScrollView scrollView,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgUnCheck = imgUnCheck;
    this.main = main;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityTermTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below rather than through the inflater.
    View root = inflater.inflate(R.layout.activity_term_telemed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermTelemedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being sought so that the error path can name it.
    int id;
    // Breaking out of this block on any null lookup jumps straight to the error path.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityTermTelemedBinding((ConstraintLayout) rootView, btnAccept, imgBack,
          imgCheck, imgUnCheck, main, rlHeader, scrollView, tvTerm);
    }
    // For example, an absent imgCheck yields "Missing required view with ID:
    // com.alrino.sirirajconnect:id/imgCheck".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
