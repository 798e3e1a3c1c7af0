/*
 * Gives typed, non-null references to the views of the activity_create_referral layout, so callers
 * can fill and read its form without looking views up themselves. An instance comes from inflate,
 * which inflates the layout resource and then delegates to bind, or from bind directly on a tree
 * that is already inflated. bind resolves each required child by id in a fixed order and passes
 * all of them to the private constructor, so no instance is built while any field would be null.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as the main
 * field.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;
import com.alrino.sirirajconnect.view.TextSelectorView;

/**
 * All public fields are final and set once in the constructor, so a binding always points at the
 * one view tree it was created from.
 */
public final class ActivityCreateReferralBinding implements ViewBinding {
  /**
   * Kept private so getRoot can return it already typed as ConstraintLayout; it holds the same
   * object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final Guideline centerVerticalGuideLine;

  @NonNull
  public final TextInputView dateOfBirth;

  @NonNull
  public final TextInputView email;

  @NonNull
  public final TextInputView firstName;

  @NonNull
  public final TextInputView hn;

  @NonNull
  public final TextInputView idCardOrPassport;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputView lastName;

  /**
   * This one is not found by id: bind casts the root itself into it, so main and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextSelectorView medical;

  @NonNull
  public final TextInputView mobileNo;

  @NonNull
  public final TextInputView moreInfo;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final AppCompatButton sendDocument;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextSelectorView titleName;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextInputView transferFrom;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final AppCompatButton uploadPhoto;

  @NonNull
  public final TextView uploadPhotoRule;

  @NonNull
  public final TextView uploadPhotoText;

  /**
   * Private, so bind is the only way in, and bind has null-checked every argument first; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityCreateReferralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView bottomContainer, @NonNull Guideline centerVerticalGuideLine,
      @NonNull TextInputView dateOfBirth, @NonNull TextInputView email,
      @NonNull TextInputView firstName, @NonNull TextInputView hn,
      @NonNull TextInputView idCardOrPassport, @NonNull ImageView info, @NonNull TextView label,
      @NonNull TextInputView lastName, @NonNull ConstraintLayout main,
      @NonNull TextSelectorView medical, @NonNull TextInputView mobileNo,
      @NonNull TextInputView moreInfo, @NonNull ConstraintLayout photoContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark,
      @NonNull AppCompatButton sendDocument, @NonNull TextView title,
      @NonNull TextSelectorView titleName, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextInputView transferFrom, @NonNull ConstraintLayout uploadContainer,
      @NonNull AppCompatButton uploadPhoto, @NonNull TextView uploadPhotoRule,
      @NonNull TextView uploadPhotoText) {
    this.rootView = rootView;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.dateOfBirth = dateOfBirth;
    this.email = email;
    this.firstName = firstName;
    this.hn = hn;
    this.idCardOrPassport = idCardOrPassport;
    this.info = info;
    this.label = label;
    this.lastName = lastName;
    this.main = main;
    this.medical = medical;
    this.mobileNo = mobileNo;
    this.moreInfo = moreInfo;
    this.photoContainer = photoContainer;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.sendDocument = sendDocument;
    this.title = title;
    this.titleName = titleName;
    this.toolbarContainer = toolbarContainer;
    this.transferFrom = transferFrom;
    this.uploadContainer = uploadContainer;
    this.uploadPhoto = uploadPhoto;
    this.uploadPhotoRule = uploadPhotoRule;
    this.uploadPhotoText = uploadPhotoText;
  }

  /**
   * Hands back the root that bind received, meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params in the root's XML are not applied and the root
   * is not attached; the caller places it.
   */
  @NonNull
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards; passing parent still
   * lets the inflater build layout params from it. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts for main and for the constructor's root
   * throw ClassCastException; a child whose id matches but whose class differs from the variable
   * type fails the same way at its assignment.
   */
  @NonNull
  public static ActivityCreateReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found. For example, if back is found but bottomContainer is not, id equals
    // R.id.bottomContainer when control reaches the throw.
    missingId: {
      id = R.id.back;
      // A null result means no view under the root carries this id; the search does not test the
      // root itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // A Guideline counts as a required view too, so deleting it from the layout makes bind
      // throw.
      id = R.id.centerVerticalGuideLine;
      Guideline centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextInputView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.hn;
      TextInputView hn = ViewBindings.findChildViewById(rootView, id);
      if (hn == null) {
        break missingId;
      }

      id = R.id.idCardOrPassport;
      TextInputView idCardOrPassport = ViewBindings.findChildViewById(rootView, id);
      if (idCardOrPassport == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, which is why this step has no null check and
      // leaves id unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.medical;
      TextSelectorView medical = ViewBindings.findChildViewById(rootView, id);
      if (medical == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextInputView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextInputView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // Nested containers are looked up like leaf views, since the search covers the whole tree
      // below the root.
      id = R.id.photoContainer;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sendDocument;
      AppCompatButton sendDocument = ViewBindings.findChildViewById(rootView, id);
      if (sendDocument == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextSelectorView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.transferFrom;
      TextInputView transferFrom = ViewBindings.findChildViewById(rootView, id);
      if (transferFrom == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.uploadPhoto;
      AppCompatButton uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.uploadPhotoRule;
      TextView uploadPhotoRule = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoRule == null) {
        break missingId;
      }

      id = R.id.uploadPhotoText;
      TextView uploadPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActivityCreateReferralBinding((ConstraintLayout) rootView, back, bottomContainer,
          centerVerticalGuideLine, dateOfBirth, email, firstName, hn, idCardOrPassport, info, label,
          lastName, main, medical, mobileNo, moreInfo, photoContainer, recyclerView, remark,
          sendDocument, title, titleName, toolbarContainer, transferFrom, uploadContainer,
          uploadPhoto, uploadPhotoRule, uploadPhotoText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // it throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
