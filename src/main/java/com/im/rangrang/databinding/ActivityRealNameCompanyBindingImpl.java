/*
 * Two-way binding between the company real-name form and a RealNameParamModel. Model to view:
 * setData or a model property change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then calls only the getters whose bits are set and pushes those values into the
 * EditTexts. View to model: each EditText carries a text watcher whose InverseBindingListener
 * copies the edited text into the matching setter. The 0x100 bit, set only by invalidateAll,
 * installs those watchers and forces a full refresh. All reads and writes of mDirtyFlags happen
 * inside synchronized(this).
 */
package com.im.rangrang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.im.rangrang.R;
import com.im.rangrang.model.RealNameParamModel;

public class ActivityRealNameCompanyBindingImpl extends ActivityRealNameCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored in slots 8 to 12 of the
        // bindings array. Slots 0 to 7 hold the root and the seven bound EditTexts, which
        // mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.titleLegalCode, 9);
        sViewsWithIds.put(R.id.containerLegalCode, 10);
        sViewsWithIds.put(R.id.btnSendCode, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCompanyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the company-code field's text changes and writes it into corpCreditCode. With
        // no model bound, the edit is dropped. The six listeners below follow the same pattern,
        // each feeding one field into one setter.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCompanyCode);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setCorpCreditCode(text);
            }
        }
    };
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etInviteCode);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setRecommendCode(text);
            }
        }
    };
    private InverseBindingListener etLegalCertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLegalCert);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setLegalIdCardNo(text);
            }
        }
    };
    private InverseBindingListener etLegalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLegalCode);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setVerifyCode(text);
            }
        }
    };
    private InverseBindingListener etLegalMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLegalMobile);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setLegalMobile(text);
            }
        }
    };
    private InverseBindingListener etLegalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLegalName);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setLegalName(text);
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            RealNameParamModel data = mData;
            if (data != null) {
                data.setCorpName(text);
            }
        }
    };

    public ActivityRealNameCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array, one slot per bound or
        // id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the parameter order. For example, etName is slot 1,
        // etCompanyCode slot 2 and btnNext slot 12. A change to the layout changes these indexes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.im.rangrang.widget.SendCodeTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that let mapBindings find these views, so the views' tags are free for
        // other use.
        this.etCompanyCode.setTag(null);
        this.etInviteCode.setTag(null);
        this.etLegalCert.setTag(null);
        this.etLegalCode.setTag(null);
        this.etLegalMobile.setTag(null);
        this.etLegalName.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it and does not
        // build a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here because 0x100 is part of every read and write
                // mask below, so it already refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any model or view change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding uses for data, the same id it passes to
        // notifyPropertyChanged. Other ids return false, so the caller can offer them elsewhere.
        if (5 == variableId) {
            setData((com.im.rangrang.model.RealNameParamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.im.rangrang.model.RealNameParamModel Data) {
        // Moves the property-change listener, as local field 0, from any previous model to this
        // one. A null model leaves nothing observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every field's mask, so a new model re-reads every value but does not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.RealNameParamModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's changed property id to one dirty bit. 0 means all properties and sets 0x1.
     * Then 4 sets corpName 0x2, 3 corpCreditCode 0x4, 9 legalName 0x8, 7 legalIdCardNo 0x10, 8
     * legalMobile 0x20, 20 verifyCode 0x40 and 13 recommendCode 0x80. Returning true requests a
     * rebind, and unknown ids are ignored.
     */
    private boolean onChangeData(com.im.rangrang.model.RealNameParamModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock. A change that arrives during
            // this pass then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLegalName = null;
        boolean dataRecommendCodeLocked = false;
        java.lang.String dataCorpCreditCode = null;
        java.lang.String dataVerifyCode = null;
        java.lang.String dataRecommendCode = null;
        java.lang.String dataLegalIdCardNo = null;
        // mData is read once, so the whole pass works on a single model.
        com.im.rangrang.model.RealNameParamModel data = mData;
        java.lang.String dataLegalMobile = null;
        java.lang.String dataCorpName = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x1 and 0x100. For example, 0x109 is legalName
            // 0x8 plus 0x1 plus 0x100, so a legalName change alone calls only getLegalName.
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (data != null) {
                        // read data.legalName
                        dataLegalName = data.getLegalName();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (data != null) {
                        // read data.legalIdCardNo
                        dataLegalIdCardNo = data.getLegalIdCardNo();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (data != null) {
                        // read data.corpName
                        dataCorpName = data.getCorpName();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (data != null) {
                        // read data.recommendCode
                        dataRecommendCode = data.getRecommendCode();
                    }
            }
            // recommendCodeLocked has no bit of its own and is read only on 0x1 or 0x100. It is
            // negated to give the enabled state, so with a null model, false becomes true and the
            // invite field stays enabled.
            if (((dirtyFlags & 0x101L) != 0)) {

                    if (data != null) {
                        // read data.recommendCodeLocked
                        dataRecommendCodeLocked = data.getRecommendCodeLocked();
                    }
                // read !data.recommendCodeLocked
                dataRecommendCodeLocked = !dataRecommendCodeLocked;
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (data != null) {
                        // read data.verifyCode
                        dataVerifyCode = data.getVerifyCode();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (data != null) {
                        // read data.legalMobile
                        dataLegalMobile = data.getLegalMobile();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (data != null) {
                        // read data.corpCreditCode
                        dataCorpCreditCode = data.getCorpCreditCode();
                    }
            }
        }
        // With a null model the strings below stay null, so every field is set from null.
        if ((dirtyFlags & 0x105L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so an
            // echo of the user's own edit does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyCode, dataCorpCreditCode);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the 0x100 pass, so each EditText gets its inverse listener once per
            // invalidateAll, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalCert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalCertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The enabled state is the negated lock flag computed above, so the field is disabled
            // exactly while the recommend code is locked.
            this.etInviteCode.setEnabled(dataRecommendCodeLocked);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, dataRecommendCode);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalCert, dataLegalIdCardNo);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalCode, dataVerifyCode);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalMobile, dataLegalMobile);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalName, dataLegalName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataCorpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.corpName
        flag 2 (0x4L): data.corpCreditCode
        flag 3 (0x8L): data.legalName
        flag 4 (0x10L): data.legalIdCardNo
        flag 5 (0x20L): data.legalMobile
        flag 6 (0x40L): data.verifyCode
        flag 7 (0x80L): data.recommendCode
        flag 8 (0x100L): null
    flag mapping end*/
}
