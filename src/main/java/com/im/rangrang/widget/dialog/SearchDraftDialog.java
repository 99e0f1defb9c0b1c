/*
 * Search filter dialog. Each child of draftTypeView toggles on tap and keeps its choice in its own
 * selected flag. Pressing confirm reads those flags, plus the amount, term, fee and acceptor
 * fields, into an AIDraftSelectorModel and a readable summary string, and hands both to the
 * listener. Cancel closes the dialog without notifying the listener.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.im.rangrang.R;
import com.im.rangrang.databinding.DialogSearchDraftBinding;
import com.im.rangrang.model.ai.AIDraftSelectorModel;

import sdt.library.common.util.CViewUtil;

public class SearchDraftDialog extends AlertDialog implements View.OnClickListener {

    /**
     * May be null; updateSelection then builds the result but hands it to no one.
     */
    private final OnInputChangeListener listener;

    public interface OnInputChangeListener {
        void onChanged(String input, AIDraftSelectorModel selector);
    }

    private final DialogSearchDraftBinding mBinding;

    public SearchDraftDialog(Context context, OnInputChangeListener listener) {
        super(context);

        this.listener = listener;

        View view = View.inflate(context, R.layout.dialog_search_draft, null);
        mBinding = DialogSearchDraftBinding.bind(view);
        setView(view);

        setCancelable(true); // 设置返回键可用
        setCanceledOnTouchOutside(false); // 设置点击屏幕不消失

        view.findViewById(sdt.library.common.R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(sdt.library.common.R.id.btn_confirm).setOnClickListener(this);

        // Shared by every child of draftTypeView, so each child must be a TextView. The icon swap
        // only mirrors the selected flag, and updateSelection later reads that flag as the choice.
        View.OnClickListener clickListener = v -> {
            TextView textView = (TextView) v;
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                CViewUtil.setDrawableLeft(textView, R.mipmap.ic_draft_type_check_s);
            } else {
                CViewUtil.setDrawableLeft(textView, R.mipmap.ic_draft_type_check_u);
            }
        };

        for (int i = 0; i < mBinding.draftTypeView.getChildCount(); i++) {
            mBinding.draftTypeView.getChildAt(i).setOnClickListener(clickListener);
        }
    }

    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show() so they apply to the window now on
        // screen. The width is fixed at 304dp converted to pixels, and the transparent background
        // lets the layout's own background show.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = CViewUtil.dp2px(getContext(), 304);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == sdt.library.common.R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == sdt.library.common.R.id.btn_confirm) {
            updateSelection();
            dismiss();
        }
    }

    /**
     * Builds the summary by appending, in order, the type, amount, term, fee and acceptor parts,
     * each only when it has input, then adds a closing suffix if anything was appended.
     */
    private void updateSelection() {
        AIDraftSelectorModel selector = new AIDraftSelectorModel();
        StringBuilder builder = new StringBuilder();
        StringBuilder acceptorTypes = new StringBuilder();
        for (int i = 0; i < mBinding.draftTypeView.getChildCount(); i++) {
            TextView childView = (TextView) mBinding.draftTypeView.getChildAt(i);
            if (childView.isSelected()) {
                String text = childView.getText().toString();
                // The first selected type starts the text with its label and restarts
                // acceptorTypes at its 1-based index; later selected types add commas. With
                // children 0 and 2 selected, acceptorType becomes "1,3".
                if (builder.length() == 0) {
                    builder.append("票据类型");
                    acceptorTypes = new StringBuilder(String.valueOf(i + 1));
                } else {
                    builder.append(",");
                    acceptorTypes.append(",").append(i + 1);
                }
                builder.append(text);
            }
        }
        // With no type selected, the selector's acceptor type is left unset instead of being set
        // to an empty string.
        if (acceptorTypes.length() > 0) {
            selector.setAcceptorType(acceptorTypes.toString());
        }


        String rangeMinValue = mBinding.etMinAmt.getTextStr();
        String rangeMaxValue = mBinding.etMaxAmt.getTextStr();
        // Both bounds are stored as typed, even when empty. The text uses the range form when both
        // are given, otherwise the above or below form for whichever one exists; for example, only
        // a minimum of 10 gives the amount label, 10 and the above suffix.
        selector.setAmtBegin(rangeMinValue);
        selector.setAmtEnd(rangeMaxValue);
        if (!TextUtils.isEmpty(rangeMinValue) && !TextUtils.isEmpty(rangeMaxValue)) {
            builder.append("票面金额").append(rangeMinValue).append("-").append(rangeMaxValue).append("万");
        } else {
            if (!TextUtils.isEmpty(rangeMinValue)) {
                builder.append("票面金额").append(rangeMinValue).append("万以上");
            }
            if (!TextUtils.isEmpty(rangeMaxValue)) {
                builder.append("票面金额").append(rangeMaxValue).append("万以下");
            }
        }


        // Term and fee below follow the same three cases as the amount.
        String dateMinValue = mBinding.etMinDate.getTextStr();
        String dateMaxValue = mBinding.etMaxDate.getTextStr();
        selector.setInterestDaysBegin(dateMinValue);
        selector.setInterestDaysEnd(dateMaxValue);
        if (!TextUtils.isEmpty(dateMinValue) && !TextUtils.isEmpty(dateMaxValue)) {
            builder.append("票据期限").append(dateMinValue).append("-").append(dateMaxValue).append("天");
        } else {
            if (!TextUtils.isEmpty(dateMinValue)) {
                builder.append("票据期限").append(dateMinValue).append("天以上");
            }
            if (!TextUtils.isEmpty(dateMaxValue)) {
                builder.append("票据期限").append(dateMaxValue).append("天以下");
            }
        }


        String priceMinValue = mBinding.etMinPrice.getTextStr();
        String priceMaxValue = mBinding.etMaxPrice.getTextStr();
        selector.setLakhFeeBegin(priceMinValue);
        selector.setLakhFeeEnd(priceMaxValue);
        if (!TextUtils.isEmpty(priceMinValue) && !TextUtils.isEmpty(priceMaxValue)) {
            builder.append("每十万扣款").append(priceMinValue).append("-").append(priceMaxValue).append("元");
        } else {
            if (!TextUtils.isEmpty(priceMinValue)) {
                builder.append("每十万扣款").append(priceMinValue).append("元以上");
            }
            if (!TextUtils.isEmpty(priceMaxValue)) {
                builder.append("每十万扣款").append(priceMaxValue).append("元以下");
            }
        }


        String acceptorName = mBinding.etAcceptor.getText().toString();
        if(!acceptorName.isEmpty()){
            builder.append("承兑人").append(acceptorName);
            selector.setAcceptor(acceptorName);
        }

        // The suffix is added only when some part was appended, so an empty form yields an empty
        // string.
        if(builder.length() > 0){
            builder.append("的票");
        }

        // Called even when nothing was chosen, with empty text and a selector carrying whatever
        // the range fields returned.
        if(listener != null) listener.onChanged(builder.toString(),selector);
    }
}
