/*
 * Binds a Temperature model to the temperature dialog's views in both directions. executeBindings
 * pushes the model's measure date, time, temperature, remark and suggestion fields into the views,
 * and two inverse listeners copy user edits of the temperature and remark fields back into the
 * model. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then requests a
 * rebind. Bit 0x2 also installs the text watchers that drive those listeners. The model itself is
 * not observed, so changes made to it show up only after setModel or invalidateAll runs again.
 * Every method that touches mDirtyFlags does so under the instance lock.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

public class DialogTemperatureBindingImpl extends com.caldazo.telemonitoring.databinding.DialogTemperatureBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array (8
     * to 19). Slots 0 to 7 hold the bound views, whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast in the private constructor; for example, slot 8 is
        // cast to ImageButton for the close button.
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.close_btn, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.title_txt, 9);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_scroll, 10);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.main_con, 11);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_lbl_txt, 13);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_con, 14);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.date_btn, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.time_con, 16);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_btn, 17);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 18);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tpRemarkEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.Remark
            //         is model.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(tpRemarkEdt);
            // localize variables for thread safety
            // model
            com.caldazo.telemonitoring.models.Temperature model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the temperature field: the Float from EditTextFloatLabel.getFloat is passed
     * unchanged to setTemperature.
     */
    private androidx.databinding.InverseBindingListener tpTemperatureEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.caldazo.telemonitoring.models.Temperature
            //         is model.setTemperature((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getFloat(tpTemperatureEdt);
            // localize variables for thread safety
            // model
            com.caldazo.telemonitoring.models.Temperature model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setTemperature(callbackArg_0);
            }
        }
    };

    public DialogTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the inflated tree and fills a 20-entry array, one entry for each slot
        // 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is registered, which is also why
     * onFieldChange always returns false.
     */
    private DialogTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[4]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 is the layout root; it is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the bound views; setRootTag then tags the root with this binding so
        // it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        this.measureDateTxt.setTag(null);
        this.measureTimeTxt.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.tpRemarkEdt.setTag(null);
        this.tpTemperatureEdt.setTag(null);
        this.warningImg.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass with bit 0x2, so the watchers get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone already passes the 0x3 mask, so
                // the model values are re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a rebind is requested until executeBindings snapshots and
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Generic setter keyed by variable id. It returns false for any id other than 7 so the
        // caller can tell that this layout has no such variable; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 7 is the id of the "model" variable
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Temperature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.caldazo.telemonitoring.models.Temperature Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that model changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelRemark = null;
        java.lang.Float modelTemperature = null;
        java.lang.String modelSuggestionColor = null;
        java.util.Date measuredDate = null;
        java.lang.String suggestionIcon = null;
        java.lang.String modelSuggestion = null;
        com.caldazo.telemonitoring.models.Temperature model = mModel;

        // 0x3 covers model (0x1) and full invalidation (0x2). After setModel alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the values are read. With a null model every local stays null
        // and null is pushed to each view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model != null
                if (model != null) {
                    // read model.Remark
                    modelRemark = model.getRemark();
                    // read com.caldazo.telemonitoring.models.Temperature
                    modelTemperature = model.getTemperature();
                    // read model.SuggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.MeasuredDate
                    measuredDate = model.getMeasureDate();
                    // read model.SuggestionIcon
                    suggestionIcon = model.getSuggestionIcon();
                    // read model.Suggestion
                    modelSuggestion = model.getSuggestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Formats the same measure date twice, as a date for one view and as a time for the
            // other.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureDateTxt, measuredDate, "dd/MM/yyyy");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureTimeTxt, measuredDate, "HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.tpRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.tpTemperatureEdt, modelTemperature);
            // Only the suggestion icon string is supplied; the byte array, the two Integer
            // arguments and the Boolean are null, and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, suggestionIcon, (byte[]) null, (java.lang.Integer) null, (java.lang.Integer) null, false, (java.lang.Boolean) null);
        }
        // Watchers are installed only on full invalidation (0x2), not on setModel alone (0x1).
        // Because the listeners read mModel when they fire, they follow a new model without being
        // reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.tpRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpRemarkEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.tpTemperatureEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpTemperatureEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
