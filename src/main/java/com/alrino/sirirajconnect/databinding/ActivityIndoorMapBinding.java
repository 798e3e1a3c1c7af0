/*
 * Binds seven views of the activity_indoor_map layout, rooted at a RelativeLayout, to typed
 * fields. inflate creates the hierarchy without attaching it, adds it to a parent only on request,
 * and delegates to bind. bind fetches each id in turn and builds the instance only when all seven
 * are found. A missing view ends the search at its id and raises a NullPointerException carrying
 * that id's resource name. Compared with ActivityIndoorMap2Binding, the root is a RelativeLayout
 * and buttonCat takes the place of btnLocType; there is no CardView, ImageView or start and
 * destination field.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrino.sirirajconnect.R;

public final class ActivityIndoorMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final FloatingActionButton buttonCat;

  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  /**
   * Private and reached only from bind; btnMyLocation and buttonCat are both FloatingActionButton,
   * so their argument order must match bind's call or the two fields swap without a compile error.
   */
  private ActivityIndoorMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnMyLocation, @NonNull FloatingActionButton buttonCat,
      @NonNull Button buttonMapView, @NonNull LinearLayout idLinear, @NonNull ListView listview,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.buttonCat = buttonCat;
    this.buttonMapView = buttonMapView;
    this.idLinear = idLinear;
    this.listview = listview;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself, which bind needs;
    // the parent, if any, only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_indoor_map, parent, false);
    // Attaching needs a non-null parent; passing null with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if only search is absent, the six earlier lookups succeed and the break leaves
    // id set to R.id.search, which is then named in the exception.
    missingId: {
      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.button_cat;
      FloatingActionButton buttonCat = ViewBindings.findChildViewById(rootView, id);
      if (buttonCat == null) {
        break missingId;
      }

      id = R.id.button_mapView;
      Button buttonMapView = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapView == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLinear == null) {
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after the lookups have already passed.
      return new ActivityIndoorMapBinding((RelativeLayout) rootView, btnMyLocation, buttonCat,
          buttonMapView, idLinear, listview, recyclerview, search);
    }
    // Resolves the remaining id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
