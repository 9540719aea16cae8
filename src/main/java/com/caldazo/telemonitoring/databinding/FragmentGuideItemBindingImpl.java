/*
 * Concrete binding for a guide page. Each of its five setters stores its value, ORs in its own
 * dirty bit, notifies observers with the variable's id and requests a rebind. executeBindings
 * copies and clears the bits, then runs each view update whose mask matches. Every mask includes
 * 0x20, the bit set by invalidateAll, so the first pass applies all values. Count and index share
 * a single mask because setDotsView needs both. For example, setIndex(2) alone sets bit 0x4, and
 * since 0x4 & 0x26 is nonzero, the dots update runs with the current count and index 2.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentGuideItemBindingImpl extends FragmentGuideItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button row (slot 5) and the skip button (slot 6) have no binding expressions, so
        // they are found by id. The other views are found by their binding tags.
        sViewsWithIds.put(R.id.btn_lin, 5);
        sViewsWithIds.put(com.caldazo.engagecare.android.R.id.skip_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Combined Long value
    private long mDirtyFlags = -1L;

    private FragmentGuideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0: none of the variables is an observable that needs a listener.
        super(bindingComponent, root
            , 0, (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.caldazo.telemonitoring.utils.custom.DotsView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.desc2Txt.setTag(null);
        this.descTxt.setTag(null);
        this.dotsTp.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGuideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-state bit, included in every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 1 image, 4 count, 6 index, 10 desc, 2 desc2. Any other id returns false.
        if (1 == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setDesc2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 selects the image update (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bits 0x2 and 0x4 both fall in mask 0x26, so changing count or index refreshes the
            // dots.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x8 selects the desc text (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDesc2(@Nullable java.lang.String Desc2) {
        this.mDesc2 = Desc2;
        synchronized(this) {
            // Bit 0x10 selects the desc2 text (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * @return true if the field data is obsolete when it received binding.callbacks, and onFieldChange(localFieldId, localFieldValue, fieldId) is invoked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a setter running during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        java.lang.Integer count = mCount;
        java.lang.Integer index = mIndex;
        java.lang.String desc = mDesc;
        java.lang.String desc2 = mDesc2;

        // These 0 defaults are what the adapters receive when the boxed value is null.
        int imageInt0 = 0;
        int countInt0 = 0;
        int indexInt0 = 0;

        if ((dirtyFlags & 0x21L) != 0) {

                if (image != null) {
                    // read image.intValue()
                    imageInt0 = image.intValue();
                }
        }
        // Both values are unboxed whenever either one changes, so setDotsView never sees a stale
        // partner value.
        if ((dirtyFlags & 0x26L) != 0) {

                if (count != null) {
                    // read count.intValue()
                    countInt0 = count.intValue();
                }

                if (index != null) {
                    // read index.intValue()
                    indexInt0 = index.intValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives desc2 as is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc2Txt, desc2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, desc);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // With count 5 and index null, the adapter receives (5, 0).
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setDotsView(this.dotsTp, countInt0, indexInt0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null image reaches the adapter as 0.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setImageResource(this.imageView, imageInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): count
        flag 2 (0x4L): index
        flag 3 (0x8L): desc
        flag 4 (0x10L): desc2
        flag 5 (0x20L): null
    flag mapping end*/
}
