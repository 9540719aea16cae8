/*
 * Concrete congenital-disease row binding that shows the model's disease name and exposes the
 * delete button as a field without binding anything to it. The label is found through its binding
 * tag and the button through its view id, both by mapBindings. The constructor clears the tags of
 * the tagged views and calls invalidateAll. setModel then marks bit 0x1 and requests a rebind, and
 * executeBindings reads getDiseaseName() and sets the label when any bit of 0x3 is pending.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.models.PatientCongenitalDisease;

/**
 * The layout resource R here comes from com.caldazo.engagecare.android, not from the
 * telemonitoring R that the base class uses. Both must name the same delete_btn id.
 */
public class ListItemCongenitalDiseaseBindingImpl extends ListItemCongenitalDiseaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // deleteBtn carries no binding expression, so it is located by view id and stored at slot
        // 2 instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_btn, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemCongenitalDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, diseaseNameTxt at 1, deleteBtn at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCongenitalDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Only views found by tag have their tag cleared; deleteBtn was found by id, so its tag is
        // left as it is.
        this.diseaseNameTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // covers.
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
            setModel((PatientCongenitalDisease) variable);
        }
        else {
            // Ids other than 7 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PatientCongenitalDisease Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7 and only schedules the rebind; the label changes when
        // executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set while this runs raises a new flag
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PatientCongenitalDisease model = mModel;
        String modelDiseaseName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelDiseaseName null, which is then passed to the text
                // adapter.
                if (model != null) {
                    // read model.diseaseName
                    modelDiseaseName = model.getDiseaseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.diseaseNameTxt, modelDiseaseName);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
