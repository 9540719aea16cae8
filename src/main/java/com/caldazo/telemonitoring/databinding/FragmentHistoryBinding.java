/*
 * Holds typed references to the four named views of the history layout and to the HistoryViewModel
 * bound to it; a subclass supplies the setter that stores the model. The static inflate methods
 * build the view tree from R.layout.fragment_history through ViewDataBinding.inflateInternal, and
 * bind wraps a view tree that already exists. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component. The constructor gives the binding component, root view and count of observed local
 * fields to ViewDataBinding before it stores the views.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.history.HistoryViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView dataRev;

  @NonNull
  public final View emptyInc;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final ConstraintLayout titleCon;

  /**
   * Protected so that the subclass's setViewModel can assign it; it stays null until a model is
   * set, and getViewModel returns it as it is.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView dataRev, View emptyInc, SwipeRefreshLayout refreshSrl,
      ConstraintLayout titleCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshSrl = refreshSrl;
    this.titleCon = titleCon;
  }

  /**
   * Null is accepted, which leaves the binding with no model.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller has to
    // place itself.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_history layout; bind looks the binding up
    // by that layout id, and the cast assumes the result has this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
