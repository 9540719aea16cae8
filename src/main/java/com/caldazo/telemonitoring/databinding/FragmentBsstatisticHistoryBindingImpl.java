/*
 * Concrete binding whose root is the SwipeRefreshLayout refreshSrl. It finds ten id views plus the
 * root in one mapBindings pass and stores a BloodSugarViewModel passed as variable 5. It binds no
 * expressions, however: executeBindings only takes and clears the dirty flags set by
 * invalidateAll.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentBsstatisticHistoryBindingImpl extends FragmentBsstatisticHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10 and the root takes slot 0, which is why mapBindings is asked for
        // 11 slots.
        sViewsWithIds.put(R.id.selector_con, 1);
        sViewsWithIds.put(R.id.label_selector_txt, 2);
        sViewsWithIds.put(R.id.ddl_con, 3);
        sViewsWithIds.put(R.id.selected_meal_txt, 4);
        sViewsWithIds.put(R.id.arrow_img, 5);
        sViewsWithIds.put(R.id.ddl_view, 6);
        sViewsWithIds.put(R.id.highest_txt, 7);
        sViewsWithIds.put(R.id.lowest_txt, 8);
        sViewsWithIds.put(R.id.average_txt, 9);
        sViewsWithIds.put(R.id.table_layout, 10);
    }

    public FragmentBsstatisticHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBsstatisticHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 0,
        // the SwipeRefreshLayout, goes eighth, and slot 10, the TableLayout, goes last. Each cast
        // must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TableLayout) bindings[10]
            );
        // Drops the root's binding tag, after which setRootTag stores this binding on that view.
        this.refreshSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, because setViewModel below marks nothing.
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
        // Variable id 5 casts to BloodSugarViewModel here, so an object of another type, such as a
        // MainViewModel meant for the main layout's id 5, throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel ViewModel) {
        // No view reads the model, so storing it is enough, and hasPendingBindings is unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
