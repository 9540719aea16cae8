/*
 * Binds a SettingViewModel's helpUrl LiveData to the help web view. JavaScript is enabled once,
 * during the first pass after invalidateAll. The URL is loaded whenever the view model is replaced
 * or the observed helpUrl value changes. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then
 * re-registers the observation on the current helpUrl before loading it.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view lacks a binding expression, so both the root and the web view are found through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Combined Long value
    private long mDirtyFlags = -1L;

    private FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable local field, id 0, is reserved for the helpUrl LiveData.
        super(bindingComponent, root
            , 1, (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            );
        this.helpWv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: root and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 set, both masks in executeBindings match (0x4 and 0x7), so the first
                // pass enables JavaScript and loads the URL.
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
        // Variable id 5 is viewModel. Any other id returns false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass read helpUrl from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the helpUrl LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHelpUrl, int fieldId) {
        // Field id 0 means the whole value changed. Returning true asks the base class for a
        // rebind.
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
        // The copy and clear happen under the lock, so changes during this pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.helpUrl.getValue()
        java.lang.String viewModelHelpUrlGetValue = null;
        // viewModel.helpUrl != null
        boolean viewModelHelpUrlJavaLangObjectNull = false;
        // viewModel.helpUrl
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHelpUrl = null;

        // 0x7 covers helpUrl (0x1), viewModel (0x2) and the initial state (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHelpUrl = viewModel.getHelpUrl();
            }
            // Receives null when there is no view model, which drops any earlier observation.
            updateLiveDataRegistration(0, viewModelHelpUrl);

            viewModelHelpUrlJavaLangObjectNull = (viewModelHelpUrl) != (null);
            if (viewModelHelpUrlJavaLangObjectNull) {


                viewModelHelpUrlGetValue = viewModelHelpUrl.getValue();
            }
        }
        // Placed ahead of the URL block, so on the first pass the JavaScript setting is applied
        // before loadUrl is called.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.helpWv, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // May receive null when the view model, helpUrl or its value is null.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.helpWv, viewModelHelpUrlGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.helpUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
