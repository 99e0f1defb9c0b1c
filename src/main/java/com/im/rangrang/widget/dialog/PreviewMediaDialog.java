/*
 * Shows a list of media entries as swipeable full-screen pages. A preview call stores the list,
 * start index, placeholder and download flag in fields and calls show(). onCreateView then reads
 * those fields to build one PreviewMediaFragment per entry inside a ViewPager2. Each fragment gets
 * the download flag and a weak link back to the dialog, and only the starting page gets the
 * placeholder drawable.
 */
package com.im.rangrang.widget.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.im.rangrang.R;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.fragment.PreviewMediaFragment;
import com.im.rangrang.model.ImageInfoModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog that pages through images or videos, one PreviewMediaFragment per entry of
 * dataList. Callers must go through a preview method, which fills dataList before show(); one
 * recreated by the system has no dataList and closes.
 */
public class PreviewMediaDialog extends DialogFragment {

    public List<ImageInfoModel> dataList; // 存放图片数据

    private boolean hideDownload;

    private Drawable placeholder;

    private int startPosition; // 开始位置

    public TabAdapter mAdapter;
    public ViewPager2 viewPager;
    private final static int LOAD_COUNT = 2; // 预加载数量

    private boolean isAccent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set here, before the dialog window is built from it; calling setStyle
        // after the Dialog exists has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen); // 设置全屏主题
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the system without a preview call, it has nothing to show, so it closes.
        if (dataList == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // This is a static setting, so from here on every GSY player in the process uses the
        // system player manager, not only the pages of this dialog.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);

        View view = inflater.inflate(R.layout.dialog_preview_media, container, false);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();

        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            final PreviewMediaFragment fragment = PreviewMediaFragment.newInstance(dataList.get(i));
            fragment.hideDownload = hideDownload;
            // A weak reference lets a page reach the dialog without keeping the dialog alive after
            // it is dismissed.
            fragment.parentDialog = new WeakReference<>(this);
            // Only the page shown first gets the placeholder. With startPosition 2 and five
            // entries, only the third fragment receives it, and an out-of-range start gives it to
            // none.
            if (i == startPosition) {
                fragment.placeholder = placeholder;
            }

            list.add(fragment);
        }

        mAdapter = new TabAdapter(this, list);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(mAdapter);
        // Jumps straight to the start page without a scroll animation, so the page holding the
        // placeholder is the first one seen.
        viewPager.setCurrentItem(startPosition,false);

        return view;
    }

    public void previewVideoWithUrl(FragmentManager fragmentManager, List<String> urls){

        // Every URL becomes a video entry, and the preview starts at index 0 with no placeholder
        // and the download control shown.
        List<ImageInfoModel> dataList = new ArrayList<>();

        for (String url : urls) {
            ImageInfoModel imageInfo = new ImageInfoModel();
            imageInfo.setUrl(url);
            imageInfo.setVideo(true);
            dataList.add(imageInfo);
        }

        preview(fragmentManager, dataList);
    }

    public void preview(FragmentManager fragmentManager, List<ImageInfoModel> dataList) {

        preview(fragmentManager, 0, dataList);
    }

    public void preview(FragmentManager fragmentManager, int startPosition, List<ImageInfoModel> dataList) {

        preview(fragmentManager, startPosition, dataList, null,false);
    }

    public void preview(FragmentManager fragmentManager, int startPosition, @NonNull List<ImageInfoModel> dataList, Drawable placeholder, boolean hideDownload) {

        // The fields are set before show() because the fragment transaction that creates the view
        // runs later and reads them in onCreateView.
        this.dataList = dataList;
        this.hideDownload = hideDownload;
        this.startPosition = startPosition;
        this.placeholder = placeholder;

        this.show(fragmentManager, "");
    }

    /**
     * Inserts at index 0 in both lists, so index i of dataList and of the adapter's fragment list
     * keep referring to the same entry; mAdapter must already be set by onCreateView.
     */
    private void addToLeft(ImageInfoModel imageInfo, PreviewMediaFragment fragment) {
        dataList.add(0, imageInfo);
        mAdapter.getFragmentList().add(0, fragment);
    }

    private void addToRight(ImageInfoModel imageInfo, PreviewMediaFragment fragment) {
        dataList.add(imageInfo);
        mAdapter.getFragmentList().add(fragment);
    }
}
