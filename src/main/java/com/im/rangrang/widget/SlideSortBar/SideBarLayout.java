/*
 * Wraps SideBarSortView and the tvTips bubble: the constructor copies any SideBarView attributes
 * that are set onto them and registers itself as the sort view's listener. A touch flows from the
 * sort view into onSideBarScrollUpdateItem, which shows the bubble when hasWord is set and
 * forwards the letter; lifting the finger hides the bubble. List scrolling flows the other way,
 * through onItemScrollUpdateSideBarText into the sort view.
 */
package com.im.rangrang.widget.SlideSortBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.im.rangrang.R;
import com.im.rangrang.databinding.ViewSidebarLayoutBinding;

import java.util.List;

/**
 * Letter side bar for a sorted list: holds view_sidebar_layout (the letter column sortView and the
 * tvTips bubble), shows the touched letter in the bubble and reports it to the list, and follows
 * the list's first visible letter while the list scrolls. Styled by the SideBarView attributes.
 */
public class SideBarLayout extends RelativeLayout implements SideBarSortView.OnIndexChangedListener {

    private final ViewSidebarLayoutBinding mBinding;
    /**
     * 触摸时是否显示中间的字母提示
     */
    private final boolean hasWord;
    private OnSideBarLayoutListener mListener;

    public interface OnSideBarLayoutListener {
        /**
         * 触摸到的字母
         */
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views directly to this RelativeLayout.
        mBinding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        SideBarSortView sortView = mBinding.sortView;

        // Attributes not set keep the defaults of the views in view_sidebar_layout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);
        // Only attributes that are present are applied, so the 0 passed as the getter default is
        // never written to a view.
        if (array.hasValue(R.styleable.SideBarView_sidebarUnSelectTextColor)) {
            sortView.setTextColor(array.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarUnSelectTextSize)) {
            sortView.setTextSize(array.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarSelectTextColor)) {
            sortView.setSelectTextColor(array.getColor(R.styleable.SideBarView_sidebarSelectTextColor, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarSelectTextSize)) {
            sortView.setSelectTextSize(array.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarWordTextColor)) {
            mBinding.tvTips.setTextColor(array.getColor(R.styleable.SideBarView_sidebarWordTextColor, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarWordTextSize)) {
            // COMPLEX_UNIT_PX is used because getDimension has already converted the value to
            // pixels; the default sp unit would scale it a second time.
            mBinding.tvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.SideBarView_sidebarWordTextSize, 0));
        }
        if (array.hasValue(R.styleable.SideBarView_sidebarWordBackground)) {
            mBinding.tvTips.setBackground(array.getDrawable(R.styleable.SideBarView_sidebarWordBackground));
        }
        // Defaults to true, so the bubble shows unless the attribute turns it off.
        hasWord = array.getBoolean(R.styleable.SideBarView_sidebarHasWord, true);
        array.recycle();

        // The bubble stays hidden until the first touch.
        mBinding.tvTips.setVisibility(GONE);
        sortView.setOnIndexChangedListener(this);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    /**
     * 列表滚动时更新选中的字母
     */
    public void onItemScrollUpdateSideBarText(String word) {
        // The sort view ignores this while a finger is on it.
        mBinding.sortView.onItemScrollUpdateText(word);
    }

    /**
     * 设置字母列表
     */
    public void setWordList(List<String> list) {
        // Also clears the highlighted letter.
        mBinding.sortView.setList(list);
    }

    @Override
    public void onSideBarScrollUpdateItem(String word) {
        // When hasWord is false the bubble stays hidden, but the letter is still forwarded.
        if (hasWord) {
            mBinding.tvTips.setVisibility(VISIBLE);
            mBinding.tvTips.setText(word);
        }
        if (mListener != null) {
            mListener.onSideBarScrollUpdateItem(word);
        }
    }

    @Override
    public void onSideBarScrollEndHideText() {
        // Hides the bubble regardless of hasWord; the outer listener is not told that the finger
        // lifted.
        mBinding.tvTips.setVisibility(GONE);
    }
}
