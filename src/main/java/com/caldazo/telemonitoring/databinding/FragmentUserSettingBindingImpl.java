/*
 * Binds the user settings layout. A static table maps 13 view ids to slots 1 through 13 of the
 * view array, with slot 0 holding the root NestedScrollView. The private constructor passes these
 * slots to the parent in the parent's parameter order. The class observes no fields (local field
 * count 0), and setViewModel only stores the view model. executeBindings takes and clears the
 * dirty flags without writing to any view.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class FragmentUserSettingBindingImpl extends FragmentUserSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are found by id. Each value is that view's slot in the array built by
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    // For example, lang_layout maps to slot 1, which the constructor casts to ConstraintLayout and
    // passes as langLayout.
    sViewsWithIds.put(R.id.lang_layout, 1);
    sViewsWithIds.put(R.id.lang_img, 2);
    sViewsWithIds.put(R.id.lang_txt, 3);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.lang_rdg, 4);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.th_rd, 5);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.eng_rd, 6);
    sViewsWithIds.put(R.id.fingerprint_layout, 7);
    sViewsWithIds.put(R.id.fingerprint_img, 8);
    sViewsWithIds.put(R.id.fingerprint_txt, 9);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.fingerprint_switch, 10);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.change_pin_layout, 11);
    sViewsWithIds.put(R.id.change_pin_img, 12);
    sViewsWithIds.put(R.id.change_pin_txt, 13);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: slot 0 for the root plus the 13 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentUserSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order; for example, slot 12 comes
    // first as changePinImg. The 0 means no observable slots are reserved.
    super(bindingComponent, root, 0
      , (ImageView) bindings[12]
      , (ConstraintLayout) bindings[11]
      , (TextView) bindings[13]
      , (RadioButton) bindings[6]
      , (ImageView) bindings[8]
      , (ConstraintLayout) bindings[7]
      , (SwitchCompat) bindings[10]
      , (TextView) bindings[9]
      , (ImageView) bindings[2]
      , (ConstraintLayout) bindings[1]
      , (RadioGroup) bindings[4]
      , (TextView) bindings[3]
      , (RadioButton) bindings[5]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Only the root was found by tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind bit; bit 0x1 stands for the view model.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the binding id of the viewModel variable
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.setting.SettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.caldazo.telemonitoring.ui.setting.SettingViewModel ViewModel) {
    // Stores the view model without setting a dirty bit or requesting a rebind, so the new value
    // is visible only through getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, every field change is reported as needing no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
