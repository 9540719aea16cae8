/*
 * Keeps the chart web view's JavaScript setting and loaded URL in step with the view model's
 * chartUrl LiveData. The bit set in mDirtyFlags records what changed: 0x1 when chartUrl emits, 0x2
 * when the view model is replaced, and 0x4 for a full invalidation. setViewModel, onFieldChange
 * and invalidateAll set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the object lock and does only the work they call for.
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

public class FragmentBpstatisticBindingImpl extends FragmentBpstatisticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // zoom_out_img fills slot 2 of the binding array. Slots 0 (root) and 1 (chart web view) are
    // found through layout tags, which the constructor then clears.
    sViewsWithIds.put(R.id.zoom_out_img, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The -1 start value never reaches a pass, because the constructor's invalidateAll overwrites it
   * with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentBpstatisticBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBpstatisticBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
        // Assigns rather than ORs, since 0x4 alone already makes the next pass redo every binding,
        // including the JavaScript setting.
        mDirtyFlags = 0x4L;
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
    // Only id 5 is accepted, which is the id notifyPropertyChanged uses below for the view model.
    // Any other id returns false and changes nothing.
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
    // fieldId 0 marks chartUrl dirty with 0x1 and returns true, so a rebind follows. Other field
    // ids are ignored.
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
      // Bits set while this pass runs survive for the next pass, because the clear happens under
      // the same lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChartUrl = null;
    com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel viewModel = mViewModel;
    java.lang.String viewModelChartUrlGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.chartUrl
            viewModelChartUrl = viewModel.getChartUrl();
          }
          // Re-points observer slot 0 at the current LiveData, so after a view model swap only the
          // new chartUrl triggers onFieldChange. A null view model leaves both the LiveData and
          // its value null, and null then goes to loadUrl.
          updateLiveDataRegistration(0, viewModelChartUrl);


          if (viewModelChartUrl != null) {
            // read viewModel.chartUrl.getValue()
            viewModelChartUrlGetValue = viewModelChartUrl.getValue();
          }
      }
    }
    // Example: after construction (0x4), JavaScript is enabled and the URL is loaded. A later
    // chartUrl emit sets only 0x1, so just loadUrl runs again.
    if ((dirtyFlags & 0x4L) != 0) {

      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setJavaScriptEnabled(this.chartWv, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.loadUrl(this.chartWv, viewModelChartUrlGetValue);
    }
  }
}
