/*
 * Shows a paged, refreshable list of moment posts in one of two modes set by the "type" argument,
 * loading through MomentsViewModel, whose LiveData pushes each page into the adapter. The query
 * type comes from the parent CircleFragment's momentsType, except in follow mode, where it is
 * forced to 3. Event-bus messages refresh a post's counts or remove a deleted post. Taps first
 * check login and then open detail, profile, like or share. A long press opens a text-selection
 * helper, and the next tap only dismisses it. The fragment must be nested in a CircleFragment,
 * because onViewCreate casts getParentFragment to that type.
 */
package com.im.rangrang.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.MomentsAdapter;
import com.im.rangrang.base.BaseListFragment;
import com.im.rangrang.databinding.ViewRefreshRecyclerBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.vm.LoginViewModel;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.widget.chat.MsgOperationView;
import com.im.rangrang.widget.dialog.ShareSheet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class MomentsFragment extends BaseListFragment<MomentsViewModel, ViewRefreshRecyclerBinding, MomentsAdapter> implements OnItemChildClickListener, Observer<List<MomentsModel>>, OnItemLongClickListener, OnItemChildLongClickListener {
    public static final int TYPE_ALL = 0;
    /**
     * With TYPE_FOLLOW, initData ignores the parent's selection and queries type 3.
     */
    public static final int TYPE_FOLLOW = 1;
    private int mType = TYPE_ALL;
    private CircleFragment circleFragment;
    /**
     * Passed to getMoments on the next initData call and then reset to false, so a forced query
     * applies to one load only.
     */
    public boolean needQuery;//需要强制更新数据
    /**
     * Created lazily on the first long press and then reused; goDetail checks its selection helper
     * to decide whether a tap only dismisses the selection.
     */
    private MsgOperationView operationView;


    public static MomentsFragment newInstance(int type) {
        MomentsFragment fragment = new MomentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewRefreshRecyclerBinding getLayoutView() {
        // A fresh LiveData is created and observed here, with this fragment as lifecycle owner;
        // onChanged appends every non-null page it posts.
        mViewModel.mListLiveData = new MutableLiveData<>();
        mViewModel.mListLiveData.observe(this, this);
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.refreshLayout;
        return mBinding.recyclerView;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The cast requires the parent to be a CircleFragment; initData reads its momentsType.
        circleFragment = (CircleFragment) getParentFragment();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginViewModel.judgeRealName();
    }

    @Override
    protected MomentsAdapter initAdapter() {
        return new MomentsAdapter();
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        if ("UPDATE_MOMENTS".equals(center.getEventMsg())) {
            MomentsModel momentsModel = (MomentsModel) center.getData();
            mViewModel.updateCount(mAdapter, momentsModel);
        } else if ("DELETE_MOMENTS".equals(center.getEventMsg())) {
            // The payload is read through toString and then parsed, so any object whose text is a
            // long works; non-numeric text throws NumberFormatException.
            long id = Long.parseLong(center.getData().toString());
            List<MomentsModel> list = mAdapter.getData();
            for (MomentsModel model : list) {
                if (model.getMomentId() == id) {
                    // Only the first post with a matching id is removed, and returning at once
                    // stops the loop from going on over the list it just changed.
                    mAdapter.remove(model);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // onChanged returns early on null, so this adds nothing but leaves the LiveData holding
        // null rather than the last page before the base refresh runs.
        mViewModel.mListLiveData.setValue(null);
        super.onRefresh();
    }

    public void scrollToTop() {
        if (!mAdapter.getData().isEmpty()) {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void initData() {
        //3：关注
        int type = circleFragment.momentsType;
        // Example: a parent momentsType of 1 with TYPE_ALL queries type 1; with TYPE_FOLLOW it
        // queries 3.
        if (mType == TYPE_FOLLOW) {
            type = 3;
        }
        mViewModel.getMoments(type, needQuery);
        needQuery = false;
    }

    @Override
    protected List<String> getListUrl() {
        return Arrays.asList("https://api.im-app.example/api/moment/moment/momentPageList",
                "https://api.im-app.example/api/moment/moment/noauth/momentHomePage");
    }

    /**
     * Opens the detail screen for the post at position and passes isComment through; a logged-out
     * user is sent to login instead, and while a copy selection is showing, the tap only closes
     * it.
     */
    private void goDetail(boolean isComment, int position) {
        if (!isLogin()) {
            goActivity(LoginActivity.class);
            return;
        } else if (operationView != null && operationView.selectableTextHelper != null && operationView.selectableTextHelper.isShow) {
            //text如果正在显示，隐藏
            operationView.selectableTextHelper.dismiss();
            return;
        }

        MomentsDetailActivity.go(mAdapter.getItem(position).getMomentId(), isComment, this);
    }


    @Override
    public void onChanged(List<MomentsModel> list) {
        if (list == null) {
            return;
        }
        // Each non-null page is appended to the adapter's current data, not swapped in for it.
        mAdapter.addData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        goDetail(false, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every child click, including avatar, like and share, needs a login first.
        if (!isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        MomentsModel m = mAdapter.getItem(position);
        // btnComment opens detail with isComment true and tvContent with false; any other view id
        // does nothing.
        if (view.getId() == R.id.ivAvatar) {
            PersonActivity.go(m.getUserId(), this);
        } else if (view.getId() == R.id.btnLike) {
            mViewModel.handleLike(m);
        } else if (view.getId() == R.id.btnComment) {
            goDetail(true, position);
        } else if (view.getId() == R.id.tvContent) {
            goDetail(false, position);
        } else if (view.getId() == R.id.btnRepost) {
            new ShareSheet(mContext, m).show();
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // A long press on the whole row anchors the selection helper on its tvContent child; it
        // returns true to consume the press only when the post has text.
        MomentsModel model = mAdapter.getItem(position);
        if (!TextUtils.isEmpty(model.getWritingContent())) {
            showCopyHelper(view.findViewById(R.id.tvContent));
            return true;
        }
        return false;
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A long press on a child anchors the helper on the pressed view itself, with the same
        // text check.
        MomentsModel model = mAdapter.getItem(position);
        if (!TextUtils.isEmpty(model.getWritingContent())) {
            showCopyHelper(view);
            return true;
        }
        return false;
    }

    private void showCopyHelper(View view) {
        if (operationView == null) {
            operationView = new MsgOperationView(mContext);
        }
        operationView.showSelectHelper(view, null, null, true, recyclerView);
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
