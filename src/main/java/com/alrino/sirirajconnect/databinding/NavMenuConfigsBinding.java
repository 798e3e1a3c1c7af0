/*
 * Gives view-binding access to the nav_menu_configs layout: a ConstraintLayout root with one
 * RecyclerView found by id. Both inflate overloads end in bind. bind looks up the RecyclerView and
 * wraps root and child in a new instance, or throws if the id is missing.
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
 * Bottom navigation bar of NavMenu: one horizontal RecyclerView.
 */
public final class NavMenuConfigsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.verticalNavRecyclerView; bind never builds an instance without
   * it.
   */
  @NonNull
  public final RecyclerView verticalNavRecyclerView;

  private NavMenuConfigsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView verticalNavRecyclerView) {
    this.rootView = rootView;
    this.verticalNavRecyclerView = verticalNavRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.nav_menu_configs, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuConfigsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw below,
    // with id still set so the message can name the view.
    missingId: {
      id = R.id.verticalNavRecyclerView;
      RecyclerView verticalNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalNavRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new NavMenuConfigsBinding((ConstraintLayout) rootView, verticalNavRecyclerView);
    }
    // getResourceName returns the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
