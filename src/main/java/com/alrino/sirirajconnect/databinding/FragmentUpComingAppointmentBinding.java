/*
 * Binds the fragment_up_coming_appointment layout: a ConstraintLayout root with a recycler view
 * and an empty-state container, image and message. Inflation always funnels into bind, which
 * resolves the four children by id once and throws if one is absent. After that, every public
 * field is non-null.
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
 * Created only through bind; the two inflate methods are thin entry points around it.
 */
public final class FragmentUpComingAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUpComingAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * turned into layout params and nothing is attached.
   */
  @NonNull
  public static FragmentUpComingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpComingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_up_coming_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpComingAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, emptyImage is absent, the break leaves id equal to R.id.emptyImage, the
    // recyclerView lookup is skipped and the exception names emptyImage.
    missingId: {
      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUpComingAppointmentBinding((ConstraintLayout) rootView, emptyContainer,
          emptyImage, emptyMessage, recyclerView);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
