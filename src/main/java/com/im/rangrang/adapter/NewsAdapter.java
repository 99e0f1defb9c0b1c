package com.im.rangrang.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.im.rangrang.R;
import com.im.rangrang.model.NewsModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class NewsAdapter extends BaseQcAdapter<NewsModel> {

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(MyViewHolder holder, NewsModel item) {
        super.convert(holder, item);

        // The position is looked up from the item in the data list, so the item at index 0 is the
        // featured one.
        int position = getItemPosition(item);
        boolean first = position == 0;
        holder.setGone(R.id.divider, first)
                .setGone(R.id.ivFirstImage, !first)
                .setGone(R.id.ivImage, first)
                .setText(R.id.tvTitle, item.getNewsTitle())
                .setText(R.id.tvAuthor, item.getNewsSource())
                .setText(R.id.tvTime, DateUtil.getDateStr(Long.valueOf(item.getNewsTime()), DateStyle.MM_POINT_DD_HH_MM));

        TextView textView = holder.getView(R.id.tvTitle);
        ConstraintLayout.LayoutParams lyp = (ConstraintLayout.LayoutParams) holder.getView(R.id.tvAuthor).getLayoutParams();
        // The featured title needs at least 1 line and others at least 2; the author top margin is
        // 4dp or 8dp to match.
        textView.setMinLines(first ? 1 : 2);
        if (first) {
            lyp.topMargin = CViewUtil.dp2px(getContext(), 4);
            // 300 and 108 are the resize sizes passed for the large and small image.
            ImageLoaderUtil.loadResizeUrl(item.getNewImg(), 300, holder.getView(R.id.ivFirstImage));
        } else {
            lyp.topMargin = CViewUtil.dp2px(getContext(), 8);
            ImageLoaderUtil.loadResizeUrl(item.getNewImg(), 108, holder.getView(R.id.ivImage));
        }
    }
}
