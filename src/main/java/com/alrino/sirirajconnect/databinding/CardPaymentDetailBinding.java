/*
 * Binds the card_payment_detail layout, whose root is a LinearLayout holding four required
 * TextViews. inflate builds the tree, and bind finds tv_draw, tv_exception, tv_no_draw and
 * tv_title in that order. The constructor keeps them with the root in final fields. If any lookup
 * fails, bind throws, naming the first absent id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * CardPaymentDetail Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardPaymentDetailBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, so getRoot returns a LinearLayout and bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvNoDraw;

  @NonNull
  public final TextView tvTitle;

  private CardPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDraw,
      @NonNull TextView tvException, @NonNull TextView tvNoDraw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDraw = tvDraw;
    this.tvException = tvException;
    this.tvNoDraw = tvNoDraw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.card_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup ends the block. If tv_exception is missing, id holds
    // R.id.tv_exception, tv_no_draw and tv_title are skipped, and the message names tv_exception.
    missingId: {
      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_no_draw;
      TextView tvNoDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDraw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CardPaymentDetailBinding((LinearLayout) rootView, tvDraw, tvException, tvNoDraw,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
