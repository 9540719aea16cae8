/*
 * Declares the typed view fields and the viewModel variable for the terms-and-conditions dialog
 * layout, plus static inflate and bind factories that all use R.layout.dialog_term_condition. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * do the work through ViewDataBinding. The concrete subclass implements setViewModel, which stores
 * the model in mViewModel and triggers a rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomWebView;

public abstract class DialogTermConditionBinding extends ViewDataBinding {
  public final Button acceptBtn;

  public final CheckBox acceptChk;

  public final Button declineBtn;

  public final CustomWebView termConditionWv;

  public final TextView titleTxt;

  @Bindable
  protected TermConditionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 2.
   */
  protected DialogTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn, CheckBox acceptChk, Button declineBtn, CustomWebView termConditionWv,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.acceptChk = acceptChk;
    this.declineBtn = declineBtn;
    this.termConditionWv = termConditionWv;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(TermConditionViewModel viewModel);

  public TermConditionViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogTermConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates the matching binding; root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogTermConditionBinding>inflateInternal(inflater, R.layout.dialog_term_condition, root, attachToRoot, component);
  }

  public static DialogTermConditionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermConditionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<DialogTermConditionBinding>inflateInternal(inflater, R.layout.dialog_term_condition, null, false, component);
  }

  public static DialogTermConditionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermConditionBinding bind(View view, Object component) {
    // The view must be the root of a dialog_term_condition layout; the result is cast to this
    // binding type.
    return (DialogTermConditionBinding)bind(component, view, R.layout.dialog_term_condition);
  }
}
