/*
 * Binds a ProfileModel to the "mine" profile screen: it fills the name, id, user-type label and
 * the activity, like, fan and follow counts, and shows or hides the profile text view. Views are
 * located once, in the constructor. setData and the property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * model and writes the views in one pass. Bit 0x1 means the whole model changed, 0x2 means only
 * the observed field with id 12 changed, and 0x4 means everything is invalid.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; this table fills slots 9 to 40, leaving 0 to 8
     * for the root and the nine views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.btnScan, 10);
        sViewsWithIds.put(R.id.btnContact, 11);
        sViewsWithIds.put(R.id.btnSetting, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.ivAvatar, 14);
        sViewsWithIds.put(R.id.nameGuideline, 15);
        sViewsWithIds.put(R.id.btnQr, 16);
        sViewsWithIds.put(R.id.btnEdit, 17);
        sViewsWithIds.put(R.id.actBg, 18);
        sViewsWithIds.put(R.id.titleAct, 19);
        sViewsWithIds.put(R.id.titleLike, 20);
        sViewsWithIds.put(R.id.titleFans, 21);
        sViewsWithIds.put(R.id.titleFollow, 22);
        sViewsWithIds.put(R.id.vipCardView, 23);
        sViewsWithIds.put(R.id.sysNoticeView, 24);
        sViewsWithIds.put(R.id.sysNoticeTv, 25);
        sViewsWithIds.put(R.id.tvSystemNotice, 26);
        sViewsWithIds.put(R.id.sysNoticeClickView, 27);
        sViewsWithIds.put(R.id.titleOrderManage, 28);
        sViewsWithIds.put(R.id.btnMyBenefit, 29);
        sViewsWithIds.put(R.id.myBenefitIcon, 30);
        sViewsWithIds.put(R.id.myBenefitTitle, 31);
        sViewsWithIds.put(R.id.myBenefitTip, 32);
        sViewsWithIds.put(R.id.btnMyHistory, 33);
        sViewsWithIds.put(R.id.btnMyFix, 34);
        sViewsWithIds.put(R.id.channelView, 35);
        sViewsWithIds.put(R.id.btnMyCustomer, 36);
        sViewsWithIds.put(R.id.tvMyCustomer, 37);
        sViewsWithIds.put(R.id.channelDivider, 38);
        sViewsWithIds.put(R.id.btnMyChannel, 39);
        sViewsWithIds.put(R.id.tvCsMobile, 40);
    }

    /**
     * mapBindings scans root into a 41-slot array (indices 0 to 40, the highest being the slot for
     * tvCsMobile), which the private constructor unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 before the views is the count of observable registrations, matching the single
        // slot 0 that setData uses in updateRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (sdt.library.common.widget.recycler.MyRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (com.im.rangrang.widget.ExpandTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (com.im.rangrang.widget.wheel.VerticalNoticeView) bindings[26]
            , (com.im.rangrang.widget.VipCardView) bindings[23]
            );
        // Clears the tags on the nine views that carry bound values, now that mapBindings has
        // placed them in their slots; setRootTag then links the root back to this binding.
        this.personLabel.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAct.setTag(null);
        this.tvExpand.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvId.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x4 passes both
                // the 0x7 and 0x5 masks in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and forwarded to setData, and a value that is not a
        // ProfileModel throws ClassCastException there; any other id returns false so the caller
        // knows it was not handled.
        if (5 == variableId) {
            setData((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProfileModel Data) {
        // Registers Data in observable slot 0 first, so later property changes on it reach
        // onFieldChange with localFieldId 0; a previous model in that slot is replaced.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 makes the next pass refresh every bound view, not only the name.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 5, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProfileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProfileModel Data, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new model (0x1); field 12
        // sets only 0x2, which refreshes tvName alone; any other field returns false and triggers
        // no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEncodeValue = null;
        java.lang.String dataMomentNumJavaLangString = null;
        com.im.rangrang.model.db.ProfileModel data = mData;
        int dataFanNumInt = 0;
        java.lang.String dataFollowNumJavaLangString = null;
        java.lang.String personLabelAndroidStringUserTypeCompanyPersonLabelAndroidStringUserTypePerson = null;
        java.lang.String dataReceivedLikeNumJavaLangString = null;
        int dataUserTypeInt = 0;
        java.lang.String dataProfile = null;
        boolean dataUserTypeIntEquals2Int = false;
        boolean dataProfileIsEmpty = false;
        int tvExpandAndroidTextDataProfileJavaLangObjectNullTvExpandSetTextDataProfileTvExpandSetVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String dataFanNumJavaLangString = null;
        java.lang.String dataNickname = null;
        int dataFollowNumInt = 0;
        int dataMomentNumInt = 0;
        int dataReceivedLikeNumInt = 0;

        // 0x7 covers all three source bits, but the inner 0x5 test excludes 0x2. For example,
        // dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2 and enters, then 0x2 & 0x5 = 0 skips the counts,
        // label and profile, so only the nickname is read and only tvName is set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every number stays 0 and every string null, so the counts show
                // "0", the label uses the person string and tvExpand is hidden.
                if (data != null) {
                    // read data.userType
                    dataUserTypeInt = data.userType;
                    // read data.momentNum
                    dataMomentNumInt = data.momentNum;
                    // read data.receivedLikeNum
                    dataReceivedLikeNumInt = data.receivedLikeNum;
                    // read data.getCode()
                    dataEncodeValue = data.getCode();
                    // read data.fanNum
                    dataFanNumInt = data.fanNum;
                    // read data.profile
                    dataProfile = data.profile;
                    // read data.followNum
                    dataFollowNumInt = data.followNum;
                }
                    // read data.userType == 2
                    dataUserTypeIntEquals2Int = (dataUserTypeInt) == (2);
                // Records the userType branch in the local flags: 0x40 for userType 2, 0x20 for
                // any other value.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataUserTypeIntEquals2Int) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read String.valueOf(data.momentNum)
                    dataMomentNumJavaLangString = java.lang.String.valueOf(dataMomentNumInt);
                    // read String.valueOf(data.receivedLikeNum)
                    dataReceivedLikeNumJavaLangString = java.lang.String.valueOf(dataReceivedLikeNumInt);
                    // read String.valueOf(data.fanNum)
                    dataFanNumJavaLangString = java.lang.String.valueOf(dataFanNumInt);
                    // read TextUtils.isEmpty(data.profile)
                    dataProfileIsEmpty = android.text.TextUtils.isEmpty(dataProfile);
                    // read String.valueOf(data.followNum)
                    dataFollowNumJavaLangString = java.lang.String.valueOf(dataFollowNumInt);
                // Records the profile branch the same way: 0x10 when the profile is null or has
                // zero length, 0x8 otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataProfileIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read data.userType == 2 ? @string/user_type_company : @string/user_type_person
                    personLabelAndroidStringUserTypeCompanyPersonLabelAndroidStringUserTypePerson = ((dataUserTypeIntEquals2Int) ? (personLabel.getResources().getString(R.string.user_type_company)) : (personLabel.getResources().getString(R.string.user_type_person))).toString();
                    // read TextUtils.isEmpty(data.profile) ? View.GONE : View.VISIBLE
                    tvExpandAndroidTextDataProfileJavaLangObjectNullTvExpandSetTextDataProfileTvExpandSetVisibilityViewGONEViewVISIBLE = ((dataProfileIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
                // The nickname is read under the wider 0x7 mask, so any dirty bit, including 0x2
                // alone, refreshes it.
                if (data != null) {
                    // read data.getNickname()
                    dataNickname = data.getNickname();
                }
        }
        // A userType of 2 shows user_type_company and any other value user_type_person; tvExpand
        // gets GONE for a null or zero-length profile and VISIBLE otherwise, and its text is not
        // set here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personLabel, personLabelAndroidStringUserTypeCompanyPersonLabelAndroidStringUserTypePerson);
            // Counts go through String.valueOf, so a momentNum of 12 shows as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAct, dataMomentNumJavaLangString);
            this.tvExpand.setVisibility(tvExpandAndroidTextDataProfileJavaLangObjectNullTvExpandSetTextDataProfileTvExpandSetVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, dataFanNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, dataFollowNumJavaLangString);
            // tvId shows the string from getCode(), not one of the numeric fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, dataEncodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, dataReceivedLikeNumJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvName is the only view written under 0x7; the others are written only when 0x1 or
            // 0x4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
