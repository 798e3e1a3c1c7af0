/*
 * Binds the activity_notification_general layout to typed fields: a toolbar with back and title, a
 * NestedScrollView, a WebView, an image RecyclerView and several text, image and button views.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up seventeen
 * children by id and treats the root as main. It builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id. After construction
 * the binding only holds the captured references and does no further work.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityNotificationGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Stored as AppCompatButton, so the view with id btnShowFullDesc must be that type or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final AppCompatButton btnShowFullDesc;

  /**
   * Typed as ConstraintLayout; the NestedScrollView in this binding is scView.
   */
  @NonNull
  public final ConstraintLayout contentScrollView;

  @NonNull
  public final ConstraintLayout ctlPackage;

  @NonNull
  public final TextView dateCreated;

  /**
   * Typed as plain View, so a view of any type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGlobal;

  @NonNull
  public final ImageView imgScrollToTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recViewImg;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Typed as WebView, so its content is set through the WebView API rather than setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkSubject;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final TextView tvTitleName;

  private ActivityNotificationGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatButton btnShowFullDesc,
      @NonNull ConstraintLayout contentScrollView, @NonNull ConstraintLayout ctlPackage,
      @NonNull TextView dateCreated, @NonNull View divider, @NonNull ImageView imgGlobal,
      @NonNull ImageView imgScrollToTop, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recViewImg, @NonNull NestedScrollView scView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull WebView tvContent,
      @NonNull TextView tvLinkDescription, @NonNull TextView tvLinkSubject,
      @NonNull TextView tvShortDesc, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.back = back;
    this.btnShowFullDesc = btnShowFullDesc;
    this.contentScrollView = contentScrollView;
    this.ctlPackage = ctlPackage;
    this.dateCreated = dateCreated;
    this.divider = divider;
    this.imgGlobal = imgGlobal;
    this.imgScrollToTop = imgScrollToTop;
    this.main = main;
    this.recViewImg = recViewImg;
    this.scView = scView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvContent = tvContent;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkSubject = tvLinkSubject;
    this.tvShortDesc = tvShortDesc;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the same object that main refers to, as ConstraintLayout rather than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while returning the root, not parent. The addView below then requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. When several ids are missing, the
      // exception names the earliest one in this sequence, starting with back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnShowFullDesc;
      AppCompatButton btnShowFullDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFullDesc == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ConstraintLayout contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.ctlPackage;
      ConstraintLayout ctlPackage = ViewBindings.findChildViewById(rootView, id);
      if (ctlPackage == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgGlobal;
      ImageView imgGlobal = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobal == null) {
        break missingId;
      }

      id = R.id.imgScrollToTop;
      ImageView imgScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollToTop == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes main. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recViewImg;
      RecyclerView recViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recViewImg == null) {
        break missingId;
      }

      id = R.id.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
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

      id = R.id.tvContent;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLinkDescription;
      TextView tvLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDescription == null) {
        break missingId;
      }

      id = R.id.tvLinkSubject;
      TextView tvLinkSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSubject == null) {
        break missingId;
      }

      id = R.id.tvShortDesc;
      TextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. Many are TextView or ConstraintLayout, so
      // a swapped pair would still compile and bind the wrong views.
      return new ActivityNotificationGeneralBinding((ConstraintLayout) rootView, back,
          btnShowFullDesc, contentScrollView, ctlPackage, dateCreated, divider, imgGlobal,
          imgScrollToTop, main, recViewImg, scView, title, toolbarContainer, tvContent,
          tvLinkDescription, tvLinkSubject, tvShortDesc, tvTitleName);
    }
    // For example, if every view before tvLinkDescription is found but that one is absent, id
    // still holds R.id.tvLinkDescription. The message then ends with its full
    // package:id/tvLinkDescription resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
