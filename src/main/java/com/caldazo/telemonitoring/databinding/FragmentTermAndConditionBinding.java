/*
 * Base binding for the terms and conditions layout, holding one web view field and a bindable
 * SettingViewModel. The inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.fragment_term_and_condition, substitute the default component when none is passed, and
 * cast the result. A subclass supplies the web view through the protected constructor and decides
 * in setViewModel what the model drives.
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

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.setting.SettingViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView termConditionWv;

  /**
   * getViewModel reads this back, and it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected FragmentTermAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView termConditionWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termConditionWv = termConditionWv;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root. With false, root only
    // lends its layout params.
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here: this behaves like the three-argument overload called with a null
    // root and false.
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, null, false, component);
  }

  public static FragmentTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_term_and_condition layout.
    return (FragmentTermAndConditionBinding)bind(component, view, R.layout.fragment_term_and_condition);
  }
}
