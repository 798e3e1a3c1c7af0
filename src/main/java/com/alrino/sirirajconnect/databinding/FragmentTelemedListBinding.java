/*
 * Binds the ten required child views of the fragment_telemed_list layout to public final fields,
 * including recyclerView and showNotFound. Creation goes through inflate, then bind. bind queries
 * each ID under the root in a fixed sequence and returns a binding only if every view exists;
 * otherwise it throws naming the first missing ID. Once built, the binding only hands out the same
 * view references and its ConstraintLayout root.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentTelemedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterTelemed;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final LinearLayout linAccept;

  /**
   * Looked up by bind under R.id.linShowLIst, with the same spelling as this field.
   */
  @NonNull
  public final LinearLayout linShowLIst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showNotFound;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private; bind is its only caller and passes ten views it has already checked for null.
   */
  private FragmentTelemedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegisterTelemed, @NonNull CardView cvAddress,
      @NonNull ImageView imageEdit, @NonNull LinearLayout linAccept,
      @NonNull LinearLayout linShowLIst, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout showNotFound, @NonNull TextView tvAddress,
      @NonNull TextView tvEditAddress, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnRegisterTelemed = btnRegisterTelemed;
    this.cvAddress = cvAddress;
    this.imageEdit = imageEdit;
    this.linAccept = linAccept;
    this.linShowLIst = linShowLIst;
    this.recyclerView = recyclerView;
    this.showNotFound = showNotFound;
    this.tvAddress = tvAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only shapes the root's layout
    // parameters, and addView below attaches the root only on request, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_telemed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id, so after a break id identifies the failing view:
    // with btnRegisterTelemed, cvAddress and imageEdit present but linAccept absent, the error
    // names linAccept and the remaining six lookups are skipped.
    missingId: {
      id = R.id.btnRegisterTelemed;
      MaterialButton btnRegisterTelemed = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterTelemed == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linShowLIst;
      LinearLayout linShowLIst = ViewBindings.findChildViewById(rootView, id);
      if (linShowLIst == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showNotFound;
      LinearLayout showNotFound = ViewBindings.findChildViewById(rootView, id);
      if (showNotFound == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; the ConstraintLayout cast fails with
      // ClassCastException if bind was given a root of another type.
      return new FragmentTelemedListBinding((ConstraintLayout) rootView, btnRegisterTelemed,
          cvAddress, imageEdit, linAccept, linShowLIst, recyclerView, showNotFound, tvAddress,
          tvEditAddress, tvForgotPassword);
    }
    // Converts the failing ID into its full resource name so the exception message identifies the
    // view in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
