/*
 * Binds the weight item layout to the nullable Boolean isIrregular and restyles the card, the BMI
 * text, the weight image and the weight text. The public constructor maps the tree into ten slots,
 * passes the typed views up, clears the mapping tags and calls invalidateAll for the first paint.
 * setIsIrregular sets dirty bit 0x1 and invalidateAll sets 0x2, both under the object lock. Each
 * then requests a rebind, and executeBindings takes and clears the flags and reruns all four
 * adapters if either bit is set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class InfoWeightItemBindingImpl extends InfoWeightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are found by id. Slots 1 to 3 come from binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_constraintLayout, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_weight_unit_txt, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_bmi_txt, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_pulse_unit_txt, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_weight_txt, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.wg_info_time_txt, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InfoWeightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfoWeightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 3 becomes wgBmiTxt
        // and slot 9 becomes wgInfoTimeTxt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings read to find the root and the three tag-mapped views.
        this.mboundView0.setTag(null);
        this.wgBmiTxt.setTag(null);
        this.wgWeightImg.setTag(null);
        this.wgWeightTxt.setTag(null);
        setRootTag(root);
        // Starts the first full bind, replacing the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits, because 0x2 on its own covers every adapter
                // call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles id 9 only and returns false for any other id. A value that is not a Boolean
        // throws on the cast.
        if (9 == variableId) {
            setIsIrregular((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsIrregular(@Nullable Boolean IsIrregular) {
        this.mIsIrregular = IsIrregular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then requests a rebind. The dirty bit is already set, so that pass
        // applies the new value.
        notifyPropertyChanged(9);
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
            // The copy and the reset happen under one lock. A setter that runs during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIrregular = mIsIrregular;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIrregular = false;
        // Example: setIsIrregular(Boolean.TRUE) gives flags 0x1, 0x1 & 0x3 = 1, and the flag
        // becomes true. With null it becomes false.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsIrregular = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same flag goes to all four adapters, each with its own two color or drawable
            // resource ids, so the card and its contents switch together.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgBmiTxt, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.wgWeightImg, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.drawable.app_ic_weight, R.drawable.app_ic_weight_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgWeightTxt, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
