/*
 * Binds an OxygenSaturation model to the oxygen saturation record dialog. The remark field is
 * two-way. The model's irregular flag switches the monitor container, the oxygen icon, and the
 * oxygen and pulse text colours between normal and emergency styling, and the suggestion box gets
 * its colour, text and icon. Dirty bits in a long mark a new model (0x1) or a full rebind (0x2);
 * setModel and invalidateAll set them and request a rebind, and executeBindings takes and clears
 * them under the object lock. The remark text watcher is attached only on a full rebind.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOxygenSaturationRecordBindingImpl extends DialogOxygenSaturationRecordBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression go to slots 10 to 25 of the bindings array; slots 0 to 9
     * hold the two outer containers and the bound views, found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.app_bar_user_inc, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 11);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.monitor_view, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_oxygen_lin, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_oxygen_unit_txt, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_pulse_lin, 16);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_heart_img, 17);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_pulse_unit_txt, 18);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_oxygen_saturation_txt, 19);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_last_txt, 20);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.os_info_time_txt, 21);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.other_lin, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 23);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 24);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The second outer container sits at slot 1; it is kept only so its tag can be cleared, and
     * the superclass does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bpRemarkEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the text of bpRemarkEdt changes and copies that text into the model with
        // setRemark.
        @Override
        public void onChange() {
            // Inverse of model.remark
            java.lang.String modelRemark = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(bpRemarkEdt);
            // The model is read once into a local; with no model the typed text is not stored
            // anywhere.
            com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setRemark(((java.lang.String)(modelRemark)));
            }
        }
    };
    // Internal Variables
    private long mDirtyFlags = -1L;

    public DialogOxygenSaturationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array: 0 and 1 for the outer containers, 2 to 9 for the
        // bound views, and 10 to 25 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogOxygenSaturationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order. Several TextViews and
        // ConstraintLayouts share a type, so mismatched indices would compile and silently bind
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[6]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags mapBindings relied on for every tagged view, including both outer
        // containers.
        this.bpRemarkEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.monitorCon.setTag(null);
        this.osOxygenImg.setTag(null);
        this.osOxygenTxt.setTag(null);
        this.osPulseTxt.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, replacing the initial -1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. A pending model bit is not needed, because the
                // 0x3 mask treats a full rebind as a model refresh too.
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
        // Id 7 matches the id setModel reports; other ids return false and change nothing.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.OxygenSaturation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.OxygenSaturation Model) {
        // The model is stored before the dirty bit is set, so a pass that reads the flags and then
        // mModel sees this model; null is allowed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a model setter called elsewhere shows up only
        // after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock: a setModel arriving mid-pass sets a new bit and leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemark = null;
        com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
        // Defaults to false, so with a null model every emergency adapter receives the normal
        // state.
        boolean modelIrregular = false;
        java.lang.String modelSuggestionColor = null;
        java.lang.String modelSuggestionIcon = null;
        java.lang.String modelSuggestion = null;

        // Example: a fresh binding holds 0x2, and setModel makes it 0x3, so both the values and
        // the watcher are applied. A later setModel leaves only 0x1, so the watcher step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.irregular
                    modelIrregular = model.isIrregular();
                    // read model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read model.suggestion
                    modelSuggestion = model.getSuggestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.bpRemarkEdt, modelRemark);
            // The same irregular value drives the container, the icon and both texts, so they
            // switch together. The icon adapter gets app_ic_oxygen_n_bd and its _emergency
            // variant, and the text adapters get colorBlack and colorEmergency to choose between.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.monitorCon, modelIrregular);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.osOxygenImg, modelIrregular, com.caldazo.telemonitoring.R.drawable.app_ic_oxygen_n_bd, com.caldazo.telemonitoring.R.drawable.app_ic_oxygen_n_bd_emergency);
            // Only the colour of osOxygenTxt and osPulseTxt is bound here; this binding never sets
            // their text.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osOxygenTxt, modelIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osPulseTxt, modelIrregular, com.caldazo.telemonitoring.R.color.colorBlack, com.caldazo.telemonitoring.R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            // Only the icon string is supplied; the byte array, both Integers and the Boolean are
            // null, and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, (byte[])(null), (java.lang.Integer)(null), (java.lang.Integer)(null), false, (java.lang.Boolean)(null));
        }
        // Runs only on a full rebind (the first pass or after invalidateAll), so model changes
        // alone never call setTextWatcher.
        if ((dirtyFlags & 0x2L) != 0) {
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.bpRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bpRemarkEdtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
