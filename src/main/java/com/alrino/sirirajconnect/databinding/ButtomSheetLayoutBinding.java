/*
 * Binds the buttom_sheet_layout view tree, exposing its root LinearLayout and the add, delete and
 * edit text views as final fields. The inflate overloads build the tree and hand it to bind, and
 * bind alone can attach to a tree inflated elsewhere. Either way each view is looked up once and
 * stored by the private constructor, so callers need no further findViewById calls.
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

public final class ButtomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself: bind casts rootView once and passes the result as both rootView and
   * this field.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView menuBottomSheetAdd;

  @NonNull
  public final TextView menuBottomSheetDelete;

  @NonNull
  public final TextView menuBottomSheetEdit;

  private ButtomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull TextView menuBottomSheetAdd,
      @NonNull TextView menuBottomSheetDelete, @NonNull TextView menuBottomSheetEdit) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.menuBottomSheetAdd = menuBottomSheetAdd;
    this.menuBottomSheetDelete = menuBottomSheetDelete;
    this.menuBottomSheetEdit = menuBottomSheetEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build layout params from parent; the
    // manual addView below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.buttom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSheetLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any child
    // lookup runs.
    LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.menu_bottom_sheet_add;
      TextView menuBottomSheetAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomSheetAdd == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_delete;
      TextView menuBottomSheetDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_edit;
      TextView menuBottomSheetEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomSheetEdit == null) {
        break missingId;
      }

      return new ButtomSheetLayoutBinding((LinearLayout) rootView, fragmentHistoryMenuBottom,
          menuBottomSheetAdd, menuBottomSheetDelete, menuBottomSheetEdit);
    }
    // Reached only through a break; getResourceName turns the stored id into its package-qualified
    // name for the message, e.g. the name of menu_bottom_sheet_delete when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
