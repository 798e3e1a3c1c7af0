/*
 * Declares the three views of the fragment_list_survey layout for data binding. The concrete
 * instance is produced by ViewDataBinding.inflateInternal or by ViewDataBinding's bind with the
 * layout ID. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the overloads with one are marked deprecated.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrino.sirirajconnect.R;

public abstract class FragmentListSurveyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvStatus;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the views.
   */
  protected FragmentListSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, SwipeRefreshLayout swipeRefresh, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding for it, honouring
    // attachToRoot.
    return ViewDataBinding.<FragmentListSurveyBinding>inflateInternal(inflater, R.layout.fragment_list_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentListSurveyBinding>inflateInternal(inflater, R.layout.fragment_list_survey, null, false, component);
  }

  public static FragmentListSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID. The cast relies on the
    // returned binding belonging to fragment_list_survey.
    return (FragmentListSurveyBinding)bind(component, view, R.layout.fragment_list_survey);
  }
}
