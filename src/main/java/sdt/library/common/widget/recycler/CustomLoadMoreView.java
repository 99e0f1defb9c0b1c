/*
 * Supplies the load-more footer for the base adapter library: the root view is inflated from one
 * layout, and each state getter returns a child of that layout looked up through the view holder.
 */
package sdt.library.common.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdt.library.common.R;

public class CustomLoadMoreView extends BaseLoadMoreView {


    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated with attachToRoot false, so this method does not add the footer to the parent;
        // the list adds it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_recycle_loadmore, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.cl_load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        // Returns the same child as getLoadEndView, so the complete and end states show one view.
        return holder.getView(R.id.cl_load_more_load_end_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.cl_load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.cl_load_more_load_fail_view);
    }
}
