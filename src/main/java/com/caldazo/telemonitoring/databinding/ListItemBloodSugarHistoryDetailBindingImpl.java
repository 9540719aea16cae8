/*
 * Binds one blood sugar history detail row. It looks up fourteen view slots once, keeps a
 * BloodSugar model, and on each rebind drives four adapters from two flags: the reading's
 * irregular flag and its insulin's irregular flag. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings copies and clears them under the lock
 * before calling the adapters. The sugar text and root layout follow the reading, while the
 * insulin dose text and insulin image follow the insulin.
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

public class ListItemBloodSugarHistoryDetailBindingImpl extends ListItemBloodSugarHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to bindings slots 4 to 13; slots 0 to 3 are not listed. Each slot must
        // match the index cast in the private constructor; for example bs_sugar_con maps to 9, and
        // bindings[9] is passed as bsSugarCon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_bluetooth_img, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_measure_txt, 5);
        sViewsWithIds.put(R.id.ic_clock_img, 6);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_info_time_txt, 7);
        sViewsWithIds.put(R.id.vertical_gl, 8);
        sViewsWithIds.put(R.id.bs_sugar_con, 9);
        sViewsWithIds.put(R.id.bs_label_blood_sugar_unit_txt, 10);
        sViewsWithIds.put(R.id.bs_insulin_con, 11);
        sViewsWithIds.put(R.id.bs_label_insulin_unit_txt, 12);
        sViewsWithIds.put(R.id.detail_btn, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBloodSugarHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13, one more than the highest index that the table and the
        // constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemBloodSugarHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // These three views plus the root are the only ones executeBindings writes.
        this.bsInsulinDoseTxt.setTag(null);
        this.bsSugarTxt.setTag(null);
        this.icInsulinImg.setTag(null);
        // Slot 0 holds the row's root layout, which executeBindings recolors from the reading's
        // flag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so a first pass runs before any model arrives, with both flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2; executeBindings tests 0x1 and 0x2 together, so a dropped
            // 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 7 sets the model, and any other id returns false. A value that is not a
        // BloodSugar fails the cast with ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.BloodSugar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.BloodSugar Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks the model bit 0x1, and the OR keeps a pending 0x2.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setModel during this pass leaves 0x1 set for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.models.Insulin modelInsulin = null;
        // Both flags start false, so a missing model or a missing insulin yields the regular-case
        // arguments.
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.BloodSugar model = mModel;
        boolean modelInsulinIsIrregular = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model also leaves modelInsulin null, which skips the insulin read below.
            if (model != null) {
                // read model.isIrregular
                modelIsIrregular = model.isIrregular();
                // read model.insulin
                modelInsulin = model.getInsulin();
            }

                // Insulin may be null even when the model is not. For example, an irregular
                // reading with no insulin gives modelIsIrregular true and modelInsulinIsIrregular
                // false, so only the sugar text and root get the emergency-case arguments.
                if (modelInsulin != null) {
                    // read model.insulin.isIrregular
                    modelInsulinIsIrregular = modelInsulin.isIrregular();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call gets a flag plus two resources. The dose text and the insulin image share
            // the insulin flag, so they always switch together, and the image gets a drawable pair
            // instead of colors.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bsInsulinDoseTxt, modelInsulinIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bsSugarTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.icInsulinImg, modelInsulinIsIrregular, R.drawable.app_ic_insulin_n_bd, R.drawable.app_ic_insulin_n_bd_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
