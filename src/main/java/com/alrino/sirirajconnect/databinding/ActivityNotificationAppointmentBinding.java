/*
 * Binds the activity_notification_appointment layout to typed view fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id, then
 * calls the private constructor; if a child is missing it throws, naming the first id it could not
 * find. Code that already holds an inflated tree can call bind directly. The layout root must be a
 * ConstraintLayout, and it is kept twice: privately for getRoot and publicly as main.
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
import com.alrino.sirirajconnect.view.NoDataView;

public final class ActivityNotificationAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
   * it has no missing-id check.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityNotificationAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout main, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recCategory, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.noDataView = noDataView;
    this.recCategory = recCategory;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater derives layout params for the
    // root from parent but still returns the root itself. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recCategory;
      RecyclerView recCategory = ViewBindings.findChildViewById(rootView, id);
      if (recCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new ActivityNotificationAppointmentBinding((ConstraintLayout) rootView, back, main,
          noDataView, recCategory, recyclerView, title, toolbarContainer);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // back and noDataView are found but recCategory is not, id is R.id.recCategory, and
    // getResourceName yields a package:id/recCategory name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
