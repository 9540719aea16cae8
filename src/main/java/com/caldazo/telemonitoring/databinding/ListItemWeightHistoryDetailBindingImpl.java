/*
 * Passes a Weight model's irregular flag to the color adapter for the weight history detail row.
 * The constructor pulls the views out of a fourteen-slot bindings array, marks everything dirty
 * and requests a rebind. setModel stores a model, sets bit 0 of mDirtyFlags and requests another.
 * executeBindings snapshots and clears the dirty bits under the lock and reads isIrregular, using
 * false when the model is null. It passes that flag with a color pair to setEmergency for the row
 * root, the BMI text and the weight text. mDirtyFlags is the only state the setters share with the
 * binding pass, and each method here changes it only inside synchronized(this).
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemWeightHistoryDetailBindingImpl extends ListItemWeightHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 13 come from this id table. Slots 0, 1 and 2 hold the root, wgWeightTxt and
     * wgBmiTxt, which are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_calendar_img, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_info_date_txt, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_clock_img, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.wg_info_time_txt, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.vertical_gl, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_weight_con, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_weight_unit_txt, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_bmi_con, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_bmi_txt, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_bmi_unit_txt, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.detail_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemWeightHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 is wgWeightTxt, 2 is wgBmiTxt, and 3 through 13 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemWeightHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, so onFieldChange has nothing to handle. Slots are passed
        // in the parent's parameter order; for example, bindings[10] goes to wgBmiCon and
        // bindings[2] goes to wgBmiTxt.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wgBmiTxt.setTag(null);
        // The three views that executeBindings sets have their tags cleared; setRootTag then
        // records this binding on the root view.
        this.wgWeightTxt.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass gives all three views the model's flag, or false when no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 1 alone already makes the next pass rebind
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setModel or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 maps to setModel, and a non-Weight value for it throws
        // ClassCastException. Other ids return false.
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
        // The model is written before the dirty bit, so a pass triggered by that bit reads it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first, then a binding pass is scheduled.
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
            // Snapshot and clear in one locked step, so a setModel arriving mid-pass sets bit 0
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.Weight model = mModel;

        // Either dirty bit triggers the read. Example: setModel with an irregular Weight leaves
        // 0x1, 0x1 & 0x3 = 1, and all three setEmergency calls receive true.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelIsIrregular false for every call below.
                if (model != null) {
                    // read model.isIrregular()
                    modelIsIrregular = model.isIrregular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root gets the white and light-emergency pair, while both numbers get the black
            // and emergency pair; all three receive the same flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgBmiTxt, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgWeightTxt, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
        }
    }
    // dirty flag: bit 0 = model changed, bit 1 = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
