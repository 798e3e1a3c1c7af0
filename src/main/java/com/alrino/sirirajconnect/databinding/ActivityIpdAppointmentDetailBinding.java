/*
 * Holds typed references to the views of the activity_ipd_appointment_detail layout, so callers
 * reach each one as a field instead of looking it up by id. Instances come from the static inflate
 * and bind methods. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls into
 * ViewDataBinding with R.layout.activity_ipd_appointment_detail. The class is abstract, and
 * ActivityIpdAppointmentDetailBindingImpl makes the constructor call that fills every field once.
 * The lbl-prefixed and tv-prefixed TextView fields come in matching name pairs, plus a few
 * unpaired ones such as tvDepartment, tvTitle and tvTag.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Every view field is final and is set only in the constructor, so an instance keeps pointing at
 * the same view tree for its whole life.
 */
public abstract class ActivityIpdAppointmentDetailBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the concrete subclass passes slot 0 of its binding array here.
   */
  @NonNull
  public final RelativeLayout activityIpdAppointmentDetail;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnOnlineSurvey;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView lblAdmissionDate;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAppointmentNo;

  @NonNull
  public final TextView lblAssignedDate;

  @NonNull
  public final TextView lblBookedBy;

  @NonNull
  public final TextView lblClinicCode;

  @NonNull
  public final TextView lblClinicDate;

  @NonNull
  public final TextView lblDateOfBirth;

  @NonNull
  public final TextView lblDoctor;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblHnNo;

  @NonNull
  public final TextView lblIdCardNo;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblPatientRoom;

  @NonNull
  public final TextView lblSex;

  @NonNull
  public final TextView lblTips;

  @NonNull
  public final TextView lblTreatmentTypeCode;

  @NonNull
  public final TextView lblTypeOfTreatment;

  /**
   * Typed as LinearLayout, while the other rl-prefixed fields are RelativeLayout, so code setting
   * layout-specific parameters on it must use the LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppointmentNo;

  @NonNull
  public final TextView tvAssignedDate;

  @NonNull
  public final TextView tvBookedBy;

  @NonNull
  public final TextView tvClinicCode;

  @NonNull
  public final TextView tvClinicDate;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPatientRoom;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentTypeCode;

  @NonNull
  public final TextView tvTypeOfTreatment;

  /**
   * The subclass's super call must pass the parameters in exactly this order. Because most of them
   * share the TextView type, swapping two arguments still compiles but wires a field to the wrong
   * view. _localFieldCount is the number of observable fields the base class tracks, and the
   * subclass passes 0.
   */
  protected ActivityIpdAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityIpdAppointmentDetail, Button btnCheckin,
      Button btnOnlineSurvey, ImageView icNotification, ImageView imgAppointment, ImageView imgBack,
      ImageView imgMarker, TextView lblAdmissionDate, TextView lblAge, TextView lblAppointmentNo,
      TextView lblAssignedDate, TextView lblBookedBy, TextView lblClinicCode, TextView lblClinicDate,
      TextView lblDateOfBirth, TextView lblDoctor, TextView lblEmail, TextView lblFullName,
      TextView lblHnNo, TextView lblIdCardNo, TextView lblMobileNo, TextView lblNotes,
      TextView lblPatientRoom, TextView lblSex, TextView lblTips, TextView lblTreatmentTypeCode,
      TextView lblTypeOfTreatment, LinearLayout rlBottom, RelativeLayout rlHeader,
      RelativeLayout rlMarker, RelativeLayout rlReminder, TextView tvAdmissionDate, TextView tvAge,
      TextView tvAppointmentNo, TextView tvAssignedDate, TextView tvBookedBy, TextView tvClinicCode,
      TextView tvClinicDate, TextView tvDateOfBirth, TextView tvDepartment, TextView tvDoctorName,
      TextView tvEmail, TextView tvFullName, TextView tvHnNo, TextView tvIdCardNo, TextView tvLine,
      TextView tvLocationAddress, TextView tvMobileNo, TextView tvNotes, TextView tvPatientRoom,
      TextView tvReminderTime, TextView tvSex, TextView tvTag, TextView tvTips, TextView tvTitle,
      TextView tvTreatmentTypeCode, TextView tvTypeOfTreatment) {
    // The base class stores the root view and the binding component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIpdAppointmentDetail = activityIpdAppointmentDetail;
    this.btnCheckin = btnCheckin;
    this.btnOnlineSurvey = btnOnlineSurvey;
    this.icNotification = icNotification;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.imgMarker = imgMarker;
    this.lblAdmissionDate = lblAdmissionDate;
    this.lblAge = lblAge;
    this.lblAppointmentNo = lblAppointmentNo;
    this.lblAssignedDate = lblAssignedDate;
    this.lblBookedBy = lblBookedBy;
    this.lblClinicCode = lblClinicCode;
    this.lblClinicDate = lblClinicDate;
    this.lblDateOfBirth = lblDateOfBirth;
    this.lblDoctor = lblDoctor;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblHnNo = lblHnNo;
    this.lblIdCardNo = lblIdCardNo;
    this.lblMobileNo = lblMobileNo;
    this.lblNotes = lblNotes;
    this.lblPatientRoom = lblPatientRoom;
    this.lblSex = lblSex;
    this.lblTips = lblTips;
    this.lblTreatmentTypeCode = lblTreatmentTypeCode;
    this.lblTypeOfTreatment = lblTypeOfTreatment;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlMarker = rlMarker;
    this.rlReminder = rlReminder;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAge = tvAge;
    this.tvAppointmentNo = tvAppointmentNo;
    this.tvAssignedDate = tvAssignedDate;
    this.tvBookedBy = tvBookedBy;
    this.tvClinicCode = tvClinicCode;
    this.tvClinicDate = tvClinicDate;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLine = tvLine;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMobileNo = tvMobileNo;
    this.tvNotes = tvNotes;
    this.tvPatientRoom = tvPatientRoom;
    this.tvReminderTime = tvReminderTime;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTreatmentTypeCode = tvTreatmentTypeCode;
    this.tvTypeOfTreatment = tvTypeOfTreatment;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot has the usual
   * LayoutInflater meaning of adding the inflated tree to root.
   */
  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns its binding as this type,
    // handing the component to the binding.
    return ViewDataBinding.<ActivityIpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_ipd_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the layout is inflated detached and the default component
    // is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached, and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityIpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_ipd_appointment_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree, using the default component.
   */
  public static ActivityIpdAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityIpdAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view against this layout id; the cast assumes the
    // result is of this type.
    return (ActivityIpdAppointmentDetailBinding)bind(component, view, R.layout.activity_ipd_appointment_detail);
  }
}
