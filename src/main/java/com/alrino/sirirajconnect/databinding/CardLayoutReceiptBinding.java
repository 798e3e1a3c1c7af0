/*
 * Binds the card_layout_receipt layout, exposing a GestureImageView from the gestures library for
 * the receipt image and a ProgressBar under a ConstraintLayout root. Callers either inflate or
 * bind. Both paths go through bind, which checks each required child and stores them through the
 * private constructor.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.alrino.sirirajconnect.R;

public final class CardLayoutReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A gesture-enabled image view; this binding only holds the reference and loads no image into
   * it.
   */
  @NonNull
  public final GestureImageView imgReceipt;

  @NonNull
  public final ProgressBar progress;

  private CardLayoutReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureImageView imgReceipt, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgReceipt = imgReceipt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps parent's layout params while letting
    // the caller decide whether to attach.
    View root = inflater.inflate(R.layout.card_layout_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_receipt;
      GestureImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      // Reached only when img_receipt was found; if the progress view is missing, id then points
      // at progress.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new CardLayoutReceiptBinding((ConstraintLayout) rootView, imgReceipt, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
