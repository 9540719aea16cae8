/*
 * Keeps a chart web view in step with the view model's chartUrl LiveData. setViewModel stores the
 * model and sets one dirty bit, a chartUrl change arrives through onFieldChange and sets another,
 * and invalidateAll sets a third. executeBindings takes and clears the bits under the lock and
 * re-registers local field 0 on the current chartUrl LiveData. It then turns JavaScript on (full
 * rebind only) and passes the current value to loadUrl. Because registration happens inside
 * executeBindings, the observer always follows whichever LiveData the latest view model returns.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.engagecare.android.R;

/**
 * Loads chartUrl from the view model into chartWv, and loads it again each time the LiveData
 * changes.
 */
public class FragmentTemperatureStatisticBindingImpl extends FragmentTemperatureStatisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only zoom_out_img is found by id (slot 2). Slot 0 is the root and slot 1 the web view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoom_out_img, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTemperatureStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the chartUrl LiveData.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.chartWv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first executeBindings sees chartWv assigned and runs
        // both the JavaScript and the load steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full rebind both enables JavaScript and loads
                // the URL.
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
        // Only id 5 is accepted. Any other id returns false and leaves the view model untouched.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings read chartUrl from the new view model and register the
            // observer again.
            mDirtyFlags |= 0x2L;
        }
        // The notification runs after the field is set, so a listener calling getViewModel already
        // gets the new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so every other localFieldId falls through to
            // false.
            case 0 :
                return onChangeViewModelChartUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChartUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChartUrl, int fieldId) {
        // Only fieldId 0 marks the flag. Any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // A new chartUrl value sets only 0x1, so the JavaScript setting is not applied
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChartUrl = null;
        // This stays null if the view model, the LiveData or its value is null, and loadUrl then
        // receives null.
        java.lang.String viewModelChartUrlGetValue = null;
        // The field is read into a local once, so the whole pass works on one view model even if
        // setViewModel runs in the meantime.
        com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel viewModel = mViewModel;

        // Example: setViewModel sets 0x2, and 0x2 & 0x7 = 2 enters this block and the load step.
        // Since 0x2 & 0x4 = 0, the JavaScript step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelChartUrl = viewModel.getChartUrl();
                }
                // With a null LiveData, this drops any previous observer.
                updateLiveDataRegistration(0, viewModelChartUrl);

                if (viewModelChartUrl != null) {
                    viewModelChartUrlGetValue = viewModelChartUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // JavaScript is enabled before the load below in the same pass, so the first page
            // loads with scripts on.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every 0x1, 0x2 or 0x4 pass, so setting the view model again reloads
            // even an unchanged URL.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, viewModelChartUrlGetValue);
        }
    }
    // 0x1L: chartUrl changed, 0x2L: view model set, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
