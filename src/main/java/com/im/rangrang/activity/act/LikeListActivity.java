/*
 * Lists liked-moment messages. getLikeList loads the data through MomentsViewModel, and each list
 * set on mListLiveData is appended to LikeListAdapter. Tapping a row opens that moment's detail
 * screen. Paging and refresh come from the base list class.
 */
package com.im.rangrang.activity.act;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.adapter.act.LikeListAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityListBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.vm.MomentsViewModel;

import java.util.Collections;
import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class LikeListActivity extends BaseListActivity<MomentsViewModel, ActivityListBinding, LikeListAdapter> {

    @Override
    protected ActivityListBinding getLayoutView() {
        // Created and observed before the binding is returned. Each published list is added to
        // what the adapter already holds, so successive pages accumulate instead of replacing each
        // other.
        mViewModel.mListLiveData = new MutableLiveData<>();
        mViewModel.mListLiveData.observe(this, new Observer<List<MomentsModel>>() {
            @Override
            public void onChanged(List<MomentsModel> list) {
                mAdapter.addData(list);
            }
        });
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected LikeListAdapter initAdapter() {
        return new LikeListAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("动态点赞");
    }

    @Override
    protected void initData() {
        mViewModel.getLikeList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item's moment id is converted with Long.valueOf into the Long that the detail screen
        // is opened with.
        MomentsDetailActivity.go(Long.valueOf(mAdapter.getItem(position).getMomentId()), this);
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.im-app.example/api/moment/moment/pageListLikedMessage");
    }

}
