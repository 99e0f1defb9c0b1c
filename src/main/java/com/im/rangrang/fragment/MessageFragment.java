/*
 * Shows a paged list of message conversations and opens the follow, like, reply or complaint list
 * screen that matches a tapped row. The list type comes from the "type" argument set by
 * newInstance and read back in getBundle. initData asks MessageViewModel to load that type, and
 * the msgList observer registered in getLayoutView fills the adapter. Activity and notice lists
 * arrive in one batch, while the all-messages list is paged and ends when a page returns fewer
 * than 20 items. Lists other than TYPE_ALL load lazily, and every resume after the first load
 * refreshes the list.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.activity.act.ComplainListActivity;
import com.im.rangrang.activity.act.FollowListActivity;
import com.im.rangrang.activity.act.LikeListActivity;
import com.im.rangrang.activity.act.ReplyListActivity;
import com.im.rangrang.adapter.MsgListAdapter;
import com.im.rangrang.base.BaseListFragment;
import com.im.rangrang.databinding.FragmentMessageBinding;
import com.im.rangrang.model.SysUserEnum;
import com.im.rangrang.vm.MessageViewModel;
import com.im.rangrang.widget.OffsetLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class MessageFragment extends BaseListFragment<MessageViewModel, FragmentMessageBinding, MsgListAdapter> {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_ACT = 3;
    public static final int TYPE_NOTICE = 4;

    private int mType = TYPE_ALL;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentMessageBinding getLayoutView() {

        // The LiveData is created and observed here, before the binding is inflated, so the
        // observer exists before initData can post results.
        mViewModel.msgList = new MutableLiveData<>();
        mViewModel.msgList.observe(this, msgEntityList -> {
            // Results that arrive before the base class marks the fragment loaded, and null
            // results, are dropped.
            if (!isLoaded || msgEntityList == null) {
                return;
            }
            if (mType == TYPE_ACT || mType == TYPE_NOTICE) {
                //活动和通知消息一次加载全部
                mAdapter.setDiffList(msgEntityList);
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Page 1, tracked by the base class, replaces the list; any later page is
                // appended.
                if (page == 1) {
                    mAdapter.setDiffList(msgEntityList);
                } else {
                    mAdapter.addData(msgEntityList);
                }

                // A short page marks the end, so 12 items on page 2 stop load-more; a full page of
                // 20 leaves load-more enabled.
                if (msgEntityList.size() < 20) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

        });

        return FragmentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance falls
        // back to TYPE_ALL.
        mType = bundle.getInt("type");
    }

    @Override
    protected boolean needLazy() {
        // The all-messages list loads as soon as it is created; the activity and notice lists wait
        // until they are shown.
        return mType != TYPE_ALL;
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        OffsetLinearLayoutManager linearLayoutManager = new OffsetLinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.disableAllAnim();
        return mBinding.recyclerView;
    }

    @Override
    protected MsgListAdapter initAdapter() {
        return new MsgListAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isLoaded check stops the first resume from refreshing again on top of the initial
        // load.
        if(isLoaded){
            onRefresh();
        }
    }

    @Override
    public void initData() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.conversationListForPage(mType);
    }

    @Override
    protected List<String> getListUrl() {
        return new ArrayList<>();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // targetId must be a numeric string, since Long.parseLong throws NumberFormatException for
        // anything else.
        long id = Long.parseLong(mAdapter.getItem(position).getTargetId());

        // An id that matches none of the four system users does nothing beyond the base class
        // handling.
        if (id == SysUserEnum.Follow.id) {
            goActivity(FollowListActivity.class);
        } else if (id == SysUserEnum.Like.id) {
            goActivity(LikeListActivity.class);
        } else if (id == SysUserEnum.Comment.id) {
            goActivity(ReplyListActivity.class);
        } else if (id == SysUserEnum.Complain.id) {
            goActivity(ComplainListActivity.class);
        }
    }
}
