/*
 * Binds the required views of the activity_medical_welfares layout, among them a ViewPager and an
 * InkPageIndicator, to typed final fields. Either inflate method inflates the layout and passes
 * the root to bind, which looks up each child id in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise builds the binding. The root must be a
 * ConstraintLayout and is exposed both by getRoot and as main.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.alrino.sirirajconnect.R;

public final class ActivityMedicalWelfaresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ScrollView cashContainer;

  @NonNull
  public final ImageView cashDivider;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final TextView cashRemark;

  /**
   * Comes from the InkPageIndicator library; bind needs this id to be that class or a subclass, so
   * swapping the layout's indicator widget needs a matching field type here.
   */
  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final ImageView info;

  /**
   * The root itself, cast rather than searched for, since the child search only looks below the
   * root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * bind sets no adapter; the pager shows no pages until a caller gives it one.
   */
  @NonNull
  public final ViewPager vpMedical;

  private ActivityMedicalWelfaresBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ScrollView cashContainer, @NonNull ImageView cashDivider, @NonNull TextView cashLabel,
      @NonNull TextView cashRemark, @NonNull InkPageIndicator indicator, @NonNull ImageView info,
      @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull ViewPager vpMedical) {
    this.rootView = rootView;
    this.back = back;
    this.cashContainer = cashContainer;
    this.cashDivider = cashDivider;
    this.cashLabel = cashLabel;
    this.cashRemark = cashRemark;
    this.indicator = indicator;
    this.info = info;
    this.main = main;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.vpMedical = vpMedical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalWelfaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalWelfaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view; parent, if any, only decides which LayoutParams
    // type the root's layout_ attributes are read into.
    View root = inflater.inflate(R.layout.activity_medical_welfares, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalWelfaresBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the exception below, with id left at the id that
    // failed; for example a missing cashLabel stops lookup before cashRemark is tried.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cashContainer;
      ScrollView cashContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashContainer == null) {
        break missingId;
      }

      id = R.id.cashDivider;
      ImageView cashDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashDivider == null) {
        break missingId;
      }

      id = R.id.cashLabel;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cashRemark;
      TextView cashRemark = ViewBindings.findChildViewById(rootView, id);
      if (cashRemark == null) {
        break missingId;
      }

      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // No break can happen here, so if the root is not a ConstraintLayout this cast throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.vpMedical;
      ViewPager vpMedical = ViewBindings.findChildViewById(rootView, id);
      if (vpMedical == null) {
        break missingId;
      }

      return new ActivityMedicalWelfaresBinding((ConstraintLayout) rootView, back, cashContainer,
          cashDivider, cashLabel, cashRemark, indicator, info, main, title, toolbarContainer,
          vpMedical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
