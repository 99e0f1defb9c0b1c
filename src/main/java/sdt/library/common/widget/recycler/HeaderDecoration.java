/*
 * Gives only the first adapter item a top gap and leaves every other item without offsets.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdt.library.common.util.CViewUtil;

public class HeaderDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Context mContext;

    public HeaderDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs once: space is rewritten in pixels on the first call, and the saved context marks
        // that the conversion is done.
        if (mContext == null) {
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
