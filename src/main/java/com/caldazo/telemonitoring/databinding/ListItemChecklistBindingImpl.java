/*
 * Concrete checklist row binding that stores an ICheckList model and copies its text into textTxt
 * whenever a rebind runs. The constructor gets mainCon from slot 0 and textTxt from slot 1 through
 * mapBindings, clears their tags, and calls invalidateAll so the first pass fills the text. After
 * that, setModel or setVariable(7, …) sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and updates the view when either bit of 0x3 is set.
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

import com.caldazo.telemonitoring.models.base.ICheckList;

public class ListItemChecklistBindingImpl extends ListItemChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 matches the two bound views. The root itself is slot 0, which is why
        // mainCon is read from there and the same view is passed to setRootTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mainCon.setTag(null);
        this.textTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a pending 0x1 from setModel becomes 0x2, and executeBindings still
                // finds 0x2 & 0x3 non-zero, so it rebinds.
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
            setModel((ICheckList) variable);
        }
        else {
            // Any id other than 7 returns false without touching mModel.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ICheckList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // hasPendingBindings reports true from here until executeBindings clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ICheckList model = mModel;
        String modelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a null result from getText, ends as null text passed to
                // textTxt.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        // This test uses the same mask as the read above, so the view is updated exactly when the
        // model was read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textTxt, modelText);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this initial value with 0x2 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
