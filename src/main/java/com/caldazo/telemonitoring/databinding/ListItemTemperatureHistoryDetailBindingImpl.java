/*
 * Connects the temperature detail row's views to a Temperature model. The constructor finds the
 * views, marks everything dirty and asks for a rebind. setModel stores a new model, sets a dirty
 * bit and asks again. When executeBindings later runs, it takes and clears the dirty bits under
 * the lock and reads isIrregular from the model, using false when the model is null. It hands that
 * flag, with a normal and an emergency color, to setEmergency for the row root and for the
 * temperature text. mDirtyFlags is the only state shared between the setters and the binding pass,
 * and each method here touches it only inside synchronized(this).
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTemperatureHistoryDetailBindingImpl extends ListItemTemperatureHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root and tpTemperatureTxt are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_calendar_img, 2);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_info_date_txt, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_clock_img, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.tp_info_time_txt, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.vertical_gl, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_temperature_con, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_label_temperature_unit_txt, 8);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.detail_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTemperatureHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 is tpTemperatureTxt, and 2 through 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTemperatureHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false. The slots must line up with the parent's parameter order; for example,
        // bindings[9] is detailBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once their slots are filled, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tpTemperatureTxt.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings applies the model, or false when no model is
        // set, to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending bit 0 is dropped because bit 1
                // already forces the full rebind, and the 0x3 mask in executeBindings treats both
                // bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setModel or invalidateAll has run since the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and a non-Temperature value for it throws ClassCastException. Any
        // other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Temperature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Temperature Model) {
        // The model is written before the dirty bit is set, so a pass triggered by that bit reads
        // this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change first; requestRebind then schedules a binding
        // pass.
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
            // Snapshot and clear under the lock, so a setModel that arrives during this pass sets
            // bit 0 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.Temperature model = mModel;

        // 0x3 covers a new model (0x1) and a full invalidate (0x2). Example: after setModel with
        // an irregular reading, dirtyFlags is 0x1, 0x1 & 0x3 is 1, and setEmergency receives true.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelIsIrregular false, so setEmergency is called with
                // false.
                if (model != null) {
                    // read model.isIrregular()
                    modelIsIrregular = model.isIrregular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root gets the white and light-emergency pair, and the temperature text gets the
            // black and emergency pair; both receive the same flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorWhite, com.caldazo.telemonitoring.R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.tpTemperatureTxt, modelIsIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
        }
    }
    // dirty flag: bit 0 = model changed, bit 1 = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
