/*
 * A popup strip of actions (repost, refer, delete, recall, copy) shown over a long-pressed chat
 * message through SelectableTextHelper. showSelectHelper stores the message, the target view and
 * the ConversationView, then updateItems decides which buttons are visible, and the popup width
 * comes from how many are visible. Selection changes from the helper flow back through isSelectAll
 * and rerun updateItems. Button handlers forward to ConversationView and dismiss the helper.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.databinding.ViewSelectTextOperateBinding;
import com.im.rangrang.model.ai.ChatModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.text.SelectableTextHelper;
import com.im.rangrang.vm.ConversationView;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;

public class MsgOperationView extends LinearLayout {
    private final ViewSelectTextOperateBinding mBinding;
    private final Context mContext;
    private View targetView;
    public final SelectableTextHelper selectableTextHelper;
    private ChatModel chatModel;
    private ConversationView baseView;
    /**
     * Starts true and is replaced by each selection callback. A partial selection hides every
     * action in the first loop of updateItems.
     */
    private boolean isSelectAll = true;//选择全部还是部分

    public MsgOperationView(Context context) {
        super(context);
        mContext = context;
        inflate(context,R.layout.view_select_text_operate,this);
        mBinding = ViewSelectTextOperateBinding.bind(this);
        setBackgroundResource(R.drawable.bg_select_helper);
        // This view is handed to the helper, which is later shown with the width from
        // getViewWidth.
        selectableTextHelper = new SelectableTextHelper(this, R.mipmap.ic_copy_arrow);
        selectableTextHelper.setSelectableOnChangeListener((text, _isSelectAll) -> {
            isSelectAll = _isSelectAll;
            updateItems();
        });
        mBinding.btnRefer.setOnClickListener(v -> {
            baseView.onRefer(chatModel);
            //清楚选中
            selectableTextHelper.dismiss();
        });
        mBinding.btnDelete.setOnClickListener(v -> {
            DialogUtils dialogUtils = new DialogUtils();
            // Deletion waits for the confirm button, but the selection helper is dismissed
            // straight away, before the dialog is answered.
            dialogUtils.confirmDialog(mContext,"确定删除所选消息？",v2 -> {
                dialogUtils.closeDialog();
                baseView.optDeleteMsg(chatModel);
            });
            selectableTextHelper.dismiss();
        });
        mBinding.btnRecall.setOnClickListener(v -> {
            baseView.optRecallMsg(chatModel);
            selectableTextHelper.dismiss();
        });
        mBinding.btnCopy.setOnClickListener(v -> {
            String copyContent = selectableTextHelper.getSelectedText();
            //富文本卡片类消息复制标题和正文
            if (chatModel != null && (chatModel.getType() == 105 || chatModel.getType() == 6) && chatModel.getExtraModel() != null) {
                copyContent = chatModel.getExtraModel().getTitle() + "\n" + chatModel.getExtraModel().getText();
            }
            ViewUtil.copyStr(getContext(),copyContent);
            selectableTextHelper.dismiss();
        });

    }

    public void showSelectHelper(View targetView,ChatModel chatModel,ConversationView baseView, RecyclerView recyclerView){
        // Same as the full overload with isHeader set to false.
        showSelectHelper(targetView, chatModel, baseView, false,recyclerView);
    }

    public void showSelectHelper(View targetView,ChatModel chatModel,ConversationView baseView,boolean isHeader,RecyclerView recyclerView) {
        this.targetView = targetView;
        this.chatModel = chatModel;
        this.baseView = baseView;
        // The fields are stored before updateItems reads them, and the width for show is computed
        // afterwards, so it counts the newly visible buttons.
        updateItems();
        selectableTextHelper.show(targetView,getViewWidth(),isHeader,recyclerView);
    }

    //根据消息状态调整可见的操作项
    private void updateItems() {
        //非全选或数据缺失时全部隐藏
        if (!isSelectAll || chatModel == null || baseView == null) {
            // Every child is hidden here; the full-selection branch also resets all children to
            // GONE before showing items, so nothing stays visible from an earlier message.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
            //判断显示成员
            if (chatModel.getSentStatus() < 1) {
                mBinding.btnRepost.setVisibility(VISIBLE);
                mBinding.btnRefer.setVisibility(VISIBLE);
            }
            if (!chatModel.isSelf()) {
                mBinding.btnDelete.setVisibility(VISIBLE);
            } else {
                //消息发送状态
                if (chatModel.getSentStatus() <= 1 && System.currentTimeMillis() - (chatModel.getSentTime() == null ? 0 : chatModel.getSentTime()) <= 120000L) {
                    //2分钟以内 显示撤回
                    mBinding.btnRecall.setVisibility(VISIBLE);
                } else {
                    mBinding.btnDelete.setVisibility(VISIBLE);
                }
            }
        }

        //文字提示消息adapter和以及各类消息之间长按效果不一致所以需要区分
        //如果是文字 可以复制
        if (targetView instanceof TextView){
            mBinding.btnCopy.setVisibility(VISIBLE);
        }
        // zxContainer targets swap repost for copy, and momentCard targets drop refer, whatever
        // the status rules chose above.
        if (targetView.getId() == R.id.zxContainer) {
            mBinding.btnRepost.setVisibility(GONE);
            mBinding.btnCopy.setVisibility(VISIBLE);
        }
        if (targetView.getId() == R.id.momentCard) {
            mBinding.btnRefer.setVisibility(GONE);
        }
        // Visibility has just changed, so the helper's popup width is recalculated from the new
        // button count.
        selectableTextHelper.updateOperationWidth(getViewWidth());
    }

    private int getItemCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                count++;
            }
        }
        return count;
    }

    public int getViewWidth(){
        int paddingDp = CViewUtil.dp2px(mContext,4);
        int itemWidth = getResources().getDimensionPixelOffset(R.dimen.operation_pop_item_width);

        // One fixed item width per visible child plus 4 dp on each side. With 60 px items, 3
        // visible and 4 dp = 12 px, the width is 180 + 24 = 204 px.
        return itemWidth * getItemCount() + 2 * paddingDp;
    }
}
