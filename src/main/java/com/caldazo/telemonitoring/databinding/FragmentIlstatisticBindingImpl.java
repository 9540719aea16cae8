/*
 * Keeps the chart web view showing the URL held in the view model's chartUrl LiveData. A three-bit
 * dirty mask records what changed: 0x1 when the observed chartUrl emits, 0x2 when a new view model
 * is set, and 0x4 on a full invalidation. executeBindings takes and clears the mask under the
 * object lock, re-reads the model-to-URL chain, loads the URL, and turns JavaScript on only when
 * 0x4 is present. The constructor ends with invalidateAll, so the first pass both enables
 * JavaScript and loads whatever URL is present.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel;

public class FragmentIlstatisticBindingImpl extends FragmentIlstatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the zoom-out image is found by id, at slot 2; the root and the web view fill slots
        // 0 and 1 through the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoom_out_img, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIlstatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: root at 0, web view at 1, zoom-out image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIlstatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the chartUrl LiveData that executeBindings registers at
        // id 0.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tag was only needed to locate the view during mapBindings; clearing it frees the tag
        // for other use.
        this.chartWv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings runs both the one-time JavaScript setup and
        // the URL load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, since 0x4 alone passes every 0x7
                // check and also triggers the JavaScript step.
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
        // 5 is the id of the viewModel variable; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((InsulinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsulinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read chartUrl from the new model;
            // notifyPropertyChanged(5) informs property listeners, and requestRebind schedules
            // that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chartUrl LiveData; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChartUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChartUrl, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true asks the base class to
        // schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel viewModel = mViewModel;
        java.lang.String viewModelChartUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChartUrl = null;

        // Any of the three bits forces a full re-read; for example a mask of 0x1, an emission
        // only, still walks from mViewModel down to the current value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chartUrl
                    viewModelChartUrl = viewModel.getChartUrl();
                }
                // Moves the observer for local field 0 onto the current model's LiveData, so
                // emissions from a replaced model stop triggering rebinds; passing null drops the
                // observation.
                updateLiveDataRegistration(0, viewModelChartUrl);


                if (viewModelChartUrl != null) {
                    // read viewModel.chartUrl.getValue()
                    viewModelChartUrlGetValue = viewModelChartUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, so replacing the view model or a URL emission does
            // not repeat this setup.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model, the LiveData or its value is null, the adapter receives a null URL.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, viewModelChartUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chartUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
