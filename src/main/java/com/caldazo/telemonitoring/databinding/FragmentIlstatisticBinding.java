/*
 * Gives typed access to the two views of the fragment_ilstatistic layout, a CustomWebView and an
 * ImageView, and holds the InsulinViewModel variable that the layout binds. Each static inflate or
 * bind factory names the layout resource and hands the work to ViewDataBinding, which builds the
 * concrete subclass for that layout. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component. setViewModel is abstract so the subclass can mark
 * its bindings dirty when the model is replaced.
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
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class FragmentIlstatisticBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass's executeBindings reads it on every pass, so
   * it always reflects the last model set.
   */
  @Bindable
  protected InsulinViewModel mViewModel;

  @NonNull
  public final CustomWebView chartWv;

  @NonNull
  public final ImageView zoomOutImg;

  /**
   * The view arguments come from the subclass, which takes them out of the array that mapBindings
   * filled; _localFieldCount tells the base how many observable slots to reserve.
   */
  protected FragmentIlstatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView chartWv, ImageView zoomOutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWv = chartWv;
    this.zoomOutImg = zoomOutImg;
  }

  public abstract void setViewModel(@Nullable InsulinViewModel viewModel);

  @Nullable
  public InsulinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIlstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIlstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<FragmentIlstatisticBinding>inflateInternal(inflater, R.layout.fragment_ilstatistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIlstatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIlstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentIlstatisticBinding>inflateInternal(inflater, R.layout.fragment_ilstatistic, null, false, component);
  }

  public static FragmentIlstatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIlstatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_ilstatistic, because the lookup
    // is keyed by that layout id.
    return (FragmentIlstatisticBinding)bind(component, view, R.layout.fragment_ilstatistic);
  }
}
