/*
 * Holds typed references to the views of the activity_pre_telemed layout so callers can reach them
 * without their own ID lookups. Both inflate overloads inflate that layout and pass the result to
 * bind, and bind is also the entry point for a tree that was inflated elsewhere. bind finds the
 * eleven required children under the root in a fixed order. It builds the binding only when every
 * one of them exists, and otherwise throws with the first ID it could not find. The instance keeps
 * nothing but these references, so it stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;

public final class ActivityPreTelemedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed as ConstraintLayout because bind casts the
   * root view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextInputView symptomTextInputView;

  @NonNull
  public final TextView telemedClinicTextView;

  @NonNull
  public final CardView telemedContentCardView;

  @NonNull
  public final TextView telemedDateTextView;

  @NonNull
  public final AppCompatButton telemedDetailButton;

  @NonNull
  public final TextView telemedDoctorTextView;

  @NonNull
  public final TextView telemedTitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityPreTelemedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout rlBottom, @NonNull TextInputView symptomTextInputView,
      @NonNull TextView telemedClinicTextView, @NonNull CardView telemedContentCardView,
      @NonNull TextView telemedDateTextView, @NonNull AppCompatButton telemedDetailButton,
      @NonNull TextView telemedDoctorTextView, @NonNull TextView telemedTitleTextView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.rlBottom = rlBottom;
    this.symptomTextInputView = symptomTextInputView;
    this.telemedClinicTextView = telemedClinicTextView;
    this.telemedContentCardView = telemedContentCardView;
    this.telemedDateTextView = telemedDateTextView;
    this.telemedDetailButton = telemedDetailButton;
    this.telemedDoctorTextView = telemedDoctorTextView;
    this.telemedTitleTextView = telemedTitleTextView;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the result is a detached tree whose root gets no
   * layout params generated from a parent.
   */
  @NonNull
  public static ActivityPreTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent and uses parent only to build the root's layout
    // params. When attaching is wanted, the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_pre_telemed, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since nothing checks
    // parent before addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only at construction, so a root of
   * another type surfaces as a ClassCastException after all eleven children were found.
   */
  @NonNull
  public static ActivityPreTelemedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The labeled block lets every failed check jump straight to the throw below while id still
    // holds the ID just tried. For example, if back is found but rlBottom is not, id equals
    // R.id.rlBottom when the block is left.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.symptomTextInputView;
      TextInputView symptomTextInputView = ViewBindings.findChildViewById(rootView, id);
      if (symptomTextInputView == null) {
        break missingId;
      }

      id = R.id.telemedClinicTextView;
      TextView telemedClinicTextView = ViewBindings.findChildViewById(rootView, id);
      if (telemedClinicTextView == null) {
        break missingId;
      }

      id = R.id.telemedContentCardView;
      CardView telemedContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (telemedContentCardView == null) {
        break missingId;
      }

      id = R.id.telemedDateTextView;
      TextView telemedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (telemedDateTextView == null) {
        break missingId;
      }

      id = R.id.telemedDetailButton;
      AppCompatButton telemedDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (telemedDetailButton == null) {
        break missingId;
      }

      id = R.id.telemedDoctorTextView;
      TextView telemedDoctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (telemedDoctorTextView == null) {
        break missingId;
      }

      id = R.id.telemedTitleTextView;
      TextView telemedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (telemedTitleTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityPreTelemedBinding((ConstraintLayout) rootView, back, rlBottom,
          symptomTextInputView, telemedClinicTextView, telemedContentCardView, telemedDateTextView,
          telemedDetailButton, telemedDoctorTextView, telemedTitleTextView, title,
          toolbarContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a raw integer. Only the first absent child is reported, because the search
    // stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
