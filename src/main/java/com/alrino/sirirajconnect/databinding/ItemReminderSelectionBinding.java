/*
 * Binds item_reminder_selection, a ConstraintLayout root containing a card, a radio button and two
 * text views. inflate creates the tree and routes it through bind. bind resolves cardView,
 * radio1Button, textTitleView and time1TextView in that order and stops at the first gap with a
 * NullPointerException naming it. A successful bind returns a holder whose final fields give the
 * caller the views of this one item.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemReminderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The lookup result is assigned to this AppCompat type, so the element with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radio1Button;

  @NonNull
  public final TextView textTitleView;

  @NonNull
  public final TextView time1TextView;

  private ItemReminderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatRadioButton radio1Button,
      @NonNull TextView textTitleView, @NonNull TextView time1TextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radio1Button = radio1Button;
    this.textTitleView = textTitleView;
    this.time1TextView = time1TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the item root; attaching is done by addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the missing view; if the
      // card is found but radio1Button is not, the message names radio1Button and the text views
      // are never looked up.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radio1Button;
      AppCompatRadioButton radio1Button = ViewBindings.findChildViewById(rootView, id);
      if (radio1Button == null) {
        break missingId;
      }

      id = R.id.textTitleView;
      TextView textTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textTitleView == null) {
        break missingId;
      }

      id = R.id.time1TextView;
      TextView time1TextView = ViewBindings.findChildViewById(rootView, id);
      if (time1TextView == null) {
        break missingId;
      }

      // The root cast to androidx ConstraintLayout runs last, after all four children were found.
      return new ItemReminderSelectionBinding((ConstraintLayout) rootView, cardView, radio1Button,
          textTitleView, time1TextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
