/*
 * Lets the user compose a moment from text, up to nine images or one video, and a visibility
 * range, then publish it through MomentsViewModel. Picked media arrive through the footer's
 * SelectImgBottomSheet: a video replaces the image grid with a preview, while images are appended
 * to the grid until the nine-item cap drops the footer. Event-bus messages end the screen when
 * publishing succeeds or dismiss the progress on failure. The static invisibleList is filled by
 * VisibleRangeActivity when its selection is confirmed, and it is cleared here in onDestroy.
 */
package com.im.rangrang.activity.moments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.PublishComAdapter;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityPublishMomentsBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.MomentsViewModel;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.im.rangrang.widget.dialog.VisibleRangeSheet;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdt.library.common.model.EventCenter;

public class PublishMomentsActivity extends BaseActivity<MomentsViewModel, ActivityPublishMomentsBinding>
		implements OnItemClickListener, OnItemChildClickListener, View.OnClickListener {

	/**
	 * Written by VisibleRangeActivity on confirm and reset to null in onDestroy, so it only holds
	 * a selection while this screen is alive.
	 */
	public static List<ProfileModel> invisibleList;

	private PublishComAdapter mAdapter;
	private SelectImgBottomSheet imgBottomSheet;
	private View footerView;

	/**
	 * When non-null, the grid is hidden and this video is sent instead of being previewed there;
	 * cleared by btnDeleteVideo.
	 */
	private LocalMedia videoMedia;

	@Override
	protected ActivityPublishMomentsBinding getLayoutView() {
		return ActivityPublishMomentsBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mpd.setCanceledOnTouchOutside(false);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
		mBinding.recyclerView.setLayoutManager(gridLayoutManager);
		mAdapter = new PublishComAdapter();
		mBinding.recyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		mAdapter.setOnItemChildClickListener(this);

		footerView = View.inflate(mContext, R.layout.item_publish_com_footer, null);
		footerView.setOnClickListener(view -> {
			// The sheet and its listener are built on the first tap only and then reused for later
			// taps.
			if (imgBottomSheet == null) {
				imgBottomSheet = new SelectImgBottomSheet(mContext, SelectImgBottomSheet.TYPE_MOMENTS);
				imgBottomSheet.setListener(result -> {
					if (!result.isEmpty()) {
						// Only the first result is checked: if it is a video, just that one item
						// is kept and the rest of the result is ignored.
						if (ViewUtil.mediaIsVideo(result.get(0))) {
							videoMedia = result.get(0);
							mBinding.videoContainer.setVisibility(View.VISIBLE);
							ImageLoaderUtil.loadUri(videoMedia.getAvailablePath(), mBinding.ivVideo);
							mBinding.videoUploadView.onComplete();
							mBinding.recyclerView.setVisibility(View.GONE);
						} else {
							mAdapter.addData(result);
							// Once the grid holds nine images the footer is removed, so no further
							// picks can be started until one is deleted.
							if (mAdapter.getData().size() >= 9) {
								mAdapter.removeFooterView(footerView);
							}
						}
					}
				});
			}
			// Requests only the free slots, e.g. four images already chosen gives showAsNum(5).
			imgBottomSheet.showAsNum(9 - mAdapter.getData().size());
		});
		mAdapter.setFooterViewAsFlow(true);
		mAdapter.removeEmptyView();
		// Lets the footer show while the list is still empty, so the add button is visible before
		// any image is picked.
		mAdapter.setFooterWithEmptyEnable(true);
		mAdapter.addFooterView(footerView);
	}

	@Override
	protected void onEventComing(EventCenter eventCenter) {
		super.onEventComing(eventCenter);
		final String action = eventCenter.getEventMsg();
		// Both success messages close the screen; the failure message only dismisses the progress
		// so the user can try again.
		if ("PUBLISH_MOMENTS".equals(action) || "PUBLISH_MOMENTS_SUCCESS".equals(action)) {
			finishView();
		} else if ("PUBLISH_MOMENTS_FAIL".equals(action)) {
			dismissProgress();
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// Paths are collected in adapter order, so the clicked position points at the same image
		// in the preview.
		List<String> data = new ArrayList<>();
		for (LocalMedia model : mAdapter.getData()) {
			data.add(model.getAvailablePath());
		}
		ViewUtil.previewPhotos(mContext, position, data, true);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		if (view.getId() == R.id.btnDelete) {
			mAdapter.removeAt(position);
			// After the footer was removed at nine images it is detached, so the first delete adds
			// it back and later deletes skip this.
			if (footerView.getParent() == null) {
				mAdapter.addFooterView(footerView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mBinding.btnPublish) {
			if (isFinishing()) return;

			String content = mBinding.etContent.getText().toString();
			List<LocalMedia> images = mAdapter.getData();
			// At least one of text, images or video is required before publishing.
			if (content.isEmpty() && images.isEmpty() && videoMedia == null) {
				ToastUtil.showToast("请输入动态内容");
				return;
			}
			showProgress();
			MomentsViewModel.publish(mContext, content, images, mBinding.tvRange.getText().toString(), videoMedia);
		} else if (v == mBinding.btnDeleteVideo) {
			videoMedia = null;
			mBinding.recyclerView.setVisibility(View.VISIBLE);
			mBinding.videoContainer.setVisibility(View.GONE);
		} else if (v == mBinding.ivVideo) {
			if (videoMedia != null) {
				new PreviewMediaDialog().previewVideoWithUrl(getSupportFragmentManager(),
						Collections.singletonList(videoMedia.getAvailablePath()));
			}
		} else if (v == mBinding.btnRange) {
			// The sheet opens with "all" checked only when the label currently shows the text that
			// the public branch sets.
			boolean all = "公开可见".equals(mBinding.tvRange.getText().toString());
			new VisibleRangeSheet(mContext, all, isPublic -> {
				if (isPublic) {
					mBinding.tvRange.setText("公开可见");
				} else {
					mBinding.tvRange.setText("不给谁看");
					// Choosing the restricted range opens the person picker, which fills
					// invisibleList when confirmed.
					goActivity(VisibleRangeActivity.class);
				}
			}).show();
		}
	}

	@Override
	protected void onDestroy() {
		invisibleList = null;
		super.onDestroy();
	}

	@Override
	protected boolean bindEventBus() {
		return true;
	}
}
