/*
 * Binds an InsulinStandard model to a list row. setModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and copies
 * the group name and insulin name into two text views. The flag word is shared by the setters and
 * the binding pass, and it is read or written only while synchronized on this.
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

public class ListItemInsulinStandardBindingImpl extends ListItemInsulinStandardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_v, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemInsulinStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the row: slot 0 is the root, slots 1 and 2 are the two
        // text views, and slot 3 is line_v, found through its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemInsulinStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.groupTxt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // This runs last, so the first bind sees every field assigned. It replaces the all-ones
        // starting value of mDirtyFlags with the invalidate-all bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 7 returns false, so the caller learns this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 7 is the binding variable id of model
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.InsulinStandard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.InsulinStandard Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A setModel that lands during this
            // pass raises a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field InsulinGroupName
        java.lang.String modelInsulinGroupName = null;
        // Field InsulinName
        java.lang.String modelInsulinName = null;
        // Field Model
        com.caldazo.telemonitoring.models.InsulinStandard model = mModel;

        // Mask 0x3 matches either the model bit or the invalidate-all bit. After setModel alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                        // read InsulinGroupName
                        modelInsulinGroupName = model.getInsulinGroupName();
                        // read InsulinName
                        modelInsulinName = model.getInsulinName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both strings stay null, so the texts are cleared rather than left
            // showing an earlier row's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTxt, modelInsulinGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelInsulinName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
