/*
 * Keeps a person form's two EditText fields and its next button in step with one bound
 * LoginParamModel, in both directions. setData and the model's property-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Text typed into etName or etCert flows
 * back into the model's setters through the two InverseBindingListener fields. invalidateAll must
 * run once, as the constructor does, so that the text watchers get attached.
 */
package com.im.rangrang.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.im.rangrang.R;
import com.im.rangrang.model.LoginParamModel;

public class ActivityRealNamePersonBindingImpl extends ActivityRealNamePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is looked up by id, and it lands in slot 4 of the bindings array;
        // slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.cert
            String callbackArg0 = TextViewBindingAdapter.getTextString(etCert);
            LoginParamModel data = mData;
            if (data != null) {
                data.setCert(callbackArg0);
            }
        }
    };
    /**
     * Mirrors the cert listener for the name field, writing through setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            String callbackArg0 = TextViewBindingAdapter.getTextString(etName);
            LoginParamModel data = mData;
            if (data != null) {
                data.setName(callbackArg0);
            }
        }
    };

    public ActivityRealNamePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRealNamePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, which setData registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (sdt.library.common.widget.MyTitleBar) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout placed on these views, now that
        // they are mapped.
        this.btnNext.setTag(null);
        this.etCert.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, the only bit that attaches the text watchers in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value of mDirtyFlags.
                // 0x8 alone matches every mask executeBindings tests (0xf, 0xd, 0xb, 0x8), so the
                // next pass rebinds everything.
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
        // Variable id 5 is the same id that setData reports through notifyPropertyChanged. Any
        // other id is rejected with false.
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
        // Moves change observation from the previous model to this one as local field 0, so its
        // property changes reach onFieldChange; passing null stops observation.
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
        // Property id 0 is what the library sends when every property changes, so it counts like a
        // new model. Id 11 sets 0x2, which refreshes etName and the button but not etCert. Id 1
        // sets 0x4, which refreshes etCert and the button but not etName. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
        // Taking and zeroing the flags inside one lock means that changes arriving during the
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean btnEnabled = false;
        java.lang.String dataName = null;
        com.im.rangrang.model.LoginParamModel data = mData;
        java.lang.String dataCert = null;
        boolean nameNotEmpty = false;
        boolean certNotEmpty = false;
        boolean certLength18 = false;

        // Bits 0x10 to 0x80 never reach mDirtyFlags. They are local markers in this pass that
        // decide which follow-up reads are needed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.cert
                    dataCert = data.getCert();
                }
            }
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
            // read !TextUtils.isEmpty(data.name)
            nameNotEmpty = !TextUtils.isEmpty(dataName);
            if(nameNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The cert is read here even when 0xd skipped the first read, because the button state
        // depends on it whenever the name is filled in.
        if (((dirtyFlags & 0x20L) != 0)) {
            if (data != null) {
                // read data.cert
                dataCert = data.getCert();
            }
            // read !TextUtils.isEmpty(data.cert)
            certNotEmpty = !TextUtils.isEmpty(dataCert);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // name and cert both filled in
            certNotEmpty = ((nameNotEmpty) ? (certNotEmpty) : (false));
            if(certNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (data != null) {
                // read data.cert
                dataCert = data.getCert();
            }
            // an ID card number has 18 characters
            certLength18 = (dataCert != null ? dataCert.length() : 0) == 18;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // With dirty 0x2, name "A" and an 18-character cert, the flags gain 0x20 and 0x80 and
            // this yields true. etName is then refreshed below, but etCert is not.
            btnEnabled = ((certNotEmpty) ? (certLength18) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.btnNext.setEnabled(btnEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips text that matches what the view already shows,
            // so a value the watcher just pushed into the model is not written back and echoed
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCert, dataCert);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on the 0x8 pass, so a new model or a property change
            // does not add them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCert, null, null, null, etCertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb leaves out 0x4, so a change reported with property id 1 never rewrites
            // etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
