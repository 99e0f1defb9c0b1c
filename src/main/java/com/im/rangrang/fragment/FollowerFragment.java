/*
 * Shows a paged list of user profiles: either the users a given id follows or that id's fans,
 * chosen by type. BaseListFragment drives the paging and calls initData with the current page. The
 * view model posts each page to a LiveData that this fragment observes, and each page is appended
 * to the adapter. Page totals update the host activity's title. A relation-change event reloads
 * the follow list.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.activity.FollowerActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.FollowerAdapter;
import com.im.rangrang.base.BaseListFragment;
import com.im.rangrang.databinding.ViewRefreshRecyclerBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.UserViewModel;

import java.util.Arrays;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.LinearDecoration;
import sdt.library.common.widget.recycler.MyRecyclerView;

/**
 * 关注/粉丝列表页
 */
public class FollowerFragment extends BaseListFragment<UserViewModel, ViewRefreshRecyclerBinding, FollowerAdapter> implements Observer<List<ProfileModel>> {
    /**
     * The mode is compared against the FollowerActivity constants, not against the literal values
     * in the trailing comment.
     */
    private int mType = 0;//0：我的关注，1：关注我的
    /**
     * The user whose follows or fans are listed; it is passed through on every page request.
     */
    private long id;

    public static FollowerFragment newInstance(int type, long target) {
        FollowerFragment fragment = new FollowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", target);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle data) {
        super.getBundle(data);
        mType = data.getInt("type");
        id = data.getLong("id");
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.refreshLayout;
        mBinding.recyclerView.addItemDecoration(new LinearDecoration(16));
        return mBinding.recyclerView;
    }

    @Override
    protected FollowerAdapter initAdapter() {
        return new FollowerAdapter();
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
        super.onEventComing(eventCenter);
        String msg = eventCenter.getEventMsg();
        if (msg.equals("UPDATE_PERSON_RELATION")) {
            // Only the follow list reacts to relation changes; fan lists are not reloaded by this
            // event.
            if (mType == FollowerActivity.TYPE_FOLLOWER) {//我的关注
                onRefresh();
            }
        }
    }

    @Override
    protected void initData() {
        if (mType == FollowerActivity.TYPE_FANS) {
            // The page counter comes from the base class and is advanced there between loads.
            mViewModel.getFansList(id, page);
        } else {
            mViewModel.getFollowerList(id, page);
        }
    }

    @Override
    protected List<String> getListUrl() {
        return Arrays.asList("https://api.chat.example/api/user/user/pageListFan",
                "https://api.chat.example/api/user/user/pageListFollow");
    }

    @Override
    protected ViewRefreshRecyclerBinding getLayoutView() {
        // A new LiveData is created before observing, so this fragment starts with no stale value
        // and receives only pages it requested.
        mViewModel.personListLiveData = new MutableLiveData<>();
        mViewModel.personListLiveData.observe(this, this);
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onChanged(List<ProfileModel> profileModels) {
        // Each delivered page is appended rather than replacing the current data.
        mAdapter.addData(profileModels);
    }

    @Override
    public void onPageInfo(int totalPage, int totalRecord) {
        super.onPageInfo(totalPage, totalRecord);
        if (getActivity() != null) {
            ((FollowerActivity) getActivity()).updateTitle(mType, totalRecord);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PersonActivity.go(mAdapter.getItem(position).getUid(), this);
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        // For code 3016, errorCode is shown as the toast text, the empty view is shown and
        // refreshing stops. The base error handling is skipped for this code only.
        if (code == 3016) {
            showToast(errorCode);
            mAdapter.showEmpty();
            stopRefresh();
            return;
        }
        super.onNetError(url, code, errorCode, errorMsg, submitData);

    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
