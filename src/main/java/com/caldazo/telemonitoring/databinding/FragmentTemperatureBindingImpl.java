/*
 * Binds the temperature screen to a TemperatureViewModel. The current reading's irregular flag
 * switches a monitor container, a temperature icon and a temperature text between normal and
 * emergency styles. setViewModel and the currentHistory LiveData callback set dirty bits.
 * executeBindings takes those bits under the lock, re-registers the LiveData observer, reads
 * isIrregular from the current value and applies it to all three views. A full rebind also sets
 * tab margins and turns off pager swiping. An included title service bar binding is held as a
 * child, and invalidation, pending checks, the lifecycle owner and each binding pass are all
 * forwarded to it.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class FragmentTemperatureBindingImpl extends FragmentTemperatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 15 slots: 0–6 are tagged views, 7 is the included title bar, and
        // 8–14 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1 (passed on as lblServiceLin), and its binding goes to
        // slot 7, which becomes mboundView01.
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {7},
            new int[] {R.layout.app_title_service_bar});
        // Each slot number here must match the cast at that index in the private constructor. For
        // example, dots_tp is slot 14 and is cast to DotsView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 8);
        sViewsWithIds.put(R.id.tp_temperature_lin, 9);
        sViewsWithIds.put(R.id.tp_label_temperature_unit_txt, 10);
        sViewsWithIds.put(R.id.tp_label_temperature_txt, 11);
        sViewsWithIds.put(R.id.tp_label_last_txt, 12);
        sViewsWithIds.put(R.id.tp_info_time_txt, 13);
        sViewsWithIds.put(R.id.dots_tp, 14);
    }
    /**
     * The slot 0 root is held here only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding taken from slot 7. Every invalidation, pending check, lifecycle owner and
     * binding pass of this binding is passed on to it.
     */
    @NonNull
    private final com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding mboundView01;

    public FragmentTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 15 slots before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only field 0, the currentHistory LiveData, is
        // observed. The view arguments must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[6]
            );
        // Tags on bound views are cleared after mapping. setRootTag then tags the root with this
        // binding.
        this.lblServiceLin.setTag(null);
        // Slot 0 is kept in this class rather than passed to the base constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must be assigned before the invalidateAll call below. That call uses
        // mboundView01.invalidateAll and would throw NullPointerException if the field were still
        // null.
        this.mboundView01 = (com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding) bindings[7];
        // Linking the include makes its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        // Only the root and the tagged slots 1 to 6 carry tags to clear. The id-mapped views in
        // slots 8 to 14 are left as they are.
        this.monitorCon.setTag(null);
        this.tpIcTemperatureImg.setTag(null);
        this.tpTemperatureTxt.setTag(null);
        this.tpTp.setTag(null);
        this.tpVp.setTag(null);
        // Tags the root with this binding, so the binding can be recovered from the root view.
        setRootTag(root);
        // Starting with a full rebind applies the tab margin and pager swipe setting once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings (0x4 is inside the 0x7 mask).
                mDirtyFlags = 0x4L;
        }
        // A full rebind here also refreshes the title bar.
        mboundView01.invalidateAll();
        // Only this binding schedules a pass. The include's pending work runs inside that pass
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is viewModel. Any other id returns false so the caller knows it was not
        // taken.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then drops the observer, and all three views fall
     * back to the non-irregular style.
     */
    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch currentHistory again from the new view model and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the viewModel property (id 5) are notified before the rebind is requested.
        notifyPropertyChanged(5);
        // Unlike the LiveData callback, which returns true so that a rebind follows, this path
        // requests the rebind itself.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner, or its LiveData-bound values would not update.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentHistory LiveData registered in executeBindings.
                return onChangeViewModelCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 then makes the next pass read
     * isIrregular again.
     */
    private boolean onChangeViewModelCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature> ViewModelCurrentHistory, int fieldId) {
        // Returning true schedules a rebind. Any other fieldId is ignored.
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
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature> viewModelCurrentHistory = null;
        // This stays false when the view model, the LiveData or its value is null, so the views
        // get the non-irregular style.
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular = false;
        // The model is read once, so the pass uses a single view model even if setViewModel runs
        // while it is binding.
        com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.Temperature viewModelCurrentHistoryGetValue = null;

        // Any of the three bits re-reads the LiveData. For example, 0x2 may bring a different
        // LiveData object from a new view model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentHistory = viewModel.getCurrentHistory();
                }
                // This is called even with null, which drops the observer on a previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentHistory);

                if (viewModelCurrentHistory != null) {
                    viewModelCurrentHistoryGetValue = viewModelCurrentHistory.getValue();
                }

                // Example: a new reading arrives as 0x1. Then 0x1 & 0x7 = 0x1, so the value is
                // read and the three emergency views are updated, while 0x1 & 0x4 = 0 leaves the
                // tabs and the pager untouched.
                if (viewModelCurrentHistoryGetValue != null) {
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular = viewModelCurrentHistoryGetValue.isIrregular();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three views follow the same irregular flag, so they always switch together.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.tpIcTemperatureImg, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular, R.drawable.app_ic_temperature_n_bd, R.drawable.app_ic_temperature_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.tpTemperatureTxt, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
        // This runs only on a full rebind, since the tab margin and the disabled pager swipe do
        // not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns space_body in pixels as a float.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.tpTp, this.tpTp.getResources().getDimension(R.dimen.space_body));
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.tpVp, false);
        }
        // This runs after this binding's own views. The title bar keeps its own dirty flags.
        executeBindingsOn(mboundView01);
    }
    // 0x1L: currentHistory changed, 0x2L: view model set, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
