/*
 * Shows one tab of search results, people or moments, chosen by the "type" argument from
 * newInstance. The keyword lives in the hosting SearchActivity: search compares it on each resume
 * and, when it changed, copies it and refreshes, after which initData asks SearchViewModel for a
 * page and the observers registered in getBundle append the results. A separate UserViewModel,
 * created in getLayoutView and bound to this lifecycle, handles follow clicks and writes the new
 * follow status back into the matching row. getBundle dereferences userViewModel, so it relies on
 * getLayoutView having run first.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.activity.search.SearchActivity;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.adapter.search.SearchMomentsAdapter;
import com.im.rangrang.adapter.search.SearchPersonAdapter;
import com.im.rangrang.base.BaseListFragment;
import com.im.rangrang.databinding.FragmentListBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.NetViewModel;
import com.im.rangrang.vm.SearchViewModel;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.dialog.JoinGroupDialog;

import java.util.Arrays;
import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class SearchFragment extends BaseListFragment<SearchViewModel, FragmentListBinding, BaseSearchAdapter> implements OnItemChildClickListener {
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_MOMENTS = 1;
    /**
     * initAdapter reads this to pick the adapter; any value other than TYPE_MOMENTS gives the
     * person adapter.
     */
    private int mType = TYPE_PERSON;
    private SearchActivity searchActivity;
    /**
     * Starts empty so the first resume searches whenever the activity already holds a non-empty
     * keyword.
     */
    private String keyword = "";
    private UserViewModel userViewModel;

    public static SearchFragment newInstance(int type) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle args) {
        super.getBundle(args);
        mType = args.getInt("type", TYPE_PERSON);
        // Only the stream for this tab's type gets a new LiveData and an observer; other values
        // register nothing.
        switch (mType) {
            case TYPE_PERSON:
                userViewModel.profileParam = new MutableLiveData<>();
                userViewModel.profileParam.observe(this, profileModel -> {
                    if (profileModel != null) {
                        // Finds the row with the same uid, copies only its follow status and
                        // redraws that row; each row is cast to ProfileModel, so this relies on
                        // the person adapter.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ProfileModel model = (ProfileModel) mAdapter.getItem(i);
                            if (model.getUid() == profileModel.getUid()) {
                                model.followEachStatus = profileModel.followEachStatus;
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
                mViewModel.personLiveData = new MutableLiveData<>();
                mViewModel.personLiveData.observe(this, profileModels -> {
                    mAdapter.setKeyword(keyword);
                    // Results are appended, not replaced, so each page adds to the list.
                    mAdapter.addData(profileModels);
                });
                break;
            case TYPE_MOMENTS:
                mViewModel.momentsLiveData = new MutableLiveData<>();
                mViewModel.momentsLiveData.observe(this, momentsModels -> {
                    mAdapter.setKeyword(keyword);
                    mAdapter.addData(momentsModels);
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected BaseSearchAdapter initAdapter() {
        switch (mType) {
            case TYPE_MOMENTS:
                return new SearchMomentsAdapter();
            default:
                return new SearchPersonAdapter();
        }
    }

    @Override
    protected FragmentListBinding getLayoutView() {
        userViewModel = new UserViewModel();
        userViewModel.setBaseView(this);
        // Registered as a lifecycle observer here and removed again in onDestroy.
        getLifecycle().addObserver(userViewModel);

        return FragmentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        searchActivity = (SearchActivity) getActivity();
        //处理人脉关注
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        search();
    }

    @Override
    protected void initData() {
        // With no keyword no request is made and the empty view is shown.
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.showEmpty();
        } else {
            mViewModel.search(mType, keyword, page);
        }
    }

    @Override
    protected List<String> getListUrl() {
        return Arrays.asList("https://api.app.example/api/user/user/searchUser",
                "https://api.app.example/api/message/chat/searchGroup",
                "https://api.app.example/api/moment/moment/searchMoment");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        switch (mType) {
            case TYPE_PERSON:
                PersonActivity.go(((ProfileModel) mAdapter.getItem(position)).getUid(), this);
                break;
            case TYPE_MOMENTS:
                MomentsModel momentsModel = (MomentsModel) mAdapter.getItem(position);
                MomentsDetailActivity.go(momentsModel.getMomentId(), this);
                break;
        }
    }

    public void search() {
        // Returns when the activity keyword equals the last one searched, so resuming without a
        // new keyword does not reload.
        if (searchActivity.keyword.equals(keyword)) {
            return;
        }
        keyword = searchActivity.keyword;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(userViewModel);
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A follow click sets the clicked profile as the view model parameter before handleFollow,
        // and the observer on that LiveData later updates the row. A join click opens a request
        // dialog when the group has checkSwitch set, otherwise it shows progress and sends the
        // join request directly.
        if (view.getId() == R.id.btnFollow) {
            ProfileModel profile = (ProfileModel) mAdapter.getItem(position);
            userViewModel.profileParam.setValue(profile);
            //点击关注按钮
            userViewModel.handleFollow();
        } else if (view.getId() == R.id.btnJoin) {
            GroupModel groupModel = (GroupModel) mAdapter.getItem(position);
            if (groupModel.checkSwitch) {
                JoinGroupDialog dialog = new JoinGroupDialog(mContext, groupModel);
                dialog.show();
            } else {
                showProgress();
                NetViewModel netViewModel = new NetViewModel();
                netViewModel.setBaseView(this);
                netViewModel.applyJoin(groupModel.getGroupId(), null);
            }
        }
    }
}
