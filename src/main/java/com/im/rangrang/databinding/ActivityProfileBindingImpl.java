/*
 * Keeps the nickname and bio inputs of the edit-profile screen in step with a ProfileModel in both
 * directions. setData and the model's change events only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and pushes the model's values into
 * the inputs. Text watchers attached on the first full pass run the inverse listeners, which write
 * each edit back into whatever model mData holds at that moment. mDirtyFlags is shared between
 * callers and the binding pass, so every access is guarded by synchronized(this).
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
 * Binds the edit-profile screen to a ProfileModel. The nickname and bio inputs are two-way bound,
 * so what the user types lands in the same model the save button reads.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 3 to 5, after the root and the
        // two bound inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    /**
     * Copies the nickname input into data.nickname while a model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.nickname
            //         is data.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.db.ProfileModel data = mData;

            // With a null model the edit is dropped: the text stays in the input but nothing is
            // stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // If the model reports this as field 12, onChangeData sets bit 0x2, and the next
                // pass writes the same text back into the input.
                data.setNickname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the bio input into data.profile. profile is a plain field, so it is assigned directly
     * and raises no change notification.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profile
            //         is data.profile = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.im.rangrang.model.db.ProfileModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.profile = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound inputs and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed objects: only the model, registered as local
        // field 0 in setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (sdt.library.common.widget.MyTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Marks a full rebind so the first pass both fills the inputs and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; only it attaches the text watchers.
                mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules executeBindings; the inputs change later, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone from a nickname change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is data. Any other id is reported as not handled.
        if (5 == variableId) {
            setData((com.im.rangrang.model.db.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.im.rangrang.model.db.ProfileModel Data) {
        // Registering as local field 0 routes the model's property changes to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread both nickname and profile from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 5, the same id setVariable accepts for data.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.db.ProfileModel) object, fieldId);
        }
        // Any other local field id is ignored; returning false requests no rebind.
        return false;
    }
    /**
     * Field 0 means the whole model (bit 0x1). Field 12 is the nickname and sets bit 0x2, which
     * refreshes only the nickname input.
     */
    private boolean onChangeData(com.im.rangrang.model.db.ProfileModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids are ignored and cause no refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickname = null;
        com.im.rangrang.model.db.ProfileModel data = mData;
        java.lang.String dataProfile = null;

        // 0x7 matches any of the three bits. For example, a nickname edit sets only 0x2: this
        // block runs, the 0x5 test fails so dataProfile stays null, and only the nickname is read.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the whole model or a full rebind; profile has no bit of its own.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.profile
                        dataProfile = data.profile;
                    }
            }

                // The nickname is read for every dirty bit, so a whole-model change or a full
                // rebind also refreshes it.
                if (data != null) {
                    // read data.nickname
                    dataNickname = data.getNickname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model this passes null text, so the input no longer shows the old
            // model's nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickname);
        }
        // Watchers are attached only on a full rebind, so a new model reuses them; they read mData
        // at the time of each edit.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bits 0x1 or 0x4, so a nickname-only change leaves the bio input
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.nickname
        flag 2 (0x4L): null
    flag mapping end*/
}
