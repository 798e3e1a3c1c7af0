/*
 * Binds the fragment_tracking_list layout: a ConstraintLayout root holding a recycler view plus an
 * empty-state group of a container, an image and a text. Both inflate overloads end in bind, which
 * looks up the four children once and throws if any id is absent, so every public field is
 * non-null afterwards.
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
 * Holds only view references; choosing whether the list or the empty-state group is visible is
 * left to the caller.
 */
public final class FragmentTrackingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conNoneData;

  @NonNull
  public final ImageView imgNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoneData;

  private FragmentTrackingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNoneData, @NonNull ImageView imgNoneData,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoneData) {
    this.rootView = rootView;
    this.conNoneData = conNoneData;
    this.imgNoneData = imgNoneData;
    this.recyclerView = recyclerView;
    this.tvNoneData = tvNoneData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the root is added by hand when
   * asked, so the result is always the ConstraintLayout root. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; the labeled break skips the
    // constructor and leaves id at the missing resource for the error below.
    missingId: {
      id = R.id.conNoneData;
      ConstraintLayout conNoneData = ViewBindings.findChildViewById(rootView, id);
      if (conNoneData == null) {
        break missingId;
      }

      id = R.id.imgNoneData;
      ImageView imgNoneData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoneData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoneData;
      TextView tvNoneData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // even when all four children were found.
      return new FragmentTrackingListBinding((ConstraintLayout) rootView, conNoneData, imgNoneData,
          recyclerView, tvNoneData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
