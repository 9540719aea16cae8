/*
 * Fills an emergency contact row: the contact number, name and relationship name of a
 * PatientEmergencyContact go into three TextViews. setModel stores the model and sets bit 0x1 of a
 * lock-guarded dirty mask, and invalidateAll sets 0x2. Each requested rebind runs executeBindings,
 * which snapshots and clears the mask and, if either bit is set, reads the three getters and
 * writes all three views.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemEmergencyContactBindingImpl extends ListItemEmergencyContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so only the root and the tagged views fill the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the text views passed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the three text views and the root are reset after lookup; invalidateAll then
        // schedules the first full pass, with a null model.
        this.contactNumberTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        this.relationShipNameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which still leads to a full pass
                // because 0x2 passes the 0x3 mask.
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
        // Only id 7 sets the model; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.PatientEmergencyContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.PatientEmergencyContact Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 7 changed before the rebind is requested.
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
            // Reading and zeroing the mask under one lock keeps a concurrent setModel's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContactNumber = null;
        java.lang.String modelName = null;
        java.lang.String modelRelationShipName = null;
        com.caldazo.telemonitoring.models.PatientEmergencyContact model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and the views receive null.
                if (model != null) {
                    // read model.contactNumber
                    modelContactNumber = model.getContactNumber();
                    // read model.name
                    modelName = model.getName();
                    // read model.relationShipName
                    modelRelationShipName = model.getRelationShipName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumberTxt, modelContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationShipNameTxt, modelRelationShipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
