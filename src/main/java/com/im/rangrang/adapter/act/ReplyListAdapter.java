/*
 * Binds comment and reply notifications to rows: the author, an action phrase before the time, the
 * new comment text, and the quoted comment when there is one. A preview of the moment appears as a
 * thumbnail or as its text. The reply button is registered for child clicks so the list's owner
 * handles it.
 */
package com.im.rangrang.adapter.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.CommentModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class ReplyListAdapter extends BaseQcAdapter<CommentModel> {

    public ReplyListAdapter() {
        super(R.layout.item_reply);
        addChildClickViewIds(R.id.btnReply);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, CommentModel item) {
        super.convert(holder, item);
        // commentMessageType 1 reads as a comment on your moment, and any other value as a reply
        // to your comment, e.g. "回复了您的评论 " followed by the formatted time. tvContent is hidden
        // when the quoted text is empty or null.
        holder.setCircleStrokeImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvTime, (item.getCommentMessageType() == 1 ? "评论了您的动态 " : "回复了您的评论 ") +
                        DateUtil.getConversationTime(item.getCommentTime()))
                .setText(R.id.tvReply, item.getCommentWritingContent())
                .setGone(R.id.tvContent, TextUtils.isEmpty(item.getReplyToCommentWritingContent()))
                .setText(R.id.tvContent, item.getReplyToCommentWritingContent())
                .setGone(R.id.divider, getItemPosition(item) == 0);

        ImageView ivImg = holder.getView(R.id.ivImg);
        TextView tvImg = holder.getView(R.id.tvImg);

        // A video frame is preferred over the first picture, both sized to 74dp. With neither, the
        // moment's text is shown and the image is made invisible.
        if ((item.getPicUrls() != null && !item.getPicUrls().isEmpty()) ||
                !TextUtils.isEmpty(item.getVideo())) {
            ivImg.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.INVISIBLE);
            String imageUrl;
            if (!TextUtils.isEmpty(item.getVideo())) {
                imageUrl = CViewUtil.getResizeVideoFrame(item.getVideo(),
                        CViewUtil.dp2px(getContext(), 74));
            } else {
                imageUrl = CViewUtil.getResizeUrl(getContext(), item.getPicUrls().get(0), 74);
            }
            ImageLoaderUtil.loadUrl(getContext(), imageUrl, ivImg);
        } else {
            ivImg.setVisibility(View.INVISIBLE);
            tvImg.setVisibility(View.VISIBLE);
            tvImg.setText(item.getWritingContent());
        }
    }
}
