/*
 * Renders a compact preview card for a shared moment, showing its text and at most one small
 * thumbnail. setData first resets both image views to hidden. It then picks the first picture or,
 * failing that, a video frame, and shows the play badge only in the video case.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.im.rangrang.R;
import com.im.rangrang.databinding.ViewChatShareCardBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import sdt.library.common.util.CViewUtil;

public class ShareMomentCard extends ConstraintLayout {
    private final ViewChatShareCardBinding mBinding;

    public ShareMomentCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_chat_share_card, this);
        // The layout is inflated into this view first, so the binding attaches to those children.
        mBinding = ViewChatShareCardBinding.bind(this);

        int padding0 = CViewUtil.dp2px(context, 12);
        int padding1 = CViewUtil.dp2px(context, 9);
        setPadding(padding0, padding1, padding0, padding1);
    }

    public void setData(MomentsModel momentsModel) {
        mBinding.tvMomentContent.setText(momentsModel.getWritingContent());

        // Both views start hidden on every call, so a reused card never keeps the previous
        // moment's thumbnail or badge.
        mBinding.ivMomentImg.setVisibility(View.GONE);
        mBinding.ivMomentPlay.setVisibility(View.GONE);
        String path = null;
        // Pictures win over video: a moment with both shows its first picture and no play badge.
        if (momentsModel.getPicUrls() != null && !momentsModel.getPicUrls().isEmpty()) {
            path = momentsModel.getPicUrls().get(0);
            path = CViewUtil.getResizeUrl(path, CViewUtil.dp2px(getContext(), 40), 80, true);
        } else if (momentsModel.getVideo() != null) {
            path = CViewUtil.getResizeVideoFrame(momentsModel.getVideo(), 80);
            mBinding.ivMomentPlay.setVisibility(View.VISIBLE);
        }

        // When the resize helper yields an empty path, or the moment has neither pictures nor
        // video, the card shows text only.
        if (!TextUtils.isEmpty(path)) {
            mBinding.ivMomentImg.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadUrl(getContext(), path, mBinding.ivMomentImg);
        }
    }
}
