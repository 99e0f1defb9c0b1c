/*
 * Shows one user's profile page: a header with avatar, counters and a follow button above a list
 * of that user's moments. The user id comes from the bundle. onCreate requests the profile through
 * the user view model, and initData requests moments through a second moments view model built by
 * hand. Two LiveData observers set up in getLayoutView render the results. The profile observer
 * also decides whether the list is replaced by an empty view for disabled, deregistered or blocked
 * accounts, and the moments observer checks the same rule before adding items. Event-bus messages
 * and follow or unfollow submissions keep the header and list current after changes made
 * elsewhere.
 */
package com.im.rangrang.activity.person;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.im.rangrang.R;
import com.im.rangrang.activity.FollowerActivity;
import com.im.rangrang.activity.chat.ChatDetailActivity;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.adapter.TimeLineAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityPersonBinding;
import com.im.rangrang.databinding.ViewPersonHeaderBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.OffsetLinearLayoutManager;
import com.im.rangrang.widget.chat.MsgOperationView;
import com.im.rangrang.widget.dialog.ShareSheet;

import java.util.Collections;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.EventBusUtil;
import sdt.library.common.util.SpanUtil;
import sdt.library.common.widget.recycler.MyRecyclerView;

/**
 * 个人动态
 */
public class PersonActivity extends BaseListActivity<UserViewModel, ActivityPersonBinding, TimeLineAdapter> implements View.OnClickListener,
        OnItemChildClickListener, OnItemLongClickListener, OnItemChildLongClickListener {
    /**
     * Kept so the scroll listener can read the total vertical scroll offset, which drives the
     * title bar fade.
     */
    private OffsetLinearLayoutManager linearLayoutManager;

    /**
     * Binding for the header inflated in initAdapter; the profile observer writes into it, so the
     * adapter must be built before the first profile value arrives.
     */
    private ViewPersonHeaderBinding headerBinding;

    /**
     * Created here rather than by the base class, registered as a lifecycle observer in
     * getLayoutView, then unregistered and nulled in onDestroy.
     */
    private MomentsViewModel momentsViewModel;

    /**
     * Id of the profile owner, read from the "id" bundle key that go writes.
     */
    private long userId;

    @Override
    protected ActivityPersonBinding getLayoutView() {
        // A fresh LiveData is installed before observing, so every later setValue reruns this
        // whole block, including the one after a remark change.
        mViewModel.profileParam = new MutableLiveData<>();
        mViewModel.profileParam.observe(this, profileModel -> {
            ImageLoaderUtil.loadCircleStrokeAvatar(profileModel.avatar, 80, 2, Color.WHITE, headerBinding.ivAvatar);

            mBinding.titleBar.setTitle(profileModel.getShowName() + "的主页");

            headerBinding.btnFollow.setStatus(profileModel.followEachStatus);
            headerBinding.setData(profileModel);

            // For other users the right menu image is added, and tapping it opens the chat details
            // for this person.
            boolean isSelf = profileModel.getUid() == UserData.getUserId();
            if (!isSelf) {
                mBinding.titleBar.setRightImg(R.mipmap.ic_right_menu);
            }

            // The follow button is hidden on one's own page and also when the profile is an empty
            // model.
            if (!isSelf && !profileModel.emptyModel()) {
                headerBinding.btnFollow.setVisibility(View.VISIBLE);
            } else {
                headerBinding.btnFollow.setVisibility(View.GONE);
            }

            // The arrow drawables go with the check in onClick, which opens the fans or follow
            // list only when followFanVisible is set.
            if (profileModel.followFanVisible) {
                CViewUtil.setDrawableRight(headerBinding.tvFans, R.mipmap.person_arrow);
                CViewUtil.setDrawableRight(headerBinding.tvFollow, R.mipmap.person_arrow);
            } else {
                headerBinding.tvFans.setCompoundDrawables(null, null, null, null);
                headerBinding.tvFollow.setCompoundDrawables(null, null, null, null);
            }

            // Runs on every profile update; the return value is ignored here, unlike in the
            // moments observer.
            showBanedView(profileModel);

            // Posted so the counter texts are read after the header binding has applied the new
            // data. Each label is then rebuilt by colorSpan with the secondary text colour and its
            // title string.
            headerBinding.btnFollow.post(() -> {
                int color = ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_secondary_text_color);
                headerBinding.tvMoments.setText(SpanUtil.colorSpan(color, headerBinding.tvMoments.getText().toString(), getString(R.string.title_moments)));
                headerBinding.tvLike.setText(SpanUtil.colorSpan(color, headerBinding.tvLike.getText().toString(), getString(R.string.title_like)));
                headerBinding.tvFans.setText(SpanUtil.colorSpan(color, headerBinding.tvFans.getText().toString(), getString(R.string.title_fans)));
                headerBinding.tvFollow.setText(SpanUtil.colorSpan(color, headerBinding.tvFollow.getText().toString(), getString(R.string.title_follow)));
            });
        });

        momentsViewModel = new MomentsViewModel();
        momentsViewModel.setBaseView(this);
        getLifecycle().addObserver(momentsViewModel);
        momentsViewModel.mListLiveData = new MutableLiveData<>();
        // Moments pages are dropped instead of added while the known profile calls for the empty
        // view; if no profile has arrived yet, the page is added unchecked.
        momentsViewModel.mListLiveData.observe(this, momentsModels -> {
            if (mViewModel.profileParam != null && mViewModel.profileParam.getValue() != null) {
                if (showBanedView(mViewModel.profileParam.getValue())) {
                    return;
                }
            }
            mAdapter.addData(momentsModels);
        });
        return ActivityPersonBinding.inflate(getLayoutInflater());
    }

    // 显示拉黑 、注销 、禁用的视图
    private boolean showBanedView(ProfileModel model) {
        if (model.disableFlag) {
            showEmptyView("该账户异常，暂时无法访问");
            return true;
        }
        // Status 2 also deletes the stored relation between the current user and this one and
        // broadcasts the change, and it does so each time this method sees that status.
        if (model.userInvalidateStatus == 2) {
            showEmptyView("该账户已注销\n如有问题可联系客服");
            DataBaseUtil.deleteRelation(UserData.getUserId(), model.userId);
            EventBusUtil.postString("UPDATE_PERSON_RELATION");
            return true;
        }
        // Block states 1 and 3 share one message and 2 gets another; all three use the blocked
        // image.
        if (model.blackRosterEachStatus == 1 || model.blackRosterEachStatus == 3) {
            showEmptyView("已拉黑该用户，无法查看动态", R.mipmap.person_black);
            return true;
        }
        if (model.blackRosterEachStatus == 2) {
            showEmptyView("无法查看动态", R.mipmap.person_black);
            return true;
        }
        return false;
    }

    private void showEmptyView(String msg) {
        showEmptyView(msg, R.mipmap.ic_account_baned);
    }

    /**
     * Clearing the empty-view click listener makes a tap on the message do nothing.
     */
    private void showEmptyView(String msg, int drawable) {
        mAdapter.showEmpty();
        mAdapter.setEmptyImage(drawable);
        mAdapter.setEmptyText(msg);
        mAdapter.setOnEmptyClickListener(null);
    }

    /**
     * Puts the id under the "id" key that getBundle reads.
     */
    public static void go(long id, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        baseView.goActivity(PersonActivity.class, bundle);
    }

    @Override
    protected boolean autoImmerse() {
        // Makes the status bar transparent with dark icons so the header draws underneath it; the
        // insets listener below makes room for it in the title bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // Grows the title bar by the top system-bar inset and pads its content down by the same
        // amount. For example, a 72 px inset and a 132 px standard bar height give a 204 px bar
        // with 72 px top padding.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, compat) -> {
            Insets statusMargin = compat.getInsets(WindowInsetsCompat.Type.systemBars());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.titleBar.getLayoutParams();
            layoutParams.height = statusMargin.top + getResources().getDimensionPixelOffset(sdt.library.common.R.dimen.cl_title_bar_height);
            mBinding.titleBar.setPadding(0, statusMargin.top, 0, 0);
            return compat;
        });
        return false;
    }

    /**
     * Only the title bar background changes; the colour string comes from
     * CViewUtil.getColorByAlpha.
     */
    private void updateStatusBarColor(float alpha) {
        String colorByAlpha = CViewUtil.getColorByAlpha(alpha);
        mBinding.titleBar.setBgColor(colorByAlpha);
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        linearLayoutManager = new OffsetLinearLayoutManager(mContext);
        mBinding.vrr.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.vrr.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha grows linearly with scroll: 150 px gives 0.5 and 300 px gives 1.0. Offsets
                // past 300 px give more than 1, which is not clamped here.
                int top = linearLayoutManager.getScrollY();
                float alpha = top / 300f;

                updateStatusBarColor(alpha);
            }
        });
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected TimeLineAdapter initAdapter() {
        TimeLineAdapter adapter = new TimeLineAdapter();
        // Inflated without a parent and bound here so its views get click listeners before the
        // adapter attaches the header.
        View headerView = View.inflate(mContext, R.layout.view_person_header, null);
        headerBinding = ViewPersonHeaderBinding.bind(headerView);
        headerBinding.btnFollow.setOnClickListener(this);
        headerBinding.tvFans.setOnClickListener(this);
        headerBinding.tvFollow.setOnClickListener(this);
        headerBinding.tvCode.setOnClickListener(this);
        headerBinding.ivAvatar.setOnClickListener(this);

        adapter.addHeaderView(headerView);
        // Keeps the profile header visible when the list switches to the empty view for blocked or
        // banned accounts.
        adapter.setHeaderWithEmptyEnable(true);

        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        return adapter;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // A missing key yields 0.
        userId = bundle.getLong("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes whether this user is followed, or false if no profile has loaded yet.
        mBinding.titleBar.getRightIv().setOnClickListener(v -> {
            boolean isFollowUser = mViewModel.profileParam.getValue() != null && mViewModel.profileParam.getValue().isFollowed();
            ChatDetailActivity.go(ChatDetailActivity.TYPE_PERSON, userId, isFollowUser, this);
        });
        // The profile request is sent here; the moment list is started from initData.
        refreshUserInfo();
        mAdapter.setOnItemChildClickListener(this);
    }

    private void refreshUserInfo() {
        mViewModel.getProfileById(userId);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("UPDATE_MOMENTS".equals(eventCenter.getEventMsg())) {
            MomentsModel model = (MomentsModel) eventCenter.getData();
            // The change is applied to the adapter items through momentsViewModel.updateCount.
            momentsViewModel.updateCount(mAdapter, model);
        } else if ("DELETE_MOMENTS".equals(eventCenter.getEventMsg())) {
            // The payload's string form must be a number, otherwise parseLong throws.
            long momentId = Long.parseLong(eventCenter.getData().toString());
            for (MomentsModel item : mAdapter.getData()) {
                if (item.getMomentId() == momentId) {
                    mAdapter.remove(item);
                    // Breaking right after remove stops iterating a list that has just been
                    // modified.
                    break;
                }
            }
        } else if ("BLACK_PERSON".equals(eventCenter.getEventMsg()) || "UN_BLACK_PERSON".equals(eventCenter.getEventMsg())) {
            Object object = eventCenter.getData();
            // Only String payloads are compared, against the page's user id in text form. A match
            // reloads both the profile and the list, because the block state decides what may be
            // shown.
            if (object instanceof String) {
                String targetUserId = (String) object;
                if (targetUserId.equals(String.valueOf(userId))) {
                    refreshUserInfo();
                    onRefresh();
                }
            }
        } else if ("SAVE_PERSON_REMARK".equals(eventCenter.getEventMsg())) {
            Object object = eventCenter.getData();
            if (object instanceof PersonModel) {
                PersonModel model = (PersonModel) object;
                ProfileModel profileModel = mViewModel.profileParam.getValue();
                if (profileModel != null) {
                    // Only the remark changes on the cached profile. setValue reruns the profile
                    // observer, and then the title is set again from getShowName.
                    profileModel.userRemark = model.userRemark;
                    mViewModel.profileParam.setValue(profileModel);
                    mBinding.titleBar.setTitle(profileModel.getShowName() + "的主页");
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Results arrive through the mListLiveData observer set up in getLayoutView.
        momentsViewModel.getUserMoments(userId);
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.im-app.example/api/moment/moment/pageUserMomentByUserId");
    }

    @Override
    public void onSubmitSuccess(String url, String response) {
        super.onSubmitSuccess(url, response);
        // After a follow or unfollow request finishes, the profile is reloaded so the button
        // status and counts are refreshed.
        if ("https://api.chat.example/api/user/user/followUser/".equals(url)
                || "https://api.chat.example/api/user/user/unfollowUser/".equals(url)) {
            refreshUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == headerBinding.btnFollow) {
            // Success comes back through onSubmitSuccess, which reloads the profile.
            mViewModel.handleFollow();
        } else if (v == headerBinding.tvFans || v == headerBinding.tvFollow) {
            if (mViewModel.profileParam != null && mViewModel.profileParam.getValue() != null && mViewModel.profileParam.getValue().followFanVisible) {
                // The list type depends on which counter was tapped; both counts are passed along
                // either way.
                FollowerActivity.go((v == headerBinding.tvFans ? FollowerActivity.TYPE_FANS : FollowerActivity.TYPE_FOLLOWER), userId, mViewModel.profileParam.getValue().followNum, mViewModel.profileParam.getValue().fanNum, this);
            }
        } else if (v == headerBinding.tvCode) {
            if (mViewModel.profileParam.getValue() != null) {
                ViewUtil.copyStr(mContext, mViewModel.profileParam.getValue().userNo, "让让号已复制");
            }
        } else if (v == headerBinding.ivAvatar && mViewModel.profileParam.getValue() != null && !TextUtils.isEmpty(mViewModel.profileParam.getValue().avatar)) {
            ViewUtil.previewPhotos(mContext, 0, Collections.singletonList(mViewModel.profileParam.getValue().avatar));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // A tap on an item body opens its detail without focusing the comment input.
        goDetail(mAdapter.getItem(position).getMomentId(), false);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MomentsModel model = mAdapter.getItem(position);
        // The comment button opens the detail with the input shown; tapping the content text opens
        // it without.
        if (view.getId() == R.id.btnLike) {
            momentsViewModel.handleLike(model);
        } else if (view.getId() == R.id.btnComment) {
            goDetail(model.getMomentId(), true);
        } else if (view.getId() == R.id.tvContent) {
            goDetail(model.getMomentId(), false);
        } else if (view.getId() == R.id.btnRepost) {
            new ShareSheet(mContext, model).show();
        }
    }

    private void goDetail(long momentId, boolean showInputEditText) {
        // While the text selection helper is showing, a tap only dismisses it, so ending a
        // selection does not also navigate away.
        if (mOperationView != null && mOperationView.selectableTextHelper != null && mOperationView.selectableTextHelper.isShow) {
            mOperationView.selectableTextHelper.dismiss();
            return;
        }
        MomentsDetailActivity.go(momentId, showInputEditText, this);
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        // Codes 3014 and 3015 only stop the refresh indicator and bypass the base class error
        // handling.
        if (3014 == code || 3015 == code) {
            stopRefresh();
        } else {
            super.onNetError(url, code, errorCode, errorMsg, submitData);
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (momentsViewModel != null) {
            // Removed before super.onDestroy because it was registered here rather than by the
            // base class.
            getLifecycle().removeObserver(momentsViewModel);
            momentsViewModel = null;
        }
        super.onDestroy();
    }

    /**
     * Created lazily on the first long press and reused for every later one.
     */
    private MsgOperationView mOperationView;

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A long press on the whole item selects the content text view inside it. Returning true
        // consumes the press; false lets it through when the item has no text.
        if (!TextUtils.isEmpty(mAdapter.getItem(position).getWritingContent())) {
            showCopyHelper(view.findViewById(R.id.tvContent));
            return true;
        }
        return false;
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Here the long-pressed child view itself becomes the selection target.
        if (!TextUtils.isEmpty(mAdapter.getItem(position).getWritingContent())) {
            showCopyHelper(view);
            return true;
        }
        return false;
    }

    private void showCopyHelper(View tv) {
        if (mOperationView == null) {
            mOperationView = new MsgOperationView(mContext);
        }
        // recyclerView is the list field inherited from the base list activity.
        mOperationView.showSelectHelper(tv, null, null, true, recyclerView);
    }
}
