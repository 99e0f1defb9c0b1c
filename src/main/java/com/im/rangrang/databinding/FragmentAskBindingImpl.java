/*
 * Two-way binds an OcrDraftModel to the fragment_ask form. setData stores the model, sets dirty
 * bit 0 and requests a rebind. executeBindings later snapshots and clears mDirtyFlags under the
 * lock, reads seven string properties from the model and writes them into seven views. In the
 * other direction, one listener per bound view copies its text back into the matching model setter
 * on every change; these listeners are installed only on a full rebind, which the constructor
 * triggers through invalidateAll. mDirtyFlags is the state shared between setters and the binding
 * pass, and it is always accessed inside synchronized(this).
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
import com.im.rangrang.model.ask.OcrDraftModel;

public class FragmentAskBindingImpl extends FragmentAskBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids of views that carry no binding expression to their slots in the bindings array, 8
    // through 14; slots 0 to 7 hold the root and the bound views, which mapBindings finds by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTip, 8);
    sViewsWithIds.put(R.id.uploadDraftView, 9);
    sViewsWithIds.put(R.id.titleRange, 10);
    sViewsWithIds.put(R.id.titleDraftNo, 11);
    sViewsWithIds.put(R.id.titleAcceptorAccount, 12);
    sViewsWithIds.put(R.id.titleDrawerBank, 13);
    sViewsWithIds.put(R.id.btnConfirm, 14);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Bound to draftAmount in both directions but has no public field, so the binding keeps its own
   * reference.
   */
  @NonNull
  private final com.im.rangrang.widget.UnitEditText mboundView2;

  // Inverse Binding Event Handlers: copy edited text back into the bound model
  private InverseBindingListener etAcceptorandroidTextAttrChanged = new InverseBindingListener() {
    // The model is read into a local once, and when no model is set the typed text is dropped
    // rather than kept; a model set later shows its own values, which the next pass writes over
    // the view.
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(etAcceptor);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setAccepterName(callbackArg);
      }
    }
  };
  /**
   * Sends etAcceptorAccount's text to accepterAccount; same pattern as above.
   */
  private InverseBindingListener etAcceptorAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(etAcceptorAccount);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setAccepterAccount(callbackArg);
      }
    }
  };
  /**
   * Sends etDraftNo's text to draftNo.
   */
  private InverseBindingListener etDraftNoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(etDraftNo);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setDraftNo(callbackArg);
      }
    }
  };
  /**
   * Sends etDrawerBank's text to drawerBankName.
   */
  private InverseBindingListener etDrawerBankandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(etDrawerBank);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setDrawerBankName(callbackArg);
      }
    }
  };
  /**
   * Sends etRange's text to cdRange.
   */
  private InverseBindingListener etRangeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(etRange);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setCdRange(callbackArg);
      }
    }
  };
  /**
   * Sends the text of the amount view mboundView2 to draftAmount.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(mboundView2);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setDraftAmount(callbackArg);
      }
    }
  };
  /**
   * tvExpireDate is a TextView but is watched like the edit fields, so any text change, including
   * one made in code, is copied into maturityDate.
   */
  private InverseBindingListener tvExpireDateandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(tvExpireDate);
      OcrDraftModel data = mData;
      if (data != null) {
        data.setMaturityDate(callbackArg);
      }
    }
  };

  // bit 0: data changed, bit 1: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks root and fills a 15-slot array, one slot for each index 0 to 14 used below.
   */
  public FragmentAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: no observable model fields are watched, so model changes reach the
    // views only through setData or invalidateAll. Slot numbers differ from argument order; for
    // example btnConfirm comes from slot 14 via sViewsWithIds.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (com.im.rangrang.widget.NecessaryTextView) bindings[11]
      , (com.im.rangrang.widget.NecessaryTextView) bindings[13]
      , (com.im.rangrang.widget.NecessaryTextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (com.im.rangrang.widget.UploadDraftView) bindings[9]
      );
    // Clears the tags that mapBindings read to locate these views once the views are stored.
    this.etAcceptor.setTag(null);
    this.etAcceptorAccount.setTag(null);
    this.etDraftNo.setTag(null);
    this.etDrawerBank.setTag(null);
    this.etRange.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.im.rangrang.widget.UnitEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.tvExpireDate.setTag(null);
    // Stores this binding on the root view so that later binding lookups on that view return this
    // instance.
    setRootTag(root);
    // Sets the full-rebind bit so that the first pass both fills the texts and installs the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with 0x2. Traced: 0x2 & 0x3 = 0x2,
        // so the texts are pushed, and 0x2 & 0x2 = 0x2, so the watchers are reinstalled.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the same lock that setters and executeBindings use, so a flag set on another
    // thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the data variable, the same id notified in setData; any other id returns false so
    // callers know it was not accepted, and a non-OcrDraftModel value throws ClassCastException on
    // the cast.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 5, then schedules executeBindings instead of running it
    // inline, so the views update on the next binding pass.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a setData that arrives during this pass
    // sets bit 0 again for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDrawerBankName = null;
    java.lang.String dataAccepterName = null;
    java.lang.String dataMaturityDate = null;
    java.lang.String dataCdRange = null;
    java.lang.String dataAccepterAccount = null;
    java.lang.String dataDraftNo = null;
    java.lang.String dataDraftAmount = null;
    // mData is read once into a local, so all seven values come from the same model even if
    // setData runs concurrently.
    com.im.rangrang.model.ask.OcrDraftModel data = mData;

    // With a null model all seven strings stay null, and the views are cleared rather than left
    // with old text. Traced: after only setData, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
    // values are read.
    if ((dirtyFlags & 0x3L) != 0) {
        if(data != null) {
            dataDrawerBankName = data.getDrawerBankName();
            dataAccepterName = data.getAccepterName();
            dataMaturityDate = data.getMaturityDate();
            dataCdRange = data.getCdRange();
            dataAccepterAccount = data.getAccepterAccount();
            dataDraftNo = data.getDraftNo();
            dataDraftAmount = data.getDraftAmount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The adapter's setText skips a view whose text already matches, so writing back text that
        // a listener just copied into the model does not cause another change event.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAcceptor, dataAccepterName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAcceptorAccount, dataAccepterAccount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDraftNo, dataDraftNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDrawerBank, dataDrawerBankName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRange, dataCdRange);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDraftAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDate, dataMaturityDate);
    }
    // Runs only with bit 1 set (0x1 & 0x2 = 0 after setData alone), so watchers are installed on
    // full rebinds only. Because this comes after the text push, the first fill of the views
    // happens before the listeners are attached and does not echo back into the model.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAcceptor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAcceptorandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAcceptorAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAcceptorAccountandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDraftNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDraftNoandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDrawerBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDrawerBankandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRange, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRangeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExpireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExpireDateandroidTextAttrChanged);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
