/*
 * Keeps the weight dialog's views and a Weight model in sync in both directions. The constructor
 * maps the layout's views into a 28-slot array and hands them to the superclass, then
 * invalidateAll requests a full rebind; setModel marks only the model flag. executeBindings later
 * snapshots and clears the dirty flags under a lock. It copies the model's values into the date,
 * time, suggestion, icon and three edit fields, and on a full rebind it installs text watchers.
 * Those watchers fire the inverse listeners, which write the edited height, remark and weight back
 * into the current model.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;
import com.caldazo.telemonitoring.models.Weight;
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel;

public class DialogWeightBindingImpl extends DialogWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a fixed slot, 9 to 27. The root and
        // the views with expressions use slots 0 to 8, which the private constructor reads and
        // whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 9);
        sViewsWithIds.put(R.id.title_txt, 10);
        sViewsWithIds.put(R.id.main_scroll, 11);
        sViewsWithIds.put(R.id.main_con, 12);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.edt_con, 13);
        sViewsWithIds.put(R.id.edit_height_btn, 14);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.bmi_con, 15);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_bmi_txt, 16);
        sViewsWithIds.put(R.id.wg_bmi_txt, 17);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.wg_label_bmi_unit_txt, 18);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_lbl_txt, 19);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.date_con, 20);
        sViewsWithIds.put(R.id.date_btn_lin, 21);
        sViewsWithIds.put(R.id.date_btn, 22);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.time_con, 23);
        sViewsWithIds.put(R.id.time_btn_lin, 24);
        sViewsWithIds.put(R.id.time_btn, 25);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.suggestion_lin, 26);
        sViewsWithIds.put(R.id.save_btn, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener wgHeightEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the height field's text changes. It reads the field as a Float through
        // EditTextFloatLabel.getFloat and stores it only when a model is set, so edits made before
        // setModel are not kept anywhere.
        @Override
        public void onChange() {
            // write the edited height back to model.height
            Float heightValue = EditTextFloatLabel.getFloat(wgHeightEdt);
            // mModel is read once into a local, so the null check and the setter act on the same
            // object.
            Weight model = mModel;
            if (model != null) {
                model.setHeight(heightValue);
            }
        }
    };
    /**
     * Follows the same pattern for the remark field, which is read as a String through
     * EditTextFloatLabel.getText.
     */
    private InverseBindingListener wgRemarkEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited remark back to model.remark
            String remarkValue = EditTextFloatLabel.getText(wgRemarkEdt);
            Weight model = mModel;
            if (model != null) {
                model.setRemark(remarkValue);
            }
        }
    };
    /**
     * Follows the same pattern for the weight field; nothing is written while mModel is null.
     */
    private InverseBindingListener wgWeightEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited weight back to model.weight
            Float weightValue = EditTextFloatLabel.getFloat(wgWeightEdt);
            Weight model = mModel;
            if (model != null) {
                model.setWeight(weightValue);
            }
        }
    };

    public DialogWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 28 slots, indices 0 to 27, locating the
        // id-mapped views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered. Each cast picks a
        // slot; for example, bindings[1] becomes wgWeightEdt and bindings[2] becomes wgHeightEdt.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[5]
            , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and slots 1 to 8, now that these
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.measureDateTxt.setTag(null);
        this.measureTimeTxt.setTag(null);
        this.suggestionCon.setTag(null);
        this.suggestionTxt.setTag(null);
        this.warningImg.setTag(null);
        this.wgHeightEdt.setTag(null);
        this.wgRemarkEdt.setTag(null);
        this.wgWeightEdt.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost,
                // because executeBindings tests 0x3 and 0x2 alone refreshes every model value and
                // also installs the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either flag is set, meaning a rebind was requested but
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised, which is the same id that setModel notifies. Any other
        // id returns false and leaves the binding untouched.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Weight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.caldazo.telemonitoring.models.Weight Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the view values without reinstalling
            // the watchers. notifyPropertyChanged(7) then informs registered callbacks, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields were registered. Changing a Weight property after
        // setModel therefore does not refresh the views; only setModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setModel that arrives
            // during this pass sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.caldazo.telemonitoring.models.Weight model = mModel;
        java.util.Date modelMeasureDate = null;
        java.lang.String modelRemark = null;
        java.lang.Float modelWeight = null;
        java.lang.String modelSuggestionColor = null;
        java.lang.Float modelHeight = null;
        java.lang.String modelSuggestionIcon = null;
        java.lang.String modelSuggestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the views below receive those null
                // values.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.weight
                    modelWeight = model.getWeight();
                    // read model.suggestionColor
                    modelSuggestionColor = model.getSuggestionColor();
                    // read model.measureDate
                    modelMeasureDate = model.getMeasureDate();
                    // read model.height
                    modelHeight = model.getHeight();
                    // read model.suggestionIcon
                    modelSuggestionIcon = model.getSuggestionIcon();
                    // read model.suggestion
                    modelSuggestion = model.getSuggestion();
                }
        }
        // For example, after setModel the flags are 0x1. Since 0x1 & 0x3 is non-zero this block
        // runs, while 0x1 & 0x2 is zero, so the watcher block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // The one measure date feeds two views, formatted as dd/MM/yyyy in the date text and
            // HH:mm in the time text.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureDateTxt, (java.util.Date)modelMeasureDate, (java.lang.String)"dd/MM/yyyy");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDateTextFormat(this.measureTimeTxt, (java.util.Date)modelMeasureDate, (java.lang.String)"HH:mm");
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorStringText(this.suggestionCon, (java.lang.String)modelSuggestionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionTxt, modelSuggestion);
            // Only the suggestion icon string is passed; the byte array, both Integer arguments
            // and the Boolean are null, and the flag is false.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.warningImg, (java.lang.String)modelSuggestionIcon, (byte[])null, (java.lang.Integer)null, (java.lang.Integer)null, (boolean)false, (java.lang.Boolean)null);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.wgHeightEdt, modelHeight);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.wgRemarkEdt, modelRemark);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.wgWeightEdt, modelWeight);
        }
        // Runs only after invalidateAll, including the call from the constructor, and attaches
        // each edit field's inverse listener so that user edits flow back to the model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.wgHeightEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wgHeightEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.wgRemarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wgRemarkEdtandroidTextAttrChanged);
            com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.wgWeightEdt, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wgWeightEdtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
