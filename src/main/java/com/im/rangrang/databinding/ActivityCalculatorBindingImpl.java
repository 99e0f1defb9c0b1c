/*
 * Keeps the calculator screen's text views in step with a CalculatorModel in both directions.
 * setData registers the model as observed slot 0 and marks it dirty. Change notices arrive through
 * onFieldChange and onChangeData, which turn each known field id into one bit of mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, calls only the
 * getters whose masks match, and pushes the strings into the views. In the other direction, text
 * watchers attached on the first pass call the inverse listeners, which copy edited text into the
 * model's setters.
 */
package com.im.rangrang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.im.rangrang.R;
import com.im.rangrang.model.CalculatorModel;

/**
 * Instances come from the public constructor with a root view; the private constructor receives
 * the view array that mapBindings fills.
 */
public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Views that have an id but no bound expression get slots 12 to 29 of the bindings array.
        // Slots 0 to 11 hold the root and the eleven views whose tags the constructor clears,
        // which gives 30 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleResult, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.title2, 14);
        sViewsWithIds.put(R.id.title3, 15);
        sViewsWithIds.put(R.id.title4, 16);
        sViewsWithIds.put(R.id.titleAmount, 17);
        sViewsWithIds.put(R.id.tvDraftAmt, 18);
        sViewsWithIds.put(R.id.tvYearRate, 19);
        sViewsWithIds.put(R.id.tvCut, 20);
        sViewsWithIds.put(R.id.d1, 21);
        sViewsWithIds.put(R.id.titleDate, 22);
        sViewsWithIds.put(R.id.btn3Month, 23);
        sViewsWithIds.put(R.id.btn6Month, 24);
        sViewsWithIds.put(R.id.tvInterestDate, 25);
        sViewsWithIds.put(R.id.tvExpireDate, 26);
        sViewsWithIds.put(R.id.tvDays, 27);
        sViewsWithIds.put(R.id.btnReset, 28);
        sViewsWithIds.put(R.id.btnCalculate, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etCut's text back to data.fee
            java.lang.String text = TextViewBindingAdapter.getTextString(etCut);
            // The model is read once into a local so that the null check and the setter use the
            // same reference. With no model attached, the edit is not stored anywhere.
            CalculatorModel data = mData;
            if (data != null) {
                data.setFee(text);
            }
        }
    };
    /**
     * Same pattern as the fee listener: the typed day count becomes the model's dayNum and is
     * dropped when no model is set.
     */
    private InverseBindingListener etDaysandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etDays's text back to data.dayNum
            java.lang.String text = TextViewBindingAdapter.getTextString(etDays);
            CalculatorModel data = mData;
            if (data != null) {
                data.setDayNum(text);
            }
        }
    };
    private InverseBindingListener etDraftAmtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etDraftAmt's text back to data.amount
            java.lang.String text = TextViewBindingAdapter.getTextString(etDraftAmt);
            CalculatorModel data = mData;
            if (data != null) {
                data.setAmount(text);
            }
        }
    };
    private InverseBindingListener etExpireDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etExpireDate's text back to data.endDate
            java.lang.String text = TextViewBindingAdapter.getTextString(etExpireDate);
            CalculatorModel data = mData;
            if (data != null) {
                data.setEndDate(text);
            }
        }
    };
    /**
     * The start-date field is written back to startDate. That property also has its own change
     * bit, so the model can push a new value back into this field.
     */
    private InverseBindingListener etInterestDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etInterestDate's text back to data.startDate
            java.lang.String text = TextViewBindingAdapter.getTextString(etInterestDate);
            CalculatorModel data = mData;
            if (data != null) {
                data.setStartDate(text);
            }
        }
    };
    private InverseBindingListener etYearRateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etYearRate's text back to data.rate
            java.lang.String text = TextViewBindingAdapter.getTextString(etYearRate);
            CalculatorModel data = mData;
            if (data != null) {
                data.setRate(text);
            }
        }
    };
    /**
     * tvResult is watched as well, so any change to its text is copied back into resAmount.
     */
    private InverseBindingListener tvResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvResult's text back to data.resAmount
            java.lang.String text = TextViewBindingAdapter.getTextString(tvResult);
            CalculatorModel data = mData;
            if (data != null) {
                data.setResAmount(text);
            }
        }
    };

    public ActivityCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 30-entry array, using sViewsWithIds
        // to place the views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, index 0, which setData and onFieldChange use
        // for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the marker tags that the mapping step read, so after construction none of these
        // views carries a tag from the layout.
        this.etCut.setTag(null);
        this.etDays.setTag(null);
        this.etDraftAmt.setTag(null);
        this.etExpireDate.setTag(null);
        this.etInterestDate.setTag(null);
        this.etYearRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResult.setTag(null);
        this.tvResult1.setTag(null);
        this.tvResult2.setTag(null);
        this.tvResult3.setTag(null);
        this.tvResult4.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the first-pass bit, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are dropped. Every mask in
        // executeBindings includes 0x100, so the next pass still rereads all getters and attaches
        // the watchers again.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The flag field starts with every bit set and the
        // constructor narrows it to 0x100, so a fresh binding reports true until its first pass
        // runs.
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
        // Only variable id 5, the one setData announces, is accepted. Any other id returns false,
        // and a value of another class fails the cast.
        if (5 == variableId) {
            setData((com.im.rangrang.model.CalculatorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.im.rangrang.model.CalculatorModel Data) {
        // updateRegistration moves the slot-0 observer from the previous model to this one. Bit
        // 0x1 makes every text view refresh on the next pass but leaves the watchers alone, since
        // 0x100 stays clear.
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
        // Slot 0 is the only registered object; a notice from any other slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.im.rangrang.model.CalculatorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.im.rangrang.model.CalculatorModel Data, int fieldId) {
        // Field id 0 means the whole model reported a change, so it sets the same bit as setData
        // and every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // False tells the base class that this change does not affect the layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResAmount = null;
        java.lang.String dataResFee = null;
        java.lang.String dataEndDate = null;
        java.lang.String dataFee = null;
        java.lang.String dataResRate = null;
        java.lang.String dataResFeeAmount = null;
        java.lang.String dataAmount = null;
        java.lang.String dataStartDate = null;
        // The model is read once. With a null model every getter below is skipped and the views
        // receive null text.
        com.im.rangrang.model.CalculatorModel data = mData;
        java.lang.String dataDayNum = null;
        java.lang.String dataResDayNum = null;
        java.lang.String dataRate = null;

        // Each mask combines 0x1 (new model), 0x100 (first pass) and at most one property bit. For
        // example, a resRate notice sets 0x4. Since 0x4 & 0x105 is nonzero, only resRate is read
        // and only tvResult1 is set, while 0x4 & 0x101 is zero, so the four edit fields keep their
        // text.
        if ((dirtyFlags & 0x101L) != 0) {



                // These four values are read together because none of them has a bit of its own.
                if (data != null) {
                    // read data.endDate
                    dataEndDate = data.getEndDate();
                    // read data.fee
                    dataFee = data.getFee();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.rate
                    dataRate = data.getRate();
                }
        }

        if ((dirtyFlags & 0x111L) != 0) {



                if (data != null) {
                    // read data.resFeeAmount
                    dataResFeeAmount = data.getResFeeAmount();
                }
        }

        if ((dirtyFlags & 0x105L) != 0) {



                if (data != null) {
                    // read data.resRate
                    dataResRate = data.getResRate();
                }
        }

        // startDate has its own bit, 0x40, so a notice for it refreshes etInterestDate alone.
        if ((dirtyFlags & 0x141L) != 0) {



                if (data != null) {
                    // read data.startDate
                    dataStartDate = data.getStartDate();
                }
        }

        if ((dirtyFlags & 0x103L) != 0) {



                if (data != null) {
                    // read data.resAmount
                    dataResAmount = data.getResAmount();
                }
        }

        if ((dirtyFlags & 0x109L) != 0) {



                if (data != null) {
                    // read data.resFee
                    dataResFee = data.getResFee();
                }
        }

        if ((dirtyFlags & 0x121L) != 0) {



                if (data != null) {
                    // read data.resDayNum
                    dataResDayNum = data.getResDayNum();
                }
        }

        // dayNum has bit 0x80, so a notice for it touches only etDays.
        if ((dirtyFlags & 0x181L) != 0) {



                if (data != null) {
                    // read data.dayNum
                    dataDayNum = data.getDayNum();
                }
        }
        // On the first pass these four texts are set before the watchers below are attached.
        // etDays, etInterestDate and the result views are set afterwards, so any change to their
        // text also passes through the inverse listeners.
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.etCut, dataFee);
            TextViewBindingAdapter.setText(this.etDraftAmt, dataAmount);
            TextViewBindingAdapter.setText(this.etExpireDate, dataEndDate);
            TextViewBindingAdapter.setText(this.etYearRate, dataRate);
        }
        // The watchers stay on the views, so they are attached only on passes that carry 0x100:
        // the first pass and any pass after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCut, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCutandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDays, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDaysandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDraftAmt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDraftAmtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExpireDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExpireDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInterestDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInterestDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etYearRate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etYearRateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvResult, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvResultandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etDays, dataDayNum);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.etInterestDate, dataStartDate);
        }
        // resAmount's bit 0x2 reaches only tvResult, whose watcher writes the text back into
        // resAmount when it changes.
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult, dataResAmount);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult1, dataResRate);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult2, dataResFee);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult3, dataResFeeAmount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult4, dataResDayNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.resAmount
        flag 2 (0x4L): data.resRate
        flag 3 (0x8L): data.resFee
        flag 4 (0x10L): data.resFeeAmount
        flag 5 (0x20L): data.resDayNum
        flag 6 (0x40L): data.startDate
        flag 7 (0x80L): data.dayNum
        flag 8 (0x100L): null
    flag mapping end*/
}
