/*
 * Binds a layout whose root is a LinearLayout and which has one required child LinearLayout,
 * idLinearSheet. inflate builds the view tree and bind fetches the child by id, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class FragmentBottomsheet3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLinearSheet;

  private FragmentBottomsheet3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLinearSheet) {
    this.rootView = rootView;
    this.idLinearSheet = idLinearSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not the parent;
    // attaching happens on the next line if requested.
    View root = inflater.inflate(R.layout.fragment_bottomsheet3, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheet3Binding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a failed lookup throws at once.
    int id = R.id.id_linear_sheet;
    LinearLayout idLinearSheet = ViewBindings.findChildViewById(rootView, id);
    if (idLinearSheet == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new FragmentBottomsheet3Binding((LinearLayout) rootView, idLinearSheet);
  }
}
