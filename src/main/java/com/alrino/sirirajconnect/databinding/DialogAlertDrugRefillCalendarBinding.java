/*
 * Binds the dialog_alert_drug_refill_calendar layout: two buttons, a DateRangeCalendarView and a
 * warning text inside a CardView root. inflate turns the layout into views and passes the root to
 * bind. bind resolves the four children in a fixed order and fails on the first one missing.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.DateRangeCalendarView;

public final class DialogAlertDrugRefillCalendarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOK;

  @NonNull
  public final DateRangeCalendarView calendarView;

  @NonNull
  public final TextView tvWarning;

  /**
   * Reached only from bind, so every field here is non-null.
   */
  private DialogAlertDrugRefillCalendarBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOK,
      @NonNull DateRangeCalendarView calendarView, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.calendarView = calendarView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDrugRefillCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDrugRefillCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_drug_refill_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDrugRefillCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The resource ID is calendar_view while the field is calendarView, so a missing calendar
      // shows up in the exception as calendar_view.
      id = R.id.calendar_view;
      DateRangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Casting to CardView holds only while the layout's root element is a CardView.
      return new DialogAlertDrugRefillCalendarBinding((CardView) rootView, btnCancel, btnOK,
          calendarView, tvWarning);
    }
    // Reached only through a break, when id holds the first missing ID; getResourceName turns that
    // integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
