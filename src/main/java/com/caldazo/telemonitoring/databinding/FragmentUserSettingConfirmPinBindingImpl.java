/*
 * Keeps the OtpView pinView and viewModel.confirmPassword in step in both directions.
 * Model-to-view: setViewModel sets bit 0x2 and a LiveData change sets bit 0x1; executeBindings
 * then reads the value and writes it into pinView. View-to-model: on the pass where bit 0x4 is
 * set, a text watcher is installed whose listener, pinViewandroidTextAttrChanged, copies the typed
 * text back into confirmPassword. That write changes the LiveData and causes another bind. The
 * loop ends there because TextViewBindingAdapter.setText leaves the view alone when the text is
 * unchanged.
 */
package com.caldazo.telemonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldazo.engagecare.android.R;

public class FragmentUserSettingConfirmPinBindingImpl extends FragmentUserSettingConfirmPinBinding
  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id; pinView, slot 1, is found by its binding tag, which is cleared
    // below.
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.title_txt, 3);
    sViewsWithIds.put(R.id.pin_kb, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentUserSettingConfirmPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root at 0, pinView at 1, and the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUserSettingConfirmPinBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot, id 0, is reserved for confirmPassword. The casts follow the parent's
    // parameter order, for example slot 1 as pinView.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (com.caldazo.telemonitoring.utils.custom.PinKeyboard) bindings[4]
      , (com.mukesh.OtpView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pinView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 gates the one-time setup of the background and the text watcher; being inside the
      // 0x7 mask, it also sets the text.
      mDirtyFlags = 0x4L;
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
      // Any other id returns false; an object of the wrong type for id 5 fails the cast.
      setViewModel((com.caldazo.telemonitoring.ui.setting.SettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.caldazo.telemonitoring.ui.setting.SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Setting the bit before notifying and requesting a rebind ensures the next executeBindings
      // reads the new view model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; any other id returns false and triggers no rebind.
        return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelConfirmPassword(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword,
      int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a change during the bind sets new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
    java.lang.String viewModelConfirmPasswordGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.confirmPassword
        viewModelConfirmPassword = viewModel.getConfirmPassword();
      }
      // Moves the slot-0 observer to the current view model's LiveData, or leaves the slot empty
      // when there is no view model.
      updateLiveDataRegistration(0, viewModelConfirmPassword);


      if (viewModelConfirmPassword != null) {
        // read viewModel.confirmPassword.getValue()
        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a bit-0x4 pass, so the background is set and the watcher is attached once per
      // invalidateAll, not on every keystroke.
      com.caldazo.telemonitoring.core.databinding.adapters.CustomAdapterKt.setItemBackgroundResource(
          this.pinView, com.caldazo.telemonitoring.R.drawable.pin_item_bg);
      // Only the attribute-changed listener is supplied; the before, on and after callbacks are
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView,
          (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
          (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
          (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
          pinViewandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model, LiveData or value passes null text to the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView,
          viewModelConfirmPasswordGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.confirmPassword
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
    private InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text and writes it to confirmPassword only if both the view
        // model and its LiveData exist; otherwise the edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.getConfirmPassword().setValue(pinText)
            java.lang.String pinText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldazo.telemonitoring.ui.setting.SettingViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; this listener is
                    // driven by the view's text watcher, which runs there.
                    viewModelConfirmPassword.setValue(((java.lang.String) (pinText)));
                }
            }
        }
    };
}
