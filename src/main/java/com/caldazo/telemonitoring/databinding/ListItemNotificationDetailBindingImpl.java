/*
 * Binds a Notification to its row. setModel and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings clears those bits and reads the title, detail and read state.
 * It writes the title and detail as HTML text and passes the read flag with two colors to the root
 * layout. timeTxt is found by id, executeBindings never writes it, and mDirtyFlags is touched only
 * while synchronized on this.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class ListItemNotificationDetailBindingImpl extends ListItemNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // time_txt fills slot 3, which the constructor passes on as timeTxt.
        sViewsWithIds.put(R.id.time_txt, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 for the root, 1 for titleTxt, 2 for detailTxt and 3 for timeTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.detailTxt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones starting flags with 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of model
        if (7 == variableId) {
            setModel((com.caldazo.telemonitoring.models.Notification) variable);
        }
        else {
            variableSet = false;
        }
        // A false return tells the caller that this layout has no variable with that id.
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caldazo.telemonitoring.models.Notification Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORs in 0x1 so that a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that lands during
            // the pass gets its own rebind.
            mDirtyFlags = 0;
        }
        // Field Detail
        java.lang.String modelDetail = null;
        // Field Model
        com.caldazo.telemonitoring.models.Notification model = mModel;
        // Field Read
        boolean modelRead = false;
        // Field Title
        java.lang.String modelTitle = null;

        // Either bit 0x1 or bit 0x2 triggers the reads. A null model leaves the detail and title
        // null and the read flag false, so the row binds with read set to false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                        // read Detail
                        modelDetail = model.getDetail();
                        // read Read
                        modelRead = model.isRead();
                        // read Title
                        modelTitle = model.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setTextHtml(this.detailTxt, modelDetail);
            // rootLayout receives the read flag together with colorBody and colorWhite. Which
            // color goes with which state is decided inside setColorBoolean.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setColorBoolean(this.rootLayout, modelRead, com.caldazo.telemonitoring.R.color.colorBody, com.caldazo.telemonitoring.R.color.colorWhite);
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setTextHtml(this.titleTxt, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
