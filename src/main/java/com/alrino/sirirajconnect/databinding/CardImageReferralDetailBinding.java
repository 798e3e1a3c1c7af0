/*
 * Binds the card_image_referral_detail layout: a ConstraintLayout root holding a CardView and an
 * ImageView. inflate creates the tree and passes it to bind, which finds both children and reports
 * the first one it cannot find by its resource name.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class CardImageReferralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before imgView, so if both are missing the exception names cardImg.
   */
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imgView;

  private CardImageReferralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens in the next step if
    // requested.
    View root = inflater.inflate(R.layout.card_image_referral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageReferralDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root cast happens last, only after both lookups succeed.
      return new CardImageReferralDetailBinding((ConstraintLayout) rootView, cardImg, imgView);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
