/*
 * Adds an 8dp gap before the first item and a 16dp gap after the last item of a list, and leaves
 * every other item without offsets.
 */
package sdt.library.common.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdt.library.common.util.CViewUtil;

public class ProductGroupDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int lastSpace;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero lastSpace means the pixel sizes have not been computed yet.
        if (lastSpace == 0) {
            space = CViewUtil.dp2px(parent.getContext(), 8);
            lastSpace = CViewUtil.dp2px(parent.getContext(), 16);
        }
        //列表最左右两边增加间距
        int position = parent.getChildAdapterPosition(view);
        // With a single item, position 0 takes the first branch, so it gets only the left gap.
        if (position == 0) {
            outRect.left = space;
        } else if (position == state.getItemCount() - 1) {
            outRect.right = lastSpace;
        }
    }
}
