/*
 * Binds a Weight model to one row of a history list by giving the irregular flag to seven views.
 * setModel or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits under the object lock, clears them and reads model.isIrregular() once. The row
 * background, the type icon and five text views each receive that flag with their own pair of
 * resources.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class ListItemHistoryWeightBindingImpl extends ListItemHistoryWeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.type_con, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.type_txt, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.detail_con, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_clock_img, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.detail_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHistoryWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length; the highest slot read below is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so slot 12 goes first as
        // the LinearLayout. The leading 0 is the local field count, which fits onFieldChange never
        // tracking an observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags of the tag-located views, slots 0 to 6, once they have been
        // mapped.
        this.lblSecondTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        this.valueSecondTxt.setTag(null);
        this.valueSecondUnitTxt.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views get their regular style even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 1 alone is enough because executeBindings tests
                // both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and any other id returns false with nothing changed. A
        // non-null object that is not a Weight fails the cast with ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Weight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Weight Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setModel during the view updates sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false for a null model, so a cleared row falls back to its regular resources.
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.Weight model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isIrregular()
                    modelIsIrregular = model.isIrregular();
                }
        }
        // Example: if isIrregular() returns true, all seven calls get true, so the background, the
        // weight icon and the five texts switch together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.lblSecondTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIsIrregular, R.drawable.app_ic_weight, R.drawable.app_ic_weight_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
