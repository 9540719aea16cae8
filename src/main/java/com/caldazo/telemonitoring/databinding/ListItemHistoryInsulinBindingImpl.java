/*
 * Binds one insulin history row to its Insulin model. Construction maps the row's views into the
 * base class's fields. After that, setModel or invalidateAll sets a dirty bit and calls
 * requestRebind. The later executeBindings pass reads the model's irregular flag and gives it to
 * the shared emergency adapters, with a pair of resources for each view. The dirty bits are only
 * read or written under the object's own lock. Only the model variable is bound, and no observable
 * fields are tracked.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class ListItemHistoryInsulinBindingImpl extends ListItemHistoryInsulinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has only an id a fixed slot, 5 to 10, in the bindings array. Slot 0
        // is the root, and slots 1 to 4 hold the views this class updates, so the array needs 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_con, 5);
        sViewsWithIds.put(R.id.type_txt, 6);
        sViewsWithIds.put(R.id.detail_con, 7);
        sViewsWithIds.put(R.id.ic_clock_img, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 9);
        sViewsWithIds.put(R.id.detail_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemHistoryInsulinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay one more than the highest slot used (10), or the casts in the private
        // constructor would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryInsulinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in by position and must follow the base constructor's parameter order. The
        // 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, clears the tags on the root and on the four updated views (slots 0
        // to 4); setRootTag then links the root view to this binding.
        this.boundView0.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        this.valueSecondTxt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills every view even if no model has been set yet;
        // in that case the non-irregular resources are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is dropped. This loses nothing,
                // because executeBindings tests both bits with the one mask 0x3 and reads the
                // current model either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted. Any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Insulin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Insulin Model) {
        // Stores the model before setting bit 0x1, so the pass that requestRebind schedules reads
        // the new value. Example: the constructor leaves 0x2 and setModel makes it 0x3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A setModel that arrives during this
            // pass then sets a fresh bit and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.Insulin Model = mModel;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, 0x1 & 0x3 = 1
        // rebinds the row, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the flag false, so the row gets the same resources as a
                // regular reading.
                if (Model != null) {
                    // read model.isIrregular
                    modelIsIrregular = Model.isIrregular();
                }
        }
        // Each call passes the same flag with one pair of resources for one view: two background
        // colors for the root, two drawables for the type icon, and two text colors for each value
        // or unit text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.boundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIsIrregular, R.drawable.app_ic_insulin, R.drawable.app_ic_insulin_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueSecondTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
