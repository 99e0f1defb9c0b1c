/*
 * Item decoration for the conversation list that puts a vertical gap above each message and draws
 * a centred timestamp in the larger gap above any message the adapter flags with showTime.
 * getItemOffsets sizes the gaps and onDraw paints into them. Both ask the same adapter, so the
 * taller gaps are the ones that receive text.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.adapter.chat.BaseConversationAdapter;

import sdt.library.common.R;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class ChatDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int timeSpace;
    private final float baseLine;
    private final BaseConversationAdapter mAdapter;
    private final int bottomSpace;
    private final int space;

    public ChatDecoration(Context context, BaseConversationAdapter adapter) {
        mAdapter = adapter;
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.cl_third_text_color));
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(CViewUtil.sp2px(context,12));
        bottomSpace = CViewUtil.dp2px(context, 8);
        space = context.getResources().getDimensionPixelOffset(com.im.rangrang.R.dimen.chat_divider_height);
        timeSpace = CViewUtil.dp2px(context, 60);
        // Baseline offset from the top of the time gap that centres the text vertically. ascent is
        // negative, so half of |ascent+descent| moves it below the midpoint: a 180 px gap with
        // ascent+descent of -24 gives 90+12=102.
        baseLine = timeSpace / 2f + Math.abs(mPaint.ascent() + mPaint.descent()) / 2.0F;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound report NO_POSITION (-1) and get no
        // offsets.
        if (position < 0) {
            return;
        }
        if (mAdapter.showTime(position)){
            outRect.top = timeSpace;
        } else {
            outRect.top = space;
        }
        // Only the first adapter position gets the extra 8 dp bottom gap.
        if (position == 0){
            outRect.bottom = bottomSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (position < 0) {
                return;
            }
            if (mAdapter.showTime(position)) {
                String msgTime = DateUtil.getConversationTime(mAdapter.getItem(position).getSentTime());
                float timeLength = mPaint.measureText(msgTime);
                // The gap's top is child.getTop() - timeSpace, and adding baseLine gives
                // child.getTop() - (timeSpace - baseLine). x centres the text across the child's
                // width.
                canvas.drawText(msgTime, (float) child.getWidth() / 2 - timeLength / 2, child.getTop() - (timeSpace - baseLine), mPaint);
            }
        }
    }
}
