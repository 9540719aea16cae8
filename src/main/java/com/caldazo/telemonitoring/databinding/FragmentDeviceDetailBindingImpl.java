/*
 * Concrete binding for fragment_device_detail that shows the device held in the view model's
 * myDeviceSelected LiveData and writes name edits back into it. executeBindings follows viewModel
 * to myDeviceSelected to its current IDevice and pushes the image, name and serial number into the
 * views. It also registers the LiveData, so later changes return through onFieldChange as dirty
 * bit 0x1. setViewModel raises bit 0x2, and invalidateAll raises bit 0x4, which also installs the
 * text watcher whose listener performs the reverse write. All flag updates share mDirtyFlags under
 * synchronized(this).
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are found by id and placed in slots 4 to 6, after the
    // tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.save_btn, 4);
    sViewsWithIds.put(com.caldazo.telemonitoring.R.id.temp_v, 5);
    sViewsWithIds.put(com.caldazo.engagecare.android.R.id.unpair_btn, 6);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener deviceNameEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Each link (viewModel, myDeviceSelected, its value) is null-checked, so an edit made before
      // any device is loaded is dropped. The name is set on the IDevice object itself and setValue
      // is not called, so LiveData observers, including this binding, are not notified of the
      // edit.
      @Override
      public void onChange() {
          // Inverse of viewModel.myDeviceSelected.deviceName
          //         is viewModel.myDeviceSelected.value.setDeviceName(deviceName)
          java.lang.String deviceName = com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.getText(deviceNameEdt);
          // localize variables for thread safety
          // viewModel
          com.caldazo.telemonitoring.ui.devices.DeviceViewModel viewModel = mViewModel;
          // viewModel.myDeviceSelected
          androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.base.IDevice> viewModelMyDeviceSelected = null;

          if (viewModel != null) {

              viewModelMyDeviceSelected = viewModel.getMyDeviceSelected();

              if (viewModelMyDeviceSelected != null) {
                  com.caldazo.telemonitoring.models.base.IDevice viewModelMyDeviceSelectedGetValue = viewModelMyDeviceSelected.getValue();
                  if (viewModelMyDeviceSelectedGetValue != null) {
                      viewModelMyDeviceSelectedGetValue.setDeviceName(deviceName);
                  }
              }
          }
      }
  };
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

  public FragmentDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the NestedScrollView root; 1 to 3 are the tagged image, serial text and
    // name field; 4 to 6 are the views looked up through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the single observed LiveData, myDeviceSelected, which uses
    // local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.deviceImg.setTag(null);
    this.deviceNameEdt.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.snTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 5 is the id of the "viewModel" variable
    if (5 == variableId) {
      setViewModel((com.caldazo.telemonitoring.ui.devices.DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldazo.telemonitoring.ui.devices.DeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Property id 5 is the viewModel variable, so property listeners on this binding learn it
    // changed. The rebind that follows rereads myDeviceSelected from the new model.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMyDeviceSelected((androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.base.IDevice>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the LiveData value as a whole changed. Any other id is reported as unhandled
   * by returning false.
   */
  private boolean onChangeViewModelMyDeviceSelected(androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.base.IDevice> ViewModelMyDeviceSelected, int fieldId) {
    // 0 is the id for "all properties"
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
    java.lang.String viewModelMyDeviceSelectedDeviceImage = null;
    java.lang.String viewModelMyDeviceSelectedDeviceName = null;
    com.caldazo.telemonitoring.models.base.IDevice viewModelMyDeviceSelectedGetValue = null;
    androidx.lifecycle.MutableLiveData<com.caldazo.telemonitoring.models.base.IDevice> viewModelMyDeviceSelected = null;
    java.lang.String viewModelMyDeviceSelectedSerialNumber = null;
    java.lang.String snTxtViewModelMyDeviceSelectedSerialNumberSnTxtAndroidStringDevicesSerialNumber = null;
    com.caldazo.telemonitoring.ui.devices.DeviceViewModel viewModel = mViewModel;
    boolean viewModelMyDeviceSelectedSerialNumberInvisibleSnTxtViewModelMyDeviceSelectedSerialNumberInt0 = false;

    // Mask 0x7 covers all three bits, so the full read runs on the first pass (0x4), after a new
    // view model (0x2) and after a LiveData update (0x1).
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.myDeviceSelected
                viewModelMyDeviceSelected = viewModel.getMyDeviceSelected();
            }
        // Called even when the LiveData is null, which removes the observer from a previously
        // registered LiveData, for example after the view model is replaced.
        updateLiveDataRegistration(0, viewModelMyDeviceSelected);

                if (viewModelMyDeviceSelected != null) {
                    viewModelMyDeviceSelectedGetValue = viewModelMyDeviceSelected.getValue();
                }


                if (viewModelMyDeviceSelectedGetValue != null) {
                    // read viewModel.myDeviceSelected.deviceName
                    viewModelMyDeviceSelectedDeviceName = viewModelMyDeviceSelectedGetValue.getDeviceName();
                    // read viewModel.myDeviceSelected.deviceImage
                    viewModelMyDeviceSelectedDeviceImage = viewModelMyDeviceSelectedGetValue.getDeviceImage();
                    // read viewModel.myDeviceSelected.serialNumber
                    viewModelMyDeviceSelectedSerialNumber = viewModelMyDeviceSelectedGetValue.getSerialNumber();
                }


                // read android.text.TextUtils.isEmpty(viewModel.myDeviceSelected.serialNumber)
                viewModelMyDeviceSelectedSerialNumberInvisibleSnTxtViewModelMyDeviceSelectedSerialNumberInt0 = android.text.TextUtils.isEmpty(viewModelMyDeviceSelectedSerialNumber);

            // Example: if devices_serial_number were SN and the serial A1, the text is SN:A1. With
            // no device the serial is null, concatenation gives SN:null, and isEmpty(null) is
            // true, which is the value passed to setGone.
            snTxtViewModelMyDeviceSelectedSerialNumberSnTxtAndroidStringDevicesSerialNumber = (((snTxt.getResources().getString(com.caldazo.telemonitoring.R.string.devices_serial_number)) + (":"))) + (viewModelMyDeviceSelectedSerialNumber);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // All optional arguments of setByteArrayImageUrl are passed as null or false; only the
            // image string varies.
            com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setByteArrayImageUrl(this.deviceImg, viewModelMyDeviceSelectedDeviceImage, null, null, null, false, null);
        com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setText(this.deviceNameEdt, viewModelMyDeviceSelectedDeviceName);
        com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setGone(this.snTxt, viewModelMyDeviceSelectedSerialNumberInvisibleSnTxtViewModelMyDeviceSelectedSerialNumberInt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snTxt, snTxtViewModelMyDeviceSelectedSerialNumberSnTxtAndroidStringDevicesSerialNumber);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full invalidation (bit 0x4), so the listener is attached once rather than
        // on every data change.
        com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel.setTextWatcher(this.deviceNameEdt, null, null, deviceNameEdtandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.myDeviceSelected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
