/*
 * Gives typed, non-null access to the four child views of the fragment_telemed layout. Both
 * inflate overloads create the view tree and pass its top view to bind. bind looks up each
 * required child by ID in a fixed order, then either throws on the first one missing or returns a
 * binding whose fields never change. bind can also take a tree inflated elsewhere, as long as its
 * top view is a ConstraintLayout, which getRoot then returns.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class FragmentTelemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvForgotPassword;

  private FragmentTelemedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageEdit,
      @NonNull TextView tvAddress, @NonNull TextView tvEditAddress,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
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
  public static FragmentTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout parameters, and
    // attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: with imageEdit
    // found and tvAddress absent, the exception names tvAddress and the last two lookups never
    // run.
    missingId: {
      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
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

      return new FragmentTelemedBinding((ConstraintLayout) rootView, imageEdit, tvAddress,
          tvEditAddress, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
