/*
 * Exposes the views of the fragment_signup layout as final fields and holds the SignupViewModel
 * that the layout binds to. The inflate and bind factories resolve through ViewDataBinding with
 * the fragment_signup layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the found views to the
 * constructor and stores the model through setViewModel, which getViewModel then returns.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.signup.SignupViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final EditTextFloatLabel nameEdt;

  @NonNull
  public final EditTextFloatLabel phoneEdt;

  @NonNull
  public final EditTextFloatLabel surnameEdt;

  @Bindable
  protected SignupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views come
   * from the inflated layout and are kept unchanged.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, LinearLayout countryLin, EditTextFloatLabel nameEdt,
      EditTextFloatLabel phoneEdt, EditTextFloatLabel surnameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.countryLin = countryLin;
    this.nameEdt = nameEdt;
    this.phoneEdt = phoneEdt;
    this.surnameEdt = surnameEdt;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout parameters, and the layout is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_signup instead of inflating a new one.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
