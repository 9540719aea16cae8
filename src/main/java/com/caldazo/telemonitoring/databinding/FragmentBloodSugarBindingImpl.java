/*
 * Connects the blood-sugar fragment layout to a BloodSugarViewModel and switches the reading views
 * to their emergency appearance when the current reading is irregular. The constructor maps a
 * 17-slot view array, stores the included title-bar binding and invalidates everything. Setting
 * the view model or a change in its currentHistory LiveData sets a dirty bit and requests a
 * rebind. executeBindings then reads isIrregular and passes it to the custom adapters. Lifecycle
 * owner, pending state and binding passes are forwarded to the title bar so that both layouts stay
 * in step.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 include slots match the count given to mapBindings. The title bar is included
        // inside slot 1 (lblServiceLin), and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {7},
            new int[] {R.layout.app_title_service_bar});
        // Views that have an id but no expression fill slots 8 to 16. For example, bs_measure_txt
        // maps to slot 12, which the constructor passes as bsMeasureTxt. Three of these ids are
        // read from the engagecare R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 8);
        sViewsWithIds.put(R.id.bs_sugar_lin, 9);
        sViewsWithIds.put(R.id.bs_label_blood_sugar_unit_txt, 10);
        sViewsWithIds.put(R.id.bs_measure_lin, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_measure_txt, 12);
        sViewsWithIds.put(R.id.bs_label_blood_sugar_txt, 13);
        sViewsWithIds.put(R.id.bs_label_last_txt, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.bs_info_time_txt, 15);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.dots_tp, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final AppTitleServiceBarBinding appTitleServiceBarBinding;

    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is what the private constructor indexes. Its length
        // must cover the highest slot used, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing viewModel.currentHistory. The casts
        // follow the parameter order of the base constructor rather than the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[6]
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // These views were found by layout tag during mapping. Resetting the tags frees them for
        // other use.
        this.bsBloodSugarImg.setTag(null);
        this.bsSugarTxt.setTag(null);
        this.bsTp.setTag(null);
        this.bsVp.setTag(null);
        this.lblServiceLin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appTitleServiceBarBinding = (AppTitleServiceBarBinding) bindings[7];
        // The title bar is registered as a contained binding, so it rebinds together with this
        // binding.
        setContainedBinding(this.appTitleServiceBarBinding);
        this.monitorCon.setTag(null);
        setRootTag(root);
        // This comes after all fields are set, because invalidateAll touches
        // appTitleServiceBarBinding and sets flag 0x4 for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, but executeBindings tests 0x7, so the view model chain is
                // re-read as well.
                mDirtyFlags = 0x4L;
        }
        appTitleServiceBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (appTitleServiceBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model id that setViewModel also passes to
        // notifyPropertyChanged. Any other id reports false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 forces the next pass to fetch currentHistory from the new model and to
            // re-register the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appTitleServiceBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar> ViewModelCurrentHistory, int fieldId) {
        // Only field id 0 marks flag 0 dirty and returns true to trigger a rebind. Any other id is
        // ignored.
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
        // Taking and zeroing the flags together under the lock keeps a concurrent setViewModel
        // from being cleared before it is handled.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentHistoryIsIrregular = false;
        com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.BloodSugar viewModelCurrentHistoryValue = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar> viewModelCurrentHistory = null;

        // For example, a LiveData update sets 0x1, and 0x1 & 0x7 is non-zero, so the whole chain
        // from viewModel to isIrregular is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentHistory
                    viewModelCurrentHistory = viewModel.getCurrentHistory();
                }
                // Registering with a null LiveData drops the observer held for slot 0, so a
                // discarded model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelCurrentHistory);


                if (viewModelCurrentHistory != null) {
                    // read viewModel.currentHistory.getValue()
                    viewModelCurrentHistoryValue = viewModelCurrentHistory.getValue();
                }


                // When any link in the chain is null, the adapters receive false.
                if (viewModelCurrentHistoryValue != null) {
                    // read viewModel.currentHistory.getValue().isIrregular()
                    viewModelCurrentHistoryIsIrregular = viewModelCurrentHistoryValue.isIrregular();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each adapter receives the irregular flag and, for the image and text, a pair of
            // resources to choose between. monitorCon receives only the flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.bsBloodSugarImg, viewModelCurrentHistoryIsIrregular, R.drawable.app_ic_blood_sugar_n_bd, R.drawable.app_ic_blood_sugar_n_bd_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.bsSugarTxt, viewModelCurrentHistoryIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, viewModelCurrentHistoryIsIrregular);
        }
        // Flag 0x4 is set only by invalidateAll, so the tab margins and the disabled swipe are
        // applied on construction and on full invalidation, not on data updates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.bsTp, this.bsTp.getResources().getDimension(R.dimen.space_body));
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.bsVp, false);
        }
        // The title bar's own bindings run after this layout's views are updated.
        executeBindingsOn(appTitleServiceBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
