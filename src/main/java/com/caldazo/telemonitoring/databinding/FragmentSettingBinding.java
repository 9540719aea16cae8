/*
 * Provides the typed view holder for the fragment_setting layout. That layout has nine menu rows
 * (contact, device, help, logout, myinfo, privacy, settings, shareInfo, termcondition), and each
 * row exposes a ConstraintLayout container, an icon ImageView and a label TextView. There is no
 * bound variable, so the binding only gives direct access to views. Instances come from the static
 * inflate or bind methods, which pass the layout id to the data binding library. The library
 * builds the concrete subclass, and that subclass fills all 27 fields through the protected
 * constructor.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

/**
 * Abstract so the concrete subclass can map views; fields are final, non-null and set once.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImg;

  /**
   * A row container; callers typically attach a click listener here rather than on the icon or
   * label, although nothing in this class requires it.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final TextView deviceTxt;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final ImageView myinfoImg;

  @NonNull
  public final ConstraintLayout myinfoLayout;

  @NonNull
  public final TextView myinfoTxt;

  @NonNull
  public final ImageView privacyImg;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final ImageView settingsImg;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final ImageView shareInfoImg;

  @NonNull
  public final ConstraintLayout shareInfoLayout;

  @NonNull
  public final TextView shareInfoTxt;

  @NonNull
  public final ImageView termconditionImg;

  @NonNull
  public final ConstraintLayout termconditionLayout;

  @NonNull
  public final TextView termconditionTxt;

  /**
   * Parameters run alphabetically by row, and within each row as image, layout, text. The subclass
   * must supply them in exactly this order from its slot array; for example, contactImg comes from
   * slot 17 and contactLayout from slot 16.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactImg, ConstraintLayout contactLayout, TextView contactTxt, ImageView deviceImg,
      ConstraintLayout deviceLayout, TextView deviceTxt, ImageView helpImg,
      ConstraintLayout helpLayout, TextView helpTxt, ImageView logoutImg,
      ConstraintLayout logoutLayout, TextView logoutTxt, ImageView myinfoImg,
      ConstraintLayout myinfoLayout, TextView myinfoTxt, ImageView privacyImg,
      ConstraintLayout privacyLayout, TextView privacyTxt, ImageView settingsImg,
      ConstraintLayout settingsLayout, TextView settingsTxt, ImageView shareInfoImg,
      ConstraintLayout shareInfoLayout, TextView shareInfoTxt, ImageView termconditionImg,
      ConstraintLayout termconditionLayout, TextView termconditionTxt) {
    // Passes the subclass's observable-field count, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImg = contactImg;
    this.contactLayout = contactLayout;
    this.contactTxt = contactTxt;
    this.deviceImg = deviceImg;
    this.deviceLayout = deviceLayout;
    this.deviceTxt = deviceTxt;
    this.helpImg = helpImg;
    this.helpLayout = helpLayout;
    this.helpTxt = helpTxt;
    this.logoutImg = logoutImg;
    this.logoutLayout = logoutLayout;
    this.logoutTxt = logoutTxt;
    this.myinfoImg = myinfoImg;
    this.myinfoLayout = myinfoLayout;
    this.myinfoTxt = myinfoTxt;
    this.privacyImg = privacyImg;
    this.privacyLayout = privacyLayout;
    this.privacyTxt = privacyTxt;
    this.settingsImg = settingsImg;
    this.settingsLayout = settingsLayout;
    this.settingsTxt = settingsTxt;
    this.shareInfoImg = shareInfoImg;
    this.shareInfoLayout = shareInfoLayout;
    this.shareInfoTxt = shareInfoTxt;
    this.termconditionImg = termconditionImg;
    this.termconditionLayout = termconditionLayout;
    this.termconditionTxt = termconditionTxt;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null parent and attachToParent false, so the
    // caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // R.layout.fragment_setting selects the generated class; the generic return relies on that
    // class extending this one.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout parameters come from it; attachToParent true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The bindingComponent variant is deprecated; the non-deprecated overloads pass
    // DataBindingUtil's default component instead.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, parent, attachToParent, bindingComponent);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds an existing view; it must have been inflated from fragment_setting for the cast on the
    // next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
