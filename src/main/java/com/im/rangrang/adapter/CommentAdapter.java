/*
 * Binds comments with avatar, name, content, relative time, a role label and nested replies. Taps
 * on the avatar and delete views reach the item-child click listener. Call setAuthorId before
 * binding, because the author label and the replies both read it.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.CommentModel;
import com.im.rangrang.widget.SubCommentTextView;
import com.im.rangrang.widget.SubCommentView;

import sdt.library.common.util.DateUtil;

public class CommentAdapter extends BaseQcAdapter<CommentModel> {

    private final SubCommentTextView.OnEventListener onEventListener;
    /**
     * Read once at construction and used for the label.
     */
    private final long myId;
    /**
     * Stays 0 until setAuthorId is called.
     */
    private long authorId;

    public CommentAdapter(SubCommentTextView.OnEventListener onEventListener) {
        super(R.layout.item_comment);
        this.onEventListener = onEventListener;
        this.myId = UserData.getUserId();
        addChildClickViewIds(R.id.ivAvatar);
        addChildClickViewIds(R.id.btnDelete);
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, CommentModel item) {
        super.convert(helper, item);
        helper.setCircleStrokeImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvContent, item.getWritingContent())
                .setText(R.id.tvTime, DateUtil.getConversationTime(item.getCommentTime()))
                .setGone(R.id.divider, getItemPosition(item) == 0)
                .setGone(R.id.btnDelete, item.getUserId() != UserData.getUserId());
        // A null label hides the tag. "作者" gets the blue filled style with white text; "本人" gets
        // the secondary background with primary-coloured text.
        String labelStr = getLabel(item.getUserId());
        if (labelStr == null) {
            helper.setGone(R.id.tvLabel, true);
        } else {
            helper.setGone(R.id.tvLabel, false)
                    .setText(R.id.tvLabel, labelStr)
                    .setBackgroundResource(R.id.tvLabel, "作者".equals(labelStr) ? R.drawable.bg_blue_label_4 : R.drawable.bg_secondary_blue_4)
                    .setTextColorRes(R.id.tvLabel, "作者".equals(labelStr) ? sdt.library.common.R.color.white : R.color.colorPrimary);
        }

        SubCommentView subCommentView = helper.getView(R.id.subCommentView);
        subCommentView.setSubComment(item, authorId, onEventListener);
        // The replies' load-more text is passed to setOnItemChildClick with this row's position,
        // so it arrives like the other child clicks.
        subCommentView.loadMoreTv.setOnClickListener(v -> {
            setOnItemChildClick(v, getItemPosition(item));
        });
    }

    /**
     * The viewer's own id is checked first, so an author reading their own comment sees "本人".
     */
    private String getLabel(long userId) {
        if (userId == myId) {
            return "本人";
        } else if (authorId == userId) {
            return "作者";
        } else {
            return null;
        }
    }
}
