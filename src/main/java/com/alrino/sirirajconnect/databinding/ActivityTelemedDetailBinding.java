/*
 * Gives typed access to the views of the activity_telemed_detail layout: a header with a back
 * image, a ScrollView with id detail_content, and paired label and content TextViews for clinic,
 * date and doctor. It also covers a procedure label and RecyclerView, a ProgressBar, an error
 * TextView, and confirmation texts with a divider view. Both inflate methods inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind resolves eighteen
 * child ids in field order and only then calls the private constructor, so every field of a
 * returned binding is non-null. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityTelemedDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches the whole tree under the root, so views nested inside this
   * ScrollView are found just like direct children of the root.
   */
  @NonNull
  public final ScrollView detailContent;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. The field name is the id
   * divier_telemed_confirm_appointment in camel case.
   */
  @NonNull
  public final View divierTelemedConfirmAppointment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Declared as ProgressBar, so the view under progress_telemed_detail must be a ProgressBar or a
   * subclass, or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressTelemedDetail;

  /**
   * This is the androidx RecyclerView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerViewTelemedProcedure;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textTelemedClinicContent;

  @NonNull
  public final TextView textTelemedClinicLabel;

  @NonNull
  public final TextView textTelemedConfirmAppointment;

  @NonNull
  public final TextView textTelemedConfirmationStatus;

  @NonNull
  public final TextView textTelemedDateContent;

  @NonNull
  public final TextView textTelemedDateLabel;

  @NonNull
  public final TextView textTelemedDetailHeader;

  @NonNull
  public final TextView textTelemedDetailTitle;

  @NonNull
  public final TextView textTelemedDoctorContent;

  @NonNull
  public final TextView textTelemedDoctorLabel;

  @NonNull
  public final TextView textTelemedProcedureLabel;

  /**
   * The text_view prefix of the id carries over, which is why this field starts with textView
   * while the other TextViews start with text.
   */
  @NonNull
  public final TextView textViewTelemedDetailError;

  /**
   * Parameters follow field order. The constructor is private, so only bind creates instances, and
   * only after all lookups have passed.
   */
  private ActivityTelemedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView detailContent, @NonNull View divierTelemedConfirmAppointment,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressTelemedDetail,
      @NonNull RecyclerView recyclerViewTelemedProcedure, @NonNull RelativeLayout rlHeader,
      @NonNull TextView textTelemedClinicContent, @NonNull TextView textTelemedClinicLabel,
      @NonNull TextView textTelemedConfirmAppointment,
      @NonNull TextView textTelemedConfirmationStatus, @NonNull TextView textTelemedDateContent,
      @NonNull TextView textTelemedDateLabel, @NonNull TextView textTelemedDetailHeader,
      @NonNull TextView textTelemedDetailTitle, @NonNull TextView textTelemedDoctorContent,
      @NonNull TextView textTelemedDoctorLabel, @NonNull TextView textTelemedProcedureLabel,
      @NonNull TextView textViewTelemedDetailError) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.divierTelemedConfirmAppointment = divierTelemedConfirmAppointment;
    this.imgBack = imgBack;
    this.main = main;
    this.progressTelemedDetail = progressTelemedDetail;
    this.recyclerViewTelemedProcedure = recyclerViewTelemedProcedure;
    this.rlHeader = rlHeader;
    this.textTelemedClinicContent = textTelemedClinicContent;
    this.textTelemedClinicLabel = textTelemedClinicLabel;
    this.textTelemedConfirmAppointment = textTelemedConfirmAppointment;
    this.textTelemedConfirmationStatus = textTelemedConfirmationStatus;
    this.textTelemedDateContent = textTelemedDateContent;
    this.textTelemedDateLabel = textTelemedDateLabel;
    this.textTelemedDetailHeader = textTelemedDetailHeader;
    this.textTelemedDetailTitle = textTelemedDetailTitle;
    this.textTelemedDoctorContent = textTelemedDoctorContent;
    this.textTelemedDoctorLabel = textTelemedDoctorLabel;
    this.textTelemedProcedureLabel = textTelemedProcedureLabel;
    this.textViewTelemedDetailError = textViewTelemedDetailError;
  }

  /**
   * Returns the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and stays unattached.
   */
  @NonNull
  public static ActivityTelemedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root. Attaching happens
    // only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_telemed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout carrying all eighteen child ids. A child of the
   * wrong type throws ClassCastException at its assignment rather than the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityTelemedDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first lookup: if detail_content is absent, the error names it even when other views
      // are missing too.
      id = R.id.detail_content;
      ScrollView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.divier_telemed_confirm_appointment;
      View divierTelemedConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (divierTelemedConfirmAppointment == null) {
        break missingId;
      }

      // This layout uses the camel-case id imgBack, while its neighbours use underscored ids such
      // as rl_header.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because findChildViewById never returns the view
      // it starts from. A non-ConstraintLayout root fails here only after the three lookups above
      // succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_telemed_detail;
      ProgressBar progressTelemedDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressTelemedDetail == null) {
        break missingId;
      }

      // Field names are the underscored ids in camel case, so recycler_view_telemed_procedure
      // becomes recyclerViewTelemedProcedure.
      id = R.id.recycler_view_telemed_procedure;
      RecyclerView recyclerViewTelemedProcedure = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTelemedProcedure == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.text_telemed_clinic_content;
      TextView textTelemedClinicContent = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedClinicContent == null) {
        break missingId;
      }

      id = R.id.text_telemed_clinic_label;
      TextView textTelemedClinicLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedClinicLabel == null) {
        break missingId;
      }

      id = R.id.text_telemed_confirm_appointment;
      TextView textTelemedConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.text_telemed_confirmation_status;
      TextView textTelemedConfirmationStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedConfirmationStatus == null) {
        break missingId;
      }

      id = R.id.text_telemed_date_content;
      TextView textTelemedDateContent = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDateContent == null) {
        break missingId;
      }

      id = R.id.text_telemed_date_label;
      TextView textTelemedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDateLabel == null) {
        break missingId;
      }

      id = R.id.text_telemed_detail_header;
      TextView textTelemedDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDetailHeader == null) {
        break missingId;
      }

      id = R.id.text_telemed_detail_title;
      TextView textTelemedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDetailTitle == null) {
        break missingId;
      }

      id = R.id.text_telemed_doctor_content;
      TextView textTelemedDoctorContent = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDoctorContent == null) {
        break missingId;
      }

      id = R.id.text_telemed_doctor_label;
      TextView textTelemedDoctorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedDoctorLabel == null) {
        break missingId;
      }

      id = R.id.text_telemed_procedure_label;
      TextView textTelemedProcedureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTelemedProcedureLabel == null) {
        break missingId;
      }

      // The last lookup; if only this view is missing, all seventeen earlier lookups still run
      // first.
      id = R.id.text_view_telemed_detail_error;
      TextView textViewTelemedDetailError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelemedDetailError == null) {
        break missingId;
      }

      // Every lookup succeeded, so all twenty arguments are non-null.
      return new ActivityTelemedDetailBinding((ConstraintLayout) rootView, detailContent,
          divierTelemedConfirmAppointment, imgBack, main, progressTelemedDetail,
          recyclerViewTelemedProcedure, rlHeader, textTelemedClinicContent, textTelemedClinicLabel,
          textTelemedConfirmAppointment, textTelemedConfirmationStatus, textTelemedDateContent,
          textTelemedDateLabel, textTelemedDetailHeader, textTelemedDetailTitle,
          textTelemedDoctorContent, textTelemedDoctorLabel, textTelemedProcedureLabel,
          textViewTelemedDetailError);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.alrino.sirirajconnect:id/text_view_telemed_detail_error".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name of the first id that failed, taken from the
    // id variable set just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
