/*
 * Provides typed fields for the six required child views of the fragment_term_telemed layout,
 * whose root, unlike the other telemed bindings, is a RelativeLayout. inflate builds the tree and
 * bind resolves each ID in order, throwing on the first missing one. As a result, any binding that
 * is returned has all six views set.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class FragmentTermTelemedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final CardView cvTerm;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgUnCheck;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final TextView tvTerm;

  /**
   * Private; only bind creates instances, after all six views are confirmed non-null.
   */
  private FragmentTermTelemedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull CardView cvTerm, @NonNull ImageView imgCheck,
      @NonNull ImageView imgUnCheck, @NonNull LinearLayout linAccept, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvTerm = cvTerm;
    this.imgCheck = imgCheck;
    this.imgUnCheck = imgUnCheck;
    this.linAccept = linAccept;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout parameters, and
    // attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_term_telemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermTelemedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it on the first missing view: if btnAccept
    // and cvTerm exist but imgCheck does not, imgCheck is named and imgUnCheck, linAccept and
    // tvTerm are never looked up.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cvTerm;
      CardView cvTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvTerm == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgUnCheck;
      ImageView imgUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgUnCheck == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a ConstraintLayout-rooted tree would pass the
      // lookups yet throw ClassCastException at this cast.
      return new FragmentTermTelemedBinding((RelativeLayout) rootView, btnAccept, cvTerm, imgCheck,
          imgUnCheck, linAccept, tvTerm);
    }
    // The resource name of the failing ID is appended to the message, so the exception points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
