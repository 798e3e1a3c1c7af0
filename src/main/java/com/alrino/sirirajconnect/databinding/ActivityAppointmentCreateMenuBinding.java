/*
 * Binds the activity_appointment_create_menu layout: a toolbar with a back image and title, an
 * address block of label, text and edit views, a menu title and a RecyclerView. inflate builds the
 * tree and defers to bind. bind finds nine children by ID in field-name order and treats the root
 * as main. It then returns the finished binding, or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityAppointmentCreateMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as carbon.widget.ConstraintLayout, a different class from the androidx ConstraintLayout
   * used for the root and toolbarContainer. The matching lookup in bind uses the same type, so
   * changing the widget in the layout means changing this declaration too.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView menuTitleTextView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityAppointmentCreateMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull carbon.widget.ConstraintLayout addressContainer,
      @NonNull TextView addressLabel, @NonNull ImageView back, @NonNull TextView editAddress,
      @NonNull ConstraintLayout main, @NonNull TextView menuTitleTextView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.back = back;
    this.editAddress = editAddress;
    this.main = main;
    this.menuTitleTextView = menuTitleTextView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentCreateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view. The branch below attaches it only on
    // request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_appointment_create_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCreateMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view's ID. For example, if address is found
    // but addressContainer is not, id holds R.id.addressContainer when control reaches the throw,
    // and the later IDs are never checked.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      carbon.widget.ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      // If the root is not an androidx ConstraintLayout, this cast throws ClassCastException
      // before menuTitleTextView and the remaining IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menuTitleTextView;
      TextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView and main receive the same object, so getRoot() and main are interchangeable.
      return new ActivityAppointmentCreateMenuBinding((ConstraintLayout) rootView, address,
          addressContainer, addressLabel, back, editAddress, main, menuTitleTextView,
          recyclerViewMenu, title, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
