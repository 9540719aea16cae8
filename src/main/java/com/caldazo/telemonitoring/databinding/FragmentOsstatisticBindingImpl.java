/*
 * Loads the view model's chart URL into the chart WebView and reloads it when that URL changes.
 * mDirtyFlags carries three bits. Bit 0x1 comes from the observed chartUrl LiveData through
 * onFieldChange, 0x2 from setViewModel and 0x4 from invalidateAll. executeBindings takes and
 * clears them under the lock and re-reads chartUrl when any bit is set. It enables JavaScript only
 * on a full invalidation and then calls loadUrl.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentOsstatisticBindingImpl extends FragmentOsstatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the zoom-out image is found by id, at slot 2; the WebView and the root come from
        // binding tags.
        sViewsWithIds.put(R.id.zoom_out_img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentOsstatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOsstatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, which executeBindings later uses for chartUrl.
        super(bindingComponent, root, 1
                , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.chartWv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, in which 0x4 turns JavaScript on and the current URL is loaded.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the one setViewModel announces; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending URL change alongside the new view model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChartUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChartUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChartUrl, int fieldId) {
        // Setting 0x1 and returning true leads to a rebind that reloads the URL. Because 0x4 stays
        // clear, that rebind leaves the JavaScript setting alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a URL change made during this pass schedule
            // its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChartUrlJavaLangStringViewModelChartUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChartUrl = null;
        com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.chartUrl
                viewModelChartUrl = viewModel.getChartUrl();
            }
            // Passing the current LiveData, or null when there is no view model, moves the slot 0
            // observer off any older chartUrl.
            updateLiveDataRegistration(0, viewModelChartUrl);


            if (viewModelChartUrl != null) {
                // read viewModel.chartUrl.getValue()
                viewModelChartUrlJavaLangStringViewModelChartUrlGetValue = viewModelChartUrl.getValue();
            }
        }
        // Only a full invalidation gets here. For example, after invalidateAll, 0x4 & 0x4 is
        // nonzero, but a URL change alone gives 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
        }
        // Comes after the JavaScript step, so on a full invalidation the setting is in place
        // before the page loads. With no view model or no URL value, null is passed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, viewModelChartUrlJavaLangStringViewModelChartUrlGetValue);
        }
    }

}
