/*
 * Collects the thirteen child views of the fragment_telemed_detail layout into one object with a
 * public final field per view. inflate creates the tree from that layout and delegates to bind.
 * bind walks the required IDs in field order, from TelemedDateTime through tvStatus, and either
 * returns a fully populated binding or throws naming the first ID it could not find. Nothing is
 * looked up again after construction, so the fields keep pointing at the same views for as long as
 * the binding lives.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class FragmentTelemedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, filled by bind only after a successful lookup, so it is never null
   * once the binding exists.
   */
  @NonNull
  public final TextView TelemedDateTime;

  @NonNull
  public final MaterialButton btnConfirmTelemed;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvTelemed;

  @NonNull
  public final CardView cvTracking;

  @NonNull
  public final CardView cvVideoCall;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final LinearLayout linSubmenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, with all thirteen views already checked for null; the root is stored
   * separately and served by getRoot.
   */
  private FragmentTelemedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TelemedDateTime, @NonNull MaterialButton btnConfirmTelemed,
      @NonNull CardView cvAddress, @NonNull CardView cvTelemed, @NonNull CardView cvTracking,
      @NonNull CardView cvVideoCall, @NonNull LinearLayout linAccept,
      @NonNull LinearLayout linStep, @NonNull LinearLayout linSubmenu,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClinic,
      @NonNull TextView tvDoctorName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.TelemedDateTime = TelemedDateTime;
    this.btnConfirmTelemed = btnConfirmTelemed;
    this.cvAddress = cvAddress;
    this.cvTelemed = cvTelemed;
    this.cvTracking = cvTracking;
    this.cvVideoCall = cvVideoCall;
    this.linAccept = linAccept;
    this.linStep = linStep;
    this.linSubmenu = linSubmenu;
    this.recyclerView = recyclerView;
    this.tvClinic = tvClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout parameters from a container and is not
    // attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the single addView call below is the only place the root
    // joins the parent; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_telemed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.TelemedDateTime;
      TextView TelemedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TelemedDateTime == null) {
        break missingId;
      }

      id = R.id.btnConfirmTelemed;
      MaterialButton btnConfirmTelemed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTelemed == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvTelemed;
      CardView cvTelemed = ViewBindings.findChildViewById(rootView, id);
      if (cvTelemed == null) {
        break missingId;
      }

      id = R.id.cvTracking;
      CardView cvTracking = ViewBindings.findChildViewById(rootView, id);
      if (cvTracking == null) {
        break missingId;
      }

      id = R.id.cvVideoCall;
      CardView cvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoCall == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linStep;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.linSubmenu;
      LinearLayout linSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (linSubmenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTelemedDetailBinding((ConstraintLayout) rootView, TelemedDateTime,
          btnConfirmTelemed, cvAddress, cvTelemed, cvTracking, cvVideoCall, linAccept, linStep,
          linSubmenu, recyclerView, tvClinic, tvDoctorName, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so a
    // missing cvTracking, for example, is reported by its resource name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
