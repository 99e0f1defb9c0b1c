package com.im.rangrang.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.im.rangrang.R;
import com.im.rangrang.model.ConversationModel;
import com.im.rangrang.widget.OffsetLinearLayoutManager;

import java.util.List;

public class MsgListAdapter extends BaseQcAdapter<ConversationModel> {
    public MsgListAdapter() {
        super(R.layout.item_msg_list);
        setDiffCallback(new DiffUtil.ItemCallback<ConversationModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull ConversationModel oldItem, @NonNull ConversationModel newItem) {
                // Identity is the target id, compared with TextUtils.equals, so two null ids count
                // as equal.
                return TextUtils.equals(oldItem.getTargetId(), newItem.getTargetId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ConversationModel oldItem, @NonNull ConversationModel newItem) {
                // sysLabel is not compared, so a change in it alone does not rebind the row.
                return oldItem.getTime() == newItem.getTime()
                        && TextUtils.equals(oldItem.getShowName(), newItem.getShowName())
                        && TextUtils.equals(oldItem.getAvatar(), newItem.getAvatar())
                        && TextUtils.equals(oldItem.getContent(), newItem.getContent())
                        && oldItem.isTop() == newItem.isTop()
                        && oldItem.isMute() == newItem.isMute();
            }
        });
    }

    @Override
    protected void convert(MyViewHolder holder, ConversationModel item) {
        super.convert(holder, item);
        // The label is hidden only when sysLabel is null; an empty string still shows an empty
        // label.
        holder.setCircleImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setGone(R.id.tvLabel, item.getSysLabel() == null)
                .setText(R.id.tvLabel, item.getSysLabel());
    }

    /**
     * 保证滑动时条目不移动
     *
     * @param newData 新数据
     */
    public void setDiffList(List<ConversationModel> newData) {
        // Null or empty input shows the empty view and returns without diffing.
        if (newData == null || newData.isEmpty()) {
            showEmpty();
            return;
        }
        // The cast requires the RecyclerView to use OffsetLinearLayoutManager, and scrollY is read
        // before the diff changes the layout.
        OffsetLinearLayoutManager lm = (OffsetLinearLayoutManager) getRecyclerView().getLayoutManager();
        int scrollY = lm.getScrollY();
        // After the diff commits, the list scrolls to position 0 with offset -scrollY; for
        // example, a scrollY of 240 places item 0 240px above the top.
        setDiffNewData(newData, () -> lm.scrollToPositionWithOffset(0, -scrollY));
    }
}
