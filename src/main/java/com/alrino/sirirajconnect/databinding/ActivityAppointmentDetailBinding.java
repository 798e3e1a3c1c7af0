/*
 * Declares the view references of the activity_appointment_detail layout for the data binding
 * library rather than plain view binding. The layout holds RelativeLayout sections, image views,
 * two buttons and many TextViews, most of them lbl/tv pairs with matching suffixes. The class is
 * abstract and extends ViewDataBinding. Its static inflate and bind methods do no view lookup
 * themselves; they pass the layout ID to ViewDataBinding, which returns an instance with these
 * fields set. The entry points without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it explicitly.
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

public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAppointmentDetail;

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
  public final RelativeLayout labelname;

  @NonNull
  public final TextView lblAdmissionDate;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAppointmentNo;

  @NonNull
  public final TextView lblBehavioral;

  @NonNull
  public final TextView lblClinicCode;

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
  public final TextView lblMoreDetail;

  @NonNull
  public final TextView lblSex;

  @NonNull
  public final TextView lblTreatmentTypeCode;

  @NonNull
  public final TextView lblTypeOfTreatment;

  /**
   * A LinearLayout, unlike the rl-prefixed RelativeLayout fields. Code that adjusts its children's
   * layout params must use LinearLayout.LayoutParams.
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
  public final TextView tvBehavioral;

  @NonNull
  public final TextView tvClinicCode;

  @NonNull
  public final TextView tvDateOfBirth;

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
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentTypeCode;

  @NonNull
  public final TextView tvTypeOfTreatment;

  /**
   * Receives every view already resolved and only stores it. It does no ID lookup or null check,
   * unlike the bind methods of plain view bindings, so whoever calls it decides what each field
   * holds. _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding for its
   * own bookkeeping.
   */
  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityAppointmentDetail, Button btnCheckin,
      Button btnOnlineSurvey, ImageView icNotification, ImageView imgAppointment, ImageView imgBack,
      ImageView imgMarker, RelativeLayout labelname, TextView lblAdmissionDate, TextView lblAge,
      TextView lblAppointmentNo, TextView lblBehavioral, TextView lblClinicCode,
      TextView lblDateOfBirth, TextView lblDoctor, TextView lblEmail, TextView lblFullName,
      TextView lblHnNo, TextView lblIdCardNo, TextView lblMobileNo, TextView lblMoreDetail,
      TextView lblSex, TextView lblTreatmentTypeCode, TextView lblTypeOfTreatment,
      LinearLayout rlBottom, RelativeLayout rlHeader, RelativeLayout rlMarker,
      RelativeLayout rlReminder, TextView tvAdmissionDate, TextView tvAge,
      TextView tvAppointmentNo, TextView tvBehavioral, TextView tvClinicCode,
      TextView tvDateOfBirth, TextView tvDoctorName, TextView tvEmail, TextView tvFullName,
      TextView tvHnNo, TextView tvIdCardNo, TextView tvLine, TextView tvLocationAddress,
      TextView tvLocationName, TextView tvMobileNo, TextView tvMoreDetail, TextView tvReminderTime,
      TextView tvSex, TextView tvTag, TextView tvTitle, TextView tvTreatmentTypeCode,
      TextView tvTypeOfTreatment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppointmentDetail = activityAppointmentDetail;
    this.btnCheckin = btnCheckin;
    this.btnOnlineSurvey = btnOnlineSurvey;
    this.icNotification = icNotification;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.imgMarker = imgMarker;
    this.labelname = labelname;
    this.lblAdmissionDate = lblAdmissionDate;
    this.lblAge = lblAge;
    this.lblAppointmentNo = lblAppointmentNo;
    this.lblBehavioral = lblBehavioral;
    this.lblClinicCode = lblClinicCode;
    this.lblDateOfBirth = lblDateOfBirth;
    this.lblDoctor = lblDoctor;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblHnNo = lblHnNo;
    this.lblIdCardNo = lblIdCardNo;
    this.lblMobileNo = lblMobileNo;
    this.lblMoreDetail = lblMoreDetail;
    this.lblSex = lblSex;
    this.lblTreatmentTypeCode = lblTreatmentTypeCode;
    this.lblTypeOfTreatment = lblTypeOfTreatment;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlMarker = rlMarker;
    this.rlReminder = rlReminder;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAge = tvAge;
    this.tvAppointmentNo = tvAppointmentNo;
    this.tvBehavioral = tvBehavioral;
    this.tvClinicCode = tvClinicCode;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLine = tvLine;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvMobileNo = tvMobileNo;
    this.tvMoreDetail = tvMoreDetail;
    this.tvReminderTime = tvReminderTime;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTreatmentTypeCode = tvTreatmentTypeCode;
    this.tvTypeOfTreatment = tvTypeOfTreatment;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers without a binding component need
    // not pass one. The result is the same as calling the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appointment_detail under root, attaching it when
    // attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the tree comes back detached; the default component is filled in as in the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false mean the caller must place the returned binding's root view
    // itself.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component supplied as in the
   * inflate overloads.
   */
  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives the layout ID so the library can pick the binding that belongs
    // to this layout. Its ViewDataBinding result is then cast to this class.
    return (ActivityAppointmentDetailBinding)bind(component, view, R.layout.activity_appointment_detail);
  }
}
