/*
 * Binds the views of the activity_indoor_map2 layout, whose root is a CoordinatorLayout, to eleven
 * typed fields. Both inflate overloads build the hierarchy and hand its root to bind, which looks
 * up each required view by id in a fixed order and passes them all to the private constructor. The
 * first lookup that returns null stops the search and raises a NullPointerException naming that
 * id, so a caller gets either a complete binding or none. The instance only holds references and
 * keeps no other state.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrino.sirirajconnect.R;

public final class ActivityIndoorMap2Binding implements ViewBinding {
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
  public final LinearLayout idLinear;

  @NonNull
  public final AutoCompleteTextView idPoiDestination;

  @NonNull
  public final AutoCompleteTextView idPoiStart;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after all
   * eleven lookups have succeeded.
   */
  private ActivityIndoorMap2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnLocType, @NonNull FloatingActionButton btnMyLocation,
      @NonNull Button buttonMapView, @NonNull CardView cardview, @NonNull ImageView idImgHide,
      @NonNull LinearLayout idLinear, @NonNull AutoCompleteTextView idPoiDestination,
      @NonNull AutoCompleteTextView idPoiStart, @NonNull ListView listview,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search) {
    this.rootView = rootView;
    this.btnLocType = btnLocType;
    this.btnMyLocation = btnMyLocation;
    this.buttonMapView = buttonMapView;
    this.cardview = cardview;
    this.idImgHide = idImgHide;
    this.idLinear = idLinear;
    this.idPoiDestination = idPoiDestination;
    this.idPoiStart = idPoiStart;
    this.listview = listview;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoorMap2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, leaving the caller to place the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout root rather than
    // the parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_indoor_map2, parent, false);
    // Attaching happens by hand after inflation; a null parent with attachToParent true fails here
    // with a NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMap2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the view that was not found; for
    // example, if btnLocType is found but btnMyLocation is not, execution skips the return with id
    // equal to R.id.btnMyLocation.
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

      id = R.id.id_linear;
      LinearLayout idLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLinear == null) {
        break missingId;
      }

      id = R.id.id_poi_destination;
      AutoCompleteTextView idPoiDestination = ViewBindings.findChildViewById(rootView, id);
      if (idPoiDestination == null) {
        break missingId;
      }

      id = R.id.id_poi_start;
      AutoCompleteTextView idPoiStart = ViewBindings.findChildViewById(rootView, id);
      if (idPoiStart == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a hierarchy whose root is another view
      // type throws ClassCastException even when every lookup succeeded.
      return new ActivityIndoorMap2Binding((CoordinatorLayout) rootView, btnLocType, btnMyLocation,
          buttonMapView, cardview, idImgHide, idLinear, idPoiDestination, idPoiStart, listview,
          recyclerview, search);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
