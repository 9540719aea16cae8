/*
 * Binds an OxygenSaturation model to the oxygen saturation dialog. It fills the measurement date,
 * the oxygen, pulse and remark fields and the suggestion box (colour, text, icon) from the model,
 * and it copies edits in the three fields back into the model. A long of dirty bits records what
 * changed: setModel and invalidateAll set bits and ask for a rebind, and executeBindings later
 * takes and clears them under the object lock before pushing values to the views. Text watchers
 * are attached only on a full rebind, so each field gets its inverse listener on the first pass
 * after construction, not on every model change.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOxygenSaturationBindingImpl extends DialogOxygenSaturationBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are mapped by id to slots 8 to 15 of the bindings array;
     * slots 0 to 7 hold the root and the bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 9);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_lbl_txt, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener osOxygenEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the oxygen field's text changes; it reads the value as a Float through
        // EditTextFloatLabel.getFloat and stores it with setOxygenPercentage.
        @Override
        public void onChange() {
            // Inverse of model.oxygenPercentage
            java.lang.Float modelOxygenPercentage = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(osOxygenEdt);
            // mModel is read once into a local, so the null check and the write use the same
            // object even if setModel replaces it meanwhile; with no model the typed value is not
            // stored.
            com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // This write does not lead to a rebind, because the binding observes no model
                // fields and onFieldChange returns false, so the field is not rewritten while the
                // user types.
                model.setOxygenPercentage(((java.lang.Float)(modelOxygenPercentage)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener osPulseEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the oxygen listener, but reads the pulse field as an Integer via getInt and
        // stores it with setHeartRate.
        @Override
        public void onChange() {
            // Inverse of model.heartRate
            java.lang.Integer modelHeartRate = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getInt(osPulseEdt);
            com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setHeartRate(((java.lang.Integer)(modelHeartRate)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener osRemarkEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the remark field as plain text via getText and stores it with setRemark when a
        // model is set.
        @Override
        public void onChange() {
            // Inverse of model.remark
            java.lang.String modelRemark = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(osRemarkEdt);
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

    /**
     * mapBindings walks the root view and fills a 16-slot array: the root at 0, tagged bound views
     * at 1 to 7, and the ids in sViewsWithIds at 8 to 15. The private constructor then casts each
     * slot to its view type.
     */
    public DialogOxygenSaturationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogOxygenSaturationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the superclass parameter order, so each index must match
        // the slot mapBindings used; two same-typed views swapped here would still compile but
        // bind the wrong widgets.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[4]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.measureDateTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.osOxygenEdt.setTag(null);
        this.osPulseEdt.setTag(null);
        this.osRemarkEdt.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending model bit is dropped. That loses
                // nothing, because the 0x3 mask in executeBindings re-reads the model on a full
                // rebind too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model or full rebind, means executeBindings still has work; the
            // check holds the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the id setModel passes to notifyPropertyChanged; any other id leaves the binding
        // unchanged and returns false.
        if (7 == variableId) {
            // A non-OxygenSaturation object for id 7 fails the cast with ClassCastException; null
            // passes the cast and clears the model.
            setModel((com.caldazo.telemonitoring.models.OxygenSaturation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.OxygenSaturation Model) {
        // The field is set before the dirty bit, so executeBindings, which reads mModel after
        // taking the flags, sees the new model. A null model is accepted and makes every view
        // setter receive null values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields (local field count 0),
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setModel arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemark = null;
        java.lang.String modelSuggestionColor = null;
        com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
        java.util.Date modelMeasureDate = null;
        java.lang.Integer modelHeartRate = null;
        java.lang.String modelSuggestionIcon = null;
        java.lang.String modelSuggestion = null;
        java.lang.Float modelOxygenPercentage = null;

        // Mask 0x3 covers both a new model and a full rebind. Example: after construction the
        // flags are 0x2, and setModel makes them 0x3, so this block and the watcher block both
        // run. A later setModel alone leaves 0x1, so only view values are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its null default, and those nulls go to the
                // view setters below.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.measureDate
                    modelMeasureDate = model.getMeasureDate();
                    // read model.heartRate
                    modelHeartRate = model.getHeartRate();
                    // read model.oxygenPercentage
                    modelOxygenPercentage = model.getOxygenPercentage();
                    // read model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read model.suggestion
                    modelSuggestion = model.getSuggestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date is formatted as day/month/four-digit year followed by 24-hour
            // hours:minutes.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureDateTxt, modelMeasureDate, "dd/MM/yyyy HH:mm");
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.osOxygenEdt, modelOxygenPercentage);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.osPulseEdt, modelHeartRate);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.osRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            // Only the icon string is supplied; the byte array, both Integer arguments and the
            // Boolean are null, and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, modelSuggestionIcon, (byte[])(null), (java.lang.Integer)(null), (java.lang.Integer)(null), false, (java.lang.Boolean)(null));
        }
        // Bit 0x2 is set only on the first pass and after invalidateAll, so a plain model change
        // does not call setTextWatcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.osOxygenEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, osOxygenEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.osPulseEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, osPulseEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.osRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, osRemarkEdtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
