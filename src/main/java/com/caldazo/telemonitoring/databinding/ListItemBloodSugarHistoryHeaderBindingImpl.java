/*
 * Binds a BloodSugar model to a list header row and shows its header name in the row's single
 * TextView. The constructor maps the two tagged views, which are the root ConstraintLayout at slot
 * 0 and the text at slot 1. It then clears their tags and marks everything dirty. setModel or
 * setVariable sets a dirty bit and requests a rebind; later executeBindings consumes the flags and
 * puts model.getHeaderName() into the view. The dirty-flag word is the only shared mutable state,
 * and every read and write of it happens under the instance lock.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldazo.telemonitoring.models.BloodSugar;

public class ListItemBloodSugarHistoryHeaderBindingImpl extends ListItemBloodSugarHistoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBloodSugarHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 2-slot array. No included layouts or id-only
        // views exist, so both statics stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBloodSugarHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Clearing the tag removes the marker the layout used to locate this view, so other code
        // reading View tags never sees it.
        this.bsItemHistoryHeaderTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning rather than OR-ing drops a pending
                // 0x1, which is harmless because executeBindings tests the combined mask 0x3.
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
        // 7 is the binding id of the "model" variable
        if (7 == variableId) {
            setModel((BloodSugar) variable);
        }
        else {
            // Any id other than 7 returns false and leaves mModel untouched, so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BloodSugar Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a new model. notifyPropertyChanged(7) tells observers of the
            // binding, and requestRebind only schedules executeBindings; it does not run it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setModel that arrives during
            // this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String modelHeaderName = null;
        BloodSugar model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelHeaderName stays null and null is handed to the text
                // adapter.
                if (model != null) {
                    // read model.headerName
                    modelHeaderName = model.getHeaderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bsItemHistoryHeaderTxt, modelHeaderName);
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
