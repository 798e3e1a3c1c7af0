/*
 * Gives typed access to the views of the activity_payment_gateway layout. inflate builds the tree
 * and passes its root to bind. bind finds three children below the root and uses the root itself
 * as main. A missing child ends the process with a NullPointerException naming its id, so a
 * returned binding always has every field set.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final WebView webview;

  private ActivityPaymentGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always off, so bind receives the layout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was
      // absent.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast, not searched, so main and rootView are the same view, and a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPaymentGatewayBinding((ConstraintLayout) rootView, imgBack, main,
          rlHeader, webview);
    }
    // Reports the failing id by resource name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
