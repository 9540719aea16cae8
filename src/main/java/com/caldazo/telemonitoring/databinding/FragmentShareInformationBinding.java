/*
 * Provides the typed view holder for the fragment_share_information layout. It exposes a
 * swipe-to-refresh container, a CustomRecyclerView list, a view for the empty state, a bottom
 * ConstraintLayout holding a share button, and a ShareInformationViewModel slot. Instances come
 * only from the static inflate or bind methods, which pass the layout id to the data binding
 * library. The library builds the concrete subclass, and that subclass assigns the views through
 * the protected constructor and stores the view model in setViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.shareinformation.ShareInformationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

/**
 * Abstract so the concrete subclass supplies setViewModel; view fields are final and set once.
 */
public abstract class FragmentShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final CustomRecyclerView dataRev;

  /**
   * Typed as plain View, so callers cast it or use only View methods such as setVisibility.
   */
  @NonNull
  public final View emptyInc;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final Button shareBtn;

  /**
   * Last value passed to setViewModel; null until one is set.
   */
  @Bindable
  protected ShareInformationViewModel mViewModel;

  /**
   * Parameter order is alphabetical, not layout order; the subclass passes slot 5 for bottomCon
   * and slot 4 for dataRev.
   */
  protected FragmentShareInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCon, CustomRecyclerView dataRev, View emptyInc,
      SwipeRefreshLayout refreshSrl, Button shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCon = bottomCon;
    this.dataRev = dataRev;
    this.emptyInc = emptyInc;
    this.refreshSrl = refreshSrl;
    this.shareBtn = shareBtn;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setViewModel(@Nullable ShareInformationViewModel viewModel);

  @Nullable
  public ShareInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id picks the generated class; the generic return relies on that class extending
    // this one.
    return ViewDataBinding.<FragmentShareInformationBinding>inflateInternal(inflater, R.layout.fragment_share_information, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against parent; attachToParent true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShareInformationBinding>inflateInternal(inflater, R.layout.fragment_share_information, parent, attachToParent, bindingComponent);
  }

  public static FragmentShareInformationBinding bind(@NonNull View view) {
    // The view must come from fragment_share_information for the cast on the next overload to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentShareInformationBinding)bind(bindingComponent, view, R.layout.fragment_share_information);
  }
}
