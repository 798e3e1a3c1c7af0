/*
 * Gives typed access to the views of the item_survey_emoticon_choice layout, whose root is a
 * CardView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. The root is cast rather than looked up, so getRoot() and cvMain return the same
 * object. The first missing child ends the lookups and raises a NullPointerException naming that
 * id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemSurveyEmoticonChoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout checkerLayout;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  private ItemSurveyEmoticonChoiceBinding(@NonNull CardView rootView,
      @NonNull FrameLayout checkerLayout, @NonNull CardView cvMain, @NonNull FrameLayout frmMain,
      @NonNull ImageView imgCheck, @NonNull ImageView imgIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkerLayout = checkerLayout;
    this.cvMain = cvMain;
    this.frmMain = frmMain;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root and attaches
    // nothing; the caller must add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and the parent only supplies layout params. Attaching is done by hand afterwards, so
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_survey_emoticon_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyEmoticonChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checker_layout;
      FrameLayout checkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkerLayout == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, not with the
      // missing-view message.
      CardView cvMain = (CardView) rootView;

      id = R.id.frmMain;
      FrameLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSurveyEmoticonChoiceBinding((CardView) rootView, checkerLayout, cvMain,
          frmMain, imgCheck, imgIcon, tvName);
    }
    // id still holds the last id tried before the break. For example, if frmMain was found but
    // imgCheck was not, the message names imgCheck's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
