/*
 * Adds spacing to a two-column grid: odd adapter positions get a left gap, and every item gets a
 * bottom gap.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdt.library.common.util.CViewUtil;

public class GroupGridDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Context mContext;

    public GroupGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // On the first call, space is converted from dp to pixels and the context is stored as a
        // flag, so later calls reuse the pixel value instead of converting it again.
        if (mContext == null) {
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        int position = parent.getChildAdapterPosition(view);
        if (position % 2 != 0) {
            outRect.left = space;
        }
        outRect.bottom = space;
    }
}
