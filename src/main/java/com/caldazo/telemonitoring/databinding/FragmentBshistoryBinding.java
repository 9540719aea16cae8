/*
 * Declares the binding surface for the fragment_bshistory layout: public handles to the data
 * recycler view, the empty-state view and the swipe-refresh container, plus the
 * BloodSugarViewModel variable. The static inflate and bind overloads all route to ViewDataBinding
 * with the fragment_bshistory layout id. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentBshistoryBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field. Only the subclass's setViewModel writes it.
   */
  @Bindable
  protected BloodSugarViewModel mViewModel;

  public final CustomRecyclerView dataRev;

  /**
   * Typed as a plain View, so callers reach nothing inside it without a cast or a findViewById
   * lookup.
   */
  public final View emptyInc;

  public final SwipeRefreshLayout refreshSrl;

  /**
   * The three views arrive already cast from the subclass's binding array. _localFieldCount is how
   * many observed slots the subclass uses.
   */
  protected FragmentBshistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView dataRev, View emptyInc, SwipeRefreshLayout refreshSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshSrl = refreshSrl;
  }

  public abstract void setViewModel(@Nullable BloodSugarViewModel viewModel);

  @Nullable
  public BloodSugarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBshistoryBinding>inflateInternal(inflater, R.layout.fragment_bshistory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentBshistoryBinding>inflateInternal(inflater, R.layout.fragment_bshistory, null, false, component);
  }

  public static FragmentBshistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBshistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_bshistory layout for the cast to succeed.
    return (FragmentBshistoryBinding)bind(component, view, R.layout.fragment_bshistory);
  }
}
