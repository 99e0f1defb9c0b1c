/*
 * Paged list of blocked profiles built on BaseListActivity. initData requests a page from
 * UserViewModel, and each page that arrives through personListLiveData is appended to the adapter.
 * Event-bus messages keep the list current: unblocking removes one entry and blocking reloads the
 * list. Tapping a row opens that person's page.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.BlackListAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityBlackListBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.UserViewModel;

import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class BlackListActivity extends BaseListActivity<UserViewModel, ActivityBlackListBinding, BlackListAdapter> {
    @Override
    protected MyRecyclerView initRecyclerView() {
        // The base list class needs the refresh layout as well as the recycler view, so it is
        // assigned here too.
        refreshLayout = mBinding.vrr.refreshLayout;
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected BlackListAdapter initAdapter() {
        return new BlackListAdapter();
    }

    @Override
    protected ActivityBlackListBinding getLayoutView() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.personListLiveData = new MutableLiveData<>();
        // Each page is appended; this observer never replaces or clears existing rows.
        mViewModel.personListLiveData.observe(this, list -> mAdapter.addData(list));
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // The event data must be the uid as a String. It is compared with each profile's uid as
        // text, and only the first match is removed, after which the loop stops instead of
        // iterating a modified list.
        if ("UN_BLACK_PERSON".equals(eventCenter.getEventMsg())) {
            Object data = eventCenter.getData();
            if (data instanceof String) {
                String uid = (String) data;
                for (ProfileModel profileModel : mAdapter.getData()) {
                    if (uid.equals(String.valueOf(profileModel.getUid()))) {
                        mAdapter.remove(profileModel);
                        break;
                    }
                }
            }
        } else if ("BLACK_PERSON".equals(eventCenter.getEventMsg())) {
            // A new block is not applied locally; onRefresh reloads the list so the added person
            // appears.
            onRefresh();
        }
    }

    @Override
    protected List<String> getListUrl() {
        // No URL list is given, because loading goes through initData and the view model.
        return null;
    }

    @Override
    protected void initData() {
        mViewModel.blackListForPage(page);
    }

    @Override
    protected boolean bindEventBus() {
        // Needed for onEventComing to receive the block and unblock messages.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PersonActivity.go(mAdapter.getItem(position).userId, this);
    }
}
