/*
 * Holds typed references to the views of the activity_journey_slip_detail layout so callers can
 * use them without searching by id each time. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The constructor is private,
 * so bind is the only way to get an instance, and every public field is final and non-null once it
 * returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class ActivityJourneySlipDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRequestQDetail;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQueueInfo;

  @NonNull
  public final TextView lblCurrentQueueNo;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final TextView lblWaiting;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final LinearLayout linDocter;

  /**
   * This view is not looked up by id: bind fills it with the root itself, so this field and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound to the layout id rl_header, so searching the layout for the name rlHeader finds nothing.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCurrentQueueNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvQueueNo;

  @NonNull
  public final TextView tvRemarkDetail;

  @NonNull
  public final TextView tvSlipMessage;

  @NonNull
  public final TextView tvTitleQueue;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityJourneySlipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRequestQDetail, @NonNull CardView cvMain,
      @NonNull ImageView imgBack, @NonNull ImageView imgQueueInfo,
      @NonNull TextView lblCurrentQueueNo, @NonNull TextView lblQueueNo,
      @NonNull TextView lblWaiting, @NonNull LinearLayout linAccept,
      @NonNull LinearLayout linDocter, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvCurrentQueueNo,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvQueueNo,
      @NonNull TextView tvRemarkDetail, @NonNull TextView tvSlipMessage,
      @NonNull TextView tvTitleQueue, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.btnRequestQDetail = btnRequestQDetail;
    this.cvMain = cvMain;
    this.imgBack = imgBack;
    this.imgQueueInfo = imgQueueInfo;
    this.lblCurrentQueueNo = lblCurrentQueueNo;
    this.lblQueueNo = lblQueueNo;
    this.lblWaiting = lblWaiting;
    this.linAccept = linAccept;
    this.linDocter = linDocter;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvCurrentQueueNo = tvCurrentQueueNo;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvDoctorName = tvDoctorName;
    this.tvLastUpdate = tvLastUpdate;
    this.tvQueueNo = tvQueueNo;
    this.tvRemarkDetail = tvRemarkDetail;
    this.tvSlipMessage = tvSlipMessage;
    this.tvTitleQueue = tvTitleQueue;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneySlipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container, and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneySlipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. The parent is still passed so that the root gets
    // LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_journey_slip_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityJourneySlipDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, and each one sets id before it searches. If several views
    // are absent, only the first is reported; for example, a layout lacking both cvMain and
    // tvWaiting fails naming cvMain.
    missingId: {
      id = R.id.btnRequestQDetail;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view that has this id but a different class throws ClassCastException rather
      // than returning null.
      MaterialButton btnRequestQDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestQDetail == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgQueueInfo;
      ImageView imgQueueInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgQueueInfo == null) {
        break missingId;
      }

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

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linDocter;
      LinearLayout linDocter = ViewBindings.findChildViewById(rootView, id);
      if (linDocter == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, before the ids after this point are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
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

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvQueueNo;
      TextView tvQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNo == null) {
        break missingId;
      }

      id = R.id.tvRemarkDetail;
      TextView tvRemarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDetail == null) {
        break missingId;
      }

      id = R.id.tvSlipMessage;
      TextView tvSlipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlipMessage == null) {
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

      // Reached only when all twenty lookups found a view. rootView is passed twice, as the
      // private root and as main.
      return new ActivityJourneySlipDetailBinding((ConstraintLayout) rootView, btnRequestQDetail,
          cvMain, imgBack, imgQueueInfo, lblCurrentQueueNo, lblQueueNo, lblWaiting, linAccept,
          linDocter, main, rlHeader, tvCurrentQueueNo, tvDesc, tvDetail, tvDoctorName, tvLastUpdate,
          tvQueueNo, tvRemarkDetail, tvSlipMessage, tvTitleQueue, tvWaiting);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tvDesc was
    // the missing view, id holds R.id.tvDesc and the message ends with the package name followed
    // by :id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
