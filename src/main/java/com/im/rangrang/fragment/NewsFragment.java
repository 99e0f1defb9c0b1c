/*
 * Shows a paged news list. onViewCreate creates and observes the view model's newsList and appends
 * each posted list to the adapter. initData requests the page held by the base class's page
 * counter. Tapping an item opens the news detail screen by its id. getListUrl returns null for
 * this list.
 */
package com.im.rangrang.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.activity.NewsDetailActivity;
import com.im.rangrang.adapter.NewsAdapter;
import com.im.rangrang.base.BaseListFragment;
import com.im.rangrang.databinding.ViewRefreshRecyclerBinding;
import com.im.rangrang.vm.NewsViewModel;

import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class NewsFragment extends BaseListFragment<NewsViewModel, ViewRefreshRecyclerBinding, NewsAdapter> {

    @Override
    protected ViewRefreshRecyclerBinding getLayoutView() {
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Created after the base setup, so each view creation replaces the view model's newsList,
        // and each list it posts is appended to the adapter.
        mViewModel.newsList = new MutableLiveData<>();
        mViewModel.newsList.observe(this, list -> mAdapter.addData(list));
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.refreshLayout;
        return mBinding.recyclerView;
    }

    @Override
    protected NewsAdapter initAdapter() {
        return new NewsAdapter();
    }

    @Override
    protected void initData() {
        // page is the base class's counter, so each call loads whichever page it currently holds.
        mViewModel.getNewsForPage(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsDetailActivity.go(mAdapter.getItem(position).getId(), this);
    }

    @Override
    protected List<String> getListUrl() {
        return null;
    }
}
