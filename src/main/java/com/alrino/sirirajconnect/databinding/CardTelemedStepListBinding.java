/*
 * Binds the card_telemed_step_list layout, a LinearLayout root holding two TextViews, name and
 * number. The inflate overloads create the view and hand it to bind; bind can also be given an
 * existing view. bind returns an instance only when both children are found, so every field is
 * always a live view of the same inflated tree.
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

public final class CardTelemedStepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this constructor, so rootView and cvMain always arrive as the same
   * LinearLayout.
   */
  private CardTelemedStepListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMain,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTelemedStepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTelemedStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned root is the new view, not the
    // parent. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_telemed_step_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTelemedStepListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Any root that is not a LinearLayout fails here with ClassCastException, before either
      // child lookup runs.
      LinearLayout cvMain = (LinearLayout) rootView;

      // tvName is checked before tvNumber, so a layout missing both reports tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so no constructor argument is ever null.
      return new CardTelemedStepListBinding((LinearLayout) rootView, cvMain, tvName, tvNumber);
    }
    // The resource name is looked up only on failure, so a successful bind costs just the two
    // child searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
