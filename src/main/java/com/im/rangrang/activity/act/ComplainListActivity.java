/*
 * Shows a paged list of complaint results. initData asks ComplainViewModel for the current page,
 * and each list it sets on resultList is appended to ComplainAdapter. The base list class supplies
 * the refresh layout, the page counter and the lifecycle. This subclass supplies the view ids, the
 * adapter and the page colours.
 */
package com.im.rangrang.activity.act;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.adapter.ComplainAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityListBinding;
import com.im.rangrang.vm.ComplainViewModel;

import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class ComplainListActivity extends BaseListActivity<ComplainViewModel, ActivityListBinding, ComplainAdapter> {

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected ComplainAdapter initAdapter() {
        return new ComplainAdapter();
    }

    @Override
    protected void initData() {
        // Passes the base class's current page number, so each call loads one page.
        mViewModel.getComplainResultList(page);
    }

    @Override
    protected ActivityListBinding getLayoutView() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("举报通知");
        mBinding.titleBar.setBgColor(Color.TRANSPARENT);
        // The LiveData is created fresh after super.onCreate, so only lists set from here on reach
        // the observer, which appends each one rather than replacing the data.
        mViewModel.resultList = new MutableLiveData<>();
        mViewModel.resultList.observe(this, list -> {
            mAdapter.addData(list);
        });
        // This uses the same colour resource as getStatusBarColor, and the title bar is made
        // transparent above, so the status bar, title and page share one background.
        mBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.operation_bg_color));
    }

    @Override
    protected List<String> getListUrl() {
        return null;
    }

}
