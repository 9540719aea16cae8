/*
 * Connects the detail list item's views to an OxygenSaturation model and restyles them by the
 * model's irregular flag. A dirty-flag word, guarded by synchronizing on the binding, records what
 * changed. setModel sets bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind.
 * When executeBindings runs, it takes and clears the flags, reads isIrregular once and passes it
 * to the adapters for the root layout, the heart image and the oxygen and pulse texts. No other
 * value of the model is read here.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.R;

public class ListItemOxygenSaturationHistoryDetailBindingImpl extends ListItemOxygenSaturationHistoryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here; they hold the
   * root and the three views whose tags the constructor resets.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_bluetooth_img, 4);
    sViewsWithIds.put(R.id.ic_calendar_img, 5);
    sViewsWithIds.put(R.id.os_info_date_txt, 6);
    sViewsWithIds.put(R.id.ic_clock_img, 7);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.os_info_time_txt, 8);
    sViewsWithIds.put(R.id.vertical_gl, 9);
    sViewsWithIds.put(R.id.os_oxygen_con, 10);
    sViewsWithIds.put(R.id.os_label_oxygen_unit_txt, 11);
    sViewsWithIds.put(R.id.os_pulse_con, 12);
    sViewsWithIds.put(R.id.os_label_pulse_unit_txt, 13);
    sViewsWithIds.put(R.id.detail_btn, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Asks mapBindings for 15 slots, which is the highest index in sViewsWithIds (14) plus one.
   */
  public ListItemOxygenSaturationHistoryDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type its field declares, so a layout whose view at a slot has another
   * type fails here with ClassCastException.
   */
  private ListItemOxygenSaturationHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root, the heart image and the two value texts get their tags cleared after mapping;
    // setRootTag then marks the root with this binding.
    this.mboundView0.setTag(null);
    this.osHeartImg.setTag(null);
    this.osOxygenTxt.setTag(null);
    this.osPulseTxt.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags leaves its all-ones start value and becomes
    // 0x2 before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. 0x2 alone is enough because
        // executeBindings tests both bits together with 0x3.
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
    // Only id 7 is accepted; any other id returns false and leaves the model untouched. The cast
    // throws ClassCastException for a non-null object of another type.
    if (7 == variableId) {
      setModel((com.caldazo.telemonitoring.models.OxygenSaturation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.caldazo.telemonitoring.models.OxygenSaturation Model) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 7, the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are read and cleared under one lock, a setModel that arrives after this
    // point sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldazo.telemonitoring.models.OxygenSaturation model = mModel;
    boolean modelIsIrregular = false;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the model is read. A
    // null model leaves modelIsIrregular false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.isIrregular()
          modelIsIrregular = model.isIrregular();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four calls receive the same boolean, so the root, heart, oxygen and pulse views
        // change styling together. Each call is also given two color resources.
        com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.mboundView0, modelIsIrregular, R.color.colorWhite, R.color.colorLightEmergencyBg);
        com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergencyColor(this.osHeartImg, modelIsIrregular, R.color.colorLightPink, R.color.colorLightEmergency);
        com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osOxygenTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
        com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setEmergency(this.osPulseTxt, modelIsIrregular, R.color.colorBlack, R.color.colorEmergency);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
