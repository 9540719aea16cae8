/*
 * Declares the view-binding contract for the blood-pressure history layout. It holds public
 * references to the add button, the data list, the empty-state view and the swipe-refresh
 * container, together with a bindable BloodPressureViewModel field that the subclass assigns. The
 * static inflate and bind methods create or attach an instance for the layout resource
 * fragment_bphistory, and the overloads without a component use the default one.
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
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView;

public abstract class FragmentBphistoryBinding extends ViewDataBinding {
    @Bindable
    protected BloodPressureViewModel mViewModel;

    /**
     * All four views are assigned once here. _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected FragmentBphistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addBtn, CustomRecyclerView dataRev, View emptyInc, SwipeRefreshLayout refreshSrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.dataRev = dataRev;
        this.emptyInc = emptyInc;
        this.refreshSrl = refreshSrl;
    }

    public abstract void setViewModel(@Nullable BloodPressureViewModel viewModel);

    @Nullable
    public BloodPressureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final FloatingActionButton addBtn;
    @NonNull
    public final CustomRecyclerView dataRev;
    /**
     * The field is typed as a plain View, so callers can only use the members of View without a
     * cast.
     */
    @NonNull
    public final View emptyInc;
    @NonNull
    public final SwipeRefreshLayout refreshSrl;
    /**
     * When attachToRoot is false, the root supplies only layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static FragmentBphistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBphistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBphistoryBinding>inflateInternal(inflater, R.layout.fragment_bphistory, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBphistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBphistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view carries no parent layout parameters.
        return ViewDataBinding.<FragmentBphistoryBinding>inflateInternal(inflater, R.layout.fragment_bphistory, null, false, component);
    }
    @NonNull
    public static FragmentBphistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBphistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class select the binding for fragment_bphistory.
        return (FragmentBphistoryBinding)bind(component, view, R.layout.fragment_bphistory);
    }
}
