/*
 * Declares the view-binding contract for the blood-sugar fragment layout. It holds public
 * references to the layout's views, which the implementation passes in once. It also holds the
 * bindable view model, which the subclass stores and observes. The static inflate and bind methods
 * create or attach an instance for the layout resource fragment_blood_sugar. Their one-argument
 * forms fill in the default binding component.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
    @Bindable
    protected BloodSugarViewModel mViewModel;

    /**
     * Each view is assigned once here, which is why every field can be final. _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    protected FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bsBloodSugarImg, TextView bsInfoTimeTxt, TextView bsLabelBloodSugarTxt, TextView bsLabelBloodSugarUnitTxt, TextView bsLabelLastTxt, ConstraintLayout bsMeasureLin, TextView bsMeasureTxt, ConstraintLayout bsSugarLin, TextView bsSugarTxt, TabLayout bsTp, CustomViewPager bsVp, DotsView dotsTp, LinearLayout lblServiceLin, EmergencyConstraintLayout monitorCon, ConstraintLayout monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsBloodSugarImg = bsBloodSugarImg;
        this.bsInfoTimeTxt = bsInfoTimeTxt;
        this.bsLabelBloodSugarTxt = bsLabelBloodSugarTxt;
        this.bsLabelBloodSugarUnitTxt = bsLabelBloodSugarUnitTxt;
        this.bsLabelLastTxt = bsLabelLastTxt;
        this.bsMeasureLin = bsMeasureLin;
        this.bsMeasureTxt = bsMeasureTxt;
        this.bsSugarLin = bsSugarLin;
        this.bsSugarTxt = bsSugarTxt;
        this.bsTp = bsTp;
        this.bsVp = bsVp;
        this.dotsTp = dotsTp;
        this.lblServiceLin = lblServiceLin;
        this.monitorCon = monitorCon;
        this.monitorView = monitorView;
    }

    /**
     * The implementation decides whether setting the view model marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable BloodSugarViewModel viewModel);

    @Nullable
    public BloodSugarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final ImageView bsBloodSugarImg;
    @NonNull
    public final TextView bsInfoTimeTxt;
    @NonNull
    public final TextView bsLabelBloodSugarTxt;
    @NonNull
    public final TextView bsLabelBloodSugarUnitTxt;
    @NonNull
    public final TextView bsLabelLastTxt;
    @NonNull
    public final ConstraintLayout bsMeasureLin;
    @NonNull
    public final TextView bsMeasureTxt;
    @NonNull
    public final ConstraintLayout bsSugarLin;
    @NonNull
    public final TextView bsSugarTxt;
    @NonNull
    public final TabLayout bsTp;
    @NonNull
    public final CustomViewPager bsVp;
    @NonNull
    public final DotsView dotsTp;
    @NonNull
    public final LinearLayout lblServiceLin;
    @NonNull
    public final EmergencyConstraintLayout monitorCon;
    @NonNull
    public final ConstraintLayout monitorView;
    /**
     * When attachToRoot is false, the root supplies only layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast target is fixed by the type argument. The layout id ties this call to
        // fragment_blood_sugar.
        return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view has no parent and carries no
        // parent layout parameters.
        return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, null, false, component);
    }
    @NonNull
    public static FragmentBloodSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_blood_sugar, because the layout id is
        // passed in so the base class can pick the matching binding.
        return (FragmentBloodSugarBinding)bind(component, view, R.layout.fragment_blood_sugar);
    }
}
