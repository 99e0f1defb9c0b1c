/*
 * Lists the logged-in user's moments in a paged, pull-to-refresh list and routes taps on an entry
 * to likes, sharing or the moment's detail screen. The view model publishes each loaded page
 * through mListLiveData, and its observer appends that page to the adapter. Event-bus messages
 * keep the list in sync: UPDATE_MOMENTS hands a changed moment to the view model to update its
 * counts, and DELETE_MOMENTS removes the matching entry. A long press on an entry with text opens
 * a shared selection helper for copying. While that selection is showing, the next tap closes it
 * instead of navigating.
 */
package com.im.rangrang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.adapter.TimeLineAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityListBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.widget.chat.MsgOperationView;
import com.im.rangrang.widget.dialog.ShareSheet;

import java.util.Collections;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class MyTimeLineActivity extends BaseListActivity<MomentsViewModel, ActivityListBinding, TimeLineAdapter> implements OnItemChildClickListener, OnItemLongClickListener, OnItemChildLongClickListener {


    /**
     * Created on the first long press that opens the copy helper, then reused. goDetail checks its
     * selection helper so that a tap made while text is selected only closes the selection.
     */
    private MsgOperationView operationView;

    @Override
    protected boolean bindEventBus() {
        return true;
    }


    @Override
    protected ActivityListBinding getLayoutView() {
        // The LiveData is created and observed here, before inflation. The observer appends rather
        // than replaces, so each published page adds to the list.
        mViewModel.mListLiveData = new MutableLiveData<>();
        mViewModel.mListLiveData.observe(this, momentsModels -> {
            mAdapter.addData(momentsModels);
        });

        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TimeLineAdapter initAdapter() {
        return new TimeLineAdapter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("动态列表");
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
    }


    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        if ("UPDATE_MOMENTS".equals(center.getEventMsg())) {
            MomentsModel model = (MomentsModel) center.getData();
            mViewModel.updateCount(mAdapter, model);

        } else if ("DELETE_MOMENTS".equals(center.getEventMsg())) {
            Object data = center.getData();
            // The event data's string form is parsed as the moment id, so a non-numeric value
            // throws NumberFormatException.
            long momentId = Long.parseLong(data.toString());
            // The removal inside this for-each is followed by break, so the loop never continues
            // over the changed list. Only the first entry with a matching id is removed.
            for (MomentsModel momentsModel : mAdapter.getData()) {
                if (momentsModel.getMomentId() == momentId) {
                    mAdapter.remove(momentsModel);
                    if (mAdapter.getData().isEmpty()) {
                        mAdapter.showEmpty();
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        // Clears the last published value before the base refresh starts reloading, and any active
        // observer is notified with null.
        mViewModel.mListLiveData.setValue(null);
        super.onRefresh();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.im-app.example/api/moment/moment/pageUserMomentByUserId");
    }

    @Override
    protected void initData() {
        mViewModel.getUserMoments(UserData.getUserId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MomentsModel model = mAdapter.getItem(position);
        goDetail(model.getMomentId(), false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MomentsModel model = mAdapter.getItem(position);
        // The like button goes to the view model, the comment button opens the detail with
        // comments shown, the content text opens it plainly, and repost opens a share sheet.
        if (view.getId() == R.id.btnLike) {
            mViewModel.handleLike(model);
        } else if (view.getId() == R.id.btnComment) {
            goDetail(model.getMomentId(), true);
        } else if (view.getId() == R.id.tvContent) {
            goDetail(model.getMomentId(), false);
        } else if (view.getId() == R.id.btnRepost) {
            new ShareSheet(mContext, model).show();
        }
    }


    private void goDetail(long id, boolean showComment) {
        // If a text selection from a long press is showing, this tap only dismisses it and does
        // not open the detail screen.
        if (operationView != null && operationView.selectableTextHelper != null && operationView.selectableTextHelper.isShow) {
            operationView.selectableTextHelper.dismiss();
            return;
        }
        MomentsDetailActivity.go(id, showComment, this);
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String content = mAdapter.getItem(position).getWritingContent();
        // For an entry with no text, returning false leaves the long press unconsumed. With text,
        // the copy helper opens and the press is consumed.
        if (TextUtils.isEmpty(content)) {
            return false;
        } else {
            showCopyHelper(view);
            return true;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String content = mAdapter.getItem(position).getWritingContent();
        if (TextUtils.isEmpty(content)) {
            return false;
        } else {
            showCopyHelper(view);
            return true;
        }
    }

    private void showCopyHelper(View view) {
        if (operationView == null) operationView = new MsgOperationView(mContext);
        operationView.showSelectHelper(view, null, null, true, recyclerView);
    }


}
