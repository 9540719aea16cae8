/*
 * Binds the blood pressure item layout to one nullable Boolean, isIrregular, and restyles five
 * views whenever that value changes or everything is invalidated. The public constructor maps the
 * inflated tree into a ten-slot array, hands nine views to the parent class, keeps the root card
 * itself, and then calls invalidateAll to queue the first pass. setVariable and setIsIrregular
 * store the value and set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock and, if either bit is
 * set, passes the unboxed flag to the custom adapter calls.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;

public class InfoBloodPressureItemBindingImpl extends InfoBloodPressureItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to array slots 5–9, which hold views that are only looked up. Slot 0 is
        // the root card, and slots 1–4 are the four views that the bind pass restyles.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_constraintLayout, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_blood_pressure_unit_txt, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_pulse_unit_txt, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bp_label_blood_pressure_txt, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bp_info_time_txt, 9);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public InfoBloodPressureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The count 10 sizes the array to slots 0–9, one past the highest slot listed in
        // sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }

    private InfoBloodPressureItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Passes a local field count of 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindings, root, 0,
                (android.widget.ImageView) bindingComponent[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[5],
                (android.widget.ImageView) bindingComponent[3],
                (android.widget.TextView) bindingComponent[9],
                (android.widget.TextView) bindingComponent[8],
                (android.widget.TextView) bindingComponent[6],
                (android.widget.TextView) bindingComponent[7],
                (android.widget.TextView) bindingComponent[4],
                (android.widget.TextView) bindingComponent[2]);
        // Clears tags only on the four restyled views (slots 1–4) and on the root card; the views
        // found by id are left as they are.
        this.bpBloodPressureImg.setTag(null);
        this.bpHeartImg.setTag(null);
        this.bpPulseTxt.setTag(null);
        this.bpSysDiaTxt.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindingComponent[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Runs last so that every view field, including rootCardView, is assigned before a bind
        // pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone marks every binding stale, and during
            // construction it also replaces the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty bits are checked, because sIncludes is null and so there are no child
        // bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the same id that setIsIrregular notifies. Any other id returns false, and a
        // value that is not a Boolean fails the cast with a ClassCastException.
        if (9 == variableId) {
            setIsIrregular((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsIrregular(@Nullable java.lang.Boolean IsIrregular) {
        // Stores the value first, then marks bit 0x1 so the next executeBindings picks it up, and
        // then tells property observers and schedules a rebind.
        this.mIsIrregular = IsIrregular;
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
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardView2BgColor = false;
        java.lang.Boolean isIrregular = mIsIrregular;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the views are updated while isIrregular is still null, which
        // safeUnbox turns into false.
        if ((dirtyFlags & 0x3L) != 0) {
            cardView2BgColor = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call gets the same flag plus a normal and an emergency resource, so the
            // pressure icon, the heart tint, both value texts and the card background all follow
            // one value.
            CustomAdapterKt.setEmergencyImageResource(this.bpBloodPressureImg, cardView2BgColor, com.caldazo.telemonitoring.R.drawable.app_ic_blood_pressure, com.caldazo.telemonitoring.R.drawable.app_ic_blood_pressure_emergency);
            CustomAdapterKt.setEmergencyColor(this.bpHeartImg, cardView2BgColor, com.caldazo.telemonitoring.R.color.colorLightPink, com.caldazo.telemonitoring.R.color.colorLightEmergency);
            CustomAdapterKt.setEmergency(this.bpPulseTxt, cardView2BgColor, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            CustomAdapterKt.setEmergency(this.bpSysDiaTxt, cardView2BgColor, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            CustomAdapterKt.setEmergency(this.rootCardView, cardView2BgColor, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIrregular
        flag 1 (0x2L): null
    flag mapping end*/
}
