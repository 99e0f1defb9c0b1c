/*
 * Turns a ProfileModel into text and visibility on the person header's views. setData and observed
 * changes to the model only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and updates just the views the bits call for.
 * Bit 0x1 means the model was replaced or changed as a whole, 0x2 that its field 12 changed, and
 * 0x4 a full invalidation; the higher bits are written only into executeBindings' local copy.
 */
package com.im.rangrang.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

public class ViewPersonHeaderBindingImpl extends ViewPersonHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 10 to 13 in the array mapBindings
        // fills; the root takes slot 0 and the nine text views slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardTop, 10);
        sViewsWithIds.put(R.id.cardBottom, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.btnFollow, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPersonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14 views, one per slot, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPersonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position in this argument list, e.g. slot 1 becomes tvName and
        // slot 9 becomes titleVrr; the leading 1 is the single observed local field, the model.
        super(bindingComponent, root, 1
            , (com.im.rangrang.widget.FollowButton) bindings[13]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers data binding used to locate these views, now that
        // they are mapped.
        this.mboundView0.setTag(null);
        this.titleVrr.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLike.setTag(null);
        this.tvMoments.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginName.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial value of mDirtyFlags with 0x4, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x7 tests in executeBindings, so every view is
                // set again.
                mDirtyFlags = 0x4L;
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
        // variable id 5 is "data"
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
        // Moves observation to the new model as local field 0, so its later change notifications
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its data property, id 5, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.db.ProfileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.im.rangrang.model.db.ProfileModel Data, int fieldId) {
        // Field id 0 signals that the whole model changed, so everything bound to it is marked
        // dirty; returning true asks ViewDataBinding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // only the nickname text depends on this field
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means changes flagged while the views are
        // being updated are kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileModel data = mData;
        String momentsText = null;
        String likeText = null;
        String fansText = null;
        String followText = null;
        String dataShowName = null;
        String dataProfile = null;
        String dataNickname = null;
        String dataGetCode = null;
        int tvOriginNameVisibility = 0;
        int tvContentVisibility = 0;
        int dataEmptyModelViewGoneViewVisible = 0;
        int dataEmptyModelViewInvisibleViewVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                int dataMomentNum = 0;
                int dataReceivedLikeNum = 0;
                int dataFanNum = 0;
                int dataFollowNum = 0;
                String dataUserRemark = null;
                boolean dataEmptyModel = false;
                // With a null model the counts stay 0, strings stay null and dataEmptyModel stays
                // false, so the count views show their titles followed by 0 and stay visible,
                // while tvContent and tvOriginName become GONE.
                if (data != null) {
                    dataMomentNum = data.momentNum;
                    dataReceivedLikeNum = data.receivedLikeNum;
                    dataGetCode = data.getCode();
                    dataFanNum = data.fanNum;
                    dataProfile = data.profile;
                    dataUserRemark = data.userRemark;
                    dataShowName = data.getShowName();
                    dataFollowNum = data.followNum;
                    dataEmptyModel = data.emptyModel();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataEmptyModel) {
                            // These bits only record, in the local copy, which visibility branch
                            // was taken; mDirtyFlags is not changed.
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // Each count text is the localized title with the number appended by string
                // concatenation, e.g. momentNum 3 gives the title_moments string followed by 3.
                momentsText = tvMoments.getResources().getString(R.string.title_moments) + dataMomentNum;
                likeText = tvLike.getResources().getString(R.string.title_like) + dataReceivedLikeNum;
                fansText = tvFans.getResources().getString(R.string.title_fans) + dataFanNum;
                boolean android_text_TextUtils_isEmptyDataProfile = TextUtils.isEmpty(dataProfile);
                boolean android_text_TextUtils_isEmptyDataUserRemark = TextUtils.isEmpty(dataUserRemark);
                followText = tvFollow.getResources().getString(R.string.title_follow) + dataFollowNum;
                // An empty model hides the four count views entirely but keeps titleVrr's space by
                // making it INVISIBLE.
                dataEmptyModelViewGoneViewVisible = dataEmptyModel ? View.GONE : View.VISIBLE;
                dataEmptyModelViewInvisibleViewVisible = dataEmptyModel ? View.INVISIBLE : View.VISIBLE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (android_text_TextUtils_isEmptyDataProfile) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (android_text_TextUtils_isEmptyDataUserRemark) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Profile and remark are shown only when non-empty; tvOriginName's visibility
                // follows userRemark while its text comes from the nickname.
                tvContentVisibility = android_text_TextUtils_isEmptyDataProfile ? View.GONE : View.VISIBLE;
                tvOriginNameVisibility = android_text_TextUtils_isEmptyDataUserRemark ? View.GONE : View.VISIBLE;
            }
            // The nickname is read on every pass with any of 0x7 set, including a pass caused only
            // by field 12, which skips the 0x5 block above.
            if (data != null) {
                dataNickname = data.getNickname();
            }
        }
        // When only 0x2 is set this block is skipped, so these views keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleVrr.setVisibility(dataEmptyModelViewInvisibleViewVisible);
            TextViewBindingAdapter.setText(this.tvCode, dataGetCode);
            TextViewBindingAdapter.setText(this.tvContent, dataProfile);
            this.tvContent.setVisibility(tvContentVisibility);
            TextViewBindingAdapter.setText(this.tvFans, fansText);
            this.tvFans.setVisibility(dataEmptyModelViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            this.tvFollow.setVisibility(dataEmptyModelViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvLike, likeText);
            this.tvLike.setVisibility(dataEmptyModelViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvMoments, momentsText);
            this.tvMoments.setVisibility(dataEmptyModelViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvName, dataShowName);
            this.tvOriginName.setVisibility(tvOriginNameVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for 0x1, 0x2 or 0x4; with a null model dataNickname is null.
            TextViewBindingAdapter.setText(this.tvOriginName, dataNickname);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
