/*
 * Declares the binding for the oxygen saturation history layout. It holds the add button, the
 * list, the empty-state view and the swipe-refresh container as final fields, and keeps a bindable
 * OxygenSaturationViewModel whose setter a subclass supplies. The inflate overloads build
 * R.layout.fragment_oshistory through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentOshistoryBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addBtn;
    @NonNull
    public final CustomRecyclerView dataRev;
    @NonNull
    public final View emptyInc;
    @NonNull
    public final SwipeRefreshLayout refreshSrl;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns whatever was
     * last set, which may be null.
     */
    @Bindable
    protected OxygenSaturationViewModel mViewModel;

    protected FragmentOshistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton addBtn
            , CustomRecyclerView dataRev
            , View emptyInc
            , SwipeRefreshLayout refreshSrl
    ) {
        // _localFieldCount tells the superclass how many observed-field slots the subclass will
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.dataRev = dataRev;
        this.emptyInc = emptyInc;
        this.refreshSrl = refreshSrl;
    }

    @Nullable
    public OxygenSaturationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OxygenSaturationViewModel viewModel);

    @NonNull
    public static FragmentOshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentOshistoryBinding>inflateInternal(inflater, R.layout.fragment_oshistory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOshistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is created detached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentOshistoryBinding>inflateInternal(inflater, R.layout.fragment_oshistory, null, false, component);
    }

    public static FragmentOshistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentOshistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for the existing view.
        return (FragmentOshistoryBinding) bind(component, view, R.layout.fragment_oshistory);
    }
}
