/*
 * Wraps the telemed registration layout so code can reach its save button and guideline text
 * without findViewById. inflate creates the view tree detached and hands it to bind. bind resolves
 * btnSaveData first, then tvGuidelineRegister, and builds the binding only when both exist. The
 * binding's fields never change after that.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrino.sirirajconnect.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_register_telemed: the registration guideline text and the save button.
 */
public final class FragmentRegisterTelemedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type; the cast in bind is what guarantees
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveData;

  @NonNull
  public final TextView tvGuidelineRegister;

  private FragmentRegisterTelemedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSaveData, @NonNull TextView tvGuidelineRegister) {
    this.rootView = rootView;
    this.btnSaveData = btnSaveData;
    this.tvGuidelineRegister = tvGuidelineRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTelemedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTelemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root view, which bind needs. When the caller
    // asked to attach, the view is added to parent just below.
    View root = inflater.inflate(R.layout.fragment_register_telemed, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTelemedBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnSaveData;
      MaterialButton btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      id = R.id.tvGuidelineRegister;
      // Reached only after btnSaveData was found, so if this lookup fails, id names
      // tvGuidelineRegister.
      TextView tvGuidelineRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineRegister == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new FragmentRegisterTelemedBinding((ConstraintLayout) rootView, btnSaveData, tvGuidelineRegister);
    }
    // Turns the numeric id into its resource name, such as package:id/btnSaveData, so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
