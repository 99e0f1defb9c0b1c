package com.im.rangrang.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.widget.CircleImgView;

import java.util.Collections;
import java.util.List;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class MomentsAdapter extends BaseQcAdapter<MomentsModel> {
    /**
     * Payload key shared by the full bind and partial notifies; a payload list holding it makes
     * the payload convert redraw only the counts and the like icon.
     */
    public static final String PAYLOAD_COUNT = "PAYLOAD_COUNT";
    /**
     * Pixel width given to the media view; it stays 0 until onAttachedToRecyclerView runs.
     */
    private int circleWidth;

    public MomentsAdapter() {
        super(R.layout.item_moments);
        addChildClickViewIds(R.id.ivAvatar);
        addChildClickViewIds(R.id.btnRepost, R.id.btnLike, R.id.btnComment);
        addChildClickViewIds(R.id.tvContent);
        addChildLongClickViewIds(R.id.tvContent);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Screen width minus 72dp and 16dp; for example, a 1080px screen at density 3 gives 1080 -
        // 216 - 48 = 816px.
        circleWidth = CViewUtil.getScreenWidth(getContext()) - CViewUtil.dp2px(getContext(), 72) - CViewUtil.dp2px(getContext(), 16);
    }

    @Override
    protected void convert(MyViewHolder holder, MomentsModel item) {
        super.convert(holder, item);
        // publishTime goes through Long.valueOf before formatting, and the divider is hidden only
        // at layout position 0.
        holder.setCircleStrokeImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setGone(R.id.tvContent, TextUtils.isEmpty(item.getWritingContent()))
                .setText(R.id.tvTime, DateUtil.getConversationTime(Long.valueOf(item.getPublishTime())))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
        CircleImgView imgView = holder.getView(R.id.circleImgView);
        imgView.setDetail(false, circleWidth);
        imgView.setMedia(item);
        // The full bind runs the same payload branch as partial updates, so both draw the counts
        // in one place.
        convert(holder, item, Collections.singletonList(PAYLOAD_COUNT));

        TextView tvContent = holder.getView(R.id.tvContent);
        ViewUtil.recLinks(item.getWritingContent(), tvContent);
    }

    @Override
    protected void convert(MyViewHolder holder, MomentsModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.contains(PAYLOAD_COUNT)) {
            holder.setText(R.id.btnComment, item.getCommentNum() + " 评论")
                    .setText(R.id.btnLike, item.getLikeNum() + " 点赞");
            TextView tvLike = holder.getView(R.id.btnLike);
            // The like icon switches between the selected and unselected mipmap on getLikeStatus.
            if (item.getLikeStatus()) {
                CViewUtil.setDrawableLeft(tvLike, R.mipmap.ic_like_s);
            } else {
                CViewUtil.setDrawableLeft(tvLike, R.mipmap.ic_like_u);
            }
        }
    }
}
