/*
 * Gives typed access to the views of the activity_pay_slip layout. The inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child by id and only then calls
 * the private constructor, so every field of a returned instance is non-null. Lookups run in a
 * fixed order, and the first id that cannot be found stops the process with a NullPointerException
 * naming that id. After construction the instance only holds the references; nothing here reads or
 * changes the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityPaySlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPayment;

  /**
   * Typed as the carbon library's ConstraintLayout. It is written out in full because the short
   * name ConstraintLayout already refers to the imported androidx class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout cvDetail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final LinearLayout linAccept;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for it, so both
   * names refer to the top of the layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvSlipDetail;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvExcept;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvUndraw;

  /**
   * Only stores the references; bind has already checked each of them for null before calling.
   */
  private ActivityPaySlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPayment, @NonNull carbon.widget.ConstraintLayout cvDetail,
      @NonNull ImageView imgBack, @NonNull ImageView imgLogo, @NonNull TextView lblQueueNo,
      @NonNull LinearLayout linAccept, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvSlipDetail,
      @NonNull NestedScrollView scroll, @NonNull TextView tvClaim, @NonNull TextView tvDraw,
      @NonNull TextView tvExcept, @NonNull TextView tvHnNo, @NonNull TextView tvName,
      @NonNull TextView tvRef, @NonNull TextView tvTotal, @NonNull TextView tvType0,
      @NonNull TextView tvUndraw) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.cvDetail = cvDetail;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.lblQueueNo = lblQueueNo;
    this.linAccept = linAccept;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rvSlipDetail = rvSlipDetail;
    this.scroll = scroll;
    this.tvClaim = tvClaim;
    this.tvDraw = tvDraw;
    this.tvExcept = tvExcept;
    this.tvHnNo = tvHnNo;
    this.tvName = tvName;
    this.tvRef = tvRef;
    this.tvTotal = tvTotal;
    this.tvType0 = tvType0;
    this.tvUndraw = tvUndraw;
  }

  /**
   * Returns the view given to bind, which on the inflate paths is the top view of
   * activity_pay_slip, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and the
   * caller must place it itself.
   */
  @NonNull
  public static ActivityPaySlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params and is always told not to
    // attach. With attaching on, inflate would return the parent, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_slip, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere. rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityPaySlipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id still holds the one that failed. For
      // example, if btn_payment is found but cvDetail is not, id is R.id.cvDetail when control
      // leaves the block.
      id = R.id.btn_payment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      carbon.widget.ConstraintLayout cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lblQueueNo;
      TextView lblQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (lblQueueNo == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      // No lookup is done for main, because it is the root itself. findChildViewById searches only
      // below the root, so it would not match the root's own id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_slip_detail;
      RecyclerView rvSlipDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSlipDetail == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_except;
      TextView tvExcept = ViewBindings.findChildViewById(rootView, id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tv_hn_no;
      TextView tvHnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tv_undraw;
      TextView tvUndraw = ViewBindings.findChildViewById(rootView, id);
      if (tvUndraw == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The root is passed twice, once as rootView
      // and once as main.
      return new ActivityPaySlipBinding((ConstraintLayout) rootView, btnPayment, cvDetail, imgBack,
          imgLogo, lblQueueNo, linAccept, main, rlHeader, rvSlipDetail, scroll, tvClaim, tvDraw,
          tvExcept, tvHnNo, tvName, tvRef, tvTotal, tvType0, tvUndraw);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the layout entry that is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
