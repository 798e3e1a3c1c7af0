/*
 * Binds the activity_telemed_menu layout, which has six CardView tiles, two LinearLayout groups, a
 * header and address text, to final typed fields. inflate creates the view tree from the layout
 * resource and passes its root to bind; bind can also be called on an existing root. bind checks
 * each required ID in the order the fields are declared and stops at the first miss, throwing with
 * that resource's name, so a half-filled object never exists. Once built, the object only hands
 * out the references it was given, and getRoot returns the ConstraintLayout at the top.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

@SuppressWarnings("requiresPermission")
public final class ActivityTelemedMenuBinding implements ViewBinding {
  /**
   * The root given to bind after its cast to ConstraintLayout; main refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvDrugRefill;

  @NonNull
  public final CardView cvOnline;

  @NonNull
  public final CardView cvTelemed;

  @NonNull
  public final CardView cvTracking;

  @NonNull
  public final CardView cvVideoCall;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linSubmenu;

  @NonNull
  public final LinearLayout linSubmenu2;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityTelemedMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAddress,
      @NonNull CardView cvDrugRefill, @NonNull CardView cvOnline, @NonNull CardView cvTelemed,
      @NonNull CardView cvTracking, @NonNull CardView cvVideoCall, @NonNull ImageView imageEdit,
      @NonNull ImageView imgBack, @NonNull LinearLayout linSubmenu,
      @NonNull LinearLayout linSubmenu2, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvEditAddress, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.cvDrugRefill = cvDrugRefill;
    this.cvOnline = cvOnline;
    this.cvTelemed = cvTelemed;
    this.cvTracking = cvTracking;
    this.cvVideoCall = cvVideoCall;
    this.imageEdit = imageEdit;
    this.imgBack = imgBack;
    this.linSubmenu = linSubmenu;
    this.linSubmenu2 = linSubmenu2;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root is free-standing until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityTelemedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately below keeps one path whether or
    // not a parent is supplied.
    View root = inflater.inflate(R.layout.activity_telemed_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers asking to attach must supply
      // a parent.
      parent.addView(root);
    }
    // The new root goes through the same checks as a root supplied from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityTelemedMenuBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks to the code after this block, skipping construction; only the full
    // path reaches the return inside.
    missingId: {
      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvDrugRefill;
      CardView cvDrugRefill = ViewBindings.findChildViewById(rootView, id);
      if (cvDrugRefill == null) {
        break missingId;
      }

      id = R.id.cvOnline;
      CardView cvOnline = ViewBindings.findChildViewById(rootView, id);
      if (cvOnline == null) {
        break missingId;
      }

      id = R.id.cvTelemed;
      CardView cvTelemed = ViewBindings.findChildViewById(rootView, id);
      if (cvTelemed == null) {
        break missingId;
      }

      id = R.id.cvTracking;
      CardView cvTracking = ViewBindings.findChildViewById(rootView, id);
      if (cvTracking == null) {
        break missingId;
      }

      id = R.id.cvVideoCall;
      CardView cvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoCall == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linSubmenu;
      LinearLayout linSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (linSubmenu == null) {
        break missingId;
      }

      id = R.id.linSubmenu2;
      LinearLayout linSubmenu2 = ViewBindings.findChildViewById(rootView, id);
      if (linSubmenu2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after the
      // ten lookups before it have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The header views use the IDs rl_header and tv_header while their fields are named rlHeader
      // and tvHeader.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, which getRoot returns.
      return new ActivityTelemedMenuBinding((ConstraintLayout) rootView, cvAddress, cvDrugRefill,
          cvOnline, cvTelemed, cvTracking, cvVideoCall, imageEdit, imgBack, linSubmenu,
          linSubmenu2, main, rlHeader, tvAddress, tvEditAddress, tvForgotPassword, tvHeader);
    }
    // getResourceName gives the "package:id/name" form, for example
    // "com.alrino.sirirajconnect:id/cvTracking".
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the checks decides the message: a tree lacking both linSubmenu2 and tvHeader
    // reports linSubmenu2, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
