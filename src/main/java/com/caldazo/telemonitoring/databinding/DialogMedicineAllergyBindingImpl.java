/*
 * Keeps the medicine allergy dialog in step with the PatientMedicineAllergy held in the view
 * model's MutableLiveData. setViewModel marks bit 0x2, and executeBindings then fetches the
 * LiveData, registers it as observed field 0, reads its current value and pushes the medicine
 * name, symptom and image into the views. When the LiveData emits, onFieldChange sets bit 0x1 and
 * another pass runs. The two InverseBindingListener fields carry user edits of the name and
 * symptom fields back into the held PatientMedicineAllergy, and they are attached to the views
 * only on a full rebind (0x4).
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding; the views are fields of DialogMedicineAllergyBinding filled in the private
 * constructor.
 */
public class DialogMedicineAllergyBindingImpl extends DialogMedicineAllergyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 14 of the bindings array hold views found by id; slots 1 to 3 hold the
        // expression-bound views and slot 0 the root.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 6);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.img_con, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.camera_desc_lin, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.camera_img, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.image_desc_lbl_txt, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_con, 12);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.delete_btn, 13);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener medicineNameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when medicineNameEdt's text changes. Walks from viewModel to its LiveData and then
        // to the held value, stopping silently at the first null, so an edit made before any value
        // is posted is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.medicineAllergy.medicineName
            //         is viewModel.medicineAllergy.setMedicineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(medicineNameEdt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.medicineAllergy != null
            boolean viewModelMedicineAllergyJavaLangObjectNull = false;
            // viewModel.medicineAllergy.getValue()
            com.caldazo.telemonitoring.models.PatientMedicineAllergy viewModelMedicineAllergyValue = null;
            // viewModel.medicineAllergy()
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientMedicineAllergy> viewModelMedicineAllergy = null;
            // viewModel
            com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicineAllergy = viewModel.getMedicineAllergy();


                viewModelMedicineAllergyJavaLangObjectNull = (viewModelMedicineAllergy) != (null);
                if (viewModelMedicineAllergyJavaLangObjectNull) {


                    viewModelMedicineAllergyValue = viewModelMedicineAllergy.getValue();


                    // Mutates the held object in place and never calls setValue, so the LiveData
                    // does not emit and this binding is not rebound by its own edit.
                    if (viewModelMedicineAllergyValue != null) {
                        viewModelMedicineAllergyValue.setMedicineName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener symptomEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for the symptom field, writing through setSymptom.
        @Override
        public void onChange() {
            // Inverse of viewModel.medicineAllergy.symptom
            //         is viewModel.medicineAllergy.setSymptom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(symptomEdt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.medicineAllergy != null
            boolean viewModelMedicineAllergyJavaLangObjectNull = false;
            // viewModel.medicineAllergy.getValue()
            com.caldazo.telemonitoring.models.PatientMedicineAllergy viewModelMedicineAllergyValue = null;
            // viewModel.medicineAllergy()
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientMedicineAllergy> viewModelMedicineAllergy = null;
            // viewModel
            com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicineAllergy = viewModel.getMedicineAllergy();


                viewModelMedicineAllergyJavaLangObjectNull = (viewModelMedicineAllergy) != (null);
                if (viewModelMedicineAllergyJavaLangObjectNull) {


                    viewModelMedicineAllergyValue = viewModelMedicineAllergy.getValue();


                    if (viewModelMedicineAllergyValue != null) {
                        viewModelMedicineAllergyValue.setSymptom(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // General
    /* dirty flags
        0x1L: viewModel.medicineAllergy
        0x2L: viewModel
        0x4L: full rebind, including the text watchers
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 15 slots, indices 0 to 14.
     */
    public DialogMedicineAllergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMedicineAllergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the medicineAllergy LiveData registered in
        // executeBindings. The argument order must match the DialogMedicineAllergyBinding
        // constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.Button) bindings[14]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the three expression-bound views have their binding tags cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicineImg.setTag(null);
        this.medicineNameEdt.setTag(null);
        this.symptomEdt.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass registers the LiveData, fills the
        // views and attaches both watchers.
        invalidateAll();
    }

    /**
     * Sets exactly 0x4; any pending 0x1 or 0x2 is dropped but still covered, since 0x4 passes the
     * 0x7 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the three bits is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is routed to setViewModel; other ids return false,
     * and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model does not unregister the old LiveData here; that happens when
     * executeBindings calls updateLiveDataRegistration with the new one.
     */
    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedicineAllergy((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientMedicineAllergy>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, so it schedules a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeViewModelMedicineAllergy(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientMedicineAllergy> ViewModelMedicineAllergy, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            // Sets 0x1 under the same lock that executeBindings uses to take and clear the flags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads through viewModel, its LiveData and the held value, registering the LiveData on the
     * way, then updates the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a LiveData emission during this pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String viewModelMedicineAllergyMedicineName = null;
        com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.PatientMedicineAllergy viewModelMedicineAllergyValue = null;
        java.lang.String viewModelMedicineAllergySymptom = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientMedicineAllergy> viewModelMedicineAllergy = null;
        java.lang.String attachFile = null;
        java.io.File imageFile = null;

        // Mask 0x7 means any of the three bits re-reads everything. Example: a LiveData emission
        // sets 0x1, which passes this mask but fails the 0x4 check below, so values are pushed and
        // the watchers are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.medicineAllergy()
                    viewModelMedicineAllergy = viewModel.getMedicineAllergy();
                }
                // Called even when viewModel is null: registering null drops observation of any
                // previous LiveData, and a new LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelMedicineAllergy);


                if (viewModelMedicineAllergy != null) {
                    // read viewModel.medicineAllergy.getValue()
                    viewModelMedicineAllergyValue = viewModelMedicineAllergy.getValue();
                }


                // If the LiveData holds no value yet, all four locals stay null and the views
                // receive nulls.
                if (viewModelMedicineAllergyValue != null) {
                    // read viewModel.medicineAllergy.medicineName
                    viewModelMedicineAllergyMedicineName = viewModelMedicineAllergyValue.getMedicineName();
                    // read viewModel.medicineAllergy.symptom
                    viewModelMedicineAllergySymptom = viewModelMedicineAllergyValue.getSymptom();
                    // read viewModel.medicineAllergy.imageFile
                    imageFile = viewModelMedicineAllergyValue.getImageFile();
                    // read viewModel.medicineAllergy.attachFile
                    attachFile = viewModelMedicineAllergyValue.getAttachFile();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image receives both the attachFile string and the imageFile; how they combine is
            // decided inside CustomAdapterKt.setImageUrl.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setImageUrl(this.medicineImg, attachFile, imageFile, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.medicineNameEdt, viewModelMedicineAllergyMedicineName);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.symptomEdt, viewModelMedicineAllergySymptom);
        }
        // Watchers are attached only on a full rebind, which after construction means once unless
        // invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.medicineNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicineNameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.symptomEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, symptomEdtandroidTextAttrChanged);
        }
    }
}
