/*
 * Binds the activity_queue_list layout, giving direct references to its request button, back
 * image, container layouts, RecyclerView and header text. Both inflate overloads end in bind. bind
 * looks up the six required children in field order, uses the root itself as main, and either
 * builds the instance or throws naming the first ID it could not find. No other state is kept.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class ActivityQueueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRequestQList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linAccept;

  /**
   * Same object as rootView; bind assigns the root cast to ConstraintLayout rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final TextView tvHeader;

  private ActivityQueueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRequestQList, @NonNull ImageView imgBack,
      @NonNull LinearLayout linAccept, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvQueue, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnRequestQList = btnRequestQList;
    this.imgBack = imgBack;
    this.linAccept = linAccept;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rvQueue = rvQueue;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. A given
    // parent only shapes the root's layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_queue_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id set to that
    // view's ID. For example, id is R.id.linAccept when only that child is absent.
    missingId: {
      id = R.id.btnRequestQList;
      MaterialButton btnRequestQList = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestQList == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the first
      // three children were already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvQueue;
      RecyclerView rvQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvQueue == null) {
        break missingId;
      }

      // The resource ID keeps its underscore form; only the field name tvHeader is camel-cased.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityQueueListBinding((ConstraintLayout) rootView, btnRequestQList, imgBack,
          linAccept, main, rlHeader, rvQueue, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
