/*
 * Declares the view handles and the Patient model slot for the switch-profile row, plus static
 * factories that inflate list_item_main_switch_profile or attach to a view that already exists.
 * Pushing the model into the views is left to the subclass's setModel. Each non-deprecated factory
 * forwards DataBindingUtil's default component to a deprecated overload.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.Patient;

public abstract class ListItemMainSwitchProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainProfile;

  @NonNull
  public final TextView profileNameTxt;

  @NonNull
  public final TextView profileSettingBtn;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileUserImg;

  @Bindable
  protected Patient mModel;

  protected ListItemMainSwitchProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mainProfile,
      TextView profileNameTxt, TextView profileSettingBtn,
      de.hdodenhof.circleimageview.CircleImageView profileUserImg) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProfile = mainProfile;
    this.profileNameTxt = profileNameTxt;
    this.profileSettingBtn = profileSettingBtn;
    this.profileUserImg = profileUserImg;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is allowed,
   * and the next bind then writes null values.
   */
  public abstract void setModel(@Nullable Patient Model);

  @Nullable
  public Patient getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemMainSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new row is added to root.
    return ViewDataBinding.<ListItemMainSwitchProfileBinding>inflateInternal(inflater, R.layout.list_item_main_switch_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached, without layout params from
    // a parent.
    return ViewDataBinding.<ListItemMainSwitchProfileBinding>inflateInternal(inflater, R.layout.list_item_main_switch_profile, null, false, component);
  }

  @NonNull
  public static ListItemMainSwitchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainSwitchProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from list_item_main_switch_profile,
    // then narrows it to this type.
    return (ListItemMainSwitchProfileBinding)bind(component, view, R.layout.list_item_main_switch_profile);
  }
}
