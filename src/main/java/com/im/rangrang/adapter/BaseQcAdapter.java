/*
 * Adds loading, empty and error placeholder states and load-more completion on top of
 * BaseQuickAdapter. Attaching to a RecyclerView shows loading. After that, setList, addData and
 * remove switch to the empty layout whenever the data ends up empty, and otherwise close the
 * pending load-more. All placeholders share the single empty-view slot. A tap on a placeholder
 * shows loading and calls OnEmptyClickListener so the caller can reload.
 */
package com.im.rangrang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.Collection;

import sdt.library.common.R;
import sdt.library.common.widget.recycler.CustomLoadMoreView;

public abstract class BaseQcAdapter<T> extends BaseQuickAdapter<T, MyViewHolder> implements LoadMoreModule {

    /**
     * Placeholder layouts from the common library, swapped in and out of the empty-view slot.
     */
    private static final int loadingRes = R.layout.cl_recycle_loading;
    private static final int emptyRes = R.layout.cl_recycle_empty;
    private static final int errorRes = R.layout.cl_recycle_error;
    private OnEmptyClickListener onEmptyClickListener;

    public void setOnEmptyClickListener(OnEmptyClickListener onEmptyClickListener) {
        this.onEmptyClickListener = onEmptyClickListener;
    }

    public BaseQcAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Binds nothing, so subclasses can call super.convert and then bind their own views.
     */
    @Override
    protected void convert(@NonNull MyViewHolder helper, T item) {
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Puts CustomLoadMoreView in place of the default load-more footer.
        BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(this);
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        return loadMoreModule;
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        super.setList(list);
        if (getData().isEmpty()) {
            showEmpty();
        } else {
            getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        // A null page is skipped, but the check below still runs, so load-more is closed or the
        // empty state is shown either way.
        if (newData != null) {
            super.addData(newData);
        }
        if (getData().isEmpty()) {
            showEmpty();
        } else {
            getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void remove(T t) {
        super.remove(t);
        if (getData().isEmpty()) {
            showEmpty();
        }
    }

    public void showLoading() {
        setEmptyViewRes(loadingRes);
    }

    public void showEmpty() {
        // Clears the data first so no stale rows remain beside the empty placeholder.
        setNewInstance(new ArrayList<>());
        setEmptyViewRes(emptyRes);
    }

    public void setEmptyImage(int resId) {
        View view = getEmptyLayout();
        if (view != null) {
            ImageView iv = view.findViewById(R.id.cl_empty_iv);
            if (iv != null) {
                iv.setImageResource(resId);
            }
        }
    }

    public void setEmptyText(String text) {
        View view = getEmptyLayout();
        if (view != null) {
            TextView tv = view.findViewById(R.id.cl_empty_tv);
            if (tv != null) {
                tv.setText(text);
            }
        }
    }

    public void showError() {
        setEmptyViewRes(errorRes);
        // Load-more is completed as well so its footer leaves the loading state.
        getLoadMoreModule().loadMoreComplete();
    }

    private void setEmptyViewRes(int resId) {
        if (!isUseEmpty()) {//不使用emptyView
            return;
        }
        setEmptyView(resId);
        if (getEmptyLayout() != null) {
            // With a header present, the placeholder height becomes the list height minus the
            // header height, e.g. 1600 minus 400 gives 1200.
            if (getHeaderLayoutCount() > 0) {
                //如果有头部局,调整emptyView高度
                View view = getHeaderLayout();
                getEmptyLayout().getLayoutParams().height = getRecyclerView().getHeight() - view.getHeight();
            }
        }
        // Acts only when a listener is set; it switches to loading before calling back, so a retry
        // shows progress.
        getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmptyClickListener != null) {
                    showLoading();
                    onEmptyClickListener.onEmptyClick();
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Every list starts in the loading state until data or an error arrives.
        showLoading();
    }

    /**
     * 清空所有数据
     */
    public void clearAllData() {
        // The load-more flag is read before the clear and written back after it, so clearing keeps
        // its earlier setting.
        boolean isEnable = getLoadMoreModule().isEnableLoadMore();
        setNewInstance(new ArrayList<>());
        getLoadMoreModule().setEnableLoadMore(isEnable);
    }

    public interface OnEmptyClickListener {

        void onEmptyClick();
    }
}
