/*
 * Binds list_item_search, exposing an ImageView, a LinearLayout named thumbnail and two TextViews,
 * txtPoiName and txtPoiDesc. bind looks each view up under the root in a fixed order and stops at
 * the first absent ID. The code after the labeled block turns that ID into the message of a
 * NullPointerException.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ListItemSearchBinding implements ViewBinding {
  /**
   * The root is typed as a plain View, so it can be any view class and bind does not need to cast
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView idImgLoc;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView txtPoiDesc;

  @NonNull
  public final TextView txtPoiName;

  private ListItemSearchBinding(@NonNull View rootView, @NonNull ImageView idImgLoc,
      @NonNull LinearLayout thumbnail, @NonNull TextView txtPoiDesc, @NonNull TextView txtPoiName) {
    this.rootView = rootView;
    this.idImgLoc = idImgLoc;
    this.thumbnail = thumbnail;
    this.txtPoiDesc = txtPoiDesc;
    this.txtPoiName = txtPoiName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView call below attaches the root when asked, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores while the fields use camel case, so search the layout for
      // id_img_loc, not idImgLoc.
      id = R.id.id_img_loc;
      ImageView idImgLoc = ViewBindings.findChildViewById(rootView, id);
      if (idImgLoc == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txt_poi_desc;
      TextView txtPoiDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiDesc == null) {
        break missingId;
      }

      id = R.id.txt_poi_name;
      TextView txtPoiName = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiName == null) {
        break missingId;
      }

      // Unlike the other bindings here, rootView is stored without a cast.
      return new ListItemSearchBinding(rootView, idImgLoc, thumbnail, txtPoiDesc, txtPoiName);
    }
    // Example: with txt_poi_desc missing, the image and thumbnail lookups pass, id is
    // R.id.txt_poi_desc at the break, and txt_poi_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
