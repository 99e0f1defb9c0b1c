/*
 * Binds moment likes to rows with avatar, name and like time. A preview at the right shows either
 * a 74dp thumbnail of the moment's video or first picture, or the moment's text when it has
 * neither.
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
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class LikeListAdapter extends BaseQcAdapter<MomentsModel> {

    public LikeListAdapter() {
        super(R.layout.item_like);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, MomentsModel item) {
        super.convert(holder, item);
        holder.setCircleStrokeImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvTime, DateUtil.getConversationTime(item.getLikeTime()))
                .setGone(R.id.divider, getItemPosition(item) == 0);

        ImageView ivImg = holder.getView(R.id.ivImg);
        TextView tvImg = holder.getView(R.id.tvImg);

        // Any picture or a non-empty video selects the thumbnail. The two views switch with
        // INVISIBLE rather than GONE, so both keep their layout space.
        if ((item.getPicUrls() != null && !item.getPicUrls().isEmpty()) ||
                !TextUtils.isEmpty(item.getVideo())) {
            ivImg.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.INVISIBLE);
            String imageUrl;
            // Video takes priority over pictures. Its frame URL is sized by 74dp converted to
            // pixels, while a picture URL is resized by passing the context and 74 to
            // getResizeUrl.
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
            // With no media, the moment's text stands in for the thumbnail.
            tvImg.setText(item.getWritingContent());
        }
    }
}
