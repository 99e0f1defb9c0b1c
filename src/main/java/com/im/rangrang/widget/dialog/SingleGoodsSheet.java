/*
 * Bottom sheet that confirms buying one goods item. It shows the buyer's avatar and name, the
 * goods name and unit price, and a count picker whose changes recompute the displayed total. On
 * submit it enforces the agreement checkbox when that block is visible. It then writes the chosen
 * count and total into the GoodsModel it was given and passes that same object to the listener.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.DialogSingleGoodsBinding;
import com.im.rangrang.model.product.GoodsModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.widget.GoodsCountView;

import sdt.library.common.util.MoneyUtil;

public class SingleGoodsSheet extends BottomSheetDialog implements View.OnClickListener, GoodsCountView.OnCountChangeListener {
    private final DialogSingleGoodsBinding mBinding;
    private final GoodsModel goodsModel;
    private final OnSubmitListener listener;

    public SingleGoodsSheet(@NonNull Context context, GoodsModel goodsModel, OnSubmitListener listener) {
        super(context);
        this.goodsModel = goodsModel;
        this.listener = listener;
        View v = View.inflate(context, R.layout.dialog_single_goods, null);
        mBinding = DialogSingleGoodsBinding.bind(v);
        setContentView(v);
        ImageLoaderUtil.loadCircleStrokeAvatar(UserData.getInstance().getProfileModel().avatar, 40, mBinding.ivAvatar);
        // Person profiles show the nickname; any other profile shows the corporate name.
        if (UserData.getInstance().getProfileModel().isPerson()) {
            mBinding.tvName.setText(UserData.getInstance().getProfileModel().nickname);
        } else {
            mBinding.tvName.setText(UserData.getInstance().getProfileModel().corpName);
        }

        mBinding.tvGoodsName.setText(goodsModel.getGoodsName());
        mBinding.tvGoodsPrice.setText("¥ " + MoneyUtil.moneyFormat2Zero(goodsModel.getPrice()));
        // The total starts as the unit-price text and is recomputed only when the count view
        // reports a change.
        mBinding.tvAmt.setText(mBinding.tvGoodsPrice.getText());

        mBinding.goodsCountView.setOnCountChangeListener(this);

        mBinding.btnClose.setOnClickListener(this);
        mBinding.tvProtocol.setOnClickListener(this);
        mBinding.tvProtocolTitle.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.tvProtocolTitle) {
            // Tapping the agreement title toggles the checkbox, so the label works as part of it.
            mBinding.btnAgree.setChecked(!mBinding.btnAgree.isChecked());
        } else if (view == mBinding.btnClose) {
            dismiss();
        } else if (mBinding.btnSubmit == view) {
            // Consent is required only while the agreement container is visible; with it hidden,
            // submit goes straight through.
            if (mBinding.protocolContainer.getVisibility() == View.VISIBLE && !mBinding.btnAgree.isChecked()) {
                ToastUtil.showToast("请阅读并同意协议");
                return;
            }
            if (listener != null) {
                // Mutates the caller's model in place. For example, price "9.90" with count 3 is
                // multiplied as strings by MoneyUtil.mul into 29.7, which moneyFormat2Zero then
                // formats as payAmt.
                goodsModel.setGoodsNum(mBinding.goodsCountView.getCount());
                goodsModel.setPayAmt(MoneyUtil.moneyFormat2Zero(MoneyUtil.mul(goodsModel.getPrice(), String.valueOf(goodsModel.getGoodsNum()))));
                listener.onSubmit(goodsModel);
            }
            // Closes even with a null listener; only the agreement check keeps the sheet open.
            dismiss();
        } else if (mBinding.tvProtocol == view) {
            // Opens the agreement page in WebViewActivity, using the link's own text as the page
            // title.
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.example/m//agreement/vip-agreement.html");
            bundle.putString("title", mBinding.tvProtocol.getText().toString());
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onChanged(int count) {
        // Same arithmetic as submit but for display only; the model is not touched until submit.
        mBinding.tvAmt.setText("¥ " + MoneyUtil.moneyFormat2Zero(MoneyUtil.mul(goodsModel.getPrice(), String.valueOf(count))));
    }

    /**
     * Receives the same GoodsModel instance, already carrying goodsNum and payAmt.
     */
    public interface OnSubmitListener {
        void onSubmit(GoodsModel goods);
    }

}
