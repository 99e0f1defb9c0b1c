/*
 * Shows the ask result for one draft. The type and the OcrDraftModel come from the extras, and the
 * type picks the adapter, title, request and LiveData that fill the list. The draft is bound into
 * a header view above the results. Each action button asks the view model for a benefit count, and
 * when benefitParam reports a valid result the draft is sent with contactDraft using that result's
 * service type.
 */
package com.im.rangrang.activity.product;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.ask.AskAdapter;
import com.im.rangrang.adapter.ask.BsAskAdapter;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityAskResultBinding;
import com.im.rangrang.databinding.ViewAskResultHeaderBinding;
import com.im.rangrang.fragment.AskFragment;
import com.im.rangrang.model.ProductEnum;
import com.im.rangrang.model.ask.AskResultModel;
import com.im.rangrang.model.ask.OcrDraftModel;
import com.im.rangrang.vm.AskViewModel;

import sdt.library.common.widget.recycler.LinearDecoration;

public class AskResultActivity extends BaseActivity<AskViewModel, ActivityAskResultBinding> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Holds the AskFragment type from the extras and stays 0 until getBundle runs; isBs compares
     * it with TYPE_BS.
     */
    private int type = 0;
    private OcrDraftModel ocrDraftModel;

    @Override
    protected ActivityAskResultBinding getLayoutView() {
        return ActivityAskResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        type = extras.getInt("type");
        ocrDraftModel = (OcrDraftModel) extras.getSerializable("data");
        // Sets the mode on the draft before the header binding and the view-model requests receive
        // it.
        ocrDraftModel.setBs(isBs());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.operation_bg_color));
        mBinding.titleBar.setBgColor("#00000000");
        // Holds whichever adapter was created, so the header and recycler setup below is written
        // once for both modes.
        BaseQcAdapter base = null;
        if (isBs()) {
            mBinding.titleBar.setTitle("商票直融");
            base = bsAdapter = new BsAskAdapter();
        } else {
            mBinding.titleBar.setTitle("银票秒贴");
            base = askAdapter = new AskAdapter();
            askAdapter.setOnItemChildClickListener(this);
        }
        mBinding.recyclerView.setAdapter(base);
        View view = View.inflate(mContext, R.layout.view_ask_result_header, null);
        ViewAskResultHeaderBinding binding = ViewAskResultHeaderBinding.bind(view);
        binding.setData(ocrDraftModel);
        base.addHeaderView(view);
        // Without this the header would be hidden while the result list is empty, for example
        // before the request returns.
        base.setHeaderWithEmptyEnable(true);
        mBinding.recyclerView.addItemDecoration(new LinearDecoration(12));
        if (isBs()) {
            // The LiveData is created before the request starts, so the view model posts into the
            // instance this activity observes.
            mViewModel.bsResultParam = new MutableLiveData<>();
            mViewModel.bsResultParam.observe(this, list -> bsAdapter.addData(list));
            mViewModel.askBsDraft(ocrDraftModel);
            // In BS mode only the relabelled cash button remains, while bank mode keeps the price
            // button.
            mBinding.btnPrice.setVisibility(View.GONE);
            mBinding.btnCash.setText("点我融资");
        } else {
            mViewModel.resultParam = new MutableLiveData<>();
            mViewModel.resultParam.observe(this, model -> {
                if (model == null)
                    return;
                askAdapter.addData(model.getList());
            });
            mViewModel.askBank(ocrDraftModel);
        }
        // Set up in both modes because both buttons lead to getBenefitCount; an invalid result
        // leaves the draft unsent.
        mViewModel.benefitParam = new MutableLiveData<>();
        mViewModel.benefitParam.observe(this, model -> {
            if (!model.isValid())
                return;
            mViewModel.contactDraft(ocrDraftModel, model.getServiceType());
        });
    }

    private BsAskAdapter bsAdapter;
    private AskAdapter askAdapter;

    private boolean isBs() {
        return type == AskFragment.TYPE_BS;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivExpand) {
            // Only askAdapter has this listener, so this runs in bank mode. The click position is
            // the data index, but notifyItemChanged needs the adapter row, so the header count is
            // added; with one header, data item 2 is row 3.
            AskResultModel item = askAdapter.getItem(position);
            item.setExpand(!item.getExpand());
            askAdapter.notifyItemChanged(position + askAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnCash) {
            // Each button requests the count for a different product business type, and the result
            // comes back through benefitParam.
            mViewModel.getBenefitCount(ProductEnum.DraftAskAssistant.businessType);
        } else if (v == mBinding.btnPrice) {
            mViewModel.getBenefitCount(ProductEnum.DraftAskBargain.businessType);
        }
    }
}
