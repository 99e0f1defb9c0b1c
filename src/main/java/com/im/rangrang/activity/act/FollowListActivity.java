/*
 * Lists new-follower messages and lets the user follow back from each row. Pages come from
 * getNewFollowList and are appended through personListLiveData. A follow tap stores the row index
 * in tempPosition, publishes that row's ProfileModel on profileParam and calls handleFollow; the
 * profileParam observer then copies followEachStatus back into that row. UPDATE_PERSON_RELATION
 * events patch the matching row as well, and tapping a row opens that person's profile.
 */
package com.im.rangrang.activity.act;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.act.FollowListAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityListBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.UserViewModel;

import java.util.Collections;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class FollowListActivity extends BaseListActivity<UserViewModel, ActivityListBinding, FollowListAdapter> implements OnItemChildClickListener {
    @Override
    protected ActivityListBinding getLayoutView() {
        // Both LiveData objects are created and observed before the binding is returned. The
        // lambdas read mAdapter and tempPosition only when a value arrives, so they can be
        // registered before the adapter is used.
        mViewModel.profileParam = new MutableLiveData<>();
        mViewModel.profileParam.observe(this, profileModel -> {
            if (profileModel != null) {
                // tempPosition must already be set by onItemChildClick. Its setValue fires this
                // observer at once with the same model, and any later value updates the same row.
                mAdapter.getItem(tempPosition).followEachStatus = profileModel.followEachStatus;
                mAdapter.notifyItemChanged(tempPosition);
            }
        });

        mViewModel.personListLiveData = new MutableLiveData<>();
        mViewModel.personListLiveData.observe(this, personList -> {
            if (personList != null) {
                mAdapter.addData(personList);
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
    protected FollowListAdapter initAdapter() {
        return new FollowListAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("新增关注");
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Row index of the last follow tap, shared by onItemChildClick and the profileParam observer.
     */
    private int tempPosition;

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("UPDATE_PERSON_RELATION".equals(eventCenter.getEventMsg()) && eventCenter.getData() != null) {
            ProfileModel newModel = (ProfileModel) eventCenter.getData();
            // Scans for the first row with the same userId and redraws only that row. If no row
            // matches, the list is left unchanged.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ProfileModel item = mAdapter.getItem(i);
                if (item.userId == newModel.userId) {
                    item.followEachStatus = newModel.followEachStatus;
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PersonActivity.go(mAdapter.getItem(position).getUid(), this);
    }

    @Override
    public void onRefresh() {
        // The observer ignores null, so this only drops the last held page before the base refresh
        // runs.
        mViewModel.personListLiveData.setValue(null);
        super.onRefresh();
    }

    @Override
    protected void initData() {
        mViewModel.getNewFollowList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        tempPosition = position;
        ProfileModel model = mAdapter.getItem(position);
        mViewModel.profileParam.setValue(model);
        mViewModel.handleFollow();
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.chat.example/api/user/user/pageListFollowedMessage");
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
