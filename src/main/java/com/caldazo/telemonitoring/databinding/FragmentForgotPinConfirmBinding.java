/*
 * Declares the view fields and view-model slot for the forgot-PIN confirmation layout, which has
 * an OTP entry view, a phone field and send and confirm controls. It also offers static factories
 * that inflate that layout or bind an existing view to it. Every factory passes
 * R.layout.fragment_forgot_pin_confirm to the ViewDataBinding helpers. setViewModel is abstract,
 * so the concrete binding decides how a new view model is stored and applied, while getViewModel
 * returns whatever is held in mViewModel.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public abstract class FragmentForgotPinConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final LinearLayout countryLin;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final EditTextFloatLabel phoneEdt;
    @NonNull
    public final TextView refOTPTxt;
    @NonNull
    public final TextView refOtpLblTxt;
    @NonNull
    public final TextView sendOtpBtn;
    @NonNull
    public final TextView sendOtpLblTxt;
    @NonNull
    public final LinearLayout sendOtpLin;
    @Bindable
    protected ForgotPinViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount tells the base class
     * how many observable fields the concrete binding will register.
     */
    protected FragmentForgotPinConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmBtn, LinearLayout countryLin, OtpView otpView, EditTextFloatLabel phoneEdt
        , TextView refOTPTxt, TextView refOtpLblTxt, TextView sendOtpBtn, TextView sendOtpLblTxt
        , LinearLayout sendOtpLin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.countryLin = countryLin;
        this.otpView = otpView;
        this.phoneEdt = phoneEdt;
        this.refOTPTxt = refOTPTxt;
        this.refOtpLblTxt = refOtpLblTxt;
        this.sendOtpBtn = sendOtpBtn;
        this.sendOtpLblTxt = sendOtpLblTxt;
        this.sendOtpLin = sendOtpLin;
    }

    public abstract void setViewModel(@Nullable ForgotPinViewModel viewModel);

    @Nullable
    public ForgotPinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot true, the inflated layout
     * is also added to root.
     */
    @NonNull
    public static FragmentForgotPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPinConfirmBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere and gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentForgotPinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPinConfirmBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin_confirm, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_forgot_pin_confirm, using the default
     * component.
     */
    public static FragmentForgotPinConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPinConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentForgotPinConfirmBinding)bind(component, view, R.layout.fragment_forgot_pin_confirm);
    }
}
