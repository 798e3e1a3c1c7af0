/*
 * Gives typed access to the views of the activity_sub_menu layout: a toolbar, a block of user,
 * phone and address texts, and a menu RecyclerView, all under a root ConstraintLayout. Callers get
 * an instance from either inflate method, which inflates the layout and hands the root to bind, or
 * by calling bind on a view inflated elsewhere. bind looks up each required child by id and calls
 * the private constructor only when all are found, so every public field of a returned binding is
 * non-null. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class ActivitySubMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes the cast root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Written with its full package name because the simple name ConstraintLayout already means the
   * imported androidx class; bind assigns the lookup to this type, so a different ViewGroup under
   * addressContainer throws ClassCastException there.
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
  public final TextView phone;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView userName;

  private ActivitySubMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull carbon.widget.ConstraintLayout addressContainer, @NonNull TextView addressLabel,
      @NonNull ImageView back, @NonNull TextView editAddress, @NonNull ConstraintLayout main,
      @NonNull TextView menuTitleTextView, @NonNull TextView phone,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.back = back;
    this.editAddress = editAddress;
    this.main = main;
    this.menuTitleTextView = menuTitleTextView;
    this.phone = phone;
    this.recyclerViewMenu = recyclerViewMenu;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without LayoutParams from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout root rather
   * than the parent. The parent only supplies LayoutParams, and attaching is done by hand with
   * addView. When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, as long as it is a ConstraintLayout whose descendants carry all eleven ids
   * checked below.
   */
  @NonNull
  public static ActivitySubMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches only below rootView, so the root itself cannot match. A view of
      // the wrong type under a correct id throws ClassCastException at this assignment instead of
      // taking the missing-view path.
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

      // The root is cast rather than looked up by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the five lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menuTitleTextView;
      TextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new ActivitySubMenuBinding((ConstraintLayout) rootView, address, addressContainer,
          addressLabel, back, editAddress, main, menuTitleTextView, phone, recyclerViewMenu, title,
          toolbarContainer, userName);
    }
    // getResourceName gives "package:type/entry", so a missing phone view reports
    // "com.alrino.sirirajconnect:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing only the first one checked is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
