/*
 * Shows one moment with its comments: the post is drawn into a RecyclerView header, and each
 * adapter row is a top-level comment with its loaded replies. The moment id from the launch bundle
 * is stored on the placeholder model in the detail LiveData, so getBundle relies on getLayoutView
 * having created that LiveData first. onCreate requests the detail and initData requests the first
 * comment page. onChanged redraws the header and each non-null comment page is appended to the
 * adapter. Sends, likes and deletes go through the view model, and onSubmitSuccess and
 * onSubComment then patch counts and reply lists in place rather than reloading the whole screen.
 */
package com.im.rangrang.activity.moments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.CommentAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityMomentsDetailBinding;
import com.im.rangrang.databinding.ViewMommentsDetailBinding;
import com.im.rangrang.model.CommentModel;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.widget.SubCommentTextView;
import com.im.rangrang.widget.chat.ChatEditView;
import com.im.rangrang.widget.chat.MsgOperationView;
import com.im.rangrang.widget.dialog.ShareSheet;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.DialogUtils;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class MomentsDetailActivity extends BaseListActivity<MomentsViewModel, ActivityMomentsDetailBinding, CommentAdapter> implements Observer<MomentsModel>, View.OnClickListener, OnItemChildClickListener, MomentsViewModel.MomentsView {

    /**
     * The comment being answered, passed to sendComment; null means the next send is a top-level
     * comment on the moment, and it is reset to null whenever the hint goes back to the default
     * text.
     */
    private CommentModel replyModel;
    /**
     * Bound in onCreate; onChanged and updateCount write to it, which works because LiveData
     * delivers to observers only once the activity is started.
     */
    private ViewMommentsDetailBinding headerBinding;


    // 评论加载后是否滑动到第一条评论的标志位
    private boolean needScroll;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.vrr.refreshLayout;
        // Registers this screen as the view model's callback, so reply pages come back through
        // onSubComment.
        mViewModel.momentsView = this;
        mBinding.vrr.recyclerView.disableAnim();
        return mBinding.vrr.recyclerView;
    }

    public static void go(Long momentId, BaseView baseView) {
        // Opens the detail without jumping to the first comment.
        go(momentId, false, baseView);
    }

    public static void go(Long momentId, boolean isNeedScroll, BaseView baseView) {
        Bundle bundle = new Bundle();
        // Both keys are read back in getBundle; "position" carries the scroll flag, not an index.
        bundle.putLong("id", momentId);
        bundle.putBoolean("position", isNeedScroll);
        baseView.goActivity(MomentsDetailActivity.class, bundle);
    }

    @Override
    protected CommentAdapter initAdapter() {
        // Reply and delete actions from inside a row's nested reply text come back through this
        // listener.
        return new CommentAdapter(subCommentEventListener);
    }

    @Override
    protected ActivityMomentsDetailBinding getLayoutView() {
        // 初始化LiveData
        mViewModel.mDetailLiveData = new MutableLiveData<>(new MomentsModel());
        // Each non-null value is one page of comments to append; onRefresh and onSubmitSuccess set
        // null to drop the held page, and the observer skips null.
        mViewModel.cListLiveData = new MutableLiveData<>();
        mViewModel.mDetailLiveData.observe(this, this);

        // 监听评论列表的变化
        mViewModel.cListLiveData.observe(this, it -> {
            if (it == null) return;
            mAdapter.addData(it);

            // The scroll is posted so it runs after the new rows are laid out; the target adapter
            // position is the header count, so with one header the first comment at position 1
            // sits at the top. needScroll is cleared so later pages do not jump again.
            mBinding.vrr.recyclerView.post(() -> {
                if (needScroll) {
                    needScroll = false;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(mAdapter.getHeaderLayoutCount(), 0);
                }
            });
        });
        return ActivityMomentsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        long momentId = bundle.getLong("id");
        // The flag is consumed by the first comment page that arrives.
        needScroll = bundle.getBoolean("position");

        // 将动态ID存入LiveData中
        mViewModel.mDetailLiveData.getValue().setMomentId(momentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View headerView = View.inflate(mContext, R.layout.view_momments_detail, null);
        headerBinding = ViewMommentsDetailBinding.bind(headerView);
        // Media width is the screen width less 16dp on each side; on a 1080px screen at density 3
        // this is 1080 - 2 * 48 = 984px.
        headerBinding.circleImgView.setDetail(true, CViewUtil.getScreenWidth(mContext) - 2 * CViewUtil.dp2px(mContext, 16));
        headerBinding.btnLike.setOnClickListener(this);
        headerBinding.ivAvatar.setOnClickListener(this);
        headerBinding.btnRepost.setOnClickListener(this);

        mAdapter.setAnimationEnable(false);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.addHeaderView(headerView);
        // Keeps the post header visible even when the moment has no comments yet.
        mAdapter.setHeaderWithEmptyEnable(true);

        mBinding.chatEditView.setCommentStyle();

        // 获取动态详情
        mViewModel.getMomentsDetail(getMomentsId());

        // 删除朋友圈
        headerBinding.btnDelete.setOnClickListener(this);

        // 点击 recyclerview 关闭键盘并清除焦点
        recyclerView.setOnTouchListener((v, event) -> {
            // An empty input means the user gave up on a reply, so the target and hint fall back
            // to a plain comment.
            if (mBinding.chatEditView.getText().isEmpty()) {
                replyModel = null;
                mBinding.chatEditView.setHint("评论区说点什么吧～");
            }
            if (mBinding.chatEditView.getStatus() != ChatEditView.STATUS_CLOSE) {
                mBinding.chatEditView.hideKeyBoard();
                mBinding.chatEditView.getEditText().clearFocus();
            }
            // Returning false leaves the touch unconsumed, so the list still scrolls and handles
            // taps.
            return false;
        });

        // 评论
        mBinding.chatEditView.setOnSendMsgListener(new ChatEditView.OnSendMsgListener() {
            @Override
            public void onSendImg(List<LocalMedia> imageList) {
            }

            @Override
            public void onSendMsg(String msg) {
                // With replyModel null the message goes out as a top-level comment.
                mViewModel.sendComment(msg, replyModel);
                mBinding.chatEditView.hideKeyBoard();
            }
        }, mContext);

        headerBinding.tvContent.setOnLongClickListener(v -> {
            MsgOperationView onOperation = new MsgOperationView(mContext);
            onOperation.showSelectHelper(headerBinding.tvContent, null, null, recyclerView);
            // The long press is not consumed, so other long-click handling still runs.
            return false;
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only this event name is handled here; other events go to the base class alone.
        if ("UPDATE_MOMENTS".equals(eventCenter.getEventMsg())) {
            if (mViewModel.mDetailLiveData != null && mViewModel.mDetailLiveData.getValue() != null) {
                MomentsModel momentsModel = (MomentsModel) eventCenter.getData();
                // Events for other moments are ignored; for this one only the counts and the like
                // icon are redrawn from the event's model, not the whole header.
                if (momentsModel.getMomentId() != mViewModel.mDetailLiveData.getValue().getMomentId()) return;
                updateCount(momentsModel);
            }
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Clearing the held page before reloading leaves the observer nothing stale to append.
        mViewModel.cListLiveData.setValue(null);
        super.onRefresh();
        getDetail();
    }

    private void getDetail() {
        // 刷新动态详情
        mViewModel.getMomentsDetail(getMomentsId());
    }

    @Override
    protected void initData() {
        // 获取评论列表
        mViewModel.getComment(getMomentsId(), false);
    }

    private long getMomentsId() {
        // The id lives on whatever model the detail LiveData holds, starting with the placeholder
        // filled in getBundle.
        return mViewModel.mDetailLiveData.getValue().getMomentId();
    }

    @Override
    public void onChanged(MomentsModel momentsModel) {
        if (momentsModel == null) return;

        // 根据不同的displayStatus值执行不同的操作
        int displayStatus = momentsModel.getDisplayStatus();
        // Any status above 1 replaces the page with an empty view; statuses 0 and 1 render
        // normally. Statuses 2 to 4 each pick an image and text, and any higher value hides the
        // content but leaves the empty view's default image and text.
        if (displayStatus > 1) {
            mAdapter.setHeaderWithEmptyEnable(false);
            mAdapter.showEmpty();
            mAdapter.setOnEmptyClickListener(null);
            // Refresh and the input bar are turned off so a hidden moment cannot be reloaded or
            // commented on.
            mBinding.vrr.refreshLayout.setEnabled(false);
            mBinding.chatEditView.setVisibility(View.GONE);
            switch (displayStatus) {
                case 2:
                    mAdapter.setEmptyImage(R.mipmap.empty_no_auth);
                    mAdapter.setEmptyText("无查看权限");
                    break;
                case 3:
                    mAdapter.setEmptyImage(R.mipmap.empty_risk);
                    mAdapter.setEmptyText("该动态无法查看");
                    break;
                case 4:
                    mAdapter.setEmptyImage(R.mipmap.empty_delete);
                    mAdapter.setEmptyText("该动态已删除");
                    break;
                default:
                    break;
            }
            return;
        }

        // 正常、可显示
        mAdapter.setAuthorId(momentsModel.getUserId());
        // Setting the author before the notify makes every existing comment row rebind with the
        // new author id.
        mAdapter.notifyDataSetChanged();

        headerBinding.tvName.setText(momentsModel.getShowName());
        if (TextUtils.isEmpty(momentsModel.getWritingContent())) {
            headerBinding.tvContent.setVisibility(View.GONE);
        } else {
            headerBinding.tvContent.setVisibility(View.VISIBLE);
            ViewUtil.recLinks(momentsModel.getWritingContent(), headerBinding.tvContent);
        }

        // 加载圆形描边图片
        ImageLoaderUtil.loadCircleStrokeAvatar(momentsModel.getAvatar(), 48, headerBinding.ivAvatar);

        headerBinding.tvTime.setText(DateUtil.getConversationTime(momentsModel.getPublishTime()));

        headerBinding.circleImgView.setMedia(momentsModel);
        updateCount(momentsModel);
        // The delete button appears only when the moment belongs to the signed-in user.
        headerBinding.btnDelete.setVisibility(momentsModel.getUserId() == UserData.getUserId() ? View.VISIBLE : View.GONE);

        if (momentsModel.getNickname() != null)
            mViewModel.postMoments(momentsModel);
        // 判断是否违规
        headerBinding.alertView.setVisibility(momentsModel.getViolateRuleFlag() ? View.VISIBLE : View.GONE);
    }

    private void updateCount(MomentsModel momentsModel) {
        // Labels are the raw counts with a fixed suffix, so a comment count of 3 shows "3 评论"; the
        // like icon follows the current like status.
        headerBinding.btnComment.setText(momentsModel.getCommentNum() + " 评论");
        headerBinding.btnLike.setText(momentsModel.getLikeNum() + " 点赞");
        if (momentsModel.getLikeStatus())
            CViewUtil.setDrawableLeft(headerBinding.btnLike, R.mipmap.ic_like_s);
        else
            CViewUtil.setDrawableLeft(headerBinding.btnLike, R.mipmap.ic_like_u);
    }

    @Override
    public void onClick(View v) {
        if (v == headerBinding.btnDelete) {
            DialogUtils dialog = new DialogUtils();
            // Deletion is sent only after the user confirms, and the dialog is closed first.
            dialog.confirmDialog(mContext, "请确认是否删除", view -> {
                dialog.closeDialog();
                mViewModel.deleteMoments(getMomentsId());
            });
        } else if (v == headerBinding.btnLike) {
            // The current model is handed over whole; the view model decides from its state how to
            // handle the like.
            mViewModel.handleLike(mViewModel.mDetailLiveData.getValue());
        } else if (v == headerBinding.ivAvatar) {
            PersonActivity.go(mViewModel.mDetailLiveData.getValue().getUserId(), this);
        } else if (v == headerBinding.btnRepost) {
            // The share sheet is built from the model currently shown, and is skipped when no
            // model is held.
            if (mViewModel.mDetailLiveData.getValue() != null) {
                ShareSheet shareSheet = new ShareSheet(mContext, mViewModel.mDetailLiveData.getValue());
                shareSheet.show();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Tapping a comment row toggles reply mode for that comment through judgeReply.
        CommentModel item = mAdapter.getItem(position);
        judgeReply(item);
    }

    // 评论列表地址
    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.im-app.example/api/moment/moment/pageCommentToMoment");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Avatar opens the commenter's profile, the delete button asks for confirmation, and any
        // other child view loads more replies for that row.
        if (view.getId() == R.id.ivAvatar) {
            PersonActivity.go(mAdapter.getItem(position).getUserId(), this);
        } else if (view.getId() == R.id.btnDelete) {
            CommentModel item = mAdapter.getItem(position);
            DialogUtils dialog = new DialogUtils();
            dialog.confirmDialog(mContext, "是否确认删除", view1 -> {
                dialog.closeDialog();
                mViewModel.deleteComment(item.getCommentId());
            });
        } else {
            mViewModel.getSubComment(mAdapter.getItem(position));
        }
    }

    // 判断回复
    private void judgeReply(CommentModel item) {
        // Acts as a toggle: with the input open it discards typed text and cancels the reply; with
        // it closed it targets the given comment and opens the keyboard.
        if (mBinding.chatEditView.getStatus() != ChatEditView.STATUS_CLOSE) {
            mBinding.chatEditView.getEditText().setText("");
            replyModel = null;
            mBinding.chatEditView.setHint("评论区说点什么吧～");
            mBinding.chatEditView.hideKeyBoard();
            mBinding.chatEditView.getEditText().clearFocus();
        } else {
            replyModel = item;
            mBinding.chatEditView.setHint("回复@" + item.getShowName());
            mBinding.chatEditView.openInput();
        }
    }

    @Override
    protected boolean autoCloseKeyboard() {
        // The base class is told not to close the keyboard, since this screen closes it itself on
        // list touches and after sending.
        return false;
    }

    // 更新评论数量
    private void updateCommentCount(int commentCount) {
        // Adds the delta to the held count and republishes the model so the header redraws; a
        // count of 5 with a delta of 1 becomes 6.
        MomentsModel value = mViewModel.mDetailLiveData.getValue();
        if (value != null) {
            value.setCommentNum(value.getCommentNum() + commentCount);
            mViewModel.postMoments(value);
        }
    }

    // 操作成功
    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // A new top-level comment reloads the list from the start and sets needScroll, so the
        // first comment row is scrolled to when the page arrives.
        if ("https://api.im-app.example/api/moment/moment/commentToMoment".equals(url)) {
            // 发表评论成功后，刷新评论列表
            needScroll = true;
            mViewModel.cListLiveData.setValue(null);
            mViewModel.getComment(getMomentsId(), true);

            // 更新评论数量
            updateCommentCount(1);
        } else if ("https://api.im-app.example/api/moment/moment/commentToComment".equals(url) || "https://api.im-app.example/api/moment/moment/userDeleteCommentById/".equals(url)) {
            // 更新评论数量
            if ("https://api.im-app.example/api/moment/moment/commentToComment".equals(url)) {
                updateCommentCount(1);
            } else {
                // After a delete the detail is fetched again to get the new count, instead of
                // subtracting locally.
                getDetail();
            }

            // 回复成功后，刷新评论
            long commentId = Long.parseLong(data);
            List<CommentModel> list = mAdapter.getData();
            // 查找对应的评论
            for (int i = 0; i < list.size(); i++) {
                CommentModel item = list.get(i);
                // A match among top-level rows is handled here and ends the search: a delete
                // removes the row, and a reply reloads that row's replies.
                if (item.getCommentId() == commentId) {
                    // 加载局部刷新子列表
                    if ("https://api.im-app.example/api/moment/moment/userDeleteCommentById/".equals(url)) {
                        mAdapter.remove(item);
                    } else {
                        refreshSubComment(item);
                    }
                    return;
                }
                if (item.getChildList() != null) {
                    CommentModel subItem = null;
                    // Otherwise the id is searched among the row's loaded replies.
                    for (CommentModel child : item.getChildList()) {
                        if (child.getCommentId() == commentId) {
                            subItem = child;
                            break;
                        }
                    }
                    if (subItem != null) {
                        // 刷新子列表
                        if ("https://api.im-app.example/api/moment/moment/userDeleteCommentById/".equals(url)) {
                            // The reply list is copied, the reply removed and the copy set back,
                            // then only that row is rebound at its adapter position; with one
                            // header, row 2 is adapter position 3.
                            List<CommentModel> subList = new ArrayList<>(item.getChildList());
                            subList.remove(subItem);
                            item.setChildList(subList);
                            mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + i);
                        } else {
                            refreshSubComment(item);
                        }
                    }
                }
            }
        }
    }

    // 刷新子级评论
    private void refreshSubComment(CommentModel item) {
        // Records how many replies were loaded, clears them and requests one more than that, so
        // the new reply is included; with 3 loaded, 4 are requested and onSubComment appends them
        // to the now empty list.
        int commentSize = item.getChildList() == null ? 0 : item.getChildList().size();
        item.setChildList(null);
        mViewModel.getSubComment(item, commentSize + 1, true);
    }

    // 接收评论数据
    @Override
    public void onSubComment(List<CommentModel> list, long parentCommentId, boolean isEnd) {
        List<CommentModel> dataList = mAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            CommentModel item1 = dataList.get(i);
            // A page belongs to a row whose own id, or the id of one of its loaded replies,
            // matches the parent id; only the first such row is updated.
            boolean isSub = item1.getCommentId() == parentCommentId;
            if (!isSub && item1.getChildList() != null) {
                for (CommentModel subItem : item1.getChildList()) {
                    if (subItem.getCommentId() == parentCommentId) {
                        isSub = true;
                        break;
                    }
                }
            }
            if (isSub) {
                // 加载局部刷新子列表
                List<CommentModel> subList = new ArrayList<>();
                // The new page is appended after the replies already loaded, in a fresh list that
                // is then set on the row.
                if (item1.getChildList() != null) subList.addAll(item1.getChildList());
                if (list != null) subList.addAll(list);
                item1.setChildList(subList);
                // The row keeps offering more replies until the view model reports the end.
                item1.setLoadMoreChildFlag(!isEnd);
                mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Turns on the event delivery that onEventComing relies on for the moment update event.
        return true;
    }

    // 操作失败
    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        super.onNetError(url, code, errorCode, errorMsg, submitData);
        // An error with this code closes the screen, whatever request failed.
        if (code == 5001) {
            finishView();
        }
    }

    /**
     * Handles reply and delete actions from a row's nested reply text; delete here goes straight
     * to the view model, with no confirmation dialog.
     */
    private final SubCommentTextView.OnEventListener subCommentEventListener = new SubCommentTextView.OnEventListener() {
        @Override
        public void onReply(CommentModel parentCommentModel) {
            judgeReply(parentCommentModel);
        }

        @Override
        public void onDelete(CommentModel commentModel) {
            mViewModel.deleteComment(commentModel.getCommentId());
        }
    };
}
