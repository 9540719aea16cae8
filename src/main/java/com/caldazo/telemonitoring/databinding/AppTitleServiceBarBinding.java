/*
 * Holds the three views with ids from the app_title_service_bar layout. The binding has no
 * variable, so it offers only view references and static factories. Those factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.app_title_service_bar.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public abstract class AppTitleServiceBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout almostExpireTap;

  @NonNull
  public final LinearLayout expireStatusLin;

  @NonNull
  public final ConstraintLayout expireTap;

  /**
   * The views must be passed in this order; the subclass maps slot 2 to almostExpireTap, slot 1 to
   * expireStatusLin and slot 3 to expireTap.
   */
  protected AppTitleServiceBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout almostExpireTap, LinearLayout expireStatusLin, ConstraintLayout expireTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.almostExpireTap = almostExpireTap;
    this.expireStatusLin = expireStatusLin;
    this.expireTap = expireTap;
  }

  /**
   * With attachToRoot true the views are added to root, while the binding still wraps the layout's
   * own root.
   */
  @NonNull
  public static AppTitleServiceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleServiceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppTitleServiceBarBinding>inflateInternal(inflater, R.layout.app_title_service_bar, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved, and adding it to a view group is
   * left to the caller.
   */
  @NonNull
  public static AppTitleServiceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleServiceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppTitleServiceBarBinding>inflateInternal(inflater, R.layout.app_title_service_bar, null, false, component);
  }

  /**
   * view must be the root of an app_title_service_bar layout; the DataBindingUtil default
   * component is used.
   */
  public static AppTitleServiceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTitleServiceBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppTitleServiceBarBinding)bind(component, view, R.layout.app_title_service_bar);
  }
}
