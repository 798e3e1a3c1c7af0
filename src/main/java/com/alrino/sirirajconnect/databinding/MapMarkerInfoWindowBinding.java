/*
 * Binds map_marker_info_window, a LinearLayout holding two TextViews, txtBuildingName and
 * txtPoiName. inflate creates the view tree and passes its root to bind. bind finds both views by
 * ID in order and throws a NullPointerException naming the first ID that is absent.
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

public final class MapMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtPoiName;

  private MapMarkerInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBuildingName, @NonNull TextView txtPoiName) {
    this.rootView = rootView;
    this.txtBuildingName = txtBuildingName;
    this.txtPoiName = txtPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params, and the manual addView keeps
    // the returned root the layout's own.
    View root = inflater.inflate(R.layout.map_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_building_name;
      TextView txtBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuildingName == null) {
        break missingId;
      }

      // txt_poi_name is also used as an ID in list_item_search. The lookup searches only under
      // this rootView, so the two layouts do not clash.
      id = R.id.txt_poi_name;
      TextView txtPoiName = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiName == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout, and other root types throw
      // ClassCastException.
      return new MapMarkerInfoWindowBinding((LinearLayout) rootView, txtBuildingName, txtPoiName);
    }
    // getResourceName returns a package:type/entry string, which ends in id/txt_building_name when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
