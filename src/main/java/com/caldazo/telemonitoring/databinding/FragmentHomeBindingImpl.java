/*
 * Binds the home fragment's layout to a HomeViewModel. It resolves the root, two tagged
 * containers, seven included layouts and eight id'd views from one 18-slot array, then tracks
 * pending work in a 14-bit dirty mask, mDirtyFlags. Six MutableLiveData readings (weight, blood
 * sugar, insulin, temperature, blood pressure and oxygen saturation) are observed under local
 * field ids 0, 1, 3, 4, 7 and 11. When one of them emits, onFieldChange sets its bit, and the next
 * executeBindings pass re-reads that reading's isIrregular flag and pushes it into the matching
 * info item include. Setting the view model or invalidating sets a bit that every mask contains,
 * so all six readings refresh, and each pass ends by flushing every include.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Records which included layouts sit inside which tagged container; the indexes are slots of
     * the 18-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and must match the count passed to mapBindings in the public
        // constructor. Slots 0 to 2 hold the root and the two tagged containers, 3 to 9 hold the
        // includes, and 10 to 17 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The title bar include sits inside the container at slot 1 and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_title_service_bar"},
            new int[] {3},
            new int[] {com.caldazo.telemonitoring.R.layout.app_title_service_bar});
        // The six info item includes sit inside the container at slot 2 and land in slots 4 to 9
        // in the order listed. The private constructor casts them from those same slots, so
        // reordering one list means reordering the other.
        sIncludes.setIncludes(2, 
            new String[] {"info_blood_sugar_item", "info_insulin_item", "info_blood_pressure_item", "info_oxygen_item", "info_weight_item", "info_temperature_item"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.caldazo.telemonitoring.R.layout.info_blood_sugar_item, com.caldazo.telemonitoring.R.layout.info_insulin_item, com.caldazo.telemonitoring.R.layout.info_blood_pressure_item, com.caldazo.telemonitoring.R.layout.info_oxygen_item, com.caldazo.telemonitoring.R.layout.info_weight_item, com.caldazo.telemonitoring.R.layout.info_temperature_item});
        // Views located by resource id rather than by a binding tag, each mapped to its slot.
        // These are only handed to the base class and are never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.constraintLayout, 10);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.label_info_lasted_txt, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.refresh_lin, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.ic_refresh_img, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.refresh_time_con, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.refresh_info_txt, 15);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.refresh_info_time_txt, 16);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.refresh_srl, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title bar include's binding, kept here so invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings can forward to it.
     */
    @NonNull
    private final com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding mboundView1;
    /**
     * The container of the six info items, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns the filled slot array, which the
     * private constructor then casts into typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must agree with sIncludes and sViewsWithIds; a mismatch shows up as a
     * ClassCastException or a null field. The 12 passed to super is the number of local field ids
     * that onFieldChange can receive, 0 through 11.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.caldazo.telemonitoring.databinding.InfoBloodPressureItemBinding) bindings[6]
            , (com.caldazo.telemonitoring.databinding.InfoBloodSugarItemBinding) bindings[4]
            , (com.caldazo.telemonitoring.databinding.InfoInsulinItemBinding) bindings[5]
            , (com.caldazo.telemonitoring.databinding.InfoOxygenItemBinding) bindings[7]
            , (com.caldazo.telemonitoring.databinding.InfoTemperatureItemBinding) bindings[9]
            , (com.caldazo.telemonitoring.databinding.InfoWeightItemBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find these containers, so they no longer carry
        // a binding tag.
        this.lblServiceLin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldazo.telemonitoring.databinding.AppTitleServiceBarBinding) bindings[3];
        // Registers the title bar include as a child of this binding, so rebinds the include
        // requests are routed through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it. 0x2000 alone is enough, because every mask
     * executeBindings tests (0x3001 through 0x3800) includes it, so all six readings are re-read.
     * The includes are invalidated too, since this mask does not touch their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView1.invalidateAll();
        infoBloodSugarItemInc.invalidateAll();
        infoInsulinItemInc.invalidateAll();
        infoBloodPressureItemInc.invalidateAll();
        infoOxygenItemInc.invalidateAll();
        infoWeightItemInc.invalidateAll();
        infoTemperatureItemInc.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's mask has any bit set or any include has its own pending work.
     * The checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (infoBloodSugarItemInc.hasPendingBindings()) {
            return true;
        }
        if (infoInsulinItemInc.hasPendingBindings()) {
            return true;
        }
        if (infoBloodPressureItemInc.hasPendingBindings()) {
            return true;
        }
        if (infoOxygenItemInc.hasPendingBindings()) {
            return true;
        }
        if (infoWeightItemInc.hasPendingBindings()) {
            return true;
        }
        if (infoTemperatureItemInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id. Only id 5 is accepted and routed to setViewModel; any other id
     * returns false, so the caller knows nothing was bound. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model and setting bit 0x1000 makes all six blocks in executeBindings re-fetch
     * their LiveData from the new model and move the observer registrations to it. With a null
     * model every LiveData local stays null, the registrations are dropped and each include gets
     * false. notifyPropertyChanged(5) alerts listeners on this property, and requestRebind
     * schedules the pass.
     */
    @Override
     public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so each observes with the same lifecycle as this
     * binding. Registrations made by updateLiveDataRegistration only deliver LiveData changes
     * while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        infoBloodSugarItemInc.setLifecycleOwner(lifecycleOwner);
        infoInsulinItemInc.setLifecycleOwner(lifecycleOwner);
        infoBloodPressureItemInc.setLifecycleOwner(lifecycleOwner);
        infoOxygenItemInc.setLifecycleOwner(lifecycleOwner);
        infoWeightItemInc.setLifecycleOwner(lifecycleOwner);
        infoTemperatureItemInc.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; localFieldId is the id used at registration.
     * Ids 0, 1, 3, 4, 7 and 11 map to the six readings, and ids 2, 5, 6, 8, 9 and 10 map to the
     * info item includes. Returning true makes the base class schedule a rebind; an unknown id
     * returns false. Example: a new weight value arrives on id 0,
     * onChangeViewModelWeightCurrentHistory sets 0x1, and the next pass re-reads only the weight
     * block.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight>) object, fieldId);
            case 1 :
                return onChangeViewModelBloodSugarCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar>) object, fieldId);
            case 2 :
                return onChangeInfoInsulinItemInc((com.caldazo.telemonitoring.databinding.InfoInsulinItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInsulinCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin>) object, fieldId);
            case 4 :
                return onChangeViewModelTemperatureCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature>) object, fieldId);
            case 5 :
                return onChangeInfoBloodPressureItemInc((com.caldazo.telemonitoring.databinding.InfoBloodPressureItemBinding) object, fieldId);
            case 6 :
                return onChangeInfoTemperatureItemInc((com.caldazo.telemonitoring.databinding.InfoTemperatureItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelBloodPressureCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodPressure>) object, fieldId);
            case 8 :
                return onChangeInfoWeightItemInc((com.caldazo.telemonitoring.databinding.InfoWeightItemBinding) object, fieldId);
            case 9 :
                return onChangeInfoBloodSugarItemInc((com.caldazo.telemonitoring.databinding.InfoBloodSugarItemBinding) object, fieldId);
            case 10 :
                return onChangeInfoOxygenItemInc((com.caldazo.telemonitoring.databinding.InfoOxygenItemBinding) object, fieldId);
            case 11 :
                return onChangeViewModelOxygenSaturationCurrentHistory((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit listed in the flag mapping for its field. Only fieldId 0
     * counts as a change; any other field id returns false and sets nothing, so no rebind follows.
     */
    private boolean onChangeViewModelWeightCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight> ViewModelWeightCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBloodSugarCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar> ViewModelBloodSugarCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include bits (0x4, 0x20, 0x40, 0x100, 0x200, 0x400) lie outside every mask
     * executeBindings tests. A pass they trigger therefore only reaches the executeBindingsOn
     * calls at its end.
     */
    private boolean onChangeInfoInsulinItemInc(com.caldazo.telemonitoring.databinding.InfoInsulinItemBinding InfoInsulinItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsulinCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin> ViewModelInsulinCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature> ViewModelTemperatureCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBloodPressureItemInc(com.caldazo.telemonitoring.databinding.InfoBloodPressureItemBinding InfoBloodPressureItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTemperatureItemInc(com.caldazo.telemonitoring.databinding.InfoTemperatureItemBinding InfoTemperatureItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBloodPressureCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodPressure> ViewModelBloodPressureCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoWeightItemInc(com.caldazo.telemonitoring.databinding.InfoWeightItemBinding InfoWeightItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBloodSugarItemInc(com.caldazo.telemonitoring.databinding.InfoBloodSugarItemBinding InfoBloodSugarItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoOxygenItemInc(com.caldazo.telemonitoring.databinding.InfoOxygenItemBinding InfoOxygenItemInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOxygenSaturationCurrentHistory(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation> ViewModelOxygenSaturationCurrentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, its LiveData or the current value is null; in that
        // case the includes receive false.
        boolean viewModelOxygenSaturationCurrentHistoryIsIrregular = false;
        boolean viewModelWeightCurrentHistoryIsIrregular = false;
        boolean viewModelBloodPressureCurrentHistoryGetValue = false;
        boolean viewModelTemperatureCurrentHistoryGetValue = false;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Insulin> viewModelInsulinCurrentHistory = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Temperature> viewModelTemperatureCurrentHistory = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodPressure> viewModelBloodPressureCurrentHistory = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.BloodSugar> viewModelBloodSugarCurrentHistory = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.OxygenSaturation> viewModelOxygenSaturationCurrentHistory = null;
        com.caldazo.telemonitoring.models.Temperature viewModelTemperatureCurrentHistoryGetValueGet = null;
        boolean viewModelBloodSugarCurrentHistoryIsIrregular = false;
        boolean viewModelInsulinCurrentHistoryIsIrregular = false;
        com.caldazo.telemonitoring.ui.home.HomeViewModel viewModel = mViewModel;
        com.caldazo.telemonitoring.models.BloodSugar viewModelBloodSugarCurrentHistoryValue = null;
        com.caldazo.telemonitoring.models.Weight viewModelWeightCurrentHistoryValue = null;
        androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.Weight> viewModelWeightCurrentHistory = null;
        com.caldazo.telemonitoring.models.OxygenSaturation viewModelOxygenSaturationCurrentHistoryValue = null;
        com.caldazo.telemonitoring.models.BloodPressure viewModelBloodPressureCurrentHistoryGetValueGet = null;
        com.caldazo.telemonitoring.models.Insulin viewModelInsulinCurrentHistoryValue = null;

        // 0x389b is the union of the six LiveData bits with 0x1000 and 0x2000, so changes that
        // touch only the includes skip every read below.
        if ((dirtyFlags & 0x389bL) != 0) {


            // Each block fetches a LiveData, re-registers it under the local id that onFieldChange
            // expects, reads its value and then reads isIrregular. Re-registering on every pass
            // moves the observer if the model hands out a different LiveData, and passing null
            // drops the old registration. Here 0x3001 is the weight bit 0x1 plus the view model
            // and invalidate-all bits.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightCurrentHistory
                        viewModelWeightCurrentHistory = viewModel.getWeightCurrentHistory();
                    }
                    updateLiveDataRegistration(0, viewModelWeightCurrentHistory);


                    if (viewModelWeightCurrentHistory != null) {
                        // read viewModel.weightCurrentHistory.value
                        viewModelWeightCurrentHistoryValue = viewModelWeightCurrentHistory.getValue();
                    }


                    // A value that is still null leaves the weight flag false.
                    if (viewModelWeightCurrentHistoryValue != null) {
                        // read viewModel.weightCurrentHistory.value.isIrregular
                        viewModelWeightCurrentHistoryIsIrregular = viewModelWeightCurrentHistoryValue.isIrregular();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bloodSugarCurrentHistory
                        viewModelBloodSugarCurrentHistory = viewModel.getBloodSugarCurrentHistory();
                    }
                    updateLiveDataRegistration(1, viewModelBloodSugarCurrentHistory);


                    if (viewModelBloodSugarCurrentHistory != null) {
                        // read viewModel.bloodSugarCurrentHistory.value
                        viewModelBloodSugarCurrentHistoryValue = viewModelBloodSugarCurrentHistory.getValue();
                    }


                    if (viewModelBloodSugarCurrentHistoryValue != null) {
                        // read viewModel.bloodSugarCurrentHistory.value.isIrregular
                        viewModelBloodSugarCurrentHistoryIsIrregular = viewModelBloodSugarCurrentHistoryValue.isIrregular();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insulinCurrentHistory
                        viewModelInsulinCurrentHistory = viewModel.getInsulinCurrentHistory();
                    }
                    updateLiveDataRegistration(3, viewModelInsulinCurrentHistory);


                    if (viewModelInsulinCurrentHistory != null) {
                        // read viewModel.insulinCurrentHistory.value
                        viewModelInsulinCurrentHistoryValue = viewModelInsulinCurrentHistory.getValue();
                    }


                    if (viewModelInsulinCurrentHistoryValue != null) {
                        // read viewModel.insulinCurrentHistory.value.isIrregular
                        viewModelInsulinCurrentHistoryIsIrregular = viewModelInsulinCurrentHistoryValue.isIrregular();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureCurrentHistory
                        viewModelTemperatureCurrentHistory = viewModel.getTemperatureCurrentHistory();
                    }
                    updateLiveDataRegistration(4, viewModelTemperatureCurrentHistory);


                    if (viewModelTemperatureCurrentHistory != null) {
                        // read viewModel.temperatureCurrentHistory.value
                        viewModelTemperatureCurrentHistoryGetValueGet = viewModelTemperatureCurrentHistory.getValue();
                    }


                    // The isIrregular result is stored in
                    // viewModelTemperatureCurrentHistoryGetValue, while
                    // viewModelTemperatureCurrentHistoryGetValueGet holds the model object; the
                    // blood pressure block below splits them the same way.
                    if (viewModelTemperatureCurrentHistoryGetValueGet != null) {
                        // read viewModel.temperatureCurrentHistory.value.isIrregular
                        viewModelTemperatureCurrentHistoryGetValue = viewModelTemperatureCurrentHistoryGetValueGet.isIrregular();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bloodPressureCurrentHistory
                        viewModelBloodPressureCurrentHistory = viewModel.getBloodPressureCurrentHistory();
                    }
                    updateLiveDataRegistration(7, viewModelBloodPressureCurrentHistory);


                    if (viewModelBloodPressureCurrentHistory != null) {
                        // read viewModel.bloodPressureCurrentHistory.value
                        viewModelBloodPressureCurrentHistoryGetValueGet = viewModelBloodPressureCurrentHistory.getValue();
                    }


                    if (viewModelBloodPressureCurrentHistoryGetValueGet != null) {
                        // read viewModel.bloodPressureCurrentHistory.value.isIrregular
                        viewModelBloodPressureCurrentHistoryGetValue = viewModelBloodPressureCurrentHistoryGetValueGet.isIrregular();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oxygenSaturationCurrentHistory
                        viewModelOxygenSaturationCurrentHistory = viewModel.getOxygenSaturationCurrentHistory();
                    }
                    updateLiveDataRegistration(11, viewModelOxygenSaturationCurrentHistory);


                    if (viewModelOxygenSaturationCurrentHistory != null) {
                        // read viewModel.oxygenSaturationCurrentHistory.value
                        viewModelOxygenSaturationCurrentHistoryValue = viewModelOxygenSaturationCurrentHistory.getValue();
                    }


                    if (viewModelOxygenSaturationCurrentHistoryValue != null) {
                        // read viewModel.oxygenSaturationCurrentHistory.value.isIrregular
                        viewModelOxygenSaturationCurrentHistoryIsIrregular = viewModelOxygenSaturationCurrentHistoryValue.isIrregular();
                    }
            }
        }
        // These writes reuse the read masks, so an include is written only when its reading, the
        // model or invalidate-all changed. Their order does not matter, since each write touches a
        // different include.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.infoBloodPressureItemInc.setIsIrregular(viewModelBloodPressureCurrentHistoryGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.infoBloodSugarItemInc.setIsIrregular(viewModelBloodSugarCurrentHistoryIsIrregular);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.infoInsulinItemInc.setIsIrregular(viewModelInsulinCurrentHistoryIsIrregular);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.infoOxygenItemInc.setIsIrregular(viewModelOxygenSaturationCurrentHistoryIsIrregular);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.infoTemperatureItemInc.setIsIrregular(viewModelTemperatureCurrentHistoryGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.infoWeightItemInc.setIsIrregular(viewModelWeightCurrentHistoryIsIrregular);
        }

        // Runs each include's pending bindings now, in this same pass, whether or not this
        // binding's mask named it.
        executeBindingsOn(mboundView1);
        executeBindingsOn(infoBloodSugarItemInc);
        executeBindingsOn(infoInsulinItemInc);
        executeBindingsOn(infoBloodPressureItemInc);
        executeBindingsOn(infoOxygenItemInc);
        executeBindingsOn(infoWeightItemInc);
        executeBindingsOn(infoTemperatureItemInc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightCurrentHistory
        flag 1 (0x2L): viewModel.bloodSugarCurrentHistory
        flag 2 (0x4L): infoInsulinItemInc
        flag 3 (0x8L): viewModel.insulinCurrentHistory
        flag 4 (0x10L): viewModel.temperatureCurrentHistory
        flag 5 (0x20L): infoBloodPressureItemInc
        flag 6 (0x40L): infoTemperatureItemInc
        flag 7 (0x80L): viewModel.bloodPressureCurrentHistory
        flag 8 (0x100L): infoWeightItemInc
        flag 9 (0x200L): infoBloodSugarItemInc
        flag 10 (0x400L): infoOxygenItemInc
        flag 11 (0x800L): viewModel.oxygenSaturationCurrentHistory
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
