/*
 * Binds fragment_pay_bill to a holder whose one child is the RecyclerView rvPayBill. inflate
 * builds the layout and passes the root to bind, which finds rvPayBill by id under it and throws a
 * NullPointerException naming the id when it is absent; otherwise getRoot() returns the root cast
 * to ConstraintLayout.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Holds the views of R.layout.fragment_pay_bill: the list of bill sections.
 */
public final class FragmentPayBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is set here; whoever uses the binding supplies one.
   */
  @NonNull
  public final RecyclerView rvPayBill;

  private FragmentPayBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayBill) {
    this.rootView = rootView;
    this.rvPayBill = rvPayBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout params be built for
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.rvPayBill;
      RecyclerView rvPayBill = ViewBindings.findChildViewById(rootView, id);
      if (rvPayBill == null) {
        break missingId;
      }

      // Reached only when rvPayBill was found under the root.
      return new FragmentPayBillBinding((ConstraintLayout) rootView, rvPayBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
