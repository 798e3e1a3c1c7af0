/*
 * Binds the card_telemed_files_list layout, whose root is a CardView containing an image and a
 * FrameLayout. bind casts the root once for cvMain, then requires fileView and frmRemove as
 * children. All three end up in final fields next to rootView. If either child is missing, bind
 * throws with that id's resource name.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * CardTelemedFilesList Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardTelemedFilesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so changes made through cvMain or through getRoot affect one
   * view.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView fileView;

  @NonNull
  public final FrameLayout frmRemove;

  private CardTelemedFilesListBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView fileView, @NonNull FrameLayout frmRemove) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.fileView = fileView;
    this.frmRemove = frmRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTelemedFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTelemedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment relies on addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.card_telemed_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTelemedFilesListBinding bind(@NonNull View rootView) {
    // The root card itself serves as cvMain.
    CardView cvMain = (CardView) rootView;

    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException first, even when both children exist. Otherwise fileView is checked
    // before frmRemove, and the first missing one is named.
    missingId: {
      id = R.id.fileView;
      ImageView fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.frmRemove;
      FrameLayout frmRemove = ViewBindings.findChildViewById(rootView, id);
      if (frmRemove == null) {
        break missingId;
      }

      return new CardTelemedFilesListBinding((CardView) rootView, cvMain, fileView, frmRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
