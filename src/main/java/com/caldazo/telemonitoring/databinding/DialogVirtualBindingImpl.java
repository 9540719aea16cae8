/*
 * Binds a VirtualViewModel to the virtual dialog's web view. executeBindings reads the model's
 * Virtual string and hands it to the loadUrl adapter, after enabling JavaScript when the whole
 * binding is invalidated. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. Nothing
 * in the model is observed, so the page changes only when the view model is replaced or the
 * binding is invalidated.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

public class DialogVirtualBindingImpl extends DialogVirtualBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button is the only id-only view; slot 0 is the root and slot 1 is the bound
        // web view.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DialogVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.virtualWv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also passes the 0x3 mask, so the URL is read again as well.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so changes made during binding trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelVirtual = null;
        com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewModel != null
                if (viewModel != null) {
                    // read ViewModel.Virtual
                    viewModelVirtual = viewModel.getVirtual();
                }
        }
        // Runs before loadUrl below, so on the first pass JavaScript is enabled before the page
        // starts loading.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.virtualWv, true);
        }
        // 0x3 covers a new view model and invalidation; with no view model, null is passed to
        // loadUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.virtualWv, viewModelVirtual);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
