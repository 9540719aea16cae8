/*
 * Declares the typed view references and the SettingViewModel variable for the user settings
 * layout, plus static factories that inflate or bind that layout. A concrete subclass casts each
 * view out of its mapped view array and passes it to the constructor, which stores it once in a
 * final field. The inflate and bind overloads without a component delegate to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts hand the layout
 * resource to ViewDataBinding. setViewModel is left to subclasses, which decide whether a new view
 * model triggers a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.setting.SettingViewModel;

public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changePinImg;

  @NonNull
  public final ConstraintLayout changePinLayout;

  @NonNull
  public final TextView changePinTxt;

  @NonNull
  public final RadioButton engRd;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final ConstraintLayout fingerprintLayout;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView fingerprintTxt;

  @NonNull
  public final ImageView langImg;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final RadioGroup langRdg;

  @NonNull
  public final TextView langTxt;

  @NonNull
  public final RadioButton thRd;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already cast from the subclass's view array.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePinImg, ConstraintLayout changePinLayout, TextView changePinTxt,
      RadioButton engRd, ImageView fingerprintImg, ConstraintLayout fingerprintLayout,
      SwitchCompat fingerprintSwitch, TextView fingerprintTxt, ImageView langImg,
      ConstraintLayout langLayout, RadioGroup langRdg, TextView langTxt, RadioButton thRd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePinImg = changePinImg;
    this.changePinLayout = changePinLayout;
    this.changePinTxt = changePinTxt;
    this.engRd = engRd;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintLayout = fingerprintLayout;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintTxt = fingerprintTxt;
    this.langImg = langImg;
    this.langLayout = langLayout;
    this.langRdg = langRdg;
    this.langTxt = langTxt;
    this.thRd = thRd;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot behaves as in LayoutInflater: when true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses both the layout that is inflated and the binding class
    // created for it.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no layout params come from a parent and the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, null, false, component);
  }

  public static FragmentUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_user_setting layout.
    return (FragmentUserSettingBinding)bind(component, view, R.layout.fragment_user_setting);
  }
}
