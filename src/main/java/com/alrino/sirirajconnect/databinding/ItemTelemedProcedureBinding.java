/*
 * Gives typed access to the two text views of the item_telemed_procedure layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, attach it by hand only when asked, and
 * pass the root to bind. bind requires both views to be present and otherwise throws naming the
 * first missing id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemTelemedProcedureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTelemedProcedure;

  @NonNull
  public final TextView textTelemedProcedureBadge;

  private ItemTelemedProcedureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTelemedProcedure, @NonNull TextView textTelemedProcedureBadge) {
    this.rootView = rootView;
    this.textTelemedProcedure = textTelemedProcedure;
    this.textTelemedProcedureBadge = textTelemedProcedureBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelemedProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_telemed_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedProcedureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_telemed_procedure;
      TextView textTelemedProcedure = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedProcedure == null) {
        break missingId;
      }

      // Reached only when text_telemed_procedure was found; a missing first view is always the one
      // reported.
      id = R.id.text_telemed_procedure_badge;
      TextView textTelemedProcedureBadge = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedProcedureBadge == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemTelemedProcedureBinding((RelativeLayout) rootView, textTelemedProcedure,
          textTelemedProcedureBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
