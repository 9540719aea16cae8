/*
 * Binds the weight screen's layout to a WeightViewModel. It finds the layout's views, hosts the
 * included app_title_service_bar binding, and styles the weight, BMI and monitor views by whether
 * the current history entry is irregular. Changes arrive through setViewModel or through the
 * observed currentHistory LiveData. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits to choose which views to update. The included
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed along
 * with this one.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class FragmentWeightBindingImpl extends FragmentWeightBinding  {

    /**
     * Describes the one included layout: the view at bindings slot 1 contains an
     * app_title_service_bar layout, and that layout's binding is placed at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 18 of the bindings array, which mapBindings fills by
     * looking up these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array. Slot 0 is the root and slots 1 to 18 hold the
        // views and the included binding that the private constructor unpacks.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {8},
            new int[] {R.layout.app_title_service_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 9);
        sViewsWithIds.put(R.id.wg_weight_lin, 10);
        sViewsWithIds.put(R.id.wg_label_weight_unit_txt, 11);
        sViewsWithIds.put(R.id.wg_bmi_lin, 12);
        sViewsWithIds.put(R.id.wg_label_bmi_txt, 13);
        sViewsWithIds.put(R.id.wg_label_bmi_unit_txt, 14);
        sViewsWithIds.put(R.id.wg_label_weight_txt, 15);
        sViewsWithIds.put(R.id.wg_label_last_txt, 16);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.wg_info_time_txt, 17);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.dots_tp, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included layout at slot 8. Invalidation, pending state, lifecycle owner and
     * execution are all forwarded to it from this class's own methods.
     */
    @NonNull
    private final com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding mboundView01;

    public FragmentWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 19-entry array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0 is the currentHistory LiveData
        // registered in executeBindings. Each cast must match the view type at that layout slot,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Resets to null the tags of the views this binding updates, so the lookup tags read by
        // mapBindings are not left on them.
        this.lblServiceLin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding) bindings[8];
        // Registers the included binding as a child, so it is covered by this binding's rebinding.
        setContainedBinding(this.mboundView01);
        this.monitorCon.setTag(null);
        this.wgBmiTxt.setTag(null);
        this.wgTp.setTag(null);
        this.wgVp.setTag(null);
        this.wgWeightImg.setTag(null);
        this.wgWeightTxt.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind. This replaces the all-ones initial value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes both the 0x7 check for emergency styling
                // and the 0x4 check for the tab setup in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because it only runs at the end of this class's
        // executeBindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending here, since it is executed only
        // from this binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id handled. Any other id returns false, which tells the caller
        // that the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.weight.WeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.weight.WeightViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next bind reads the new model and
        // re-registers its LiveData. A null model is accepted and leaves the irregular flag false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both bindings share the same
        // lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the currentHistory LiveData, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight> ViewModelCurrentHistory, int fieldId) {
        // LiveData changes arrive with fieldId 0. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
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
        // Flags are copied and cleared under the lock. A change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight> viewModelCurrentHistory = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular = false;
        com.caldazo.telemonitoring.ui.information.weight.WeightViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.Weight viewModelCurrentHistoryGetValue = null;

        // Example: after only setViewModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the
        // LiveData is fetched again; since 0x2 & 0x4 is zero, the tab setup below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentHistory = viewModel.getCurrentHistory();
                }
                // Called even when the LiveData is null, so the observer on slot 0 follows
                // whatever the current model returns.
                updateLiveDataRegistration(0, viewModelCurrentHistory);

                if (viewModelCurrentHistory != null) {
                    viewModelCurrentHistoryGetValue = viewModelCurrentHistory.getValue();
                }

                // A missing model, LiveData or value leaves the flag false, so the views get the
                // non-irregular arguments.
                if (viewModelCurrentHistoryGetValue != null) {
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular = viewModelCurrentHistoryGetValue.isIrregular();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same flag drives all four calls. The text views get the black and emergency
            // colour resources, and the image gets the normal and emergency weight drawables.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgBmiTxt, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.wgWeightImg, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular, R.drawable.app_ic_weight_n_bd, R.drawable.app_ic_weight_n_bd_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.wgWeightTxt, androidXDatabindingViewDataBindingSafeUnboxViewModelCurrentHistoryGetValueIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because neither the space_body tab margins nor the
            // setEnabledSwipe(false) call depends on the model.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.wgTp, this.wgTp.getResources().getDimension(R.dimen.space_body));
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.wgVp, false);
        }
        // The included binding's pending work runs after this binding's views are updated.
        executeBindingsOn(mboundView01);
    }
    // 0x1L: currentHistory changed, 0x2L: view model set, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
