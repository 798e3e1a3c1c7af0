/*
 * Holds typed references to the views of the activity_telemed_list layout so that callers read
 * fields instead of repeating ID lookups. A caller gets an instance from inflate, which builds the
 * layout from its resource and hands the root to bind, or calls bind directly on a root it already
 * has. bind looks up each required child by ID in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing ID. Every field is final and
 * set once in the private constructor, so an instance always describes one view tree.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

@SuppressWarnings("requiresPermission")
public final class ActivityTelemedListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as main, since both come
   * from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTelemed;

  /**
   * Typed as a RelativeLayout, so code using this field gets only RelativeLayout behaviour
   * whatever the name suggests.
   */
  @NonNull
  public final RelativeLayout swipeRefreshTelemedListRecycler;

  @NonNull
  public final TextView textTelemedListTitle;

  @NonNull
  public final TextView textViewTelemedList;

  @NonNull
  public final TextView tvTelemed;

  @NonNull
  public final TextView tvTelemedLocationBody;

  @NonNull
  public final TextView tvTelemedLocationRegister;

  @NonNull
  public final TextView tvTelemedLocationTitle;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceLocation;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityTelemedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvTelemed,
      @NonNull RelativeLayout swipeRefreshTelemedListRecycler,
      @NonNull TextView textTelemedListTitle, @NonNull TextView textViewTelemedList,
      @NonNull TextView tvTelemed, @NonNull TextView tvTelemedLocationBody,
      @NonNull TextView tvTelemedLocationRegister, @NonNull TextView tvTelemedLocationTitle,
      @NonNull View vSpace, @NonNull View vSpaceLocation) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rvTelemed = rvTelemed;
    this.swipeRefreshTelemedListRecycler = swipeRefreshTelemedListRecycler;
    this.textTelemedListTitle = textTelemedListTitle;
    this.textViewTelemedList = textViewTelemedList;
    this.tvTelemed = tvTelemed;
    this.tvTelemedLocationBody = tvTelemedLocationBody;
    this.tvTelemedLocationRegister = tvTelemedLocationRegister;
    this.tvTelemedLocationTitle = tvTelemedLocationTitle;
    this.vSpace = vSpace;
    this.vSpaceLocation = vSpaceLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must then place the root
   * itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityTelemedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // keeps it detached so that the addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.activity_telemed_list, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent may be true only when a parent is given.
      parent.addView(root);
    }
    // Checking the freshly inflated tree means a layout resource lacking any listed ID fails at
    // creation rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityTelemedListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails, it still holds the ID that was being sought
    // as control leaves the block.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out to the error path below,
    // while success returns from inside.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root itself serves as main; this cast throws ClassCastException when the view passed
      // in is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvTelemed;
      RecyclerView rvTelemed = ViewBindings.findChildViewById(rootView, id);
      if (rvTelemed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_telemed_list_recycler;
      RelativeLayout swipeRefreshTelemedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTelemedListRecycler == null) {
        break missingId;
      }

      id = R.id.text_telemed_list_title;
      TextView textTelemedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedListTitle == null) {
        break missingId;
      }

      id = R.id.text_view_telemed_list;
      TextView textViewTelemedList = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelemedList == null) {
        break missingId;
      }

      id = R.id.tvTelemed;
      TextView tvTelemed = ViewBindings.findChildViewById(rootView, id);
      if (tvTelemed == null) {
        break missingId;
      }

      id = R.id.tvTelemedLocationBody;
      TextView tvTelemedLocationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTelemedLocationBody == null) {
        break missingId;
      }

      id = R.id.tvTelemedLocationRegister;
      TextView tvTelemedLocationRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvTelemedLocationRegister == null) {
        break missingId;
      }

      id = R.id.tvTelemedLocationTitle;
      TextView tvTelemedLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelemedLocationTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpaceLocation;
      View vSpaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceLocation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityTelemedListBinding((ConstraintLayout) rootView, imgBack, main, rlBottom,
          rlHeader, rvTelemed, swipeRefreshTelemedListRecycler, textTelemedListTitle,
          textViewTelemedList, tvTelemed, tvTelemedLocationBody, tvTelemedLocationRegister,
          tvTelemedLocationTitle, vSpace, vSpaceLocation);
    }
    // Converts the numeric ID into its full resource name for the message, for example
    // "com.alrino.sirirajconnect:id/tvTelemed" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree holding every view except vSpace passes each earlier check and ends here with a
    // message naming vSpace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
