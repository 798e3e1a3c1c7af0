/*
 * Gives typed, non-null handles to the views of the fragment_tracking_detail layout under a
 * ConstraintLayout root: two buttons, a linear container, two recycler views and nine text views.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind on a
 * view tree they already hold. bind looks up every required child by resource id once, so code
 * using the fields never repeats findViewById or checks for null. A layout that lacks any of the
 * ids fails when bind runs.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

/**
 * Instances come only from bind, since the constructor is private; each one pins the views of one
 * inflated tree and holds no other state.
 */
public final class FragmentTrackingDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnVideoRequest;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final RecyclerView recViewDrugRefill;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCostMedicine;

  @NonNull
  public final TextView tvCostShipping;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView userName;

  private FragmentTrackingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnVideoRequest,
      @NonNull LinearLayout linAccept, @NonNull RecyclerView recViewDrugRefill,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvCostMedicine, @NonNull TextView tvCostShipping,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvDate, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPhoneNumber, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVideoRequest = btnVideoRequest;
    this.linAccept = linAccept;
    this.recViewDrugRefill = recViewDrugRefill;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvCostMedicine = tvCostMedicine;
    this.tvCostShipping = tvCostShipping;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDate = tvDate;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root while
    // returning the root itself rather than the parent; bind needs the root because it casts its
    // argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_tracking_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; rootView must be the layout's
   * ConstraintLayout root, or the cast in the return throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentTrackingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was missing. For example, if tvDate is absent, id
    // stays R.id.tvDate, the later lookups are skipped and the message names that resource.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVideoRequest;
      MaterialButton btnVideoRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRequest == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.recViewDrugRefill;
      RecyclerView recViewDrugRefill = ViewBindings.findChildViewById(rootView, id);
      if (recViewDrugRefill == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCostMedicine;
      TextView tvCostMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvCostMedicine == null) {
        break missingId;
      }

      id = R.id.tvCostShipping;
      TextView tvCostShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvCostShipping == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentTrackingDetailBinding((ConstraintLayout) rootView, btnCancel,
          btnVideoRequest, linAccept, recViewDrugRefill, recyclerView, tvAddress, tvAmount,
          tvCostMedicine, tvCostShipping, tvCreatedDate, tvDate, tvPaymentDate, tvPhoneNumber,
          userName);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the failure
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
