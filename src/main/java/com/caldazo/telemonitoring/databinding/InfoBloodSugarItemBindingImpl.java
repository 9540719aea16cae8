/*
 * Binds the blood sugar item layout to one nullable Boolean, isIrregular, which restyles the sugar
 * icon, the value text and the root card. The constructor maps the tree into a seven-slot array,
 * passes six views up to the parent class, keeps the card, and queues a first pass through
 * invalidateAll. setIsIrregular and setVariable mark bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, when either is set,
 * passes the unboxed flag to the custom adapter calls.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;

public class InfoBloodSugarItemBindingImpl extends InfoBloodSugarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3–6 are views that are only looked up by id. Slot 0 is the root card, and slots
        // 1–2 are the icon and the sugar text that the bind pass restyles.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_constraintLayout, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_label_blood_sugar_unit_txt, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bs_label_blood_sugar_txt, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_info_time_txt, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public InfoBloodSugarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The count 7 covers slots 0–6, the highest being the time text at slot 6.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private InfoBloodSugarItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Passes a local field count of 0, so no observable fields are tracked and onFieldChange
        // returns false.
        super(bindings, root, 0,
                (android.widget.ImageView) bindingComponent[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[3],
                (android.widget.TextView) bindingComponent[6],
                (android.widget.TextView) bindingComponent[5],
                (android.widget.TextView) bindingComponent[4],
                (android.widget.TextView) bindingComponent[2]);
        // Clears tags only on the views that get bindings; the views at slots 3–6 are untouched.
        this.bsBloodSugarImg.setTag(null);
        this.bsSugarTxt.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindingComponent[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, which also discards the all-ones value the field starts
            // with.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means at least one dirty bit is set; there are no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 9, the id that setIsIrregular notifies, and returns false for any other
        // id.
        if (9 == variableId) {
            setIsIrregular((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsIrregular(@Nullable java.lang.Boolean IsIrregular) {
        this.mIsIrregular = IsIrregular;
        synchronized (this) {
            // Marks bit 0x1 after the field is written, so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshots and zeroes the flags together, so any change made during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secSugarTxtSecSugarTxtIsGetIsIrregular0 = false;
        java.lang.Boolean isIrregular = mIsIrregular;

        // Example: after setIsIrregular(null) the flags are 0x1, and 0x1 & 0x3 = 1, so the pass
        // runs with safeUnbox(null) giving false.
        if ((dirtyFlags & 0x3L) != 0) {
            secSugarTxtSecSugarTxtIsGetIsIrregular0 = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon, the sugar text and the card each get the flag plus a normal and an
            // emergency resource.
            CustomAdapterKt.setEmergencyImageResource(this.bsBloodSugarImg, secSugarTxtSecSugarTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar_emergency);
            CustomAdapterKt.setEmergency(this.bsSugarTxt, secSugarTxtSecSugarTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            CustomAdapterKt.setEmergency(this.rootCardView, secSugarTxtSecSugarTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIrregular
        flag 1 (0x2L): null
    flag mapping end*/
}
