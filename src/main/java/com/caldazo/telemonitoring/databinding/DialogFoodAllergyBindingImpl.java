/*
 * Keeps a food allergy dialog's views and a PatientFoodAllergy, held in a view model's LiveData,
 * in step in both directions. The constructor maps the inflated views into a 15-slot array, passes
 * them to the parent type and marks everything dirty. setViewModel and LiveData changes set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, then pushes
 * the allergy's image, food and symptom values into the image view and the two text fields, and
 * adds text watchers only on a full refresh. Edits in either field go back through a listener into
 * the current PatientFoodAllergy.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogFoodAllergyBindingImpl extends DialogFoodAllergyBinding {

    /**
     * No included layouts, so mapBindings resolves no views through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor casts.
     * Slots 0 to 3 (the root, the food name field, the symptom field and the food image) are not
     * listed here; the constructor clears the tags on those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.main_scroll, 6);
        sViewsWithIds.put(R.id.main_con, 7);
        sViewsWithIds.put(R.id.img_con, 8);
        sViewsWithIds.put(R.id.camera_desc_lin, 9);
        // These three ids come from the com.caldazo.telemonitoring R class, while the others use
        // the imported R. Both kinds go into the same table.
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
    private androidx.databinding.InverseBindingListener foodNameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the food name field's text changes and copies the field's text into the
        // allergy object currently held by the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.foodAllergy.getValue().food
            java.lang.String foodText = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(foodNameEdt);
            // The view model is read into a local once, so the null checks and the write below all
            // use the same reference.
            com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Each null level ends the write quietly. With no view model, no LiveData or no
                // current value, the typed text is dropped and no allergy object is created.
                androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientFoodAllergy> viewModelFoodAllergy = viewModel.getFoodAllergy();
                if (viewModelFoodAllergy != null) {
                    com.caldazo.telemonitoring.models.PatientFoodAllergy viewModelFoodAllergyGetValue = viewModelFoodAllergy.getValue();
                    if (viewModelFoodAllergyGetValue != null) {
                        // Sets the text on the held object itself rather than posting a new value
                        // to the LiveData.
                        viewModelFoodAllergyGetValue.setFood(foodText);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener symptomEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the food name listener, but for the symptom field, ending in setSymptom.
        @Override
        public void onChange() {
            // Inverse of viewModel.foodAllergy.getValue().symptom
            java.lang.String symptomText = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(symptomEdt);
            com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientFoodAllergy> viewModelFoodAllergy = viewModel.getFoodAllergy();
                if (viewModelFoodAllergy != null) {
                    com.caldazo.telemonitoring.models.PatientFoodAllergy viewModelFoodAllergyGetValue = viewModelFoodAllergy.getValue();
                    if (viewModelFoodAllergyGetValue != null) {
                        viewModelFoodAllergyGetValue.setSymptom(symptomText);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 15-element array, indices 0 to 14, which the private
     * constructor then casts slot by slot.
     */
    public DialogFoodAllergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFoodAllergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 only, which executeBindings fills with
        // viewModel.foodAllergy. The casts must follow the parent constructor's parameter order.
        // Several parameters share a type, so swapping two of them still compiles but wires the
        // wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.foodImg.setTag(null);
        this.foodNameEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomEdt.setTag(null);
        // setRootTag tags the root with this binding after the tags on the bound views are set to
        // null.
        setRootTag(root);
        // Sets bit 0x4, so the first binding pass both reads the model and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces any bits already set. 0x4 lies inside the 0x7 mask, so a full
        // refresh also re-reads every value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a part that writes nothing, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one setViewModel passes to notifyPropertyChanged. Any other id returns false
        // and stores nothing.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is set under the lock so the flag swap
            // in executeBindings cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the foodAllergy LiveData registered in executeBindings, exists here.
        // Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFoodAllergy((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientFoodAllergy>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFoodAllergy(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientFoodAllergy> ViewModelFoodAllergy, int fieldId) {
        // A LiveData value change arrives with fieldId 0. It sets bit 0x1 and returns true, so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while binding runs sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientFoodAllergy> viewModelFoodAllergy = null;
        com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel viewModel = mViewModel;
        java.lang.String viewModelFoodAllergyGetAttachFile = null;
        com.caldazo.telemonitoring.models.PatientFoodAllergy viewModelFoodAllergyGetValue = null;
        java.lang.String viewModelFoodAllergySymptom = null;
        java.lang.String viewModelFoodAllergyFood = null;
        java.io.File viewModelFoodAllergyGetImageFile = null;

        // 0x7 covers a foodAllergy change, a viewModel change and a full refresh. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2, so every value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.foodAllergy
                    viewModelFoodAllergy = viewModel.getFoodAllergy();
                }
                // This runs even when the LiveData is null. It moves slot 0's observation to the
                // current LiveData or drops the old one, so a replaced view model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelFoodAllergy);


                if (viewModelFoodAllergy != null) {
                    // read viewModel.foodAllergy.getValue()
                    viewModelFoodAllergyGetValue = viewModelFoodAllergy.getValue();
                }


                // When the LiveData holds no value, all four locals stay null, and nulls go to the
                // image adapter and both text fields.
                if (viewModelFoodAllergyGetValue != null) {
                    // read viewModel.foodAllergy.getValue().attachFile
                    viewModelFoodAllergyGetAttachFile = viewModelFoodAllergyGetValue.getAttachFile();
                    // read viewModel.foodAllergy.getValue().food
                    viewModelFoodAllergyFood = viewModelFoodAllergyGetValue.getFood();
                    // read viewModel.foodAllergy.getValue().imageFile
                    viewModelFoodAllergyGetImageFile = viewModelFoodAllergyGetValue.getImageFile();
                    // read viewModel.foodAllergy.getValue().symptom
                    viewModelFoodAllergySymptom = viewModelFoodAllergyGetValue.getSymptom();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two Integer arguments and the last Boolean are always null here, and the sixth
            // argument is always true.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setImageUrl(this.foodImg, viewModelFoodAllergyGetAttachFile, viewModelFoodAllergyGetImageFile, (java.lang.Integer) null, (java.lang.Integer) null, true, (java.lang.Boolean) null);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.foodNameEdt, viewModelFoodAllergyFood);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.symptomEdt, viewModelFoodAllergySymptom);
        }
        // Only invalidateAll sets bit 0x4, so the watchers are attached on the first pass and are
        // not added again on later value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.foodNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, foodNameEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.symptomEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, symptomEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.foodAllergy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
