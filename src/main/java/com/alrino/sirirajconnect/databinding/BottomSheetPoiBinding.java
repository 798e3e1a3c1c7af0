/*
 * Wraps the bottom_sheet_poi layout so callers reach its root LinearLayout, its direction button
 * and its three text views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which is the one place that finds and checks the child views. bind can
 * also be called on a view that was inflated elsewhere. The private constructor fills each field
 * once and is only reached after every lookup succeeds, so a binding never holds a null view.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class BottomSheetPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it in twice, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetPoi;

  @NonNull
  public final Button idButtonDir;

  @NonNull
  public final TextView idPoiAddr1;

  @NonNull
  public final TextView idPoiAddr2;

  @NonNull
  public final TextView idPoiName;

  private BottomSheetPoiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPoi, @NonNull Button idButtonDir,
      @NonNull TextView idPoiAddr1, @NonNull TextView idPoiAddr2, @NonNull TextView idPoiName) {
    this.rootView = rootView;
    this.bottomSheetPoi = bottomSheetPoi;
    this.idButtonDir = idButtonDir;
    this.idPoiAddr1 = idPoiAddr1;
    this.idPoiAddr2 = idPoiAddr2;
    this.idPoiName = idPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent still supplies layout params, then adds the view by hand when
    // asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPoiBinding bind(@NonNull View rootView) {
    LinearLayout bottomSheetPoi = (LinearLayout) rootView;

    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first missing view in
    // this order; e.g. with both id_poi_addr1 and id_poi_name absent, only id_poi_addr1 is
    // reported.
    missingId: {
      id = R.id.id_button_dir;
      Button idButtonDir = ViewBindings.findChildViewById(rootView, id);
      if (idButtonDir == null) {
        break missingId;
      }

      id = R.id.id_poi_addr1;
      TextView idPoiAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (idPoiAddr1 == null) {
        break missingId;
      }

      id = R.id.id_poi_addr2;
      TextView idPoiAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (idPoiAddr2 == null) {
        break missingId;
      }

      id = R.id.id_poi_name;
      TextView idPoiName = ViewBindings.findChildViewById(rootView, id);
      if (idPoiName == null) {
        break missingId;
      }

      return new BottomSheetPoiBinding((LinearLayout) rootView, bottomSheetPoi, idButtonDir,
          idPoiAddr1, idPoiAddr2, idPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
