/*
 * Fragment version of the paged-list base. onViewCreate wires the RecyclerView, optional refresh
 * layout and adapter, and the first initData runs there or in lazyInit, depending on needLazy.
 * page starts at 1; pull-to-refresh resets it and load-more advances it, with initData requesting
 * that page. ViewModel callbacks then update the spinner, the load-more footer and the rows.
 */
package com.im.rangrang.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.im.rangrang.adapter.BaseQcAdapter;

import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public abstract class BaseListFragment<VM extends BaseViewModel<BaseView>, VB extends ViewBinding, A extends BaseQcAdapter> extends BaseFragment<VM, VB>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    protected MyRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected A mAdapter;
    /**
     * One-based page number read by initData.
     */
    protected int page = 1;

    @Override
    protected void onViewCreate() {
        recyclerView = initRecyclerView();
        if (refreshLayout != null) {
            // refreshLayout is not assigned in this class, so a subclass must set it, for example
            // inside initRecyclerView, for pull-to-refresh to be wired.
            refreshLayout.setOnRefreshListener(this);
        }
        mAdapter = initAdapter();
        mAdapter.setOnEmptyClickListener(this::initData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // When needLazy is true, the first request is deferred to lazyInit; otherwise it runs now.
        if (!needLazy()) {
            this.initData();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // This mirrors the check in onViewCreate, so initData runs in exactly one of the two
        // places as long as needLazy returns the same value.
        if (needLazy()){
            this.initData();
        }
    }

    /**
     * 配置RecyclerView控件
     */
    protected abstract MyRecyclerView initRecyclerView();

    /**
     * 配置Adapter类（需要继承BaseQcAdapter）
     */
    protected abstract A initAdapter();

    /**
     * 初始化需要的数据,在配置recyclerView后调用
     */
    protected abstract void initData();

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void showEmpty() {
        // An empty result stops the spinner, marks load-more complete and shows the adapter's
        // empty view.
        super.showEmpty();
        stopRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        mAdapter.showEmpty();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed load steps it back in onNetError.
        page += 1;
        initData();
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        super.onNetError(url, code, errorCode, errorMsg, submitData);
        // A null URL list makes every failed request count. Otherwise only listed URLs update the
        // list state.
        if (getListUrl() == null || getListUrl().contains(url)) {
            stopRefresh();
            mAdapter.showError();
            mAdapter.getLoadMoreModule().loadMoreFail();
            // Unlike the activity, the page steps back on any list failure while page > 1, without
            // checking the load-more status. For example, a failure at page 3 sets it to 2.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void onRefreshData(boolean isFrist) {
        super.onRefreshData(isFrist);
        stopRefresh();
        if (isFrist){
            // When isFrist is true, all rows are removed from the adapter.
            mAdapter.clearAllData();
        }
    }

    protected void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // If the adapter hides its load-end footer, load-more is also marked complete whenever
        // refreshing stops.
        if (mAdapter.getLoadMoreModule().isLoadEndMoreGone()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPageInfo(int totalPage, int totalRecord) {
        super.onPageInfo(totalPage, totalRecord);
        // Reaching the last page, e.g. 4 of 4, ends load-more; a totalPage of 0 also ends it on
        // page 1.
        if (page >= totalPage) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 获取列表接口的url
     */
    protected abstract List<String> getListUrl();

    /**
     * Does nothing by default; subclasses override it to handle row taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
