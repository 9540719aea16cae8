/*
 * Drives fragment_insulin from the view model's currentHistory LiveData and keeps an included
 * service-bar binding in step with it. From the observed Insulin it derives one boolean,
 * isIrregular, which is false when the model, the LiveData or its value is null. It feeds that
 * boolean to three emergency adapters, on the image, the reading text and the monitor container.
 * Dirty bits are 0x1 on an emission, 0x2 on a new model and 0x4 on invalidateAll; 0x4 also sets
 * the tab margins and turns off pager swiping. Invalidation, pending checks, lifecycle owner and
 * execution are each passed on to the included binding.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel;

public class FragmentInsulinBindingImpl extends FragmentInsulinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 to 6 are views located by tag, 7 is the included bar's binding, and 8
        // to 16 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits in the container at slot 1, lblServiceLin; its binding is stored at
        // slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {7},
            new int[] {R.layout.app_title_service_bar});
        // Maps the untagged views' ids to slots 8 to 16, so mapBindings can place them by id
        // alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 8);
        sViewsWithIds.put(R.id.il_insulin_lin, 9);
        sViewsWithIds.put(R.id.il_label_insulin_unit_txt, 10);
        sViewsWithIds.put(R.id.il_measure_lin, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.il_insulin_name_txt, 12);
        sViewsWithIds.put(R.id.il_label_insulin_txt, 13);
        sViewsWithIds.put(R.id.il_label_last_txt, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.il_info_time_txt, 15);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.dots_tp, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding mboundView1;

    public FragmentInsulinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInsulinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the currentHistory LiveData registered at id 0.
        super(bindingComponent, root, 1
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The tagged views from slots 0 to 6 have their tags cleared once they have been located.
        this.ilInsulinImg.setTag(null);
        this.ilInsulinTxt.setTag(null);
        this.ilTp.setTag(null);
        this.ilVp.setTag(null);
        this.lblServiceLin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding) bindings[7];
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView1);
        this.monitorCon.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies the tab margins and the swipe setting and
        // evaluates the emergency state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is reset too, so a full invalidation also re-runs all of the service bar's
        // bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included bar still has unapplied
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel variable id; any other id returns false.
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
            // Bit 0x2 makes the next pass re-read currentHistory from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its own LiveData, so it needs the same lifecycle owner as the host
        // to receive updates.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, currentHistory, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin> ViewModelCurrentHistory, int fieldId) {
        // fieldId 0 signals a new LiveData value; returning true schedules a rebind.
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
            // Copying and clearing under the lock lets changes made during the pass set bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel viewModel = mViewModel;
        boolean viewModelCurrentHistoryIsIrregular = false;
        com.caldazo.telemonitoring.models.Insulin viewModelCurrentHistoryGetValue = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin> viewModelCurrentHistory = null;

        // Any bit from 0x7 re-derives the flag; for example an emission alone (0x1) still walks
        // from mViewModel to the latest Insulin.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentHistory
                    viewModelCurrentHistory = viewModel.getCurrentHistory();
                }
                // Re-registering on each pass means a replaced model's old LiveData no longer
                // triggers rebinds; null drops the observation.
                updateLiveDataRegistration(0, viewModelCurrentHistory);


                if (viewModelCurrentHistory != null) {
                    // read viewModel.currentHistory.getValue()
                    viewModelCurrentHistoryGetValue = viewModelCurrentHistory.getValue();
                }


                // With no value yet the flag stays false, so the adapters get the non-emergency
                // case.
                if (viewModelCurrentHistoryGetValue != null) {
                    // read viewModel.currentHistory.getValue().isIrregular()
                    viewModelCurrentHistoryIsIrregular = viewModelCurrentHistoryGetValue.isIrregular();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both drawable ids go to the adapter, which chooses between them using the irregular
            // flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.ilInsulinImg, viewModelCurrentHistoryIsIrregular, R.drawable.app_ic_insulin_n_bd, R.drawable.app_ic_insulin_n_bd_emergency);
            // The same flag selects between the two colour resources for the reading text.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.ilInsulinTxt, viewModelCurrentHistoryIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, viewModelCurrentHistoryIsIrregular);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns the space_body dimension as a pixel value, which is what the
            // margin adapter receives.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setMarginsInTabs(this.ilTp, this.ilTp.getResources().getDimension(R.dimen.space_body));
            // Swiping is turned off here on every full invalidation, but not when only the model
            // or the history changes.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.ilVp, false);
        }
        // Applies the included bar's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
