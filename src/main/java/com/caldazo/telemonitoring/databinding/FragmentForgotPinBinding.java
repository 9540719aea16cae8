/*
 * Abstract binding for the fragment_forgot_pin layout. It holds references to the confirm button,
 * the country container and three float-label text fields, plus the bound ForgotPinViewModel. The
 * static inflate and bind factories all resolve against that one layout. A subclass supplies
 * setViewModel and the actual binding work.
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

import com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

abstract public class FragmentForgotPinBinding extends ViewDataBinding {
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
    /**
     * Set through the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected ForgotPinViewModel mViewModel;
    /**
     * The view arguments are stored as final fields. _localFieldCount sizes the observer slots the
     * subclass registers.
     */
    protected FragmentForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmBtn
        , LinearLayout countryLin
        , EditTextFloatLabel nameEdt
        , EditTextFloatLabel phoneEdt
        , EditTextFloatLabel surnameEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.countryLin = countryLin;
        this.nameEdt = nameEdt;
        this.phoneEdt = phoneEdt;
        this.surnameEdt = surnameEdt;
    }
    public abstract void setViewModel(@Nullable ForgotPinViewModel viewModel);
    @Nullable
    public ForgotPinViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the forgot-PIN layout and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.fragment_forgot_pin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, com.caldazo.telemonitoring.R.layout.fragment_forgot_pin, null, false, component);
    }
    public static FragmentForgotPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // fragment_forgot_pin.
        return (FragmentForgotPinBinding)bind(component, view, com.caldazo.telemonitoring.R.layout.fragment_forgot_pin);
    }
}
