/*
 * Spaces the cells of a grid list using only each cell's adapter position. A cell is in the first
 * row when its position is below spanCount, and its column is the position modulo spanCount. All
 * sizes are given in dp and turned into pixels once, in the constructor.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdt.library.common.util.CViewUtil;

/**
 * 使用 GridLayoutManager
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int firstTop;
    private final int margin;

    public GridDecoration(Context context, int spanCount, int space) {
        this(context, spanCount, space, 0);
    }

    public GridDecoration(Context context, int spanCount, int space, int firstTop) {
        this(context, spanCount, space, firstTop, 0);
    }

    public GridDecoration(Context context, int spanCount, int space, int firstTop, int margin) {
        this.spanCount = spanCount;
        this.spacing = CViewUtil.dp2px(context, space);
        this.firstTop = CViewUtil.dp2px(context, firstTop);
        //添加间距
        this.margin = CViewUtil.dp2px(context, margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3: position 4 is in column 1 and not in the first row, so it gets
        // a top offset of spacing and a left offset of spacing.
        int column = position % spanCount;
        if (position < spanCount) {
            outRect.top = spacing + firstTop;
        } else {
            outRect.top = spacing;
        }
        if (column > 0) {
            // 不是第0列的加上左间距
            outRect.left = spacing;
        } else {
            // 第0列的左间距为0
            outRect.left = 0;
        }
        // The margin replaces the left offset of column 0 and sets a right offset on the last
        // column. With spanCount 1 the only column is column 0, so only its left margin is set.
        if (margin > 0) {
            // 添加间距
            if (column == 0) {
                outRect.left = margin;
            } else if (column == spanCount - 1) {
                outRect.right = margin;
            }
        }
    }
}
