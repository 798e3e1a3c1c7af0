/*
 * Binds the card_telemed_list layout, which exposes no child views: the CardView root is the only
 * view kept. bind checks for null, casts the root, and stores it twice, as rootView and as cvMain.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrino.sirirajconnect.R;

/**
 * CardTelemedList Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardTelemedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  private CardTelemedListBinding(@NonNull CardView rootView, @NonNull CardView cvMain) {
    this.rootView = rootView;
    this.cvMain = cvMain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTelemedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTelemedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_telemed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTelemedListBinding bind(@NonNull View rootView) {
    // This bind looks up no ids, so its only failure paths are this null check and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here. When the cast succeeds, cvMain
    // and rootView refer to the same object.
    CardView cvMain = (CardView) rootView;

    return new CardTelemedListBinding((CardView) rootView, cvMain);
  }
}
