/*
 * Keeps the PIN entry view and PinViewModel.pin in two-way sync. Three things request a rebind:
 * setViewModel, a change in the observed pin LiveData, and invalidateAll. Each sets a bit in
 * mDirtyFlags: 0x2 means the model was replaced, 0x1 means the pin value changed, and 0x4 means
 * one-time setup. executeBindings later takes and clears the bits and writes only the parts they
 * cover. Text typed into pinView flows through the inverse listener into pin, and pin's observer
 * then marks 0x1, so the model and the view converge.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPinBindingImpl extends DialogPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 (the root) and slot
        // 1 (pinView) have no entry here and are located by their binding tags instead.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 2);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.pin_con, 3);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.pin_kb, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.forgot_password_txt, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the text typed into pinView back to viewModel.pin
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no view model, or its pin LiveData is null, the typed text is dropped
            // rather than stored.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.setValue(textString);
                }
            }
        }
    };

    public DialogPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root, pinView, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which is used for viewModel.pin.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[5]
            , (com.mukesh.OtpView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so getTag on
        // them returns null after setup.
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the 0x4 setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so anything pending is replaced with just the
                // setup bit. 0x4 also falls inside the 0x7 mask, so the text is rebound in the
                // same pass.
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
        // variable id 5 is viewModel
        if (5 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass re-reads pin from the new model and moves the LiveData
            // observer to it. notifyPropertyChanged(5) then informs listeners of the bindable
            // viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed as a whole. Any other id is ignored
        // and returns false, so no rebind is requested.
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
        // The flags are copied and zeroed under the lock, so bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel viewModel = mViewModel;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    // This is called even when viewModelPin is null, so an observer left on a
                    // previous model's LiveData gets removed.
                    updateLiveDataRegistration(0, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the text
        // is rebound, but 0x2 & 0x4 is zero, so this block is skipped. The background and watcher
        // are therefore applied only on setup passes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. This stops the write-back from the watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPinGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
