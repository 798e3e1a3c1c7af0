/*
 * Binds the fragment_me layout: inflate builds the tree, and bind resolves sixteen child views by
 * id, plus the root, which is exposed both through getRoot() and as main. bind looks the children
 * up one at a time and abandons at the first missing id, naming it in a NullPointerException, so
 * no partly filled binding is returned. Two rows, notification and pin, are SettingMenuToggleView;
 * the other ten setting rows are SettingMenuView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.SettingMenuToggleView;
import com.alrino.sirirajconnect.view.SettingMenuView;

/**
 * The Me tab (fragment_me): profile header and the setting rows.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingMenuView address;

  /**
   * age, fullName and hn are plain TextViews for the profile header text.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final SettingMenuView changePassword;

  @NonNull
  public final SettingMenuView changePin;

  @NonNull
  public final SettingMenuView deleteAccount;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView hn;

  @NonNull
  public final SettingMenuView language;

  @NonNull
  public final SettingMenuView logout;

  /**
   * Same object as rootView; bind takes it from the root and does not look it up as a child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the toggle variant, so the view found under R.id.notification must be of that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SettingMenuToggleView notification;

  @NonNull
  public final SettingMenuView phoneNumber;

  @NonNull
  public final SettingMenuToggleView pin;

  @NonNull
  public final SettingMenuView privacyPolicy;

  /**
   * A plain ImageView; this binding sets no content on it.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final SettingMenuView qrCode;

  @NonNull
  public final SettingMenuView termCondition;

  /**
   * Stores references only. The argument order must match the call at the end of bind, because
   * many parameters share a type and a swap would still compile.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull SettingMenuView address, @NonNull TextView age, @NonNull SettingMenuView changePassword, @NonNull SettingMenuView changePin, @NonNull SettingMenuView deleteAccount, @NonNull TextView fullName, @NonNull TextView hn, @NonNull SettingMenuView language, @NonNull SettingMenuView logout, @NonNull ConstraintLayout main, @NonNull SettingMenuToggleView notification, @NonNull SettingMenuView phoneNumber, @NonNull SettingMenuToggleView pin, @NonNull SettingMenuView privacyPolicy, @NonNull ImageView profileImage, @NonNull SettingMenuView qrCode, @NonNull SettingMenuView termCondition) {
    this.rootView = rootView;
    this.address = address;
    this.age = age;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.deleteAccount = deleteAccount;
    this.fullName = fullName;
    this.hn = hn;
    this.language = language;
    this.logout = logout;
    this.main = main;
    this.notification = notification;
    this.phoneNumber = phoneNumber;
    this.pin = pin;
    this.privacyPolicy = privacyPolicy;
    this.profileImage = profileImage;
    this.qrCode = qrCode;
    this.termCondition = termCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is bound; added afterwards.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup breaks out, it is the id reported
    // in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out, so if both age and hn were
    // absent, only age would be reported.
    missingId: {
      id = R.id.address;
      SettingMenuView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.changePassword;
      SettingMenuView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePin;
      SettingMenuView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      SettingMenuView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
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

      id = R.id.language;
      SettingMenuView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingMenuView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // main is taken from the root and not searched, so it sits between the logout and
      // notification lookups without a null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notification;
      SettingMenuToggleView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      SettingMenuView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pin;
      SettingMenuToggleView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      SettingMenuView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qrCode;
      SettingMenuView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.termCondition;
      SettingMenuView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView and main are passed as the same
      // object.
      return new FragmentMeBinding((ConstraintLayout) rootView, address, age, changePassword, changePin, deleteAccount, fullName, hn, language, logout, main, notification, phoneNumber, pin, privacyPolicy, profileImage, qrCode, termCondition);
    }
    // Translates the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
