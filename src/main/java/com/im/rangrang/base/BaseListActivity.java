/*
 * Activity base for paged lists that wires a RecyclerView, an optional SwipeRefreshLayout and a
 * BaseQcAdapter, then drives paging from ViewModel callbacks. page starts at 1; pull-to-refresh
 * resets it and load-more advances it, and each change is followed by initData, which subclasses
 * implement to request that page. Empty results, errors, refresh results and page totals then
 * update the spinner and the adapter's load-more state.
 */
package com.im.rangrang.base;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.im.rangrang.adapter.BaseQcAdapter;

import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public abstract class BaseListActivity<VM extends BaseViewModel<BaseView>, VB extends ViewBinding, A extends BaseQcAdapter> extends BaseActivity<VM, VB>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    protected MyRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected A mAdapter;
    /**
     * One-based page number read by initData.
     */
    protected int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = initRecyclerView();
        // refreshLayout is not assigned in this class, so a subclass must set it, for example
        // inside initRecyclerView, for pull-to-refresh to be wired.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        mAdapter = initAdapter();
        // Tapping the empty view retries with the current page.
        mAdapter.setOnEmptyClickListener(this::initData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The first load runs after super.onCreate, so the ViewModel and binding already exist.
        this.initData();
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
        // An empty result stops the spinner, marks load-more complete and switches the adapter to
        // its empty view.
        super.showEmpty();
        stopRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        mAdapter.showEmpty();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed load steps it back.
        page += 1;
        initData();
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        super.onNetError(url, code, errorCode, errorMsg, submitData);
        // A null URL list makes every failed request count as a list failure. Otherwise only URLs
        // in the list touch paging, and other requests get just the base handling.
        if (getListUrl() == null || getListUrl().contains(url)) {
            // The page is rolled back only when a load-more was in flight: a failure while loading
            // page 3 returns it to 2, so the next load-more retries 3. A failed refresh keeps page
            // 1.
            if (page > 1 && mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Loading) {
                page -= 1;
            }
            stopRefresh();
            mAdapter.showError();
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefreshData(boolean isFrist) {
        super.onRefreshData(isFrist);
        stopRefresh();
        // When isFrist is true, all existing rows are cleared from the adapter.
        if (isFrist){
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
        // Once the page reaches the total, e.g. page 5 of 5, load-more is ended so no further
        // pages are requested. A totalPage of 0 also ends it on page 1.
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
