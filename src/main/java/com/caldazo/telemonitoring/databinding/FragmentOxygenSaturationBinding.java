/*
 * Declares the binding for the oxygen saturation layout. It exposes seventeen views as final,
 * non-null fields and keeps a bindable OxygenSaturationViewModel for a subclass to set. The
 * inflate overloads build R.layout.fragment_oxygen_saturation through
 * ViewDataBinding.inflateInternal, either attached to a parent or detached. The bind overloads
 * wrap a view that is already inflated, and the shorter overloads of each pass DataBindingUtil's
 * default component.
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
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel;
import com.caldazo.telemonitoring.utils.custom.CustomViewPager;
import com.caldazo.telemonitoring.utils.custom.DotsView;
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout;

public abstract class FragmentOxygenSaturationBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the views the subclass
     * located.
     */
    @NonNull
    public final DotsView dotsTp;
    @NonNull
    public final LinearLayout lblServiceLin;
    /**
     * Typed as the project's EmergencyConstraintLayout, so callers reach its own methods without a
     * cast.
     */
    @NonNull
    public final EmergencyConstraintLayout monitorCon;
    @NonNull
    public final ConstraintLayout monitorView;
    @NonNull
    public final ImageView osHeartImg;
    @NonNull
    public final TextView osInfoTimeTxt;
    @NonNull
    public final TextView osLabelLastTxt;
    @NonNull
    public final TextView osLabelOxygenSaturationTxt;
    @NonNull
    public final TextView osLabelOxygenUnitTxt;
    @NonNull
    public final TextView osLabelPulseUnitTxt;
    @NonNull
    public final ImageView osOxygenImg;
    @NonNull
    public final ConstraintLayout osOxygenLin;
    @NonNull
    public final TextView osOxygenTxt;
    @NonNull
    public final ConstraintLayout osPulseLin;
    @NonNull
    public final TextView osPulseTxt;
    @NonNull
    public final TabLayout osTp;
    @NonNull
    public final CustomViewPager osVp;
    /**
     * Protected so the subclass's setViewModel can store it; stays null until set.
     */
    @Bindable
    protected OxygenSaturationViewModel mViewModel;

    /**
     * Views are passed by position, so the parameter order must match the subclass's super call.
     * Swapping two views of the same type, such as two TextViews, still compiles but assigns the
     * wrong view to each field.
     */
    protected FragmentOxygenSaturationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DotsView dotsTp
            , LinearLayout lblServiceLin
            , EmergencyConstraintLayout monitorCon
            , ConstraintLayout monitorView
            , ImageView osHeartImg
            , TextView osInfoTimeTxt
            , TextView osLabelLastTxt
            , TextView osLabelOxygenSaturationTxt
            , TextView osLabelOxygenUnitTxt
            , TextView osLabelPulseUnitTxt
            , ImageView osOxygenImg
            , ConstraintLayout osOxygenLin
            , TextView osOxygenTxt
            , ConstraintLayout osPulseLin
            , TextView osPulseTxt
            , TabLayout osTp
            , CustomViewPager osVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsTp = dotsTp;
        this.lblServiceLin = lblServiceLin;
        this.monitorCon = monitorCon;
        this.monitorView = monitorView;
        this.osHeartImg = osHeartImg;
        this.osInfoTimeTxt = osInfoTimeTxt;
        this.osLabelLastTxt = osLabelLastTxt;
        this.osLabelOxygenSaturationTxt = osLabelOxygenSaturationTxt;
        this.osLabelOxygenUnitTxt = osLabelOxygenUnitTxt;
        this.osLabelPulseUnitTxt = osLabelPulseUnitTxt;
        this.osOxygenImg = osOxygenImg;
        this.osOxygenLin = osOxygenLin;
        this.osOxygenTxt = osOxygenTxt;
        this.osPulseLin = osPulseLin;
        this.osPulseTxt = osPulseTxt;
        this.osTp = osTp;
        this.osVp = osVp;
    }

    @Nullable
    public OxygenSaturationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding decides whether a new view model marks bindings dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OxygenSaturationViewModel viewModel);

    @NonNull
    public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, relying on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no parent layout parameters are applied to the root.
        return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, null, false, component);
    }

    public static FragmentOxygenSaturationBinding bind(@NonNull View view) {
        // For a view that already exists; delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentOxygenSaturationBinding) bind(component, view, R.layout.fragment_oxygen_saturation);
    }
}
