/*
 * Connects a TermConditionViewModel to the terms dialog. The web view loads the model's Url
 * LiveData, and the checkbox and accept button follow its Accept LiveData; the checkbox also
 * writes its state back into that LiveData. Both LiveData objects are registered as local fields 0
 * and 1. Their changes arrive in onFieldChange, set dirty bit 0x1 or 0x2, and make executeBindings
 * refresh only the affected views. setViewModel sets bit 0x4, which refreshes both groups, and
 * invalidateAll sets 0x8, which also installs the checkbox listener and enables JavaScript on the
 * web view.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

public class DialogTermConditionBindingImpl extends DialogTermConditionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title and the decline button are id-only views; slots 0 to 3 hold the bound
        // views.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 4);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.decline_btn, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acceptChkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Accept.getValue()
            //         is viewModel.Accept.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = acceptChk.isChecked();
                // localize variables for thread safety
                // viewModel.Accept
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAccept = null;
                // viewModel.Accept != null
                boolean viewModelAcceptJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelAccept = viewModel.isAccept();

                    viewModelAcceptJavaLangObjectNull = (viewModelAccept) != (null);
                    if (viewModelAcceptJavaLangObjectNull) {

                        viewModelAccept.setValue(((boolean) (callbackArg_0)));
                    }
                }
        }
    };

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public DialogTermConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTermConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Local field 0 tracks the Url LiveData and local field 1 tracks the Accept LiveData,
        // matching the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.acceptBtn.setTag(null);
        this.acceptChk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termConditionWv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xd and 0xe masks, so a full invalidation re-reads
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the URL and the accept
            // state and re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true marks the
        // binding dirty so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAccept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAccept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccept, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock so changes made during binding set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccept = null;
        com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAcceptGetValue = null;
        boolean viewModelAcceptGetValueJavaLangObjectNull = false;
        boolean viewModelAcceptGetValue1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so this runs on invalidation, a new view model or a URL
            // change. When only Accept changes, the flags are 0x2, and 0x2 & 0xd = 0, so the URL
            // is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Url
                        viewModelUrl = viewModel.getUrl();
                    }
                    // Called even with null, so the observation of a previous Url LiveData is
                    // dropped when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.Url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2: invalidation, a new view model or an Accept change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Accept
                        viewModelIsAccept = viewModel.isAccept();
                    }
                    updateLiveDataRegistration(1, viewModelIsAccept);


                if (viewModelIsAccept != null) {
                    // read viewModel.Accept.getValue()
                    viewModelAcceptGetValue = viewModelIsAccept.getValue();
                }


                // read ViewModel.Accept.getValue() ?? false
                viewModelAcceptGetValueJavaLangObjectNull = (viewModelAcceptGetValue) != (null);
                // A null LiveData value, or a missing view model or LiveData, falls back to false,
                // leaving the checkbox unchecked and the accept button disabled.
                if (viewModelAcceptGetValueJavaLangObjectNull) {


                    viewModelAcceptGetValue1 = viewModelAcceptGetValue;
                }
                else {

                    viewModelAcceptGetValue1 = false;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The accept button's enabled state follows the same value as the checkbox.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabled(this.acceptBtn, viewModelAcceptGetValue1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptChk, viewModelAcceptGetValue1);
        }
        // Installed only on full invalidation. The listener reads mViewModel when it fires, so a
        // new view model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptChk, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptChkandroidCheckedAttrChanged);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.termConditionWv, true);
        }
        // Reloads the web view whenever the URL may have changed; with no view model or value,
        // null is passed to loadUrl.
        if ((dirtyFlags & 0xdL) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.termConditionWv, viewModelUrlGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Url
        flag 1 (0x2L): viewModel.Accept
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
