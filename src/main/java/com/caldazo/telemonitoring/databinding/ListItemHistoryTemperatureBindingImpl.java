/*
 * Binds one temperature history row to its Temperature model. The constructor maps the row's views
 * into the base class fields and schedules a full pass. setModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings then reads the model's irregular flag and applies it to
 * the row background, the type icon, and the single value and unit texts. The dirty bits are read
 * and changed only under the object's lock.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;

public class ListItemHistoryTemperatureBindingImpl extends ListItemHistoryTemperatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id take slots 4 to 9. Slot 0 is the root and slots 1 to 3 are
        // the updated views, so the array length is 10.
        sViewsWithIds.put(R.id.type_con, 4);
        sViewsWithIds.put(R.id.type_txt, 5);
        sViewsWithIds.put(R.id.detail_con, 6);
        sViewsWithIds.put(R.id.ic_clock_img, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 8);
        sViewsWithIds.put(R.id.detail_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemHistoryTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one past the highest slot used (9), or the casts below would go past the
        // array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position and must match the base constructor's order. bindings[2]
        // and bindings[3] are both TextViews, so a swap would compile yet misbind. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three updated views (slots 0 to 3) after mapping;
        // setRootTag then links the root to this binding.
        this.boundView0.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass styles every view; with no model set, the non-irregular
        // resources are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears a pending model bit, which is harmless since the mask
                // 0x3 in executeBindings triggers the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the all-ones start value included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false, and a value that is not a Temperature
        // throws ClassCastException.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Temperature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Temperature Model) {
        // Stores the model before setting bit 0x1 so the requested pass sees it. Example: 0x2
        // becomes 0x3.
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
            // Snapshots the bits and zeroes them under the lock, so a setModel during this pass
            // sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsIrregular = false;
        com.caldazo.telemonitoring.models.Temperature Model = mModel;

        // Mask 0x3 holds both bits. For example, 0x1 & 0x3 = 1 rebinds the row, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model keeps the flag false, so the row shows the regular resources.
                if (Model != null) {
                    // read model.isIrregular
                    modelIsIrregular = Model.isIrregular();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the same flag with a pair of resources for one view: background
            // colors for the root, drawables for the icon, and text colors for the value and its
            // unit.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.boundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIsIrregular, R.drawable.app_ic_temperature, R.drawable.app_ic_temperature_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIsIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
