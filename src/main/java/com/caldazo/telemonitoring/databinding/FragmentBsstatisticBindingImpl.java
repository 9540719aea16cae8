/*
 * Drives the blood sugar chart web view from the view model's chartUrl LiveData, using one
 * observer slot and three dirty bits. onChangeViewModelChartUrl sets 0x1 when the LiveData emits,
 * setViewModel sets 0x2, and invalidateAll replaces the flags with 0x4. A later executeBindings
 * snapshots and clears the bits under the object lock and uses them to decide which adapter calls
 * to make.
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

public class FragmentBsstatisticBindingImpl extends FragmentBsstatisticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 comes from this id. Slot 0 (root) and slot 1 (web view) are located through layout
    // tags that the constructor clears.
    sViewsWithIds.put(R.id.zoom_out_img, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Overwritten with 0x4 by the constructor's invalidateAll before any pass reads it.
   */
  private long mDirtyFlags = -1L;

  public FragmentBsstatisticBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBsstatisticBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot: slot 0 observes the view model's chartUrl.
    super(bindingComponent, root, 1
        , (com.caldazo.telemonitoring.utils.custom.CustomWebView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.chartWv.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // 0x4 alone makes the next pass enable JavaScript and reload the URL.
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
    // Any variable id other than 5, the view model's id, returns false.
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifying id 5 lets observers of this binding see the view model change. The 0x2 bit makes
    // the next pass re-read chartUrl.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChartUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChartUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChartUrl, int fieldId) {
    // Only fieldId 0 counts as a chartUrl change, and returning true makes a rebind follow.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChartUrl = null;
    java.lang.String viewModelChartUrlGetValue = null;
    com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel viewModel = mViewModel;

    // Any of the bits 0x1, 0x2 or 0x4 re-reads chartUrl. A null view model or a null LiveData
    // leaves the value null, and null is then passed to loadUrl.
    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.chartUrl
            viewModelChartUrl = viewModel.getChartUrl();
          }
          // Registers slot 0 on the current LiveData, replacing the old one after a view model
          // swap.
          updateLiveDataRegistration(0, viewModelChartUrl);


          if (viewModelChartUrl != null) {
            // read viewModel.chartUrl.getValue()
            viewModelChartUrlGetValue = viewModelChartUrl.getValue();
          }
      }
    }
    // Skipped when only 0x1 or 0x2 is set. For example, a chartUrl emit (0x1) reloads the URL
    // without re-applying the JavaScript setting.
    if ((dirtyFlags & 0x4L) != 0) {

      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, viewModelChartUrlGetValue);
    }
  }
}
