/*
 * Declares the close button and web view fields and the viewModel variable for the virtual dialog
 * layout, plus static inflate and bind factories that all use R.layout.dialog_virtual. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * delegate to ViewDataBinding. The concrete subclass implements setViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class DialogVirtualBinding extends ViewDataBinding {
  public final ImageView closeBtn;

  public final CustomWebView virtualWv;

  @Bindable
  protected VirtualViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount because it observes nothing.
   */
  protected DialogVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, CustomWebView virtualWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.virtualWv = virtualWv;
  }

  public abstract void setViewModel(VirtualViewModel viewModel);

  public VirtualViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogVirtualBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVirtualBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogVirtualBinding>inflateInternal(inflater, R.layout.dialog_virtual, root, attachToRoot, component);
  }

  public static DialogVirtualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVirtualBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogVirtualBinding>inflateInternal(inflater, R.layout.dialog_virtual, null, false, component);
  }

  public static DialogVirtualBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVirtualBinding bind(View view, Object component) {
    // The view must be the root of a dialog_virtual layout; the result is cast to this binding
    // type.
    return (DialogVirtualBinding)bind(component, view, R.layout.dialog_virtual);
  }
}
