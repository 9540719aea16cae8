/*
 * Connects a settings view model's privacyUrl LiveData to a custom web view, so the page reloads
 * whenever the URL value or the view model itself changes. setViewModel and the LiveData callback
 * onChangeViewModelPrivacyUrl only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-registers the observer on the current LiveData and passes its value
 * to loadUrl. mDirtyFlags is the only state shared between callers and the binding pass, and every
 * read or write of it is synchronized on this. The constructor ends with invalidateAll, so the
 * first pass also enables JavaScript before the first load.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the web view to SettingViewModel.privacyUrl. The dirty bits follow the flag
 * mapping at the bottom of this class.
 */
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the web view. There is no id map, so both views
        // are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the observed privacyUrl LiveData.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
            );
        // Slot 0 must hold the root ConstraintLayout. If the layout's root type changed, this cast
        // would throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only serve to locate views during mapping, so they are cleared afterwards.
        this.mboundView0.setTag(null);
        this.privacyWv.setTag(null);
        // Tags the root with this binding, so the same instance can be found again from its root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings still reloads the URL, because 0x4 &
                // 0x7 is nonzero.
                mDirtyFlags = 0x4L;
        }
        // This only schedules the pass. executeBindings runs later and handles whichever bits are
        // set by then.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. The read uses the same lock that executeBindings uses to
     * clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 5. Any other id leaves the binding unchanged, so the caller can
     * tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then unregisters the LiveData observer and calls
     * loadUrl with null.
     */
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to re-read privacyUrl from the new view model
            // and re-register it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property (id 5) before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the count of 1 passed to the base constructor.
        // Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrivacyUrl, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Other field ids return false, so they never mark the URL dirty or request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelPrivacyUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivacyUrl = null;

        // Example: a privacyUrl change sets 0x1. Then 0x1 & 0x7 = 0x1, so the URL is read and
        // loaded again, while 0x1 & 0x4 = 0 skips the JavaScript call.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privacyUrl
                    viewModelPrivacyUrl = viewModel.getPrivacyUrl();
                }
                // This runs even with a null LiveData, so an observer left on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelPrivacyUrl);


                if (viewModelPrivacyUrl != null) {
                    // read viewModel.privacyUrl.getValue()
                    viewModelPrivacyUrlGetValue = viewModelPrivacyUrl.getValue();
                }
        }
        // This branch comes before the load branch, so on a full rebind JavaScript is enabled
        // before the URL is loaded in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {

            // JavaScript is enabled only on the first pass or after invalidateAll, because only
            // bit 0x4 reaches this call.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.privacyWv, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no current value, loadUrl receives null.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.privacyWv, viewModelPrivacyUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
