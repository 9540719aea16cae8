/*
 * Declares the typed binding for the fragment_ilhistory layout: four final view references set
 * once by a subclass constructor, a bindable InsulinViewModel slot whose setter subclasses supply,
 * and static factories. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to an overload that inflates or binds against
 * R.layout.fragment_ilhistory through ViewDataBinding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentIlhistoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addBtn;

  @NonNull
  public final CustomRecyclerView dataRev;

  @NonNull
  public final View emptyInc;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns whatever was stored,
   * which is null before any set.
   */
  @Bindable
  protected InsulinViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * resolved from the subclass's slot array.
   */
  protected FragmentIlhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addBtn, CustomRecyclerView dataRev, View emptyInc,
      SwipeRefreshLayout refreshSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshSrl = refreshSrl;
  }

  public abstract void setViewModel(@Nullable InsulinViewModel viewModel);

  @Nullable
  public InsulinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIlhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIlhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentIlhistoryBinding>inflateInternal(inflater, R.layout.fragment_ilhistory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIlhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIlhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentIlhistoryBinding>inflateInternal(inflater, R.layout.fragment_ilhistory, null, false, component);
  }

  public static FragmentIlhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIlhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding for the view and layout id; the cast expects the
    // view to have been inflated from fragment_ilhistory.
    return (FragmentIlhistoryBinding)bind(component, view, R.layout.fragment_ilhistory);
  }
}
