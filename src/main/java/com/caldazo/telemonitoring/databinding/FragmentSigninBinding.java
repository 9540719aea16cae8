/*
 * Exposes the views of the fragment_signin layout as final fields and holds the SigninViewModel
 * that the layout binds to. Callers get an instance from the inflate or bind factories, which all
 * end in ViewDataBinding.inflateInternal or bind with the fragment_signin layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * hands the found views to the constructor and implements setViewModel, which stores into
 * mViewModel, the field that getViewModel reads back.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.signin.SigninViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImv;

  @NonNull
  public final TextView countryDescTxt;

  @NonNull
  public final LinearLayout countryLin;

  @NonNull
  public final RadioButton engRd;

  @NonNull
  public final RadioGroup langRdg;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView registerTxt;

  @NonNull
  public final RadioButton thRd;

  @NonNull
  public final EditTextFloatLabel usernameEdt;

  @Bindable
  protected SigninViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is taken from the inflated layout and kept for the life of the binding.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImv, TextView countryDescTxt, LinearLayout countryLin, RadioButton engRd,
      RadioGroup langRdg, Button loginBtn, TextView registerTxt, RadioButton thRd,
      EditTextFloatLabel usernameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImv = bgImv;
    this.countryDescTxt = countryDescTxt;
    this.countryLin = countryLin;
    this.engRd = engRd;
    this.langRdg = langRdg;
    this.loginBtn = loginBtn;
    this.registerTxt = registerTxt;
    this.thRd = thRd;
    this.usernameEdt = usernameEdt;
  }

  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  @Nullable
  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Even when it is false, a
   * non-null root still supplies layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the result has no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_signin instead of inflating a new one.
   */
  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
