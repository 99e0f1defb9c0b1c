/*
 * Single-image upload slot. The upload button opens an image picker, and the chosen image is
 * uploaded on the file thread pool. On success, the preview and the delete button appear and the
 * returned URL is reported. The delete button hides both and clears the URL. setBaseView supplies
 * the progress host and the result listener; both are null-checked, so without them the view shows
 * no progress and reports nothing.
 */
package com.im.rangrang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ViewUploadDraftBinding;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;

import java.util.List;

@SuppressLint({"DrawAllocation", "NonConstantResourceId", "ViewConstructor"})
public class UploadDraftView extends FrameLayout implements View.OnClickListener {
    private final ViewUploadDraftBinding mBinding;
    private final Context mContext;
    private String url;
    private BaseView baseView;
    private UploadResultListener uploadResultListener;

    public UploadDraftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        //inflate布局
        inflate(context, R.layout.view_upload_draft, this);
        mBinding = ViewUploadDraftBinding.bind(this);
        mBinding.btnUpload.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
    }

    public void setBaseView(BaseView baseView, UploadResultListener listener) {
        this.baseView = baseView;
        this.uploadResultListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnUpload) {
            // Only the first picked item is uploaded and previewed; the picker is opened with
            // showAsNum(1).
            SelectImgBottomSheet dialog = new SelectImgBottomSheet(mContext, SelectImgBottomSheet.TYPE_IMAGE);
            dialog.setListener(list -> {
                if (baseView != null) {
                    baseView.showProgress();
                }
                //子线程上传图片
                ThreadManager.getFile().execute(
                        () -> UploadViewModel.uploadOss(mContext, list.get(0), new UploadViewModel.UploadListener() {
                            @Override
                            public void onProgress(float progress) {
                            }

                            @Override
                            public void onUploadSuccess(List<UploadResultModel> resultList) {
                                // The preview loads from the picked item's path rather than the
                                // returned URL.
                                post(() -> {
                                    mBinding.imageView.setVisibility(VISIBLE);
                                    mBinding.btnDelete.setVisibility(VISIBLE);
                                    ImageLoaderUtil.loadUri(list.get(0).getAvailablePath(),
                                            mBinding.imageView);
                                });
                                // Unlike the view updates above, url and the listener call run on
                                // the thread that delivers the callback, not through post.
                                url = resultList.get(0).getImgUrl();
                                if (uploadResultListener != null) {
                                    uploadResultListener.onUploadSuccess(url);
                                }
                            }

                            @Override
                            public void onUploadFail() {
                                if (baseView != null) {
                                    // On failure only the progress is dismissed; the preview and
                                    // url keep their previous state.
                                    post(() -> baseView.dismissProgress());
                                }
                            }
                        }));
            });
            dialog.showAsNum(1);
        } else if (view == mBinding.btnDelete) {
            // Delete only clears local state and informs the listener; the uploaded image is not
            // touched here.
            mBinding.imageView.setVisibility(GONE);
            mBinding.btnDelete.setVisibility(GONE);
            url = null;
            if (uploadResultListener != null) {
                uploadResultListener.onDelete();
            }
        }
    }

    public interface UploadResultListener {
        void onUploadSuccess(String url);

        void onDelete();
    }
}
