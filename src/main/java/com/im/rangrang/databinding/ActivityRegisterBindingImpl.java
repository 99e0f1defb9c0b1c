/*
 * Connects the register form to one LoginParamModel in both directions. Model values go into the
 * mobile, code and two password fields and the agreement checkbox, and edits in those views go
 * back through five InverseBindingListener fields into the model's setters. setData and the
 * model's property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views they cover. The constructor calls
 * invalidateAll, so the first pass both fills every view and attaches the listeners.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views found by id fill slots 7 to 12 of the 13-slot bindings array. Slots 0 to 6
        // are taken from the layout's binding tags.
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewCode, 9);
        sViewsWithIds.put(R.id.btnSendCode, 10);
        sViewsWithIds.put(R.id.tvProtocol, 11);
        sViewsWithIds.put(R.id.btnRegister, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Set only when slot 6 holds the included logo layout's root; otherwise it stays null.
     */
    @Nullable
    private final com.im.rangrang.databinding.ViewLoginLogoBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnAgreecheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.checkedProtocol
            //         is data.setCheckedProtocol((boolean) callbackArg_0)
                boolean callbackArg0 = btnAgree.isChecked();
                com.im.rangrang.model.LoginParamModel data = mData;
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCheckedProtocol(((boolean) (callbackArg0)));
                }
        }
    };
    /**
     * The four text listeners share one pattern: read the field's current text as a String, hand
     * it to the matching setter and skip the write when mData is null.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
                com.im.rangrang.model.LoginParamModel data = mData;
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCode(((java.lang.String) (callbackArg0)));
                }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
                com.im.rangrang.model.LoginParamModel data = mData;
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setMobile(((java.lang.String) (callbackArg0)));
                }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
                boolean dataJavaLangObjectNull = false;
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
                com.im.rangrang.model.LoginParamModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setPassword(((java.lang.String) (callbackArg0)));
                }
        }
    };
    private androidx.databinding.InverseBindingListener etRePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rePassword
            //         is data.setRePassword((java.lang.String) callbackArg_0)
                boolean dataJavaLangObjectNull = false;
                com.im.rangrang.model.LoginParamModel data = mData;
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRePwd);

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setRePassword(((java.lang.String) (callbackArg0)));
                }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root, the five bound inputs, the include and the six views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.im.rangrang.widget.MyCheckBox) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.im.rangrang.widget.SendCodeTextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.im.rangrang.widget.PwdEditText) bindings[3]
            , (com.im.rangrang.widget.PwdEditText) bindings[4]
            , (com.im.rangrang.widget.MyTabLayout) bindings[8]
            , (sdt.library.common.widget.MyTitleBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.btnAgree.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.etRePwd.setTag(null);
        // The include gets its own binding built from its root view. Nothing in this class sets
        // variables on it.
        this.mboundView0 = bindings[6] != null ? com.im.rangrang.databinding.ViewLoginLogoBinding.bind((View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value of mDirtyFlags. 0x8 alone matches
                // every mask executeBindings tests (0xf, 0x9, 0xb, 0xd, 0x8), so a single pass
                // reads every value and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 5, the same id setData reports through notifyPropertyChanged.
        if (5 == variableId) {
            setData((com.im.rangrang.model.LoginParamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.im.rangrang.model.LoginParamModel Data) {
        // Moves property-change observation from the old model to the new one as local field 0;
        // passing null stops observation.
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
                return onChangeData((com.im.rangrang.model.LoginParamModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.im.rangrang.model.LoginParamModel Data, int fieldId) {
        // Property id 0, which the library sends when every property changes, marks the whole
        // model dirty. Id 10 sets 0x2, which refreshes etMobile only, and id 2 sets 0x4, which
        // refreshes etCode only. Any other id returns false. So the password fields and the
        // checkbox refresh only on a new model, an all-properties change or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes that arrive mid-update queue bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPassword = null;
        java.lang.String dataMobile = null;
        boolean dataCheckedProtocol = false;
        java.lang.String dataRePassword = null;
        com.im.rangrang.model.LoginParamModel data = mData;
        java.lang.String dataCode = null;

        // Example: a callback with id 10 leaves dirty at 0x2. 0x2 & 0x9 and 0x2 & 0xd are 0, while
        // 0x2 & 0xb is 2, so only getMobile is called and only etMobile is set below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // Password, agreement flag and repeated password share mask 0x9, so they are
                // always read and written together.
                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.checkedProtocol
                    dataCheckedProtocol = data.getCheckedProtocol();
                    // read data.rePassword
                    dataRePassword = data.getRePassword();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }
            }
        }
        // With no model, this writes false and null, which clears the checkbox and both password
        // fields.
        if ((dirtyFlags & 0x9L) != 0) {
            com.im.rangrang.widget.MyCheckBox.updateChecked(this.btnAgree, dataCheckedProtocol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRePwd, dataRePassword);
        }
        // The listeners are attached only on the 0x8 pass, so a new model does not register them a
        // second time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.im.rangrang.widget.MyCheckBox.setValueChangedListener(this.btnAgree, btnAgreecheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePwd, null, null, null, etRePwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves a field alone when its text already matches, so a value the watcher
            // just pushed into the model is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb excludes 0x4, so a change reported with property id 2 leaves etMobile
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
