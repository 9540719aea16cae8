/*
 * Gives typed access to the splash-screen layout: its two image views and a bindable
 * SplashScreenViewModel slot. Every inflate overload and both bind overloads end in
 * ViewDataBinding with the fragment_splah_screen layout id. The concrete subclass returned there
 * implements setViewModel. getViewModel returns whatever that setter stored, or null before it is
 * called.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.splashscreen.SplashScreenViewModel;

public abstract class FragmentSplahScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashscreen1Img;

  @NonNull
  public final ImageView splashscreen2Img;

  @Bindable
  protected SplashScreenViewModel mViewModel;

  /**
   * Receives both image views already found in the inflated hierarchy and keeps them as final,
   * non-null references.
   */
  protected FragmentSplahScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashscreen1Img, ImageView splashscreen2Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashscreen1Img = splashscreen1Img;
    this.splashscreen2Img = splashscreen2Img;
  }

  public abstract void setViewModel(@Nullable SplashScreenViewModel viewModel);

  @Nullable
  public SplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplahScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it behaves like the deprecated overload
    // given that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplahScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplahScreenBinding>inflateInternal(inflater, R.layout.fragment_splah_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplahScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplahScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentSplahScreenBinding>inflateInternal(inflater, R.layout.fragment_splah_screen, null, false, component);
  }

  public static FragmentSplahScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplahScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from this layout; the cast narrows the general
    // result.
    return (FragmentSplahScreenBinding)bind(component, view, R.layout.fragment_splah_screen);
  }
}
