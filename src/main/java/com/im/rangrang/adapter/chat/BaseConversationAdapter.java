/*
 * Binds chat messages into a multi-type list and keeps a list of send times at which time labels
 * appear. Messages sit newest-first: addNew inserts at position 0 and addHistory appends older
 * pages at the end. Both update timeArray, which showTime checks by exact time, and removeOne
 * drops an item together with its time. Binding handles the send-status alert on own messages and
 * renders Markdown for notifications; subclasses call super.convert before their own binding.
 */
package com.im.rangrang.adapter.chat;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.im.rangrang.R;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.ai.ChatModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.vm.ConversationView;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话 Adapter
 */
public abstract class BaseConversationAdapter extends BaseMultiItemQuickAdapter<ChatModel, MyViewHolder> {

    public static final String PAYLOAD_AVATAR = "PAYLOAD_AVATAR";
    public static final String PAYLOAD_UPLOAD = "PAYLOAD_UPLOAD";

    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000); a gap larger than this starts a new
     * time group.
     */
    private static final long TIME_DIVIDER = 5 * 60 * 1000L;
    /**
     * Send times whose items show a time label. New times go to the front and history times to the
     * back, so index 0 is read as the newest and the last index as the oldest.
     */
    private final List<Long> timeArray = new ArrayList<>();

    protected ConversationView baseView;

    public BaseConversationAdapter(ConversationView baseView) {
        this.baseView = baseView;

        addItemType(ChatModel.NOTIFICATION, R.layout.item_chat_notification);
        addChildClickViewIds(R.id.ivAlert);
    }

    private Markwon markwon;

    protected Markwon getMarkdown() {
        // Built on first use and then reused for every notification bind.
        if (markwon == null) markwon = ViewUtil.getMarkdown(baseView);
        return markwon;
    }

    @Override
    protected void convert(MyViewHolder holder, ChatModel item) {
        if (item.isSelf() && holder.getViewOrNull(R.id.ivAlert) != null) {
            // Status 0 or 1 hides the alert; only statuses 2 and 3 set an icon below.
            holder.setGone(R.id.ivAlert, item.getSentStatus() <= 1);
            if (item.getSentStatus() == 3) {
                // 发送失败
                holder.setImageResource(R.id.ivAlert, R.mipmap.ic_chat_failed);
            } else if (item.getSentStatus() == 2) {
                // 重新发送
                holder.setImageResource(R.id.ivAlert, R.mipmap.ic_chat_refresh);
            }
        }
        if (holder.getItemViewType() == ChatModel.NOTIFICATION) {
            TextView tvNotificationContent = holder.getView(R.id.tvNotificationContent);
            if (item.getContent() != null) getMarkdown().setMarkdown(tvNotificationContent, item.getContent());
        }
    }

    public void addHistory(List<ChatModel> list) {
        if (list == null || list.isEmpty()) return;

        // 历史消息按时间倒序追加，间隔超过 TIME_DIVIDER 时记录一个时间分隔点
        long lastTime = timeArray.isEmpty() ? list.get(0).getSentTime() : timeArray.get(timeArray.size() - 1);
        // lastTime is the newest time of the current group and moves only when a gap is crossed,
        // so each group spans up to five minutes from its first item. Example in minutes, starting
        // with an empty timeArray: times 100, 98, 90 give no gap at 98, a gap at 90 that records
        // 98, then the last item records 90, so timeArray becomes [98, 90].
        for (int i = 0; i < list.size(); i++) {
            long sentTime = list.get(i).getSentTime();
            if (lastTime - sentTime > TIME_DIVIDER) {
                // With an empty timeArray, lastTime equals the first item's time, so this branch
                // is reached only when earlier history already set lastTime.
                if (i == 0) {
                    timeArray.add(lastTime);
                } else {
                    timeArray.add(list.get(i - 1).getSentTime());
                }
                lastTime = sentTime;
            }
            // The oldest item of each page always gets a label.
            if (i == list.size() - 1) {
                timeArray.add(sentTime);
            }
        }
        addData(list);
    }

    public void addNew(ChatModel chatModel) {
        if (chatModel == null) return;

        if (timeArray.isEmpty()) {
            timeArray.add(chatModel.getSentTime());
        } else {
            // The new message is compared with the newest recorded label time, not with the
            // previous message.
            long newestTime = timeArray.get(0);
            if (chatModel.getSentTime() - newestTime > TIME_DIVIDER) {
                timeArray.add(0, chatModel.getSentTime());
            }
        }
        addData(0, chatModel);
    }

    public void addNew(List<ChatModel> list) {

        if (list.isEmpty()) return;

        // Walks backwards so the list's first element is inserted last and ends at position 0,
        // which matches a newest-first list.
        for (int i = list.size() - 1; i >= 0; i--) {
            addNew(list.get(i));
        }
    }

    public boolean showTime(int position) {
        return timeArray.contains(getItem(position).getSentTime());
    }

    public void removeOne(ChatModel chatModel) {
        if (chatModel == null) return;

        // A long or Long argument resolves to remove(Object), so this drops the first equal time
        // rather than an index.
        timeArray.remove(chatModel.getSentTime());
        super.remove(chatModel);
    }
}
