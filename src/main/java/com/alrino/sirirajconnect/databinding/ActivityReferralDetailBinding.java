/*
 * Binds the activity_referral_detail layout. Twelve of its TextView fields come in pairs, a name
 * and the same name ending in Label, such as hn and hnLabel, next to a back image, a RecyclerView,
 * status and title texts, a toolbar container and a vertical Guideline. Either inflate overload
 * inflates the layout and passes it to bind. bind checks thirty-one required children one at a
 * time in field order, treats the root itself as main, and builds the instance only when none is
 * absent. The first child it cannot find stops the search and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityReferralDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the same object is also published as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView citizenId;

  @NonNull
  public final TextView citizenIdLabel;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView dateOfBirthLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView hn;

  @NonNull
  public final TextView hnLabel;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView lblAttachImage;

  /**
   * Not looked up by ID: bind sets it to the root view cast to ConstraintLayout, so it and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView medical;

  @NonNull
  public final TextView medicalLabel;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView mobileNoLabel;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final TextView moreDetailLabel;

  /**
   * Held as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNameLabel;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Guideline is a View subclass, so it is found with the same lookup as the other children, and
   * its absence fails bind like any other child.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Private; bind calls it only after all thirty-one lookups succeed and the root has been cast,
   * so no field can be null. The arguments follow the field declaration order, and both rootView
   * and main receive the same root object.
   */
  private ActivityReferralDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView citizenId, @NonNull TextView citizenIdLabel, @NonNull TextView dateOfBirth,
      @NonNull TextView dateOfBirthLabel, @NonNull TextView email, @NonNull TextView emailLabel,
      @NonNull TextView firstName, @NonNull TextView firstNameLabel, @NonNull TextView from,
      @NonNull TextView fromLabel, @NonNull TextView hn, @NonNull TextView hnLabel,
      @NonNull TextView lastName, @NonNull TextView lastNameLabel,
      @NonNull TextView lblAttachImage, @NonNull ConstraintLayout main, @NonNull TextView medical,
      @NonNull TextView medicalLabel, @NonNull TextView mobileNo, @NonNull TextView mobileNoLabel,
      @NonNull TextView moreDetail, @NonNull TextView moreDetailLabel,
      @NonNull RecyclerView recView, @NonNull TextView remark, @NonNull TextView remarkLabel,
      @NonNull TextView status, @NonNull TextView title, @NonNull TextView titleName,
      @NonNull TextView titleNameLabel, @NonNull ConstraintLayout toolbarContainer,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.back = back;
    this.citizenId = citizenId;
    this.citizenIdLabel = citizenIdLabel;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.email = email;
    this.emailLabel = emailLabel;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.from = from;
    this.fromLabel = fromLabel;
    this.hn = hn;
    this.hnLabel = hnLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.lblAttachImage = lblAttachImage;
    this.main = main;
    this.medical = medical;
    this.medicalLabel = medicalLabel;
    this.mobileNo = mobileNo;
    this.mobileNoLabel = mobileNoLabel;
    this.moreDetail = moreDetail;
    this.moreDetailLabel = moreDetailLabel;
    this.recView = recView;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.status = status;
    this.title = title;
    this.titleName = titleName;
    this.titleNameLabel = titleNameLabel;
    this.toolbarContainer = toolbarContainer;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent, when given, only provides the
    // root's layout params here.
    View root = inflater.inflate(R.layout.activity_referral_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The first cast happens after the sixteenth lookup, so a
   * root of another type throws ClassCastException only once those sixteen children were found.
   */
  @NonNull
  public static ActivityReferralDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Each null check breaks out of this block, skipping the return while id holds the ID just
    // tried. For example, if every child up to lastNameLabel is found but lblAttachImage is not,
    // id equals R.id.lblAttachImage at the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.citizenId;
      TextView citizenId = ViewBindings.findChildViewById(rootView, id);
      if (citizenId == null) {
        break missingId;
      }

      id = R.id.citizenIdLabel;
      TextView citizenIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (citizenIdLabel == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.hn;
      TextView hn = ViewBindings.findChildViewById(rootView, id);
      if (hn == null) {
        break missingId;
      }

      id = R.id.hnLabel;
      TextView hnLabel = ViewBindings.findChildViewById(rootView, id);
      if (hnLabel == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lblAttachImage;
      TextView lblAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (lblAttachImage == null) {
        break missingId;
      }

      // main needs no lookup or null check, since it is the root that every lookup above searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.medical;
      TextView medical = ViewBindings.findChildViewById(rootView, id);
      if (medical == null) {
        break missingId;
      }

      id = R.id.medicalLabel;
      TextView medicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (medicalLabel == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobileNoLabel;
      TextView mobileNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLabel == null) {
        break missingId;
      }

      id = R.id.moreDetail;
      TextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.moreDetailLabel;
      TextView moreDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailLabel == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleNameLabel;
      TextView titleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleNameLabel == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The last required child; only after it passes does control reach the constructor call.
      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object already stored as main.
      return new ActivityReferralDetailBinding((ConstraintLayout) rootView, back, citizenId,
          citizenIdLabel, dateOfBirth, dateOfBirthLabel, email, emailLabel, firstName,
          firstNameLabel, from, fromLabel, hn, hnLabel, lastName, lastNameLabel, lblAttachImage,
          main, medical, medicalLabel, mobileNo, mobileNoLabel, moreDetail, moreDetailLabel, recView,
          remark, remarkLabel, status, title, titleName, titleNameLabel, toolbarContainer,
          verticalGuideLine);
    }
    // getResourceName converts the numeric ID into its resource name for the message. Only the
    // first absent child is reported, so a layout lacking several of them fails on each one in
    // turn as they are added back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
