/*
 * Binds the PIN pad screen's 25 public views plus the private root. bind resolves 24 of them one
 * by one with findChildViewById, in the order the fields are declared, takes the root as main, and
 * passes everything positionally to the private constructor. The first null lookup aborts and
 * becomes a NullPointerException naming that id. The keys btn0 to btn9 are TextViews and the
 * bullets icPin1 to icPin6 are ImageViews; bind attaches no listeners and sets no state, so click
 * handling and bullet display are done by the caller.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Typed references to the views of activity_pin_setting. The PIN pad used to set up a PIN, log in with it or turn it off: six bullets, ten digit keys, delete, and the completion panel.
 */
public final class ActivityPinSettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot() or the public field main, which hold
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout bulletContainer;

  @NonNull
  public final ImageView deletePin;

  /**
   * icPin1 to icPin6 are six separate fields, one per slot. A layout with fewer bullets fails in
   * bind at the first icPin id it lacks.
   */
  @NonNull
  public final ImageView icPin1;

  @NonNull
  public final ImageView icPin2;

  @NonNull
  public final ImageView icPin3;

  @NonNull
  public final ImageView icPin4;

  @NonNull
  public final ImageView icPin5;

  @NonNull
  public final ImageView icPin6;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView skipSetupPin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitlePin;

  /**
   * The argument order must match bind's final call. Many arguments share a type, so swapping two
   * TextViews, for example, would still compile and leave each field bound to the other view.
   */
  private ActivityPinSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView btn0, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9, @NonNull AppCompatButton btnOk, @NonNull LinearLayout bulletContainer, @NonNull ImageView deletePin, @NonNull ImageView icPin1, @NonNull ImageView icPin2, @NonNull ImageView icPin3, @NonNull ImageView icPin4, @NonNull ImageView icPin5, @NonNull ImageView icPin6, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlComplete, @NonNull TextView skipSetupPin, @NonNull TextView title, @NonNull TextView tvTitlePin) {
    this.rootView = rootView;
    this.back = back;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnOk = btnOk;
    this.bulletContainer = bulletContainer;
    this.deletePin = deletePin;
    this.icPin1 = icPin1;
    this.icPin2 = icPin2;
    this.icPin3 = icPin3;
    this.icPin4 = icPin4;
    this.icPin5 = icPin5;
    this.icPin6 = icPin6;
    this.main = main;
    this.rlComplete = rlComplete;
    this.skipSetupPin = skipSetupPin;
    this.title = title;
    this.tvTitlePin = tvTitlePin;
  }

  /**
   * Returns the same object stored in main, since bind passes the root for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request. With attachToParent true and a
    // null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_pin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The digit keys are checked in numeric order, so a layout missing both btn3 and btn7
      // reports btn3.
      id = R.id.btn0;
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // btnOk must be an AppCompatButton. If the layout uses an unrelated class for this id, the
      // generic lookup's assignment throws ClassCastException instead of the missing-view error.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.bulletContainer;
      LinearLayout bulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletContainer == null) {
        break missingId;
      }

      id = R.id.deletePin;
      ImageView deletePin = ViewBindings.findChildViewById(rootView, id);
      if (deletePin == null) {
        break missingId;
      }

      id = R.id.icPin1;
      ImageView icPin1 = ViewBindings.findChildViewById(rootView, id);
      if (icPin1 == null) {
        break missingId;
      }

      id = R.id.icPin2;
      ImageView icPin2 = ViewBindings.findChildViewById(rootView, id);
      if (icPin2 == null) {
        break missingId;
      }

      id = R.id.icPin3;
      ImageView icPin3 = ViewBindings.findChildViewById(rootView, id);
      if (icPin3 == null) {
        break missingId;
      }

      id = R.id.icPin4;
      ImageView icPin4 = ViewBindings.findChildViewById(rootView, id);
      if (icPin4 == null) {
        break missingId;
      }

      id = R.id.icPin5;
      ImageView icPin5 = ViewBindings.findChildViewById(rootView, id);
      if (icPin5 == null) {
        break missingId;
      }

      id = R.id.icPin6;
      ImageView icPin6 = ViewBindings.findChildViewById(rootView, id);
      if (icPin6 == null) {
        break missingId;
      }

      // The root carries id main; findChildViewById looks only among descendants.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rlComplete is required at bind time like every other view, and bind sets no visibility on
      // it.
      id = R.id.rlComplete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      // skipSetupPin is a TextView and gets no listener here; any action on it is wired by the
      // caller.
      id = R.id.skipSetupPin;
      TextView skipSetupPin = ViewBindings.findChildViewById(rootView, id);
      if (skipSetupPin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitlePin;
      TextView tvTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePin == null) {
        break missingId;
      }
      // Reached only after all 24 lookups succeeded, so every final field is non-null, matching
      // its @NonNull annotation.
      return new ActivityPinSettingBinding((ConstraintLayout) rootView, back, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnOk, bulletContainer, deletePin, icPin1, icPin2, icPin3, icPin4, icPin5, icPin6, main, rlComplete, skipSetupPin, title, tvTitlePin);
    }
    // id still holds the last value assigned before the break. For example, if deletePin is absent
    // after btn0 to bulletContainer were found, id is R.id.deletePin and the message ends in
    // id/deletePin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
