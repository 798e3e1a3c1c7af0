/*
 * Binds item_queue, a card whose text views and two linear containers are exposed as final fields.
 * inflate creates the view tree without attaching it, optionally adds it to the parent, and passes
 * it to bind. bind treats the root card itself as cvMain, then resolves eleven children in
 * declaration order. The first child that is absent ends binding with a NullPointerException that
 * carries its resource name. The resulting holder stays tied to the one tree it was built from.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemQueueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the root card for both, so cvMain and
   * getRoot() return one view.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView lblCurrentQueueNo;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final TextView lblWaiting;

  @NonNull
  public final LinearLayout llBottomQueue;

  @NonNull
  public final LinearLayout rlTopQueue;

  @NonNull
  public final TextView tvCurrentQueueNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQLastUpdate;

  @NonNull
  public final TextView tvQueueNo;

  @NonNull
  public final TextView tvTitleQueue;

  @NonNull
  public final TextView tvWaiting;

  private ItemQueueBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull TextView lblCurrentQueueNo, @NonNull TextView lblQueueNo,
      @NonNull TextView lblWaiting, @NonNull LinearLayout llBottomQueue,
      @NonNull LinearLayout rlTopQueue, @NonNull TextView tvCurrentQueueNo,
      @NonNull TextView tvDesc, @NonNull TextView tvQLastUpdate, @NonNull TextView tvQueueNo,
      @NonNull TextView tvTitleQueue, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.lblCurrentQueueNo = lblCurrentQueueNo;
    this.lblQueueNo = lblQueueNo;
    this.lblWaiting = lblWaiting;
    this.llBottomQueue = llBottomQueue;
    this.rlTopQueue = rlTopQueue;
    this.tvCurrentQueueNo = tvCurrentQueueNo;
    this.tvDesc = tvDesc;
    this.tvQLastUpdate = tvQLastUpdate;
    this.tvQueueNo = tvQueueNo;
    this.tvTitleQueue = tvTitleQueue;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets default layout params instead of params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so inflate returns the card itself; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-view check runs.
      CardView cvMain = (CardView) rootView;

      // Each step stores its id first, so a break leaves id pointing at the missing view. For
      // example, if the first six views are found and tvDesc is absent, id holds R.id.tvDesc and
      // the seventh lookup is the one reported.
      id = R.id.lblCurrentQueueNo;
      TextView lblCurrentQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentQueueNo == null) {
        break missingId;
      }

      id = R.id.lblQueueNo;
      TextView lblQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (lblQueueNo == null) {
        break missingId;
      }

      id = R.id.lblWaiting;
      TextView lblWaiting = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiting == null) {
        break missingId;
      }

      id = R.id.llBottomQueue;
      LinearLayout llBottomQueue = ViewBindings.findChildViewById(rootView, id);
      if (llBottomQueue == null) {
        break missingId;
      }

      id = R.id.rlTopQueue;
      LinearLayout rlTopQueue = ViewBindings.findChildViewById(rootView, id);
      if (rlTopQueue == null) {
        break missingId;
      }

      id = R.id.tvCurrentQueueNo;
      TextView tvCurrentQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentQueueNo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvQLastUpdate;
      TextView tvQLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvQLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvQueueNo;
      TextView tvQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNo == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextView tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed twice, once as the root
      // and once as cvMain.
      return new ItemQueueBinding((CardView) rootView, cvMain, lblCurrentQueueNo, lblQueueNo,
          lblWaiting, llBottomQueue, rlTopQueue, tvCurrentQueueNo, tvDesc, tvQLastUpdate, tvQueueNo,
          tvTitleQueue, tvWaiting);
    }
    // getResourceName converts the stored id into a name such as package:id/tvWaiting, so the
    // message points to the layout element that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
