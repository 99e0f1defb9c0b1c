/*
 * A row of five draft filter buttons that all open one search dialog, created on the first tap and
 * reused afterwards.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.im.rangrang.R;
import com.im.rangrang.databinding.ViewDraftSelectorBinding;
import com.im.rangrang.widget.dialog.SearchDraftDialog;

public class DraftSelectorView extends ConstraintLayout {

    private final ViewDraftSelectorBinding mBinding;
    private SearchDraftDialog searchDialog;
    private SearchDraftDialog.OnInputChangeListener listener;

    public DraftSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewDraftSelectorBinding.bind(inflate(context, R.layout.view_draft_selector, this));
        // Every button opens the same dialog; which button was tapped is not passed on.
        View.OnClickListener clickViewListener = v -> {
            if (searchDialog == null) {
                // The dialog keeps the listener that was current when it was created, so
                // setListener must be called before the first tap for that listener to reach it.
                searchDialog = new SearchDraftDialog(context, listener);
                searchDialog.setTitle("通过属性找票");
            }
            searchDialog.show();
        };
        mBinding.btnDraftType.setOnClickListener(clickViewListener);
        mBinding.btnDraftAmt.setOnClickListener(clickViewListener);
        mBinding.btnDraftDate.setOnClickListener(clickViewListener);
        mBinding.btnDraftPrice.setOnClickListener(clickViewListener);
        mBinding.btnDraftAcceptor.setOnClickListener(clickViewListener);
    }

    public void setListener(SearchDraftDialog.OnInputChangeListener listener) {
        this.listener = listener;
    }
}
