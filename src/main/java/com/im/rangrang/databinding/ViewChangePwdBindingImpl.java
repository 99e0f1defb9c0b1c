/*
 * Two-way binds the etPwd and etRePwd fields of view_change_pwd to a LoginParamModel. setData
 * subscribes to the model's change notifications, stores it and marks it dirty. executeBindings
 * copies password and rePassword into the fields, and on the first pass attaches text watchers.
 * Those watchers call the two InverseBindingListeners on each edit, and the listeners write the
 * field text back into the model. Because the model is observed, a whole-object change
 * notification (field id 0) marks it dirty again and schedules another pass.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ViewChangePwdBindingImpl extends ViewChangePwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both maps are null because every view in this layout is found through binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etPwd; it reads the field's current text as a String and copies it
        // into the model.
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // data
            com.im.rangrang.model.LoginParamModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // With no model bound, edits are dropped, and the text shown in the field is not saved
            // anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  private InverseBindingListener etRePwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rePassword
            //         is data.setRePassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRePwd);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.LoginParamModel data = mData;

            // Same null guard as for etPwd: an edit made before setData is called is not stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setRePassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

  public ViewChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the two EditTexts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewChangePwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observer slot 0, which setData uses for the model.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.etPwd.setTag(null);
    this.etRePwd.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit 0x2, which is the only condition under which executeBindings
    // attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (5 == variableId) {
      setData((com.im.rangrang.model.LoginParamModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.im.rangrang.model.LoginParamModel Data) {
    // Moves the observer in slot 0 from the old model to the new one, so only the currently bound
    // model can mark this binding dirty.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable; notifications for any other slot are ignored.
        return onChangeData((com.im.rangrang.model.LoginParamModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.im.rangrang.model.LoginParamModel Data, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets the data bit; notifications for any other property id return false
      // and cause no rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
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
    java.lang.String dataRePassword = null;
    com.im.rangrang.model.LoginParamModel data = mData;
    java.lang.String dataPassword = null;

    // Either the data bit or the invalidate-all bit refreshes both fields; a null model sets both
    // to null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.rePassword
        dataRePassword = data.getRePassword();
        // read data.password
        dataPassword = data.getPassword();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRePwd, dataRePassword);
    }
    // Watchers are attached only when bit 0x2 is set, so a later setData updates the text without
    // adding listeners a second time.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRePwdandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
