/*
 * Binds the insulin item layout to one nullable Boolean, isIrregular, which restyles the insulin
 * icon, the amount text and the root card. The constructor maps the inflated tree into eight
 * slots, hands seven views to the parent class, keeps the card, and queues the first pass with
 * invalidateAll. setIsIrregular and setVariable set bit 0x1 of mDirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears both bits under the lock and applies the unboxed flag
 * through the custom adapter calls when either bit is set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;

public class InfoInsulinItemBindingImpl extends InfoInsulinItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3–7 are views found only by id, including the name and time texts. Slot 0 is the
        // root card, and slots 1–2 are the icon and the amount text that get restyled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_constraintLayout, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_label_insulin_unit_txt, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.il_insulin_name_txt, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_label_insulin_txt, 6);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.il_info_time_txt, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public InfoInsulinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The count 8 covers slots 0–7, one past the time text at slot 7.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private InfoInsulinItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Uses a local field count of 0: nothing observable is watched, hence onFieldChange
        // returns false.
        super(bindings, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[3],
                (android.widget.TextView) bindingComponent[7],
                (android.widget.ImageView) bindingComponent[1],
                (android.widget.TextView) bindingComponent[5],
                (android.widget.TextView) bindingComponent[2],
                (android.widget.TextView) bindingComponent[6],
                (android.widget.TextView) bindingComponent[4]);
        // Clears tags only on the icon, the amount text and the root, which are the views the bind
        // pass changes.
        this.ilInsulinImg.setTag(null);
        this.ilInsulinTxt.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindingComponent[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, dropping any pending 0x1 because a full pass covers it anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains. sIncludes is null, so there are no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 9 to setIsIrregular. Other ids return false, so the caller knows this binding
        // has no such variable.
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
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized (this) {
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
        // Reads and clears the flags atomically with respect to the setters, so an update during
        // the pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secInsulinTxtSecInsulinTxtIsGetIsIrregular0 = false;
        java.lang.Boolean isIrregular = mIsIrregular;

        // Either 0x1 or 0x2 passes the 0x3 mask. For example, flags 0x3 & 0x3 = 3 still give a
        // single pass with the current value.
        if ((dirtyFlags & 0x3L) != 0) {
            secInsulinTxtSecInsulinTxtIsGetIsIrregular0 = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon, the amount text and the card each receive the flag plus a normal and an
            // emergency resource.
            CustomAdapterKt.setEmergencyImageResource(this.ilInsulinImg, secInsulinTxtSecInsulinTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.drawable.app_ic_insulin, com.caldazo.telemonitoring.R.drawable.app_ic_insulin_emergency);
            CustomAdapterKt.setEmergency(this.ilInsulinTxt, secInsulinTxtSecInsulinTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            CustomAdapterKt.setEmergency(this.rootCardView, secInsulinTxtSecInsulinTxtIsGetIsIrregular0, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIrregular
        flag 1 (0x2L): null
    flag mapping end*/
}
