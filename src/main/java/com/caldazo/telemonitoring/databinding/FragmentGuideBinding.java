/*
 * Declares the typed view handles and the viewModel variable for the guide layout, together with
 * the static entry points that inflate that layout or attach to an already inflated view. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_guide. Overloads without a component argument pass DataBindingUtil's default
 * component. FragmentGuideBindingImpl supplies setViewModel.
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
import com.caldazo.telemonitoring.ui.guide.GuideViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Both view handles are final and are set once, by the constructor, from the mapped views.
   */
  @NonNull
  public final CustomViewPager guideVp;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected, so that the implementation's setter can write it. getViewModel returns it
   * unchanged, which may be null.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager guideVp, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideVp = guideVp;
    this.imageView = imageView;
  }

  /**
   * How a new view model affects the screen is decided by the implementation.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
