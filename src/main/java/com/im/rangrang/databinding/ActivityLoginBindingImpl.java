/*
 * Binds the login screen's views to a LoginParamModel in both directions. Model values flow into
 * the agree checkbox and the code, mobile and password fields, and listeners copy user edits back
 * into the model. A long bitmask, mDirtyFlags, records what needs refreshing: 0x1 means a new
 * model, 0x2 mobile changed, 0x4 code changed, and 0x8 means the first pass, which attaches
 * listeners. setData and onChangeData set bits and request a rebind. executeBindings takes and
 * clears the mask under the object lock, then applies only the updates whose bits are set.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No layouts are included through the includes table, so mapBindings finds every slot from the
     * layout or from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array, for slots 6 to 13; slots 0 to 5 are
        // filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewCode, 8);
        sViewsWithIds.put(R.id.btnSendCode, 9);
        sViewsWithIds.put(R.id.tvProtocol, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.btnRegister, 12);
        sViewsWithIds.put(R.id.btnForgot, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Null when slot 5 has no view, so the logo binding is optional.
     */
    @Nullable
    private final ViewLoginLogoBinding mboundView5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the data model, at local id 0. Each slot
        // is cast to the widget type the superclass field expects.
        super(bindingComponent, root, 1
            , (com.im.rangrang.widget.MyCheckBox) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.im.rangrang.widget.SendCodeTextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.im.rangrang.widget.PwdEditText) bindings[3]
            , (com.im.rangrang.widget.MyTabLayout) bindings[7]
            , (sdt.library.common.widget.MyTitleBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tags used to locate these views, now that the views are held in fields.
        this.btnAgree.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        android.view.View logoView = (android.view.View) bindings[5];
        // Binds the logo sub-view with its own binding class only when the view exists.
        this.mboundView5 = logoView != null ? com.im.rangrang.databinding.ViewLoginLogoBinding.bind(logoView) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be found again from the view.
        setRootTag(root);
        // Queues the first pass, which wires the listeners and pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, which drops any pending bits. Every mask
                // that executeBindings tests includes 0x8, so the pass still refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (5 == variableId) {
            setData((com.im.rangrang.model.LoginParamModel) variable);
        }
        else {
            // Unknown variable ids return false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.im.rangrang.model.LoginParamModel Data) {
        // Starts observing the new model under local id 0 and stops observing the old one; this is
        // why onFieldChange only handles id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so a new model re-reads all four values.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.LoginParamModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the model to a dirty bit. Field 0 means the whole object, 10 is
     * mobile and 2 is code. Any other field id sets nothing and returns false, so no rebind
     * follows.
     */
    private boolean onChangeData(com.im.rangrang.model.LoginParamModel Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mobile changed
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // code changed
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
        synchronized(this) {
            // Reads and clears the mask in one locked step. A change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCheckedProtocol = false;
        java.lang.String dataCode = null;
        java.lang.String dataMobile = null;
        com.im.rangrang.model.LoginParamModel data = mData;
        java.lang.String dataPassword = null;

        // 0xf is the union of all four bits; with none set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is a new model (0x1) or the first pass (0x8). For example, a mobile change sets
            // only 0x2, and 0x2 & 0x9 is 0, so the password and checkbox are not re-read.
            if ((dirtyFlags & 0x9L) != 0) {

                    // When the model is null, the defaults null and false are pushed, which clears
                    // the views.
                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                        // read data.checkedProtocol
                        dataCheckedProtocol = data.getCheckedProtocol();
                    }
            }
            // 0xb is 0x1, 0x2 and 0x8 together; a mobile change sets 0x2, so mobile is read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8 together, so a code change (0x4) refreshes only the code.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.code
                        dataCode = data.getCode();
                    }
            }
        }
        if ((0x9L & dirtyFlags) != 0) {

            com.im.rangrang.widget.MyCheckBox.updateChecked(this.btnAgree, dataCheckedProtocol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPassword);
        }
        // Listeners are attached only on the pass flagged 0x8, so they are set once per
        // invalidateAll, not on every value change.
        if ((0x8L & dirtyFlags) != 0) {

            com.im.rangrang.widget.MyCheckBox.setValueChangedListener(this.btnAgree, btnAgreecheckedAttrChanged);
            // Each edit text gets a watcher whose only callback is its inverse listener, which
            // copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
        }
    }
    /**
     * Copies the checkbox state into the model's checkedProtocol; it does nothing while no model
     * is set.
     */
    private androidx.databinding.InverseBindingListener btnAgreecheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.checkedProtocol
            //         is data.setCheckedProtocol((boolean) callbackArg_0)
            boolean callbackArg_0 = btnAgree.isChecked();
            // data
            com.im.rangrang.model.LoginParamModel Data = mData;

            if ((Data != null)) {
                Data.setCheckedProtocol(callbackArg_0);
            }
        }
    };
    /**
     * Copies the code field's current text into the model's code when a model is present.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.LoginParamModel Data = mData;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                Data.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mobile field's text into the model's mobile when a model is present.
     */
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.LoginParamModel Data = mData;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                Data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the password field's text into the model's password when a model is present.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.LoginParamModel Data = mData;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                Data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
