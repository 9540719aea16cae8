/*
 * Fills a food allergy row: food and symptom text go into two TextViews, and the attachFile string
 * goes through setByteArrayImageUrl into the circular foodImg. setModel sets bit 0x1 and
 * invalidateAll sets 0x2 of a dirty mask guarded by this object's lock. executeBindings snapshots
 * and clears the mask and, when either bit is present, reads the three getters and writes all
 * three views.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFoodAllergyBindingImpl extends ListItemFoodAllergyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFoodAllergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, and 2 and 3 the text views; no views are looked
        // up by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFoodAllergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset on every looked-up view before invalidateAll schedules the first pass,
        // which runs with a null model.
        this.foodImg.setTag(null);
        this.foodNameTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask,
                // so a full pass follows.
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
        // Any id other than 7 is rejected with false, and a value of the wrong type fails the
        // cast.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.PatientFoodAllergy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.PatientFoodAllergy Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the flag write is locked; the model field is assigned just before it, outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.models.PatientFoodAllergy model = mModel;
        java.lang.String modelFood = null;
        java.lang.String modelSymptom = null;
        java.lang.String modelAttachFile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and the views receive those nulls.
                if (model != null) {
                    // read model.food
                    modelFood = model.getFood();
                    // read model.symptom
                    modelSymptom = model.getSymptom();
                    // read model.attachFile
                    modelAttachFile = model.getAttachFile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the attachFile string, a null byte array, the same food
            // allergy drawable for both integer arguments, and true then false for the flags; a
            // null attachFile is passed on as is.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.foodImg, modelAttachFile, ((byte[])null), com.caldazo.telemonitoring.R.drawable.app_ic_food_allergy, com.caldazo.telemonitoring.R.drawable.app_ic_food_allergy, (boolean) true, (boolean) false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodNameTxt, modelFood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomTxt, modelSymptom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
