/*
 * Sets the weight history header row's text from a Weight model's header name. setVariable routes
 * id 7 to setModel, which stores the model, sets bit 0 and schedules a rebind; invalidateAll sets
 * bit 1 instead. executeBindings takes the bits under the lock and, if either is set, reads
 * getHeaderName from the current model and passes it to TextViewBindingAdapter.setText. No
 * LiveData or observable fields are tracked, so a later change inside the same Weight object shows
 * only after setModel or invalidateAll runs again.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the weight header row. Its only bound view is the header text.
 */
public class ListItemWeightHistoryHeaderBindingImpl extends ListItemWeightHistoryHeaderBinding {

    /**
     * With no id table, mapBindings fills the two slots from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemWeightHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of 2: slot 0 is the root and slot 1 is the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemWeightHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapped views have their tags cleared after mapBindings has read them.
        this.wgItemHistoryHeaderTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the header text to be set on the first pass, even with a null
                // model.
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
        // 7 is the model variable id, the same id the detail bindings use.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Weight) variable);
        }
        else {
            // Unknown ids return false and leave mModel as it is.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Weight Model) {
        // The model is stored before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever registered and nothing here can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; a change made after this point is
            // handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the model is null, so the header text is cleared instead of keeping a
        // previous row's title.
        java.lang.String modelHeaderName = null;
        com.caldazo.telemonitoring.models.Weight model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.headerName
                    modelHeaderName = model.getHeaderName();
                }
        }
        // Mask 0x3 means either a model change or a full rebind sets the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setModel(w), where w's header name is H, sets 0x1, and 0x1 & 0x3 = 1, so
            // the text becomes H. setModel(null) also sets 0x1, and the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wgItemHistoryHeaderTxt, modelHeaderName);
        }
    }
    // dirty flag: bit 0 = model changed, bit 1 = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
