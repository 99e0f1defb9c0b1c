/*
 * Shows a form for asking a price on a draft, in bank or BS mode, and fills it from an OCR of an
 * uploaded image or from typing. `ocrParam` holds the form model; its observer copies each new
 * model into the binding and records `matchedAcceptorName`. Acceptor text edits start a one-second
 * debounced `searchBank`, whose results reach `showPop` through `acceptorListData`. `showPop`
 * pairs the typed name with a bank number and shows a dropdown; picking an entry fills both.
 * Confirm validates the model, then asks for the benefit count, and a valid answer opens
 * `AskResultActivity` with the model and the mode.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.product.AskResultActivity;
import com.im.rangrang.adapter.ask.AcceptorAdaptor;
import com.im.rangrang.base.BaseFragment;
import com.im.rangrang.databinding.FragmentAskBinding;
import com.im.rangrang.model.AcceptorModel;
import com.im.rangrang.model.ProductEnum;
import com.im.rangrang.model.ask.OcrDraftModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.vm.AskViewModel;
import com.im.rangrang.widget.UploadDraftView;

import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MyTextWatcher;

public class AskFragment extends BaseFragment<AskViewModel, FragmentAskBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Mode values passed to `newInstance`, held in `type` and forwarded to `AskResultActivity`.
     */
    public static final int TYPE_BANK = 0;
    public static final int TYPE_BS = 1;

    private int type = TYPE_BANK;
    private CountDownTimer searchTimer;
    private TimePickerView expireDatePicker;
    private PopupWindow popupWindow;
    private AcceptorAdaptor mAdapter;
    /**
     * Acceptor name that the model's current bank number belongs to; set by the `ocrParam`
     * observer and by a name match in `showPop`.
     */
    private String matchedAcceptorName;


    /**
     * Stores the mode under "type" in the arguments, where `getBundle` reads it back.
     */
    public static AskFragment newInstance(int type) {
        AskFragment frg = new AskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // `Bundle.getInt` yields 0 for a missing key, which falls back to `TYPE_BANK`.
        type = bundle.getInt("type");
    }

    @Override
    protected FragmentAskBinding getLayoutView() {
        FragmentAskBinding binding = FragmentAskBinding.inflate(getLayoutInflater());

        // Gives `ocrParam` an empty model up front, so the later `getValue()` reads start from a
        // model rather than null.
        mViewModel.ocrParam = new MutableLiveData<>(new OcrDraftModel());
        mViewModel.ocrParam.observe(this, model -> {
            dismissProgress();
            if (model == null) return;
            // Recording the name here lets the text watcher keep the bank number when the field is
            // rebound to this same name.
            matchedAcceptorName = model.getAccepterName();
            mBinding.setData(model);
        });
        return binding;
    }

    @Override
    protected void onViewCreate() {
        mBinding.tvExpireDate.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);

        // A successful upload sends the image URL to OCR, and the result comes back through
        // `ocrParam`. Deleting the image resets the form to an empty model.
        mBinding.uploadDraftView.setBaseView(this, new UploadDraftView.UploadResultListener() {
            @Override
            public void onUploadSuccess(String url) {
                mViewModel.askBankOcr(url);
            }

            @Override
            public void onDelete() {
                mViewModel.ocrParam.setValue(new OcrDraftModel());
            }
        });

        // In BS mode the range field is hidden and the acceptor account and drawer bank fields are
        // shown; the tip text mentions a commercial draft instead.
        if (isBs()) {
            mBinding.tvTip.setText("温馨提示：支持上传商票正面截图或上传票面信息询价。");
            mBinding.titleRange.setVisibility(View.GONE);
            mBinding.etRange.setVisibility(View.GONE);

            mBinding.titleAcceptorAccount.setVisibility(View.VISIBLE);
            mBinding.etAcceptorAccount.setVisibility(View.VISIBLE);
            mBinding.titleDrawerBank.setVisibility(View.VISIBLE);
            mBinding.etDrawerBank.setVisibility(View.VISIBLE);
        }

        // Search results from `searchBank` arrive here and are handed to `showPop`.
        mViewModel.acceptorListData = new MutableLiveData<>();
        mViewModel.acceptorListData.observe(this, this::showPop);

        mBinding.etAcceptor.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // BS mode never searches, so the acceptor name stays free text without a bank
                // number, which the confirm check allows for BS.
                if (isBs()) return;
                // Each edit drops the pending search, so only the last edit in a burst is
                // searched. For example, edits at 0 ms and 600 ms give one search at about 1600
                // ms.
                cancelTimer();

                // An emptied field clears the bank number and starts no search.
                if (s.length() == 0) {
                    if (mViewModel.ocrParam.getValue() != null)
                        mViewModel.ocrParam.getValue().setAccepterBank("");
                    return;
                }

                // A name other than the one the bank number belongs to drops that number.
                if (!s.toString().equals(matchedAcceptorName) && mViewModel.ocrParam.getValue() != null)
                    mViewModel.ocrParam.getValue().setAccepterBank("");

                // debounce the acceptor search
                searchTimer = new CountDownTimer(1000L, 200L) {
                    @Override
                    public void onTick(long l) {

                    }

                    // Reads the field at the end of the countdown rather than the edit that
                    // started it.
                    @Override
                    public void onFinish() {
                        mViewModel.searchBank(mBinding.etAcceptor.getText().toString());
                    }
                };
                searchTimer.start();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // When the signing event arrives, the order is created.
        if ("E_SIGN_SUCCESS".equals(eventCenter.getEventMsg())) {
            //授权完成创建询价单
            mViewModel.createOrder();
        }
    }

    /**
     * Nulls the timer after cancelling, so repeated calls, as from `onDestroy`, do nothing more.
     */
    private void cancelTimer() {
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
    }

    private boolean isBs() {
        return type == TYPE_BS;
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order and stop at the first failure, each with its own toast. The
        // bank number is required only outside BS mode.
        if (v == mBinding.btnConfirm) {
            OcrDraftModel model = mViewModel.ocrParam.getValue();
            if (model == null || TextUtils.isEmpty(model.getAccepterName())) {
                showToast("请输入承兑人名称");
                return;
            }
            if (TextUtils.isEmpty(model.getAccepterBank()) && !isBs()) {
                showToast("请输入正确的承兑人");
                return;
            }
            if (TextUtils.isEmpty(model.getDraftAmount())) {
                showToast("请输入票面金额");
                return;
            }
            if (TextUtils.isEmpty(model.getMaturityDate())) {
                showToast("请选择到期日期");
                return;
            }

            // The observer is registered once, on the first confirm, and reused afterwards. It
            // hides progress and navigates only for a non-null, valid result, passing the current
            // model and mode.
            if (mViewModel.benefitParam == null) {
                mViewModel.benefitParam = new MutableLiveData<>();
                mViewModel.benefitParam.observe(this, model1 -> {
                    dismissProgress();
                    if (model1 == null || !model1.isValid()) return;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mViewModel.ocrParam.getValue());
                    bundle.putInt("type", isBs() ? TYPE_BS : TYPE_BANK);
                    goActivity(AskResultActivity.class, bundle);
                });
            }

            showProgress();
            mViewModel.getBenefitCount(ProductEnum.DraftAskApply.businessType);
        } else if (v == mBinding.tvExpireDate) {
            // The picker is built once. A chosen date is written to the expire date text as a
            // normal date string.
            if (expireDatePicker == null) {
                expireDatePicker = ViewUtil.getDatePicker(mContext, (date, v2) -> mBinding.tvExpireDate.setText(DateUtil.getNormalDate(date.getTime())));
            }
            expireDatePicker.show();
        }
    }

    /**
     * The popup is built on first use, with its width taken from the acceptor field at that
     * moment. It is not focusable, so typing stays in the field.
     */
    private void showPop(List<AcceptorModel> list) {
        if (popupWindow == null) {
            View v = View.inflate(mContext, R.layout.pop_list, null);
            popupWindow = new PopupWindow(v, mBinding.etAcceptor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(10);
            mAdapter = new AcceptorAdaptor();
            mAdapter.setOnItemClickListener(this);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
        }

        // An empty or null result clears the bank number and shows nothing.
        if (list == null || list.isEmpty()) {
            if (mViewModel.ocrParam.getValue() != null)
                mViewModel.ocrParam.getValue().setAccepterBank("");
            return;
        }


        boolean matched = false;
        for (AcceptorModel model : list) {
            OcrDraftModel ocrDraftModel = mViewModel.ocrParam.getValue();
            if (ocrDraftModel == null) continue;

            // If an entry already matches both the name and the current bank number, it returns
            // before showing the list. A search re-run for an already chosen acceptor therefore
            // does not reopen it.
            if (model.getBankName().equals(ocrDraftModel.getAccepterName()) && model.getBankNo().equals(ocrDraftModel.getAccepterBank()))
                return;

            // On a name-only match, the first such entry's bank number is adopted, and the list is
            // still shown.
            if (model.getBankName().equals(ocrDraftModel.getAccepterName())) {
                mViewModel.ocrParam.getValue().setAccepterBank(model.getBankNo());
                matchedAcceptorName = model.getBankName();
                matched = true;
                break;
            }
        }
        // no acceptor name matched: clear the bank number
        if (!matched && mViewModel.ocrParam.getValue() != null)
            mViewModel.ocrParam.getValue().setAccepterBank("");

        // Each row is 40 dp, and the height is capped at 5.5 rows. For example, 3 entries give 120
        // dp, while 10 entries give 220 dp with a half row peeking out.
        int itemHeight = CViewUtil.dp2px(mContext, 40);
        int maxHeight = (int) (itemHeight * 5.5f);
        int popHeight = Math.min(list.size() * itemHeight, maxHeight);
        popupWindow.setHeight(popHeight);
        // The negative offset (field height + 8 dp + popup height) places the list above the field
        // with an 8 dp gap instead of below it.
        popupWindow.showAsDropDown(mBinding.etAcceptor, 0, -mBinding.etAcceptor.getHeight() - CViewUtil.dp2px(mContext, 8) - popHeight);

        mAdapter.setList(list);
    }

    @Override
    public void onDestroy() {
        // Stops a pending search from firing after the fragment is gone.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AcceptorModel model = mAdapter.getItem(position);
        OcrDraftModel ocrDraftModel = mViewModel.ocrParam.getValue();
        if (ocrDraftModel == null) ocrDraftModel = new OcrDraftModel();
        ocrDraftModel.setAccepterName(model.getBankName());
        ocrDraftModel.setAccepterBank(model.getBankNo());
        mViewModel.ocrParam.setValue(ocrDraftModel);
        mBinding.etAcceptor.post(() -> mBinding.etAcceptor.setSelection(mBinding.etAcceptor.getText().length()));
        popupWindow.dismiss();
    }

    @Override
    protected boolean bindEventBus() {
        // Subscribes to events so that `onEventComing` receives the signing event.
        return true;
    }
}
