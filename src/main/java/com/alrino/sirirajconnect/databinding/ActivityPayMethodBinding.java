/*
 * Binds the activity_pay_method layout to typed fields: a back image, a RelativeLayout header, a
 * RecyclerView and a TextView, with the ConstraintLayout root also exposed as main. inflate
 * creates the tree and passes its root to bind, which looks up four children by id. bind builds
 * the binding only if all four are found; otherwise it throws with the resource name of the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids: R.id.img_back fills imgBack, R.id.rl_header
   * fills rlHeader and R.id.rv_pay_method fills rvPayMethod. Searching the layout for the field
   * name will not find these ids.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvNoMethod;

  private ActivityPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvPayMethod,
      @NonNull TextView tvNoMethod) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rvPayMethod = rvPayMethod;
    this.tvNoMethod = tvNoMethod;
  }

  /**
   * Returns the same object as main, typed as ConstraintLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvNoMethod;
      TextView tvNoMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMethod == null) {
        break missingId;
      }

      return new ActivityPayMethodBinding((ConstraintLayout) rootView, imgBack, main, rlHeader,
          rvPayMethod, tvNoMethod);
    }
    // For example, if img_back and rl_header are found but rv_pay_method is not, id is
    // R.id.rv_pay_method. The message then names package:id/rv_pay_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
