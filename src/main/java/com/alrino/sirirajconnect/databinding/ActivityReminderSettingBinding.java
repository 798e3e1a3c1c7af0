/*
 * Gives typed access to the back image and the RecyclerView of activity_reminder_setting, with the
 * root ConstraintLayout exposed both as main and through getRoot. The inflate overloads inflate
 * the layout detached, attach it by hand if asked, and hand the root to bind. bind checks the
 * required children one after another and either builds the binding or throws a
 * NullPointerException that names the first missing id. Nothing is mutable after construction.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * View binding for activity_reminder_setting: the back button and the list of reminder choices.
 * main is the root itself.
 */
public final class ActivityReminderSettingBinding implements ViewBinding {
  /**
   * Holds the same object as main; the constructor receives it twice from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvReminderSelection;

  private ActivityReminderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvReminderSelection) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rvReminderSelection = rvReminderSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own top view rather
    // than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderSettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // imgBack is looked up first, so a layout missing both children reports imgBack.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root itself, not found by id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvReminderSelection;
      RecyclerView rvReminderSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderSelection == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException, not the
      // NullPointerException below, if the layout root has another type.
      return new ActivityReminderSettingBinding((ConstraintLayout) rootView, imgBack, main,
          rvReminderSelection);
    }
    // Reached only through a break, so id names the view whose lookup returned null, for example
    // id/rvReminderSelection when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
