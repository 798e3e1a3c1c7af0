/*
 * Binds the activity_patient_profile layout to typed fields: a toolbar with back and title, text
 * views for age, full name and codes, image views for profile, bar code and QR code, and four
 * Guideline helpers. inflate creates the tree and hands its root to bind. bind looks up each of
 * the twenty-one children by id in a fixed order, casts the root to main, and then calls the
 * private constructor. If any lookup returns null, it throws with the resource name of the first
 * id that was not found. Callers holding an already inflated tree may call bind directly.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityPatientProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView barCode;

  /**
   * Guideline views are part of the view tree, so bind requires them like any visible child.
   */
  @NonNull
  public final Guideline barCodeGuideline1;

  @NonNull
  public final Guideline barCodeGuideline2;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView hn;

  @NonNull
  public final TextView hnBarCode;

  @NonNull
  public final ImageView hnBarCodeDivider;

  @NonNull
  public final TextView hnQrCode;

  @NonNull
  public final ImageView hnQrCodeDivider;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView profileBackground;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Guideline qrCodeGuideline1;

  @NonNull
  public final Guideline qrCodeGuideline2;

  @NonNull
  public final TextView switchToBarCode;

  @NonNull
  public final TextView switchToQrCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Takes the root plus twenty-two fields, twenty-three parameters in all. Several share a type
   * (eight TextViews, eight ImageViews), so the call in bind must match this order exactly; a swap
   * compiles but binds the wrong view.
   */
  private ActivityPatientProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView back, @NonNull ImageView barCode, @NonNull Guideline barCodeGuideline1,
      @NonNull Guideline barCodeGuideline2, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView fullName, @NonNull TextView hn, @NonNull TextView hnBarCode,
      @NonNull ImageView hnBarCodeDivider, @NonNull TextView hnQrCode,
      @NonNull ImageView hnQrCodeDivider, @NonNull ConstraintLayout main,
      @NonNull ImageView profileBackground, @NonNull ImageView profileImage,
      @NonNull ImageView qrCode, @NonNull Guideline qrCodeGuideline1,
      @NonNull Guideline qrCodeGuideline2, @NonNull TextView switchToBarCode,
      @NonNull TextView switchToQrCode, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.barCode = barCode;
    this.barCodeGuideline1 = barCodeGuideline1;
    this.barCodeGuideline2 = barCodeGuideline2;
    this.cardContainer = cardContainer;
    this.fullName = fullName;
    this.hn = hn;
    this.hnBarCode = hnBarCode;
    this.hnBarCodeDivider = hnBarCodeDivider;
    this.hnQrCode = hnQrCode;
    this.hnQrCodeDivider = hnQrCodeDivider;
    this.main = main;
    this.profileBackground = profileBackground;
    this.profileImage = profileImage;
    this.qrCode = qrCode;
    this.qrCodeGuideline1 = qrCodeGuideline1;
    this.qrCodeGuideline2 = qrCodeGuideline2;
    this.switchToBarCode = switchToBarCode;
    this.switchToQrCode = switchToQrCode;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is then used only to build the
    // root's layout params, and attaching happens in the addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id whose
      // lookup failed. The order of these blocks decides which id is reported when several are
      // missing.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barCode;
      ImageView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      // A Guideline draws nothing, but removing one from the layout still makes bind throw here.
      id = R.id.barCodeGuideline1;
      Guideline barCodeGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (barCodeGuideline1 == null) {
        break missingId;
      }

      id = R.id.barCodeGuideline2;
      Guideline barCodeGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (barCodeGuideline2 == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.hn;
      TextView hn = ViewBindings.findChildViewById(rootView, id);
      if (hn == null) {
        break missingId;
      }

      id = R.id.hnBarCode;
      TextView hnBarCode = ViewBindings.findChildViewById(rootView, id);
      if (hnBarCode == null) {
        break missingId;
      }

      id = R.id.hnBarCodeDivider;
      ImageView hnBarCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (hnBarCodeDivider == null) {
        break missingId;
      }

      id = R.id.hnQrCode;
      TextView hnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (hnQrCode == null) {
        break missingId;
      }

      id = R.id.hnQrCodeDivider;
      ImageView hnQrCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (hnQrCodeDivider == null) {
        break missingId;
      }

      // The root itself is main; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.profileBackground;
      ImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeGuideline1;
      Guideline qrCodeGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGuideline1 == null) {
        break missingId;
      }

      id = R.id.qrCodeGuideline2;
      Guideline qrCodeGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGuideline2 == null) {
        break missingId;
      }

      id = R.id.switchToBarCode;
      TextView switchToBarCode = ViewBindings.findChildViewById(rootView, id);
      if (switchToBarCode == null) {
        break missingId;
      }

      id = R.id.switchToQrCode;
      TextView switchToQrCode = ViewBindings.findChildViewById(rootView, id);
      if (switchToQrCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, so every looked-up field is
      // filled with a found view.
      return new ActivityPatientProfileBinding((ConstraintLayout) rootView, age, back, barCode,
          barCodeGuideline1, barCodeGuideline2, cardContainer, fullName, hn, hnBarCode,
          hnBarCodeDivider, hnQrCode, hnQrCodeDivider, main, profileBackground, profileImage, qrCode,
          qrCodeGuideline1, qrCodeGuideline2, switchToBarCode, switchToQrCode, title,
          toolbarContainer);
    }
    // For example, if age through hnQrCodeDivider are found but profileImage is missing, id is
    // R.id.profileImage, and the message carries its package:id/profileImage resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
