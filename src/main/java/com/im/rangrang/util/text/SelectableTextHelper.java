/*
 * Runs one selection session at a time: a popup holds the operation bar and, for a TextView
 * target, a reused background span and two handle popups mark the range. show always calls dismiss
 * first, selects the whole text through select, places the handles from the text layout and then
 * places the bar. Dragging a handle maps the finger back to a text offset in moveTo and selects
 * again. A list scroll or dismiss tears everything down together.
 */
package com.im.rangrang.util.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.databinding.SelectTextOperateWindowsBinding;
import com.im.rangrang.model.SelectionInfo;

import sdt.library.common.util.CViewUtil;

/**
 * Long-press selection for a message or moment: shows the operation view in a popup above the
 * target (select_text_operate_windows, arrow pointing at the target). When the target is a
 * TextView its whole text is selected and highlighted, and two handles let the user shrink or grow
 * the selection; every change is reported with whether the whole text is selected.
 */
public class SelectableTextHelper {

    /**
     * 是否正在显示
     */
    public boolean isShow;

    private final Context mContext;
    private final SelectTextOperateWindowsBinding mWindowBinding;
    private final PopupWindow mOperateWindow;
    /**
     * Lives as long as the helper; its range is always read back through getStart and getEnd with
     * the current spannable, and dismiss clears only its text.
     */
    private final SelectionInfo mSelectionInfo = new SelectionInfo();
    private final int mSelectColor;
    private final int mHandleColor;
    private final int mHandleSize;
    private SelectableOnChangeListener mListener;

    /**
     * Session state set in show; dismiss clears all of it except mTargetView, and mTextView and
     * mSpannable are null for non-text targets.
     */
    private View mTargetView;
    private TextView mTextView;
    private Spannable mSpannable;
    /**
     * One span object is reused, so setSpan in select moves the existing highlight instead of
     * stacking a new one.
     */
    private BackgroundColorSpan mSelectSpan;
    private RecyclerView mRecyclerView;
    private boolean mIsHeader;
    private int mOperationWidth;
    private CursorHandle mStartHandle;
    private CursorHandle mEndHandle;

    /**
     * 列表滚动时取消选择
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView also calls onScrolled with 0 and 0 after a layout pass, so only real
            // movement ends the selection.
            if (dx != 0 || dy != 0) {
                dismiss();
            }
        }
    };

    /**
     * @param operationView 操作按钮栏
     * @param res           指向目标的箭头图片
     */
    public SelectableTextHelper(View operationView, int res) {
        mContext = operationView.getContext();
        mWindowBinding = SelectTextOperateWindowsBinding.inflate(LayoutInflater.from(mContext));
        // addView throws if operationView already has a parent, so an operation view can belong to
        // only one helper.
        mWindowBinding.cvRoot.addView(operationView);
        mWindowBinding.ivArrow.setImageResource(res);
        mOperateWindow = new PopupWindow(mWindowBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // With clipping off the popup is not pushed back on screen, so showOperateWindow clamps
        // against the screen width and the status bar itself.
        mOperateWindow.setClippingEnabled(false);

        mHandleColor = ContextCompat.getColor(mContext, R.color.colorPrimary);
        // 选中背景：主色 25% 透明度
        mSelectColor = Color.argb(0x40, Color.red(mHandleColor), Color.green(mHandleColor), Color.blue(mHandleColor));
        mHandleSize = CViewUtil.dp2px(mContext, 20);
    }

    public void setSelectableOnChangeListener(SelectableOnChangeListener listener) {
        mListener = listener;
    }

    /**
     * 显示操作栏，目标为TextView时全选文字并显示选择手柄
     *
     * @param width        操作栏宽度
     * @param isHeader     目标在列表项中，顶部可能已滚出列表时以列表顶部为界放置操作栏
     * @param recyclerView 目标所在列表，滚动时取消选择
     */
    public void show(View targetView, int width, boolean isHeader, RecyclerView recyclerView) {
        // Ends any earlier session first, so an old highlight, old handles or an old scroll
        // listener never survive a second show.
        dismiss();
        mTargetView = targetView;
        mOperationWidth = width;
        mIsHeader = isHeader;
        mRecyclerView = recyclerView;
        isShow = true;

        if (targetView instanceof TextView) {
            mTextView = (TextView) targetView;
            if (!(mTextView.getText() instanceof Spannable)) {
                // Re-setting the text as SPANNABLE is what makes the cast below hold and lets the
                // highlight span attach.
                mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
            }
            mSpannable = (Spannable) mTextView.getText();
            // select runs before the handles exist, so they are first placed at the final range;
            // the listener's first report always has the full-text flag true, even for empty text.
            select(0, mSpannable.length());
            // edgePoint reads getLayout, so the TextView must already be laid out when show is
            // called.
            mStartHandle = new CursorHandle(mContext, true);
            mEndHandle = new CursorHandle(mContext, false);
            mStartHandle.show();
            mEndHandle.show();
        } else {
            mTextView = null;
            mSpannable = null;
        }
        showOperateWindow();
        // The dismiss at the top of show removed any earlier registration, so the listener is
        // never added twice.
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * 操作项变化后更新操作栏宽度
     */
    public void updateOperationWidth(int width) {
        mOperationWidth = width;
        if (isShow && mOperateWindow.isShowing()) {
            showOperateWindow();
        }
    }

    /**
     * 选中的文字，目标不是TextView时为null
     */
    public String getSelectedText() {
        return mSelectionInfo.mSelectionContent;
    }

    public void dismiss() {
        isShow = false;
        // The span is removed before mSpannable is cleared; the other way round, the highlight
        // would stay in the text.
        if (mSpannable != null && mSelectSpan != null) {
            mSpannable.removeSpan(mSelectSpan);
        }
        mSelectSpan = null;
        mSpannable = null;
        mTextView = null;
        mSelectionInfo.mSelectionContent = null;
        if (mStartHandle != null) {
            mStartHandle.dismiss();
            mStartHandle = null;
        }
        if (mEndHandle != null) {
            mEndHandle.dismiss();
            mEndHandle = null;
        }
        mOperateWindow.dismiss();
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView = null;
        }
    }

    /**
     * 选中 [start, end) 的文字并通知监听
     */
    private void select(int start, int end) {
        // The raw range is stored and then read back; the read-back values, not start and end,
        // drive the text, the span and the full-text check.
        mSelectionInfo.setStart(start);
        mSelectionInfo.setEnd(end);
        int selectStart = mSelectionInfo.getStart(mSpannable);
        int selectEnd = mSelectionInfo.getEnd(mSpannable);
        mSelectionInfo.mSelectionContent = mSpannable.subSequence(selectStart, selectEnd).toString();
        if (mSelectSpan == null) {
            mSelectSpan = new BackgroundColorSpan(mSelectColor);
        }
        mSpannable.setSpan(mSelectSpan, selectStart, selectEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mListener != null) {
            // Full text means the range runs from 0 to the length; for "hello", 0..5 reports true
            // and 1..5 reports false.
            mListener.onChange(mSelectionInfo.mSelectionContent, selectStart == 0 && selectEnd == mSpannable.length());
        }
    }

    /**
     * 操作栏放在目标上方、水平居中，箭头指向目标中心
     */
    private void showOperateWindow() {
        View root = mWindowBinding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(mOperationWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = root.getMeasuredHeight();

        int[] location = new int[2];
        mTargetView.getLocationOnScreen(location);
        int targetTop = location[1];
        // For a header whose top has scrolled past the list, the list's top is used, so the bar
        // stays above the visible part.
        if (mIsHeader && mRecyclerView != null) {
            int[] listLocation = new int[2];
            mRecyclerView.getLocationOnScreen(listLocation);
            targetTop = Math.max(targetTop, listLocation[1]);
        }

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int targetCenterX = location[0] + mTargetView.getWidth() / 2;
        // Centers the bar on the target and clamps it into the screen. Example: with screen 1080,
        // bar 600 and target center 100 the left edge is -200, clamped to 0, and the arrow is
        // shifted by 100 - 0 - 300 = -200 so it still points at the target.
        int x = Math.max(0, Math.min(targetCenterX - mOperationWidth / 2, screenWidth - mOperationWidth));
        int y = Math.max(targetTop - popupHeight, CViewUtil.getStatusBarHeight(mContext));

        // The arrow sits centered under the bar; shift it onto the target's center.
        mWindowBinding.ivArrow.setTranslationX(targetCenterX - x - mOperationWidth / 2f);

        // A bar that is showing is moved and resized in place, which updateOperationWidth relies
        // on; a hidden bar gets its size set before showAtLocation.
        if (mOperateWindow.isShowing()) {
            mOperateWindow.update(x, y, mOperationWidth, popupHeight);
        } else {
            mOperateWindow.setWidth(mOperationWidth);
            mOperateWindow.setHeight(popupHeight);
            mOperateWindow.showAtLocation(mTargetView, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * Selection handle below the text: a dot with one square corner pointing at the selection
     * edge (top-right for the start, top-left for the end).
     */
    private class CursorHandle extends View {
        private final boolean isStart;
        private final PopupWindow window;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Finger position inside the handle at ACTION_DOWN; moveTo subtracts it so the handle does
         * not jump when dragging starts.
         */
        private float downX;
        private float downY;

        CursorHandle(Context context, boolean isStart) {
            super(context);
            this.isStart = isStart;
            paint.setColor(mHandleColor);
            window = new PopupWindow(this, mHandleSize, mHandleSize, false);
            window.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float radius = mHandleSize / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            // The circle fills the square, and filling one quarter makes that corner square; show
            // places the handle so this corner touches the edge point.
            if (isStart) {
                canvas.drawRect(radius, 0, mHandleSize, radius, paint);
            } else {
                canvas.drawRect(0, 0, radius, radius, paint);
            }
        }

        /**
         * Screen position of the selection edge: x at the edge, y at the bottom of its line.
         */
        private int[] edgePoint() {
            Layout layout = mTextView.getLayout();
            int start = mSelectionInfo.getStart(mSpannable);
            int end = mSelectionInfo.getEnd(mSpannable);
            int line;
            float x;
            if (isStart) {
                line = layout.getLineForOffset(start);
                x = layout.getPrimaryHorizontal(start);
            } else {
                // An end at the start of a line belongs to the end of the previous line.
                line = layout.getLineForOffset(Math.max(end - 1, 0));
                x = layout.getLineForOffset(end) != line ? layout.getLineRight(line) : layout.getPrimaryHorizontal(end);
            }
            int[] location = new int[2];
            mTextView.getLocationOnScreen(location);
            // Layout coordinates are relative to the text area, so the screen position and total
            // padding are added and the scroll is subtracted; moveTo undoes exactly this.
            return new int[]{
                    (int) x + location[0] + mTextView.getTotalPaddingLeft() - mTextView.getScrollX(),
                    layout.getLineBottom(line) + location[1] + mTextView.getTotalPaddingTop() - mTextView.getScrollY()
            };
        }

        void show() {
            int[] point = edgePoint();
            // The start handle's square corner is its top-right, so the handle sits one handle
            // width left of the edge; the end handle begins at it.
            int x = isStart ? point[0] - mHandleSize : point[0];
            if (window.isShowing()) {
                window.update(x, point[1], -1, -1);
            } else {
                window.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, point[1]);
            }
        }

        void dismiss() {
            window.dismiss();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mTextView == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are used because the handle's own popup moves during
                    // the drag.
                    moveTo(event.getRawX(), event.getRawY());
                    return true;
            }
            return super.onTouchEvent(event);
        }

        /**
         * Moves this edge to the text offset nearest the finger, keeping at least one character
         * selected.
         */
        private void moveTo(float rawX, float rawY) {
            int[] location = new int[2];
            mTextView.getLocationOnScreen(location);
            // The corner of the handle marks the edge; the edge line sits just above the handle.
            float edgeX = rawX - downX + (isStart ? mHandleSize : 0);
            // Moving half a line up from the handle's top lands inside the text line the handle
            // hangs under, so getLineForVertical picks that line.
            float edgeY = rawY - downY - mTextView.getLineHeight() / 2f;
            int x = (int) edgeX - location[0] - mTextView.getTotalPaddingLeft() + mTextView.getScrollX();
            int y = (int) edgeY - location[1] - mTextView.getTotalPaddingTop() + mTextView.getScrollY();
            Layout layout = mTextView.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

            int start = mSelectionInfo.getStart(mSpannable);
            int end = mSelectionInfo.getEnd(mSpannable);
            // Each edge stops one character short of the other, so the range never becomes empty;
            // with end 5, dragging the start to offset 7 gives start 4.
            if (isStart) {
                start = Math.min(offset, end - 1);
            } else {
                end = Math.max(offset, start + 1);
            }
            if (start != mSelectionInfo.getStart(mSpannable) || end != mSelectionInfo.getEnd(mSpannable)) {
                select(start, end);
                mStartHandle.show();
                mEndHandle.show();
            }
        }
    }
}
