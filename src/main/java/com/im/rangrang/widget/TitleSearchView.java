/*
 * Title bar with a search entry and an optional scan button, built from the view_search_title
 * layout. Tapping search opens LoginActivity when the user is not logged in, and SearchActivity
 * otherwise. showScan swaps the title for the scan button, which opens ScanQrActivity.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.im.rangrang.R;
import com.im.rangrang.activity.ScanQrActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.search.SearchActivity;
import com.im.rangrang.databinding.ViewSearchTitleBinding;
import com.im.rangrang.util.MMKVUtil;

public class TitleSearchView extends LinearLayout {
    public ViewSearchTitleBinding mBinding;

    /**
     * This constructor does not inflate the layout, so mBinding stays null; setTitle and showScan
     * need the attribute constructor.
     */
    public TitleSearchView(Context context) {
        super(context);
    }

    public TitleSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //inflate布局
        inflate(context, R.layout.view_search_title, this);
        mBinding = ViewSearchTitleBinding.bind(this);
        mBinding.tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on every tap, so a login made after the view was built
                // takes effect without rebinding.
                if (!MMKVUtil.isLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public void setTitle(String text) {
        mBinding.tvTitle.setText(text);
    }

    public void showScan() {
        mBinding.btnScan.setVisibility(VISIBLE);
        mBinding.tvTitle.setVisibility(GONE);
        mBinding.btnScan.setOnClickListener(v -> {
            Intent intent = new Intent(this.getContext(), ScanQrActivity.class);
            getContext().startActivity(intent);
        });
    }
}
