/*
 * Lists either followed persons or joined groups, chosen by the "type" argument, using
 * ContactViewModel live data, a letter side bar, pull-to-refresh and a footer with the count. The
 * search keyword belongs to the host, either a parent ContactFragment or a ContactActivity. When
 * that keyword is non-empty, the cached full lists are filtered through the view model; when it is
 * empty, the data is reloaded. Observers are registered in getLayoutView but use the adapters and
 * footer created in onViewCreate. Event bus messages call refreshInfo only when they concern this
 * tab's kind of data.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.activity.ContactActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.ContactGroupAdapter;
import com.im.rangrang.adapter.ContactPersonAdapter;
import com.im.rangrang.base.BaseFragment;
import com.im.rangrang.databinding.FragmentContactListBinding;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.vm.ContactViewModel;

import java.util.List;
import java.util.Objects;

import sdt.library.common.R;
import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;

/**
 * 通讯录页面，Tab界面
 */
public class ContactListFragment extends BaseFragment<ContactViewModel, FragmentContactListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * This value and TYPE_GROUP are passed in the "type" bundle entry. isPerson checks only for
     * TYPE_FOLLOW, so any other value behaves as a group list.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_GROUP = 1;
    private int mType;
    /**
     * -1 is a sentinel meaning no scroll gesture has occurred since the last idle state. Only then
     * is the side bar left alone.
     */
    private int mScrollState = -1;
    /**
     * Holds the last keyword applied to this list, so onSearch can skip repeated work. It starts
     * as null, so the first onSearch with a host keyword of "" still differs and triggers a full
     * load.
     */
    private String keyword;
    private LinearLayoutManager linearLayoutManager;
    private ContactPersonAdapter personAdapter;
    private ContactGroupAdapter groupAdapter;
    /**
     * Set only when the host activity is a ContactActivity. Otherwise it stays null, and the
     * keyword comes from the parent fragment.
     */
    private ContactActivity contactActivity;
    private TextView footerView;
    /**
     * These two fields hold the unfiltered lists. Search filters them, so they are captured only
     * from emissions that arrive while no search is active.
     */
    private List<PersonModel> totalPerson;
    private List<GroupModel> totalGroup;

    public static ContactListFragment newInstance(int type) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentContactListBinding getLayoutView() {
        mViewModel.wordLiveData.observe(this, list -> mBinding.sideBarLayout.setWordList(list));
        mViewModel.contactLiveData.observe(this, list -> {
            personAdapter.setKeyword(keyword);
            personAdapter.setList(list);
            footerView.setText(list.size() + "个关注用户");
            mBinding.vrr.refreshLayout.setRefreshing(false);
            // Search results must not replace the full list. Otherwise the next search would
            // filter an already filtered list.
            if (!inSearching()) {
                totalPerson = list;
            }
        });
        mViewModel.groupLiveData.observe(this, list -> {
            groupAdapter.setKeyword(keyword);
            groupAdapter.setList(list);
            footerView.setText(list.size() + "个加入群聊");
            mBinding.vrr.refreshLayout.setRefreshing(false);
            if (!inSearching()) {
                totalGroup = list;
            }
        });
        return FragmentContactListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 when the key is missing, so a fragment without arguments becomes
        // a TYPE_FOLLOW list.
        mType = bundle.getInt("type");
    }

    @Override
    protected void onViewCreate() {
        // Hosted as a tab of ContactFragment, the keyword is read from that fragment instead.
        if (getActivity() instanceof ContactActivity) {
            contactActivity = (ContactActivity) getActivity();
        }
        // The recycler view must already have a LinearLayoutManager from its layout, because this
        // cast and the letter-bar scrolling rely on it.
        linearLayoutManager = (LinearLayoutManager) mBinding.vrr.recyclerView.getLayoutManager();
        mBinding.vrr.refreshLayout.setOnRefreshListener(this);
        footerView = new TextView(mContext);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(ContextCompat.getColor(mContext, R.color.cl_third_text_color));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CViewUtil.dp2px(mContext, 40));
        footerView.setLayoutParams(params);
        if (isPerson()) {
            personAdapter = new ContactPersonAdapter();
            // Only person rows get a click listener; group rows have no click handling here.
            personAdapter.setOnItemClickListener(personListener);
            personAdapter.addFooterView(footerView);
            mBinding.vrr.recyclerView.setAdapter(personAdapter);
            connectData(personAdapter);
        } else {
            groupAdapter = new ContactGroupAdapter();
            groupAdapter.addFooterView(footerView);
            mBinding.vrr.recyclerView.setAdapter(groupAdapter);
            connectData(groupAdapter);
        }
    }

    @Override
    public void onRefresh() {
        boolean inSearching = inSearching();
        // During a search, refreshing only re-runs the filter. Otherwise fetchContact is called
        // statically on ContactViewModel, not on this fragment's view model instance.
        if (inSearching) {
            refreshInfo();
        } else {
            ContactViewModel.fetchContact();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up any keyword change made while this tab was not resumed. On first resume it also
        // performs the initial load, because keyword is still null.
        onSearch();
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
        super.onEventComing(eventCenter);
        String msg = eventCenter.getEventMsg();
        if ("UPDATE_GROUP".equals(msg)) {
            if (isPerson()) return;
            //更新群聊
            long groupId = Long.parseLong(eventCenter.getData().toString());
            GroupModel model = DataBaseUtil.queryGroupById(groupId);
            if (model == null) return;
            // When the group is already listed, the list reloads only if a shown field differs.
            // When it is not listed, it counts as newly joined and always triggers a reload.
            for (GroupModel myGroup : groupAdapter.getData()) {
                if (myGroup.getGroupId() == groupId) {
                    if (isHasDiff(myGroup, model)) {
                        refreshInfo();
                    }
                    return;
                }
            }
            refreshInfo();
            return;
        }
        if ("UPDATE_PERSON".equals(msg)) {
            if (!isPerson()) return;
            //更新个人
            long uid = Long.parseLong(eventCenter.getData().toString());
            PersonModel model = DataBaseUtil.queryPersonById(uid);
            if (model == null) return;
            for (PersonModel myFriend : personAdapter.getData()) {
                if (myFriend.getUid() == uid) {
                    boolean hasNickChange = !myFriend.getShowName().equals(model.getShowName());
                    boolean hasAvatarChange = false;
                    // Checking in both directions makes null compare as a value, so "a" to null
                    // and null to "a" both count as an avatar change.
                    if (myFriend.avatar != null && !myFriend.avatar.equals(model.avatar)) {
                        hasAvatarChange = true;
                    }
                    if (model.avatar != null && !model.avatar.equals(myFriend.avatar)) {
                        hasAvatarChange = true;
                    }
                    if (hasNickChange || hasAvatarChange) {
                        refreshInfo();
                    }
                    return;
                }
            }
            refreshInfo();
            return;
        }
        // Membership changes reload without comparing fields, since the set of items itself may
        // change.
        if ("EXIT_GROUP".equals(msg) || "UPDATE_GROUP_RELATION".equals(msg) || "FETCH_CONTACT_GROUP".equals(msg)) {
            if (isPerson()) return;
            refreshInfo();
            return;
        }
        if ("UPDATE_PERSON_RELATION".equals(msg) || "FETCH_CONTACT_PERSON".equals(msg)) {
            if (!isPerson()) return;
            refreshInfo();
            return;
        }
    }

    /**
     * The first three locals say whether a field is unchanged, which is why the return negates
     * them. A profile going from set to null counts as a change.
     */
    private static boolean isHasDiff(GroupModel old, GroupModel newM) {
        boolean sameNick = old.getShowName().equals(newM.getShowName());
        boolean sameAvatar = Objects.equals(old.groupAvatarImg, newM.groupAvatarImg);
        boolean sameDesc = old.groupProfile == null || old.groupProfile.equals(newM.groupProfile);
        if (newM.groupProfile != null && !newM.groupProfile.equals(old.groupProfile)) {
            sameDesc = false;
        }
        boolean hasNumChange = old.groupUserNum != newM.groupUserNum;
        return !sameNick || !sameAvatar || !sameDesc || hasNumChange;
    }

    private boolean isPerson() {
        return mType == TYPE_FOLLOW;
    }

    public void onSearch() {
        String hostKeyword = hostKeyword();
        // A null host keyword means no host supplies one, so nothing happens. An unchanged keyword
        // is skipped to avoid reloading after every onResume.
        if (hostKeyword != null && !hostKeyword.equals(keyword)) {
            this.keyword = hostKeyword;
            refreshInfo();
        }
    }

    private void refreshInfo() {
        boolean inSearching = inSearching();
        // While searching, the side bar, pull-to-refresh and the count footer are hidden or
        // disabled, because they describe the full list rather than the results.
        if (inSearching) {
            mBinding.sideBarLayout.setVisibility(View.GONE);
            mBinding.vrr.refreshLayout.setEnabled(false);
            footerView.setVisibility(View.GONE);
            if (isPerson()) {
                mViewModel.searchPerson(keyword, totalPerson);
            } else {
                mViewModel.searchGroup(keyword, totalGroup);
            }
        } else {
            mBinding.sideBarLayout.setVisibility(View.VISIBLE);
            mBinding.vrr.refreshLayout.setEnabled(true);
            footerView.setVisibility(View.VISIBLE);
            if (isPerson()) {
                mViewModel.loadContact();
            } else {
                mViewModel.loadGroup();
            }
        }
    }

    private boolean inSearching() {
        // Both null and "" count as not searching.
        return !TextUtils.isEmpty(hostKeyword());
    }

    private String hostKeyword() {
        // A parent ContactFragment takes precedence over the activity when both could supply a
        // keyword.
        if (getParentFragment() instanceof ContactFragment) return ((ContactFragment) getParentFragment()).keyword;
        return contactActivity != null ? contactActivity.keyword : null;
    }

    private void connectData(BaseQcAdapter adapter) {
        // A tap on a letter scans from the top for the first item whose word equals it and scrolls
        // that item to the top. For example, with words [A, A, B], tapping "B" stops at i = 2.
        mBinding.sideBarLayout.setSideBarLayout((letter) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                String word = null;
                if (isPerson()) {
                    // Items are read from the typed adapter because the BaseQcAdapter parameter
                    // gives no typed access to the word field.
                    word = personAdapter.getData().get(i).word;
                } else {
                    word = groupAdapter.getData().get(i).word;
                }
                if (word != null) {
                    if (word.equals(letter)) {
                        //可滚动至当前位置
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        mBinding.vrr.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean inSearching = inSearching();
                if (inSearching) {
                    return;
                }
                // Scrolls not started by a state change, such as layout passes or the letter-bar
                // jump, leave the state at -1 and so do not move the side bar highlight.
                if (mScrollState == -1) {
                    return;
                }
                int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
                String word = null;
                if (isPerson()) {
                    word = personAdapter.getItem(firstPos).word;
                } else {
                    word = groupAdapter.getItem(firstPos).word;
                }
                mBinding.sideBarLayout.onItemScrollUpdateSideBarText(word);
                // The final onScrolled after reaching idle resets the sentinel, so later
                // programmatic scrolls are ignored again.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }
        });
    }


    private final OnItemClickListener personListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            PersonActivity.go(personAdapter.getItem(position).getUid(), ContactListFragment.this);
        }
    };

    @Override
    protected boolean bindEventBus() {
        // Returning true subscribes the fragment to the event bus, so onEventComing receives the
        // update messages above.
        return true;
    }
}
