/*
 * Binds the buttom_sheet_more_options layout, giving typed access to its root LinearLayout, the
 * cvWebBrowser LinearLayout inside it and the tvClick text view. inflate builds the tree and calls
 * bind, which finds each child by id and throws with the missing id's resource name if one is
 * absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ButtomSheetMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root LinearLayout held in rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout cvWebBrowser;

  @NonNull
  public final TextView tvClick;

  private ButtomSheetMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvWebBrowser, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.cvWebBrowser = cvWebBrowser;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttom_sheet_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSheetMoreOptionsBinding bind(@NonNull View rootView) {
    // The root is cast only in the constructor call, so a root of the wrong type throws
    // ClassCastException only after both children have been found.
    int id;
    missingId: {
      id = R.id.cvWebBrowser;
      LinearLayout cvWebBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cvWebBrowser == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      return new ButtomSheetMoreOptionsBinding((LinearLayout) rootView, cvWebBrowser, tvClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
