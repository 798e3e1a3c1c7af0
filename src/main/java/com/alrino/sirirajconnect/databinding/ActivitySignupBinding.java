/*
 * Holds typed references to every view the sign-up layout needs, so screen code reaches them as
 * fields instead of repeated id lookups. The two inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind looks up each required view by id below that
 * root, in a fixed order. If every view is present, bind passes them all to the private
 * constructor; the first absent id ends the search and is reported in a NullPointerException. Once
 * built, the object only stores references and never reassigns them, and getRoot returns the same
 * root view that was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.PasswordInputView;
import com.alrino.sirirajconnect.view.TextInputView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance is returned. The views themselves stay part of the view tree and can
 * change like any other view.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The same object as main; kept separately so getRoot can return it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputView citizenIdInput;

  /**
   * This ConstraintLayout is the imported carbon widget class. rlStep2 and toolbarContainer are
   * the AndroidX class instead, which is why they are written with the full package name.
   */
  @NonNull
  public final ConstraintLayout cvProfile;

  @NonNull
  public final TextInputView dateOfBirth;

  @NonNull
  public final PasswordInputView edtConfirmPassword;

  @NonNull
  public final TextInputView edtEmail;

  /**
   * edtOTP1 to edtOTP6 are six separate edit fields, each paired with the matching textLayoutOTP1
   * to textLayoutOTP6 declared further down.
   */
  @NonNull
  public final TextInputEditText edtOTP1;

  @NonNull
  public final TextInputEditText edtOTP2;

  @NonNull
  public final TextInputEditText edtOTP3;

  @NonNull
  public final TextInputEditText edtOTP4;

  @NonNull
  public final TextInputEditText edtOTP5;

  @NonNull
  public final TextInputEditText edtOTP6;

  @NonNull
  public final PasswordInputView edtPassword;

  @NonNull
  public final TextInputView edtUser;

  @NonNull
  public final TextInputView hn;

  @NonNull
  public final ImageView imgCheckCitizenId;

  @NonNull
  public final ImageView imgCheckPassportId;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView lblCitizenId;

  @NonNull
  public final TextView lblComplete;

  @NonNull
  public final TextView lblPassportId;

  @NonNull
  public final LinearLayout linBtnSubmit;

  @NonNull
  public final LinearLayout linNext;

  @NonNull
  public final LinearLayout linOTP;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView otpErrorTextView;

  @NonNull
  public final TextInputView passportInput;

  @NonNull
  public final TextView referenceCodeTextView;

  @NonNull
  public final RelativeLayout rlStep1;

  /**
   * This step container has a different class from rlStep1, rlStep3 and rlStep4, which are
   * RelativeLayouts. Code that treats the four steps alike can only rely on what both classes
   * share as ViewGroups.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlStep2;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final RelativeLayout rlStep4;

  @NonNull
  public final TextInputLayout textLayoutOTP1;

  @NonNull
  public final TextInputLayout textLayoutOTP2;

  @NonNull
  public final TextInputLayout textLayoutOTP3;

  @NonNull
  public final TextInputLayout textLayoutOTP4;

  @NonNull
  public final TextInputLayout textLayoutOTP5;

  @NonNull
  public final TextInputLayout textLayoutOTP6;

  @NonNull
  public final TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;

  @NonNull
  public final AutoLinkTextView tvFooterIntro;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvMobilePhoneNumber;

  @NonNull
  public final TextView tvRequestOTP;

  @NonNull
  public final TextView tvTitleOTP;

  /**
   * Called only from bind, with arguments in field order. Several arguments share a type, such as
   * the six TextInputEditText fields, so swapping two of them still compiles but binds views to
   * the wrong fields.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputView citizenIdInput,
      @NonNull ConstraintLayout cvProfile, @NonNull TextInputView dateOfBirth,
      @NonNull PasswordInputView edtConfirmPassword, @NonNull TextInputView edtEmail,
      @NonNull TextInputEditText edtOTP1, @NonNull TextInputEditText edtOTP2,
      @NonNull TextInputEditText edtOTP3, @NonNull TextInputEditText edtOTP4,
      @NonNull TextInputEditText edtOTP5, @NonNull TextInputEditText edtOTP6,
      @NonNull PasswordInputView edtPassword, @NonNull TextInputView edtUser,
      @NonNull TextInputView hn, @NonNull ImageView imgCheckCitizenId,
      @NonNull ImageView imgCheckPassportId, @NonNull ImageView imgSuccess,
      @NonNull TextView lblCitizenId, @NonNull TextView lblComplete, @NonNull TextView lblPassportId,
      @NonNull LinearLayout linBtnSubmit, @NonNull LinearLayout linNext,
      @NonNull LinearLayout linOTP, @NonNull LinearLayout llSelection, @NonNull RelativeLayout main,
      @NonNull NestedScrollView nsView, @NonNull TextView otpErrorTextView,
      @NonNull TextInputView passportInput, @NonNull TextView referenceCodeTextView,
      @NonNull RelativeLayout rlStep1,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rlStep2,
      @NonNull RelativeLayout rlStep3, @NonNull RelativeLayout rlStep4,
      @NonNull TextInputLayout textLayoutOTP1, @NonNull TextInputLayout textLayoutOTP2,
      @NonNull TextInputLayout textLayoutOTP3, @NonNull TextInputLayout textLayoutOTP4,
      @NonNull TextInputLayout textLayoutOTP5, @NonNull TextInputLayout textLayoutOTP6,
      @NonNull TextView title,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout toolbarContainer,
      @NonNull AutoLinkTextView tvFooterIntro, @NonNull TextView tvFullName, @NonNull TextView tvHnNo,
      @NonNull TextView tvMobilePhoneNumber, @NonNull TextView tvRequestOTP,
      @NonNull TextView tvTitleOTP) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.citizenIdInput = citizenIdInput;
    this.cvProfile = cvProfile;
    this.dateOfBirth = dateOfBirth;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.hn = hn;
    this.imgCheckCitizenId = imgCheckCitizenId;
    this.imgCheckPassportId = imgCheckPassportId;
    this.imgSuccess = imgSuccess;
    this.lblCitizenId = lblCitizenId;
    this.lblComplete = lblComplete;
    this.lblPassportId = lblPassportId;
    this.linBtnSubmit = linBtnSubmit;
    this.linNext = linNext;
    this.linOTP = linOTP;
    this.llSelection = llSelection;
    this.main = main;
    this.nsView = nsView;
    this.otpErrorTextView = otpErrorTextView;
    this.passportInput = passportInput;
    this.referenceCodeTextView = referenceCodeTextView;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
    this.textLayoutOTP1 = textLayoutOTP1;
    this.textLayoutOTP2 = textLayoutOTP2;
    this.textLayoutOTP3 = textLayoutOTP3;
    this.textLayoutOTP4 = textLayoutOTP4;
    this.textLayoutOTP5 = textLayoutOTP5;
    this.textLayoutOTP6 = textLayoutOTP6;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvFooterIntro = tvFooterIntro;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvMobilePhoneNumber = tvMobilePhoneNumber;
    this.tvRequestOTP = tvRequestOTP;
    this.tvTitleOTP = tvTitleOTP;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself
    // rather than the parent. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Adding the root by hand after inflation attaches it to the parent while root keeps pointing
    // at the layout's own root, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so an inconsistent layout fails here,
    // before any field can be used.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout with each required id below it, not only
   * one from inflate. Lookups run in the order written, so with both btnOk and title absent only
   * btnOk is reported.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById returns whatever type the receiving variable declares. A view with this
      // id but a different class therefore fails with a ClassCastException on this line, not with
      // the missing-view error at the end.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.citizenIdInput;
      TextInputView citizenIdInput = ViewBindings.findChildViewById(rootView, id);
      if (citizenIdInput == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      ConstraintLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextInputView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      PasswordInputView edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The six OTP fields are looked up one after another, edtOTP1 first, so a layout that drops
      // the whole group is reported as missing edtOTP1.
      id = R.id.edtOTP1;
      TextInputEditText edtOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP1 == null) {
        break missingId;
      }

      id = R.id.edtOTP2;
      TextInputEditText edtOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP2 == null) {
        break missingId;
      }

      id = R.id.edtOTP3;
      TextInputEditText edtOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP3 == null) {
        break missingId;
      }

      id = R.id.edtOTP4;
      TextInputEditText edtOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP4 == null) {
        break missingId;
      }

      id = R.id.edtOTP5;
      TextInputEditText edtOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP5 == null) {
        break missingId;
      }

      id = R.id.edtOTP6;
      TextInputEditText edtOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP6 == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      PasswordInputView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUser;
      TextInputView edtUser = ViewBindings.findChildViewById(rootView, id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.hn;
      TextInputView hn = ViewBindings.findChildViewById(rootView, id);
      if (hn == null) {
        break missingId;
      }

      id = R.id.imgCheckCitizenId;
      ImageView imgCheckCitizenId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCitizenId == null) {
        break missingId;
      }

      id = R.id.imgCheckPassportId;
      ImageView imgCheckPassportId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPassportId == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // Field names are the ids with underscores turned into camel case, so the resource
      // lbl_citizen_id fills lblCitizenId. The lookup must use the resource name, not the field
      // name.
      id = R.id.lbl_citizen_id;
      TextView lblCitizenId = ViewBindings.findChildViewById(rootView, id);
      if (lblCitizenId == null) {
        break missingId;
      }

      id = R.id.lblComplete;
      TextView lblComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblComplete == null) {
        break missingId;
      }

      id = R.id.lbl_passport_id;
      TextView lblPassportId = ViewBindings.findChildViewById(rootView, id);
      if (lblPassportId == null) {
        break missingId;
      }

      id = R.id.linBtnSubmit;
      LinearLayout linBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (linBtnSubmit == null) {
        break missingId;
      }

      id = R.id.linNext;
      LinearLayout linNext = ViewBindings.findChildViewById(rootView, id);
      if (linNext == null) {
        break missingId;
      }

      id = R.id.linOTP;
      LinearLayout linOTP = ViewBindings.findChildViewById(rootView, id);
      if (linOTP == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view and cannot return the root, so the
      // root is taken by cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have all succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.otpErrorTextView;
      TextView otpErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorTextView == null) {
        break missingId;
      }

      id = R.id.passportInput;
      TextInputView passportInput = ViewBindings.findChildViewById(rootView, id);
      if (passportInput == null) {
        break missingId;
      }

      id = R.id.referenceCodeTextView;
      TextView referenceCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeTextView == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rlStep2;
      // Written with the full AndroidX name because the short name ConstraintLayout in this file
      // means the imported carbon class. The two are different types, so a view of one class in
      // the layout does not satisfy a lookup for the other.
      androidx.constraintlayout.widget.ConstraintLayout rlStep2 =
          ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rlStep3;
      RelativeLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rlStep4;
      RelativeLayout rlStep4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep4 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP1;
      TextInputLayout textLayoutOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP1 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP2;
      TextInputLayout textLayoutOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP2 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP3;
      TextInputLayout textLayoutOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP3 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP4;
      TextInputLayout textLayoutOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP4 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP5;
      TextInputLayout textLayoutOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP5 == null) {
        break missingId;
      }

      id = R.id.textLayoutOTP6;
      TextInputLayout textLayoutOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOTP6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      androidx.constraintlayout.widget.ConstraintLayout toolbarContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_footer_intro;
      AutoLinkTextView tvFooterIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterIntro == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHnNo;
      TextView tvHnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnNo == null) {
        break missingId;
      }

      id = R.id.tvMobilePhoneNumber;
      TextView tvMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestOTP;
      TextView tvRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOTP == null) {
        break missingId;
      }

      id = R.id.tvTitleOTP;
      TextView tvTitleOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOTP == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and as main,
      // and the two arguments are the same object.
      return new ActivitySignupBinding((RelativeLayout) rootView, back, btnNext, btnOk, btnSubmit,
          citizenIdInput, cvProfile, dateOfBirth, edtConfirmPassword, edtEmail, edtOTP1, edtOTP2,
          edtOTP3, edtOTP4, edtOTP5, edtOTP6, edtPassword, edtUser, hn, imgCheckCitizenId,
          imgCheckPassportId, imgSuccess, lblCitizenId, lblComplete, lblPassportId, linBtnSubmit,
          linNext, linOTP, llSelection, main, nsView, otpErrorTextView, passportInput,
          referenceCodeTextView, rlStep1, rlStep2, rlStep3, rlStep4, textLayoutOTP1, textLayoutOTP2,
          textLayoutOTP3, textLayoutOTP4, textLayoutOTP5, textLayoutOTP6, title, toolbarContainer,
          tvFooterIntro, tvFullName, tvHnNo, tvMobilePhoneNumber, tvRequestOTP, tvTitleOTP);
    }
    // The resource name includes package and type, so a missing btnNext is reported as
    // "com.alrino.sirirajconnect:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and an absent view fails at
    // bind time instead of at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
