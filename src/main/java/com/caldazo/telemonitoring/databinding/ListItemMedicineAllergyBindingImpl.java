/*
 * Binds a PatientMedicineAllergy to its row. setModel and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the attach file,
 * medicine name and symptom from the model, and writes them to the image and the two text views.
 * No view is looked up by id, and the flag word is read and written only while synchronized on
 * this.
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

public class ListItemMedicineAllergyBindingImpl extends ListItemMedicineAllergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id, since every child slot feeds a bound view.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemMedicineAllergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root layout, 1 for medicineImg, 2 for medicineNameTxt and 3 for
        // symptomTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemMedicineAllergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicineImg.setTag(null);
        this.medicineNameTxt.setTag(null);
        this.symptomTxt.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing its all-ones starting value, and schedules the first
        // bind.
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
        // Only id 7 is accepted. A model of another type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 7 is the binding variable id of model
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.PatientMedicineAllergy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.PatientMedicineAllergy Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The rebind is only scheduled here, after observers are notified, so the views change on
        // the next binding pass rather than inside this call.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed inside one lock, so bits set during the pass
            // are kept for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Field AttachFile
        java.lang.String modelAttachFile = null;
        // Field MedicineName
        java.lang.String modelMedicineName = null;
        // Field Model
        com.caldazo.telemonitoring.models.PatientMedicineAllergy model = mModel;
        // Field Symptom
        java.lang.String modelSymptom = null;

        // Either flag bit triggers the reads. With a null model, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                        // read AttachFile
                        modelAttachFile = model.getAttachFile();
                        // read MedicineName
                        modelMedicineName = model.getMedicineName();
                        // read Symptom
                        modelSymptom = model.getSymptom();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null attach file still goes to the adapter, along with a null byte array and
            // app_ic_medicine_allergy for both drawable arguments.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.medicineImg, modelAttachFile, (byte[]) null, R.drawable.app_ic_medicine_allergy, R.drawable.app_ic_medicine_allergy, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameTxt, modelMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomTxt, modelSymptom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
