/*
 * Binds the include_toolbar_search layout, whose root is a LinearLayout holding a search EditText
 * and back and mic ImageViews. bind finds the three children by id and throws at the first one
 * that is absent, and both inflate overloads reuse it.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Here the root and the getRoot type are LinearLayout, so bind fails with ClassCastException if
 * given a tree with a different root.
 */
public final class IncludeToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtToolSearch;

  @NonNull
  public final ImageView imgToolBack;

  @NonNull
  public final ImageView imgToolMic;

  private IncludeToolbarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtToolSearch, @NonNull ImageView imgToolBack,
      @NonNull ImageView imgToolMic) {
    this.rootView = rootView;
    this.edtToolSearch = edtToolSearch;
    this.imgToolBack = imgToolBack;
    this.imgToolMic = imgToolMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids use snake_case, such as edt_tool_search, while the fields use camelCase;
      // searching the layout for edtToolSearch will not find it.
      id = R.id.edt_tool_search;
      EditText edtToolSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtToolSearch == null) {
        break missingId;
      }

      id = R.id.img_tool_back;
      ImageView imgToolBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolBack == null) {
        break missingId;
      }

      id = R.id.img_tool_mic;
      ImageView imgToolMic = ViewBindings.findChildViewById(rootView, id);
      if (imgToolMic == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new IncludeToolbarSearchBinding((LinearLayout) rootView, edtToolSearch, imgToolBack,
          imgToolMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
