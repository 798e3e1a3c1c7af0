/*
 * Holds typed references to the views of the appointment screen layout, which has three tabs named
 * upComing, request and cancel, each with a container and a divider, plus a title, a content frame
 * and a create button. The inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind looks up every required child by id, in a fixed order, and then calls the
 * private constructor, which only stores what bind found. Once an instance exists, every public
 * field is non-null, so callers read them without checks.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Instances come only from bind, directly or through inflate, so every field is set before a
 * caller can see the object.
 */
public final class FragmentAppointmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout cancelContainer;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatButton createAppointment;

  /**
   * Not found by id: bind casts the root view itself into this field, so main and getRoot() refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView request;

  @NonNull
  public final ConstraintLayout requestContainer;

  @NonNull
  public final View requestDivider;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView upComing;

  @NonNull
  public final ConstraintLayout upComingContainer;

  @NonNull
  public final View upComingDivider;

  private FragmentAppointmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout cancelContainer, @NonNull View cancelDivider,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatButton createAppointment,
      @NonNull ConstraintLayout main, @NonNull TextView request,
      @NonNull ConstraintLayout requestContainer, @NonNull View requestDivider,
      @NonNull LinearLayout tabContainer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView upComing,
      @NonNull ConstraintLayout upComingContainer, @NonNull View upComingDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.cancelDivider = cancelDivider;
    this.contentContainer = contentContainer;
    this.createAppointment = createAppointment;
    this.main = main;
    this.request = request;
    this.requestContainer = requestContainer;
    this.requestDivider = requestDivider;
    this.tabContainer = tabContainer;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.upComing = upComing;
    this.upComingContainer = upComingContainer;
    this.upComingDivider = upComingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attach stays false so inflate
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are absent;
      // with both cancel and title missing, the message names cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      ConstraintLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.cancelDivider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.createAppointment;
      AppCompatButton createAppointment = ViewBindings.findChildViewById(rootView, id);
      if (createAppointment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs before any of the later lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.requestContainer;
      ConstraintLayout requestContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestContainer == null) {
        break missingId;
      }

      id = R.id.requestDivider;
      View requestDivider = ViewBindings.findChildViewById(rootView, id);
      if (requestDivider == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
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

      id = R.id.upComing;
      TextView upComing = ViewBindings.findChildViewById(rootView, id);
      if (upComing == null) {
        break missingId;
      }

      id = R.id.upComingContainer;
      ConstraintLayout upComingContainer = ViewBindings.findChildViewById(rootView, id);
      if (upComingContainer == null) {
        break missingId;
      }

      id = R.id.upComingDivider;
      View upComingDivider = ViewBindings.findChildViewById(rootView, id);
      if (upComingDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main.
      return new FragmentAppointmentBinding((ConstraintLayout) rootView, cancel, cancelContainer,
          cancelDivider, contentContainer, createAppointment, main, request, requestContainer,
          requestDivider, tabContainer, title, toolbarContainer, upComing, upComingContainer,
          upComingDivider);
    }
    // getResourceName returns the full name in the form package:id/entry, so the exception message
    // identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
