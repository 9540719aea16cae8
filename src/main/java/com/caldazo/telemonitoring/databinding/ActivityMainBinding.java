/*
 * Holds the main activity layout's view references and its MainViewModel variable for data
 * binding. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backAppBarLin;

  @NonNull
  public final ImageView backBackBtn;

  @NonNull
  public final ToggleButton homeBtn;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final BottomNavigationView menuBnv;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns what was last stored,
   * or null before any call.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views must
   * arrive in exactly this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backAppBarLin, ImageView backBackBtn, ToggleButton homeBtn,
      ConstraintLayout mainCon, BottomNavigationView menuBnv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAppBarLin = backAppBarLin;
    this.backBackBtn = backBackBtn;
    this.homeBtn = homeBtn;
    this.mainCon = mainCon;
    this.menuBnv = menuBnv;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new views are added to root, but either way the binding wraps the
   * layout's own root view, not root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root is not attached and its layout params are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an activity_main layout, and the result is cast to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
