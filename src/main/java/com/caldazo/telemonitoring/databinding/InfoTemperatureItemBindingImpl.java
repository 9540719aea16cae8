/*
 * Binds the temperature item layout to the nullable Boolean isIrregular and restyles the card, the
 * temperature image and the temperature text when it changes. The constructor uses mapBindings to
 * build a seven-slot array, passes the typed views to the abstract parent, and ends with
 * invalidateAll. Two dirty bits record what changed: 0x1 when the value is set and 0x2 for a full
 * invalidation. Both are guarded by the object lock. executeBindings takes and clears them in one
 * step and reruns the adapters if either bit is set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class InfoTemperatureItemBindingImpl extends InfoTemperatureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 3 to 6. Slots 1 and 2 come from binding tags, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_constraintLayout, 3);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_label_temperature_unit_txt, 4);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.tp_label_temperature_txt, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.tp_info_time_txt, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InfoTemperatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, one more than the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoTemperatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields is why onFieldChange has nothing to handle. The casts follow
        // the parent's parameter order, for example slot 6 goes to tpInfoTimeTxt.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tags mapBindings used to find the root, the image and the text.
        this.mboundView0.setTag(null);
        this.tpTemperatureImg.setTag(null);
        this.tpTemperatureTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which on its own triggers every adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll call and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id reports false.
        if (9 == variableId) {
            setIsIrregular((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsIrregular(@Nullable Boolean IsIrregular) {
        this.mIsIrregular = IsIrregular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The bit is set and listeners are notified before the rebind request, so the pass that
        // follows picks up this value.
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
            // The flags are copied and cleared together under the lock, so a set that happens
            // during the pass starts a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIrregular = mIsIrregular;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIrregular = false;
        // Example: invalidateAll with mIsIrregular true gives flags 0x2, 0x2 & 0x3 = 2 is not
        // zero, and safeUnbox(true) is true.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsIrregular = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views get the same flag, each with its own pair of resource ids.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.tpTemperatureImg, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.drawable.app_ic_temperature, R.drawable.app_ic_temperature_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.tpTemperatureTxt, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
