/*
 * Declares the abstract binding for the fragment_profile layout. It holds the tab layout and the
 * custom pager as public final fields, plus a bindable ProfileViewModel. A concrete subclass maps
 * the views, passes them to the protected constructor and implements setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_profile layout id, and the default DataBindingComponent is used when the caller
 * supplies none.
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

import com.google.android.material.tabs.TabLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout profileTp;

  @NonNull
  public final CustomViewPager profileVp;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The subclass must pass the tab layout first and the pager second. _localFieldCount tells the
   * base class how many observables to track.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout profileTp, CustomViewPager profileVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileTp = profileTp;
    this.profileVp = profileVp;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns whatever the subclass stored, which is null until a model has been set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The root view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot set to false, so the returned root
    // is detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
