/*
 * Binds fragment_pay_history, exposing a RecyclerView and a no-data TextView under a
 * ConstraintLayout root. inflate creates the layout, and bind looks up rvPayHistory and then
 * tvNoData, failing with a NullPointerException that names the first one missing. Callers get both
 * views together, so choosing between the list and the no-data text is left to them.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Holds the views of R.layout.fragment_pay_history: the paid-date sections, or the no-data text.
 */
public final class FragmentPayHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayHistory;

  /**
   * Both views are non-null in any returned binding; which one shows is decided outside this
   * class.
   */
  @NonNull
  public final TextView tvNoData;

  private FragmentPayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayHistory, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvPayHistory = rvPayHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached from parent, and it is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.rvPayHistory;
      RecyclerView rvPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPayHistory == null) {
        break missingId;
      }

      // Checked only after rvPayHistory was found, so if both were missing, the error names
      // rvPayHistory.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentPayHistoryBinding((ConstraintLayout) rootView, rvPayHistory, tvNoData);
    }
    // Resolves the stored int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
