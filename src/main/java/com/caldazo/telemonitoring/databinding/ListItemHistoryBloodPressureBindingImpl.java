/*
 * Binds one blood-pressure history row to a BloodPressure model. The views found in the inflated
 * row are mapped into fields, and a dirty bitmask guarded by this object's monitor records what
 * needs updating. setModel and invalidateAll set bits and ask for a rebind. executeBindings later
 * takes and clears the mask, reads only the model's irregular flag, and passes it to seven views
 * through CustomAdapterKt. No text or value is written to any view here.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodPressure;

public class ListItemHistoryBloodPressureBindingImpl extends ListItemHistoryBloodPressureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 13, after the tagged
        // slots 0 to 6, with the root at slot 0. mapBindings fills the array by these indices, so
        // the slot count of 14 passed below must stay one above the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_con, 7);
        sViewsWithIds.put(R.id.type_txt, 8);
        sViewsWithIds.put(R.id.detail_con, 9);
        sViewsWithIds.put(R.id.ic_clock_img, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 11);
        sViewsWithIds.put(R.id.ic_bluetooth_img, 12);
        sViewsWithIds.put(R.id.detail_btn, 13);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the first executeBindings runs the update even before invalidateAll assigns its value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHistoryBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot indices decide which view the private constructor casts for each field, so the
        // casts there must keep matching the indices in sViewsWithIds and the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemHistoryBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // The tags on bound views only let mapBindings find them, so they are cleared once the
        // views are captured. The root then gets this binding as its tag instead.
        this.bpHeartImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        this.valueSecondTxt.setTag(null);
        this.valueSecondUnitTxt.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the row is styled even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces a pending model bit. Both bits lie
            // inside the 0x3 mask, so either one triggers the same full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock as the writers, so a concurrent setModel is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id that setModel notifies with, and any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setModel((BloodPressure) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BloodPressure Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR keeps any pending invalidation bit. notifyPropertyChanged tells listeners on
            // this binding about the change before the rebind request is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change inside the same BloodPressure object shows
        // only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so a setModel that arrives while
            // the views update sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIrregular = false;
        com.caldazo.telemonitoring.models.BloodPressure model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelIrregular false, so the adapters get the same input as for
            // a regular reading.
            if (model != null) {
                // read model.irregular
                modelIrregular = model.isIrregular();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the flag and two resources, always in the same order, and
            // CustomAdapterKt chooses between them. The number and unit texts use different first
            // colours but share colorEmergency.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyColor(this.bpHeartImg, modelIrregular, R.color.colorLightPink, R.color.colorLightEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIrregular, R.drawable.app_ic_blood_pressure, R.drawable.app_ic_blood_pressure_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIrregular, R.color.colorLightBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondTxt, modelIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondUnitTxt, modelIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }

}
