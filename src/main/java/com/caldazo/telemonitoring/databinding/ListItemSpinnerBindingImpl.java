/*
 * Concrete binding that fills a spinner row from an IDropDown model: the text, the description and
 * an image loaded from a URL. setModel stores the model, ORs in dirty bit 0x1 and asks for a
 * rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and clears the
 * flags inside a lock, reads the three getters when the model is non-null, then writes all three
 * views if either bit was set. No view is found by id, so every slot is filled from binding tags.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSpinnerBindingImpl extends ListItemSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so all four slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed 0 to 3 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is the description label, 1 the image, 2 the text label, and 0 the root,
        // kept separately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionsTxt.setTag(null);
        this.imageImg.setTag(null);
        // The root layout is held privately because the base class exposes no field for it;
        // clearing its tag matches the other bound views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTxt.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row starts from the current model, or from empty values
        // if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which alone satisfies the 0x3 test and makes the
                // next bind rewrite every view.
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
        // 7 matches the id passed to notifyPropertyChanged in setModel; every other id is refused
        // with false.
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.base.IDropDown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.caldazo.telemonitoring.models.base.IDropDown Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps any pending 0x2, so a full rebind already queued is
            // not narrowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together means a setModel during the bind sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        com.caldazo.telemonitoring.models.base.IDropDown model = mModel;
        java.lang.String text = null;
        java.lang.String descriptions = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null model the three strings stay null, so both labels are cleared.
                if (model != null) {
                    // read model.imageUrl
                    imageUrl = model.getImageUrl();
                    // read model.text
                    text = model.getText();
                    // read model.descriptions
                    descriptions = model.getDescriptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionsTxt, descriptions);
            // Unlike the other rows, no fallback drawables are given: both are null, followed by
            // false and a null flag.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.imageImg, imageUrl, (byte[])null, (java.lang.Integer)null, (java.lang.Integer)null, false, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTxt, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
