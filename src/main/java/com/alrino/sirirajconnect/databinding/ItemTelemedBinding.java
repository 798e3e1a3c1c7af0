/*
 * Gives typed access to the four text views of the item_telemed layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout without attaching it, add the root to
 * the parent when asked, and hand the root to bind. bind finds each view by id in a fixed order
 * and returns the holder only when all four exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemTelemedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTelemedDate;

  @NonNull
  public final TextView itemTelemedDivision;

  @NonNull
  public final TextView itemTelemedDoctor;

  @NonNull
  public final TextView itemTelemedTitle;

  private ItemTelemedBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTelemedDate,
      @NonNull TextView itemTelemedDivision, @NonNull TextView itemTelemedDoctor,
      @NonNull TextView itemTelemedTitle) {
    this.rootView = rootView;
    this.itemTelemedDate = itemTelemedDate;
    this.itemTelemedDivision = itemTelemedDivision;
    this.itemTelemedDoctor = itemTelemedDoctor;
    this.itemTelemedTitle = itemTelemedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. The parent is only
    // consulted for layout params until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_telemed_date;
      TextView itemTelemedDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTelemedDate == null) {
        break missingId;
      }

      id = R.id.item_telemed_division;
      TextView itemTelemedDivision = ViewBindings.findChildViewById(rootView, id);
      if (itemTelemedDivision == null) {
        break missingId;
      }

      id = R.id.item_telemed_doctor;
      TextView itemTelemedDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemTelemedDoctor == null) {
        break missingId;
      }

      id = R.id.item_telemed_title;
      TextView itemTelemedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTelemedTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type fails here.
      return new ItemTelemedBinding((RelativeLayout) rootView, itemTelemedDate, itemTelemedDivision,
          itemTelemedDoctor, itemTelemedTitle);
    }
    // id is the last value assigned before the break. For example, a missing item_telemed_doctor
    // leaves id at that resource, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
