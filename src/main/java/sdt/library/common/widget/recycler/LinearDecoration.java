/*
 * Puts a gap of the given dp above each item of a list; when noTop is set, the first item gets no
 * gap.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdt.library.common.util.CViewUtil;

public class LinearDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean noTop;
    private Context mContext;

    public LinearDecoration(int space) {
        this.space = space;
    }

    public LinearDecoration(int space, boolean noTop) {
        this.space = space;
        this.noTop = noTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // space turns from dp into pixels on the first call only.
        if (mContext == null) {
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        int position = parent.getChildAdapterPosition(view);
        // Returns before setting any offset, so position 0 keeps the zero top offset that
        // RecyclerView resets it to.
        if (noTop && position == 0) return;
        outRect.top = space;
    }
}
