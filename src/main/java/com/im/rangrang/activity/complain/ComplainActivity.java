/*
 * Collects a written report and up to three images for a reason chosen in ComplainReasonActivity,
 * which passes a ComplainReasonModel under "data". Images show in a three-column grid whose footer
 * tile opens a picker, and the tile is removed at three images and restored after a delete. The
 * confirm button is enabled only while the text box is non-empty. Submitting hands the text, the
 * reason model and the picked media to the view model.
 */
package com.im.rangrang.activity.complain;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.PublishComAdapter;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityComplainBinding;
import com.im.rangrang.model.ComplainReasonModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.vm.ComplainViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.util.MyTextWatcher;

/**
 * @description 投诉IM
 */
public class ComplainActivity extends BaseActivity<ComplainViewModel, ActivityComplainBinding> implements OnItemClickListener, OnItemChildClickListener, View.OnClickListener {

    /**
     * Comes from the "data" extra in getBundle, and onCreate dereferences it right away, so this
     * screen needs that extra to open.
     */
    private ComplainReasonModel reasonModel;

    private PublishComAdapter mAdapter;
    private View footerView;
    private SelectImgBottomSheet imgBottomSheet;

    @Override
    protected ActivityComplainBinding getLayoutView() {
        return ActivityComplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        reasonModel = (ComplainReasonModel) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (reasonModel.getType() == ComplainReasonActivity.TYPE_GROUP) {
            mBinding.titleBar.setTitle("举报群聊");
        }
        mBinding.tvReason.setText(reasonModel.getReason());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PublishComAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        footerView = View.inflate(mContext, R.layout.item_publish_com_footer, null);
        footerView.setOnClickListener(v -> {
            // The picker is created once, on the first tap, and reused after that. Its listener
            // appends the picked media and drops the add tile once three images are present.
            if (imgBottomSheet == null) {
                imgBottomSheet = new SelectImgBottomSheet(mContext, SelectImgBottomSheet.TYPE_IMAGE);
                imgBottomSheet.setListener(data -> {
                    mAdapter.addData(data);
                    if (mAdapter.getData().size() >= 3) {
                        mAdapter.removeFooterView(footerView);
                    }
                });
            }
            // Only the remaining slots may be picked, for example 1 image already present allows 2
            // more.
            imgBottomSheet.showAsNum(3 - mAdapter.getData().size());
        });
        // The footer is laid out as a grid cell after the images, and footer-with-empty keeps the
        // add tile visible before any image is chosen.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.removeEmptyView();
        mAdapter.setFooterWithEmptyEnable(true);
        mAdapter.addFooterView(footerView);

        mBinding.etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button's state depends only on the text length, and the images are optional
                // for enabling it.
                mBinding.btnConfirm.setEnabled(s.length() > 0);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //图片预览
        List<String> list = new ArrayList<>();
        // Item positions match the data indices because the footer has its own click listener, so
        // position points at the tapped image in this path list.
        for (LocalMedia media : mAdapter.getData()) {
            list.add(media.getAvailablePath());
        }
        ViewUtil.previewPhotos(mContext, position, list, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.btnDelete) {
            mAdapter.removeAt(position);
            // A non-null parent means the footer is still attached, so it is re-added only after
            // it was dropped at three images. For example, deleting one of 3 images brings the add
            // tile back.
            if (footerView.getParent() == null) {
                mAdapter.addFooterView(footerView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirm) {
            //提交举报
            String content = mBinding.etContent.getText().toString();
            mViewModel.submitComplain(content, reasonModel, mAdapter.getData());
        }
    }
}
