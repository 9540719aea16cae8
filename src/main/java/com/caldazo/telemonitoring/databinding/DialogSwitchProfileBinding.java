/*
 * Declares the binding for the dialog_switch_profile layout, exposing a close button, two
 * CustomRecyclerView lists, a divider view and two profile containers as final fields. It has no
 * bindable variables, so callers use it only for view access. The static inflate and bind methods
 * resolve the concrete binding from the layout id through the data binding runtime, using
 * DataBindingUtil's default component when none is given.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class DialogSwitchProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomRecyclerView dataMainRev;

  @NonNull
  public final CustomRecyclerView dataSubRev;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout mainProfile;

  @NonNull
  public final ConstraintLayout subProfile;

  /**
   * Each view is assigned once; the fields are final and marked non-null, so the layout is
   * expected to supply all six.
   */
  protected DialogSwitchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, CustomRecyclerView dataMainRev, CustomRecyclerView dataSubRev,
      View line1, ConstraintLayout mainProfile, ConstraintLayout subProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dataMainRev = dataMainRev;
    this.dataSubRev = dataSubRev;
    this.line1 = line1;
    this.mainProfile = mainProfile;
    this.subProfile = subProfile;
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<DialogSwitchProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_profile, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passes a null parent and false, so the result is not attached to any view.
    return ViewDataBinding.<DialogSwitchProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_profile, null, false, dataBindingComponent);
  }

  public static DialogSwitchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchProfileBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view should be the root of dialog_switch_profile; the binding the runtime returns is
    // cast to this type.
    return (DialogSwitchProfileBinding) bind(dataBindingComponent, view, R.layout.dialog_switch_profile);
  }
}
