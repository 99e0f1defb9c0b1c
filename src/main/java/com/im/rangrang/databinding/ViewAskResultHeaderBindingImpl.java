/*
 * Fills four text views of the view_ask_result_header layout from an OcrDraftModel: acceptor name,
 * amount with a unit suffix, maturity date and draft number. setData stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; either bit asks the framework to rebind.
 * executeBindings then takes a snapshot of the flags, reads the model once and pushes the strings
 * into the views. The model is not observed, so changes inside it appear only after another
 * setData or invalidateAll.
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

public class ViewAskResultHeaderBindingImpl extends ViewAskResultHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleAcceptor and titleRange have no binding expressions and are located by id through
        // this map, into slots 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleAcceptor, 5);
        sViewsWithIds.put(R.id.titleRange, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewAskResultHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, slots 1 to 4 are the bound text
        // views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAskResultHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // for other uses.
        this.rootLayout.setTag(null);
        this.tvAcceptor.setTag(null);
        this.tvAmt.setTag(null);
        this.tvDate.setTag(null);
        this.tvRange.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all flag set, so the first binding pass runs even before any
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the all-ones initial value with the
                // single invalidate-all bit.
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
        // 5 is the variable id this class uses for data, the same id it passes to
        // notifyPropertyChanged. Any other id is rejected, and the method returns false.
        if (5 == variableId) {
            setData((com.im.rangrang.model.ask.OcrDraftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.im.rangrang.model.ask.OcrDraftModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the dirty bit under the lock, because executeBindings reads and clears the
            // flags under the same lock, possibly on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are registered for observation, so there is nothing to handle and the
        // method always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them atomically, so a setData that arrives during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDraftAmountTvAmtAndroidStringUnitWan = null;
        com.im.rangrang.model.ask.OcrDraftModel data = mData;
        java.lang.String dataDraftAmount = null;
        java.lang.String dataDraftNo = null;
        java.lang.String dataAccepterName = null;
        java.lang.String dataMaturityDate = null;

        // 0x3 covers both the data bit and the invalidate-all bit, so either one recomputes all
        // four strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four fields stay null. For a non-null model whose amount
                // is "50", tvAmt shows "50" directly followed by the unit_wan string resource.
                if (data != null) {
                    // read dataDraftAmount
                    dataDraftAmount = data.getDraftAmount();
                    // read dataDraftNo
                    dataDraftNo = data.getDraftNo();
                    // read dataAccepterName
                    dataAccepterName = data.getAccepterName();
                    // read dataMaturityDate
                    dataMaturityDate = data.getMaturityDate();
                }


                // read dataDraftAmount + tvAmt.getResources().getString(R.string.unit_wan)
                dataDraftAmountTvAmtAndroidStringUnitWan = dataDraftAmount + tvAmt.getResources().getString(R.string.unit_wan);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptor, dataAccepterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, dataDraftAmountTvAmtAndroidStringUnitWan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataMaturityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, dataDraftNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
