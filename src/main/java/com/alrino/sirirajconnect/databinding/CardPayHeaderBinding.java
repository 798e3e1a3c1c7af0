/*
 * Binds the card_pay_header layout. inflate builds the view tree, then bind resolves six required
 * children by id, including a nested RecyclerView and two AutoLinkTextView fields, and stores them
 * with the ConstraintLayout root. The object only holds references: filling text or setting an
 * adapter on innerRecyclerView is up to callers. bind either returns a fully filled object or
 * throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;

/**
 * CardPayHeader Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardPayHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different view from clLayout, which is a child found by id inside
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final AutoLinkTextView tvDesc;

  @NonNull
  public final AutoLinkTextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private CardPayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView imgArrow,
      @NonNull RecyclerView innerRecyclerView, @NonNull AutoLinkTextView tvDesc,
      @NonNull AutoLinkTextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgArrow = imgArrow;
    this.innerRecyclerView = innerRecyclerView;
    this.tvDesc = tvDesc;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView below does. A call with attachToParent
    // true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.card_pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Ids in this layout are camelCase (clLayout, imgArrow, tvTitle), unlike the snake_case ids of
    // the history header, so matching field names still use different R.id constants. Checks run
    // in field order. If tvDesc is missing, clLayout, imgArrow and innerRecyclerView were found,
    // id is R.id.tvDesc, and tvNoData and tvTitle are never looked up.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AutoLinkTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AutoLinkTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new CardPayHeaderBinding((ConstraintLayout) rootView, clLayout, imgArrow,
          innerRecyclerView, tvDesc, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
