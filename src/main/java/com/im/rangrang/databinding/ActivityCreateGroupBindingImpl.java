/*
 * Connects a GroupModel to the create-group form in both directions. setData or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and pushes checkSwitch, groupAvatarText, groupProfile and groupName into btnAuth and the three
 * text fields. The four InverseBindingListener fields work the other way, copying each user edit
 * from a view back into the matching field of mData. Views that only need lookup are gathered
 * through sViewsWithIds when the constructor maps the layout.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.widget.ColorSelectView;
import com.im.rangrang.widget.CountEditText;
import com.im.rangrang.widget.CreateAvatarView;
import com.im.rangrang.widget.MyCheckBox;

import sdt.library.common.widget.MyTitleBar;

public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each ID-only view to its slot in the bindings array. Slots 0 to 4 are left to the
        // root and the four views that carry bindings, which mapBindings locates by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.memberView, 6);
        sViewsWithIds.put(R.id.btnViewAll, 7);
        sViewsWithIds.put(R.id.memberRv, 8);
        sViewsWithIds.put(R.id.auditView, 9);
        sViewsWithIds.put(R.id.groupTypeView, 10);
        sViewsWithIds.put(R.id.btnGroupType, 11);
        sViewsWithIds.put(R.id.avatarContainer, 12);
        sViewsWithIds.put(R.id.ivAvatar, 13);
        sViewsWithIds.put(R.id.titleAvatarName, 14);
        sViewsWithIds.put(R.id.titleAvatarColor, 15);
        sViewsWithIds.put(R.id.color1, 16);
        sViewsWithIds.put(R.id.color2, 17);
        sViewsWithIds.put(R.id.color3, 18);
        sViewsWithIds.put(R.id.color4, 19);
        sViewsWithIds.put(R.id.color5, 20);
        sViewsWithIds.put(R.id.color6, 21);
        sViewsWithIds.put(R.id.color7, 22);
        sViewsWithIds.put(R.id.color8, 23);
        sViewsWithIds.put(R.id.color9, 24);
        sViewsWithIds.put(R.id.color10, 25);
        sViewsWithIds.put(R.id.btnCreate, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnAuthcheckedAttrChanged = new InverseBindingListener() {
        // Fires when btnAuth's checked state changes and writes the new state into
        // data.checkSwitch. With no model set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.checkSwitch
            boolean callbackArg_0 = btnAuth.isChecked();
            GroupModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.checkSwitch = callbackArg_0;
            }
        }
    };
    /**
     * Copies etAvatarName's current text into data.groupAvatarText on each text change; typing
     * "ab", for example, stores "ab" in the model without requesting a rebind.
     */
    private InverseBindingListener etAvatarNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupAvatarText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAvatarName);
            GroupModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.groupAvatarText = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern for the CountEditText etContent, keeping data.groupProfile in step with what
     * the user types.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupProfile
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            GroupModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.groupProfile = callbackArg_0;
            }
        }
    };
    /**
     * Keeps data.groupName in step with etGroupName. Like the others, it reads mData when the
     * event fires, so after setData swaps the model, edits go to the new one.
     */
    private InverseBindingListener etGroupNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etGroupName);
            GroupModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.groupName = callbackArg_0;
            }
        }
    };

    public ActivityCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count: the root, four bound views and the 22 ID-only views at
        // indices 5 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable object is tracked. Each view is taken from the
        // slot that sViewsWithIds or its tag assigned it; btnCreate, for example, comes from slot
        // 26.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (MyCheckBox) bindings[3]
            , (TextView) bindings[26]
            , (MyCheckBox) bindings[11]
            , (TextView) bindings[7]
            , (ColorSelectView) bindings[16]
            , (ColorSelectView) bindings[25]
            , (ColorSelectView) bindings[17]
            , (ColorSelectView) bindings[18]
            , (ColorSelectView) bindings[19]
            , (ColorSelectView) bindings[20]
            , (ColorSelectView) bindings[21]
            , (ColorSelectView) bindings[22]
            , (ColorSelectView) bindings[23]
            , (ColorSelectView) bindings[24]
            , (EditText) bindings[4]
            , (CountEditText) bindings[2]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[10]
            , (CreateAvatarView) bindings[13]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (MyTitleBar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.btnAuth.setTag(null);
        this.etAvatarName.setTag(null);
        this.etContent.setTag(null);
        this.etGroupName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-bind bit, so the first pass also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full bind, including listener setup, while bit 0x1 alone marks a
                // changed model. Assigning instead of OR-ing discards any pending 0x1, which 0x2
                // already covers because executeBindings tests both bits with mask 0x3.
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
        // 5 is the ID used for the data variable, the same one passed to notifyPropertyChanged.
        // Any other ID returns false and the value is ignored, and a non-GroupModel value throws
        // ClassCastException.
        if (5 == variableId) {
            setData((GroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GroupModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 full bind from being lost when setData follows invalidateAll
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered. Model field
        // edits made elsewhere reach the views only after another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setData racing with this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupModel data = mData;
        // data.checkSwitch
        boolean dataCheckSwitch = false;
        // data.groupProfile
        String dataGroupProfile = null;
        // data.groupName
        String dataGroupName = null;
        // data.groupAvatarText
        String dataGroupAvatarText = null;

        // With a null model the defaults stay, so this pass unchecks btnAuth and empties the three
        // text fields.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataGroupProfile = data.groupProfile;
                dataCheckSwitch = data.checkSwitch;
                dataGroupAvatarText = data.groupAvatarText;
                dataGroupName = data.groupName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MyCheckBox.updateChecked(this.btnAuth, dataCheckSwitch);
            TextViewBindingAdapter.setText(this.etAvatarName, dataGroupAvatarText);
            TextViewBindingAdapter.setText(this.etContent, dataGroupProfile);
            TextViewBindingAdapter.setText(this.etGroupName, dataGroupName);
        }
        // Listeners are installed only on a full bind, so a later setData, which sets just 0x1,
        // does not reattach them. They stay correct because each one reads mData when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            MyCheckBox.setValueChangedListener(this.btnAuth, btnAuthcheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAvatarName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAvatarNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etGroupName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGroupNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
