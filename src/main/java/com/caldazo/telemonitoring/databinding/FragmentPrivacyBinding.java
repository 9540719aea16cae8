/*
 * Declares the privacyWv web view field, a SettingViewModel slot, and inflate and bind entry
 * points for the fragment_privacy layout. A subclass fills the field and implements setViewModel.
 * The overloads without a component pass the default one to the deprecated overloads, which end in
 * inflateInternal or the base bind.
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

/**
 * Exposes privacyWv from fragment_privacy and a SettingViewModel whose privacyUrl the Impl loads
 * into it.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  /**
   * The custom web view; final, so it is fixed once the binding is built.
   */
  @NonNull
  public final CustomWebView privacyWv;

  /**
   * Protected so a subclass's setViewModel can store it; getViewModel returns it.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView privacyWv) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyWv = privacyWv;
  }

  /**
   * Each subclass decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the Deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_privacy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_privacy.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
