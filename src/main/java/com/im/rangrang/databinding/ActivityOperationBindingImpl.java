/*
 * Keeps the verify step's two inputs and a LoginParamModel in sync. Changes arrive as dirty bits:
 * setData and model property events set them under the instance lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits and rewrites only the inputs they
 * cover. Typing flows the other way through the two inverse listeners, which the first full bind
 * attaches as text watchers. The constructor maps the inflated tree into a ten-slot array whose
 * indices come from the layout, then invalidates everything so the first pass sets every input.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;

/**
 * Binds the verify step of the operation screen to a LoginParamModel: mobile and code are two-way
 * bound. The new-password form is a ViewStub whose own binding is run from here once inflated.
 */
public class ActivityOperationBindingImpl extends ActivityOperationBinding  {

    /**
     * Null because the layout has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold the views that have ids but no binding expression; slots 0 to 2 are
        // the root and the two bound inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tvTopTip, 4);
        sViewsWithIds.put(R.id.verifyView, 5);
        sViewsWithIds.put(R.id.btnSendCode, 6);
        sViewsWithIds.put(R.id.changePwdView, 7);
        sViewsWithIds.put(R.id.tvBottomTip, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    /**
     * Copies etCode's text into data.code while a model is set.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and pushes it into the model; typing while no model is set is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.LoginParamModel data = mData;

            // A null check guards the write, so clearing the model while the watcher stays
            // attached cannot throw.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // The model's setter may fire a property change that comes back as bit 0x4;
                // setText below then finds the same text and leaves the field as it is.
                data.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etMobile's text into data.mobile while a model is set.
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
            com.im.rangrang.model.LoginParamModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // Same path as the code field, for the mobile number and bit 0x2.
                data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills the ten slots by tag and by the id table
     * above.
     */
    public ActivityOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, etMobile, etCode, then the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model. The casts must match the
        // view types in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.im.rangrang.widget.SendCodeTextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (sdt.library.common.widget.MyTitleBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The stub proxy binds the inflated view_change_pwd layout when the stub is inflated.
        this.changePwdView.setContainingBinding(this);
        // Clears the tags that mapping used to find these views, so the views' tags are free
        // again.
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; the views stay empty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings taking them at the same time.
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is the only bit that attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several changes in one frame
        // give one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's bits, not the stub's binding.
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
            // Any other variable id is ignored, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.im.rangrang.model.LoginParamModel Data) {
        // Registering as local field 0 routes the model's property changes to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 covers both fields, so a new model rewrites mobile and code together.
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's own listeners that the data variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id brings no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.LoginParamModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole model (bit 0x1), field 10 the mobile (bit 0x2) and field 2 the code
     * (bit 0x4). Setting the masked mobile or clearing both fields between steps goes through
     * these bits.
     */
    private boolean onChangeData(com.im.rangrang.model.LoginParamModel Data, int fieldId) {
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
        // Other model properties don't touch this layout, so false leaves the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one step, so a change during this pass sets new bits
            // and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCode = null;
        java.lang.String dataMobile = null;
        // Read once, so this pass uses one model even if setData runs meanwhile.
        com.im.rangrang.model.LoginParamModel data = mData;

        // 0xf is any of the four bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = data | mobile | initial.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null model leaves dataMobile null, which clears the field.
                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            // 0xd = data | code | initial.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.code
                        dataCode = data.getCode();
                    }
            }
        }
        // Watchers are attached only on the first bind, so rebinds add no repeat watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
        // Example: a code-only change sets 0x4, and 0x4 & 0xd is non-zero while 0x4 & 0xb is 0, so
        // only etCode is rewritten; a new model sets 0x1 and both are.
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips setting text equal to what is shown, so the watcher's own
            // write-back doesn't loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
        }
        // The stub's binding, once it exists, is run along with this one.
        if (changePwdView.getBinding() != null) {
            // Runs the stub's binding in the same pass, once the new-password form has been
            // inflated.
            executeBindingsOn(changePwdView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.mobile
        flag 2 (0x4L): data.code
        flag 3 (0x8L): null
    flag mapping end*/
}
