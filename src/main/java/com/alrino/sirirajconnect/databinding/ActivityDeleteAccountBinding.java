/*
 * Gives typed, non-null references to the views of the activity_delete_account layout: the back
 * and title toolbar views, three TextInputView fields, a pair of check images with their labels
 * and the deleteAccount button. inflate inflates the layout resource and delegates to bind, and
 * bind finds each required child by id in order before calling the private constructor. The root
 * must be a ConstraintLayout and is reachable both through getRoot and as main.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Same object as main; private so getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final TextInputView dateOfBirth;

  @NonNull
  public final AppCompatButton deleteAccount;

  @NonNull
  public final TextInputView hn;

  @NonNull
  public final TextInputView idCardOrPassport;

  @NonNull
  public final ImageView imgCheckCitizenId;

  @NonNull
  public final ImageView imgCheckPassportId;

  @NonNull
  public final TextView lblCitizenId;

  @NonNull
  public final TextView lblPassportId;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Reachable only through bind, which has already null-checked every argument; the order must
   * match the call at the end of bind.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView bottomContainer, @NonNull TextInputView dateOfBirth,
      @NonNull AppCompatButton deleteAccount, @NonNull TextInputView hn,
      @NonNull TextInputView idCardOrPassport, @NonNull ImageView imgCheckCitizenId,
      @NonNull ImageView imgCheckPassportId, @NonNull TextView lblCitizenId,
      @NonNull TextView lblPassportId, @NonNull LinearLayout llSelection,
      @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.dateOfBirth = dateOfBirth;
    this.deleteAccount = deleteAccount;
    this.hn = hn;
    this.idCardOrPassport = idCardOrPassport;
    this.imgCheckCitizenId = imgCheckCitizenId;
    this.imgCheckPassportId = imgCheckPassportId;
    this.lblCitizenId = lblCitizenId;
    this.lblPassportId = lblPassportId;
    this.llSelection = llSelection;
    this.main = main;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches by hand; parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Each lookup first records its id, so the first id that finds no view is the one reported; a
   * cast to the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextInputView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      AppCompatButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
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

      // The resource name uses underscores while the field is camel case; both must change
      // together if the layout id is renamed.
      id = R.id.lbl_citizen_id;
      TextView lblCitizenId = ViewBindings.findChildViewById(rootView, id);
      if (lblCitizenId == null) {
        break missingId;
      }

      id = R.id.lbl_passport_id;
      TextView lblPassportId = ViewBindings.findChildViewById(rootView, id);
      if (lblPassportId == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      // No lookup is done for the root, so there is no null check here and id keeps its previous
      // value.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all lookups succeeded.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, back, bottomContainer,
          dateOfBirth, deleteAccount, hn, idCardOrPassport, imgCheckCitizenId, imgCheckPassportId,
          lblCitizenId, lblPassportId, llSelection, main, title, toolbarContainer);
    }
    // Converts the id into its full resource name for the message; an id the resources do not know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
