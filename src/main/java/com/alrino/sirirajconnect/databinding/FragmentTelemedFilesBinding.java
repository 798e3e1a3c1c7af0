/*
 * Holds typed references to the eight required child views of the fragment_telemed_files layout.
 * The inflate overloads produce the view tree and pass its top to bind, which checks each ID in
 * turn and builds the binding only when all are present. The first absent ID aborts with an
 * exception carrying that ID's resource name. The resulting object is immutable and keeps the
 * tree's ConstraintLayout root for getRoot.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrino.sirirajconnect.R;

public final class FragmentTelemedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final LinearLayout linAccept;

  @NonNull
  public final LinearLayout linFiles;

  @NonNull
  public final LinearLayout linUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUpload;

  /**
   * Reachable only through bind, so the eight view fields are non-null by construction.
   */
  private FragmentTelemedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnUpload,
      @NonNull CardView cvAddress, @NonNull LinearLayout linAccept, @NonNull LinearLayout linFiles,
      @NonNull LinearLayout linUpload, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.cvAddress = cvAddress;
    this.linAccept = linAccept;
    this.linFiles = linFiles;
    this.linUpload = linUpload;
    this.recyclerView = recyclerView;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root layout
    // parameters from the parent without adding it; attaching happens only via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_telemed_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btnSave, btnUpload, cvAddress and so on down to tvUpload; if two views
    // are missing, say linFiles and tvUpload, only linFiles is reported because the block is left
    // at the first failure.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.linAccept;
      LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
      if (linAccept == null) {
        break missingId;
      }

      id = R.id.linFiles;
      LinearLayout linFiles = ViewBindings.findChildViewById(rootView, id);
      if (linFiles == null) {
        break missingId;
      }

      id = R.id.linUpload;
      LinearLayout linUpload = ViewBindings.findChildViewById(rootView, id);
      if (linUpload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the top of the tree to be a ConstraintLayout; bind applied to any other
      // root type throws ClassCastException here.
      return new FragmentTelemedFilesBinding((ConstraintLayout) rootView, btnSave, btnUpload,
          cvAddress, linAccept, linFiles, linUpload, recyclerView, tvUpload);
    }
    // The name lookup is done only on this failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
