/*
 * Binds one blood pressure history detail row. It finds the row's views once and keeps a
 * BloodPressure model. On each rebind it passes the model's irregular flag to the color adapters
 * for the heart image, the pulse and systolic/diastolic texts and the root layout. setModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock before applying the colors. Only the irregular flag is read
 * from the model, and no other view is written here.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class ListItemBloodPressureHistoryDetailBindingImpl extends ListItemBloodPressureHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, slots 4 to 14; slots 0 to 3
        // are not in this table. Each slot number must match the index that the private
        // constructor casts for that view, or the view lands in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_bluetooth_img, 4);
        sViewsWithIds.put(R.id.ic_calendar_img, 5);
        sViewsWithIds.put(R.id.bp_info_date_txt, 6);
        sViewsWithIds.put(R.id.ic_clock_img, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bp_info_time_txt, 8);
        sViewsWithIds.put(R.id.vertical_gl, 9);
        sViewsWithIds.put(R.id.bp_sys_dia_con, 10);
        sViewsWithIds.put(R.id.bp_label_blood_pressure_unit_txt, 11);
        sViewsWithIds.put(R.id.bp_pulse_con, 12);
        sViewsWithIds.put(R.id.bp_label_pulse_unit_txt, 13);
        sViewsWithIds.put(R.id.detail_btn, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBloodPressureHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 15 slots, indices 0 to 14, which is one more than the highest index used
        // by the table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListItemBloodPressureHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
        this.bpHeartImg.setTag(null);
        this.bpPulseTxt.setTag(null);
        this.bpSysDiaTxt.setTag(null);
        // Slot 0 holds the row's root layout, which executeBindings recolors together with the
        // three views above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that a later bind call on the same root can
        // return it.
        setRootTag(root);
        // Sets the full-invalidate bit so a first pass runs even before a model is set; with no
        // model the irregular flag stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It replaces the current bits instead of ORing,
            // which drops a pending 0x1 harmlessly because executeBindings tests both bits
            // together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id handled here, and any other id returns false so the caller
        // knows the value was not taken. A value that is not a BloodPressure fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.BloodPressure) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.BloodPressure Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, and the OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change for id 7, the same id setVariable accepts.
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
        synchronized (this) {
            // Bits are copied and cleared inside the lock, so a setModel that arrives during this
            // pass leaves 0x1 set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.models.BloodPressure model = mModel;
        // With a null model this stays false, so every adapter gets the regular-case arguments.
        boolean modelIsIrregular = false;

        // Mask 0x3 covers both the model bit and the full-invalidate bit. For example, after
        // setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are recolored.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.isIrregular
                    modelIsIrregular = model.isIrregular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call gets the same flag plus a pair of color resources, and the adapter picks
            // between them. The heart image, both texts and the root therefore switch together.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyColor(this.bpHeartImg, modelIsIrregular, R.color.colorLightPink, R.color.colorLightEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bpPulseTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bpSysDiaTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
