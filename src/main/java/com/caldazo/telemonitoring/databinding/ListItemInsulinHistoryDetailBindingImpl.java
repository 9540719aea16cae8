/*
 * Fills an insulin history detail row from an Insulin model and the BloodSugar reading nested in
 * it. Two separate flags drive the styling: the insulin's isIrregular() and the blood sugar's own
 * isIrregular(). The insulin text and row background follow the first, and the blood sugar icon
 * and text follow the second. Dirty bits are set by setModel or invalidateAll and are read and
 * cleared under the object lock in executeBindings, so each pass starts from a snapshot.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.engagecare.android.R;

public class ListItemInsulinHistoryDetailBindingImpl extends ListItemInsulinHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.il_insulin_name_txt, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_clock_img, 5);
        sViewsWithIds.put(R.id.il_info_time_txt, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.vertical_gl, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_insulin_con, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_label_insulin_unit_txt, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_blood_sugar_con, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.il_label_blood_sugar_unit_txt, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.detail_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemInsulinHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemInsulinHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order. Slots 8 and 10 are the two ConstraintLayout
        // groups and slot 7 is the guideline.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.icBloodSugarImg.setTag(null);
        this.ilBloodSugarTxt.setTag(null);
        this.ilInsulinTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so the four bound views get their regular style before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone triggers a full pass, because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; a non-null object that is not an Insulin throws
        // ClassCastException on the cast.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Insulin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Insulin Model) {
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
            dirtyFlags = mDirtyFlags;
            // A setModel during the updates below sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        // Kept apart from modelIsIrregular because the blood sugar views follow the nested
        // reading, not the insulin.
        boolean modelBloodSugarVitalStatus = false;
        com.caldazo.telemonitoring.models.Insulin model = mModel;
        com.caldazo.telemonitoring.models.BloodSugar modelBloodSugar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isIrregular()
                    modelIsIrregular = model.isIrregular();
                    // read model.getBloodSugar()
                    modelBloodSugar = model.getBloodSugar();
                }


                // Checked after the model read, so a null model or a null blood sugar leaves this
                // flag false.
                if (modelBloodSugar != null) {
                    // read model.bloodSugar.isIrregular()
                    modelBloodSugarVitalStatus = modelBloodSugar.isIrregular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a regular insulin with an irregular blood sugar gives true to the icon and
            // blood sugar text, and false to the insulin text and background, so one row can show
            // both styles.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.icBloodSugarImg, modelBloodSugarVitalStatus, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar_n_bd, com.caldazo.telemonitoring.R.drawable.app_ic_blood_sugar_n_bd_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.ilBloodSugarTxt, modelBloodSugarVitalStatus, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.ilInsulinTxt, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
