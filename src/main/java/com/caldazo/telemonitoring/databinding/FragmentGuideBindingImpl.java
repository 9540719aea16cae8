/*
 * Concrete binding for the guide layout. Its only visible effect is to enable swiping on the guide
 * view pager during the first binding pass. setViewModel only stores the reference: it sets no
 * dirty bit and requests no rebind. invalidateAll sets bit 0x2, and executeBindings clears the
 * flags under the lock before checking that bit.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView has no binding expression and is found by id in slot 2. The root (slot 0) and
        // the pager (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Combined Long value
    private long mDirtyFlags = -1L;

    private FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0: this layout observes no LiveData or observable fields.
        super(bindingComponent, root
            , 0, (com.caldazo.telemonitoring.utils.custom.CustomViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.guideVp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: root, pager and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-state bit, the only one executeBindings tests.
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
        // Variable id 5 is viewModel. Any other id reports false.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * @return true if the field data is obsolete when it received binding.callbacks, and onFieldChange(localFieldId, localFieldValue, fieldId) is invoked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to invalidate, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so swipe enabling is not repeated unless the
        // binding is invalidated again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEnabledSwipe(this.guideVp, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
