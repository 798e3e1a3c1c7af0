/*
 * Inflates R.layout.activity_drug_refill and binds its views to final typed fields for callers to
 * use directly. Both inflate overloads end in bind, which finds each required view by id under the
 * root and hands them all to the private constructor. The root doubles as the main field. If the
 * root is not a ConstraintLayout, or any id lookup returns null, bind throws instead of returning
 * a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;

public final class ActivityDrugRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnVideoRequest;

  @NonNull
  public final ConstraintLayout conNoneData;

  /**
   * Uses the fully qualified carbon.widget.ConstraintLayout because the simple name
   * ConstraintLayout already refers to the androidx class imported above. Changing the view type
   * in the layout requires changing this field type as well.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout cvAddress;

  @NonNull
  public final CardView cvGuide;

  /**
   * Typed as the app's own TextInputView, so the layout must declare that class under
   * edtDatePayment.
   */
  @NonNull
  public final TextInputView edtDatePayment;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoneData;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final LinearLayout linDatePayment;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under R.id.rl_header, so searching the layout for the field name finds nothing,
   * because the id is written with an underscore.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailGuide;

  @NonNull
  public final TextView tvEditAddress;

  /**
   * Looked up under R.id.tv_header, which follows the same underscore naming as rl_header.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoneData;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView userName;

  private ActivityDrugRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnVideoRequest,
      @NonNull ConstraintLayout conNoneData, @NonNull carbon.widget.ConstraintLayout cvAddress,
      @NonNull CardView cvGuide, @NonNull TextInputView edtDatePayment,
      @NonNull ImageView imageEdit, @NonNull ImageView imgBack, @NonNull ImageView imgNoneData,
      @NonNull LinearLayout linAccept, @NonNull LinearLayout linDatePayment,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvDetailGuide, @NonNull TextView tvEditAddress, @NonNull TextView tvHeader,
      @NonNull TextView tvNoneData, @NonNull TextView tvPhoneNumber, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnVideoRequest = btnVideoRequest;
    this.conNoneData = conNoneData;
    this.cvAddress = cvAddress;
    this.cvGuide = cvGuide;
    this.edtDatePayment = edtDatePayment;
    this.imageEdit = imageEdit;
    this.imgBack = imgBack;
    this.imgNoneData = imgNoneData;
    this.linAccept = linAccept;
    this.linDatePayment = linDatePayment;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvDetailGuide = tvDetailGuide;
    this.tvEditAddress = tvEditAddress;
    this.tvHeader = tvHeader;
    this.tvNoneData = tvNoneData;
    this.tvPhoneNumber = tvPhoneNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. That is what
    // bind expects, and the attach step follows.
    View root = inflater.inflate(R.layout.activity_drug_refill, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugRefillBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block early and skips the constructor, while id keeps the id
    // that failed.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVideoRequest;
      MaterialButton btnVideoRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRequest == null) {
        break missingId;
      }

      id = R.id.conNoneData;
      ConstraintLayout conNoneData = ViewBindings.findChildViewById(rootView, id);
      if (conNoneData == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      // The lookup is generic, so the type comes from this variable. A view of another class under
      // this id would throw a ClassCastException here.
      carbon.widget.ConstraintLayout cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvGuide;
      CardView cvGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvGuide == null) {
        break missingId;
      }

      id = R.id.edtDatePayment;
      TextInputView edtDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (edtDatePayment == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNoneData;
      ImageView imgNoneData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoneData == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linDatePayment;
      LinearLayout linDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (linDatePayment == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, and throws a ClassCastException if the layout
      // root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses the underscored id rl_header even though the field is named rlHeader.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailGuide;
      TextView tvDetailGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGuide == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      // Uses the underscored id tv_header while the field is tvHeader.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoneData;
      TextView tvNoneData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneData == null) {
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

      // Runs only when no lookup broke out, so every field of the new binding is non-null.
      return new ActivityDrugRefillBinding((ConstraintLayout) rootView, btnSave, btnVideoRequest,
          conNoneData, cvAddress, cvGuide, edtDatePayment, imageEdit, imgBack, imgNoneData,
          linAccept, linDatePayment, main, recyclerView, rlHeader, tvAddress, tvDetailGuide,
          tvEditAddress, tvHeader, tvNoneData, tvPhoneNumber, userName);
    }
    // Turns the id into its resource name, for example "com.alrino.sirirajconnect:id/tvAddress",
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time and names the first missing id, instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
