/*
 * Gives typed access to the views of the item_telemed_list layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate without attaching, add the root to the parent
 * when asked, and pass the root to bind. bind resolves eight children by id in a fixed order,
 * including a plain View and a Guideline, and takes the root itself as telemedItemView. It builds
 * the holder only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemTelemedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView telemedDate;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View telemedDivider;

  /**
   * A ConstraintLayout Guideline; it is bound like the other children even though it has no
   * content.
   */
  @NonNull
  public final Guideline telemedGuideline;

  /**
   * Not found by id but cast from the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout telemedItemView;

  @NonNull
  public final TextView telemedMonth;

  @NonNull
  public final TextView telemedTime;

  @NonNull
  public final TextView telemedtDay;

  private ItemTelemedListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clinicName,
      @NonNull TextView doctorName, @NonNull TextView telemedDate, @NonNull View telemedDivider,
      @NonNull Guideline telemedGuideline, @NonNull ConstraintLayout telemedItemView,
      @NonNull TextView telemedMonth, @NonNull TextView telemedTime, @NonNull TextView telemedtDay) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.doctorName = doctorName;
    this.telemedDate = telemedDate;
    this.telemedDivider = telemedDivider;
    this.telemedGuideline = telemedGuideline;
    this.telemedItemView = telemedItemView;
    this.telemedMonth = telemedMonth;
    this.telemedTime = telemedTime;
    this.telemedtDay = telemedtDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelemedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root rather than the parent. Attaching
    // happens separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_telemed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.doctorName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.telemedDate;
      TextView telemedDate = ViewBindings.findChildViewById(rootView, id);
      if (telemedDate == null) {
        break missingId;
      }

      id = R.id.telemedDivider;
      View telemedDivider = ViewBindings.findChildViewById(rootView, id);
      if (telemedDivider == null) {
        break missingId;
      }

      id = R.id.telemedGuideline;
      Guideline telemedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (telemedGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after four children
      // have already been found.
      ConstraintLayout telemedItemView = (ConstraintLayout) rootView;

      id = R.id.telemedMonth;
      TextView telemedMonth = ViewBindings.findChildViewById(rootView, id);
      if (telemedMonth == null) {
        break missingId;
      }

      id = R.id.telemedTime;
      TextView telemedTime = ViewBindings.findChildViewById(rootView, id);
      if (telemedTime == null) {
        break missingId;
      }

      // The id keeps its spelling, so renaming it in the layout also renames this field.
      id = R.id.telemedtDay;
      TextView telemedtDay = ViewBindings.findChildViewById(rootView, id);
      if (telemedtDay == null) {
        break missingId;
      }

      return new ItemTelemedListBinding((ConstraintLayout) rootView, clinicName, doctorName,
          telemedDate, telemedDivider, telemedGuideline, telemedItemView, telemedMonth, telemedTime,
          telemedtDay);
    }
    // id is the last value set before the break. For example, if telemedMonth is missing, the
    // message names telemedMonth's resource even though earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
