/*
 * Keeps the congenital disease dialog's name field in two-way sync with the view model's
 * congenitalDisease LiveData. When the model or the LiveData changes, dirty bits are set and a
 * rebind is scheduled. executeBindings then reads the disease name through the chain viewModel,
 * LiveData, value, name, and writes it into diseaseNameEdt. In the other direction, the inverse
 * listener reads the field's text and stores it on the current PatientCongenitalDisease object.
 * The bits are 0x1 for a LiveData change, 0x2 for a new view model, and 0x4 for a full
 * invalidation. The text watcher is attached only when 0x4 is present.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogCongenitalDiseaseBindingImpl extends DialogCongenitalDiseaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1, the disease name field, has no entry because it is found by tag and not by id. Slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.main_scroll, 4);
        sViewsWithIds.put(R.id.main_con, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.btn_con, 6);
        sViewsWithIds.put(R.id.delete_btn, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }

    // Writes the edited text back into the view model's disease name
    private InverseBindingListener diseaseNameEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull = false;
            // Reads the text before the model is resolved, so the text is captured even when there
            // is nowhere to store it.
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(diseaseNameEdt);
            com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull_1 = false;
            com.caldazo.telemonitoring.models.PatientCongenitalDisease model = null;
            com.caldazo.telemonitoring.models.PatientCongenitalDisease viewModelCongenitalDiseaseGetValue = null;
            androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientCongenitalDisease> viewModelCongenitalDisease = null;
            // Each link in the chain is checked for null. If the view model, its LiveData, or its
            // current value is missing, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);


            viewModelJavaLangObjectNull_1 = viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNull_1) {




                viewModelCongenitalDisease = viewModel.getCongenitalDisease();

                viewModelJavaLangObjectNull = (viewModelCongenitalDisease) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCongenitalDiseaseGetValue = viewModelCongenitalDisease.getValue();

                    viewModelJavaLangObjectNull_1 = (viewModelCongenitalDiseaseGetValue) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        model = viewModelCongenitalDiseaseGetValue;
                    }
                }


                if (model != null) {
                    // Mutates the existing model object in place and does not call setValue. The
                    // LiveData therefore does not notify, and no rebind follows from this edit.
                    model.setDiseaseName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCongenitalDiseaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the tagged name field, and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogCongenitalDiseaseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, slot 0, which is the congenitalDisease LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.Button) bindings[7]
                , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // The name field and the root are located by tag. Clearing those tags leaves the views
        // free for other uses.
        this.diseaseNameEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, which also makes executeBindings attach the text
                // watcher. It is set from the constructor, so the watcher is attached on the first
                // binding.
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
        // Only the view model id is accepted. Any other id returns false so the caller knows the
        // variable was not set.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the chain to be read again, and that re-read registers the LiveData of
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the view model property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Changes to any other local field are ignored.
                return onChangeViewModelCongenitalDisease((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientCongenitalDisease>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCongenitalDisease(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientCongenitalDisease> ViewModelCongenitalDisease, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change and sets bit 0x1. Other ids return false and
            // request no rebind.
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
        // Copies and clears the flags under the lock, so changes that arrive while binding set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCongenitalDiseaseDiseaseName = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.PatientCongenitalDisease> viewModelCongenitalDisease = null;
        com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.PatientCongenitalDisease viewModelCongenitalDiseaseGetValue = null;

        // 0x7 covers all three causes. For example, a LiveData update leaves the flags at 0x1, and
        // 0x1 & 0x7 is nonzero, so the chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCongenitalDisease()
                    viewModelCongenitalDisease = viewModel.getCongenitalDisease();
                }
                // Runs even when the LiveData is null. Passing null drops the observer on any
                // LiveData registered earlier, so an old model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelCongenitalDisease);


                if (viewModelCongenitalDisease != null) {
                    // read viewModel.getCongenitalDisease().getValue()
                    viewModelCongenitalDiseaseGetValue = viewModelCongenitalDisease.getValue();
                }


                if (viewModelCongenitalDiseaseGetValue != null) {
                    // read viewModel.getCongenitalDisease().getValue().getDiseaseName()
                    viewModelCongenitalDiseaseDiseaseName = viewModelCongenitalDiseaseGetValue.getDiseaseName();
                }
        }
        // The field receives null when any link in the chain is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.diseaseNameEdt, viewModelCongenitalDiseaseDiseaseName);
        }
        // The watcher is attached only on a full invalidation. With flags of 0x1 or 0x2, 0x4 is
        // clear, so a watcher that is already present is not added again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.diseaseNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)diseaseNameEdtandroidTextAttrChanged);
        }
    }
}
