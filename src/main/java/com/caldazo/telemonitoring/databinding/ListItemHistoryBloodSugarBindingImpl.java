/*
 * Binds one blood-sugar history row to a BloodSugar model, using the same dirty-flag cycle as the
 * other row bindings. The constructor maps the row's views into slots and clears their tags.
 * setModel and invalidateAll set bits under this object's monitor and request a rebind.
 * executeBindings reads only the model's irregular flag and passes it to four views: the row
 * background, the type icon, and the value and unit texts.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldazo.telemonitoring.R;
import com.caldazo.telemonitoring.models.BloodSugar;

public class ListItemHistoryBloodSugarBindingImpl extends ListItemHistoryBloodSugarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 4 to 10, after the tagged slots 0 to 3, where the root is 0 and
        // typeImg, valueFirstTxt and valueFirstUnitTxt are 1 to 3. The 11 passed to mapBindings is
        // one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_con, 4);
        sViewsWithIds.put(R.id.type_txt, 5);
        sViewsWithIds.put(R.id.detail_con, 6);
        sViewsWithIds.put(R.id.ic_clock_img, 7);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.time_txt, 8);
        sViewsWithIds.put(R.id.ic_bluetooth_img, 9);
        sViewsWithIds.put(R.id.detail_btn, 10);
    }

    /**
     * All bits start set, so the first executeBindings applies the styling whatever flags are set
     * later.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHistoryBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row once and fills each view into the slot given by its tag or by
        // sViewsWithIds. The private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemHistoryBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the four views with binding expressions had tags to clear. The root tag is then
        // replaced with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImg.setTag(null);
        this.valueFirstTxt.setTag(null);
        this.valueFirstUnitTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means invalidate everything. Writing it replaces a pending 0x1, which does no
            // harm because both fall under the same 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable this layout declares. Other ids return false, and a value that
        // is not a BloodSugar throws ClassCastException.
        if (7 == variableId) {
            setModel((BloodSugar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BloodSugar Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR keeps a pending invalidation bit. The rebind runs later, so several setModel
            // calls before it lead to one update with the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed. Edits inside the current BloodSugar stay
        // hidden until setModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and reset together, so bits set during the view updates stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIrregular = false;
        com.caldazo.telemonitoring.models.BloodSugar model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, modelIrregular stays false, which is the same input as a regular
            // reading.
            if (model != null) {
                // read model.irregular
                modelIrregular = model.isIrregular();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each adapter gets the flag and a pair of resources in the same order. For example,
            // valueFirstTxt gets colorBlack and colorEmergency, and CustomAdapterKt applies the
            // choice.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.typeImg, modelIrregular, R.drawable.app_ic_blood_sugar, R.drawable.app_ic_blood_sugar_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstTxt, modelIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.valueFirstUnitTxt, modelIrregular, R.color.colorLightBlack, R.color.colorEmergency);
        }
    }

}
