/*
 * Binds nineteen views of the activity_indoor_map3 layout, rooted at a CoordinatorLayout, to typed
 * public fields. inflate builds the hierarchy unattached, optionally adds it to a parent, and
 * passes the root to bind. bind looks up all nineteen ids in a fixed order before calling the
 * private constructor. If any lookup returns null, the search stops at that id and a
 * NullPointerException names it, so no partly filled binding is ever returned. Unlike
 * ActivityIndoorMap2Binding, the start and destination fields are plain EditText, and there is no
 * RecyclerView or SearchView.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public final class ActivityIndoorMap3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocType;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView idImgHide;

  @NonNull
  public final ImageView idImgHide2;

  @NonNull
  public final LinearLayout idLvFloor;

  /**
   * Declared as EditText, so AutoCompleteTextView methods used through ActivityIndoorMap2Binding
   * are not available on this field or on idPoiStart.
   */
  @NonNull
  public final EditText idPoiDestination;

  @NonNull
  public final EditText idPoiStart;

  @NonNull
  public final ScrollView idSvFloor;

  @NonNull
  public final ImageView imgHeaderBack;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final RelativeLayout linEdtSearch;

  @NonNull
  public final ListView listSearch;

  @NonNull
  public final RelativeLayout rlIndoorHeader;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextInputEditText textsearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private, and its nineteen arguments are positional, so they must match the order bind passes
   * them in. Several share a type: idImgHide and idImgHide2 are both ImageView, and
   * rlIndoorHeader, linEdtSearch and searchLayout are all RelativeLayout. Reordering either list
   * would therefore compile yet silently swap the fields.
   */
  private ActivityIndoorMap3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnLocType, @NonNull FloatingActionButton btnMyLocation,
      @NonNull Button buttonMapView, @NonNull CardView cardview, @NonNull ImageView idImgHide,
      @NonNull ImageView idImgHide2, @NonNull LinearLayout idLvFloor,
      @NonNull EditText idPoiDestination, @NonNull EditText idPoiStart,
      @NonNull ScrollView idSvFloor, @NonNull ImageView imgHeaderBack,
      @NonNull TextInputLayout layoutSearch, @NonNull RelativeLayout linEdtSearch,
      @NonNull ListView listSearch, @NonNull RelativeLayout rlIndoorHeader,
      @NonNull RelativeLayout searchLayout, @NonNull TextInputEditText textsearch,
      @NonNull TextView tvCancel, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.btnLocType = btnLocType;
    this.btnMyLocation = btnMyLocation;
    this.buttonMapView = buttonMapView;
    this.cardview = cardview;
    this.idImgHide = idImgHide;
    this.idImgHide2 = idImgHide2;
    this.idLvFloor = idLvFloor;
    this.idPoiDestination = idPoiDestination;
    this.idPoiStart = idPoiStart;
    this.idSvFloor = idSvFloor;
    this.imgHeaderBack = imgHeaderBack;
    this.layoutSearch = layoutSearch;
    this.linEdtSearch = linEdtSearch;
    this.listSearch = listSearch;
    this.rlIndoorHeader = rlIndoorHeader;
    this.searchLayout = searchLayout;
    this.textsearch = textsearch;
    this.tvCancel = tvCancel;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoorMap3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; the caller is responsible for adding the returned
    // root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects, not
    // the parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_indoor_map3, parent, false);
    // A parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMap3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view in this order is reported: if both tvCancel and tvTitleHeader
    // were absent, the break at tvCancel leaves id equal to R.id.tvCancel, and tvTitleHeader is
    // never looked up.
    missingId: {
      id = R.id.btnLocType;
      FloatingActionButton btnLocType = ViewBindings.findChildViewById(rootView, id);
      if (btnLocType == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.button_mapView;
      Button buttonMapView = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.id_img_hide;
      ImageView idImgHide = ViewBindings.findChildViewById(rootView, id);
      if (idImgHide == null) {
        break missingId;
      }

      id = R.id.id_img_hide2;
      ImageView idImgHide2 = ViewBindings.findChildViewById(rootView, id);
      if (idImgHide2 == null) {
        break missingId;
      }

      id = R.id.id_lv_floor;
      LinearLayout idLvFloor = ViewBindings.findChildViewById(rootView, id);
      if (idLvFloor == null) {
        break missingId;
      }

      id = R.id.id_poi_destination;
      EditText idPoiDestination = ViewBindings.findChildViewById(rootView, id);
      if (idPoiDestination == null) {
        break missingId;
      }

      id = R.id.id_poi_start;
      EditText idPoiStart = ViewBindings.findChildViewById(rootView, id);
      if (idPoiStart == null) {
        break missingId;
      }

      id = R.id.id_sv_floor;
      ScrollView idSvFloor = ViewBindings.findChildViewById(rootView, id);
      if (idSvFloor == null) {
        break missingId;
      }

      id = R.id.imgHeaderBack;
      ImageView imgHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.linEdtSearch;
      RelativeLayout linEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (linEdtSearch == null) {
        break missingId;
      }

      id = R.id.listSearch;
      ListView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.rl_indoor_header;
      RelativeLayout rlIndoorHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlIndoorHeader == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textsearch;
      TextInputEditText textsearch = ViewBindings.findChildViewById(rootView, id);
      if (textsearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException for a hierarchy with any
      // other root type; the arguments follow the constructor's parameter order exactly.
      return new ActivityIndoorMap3Binding((CoordinatorLayout) rootView, btnLocType, btnMyLocation,
          buttonMapView, cardview, idImgHide, idImgHide2, idLvFloor, idPoiDestination, idPoiStart,
          idSvFloor, imgHeaderBack, layoutSearch, linEdtSearch, listSearch, rlIndoorHeader,
          searchLayout, textsearch, tvCancel, tvTitleHeader);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return means callers never need to check the binding itself
    // for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
