/*
 * Concrete binding that fills a taken-medicine row with a PatientTakenMedicine's name, effect and
 * attached image. setModel stores the record, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll replaces the flags with 0x2 and requests one too. executeBindings copies and
 * clears the flags under the object lock, reads the three getters when the model is non-null, and
 * writes all three views if either bit is set. Each of the four views is reached by binding tag
 * rather than by id.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTakenMedicineBindingImpl extends ListItemTakenMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemTakenMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indices 0 to 3 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTakenMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the effect label, 1 the medicine image, 2 the name label; slot 0 is the root,
        // stored below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.effectTxt.setTag(null);
        // The root layout has no base-class field, so this class keeps it and clears its tag like
        // the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicineImg.setTag(null);
        this.medicineNameTxt.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row never shows the layout's placeholder text once a
        // frame has been drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but 0x2 alone passes the 0x3 test, so the
                // next bind still writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is queued; the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id setModel reports through notifyPropertyChanged; unmatched ids return false
        // and change nothing.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.PatientTakenMedicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.caldazo.telemonitoring.models.PatientTakenMedicine Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing preserves a pending 0x2 so a queued full bind is not reduced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step as the copy means a setModel during the bind sets a
            // fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachFile = null;
        java.lang.String effect = null;
        com.caldazo.telemonitoring.models.PatientTakenMedicine model = mModel;
        java.lang.String medicineName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, so the labels are blanked and the
                // image gets no path.
                if (model != null) {
                    // read model.medicineName
                    medicineName = model.getMedicineName();
                    // read model.attachFile
                    attachFile = model.getAttachFile();
                    // read model.effect
                    effect = model.getEffect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Effect and name are written with the same adapter, which takes a null string as
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectTxt, effect);
            // Uses the medicine drawable in both fallback positions, with flags true and false as
            // in the profile rows.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.medicineImg, attachFile, (byte[])null, com.caldazo.telemonitoring.R.drawable.app_ic_medicine, com.caldazo.telemonitoring.R.drawable.app_ic_medicine, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameTxt, medicineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
