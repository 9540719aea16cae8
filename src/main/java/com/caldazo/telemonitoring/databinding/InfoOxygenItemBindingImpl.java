/*
 * Binds the oxygen item layout to one nullable Boolean, isIrregular, and restyles the card, the
 * heart and oxygen images, and the oxygen and pulse texts whenever that value changes. The public
 * constructor uses mapBindings to collect the inflated views into a ten-slot array. It passes the
 * typed views to the abstract parent and then calls invalidateAll, so the first pass paints
 * everything. setIsIrregular and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those flags under the same lock and
 * reapplies the adapters if either bit was set.
 */
package com.caldazo.telemonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class InfoOxygenItemBindingImpl extends InfoOxygenItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the bindings-array slot for each view that is found by id. Slots 1 to 4 are not
        // listed here; those views are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_constraintLayout, 5);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_oxygen_unit_txt, 6);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_pulse_unit_txt, 7);
        sViewsWithIds.put(com.caldazo.telemonitoring.R.id.os_label_oxygen_txt, 8);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.os_info_time_txt, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InfoOxygenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, so it must be larger than the highest slot used (9). A new
        // slot in the layout means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfoOxygenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing is observed, which is why
        // onFieldChange always returns false. Views are passed in the parent constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings read to find the root and the four tag-mapped views.
        this.mboundView0.setTag(null);
        this.osHeartImg.setTag(null);
        this.osOxygenImg.setTag(null);
        this.osOxygenTxt.setTag(null);
        this.osPulseTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until this runs, mDirtyFlags still holds its all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone already forces a full rebind, so a
                // pending 0x1 is absorbed into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the one this binding handles, matching notifyPropertyChanged(9). Any other id
        // returns false so the caller knows nothing was set. A value that is not a Boolean makes
        // the cast throw.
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
        // The value and the dirty bit are set before listeners are told and before the rebind is
        // requested, so a rebind that runs sees the new value.
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIrregular = mIsIrregular;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIrregular = false;
        // Mask 0x3 covers both the isIrregular bit and the invalidate-all bit. Example: after
        // setIsIrregular(null) the flags are 0x1, this test passes, and safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsIrregular = androidx.databinding.ViewDataBinding.safeUnbox(isIrregular);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five adapter calls get the same unboxed flag, so the views change state
            // together. Each call also receives two color or drawable resource ids.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyColor(this.osHeartImg, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorLightPink, R.color.colorLightEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyImageResource(this.osOxygenImg, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.drawable.app_ic_oxygen, R.drawable.app_ic_oxygen_emergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osOxygenTxt, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorBlack, R.color.colorEmergency);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osPulseTxt, androidxDatabindingViewDataBindingSafeUnboxIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
