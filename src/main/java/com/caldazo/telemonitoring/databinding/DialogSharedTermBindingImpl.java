/*
 * Concrete binding for the shared-terms dialog that drives one web view from a url string. setUrl
 * records the value and sets bit 0x1. executeBindings snapshots the flags, enables JavaScript on
 * the web view on the first pass only, then loads the url whenever the url bit or the initial bit
 * is set. No LiveData is observed, so rebinds come only from setUrl or invalidateAll.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogSharedTermBindingImpl extends DialogSharedTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title_txt and accept_btn take slots 2 and 3; slot 0 is the root layout and slot 1 the
        // web view, both located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.accept_btn, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: url, bit 1: initial binding
    private long mDirtyFlags = -1L;

    public DialogSharedTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSharedTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields, because nothing observable is bound; onFieldChange therefore
            // always returns false.
            super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
        this.termWv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, but the loadUrl mask 0x3 includes it, so the first
                // pass both enables JavaScript and loads the current url.
                mDirtyFlags = 0x2L;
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
        // Id 8 is the url variable; any other id returns false.
        if (8 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // JavaScript is turned on before the first load in the same pass. Example: setUrl after
        // the first bind gives flags 0x1; 0x1 & 0x2 is zero, so only loadUrl runs.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.termWv, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Whatever mUrl held at snapshot time is passed as is, including null.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.termWv, url);
        }
    }
}
