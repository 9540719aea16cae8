/*
 * Connects the taken-medicine dialog's views to a TakenMedicineViewModel in both directions.
 * executeBindings copies the effect, medicine name and image fields of the PatientTakenMedicine
 * held in viewModel.takenMedicine into two text fields and an image view. Two inverse listeners
 * write edited text back into that same object. A three-bit dirty mask, guarded by synchronizing
 * on this, records what changed: setViewModel, the observed LiveData and invalidateAll each set a
 * bit and request a rebind, and executeBindings takes and clears the mask before acting. The
 * LiveData is observed through local field slot 0, re-registered on every pass.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogTakenMedicineBindingImpl extends DialogTakenMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed, in slots 4–14. Slots 0–3 hold the root
        // and the three bound views (medicineNameEdt, effectEdt, medicineImg), which are absent
        // from this table; the constructor resets their tags once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.main_scroll, 6);
        sViewsWithIds.put(R.id.main_con, 7);
        sViewsWithIds.put(R.id.img_con, 8);
        sViewsWithIds.put(R.id.camera_desc_lin, 9);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.camera_img, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.image_desc_lbl_txt, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_con, 12);
        sViewsWithIds.put(R.id.delete_btn, 13);
        sViewsWithIds.put(R.id.save_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener effectEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when effectEdt's text changes, once executeBindings has installed this listener
        // through setTextWatcher. It walks viewModel, then takenMedicine, then its current value,
        // stopping silently at the first null, so an edit made while no value is held is dropped.
        // The text goes straight to the held object through setEffect; the LiveData itself is not
        // set here.
        @Override
        public void onChange() {
            // Inverse of viewModel.takenMedicine.effect
            //         is viewModel.takenMedicine.setEffect((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(effectEdt);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.takenMedicine
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientTakenMedicine> viewModelTakenMedicine = null;
            // viewModel.takenMedicine != null
            boolean viewModelTakenMedicineJavaLangObjectNull = false;
            // viewModel.takenMedicine.getValue()
            com.caldazo.telemonitoring.models.PatientTakenMedicine viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1 = null;
            // viewModel.takenMedicine.getValue() != null
            boolean viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull = false;



            // e.g. viewModel is set but takenMedicine.getValue() is null: the first two checks
            // pass, the third fails and setEffect is skipped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTakenMedicine = viewModel.getTakenMedicine();

                viewModelTakenMedicineJavaLangObjectNull = (viewModelTakenMedicine) != (null);
                if (viewModelTakenMedicineJavaLangObjectNull) {




                    viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1 = viewModelTakenMedicine.getValue();

                    viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull = (viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1) != (null);
                    if (viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull) {


                        viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1.setEffect(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener medicineNameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk as the effect listener, but it reads medicineNameEdt and ends in
        // setMedicineName; a null anywhere in the chain drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.takenMedicine.medicineName
            //         is viewModel.takenMedicine.setMedicineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(medicineNameEdt);
            // localize variables for thread safety
            com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.takenMedicine
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientTakenMedicine> viewModelTakenMedicine1 = null;
            // viewModel.takenMedicine != null
            boolean viewModelTakenMedicineJavaLangObjectNull = false;
            // viewModel.takenMedicine.getValue() != null
            boolean viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull = false;
            // viewModel.takenMedicine.getValue()
            com.caldazo.telemonitoring.models.PatientTakenMedicine viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTakenMedicine1 = viewModel.getTakenMedicine();

                viewModelTakenMedicineJavaLangObjectNull = (viewModelTakenMedicine1) != (null);
                if (viewModelTakenMedicineJavaLangObjectNull) {




                    viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1 = viewModelTakenMedicine1.getValue();

                    viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull = (viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1) != (null);
                    if (viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValueJavaLangObjectNull) {


                        viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue1.setMedicineName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public DialogTakenMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the three bound views at 1–3 and the eleven id-mapped views at
        // 4–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogTakenMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which updateLiveDataRegistration and
        // onFieldChange use for viewModel.takenMedicine. Argument order must match the base
        // constructor, e.g. slot 12 (btn_con) goes first as btnCon.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[13]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.effectEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicineImg.setTag(null);
        this.medicineNameEdt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, which therefore
        // both pushes values and installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because every block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 5 is the id this binding uses for viewModel, the same id setViewModel notifies. Any
        // other id is refused with false, and a value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone triggers the read-and-push block but not the watcher block. Changing
            // the view model therefore refreshes the three views without adding the listeners
            // again, and the listeners follow the new model because they read mViewModel on each
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakenMedicine((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientTakenMedicine>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTakenMedicine(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientTakenMedicine> ViewModelTakenMedicine, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the LiveData value change. It sets 0x1 and returns true so the base
            // class schedules a rebind, which reads getValue() again and picks up the new object.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock before any view is touched. A change
        // arriving during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTakenMedicineEffect = null;
        com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel viewModel = mViewModel;
        java.lang.String viewModelTakenMedicineAttachFile = null;
        java.lang.String viewModelTakenMedicineMedicineName = null;
        java.io.File viewModelTakenMedicineImageFile = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientTakenMedicine> viewModelTakenMedicine = null;
        com.caldazo.telemonitoring.models.PatientTakenMedicine viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue = null;

        // Any of the three bits forces a full read. e.g. after only a LiveData change (0x1), 0x1 &
        // 0x7 is nonzero, so the chain is read again and all three views are updated together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.takenMedicine
                    viewModelTakenMedicine = viewModel.getTakenMedicine();
                }
                // Called on every pass, even when viewModel is null, so slot 0 follows whatever
                // LiveData the current view model returns; a null drops the previous observation.
                updateLiveDataRegistration(0, viewModelTakenMedicine);


                if (viewModelTakenMedicine != null) {
                    // read viewModel.takenMedicine.getValue()
                    viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue = viewModelTakenMedicine.getValue();
                }


                // With no value in the LiveData, all four locals stay null, and those nulls are
                // what the next block passes to the views.
                if (viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue != null) {
                    // read viewModel.takenMedicine.attachFile
                    viewModelTakenMedicineAttachFile = viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue.getAttachFile();
                    // read viewModel.takenMedicine.imageFile
                    viewModelTakenMedicineImageFile = viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue.getImageFile();
                    // read viewModel.takenMedicine.medicineName
                    viewModelTakenMedicineMedicineName = viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue.getMedicineName();
                    // read viewModel.takenMedicine.effect
                    viewModelTakenMedicineEffect = viewModelTakenMedicineAndroidXLifecycleDataMediatorGetValue.getEffect();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Values flow from the model to the views here, while the inverse listeners carry
            // edits back. setImageUrl gets both the attachFile string and the imageFile, with the
            // trailing arguments fixed.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.effectEdt, viewModelTakenMedicineEffect);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setImageUrl(this.medicineImg, viewModelTakenMedicineAttachFile, viewModelTakenMedicineImageFile, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.medicineNameEdt, viewModelTakenMedicineMedicineName);
        }
        // Only the 0x4 bit set by invalidateAll installs the watchers, so an ordinary pass does
        // not add them again. Each watcher carries its inverse listener, so edits reach the model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.effectEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, effectEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.medicineNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicineNameEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.takenMedicine
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
