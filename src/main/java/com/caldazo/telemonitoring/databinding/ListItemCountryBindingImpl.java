/*
 * Concrete country row binding that shows the country's text and its descriptions wrapped in
 * parentheses, and passes its imageUrl to a custom image adapter. The constructor maps four views,
 * clears their tags and calls invalidateAll. setModel then sets bit 0x1 and requests a rebind.
 * executeBindings takes the flags under the lock, reads all three model properties, builds the
 * parenthesised description, and updates all three views together whenever any bit of 0x3 is set.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt;
import com.caldazo.telemonitoring.models.Country;

public class ListItemCountryBindingImpl extends ListItemCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, imageImg at 1, descriptionsTxt at 2, textTxt at 3. The super call
        // reorders them into the base constructor's alphabetical order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.descriptionsTxt.setTag(null);
        this.imageImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is replaced by 0x2, which the 0x3 mask still catches.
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
        // 7 is the binding id of the "model" variable
        if (7 == variableId) {
            setModel((Country) variable);
        }
        else {
            // Any id other than 7 returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Country Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // This only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no field changes to process.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setModel from being
            // lost; it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String modelDescriptions = null;
        String descriptionsJavaLangStringModelDescriptions = null;
        Country model = mModel;
        String descriptionsStr = null;
        String modelText = null;
        String modelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model all three getters are skipped, so their locals stay null.
                if (model != null) {
                    // read model.descriptions
                    modelDescriptions = model.getDescriptions();
                    // read model.text
                    modelText = model.getText();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }


                // read ("(") + (model.descriptions)
                descriptionsJavaLangStringModelDescriptions = ("(") + (modelDescriptions);


                // read (("(") + (model.descriptions)) + (")")
                descriptionsStr = (descriptionsJavaLangStringModelDescriptions) + (")");
        }
        // All three views are updated together under one mask, so they always reflect the same
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionsTxt, descriptionsStr);
            // Only the URL comes from the model; the remaining five adapter arguments are passed
            // as null or false.
            CustomAdapterKt.setByteArrayImageUrl(this.imageImg, modelImageUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.textTxt, modelText);
        }
    }
    /**
     * The constructor's invalidateAll replaces this initial value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
