/*
 * Binds item_referral, a card holding four text views: patientName, referralDateTime,
 * referralLocation and referralStatus. inflate builds the tree and passes it to bind, which
 * resolves the four views in that order. bind throws NullPointerException naming the first view it
 * cannot find. The holder's final fields and getRoot all refer to views of a single inflated tree.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemReferralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView referralDateTime;

  @NonNull
  public final TextView referralLocation;

  @NonNull
  public final TextView referralStatus;

  private ItemReferralBinding(@NonNull CardView rootView, @NonNull TextView patientName,
      @NonNull TextView referralDateTime, @NonNull TextView referralLocation,
      @NonNull TextView referralStatus) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.referralDateTime = referralDateTime;
    this.referralLocation = referralLocation;
    this.referralStatus = referralStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only on request; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so the exception after the block names the view that was
      // not found; a layout lacking both referralLocation and referralStatus reports
      // referralLocation, since lookups stop at the first gap.
      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.referralDateTime;
      TextView referralDateTime = ViewBindings.findChildViewById(rootView, id);
      if (referralDateTime == null) {
        break missingId;
      }

      id = R.id.referralLocation;
      TextView referralLocation = ViewBindings.findChildViewById(rootView, id);
      if (referralLocation == null) {
        break missingId;
      }

      id = R.id.referralStatus;
      TextView referralStatus = ViewBindings.findChildViewById(rootView, id);
      if (referralStatus == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemReferralBinding((CardView) rootView, patientName, referralDateTime,
          referralLocation, referralStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
