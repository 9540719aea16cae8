/*
 * Keeps the search field and RelationshipViewModel.keyword in two-way sync. Three things request a
 * rebind, each setting a bit in mDirtyFlags: setViewModel sets 0x2, a change in the observed
 * keyword LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings then takes and clears the
 * bits. Any of the three bits rewrites the field text, but only 0x4 attaches the text watcher.
 * Text typed into searchEdt goes back through the inverse listener into keyword, and keyword's
 * observer marks 0x1 for the next pass.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRelationshipBindingImpl extends DialogRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array filled by mapBindings. Slots 0, 1 and 2 have no
        // entry and are located by their binding tags.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.empty_inc, 3);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.data_rev, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // writes the text typed into searchEdt back to viewModel.keyword
    private androidx.databinding.InverseBindingListener searchEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no view model, or its keyword LiveData is null, the typed text is
            // discarded.
            java.lang.String text = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(searchEdt);
            com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(text);
                }
            }
        }
    };

    public DialogRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root, searchEdt at 1, the inner layout at 2, and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which holds viewModel.keyword.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (com.caldazo.telemonitoring.utils.custom.CustomRecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags leaves getTag returning null on these views once they have been
        // located.
        this.searchEdt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with the setup bit. Because 0x4 is inside the
                // 0x7 mask, the text is refreshed as well.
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
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass reads keyword from the new model and moves the observer
            // to it. notifyPropertyChanged(5) then informs listeners of the viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1 and returns true. Other ids return
        // false, so no rebind is requested.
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
        // The flags are copied and reset under the lock, so bits raised during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

        // Both tests use the same 0x7 mask, so any pending bit causes keyword to be read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    // This runs with a null value too, which removes any observer still held on a
                    // previous model's keyword.
                    updateLiveDataRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
        }
        // Example: a keyword change alone gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so the field
        // gets the new text, while 0x1 & 0x4 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

            // On the first pass this runs before the watcher is attached, so the initial value is
            // written into the field before any typing can be sent back.
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.searchEdt, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.searchEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
