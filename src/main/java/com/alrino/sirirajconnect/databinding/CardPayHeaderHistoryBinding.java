/*
 * Binds the card_pay_header_history layout: a header with a ConstraintLayout, an arrow image, a
 * title and a nested RecyclerView. inflate creates the tree and passes its root to bind, which
 * looks up the four children by snake_case id and builds the holder with final fields. A missing
 * child stops bind with a NullPointerException naming that id, so a partly filled object is never
 * returned.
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

import com.alrino.sirirajconnect.R;

/**
 * CardPayHeaderHistory Binding Class
 * This is class for binding view id in xml file into code
 *
 */
@SuppressWarnings("unused")
public final class CardPayHeaderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private CardPayHeaderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView imgArrow,
      @NonNull RecyclerView innerRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgArrow = imgArrow;
    this.innerRecyclerView = innerRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only through addView below, so it needs a non-null parent when
    // true; the parent given to inflate only supplies layout params.
    View root = inflater.inflate(R.layout.card_pay_header_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayHeaderHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order is cl_layout, img_arrow, inner_recyclerView, tv_title. If img_arrow is absent,
    // the break happens with id equal to R.id.img_arrow. The exception text then carries that id's
    // full resource name, of the form package:id/img_arrow.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.inner_recyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // four lookups succeed.
      return new CardPayHeaderHistoryBinding((ConstraintLayout) rootView, clLayout, imgArrow,
          innerRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
