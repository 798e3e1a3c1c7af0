/*
 * Gives direct access to the six required child views of the fragment_telemed_remark layout, among
 * them the TextInputLayout layoutName and the TextInputEditText edtRemark. Inflation and lookup
 * are separate steps: inflate builds the tree, and bind resolves btnSave, cvAddress, edtRemark,
 * layoutName, linAccept and linRemark in that order. bind throws on the first view it cannot find.
 * A successful bind yields an immutable holder rooted at a ConstraintLayout.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public final class FragmentTelemedRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final LinearLayout linRemark;

  /**
   * Only bind constructs instances, after confirming each of the six views exists.
   */
  private FragmentTelemedRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CardView cvAddress,
      @NonNull TextInputEditText edtRemark, @NonNull TextInputLayout layoutName,
      @NonNull LinearLayout linAccept, @NonNull LinearLayout linRemark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvAddress = cvAddress;
    this.edtRemark = edtRemark;
    this.layoutName = layoutName;
    this.linAccept = linAccept;
    this.linRemark = linRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; addView below is the only attach step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_telemed_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, breaking out leaves it on the missing view. For
    // example, if edtRemark is absent, btnSave and cvAddress have already been found, the error
    // names edtRemark, and layoutName onward is never queried.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      TextInputEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linRemark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast assumes a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentTelemedRemarkBinding((ConstraintLayout) rootView, btnSave, cvAddress,
          edtRemark, layoutName, linAccept, linRemark);
    }
    // Only this failure path asks Resources for the ID's name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
