/*
 * Binds the card_tracking_drug_list layout, whose LinearLayout root holds one required TextView,
 * tvDrugName. Inflation and binding follow the same path as the other cards: inflate, then bind,
 * which returns an instance only if that single child exists.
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

public final class CardTrackingDrugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final TextView tvDrugName;

  private CardTrackingDrugListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMain,
      @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrackingDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrackingDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_tracking_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrackingDrugListBinding bind(@NonNull View rootView) {
    // The root serves directly as cvMain; a root of another class fails at this cast with
    // ClassCastException.
    LinearLayout cvMain = (LinearLayout) rootView;

    // With only one required child, the check throws inline instead of using a labelled block with
    // a shared error path.
    int id = R.id.tvDrugName;
    TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
    if (tvDrugName == null) {
      // getResourceName turns the id into a readable name for the message. The
      // NullPointerException is unchecked and is thrown only when no view below the root has this
      // id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // At this point tvDrugName is non-null. rootView and cvMain are the same object, cast twice.
    return new CardTrackingDrugListBinding((LinearLayout) rootView, cvMain, tvDrugName);
  }
}
