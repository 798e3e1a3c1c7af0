/*
 * Binds the activity_news layout's root and its four required children, imgBack, rlHeader, rvNews
 * and tvTitleHeader, to typed final fields. Both inflate methods inflate the layout and pass its
 * root to bind, which resolves each id in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Backed by the layout id rl_header, not rlHeader; bind looks it up under that name.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * bind sets no adapter, so the list shows nothing until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvTitleHeader;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvNews,
      @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rvNews = rvNews;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view; parent, when given, only fixes the
    // LayoutParams type, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast into main rather than looked up, and must be a ConstraintLayout or this
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ActivityNewsBinding((ConstraintLayout) rootView, imgBack, main, rlHeader, rvNews,
          tvTitleHeader);
    }
    // Reached only after a break, with id holding the first id that was not found, for example
    // R.id.rl_header when the header is absent but imgBack exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
