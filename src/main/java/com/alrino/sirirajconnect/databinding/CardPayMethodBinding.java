/*
 * Binds the card_pay_method layout, whose root is a carbon.widget.ConstraintLayout rather than the
 * androidx class used by the other payment cards. inflate builds the tree, and bind resolves a
 * logo image, a FrameLayout and two text views by id before storing them with the root. A missing
 * id makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.alrino.sirirajconnect.R;

/**
 * CardPayMethod Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardPayMethodBinding implements ViewBinding {
  /**
   * Typed as the carbon ConstraintLayout, so getRoot returns that class. A layout whose root is a
   * plain androidx ConstraintLayout would fail the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMethodLogo;

  /**
   * Declared as a FrameLayout, so the view with id ll_btn_qr must be a FrameLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llBtnQr;

  @NonNull
  public final TextView tvMethodDesc;

  @NonNull
  public final TextView tvMethodTitle;

  private CardPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMethodLogo, @NonNull FrameLayout llBtnQr,
      @NonNull TextView tvMethodDesc, @NonNull TextView tvMethodTitle) {
    this.rootView = rootView;
    this.imgMethodLogo = imgMethodLogo;
    this.llBtnQr = llBtnQr;
    this.tvMethodDesc = tvMethodDesc;
    this.tvMethodTitle = tvMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Order is img_method_logo, ll_btn_qr, tv_method_desc, tv_method_title. If the logo image is
    // missing, bind breaks at once with id set to R.id.img_method_logo and never looks up the
    // other three.
    missingId: {
      id = R.id.img_method_logo;
      ImageView imgMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMethodLogo == null) {
        break missingId;
      }

      id = R.id.ll_btn_qr;
      FrameLayout llBtnQr = ViewBindings.findChildViewById(rootView, id);
      if (llBtnQr == null) {
        break missingId;
      }

      id = R.id.tv_method_desc;
      TextView tvMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      // Casting to the carbon type means the layout's root must be exactly that class or one of
      // its subclasses.
      return new CardPayMethodBinding((ConstraintLayout) rootView, imgMethodLogo, llBtnQr,
          tvMethodDesc, tvMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
