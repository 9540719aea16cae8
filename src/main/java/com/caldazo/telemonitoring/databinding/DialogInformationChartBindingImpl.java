/*
 * Shows a chart URL in a web view inside the information chart dialog. setUrlChart stores the
 * string, sets dirty bit 0x1 and requests a rebind. executeBindings enables JavaScript on the web
 * view only on a full refresh (bit 0x2, set by invalidateAll) and loads the URL when either bit is
 * set. Because the constructor calls invalidateAll, the first pass does both, and it enables
 * JavaScript before it calls loadUrl.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class DialogInformationChartBindingImpl extends DialogInformationChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only close_btn is listed. The web view (slot 1) and the root (slot 0) are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.close_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInformationChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root, the web view and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogInformationChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the URL is a plain variable, so changes reach this binding only
        // through setUrlChart.
        super(bindingComponent, root, 0
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.chartWv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it alone turns on the JavaScript step.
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
        // Id 3 is the one setUrlChart passes to notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setUrlChart((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlChart(@Nullable java.lang.String UrlChart) {
        this.mUrlChart = UrlChart;
        synchronized(this) {
            // Set under the lock so that clearing the flags in executeBindings cannot drop this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // The URL is read after the flags are taken, so a URL set during the pass sets bit 0x1
        // again and is loaded on the next pass.
        java.lang.String urlChart = mUrlChart;

        // For example, invalidateAll leaves 0x2, so both blocks run (0x2 & 0x3 = 2). A later
        // setUrlChart leaves 0x1: 0x1 & 0x2 = 0 skips this block, but 0x1 & 0x3 = 1 still loads
        // the URL.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL goes to loadUrl unchanged; what happens then is up to the adapter.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, urlChart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlChart
        flag 1 (0x2L): null
    flag mapping end*/
}
