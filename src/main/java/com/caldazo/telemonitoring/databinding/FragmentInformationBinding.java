/*
 * Gives typed access to the CustomViewPager in the fragment_information layout and holds the
 * InformationViewModel variable declared for that layout. The static factories either inflate the
 * layout or bind an existing view, and then defer to ViewDataBinding to create the concrete
 * subclass. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. The subclass decides what setViewModel does beyond storing the model.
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
import com.caldazo.telemonitoring.ui.information.InformationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel and returned as-is by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected InformationViewModel mViewModel;

  @NonNull
  public final CustomViewPager informationVp;

  /**
   * The pager is passed in by the subclass after mapBindings has located it; _localFieldCount
   * sizes the base's table of observed fields.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager informationVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationVp = informationVp;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so bindings made here use whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding class ViewDataBinding creates for the inflated
    // view.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_information, because the binding is
    // looked up by that layout id.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
