/*
 * Shows a parent comment's replies as a padded vertical list of SubCommentTextView rows, followed
 * by a 展开更多 row when more replies can be loaded. setSubComment rebuilds the children on each call,
 * so the same view can be rebound to another parent. loadMoreTv is a single instance created in
 * the constructor and reused across calls.
 */
package com.im.rangrang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.model.CommentModel;

import java.util.List;

import sdt.library.common.util.CViewUtil;

@SuppressLint("ViewConstructor")
public class SubCommentView extends LinearLayout {
    public final TextView loadMoreTv;
    private final Context mContext;
    private final int margin;

    public SubCommentView(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_8_f8));
        margin = CViewUtil.dp2px(context, 8);
        // Top padding is 0 because every row adds an 8dp top margin instead.
        setPadding(margin, 0, margin, margin);

        loadMoreTv = new TextView(context);
        CViewUtil.setDrawableRight(loadMoreTv, R.mipmap.ic_arrow_blue_down);
        loadMoreTv.setText("展开更多");
        loadMoreTv.setCompoundDrawablePadding(CViewUtil.dp2px(context, 4));
        loadMoreTv.setTextSize(12);
        loadMoreTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setSubComment(CommentModel parent, long authorId, SubCommentTextView.OnEventListener listener) {
        List<CommentModel> list = parent.getChildList();
        // With no replies the view is hidden, and its old children stay attached, only not shown.
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clearing first also detaches the reused loadMoreTv, which must have no parent before
        // addView adds it again.
        removeAllViews();
        for (CommentModel model : list) {
            // Sets the parent id on each reply so the row can tell a direct reply from a reply to
            // another reply.
            model.setParentCommentId(parent.getCommentId());
            SubCommentTextView textView = new SubCommentTextView(mContext, listener);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            textView.setContent(model, authorId);
            addView(textView, lp);
        }
        if (parent.getLoadMoreChildFlag()) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            addView(loadMoreTv, lp);
        }
    }
}
