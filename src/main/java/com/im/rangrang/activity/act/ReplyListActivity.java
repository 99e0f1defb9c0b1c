/*
 * Lists replies to the user's comments and lets the user answer one in place. Rows come from
 * getReplyList through cListLiveData. Tapping a row's child view stores that row in replyModel and
 * shows ChatEditView, whose send callback passes the text and that target to sendComment. A
 * successful comment-to-comment submit, or any touch on the list, runs resetEt, which forgets the
 * target, hides the input and clears its text. Tapping the row itself opens the moment's detail
 * screen.
 */
package com.im.rangrang.activity.act;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.adapter.act.ReplyListAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityReplyListBinding;
import com.im.rangrang.model.CommentModel;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.widget.chat.ChatEditView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class ReplyListActivity extends BaseListActivity<MomentsViewModel, ActivityReplyListBinding,
        ReplyListAdapter> implements OnItemChildClickListener {
    @Override
    protected ActivityReplyListBinding getLayoutView() {
        // Observed before the binding is returned. Each list is appended, so successive pages
        // accumulate in the adapter.
        mViewModel.cListLiveData = new MutableLiveData<>();
        mViewModel.cListLiveData.observe(this, new Observer<List<CommentModel>>() {
            @Override
            public void onChanged(List<CommentModel> list) {
                mAdapter.addData(list);
            }
        });
        return ActivityReplyListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        return mBinding.vrr.recyclerView;
    }

    @Override
    protected ReplyListAdapter initAdapter() {
        return new ReplyListAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("评论回复");
        mAdapter.setOnItemChildClickListener(this);
        mBinding.chatEditView.setCommentStyle();
        mBinding.chatEditView.setSendText("发送");


        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetEt();
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles clicks after the input is reset.
                return false;
            }
        });
        mBinding.chatEditView.setOnSendMsgListener(new ChatEditView.OnSendMsgListener() {
            @Override
            public void onSendMsg(String msg) {
                // replyModel is the row chosen last, or null after resetEt.
                mViewModel.sendComment(msg, replyModel);
            }

            @Override
            public void onSendImg(List<LocalMedia> imgList) {

            }
        }, mContext);
    }

    private void resetEt() {
        replyModel = null;
        mBinding.chatEditView.setVisibility(View.GONE);
        mBinding.chatEditView.getEditText().setText("");
    }

    @Override
    protected void initData() {
        mViewModel.getReplyList();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MomentsDetailActivity.go(Long.valueOf(mAdapter.getItem(position).getMomentId()), this);
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.im-app.example/api/moment/moment/pageListCommentedMessage");
    }

    /**
     * Holds the last tapped row until the next resetEt.
     */
    private CommentModel replyModel;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        replyModel = mAdapter.getItem(position);
        mBinding.chatEditView.setVisibility(View.VISIBLE);
        // The hint names the person being answered, taken from the stored row.
        mBinding.chatEditView.setHint("回复@" + replyModel.getShowName());
        mBinding.chatEditView.openInput();
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // The base class reports each successful submit. Only the comment-to-comment request
        // closes the input, so other requests leave a draft reply in place.
        if ("https://api.im-app.example/api/moment/moment/commentToComment".equals(url)) {
            showToast("发送成功");
            resetEt();
        }
    }
}
