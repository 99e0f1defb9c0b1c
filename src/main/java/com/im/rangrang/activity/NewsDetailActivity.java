/*
 * Shows one news article, fetched by id through the view model, and lets the user like it or share
 * it to WeChat. go packs the id into a bundle, getBundle reads it back, and onCreate installs a
 * fresh detailLiveData, observes it and then requests the detail. The observer fills the views
 * once a non-null article arrives. The like button and both share buttons read that same cached
 * article from detailLiveData.getValue(), so they do nothing until it has loaded.
 */
package com.im.rangrang.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.im.rangrang.GlideApp;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivityNewsDetailBinding;
import com.im.rangrang.model.NewsModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.NewsViewModel;
import com.im.rangrang.widget.dialog.ShareSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class NewsDetailActivity extends BaseActivity<NewsViewModel, ActivityNewsDetailBinding> implements View.OnClickListener {

    /**
     * News id from the launch bundle, used for the detail request, the like request and the share
     * link.
     */
    private long id;

    /**
     * The bundle key "id" must match the one read in getBundle.
     */
    public static void go(long id, BaseView view) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        view.goActivity(NewsDetailActivity.class, bundle);
    }

    @Override
    protected ActivityNewsDetailBinding getLayoutView() {
        return ActivityNewsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        id = bundle.getLong("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LiveData is created and observed before showProgress and getNewsDetail run, so a
        // loaded article reaches this observer.
        mViewModel.detailLiveData = new MutableLiveData<>();
        mViewModel.detailLiveData.observe(this, entity -> {
            // A null value is skipped, which leaves the progress indicator showing.
            if (entity == null) return;
            dismissProgress();
            mBinding.tvTitle.setText(entity.getNewsTitle());
            mBinding.tvAuthor.setText(entity.getNewsSource());
            // getNewsTime is parsed as a long timestamp and formatted in the MM_POINT_DD_HH_MM
            // style.
            mBinding.tvTime.setText(DateUtil.getDateStr(Long.valueOf(entity.getNewsTime()), DateStyle.MM_POINT_DD_HH_MM));
            mBinding.tvContent.setText(entity.getNewsContent());
            // With no image URL the image view is hidden; otherwise a copy resized to 300 is
            // loaded into it.
            if (TextUtils.isEmpty(entity.getNewImg())) {
                mBinding.ivImage.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.loadResizeUrl(entity.getNewImg(), 300, mBinding.ivImage);
            }
            // The risk notice names the article's source, the same value shown as the author.
            mBinding.tvRisk.setText("风险提示：本内容来源于" + entity.getNewsSource() + "，仅供参考，不代表让让观点");
            // Runs after the fields are filled, so the count shown comes from the article now held
            // by detailLiveData.
            updateLikeStatus(entity.getUserLikesStatus());
        });
        showProgress();
        mViewModel.getNewsDetail(id);
    }

    /**
     * Switches the like icon between selected and unselected, then shows likesNum from the cached
     * article; the count text is left as is when nothing has loaded.
     */
    private void updateLikeStatus(boolean status) {
        if (status) {
            CViewUtil.setDrawableLeft(mBinding.tvLike, R.mipmap.ic_like_s);
        } else {
            CViewUtil.setDrawableLeft(mBinding.tvLike, R.mipmap.ic_like_u);
        }
        if (mViewModel.detailLiveData.getValue() != null) {
            mBinding.tvLike.setText(String.valueOf(mViewModel.detailLiveData.getValue().getLikesNum()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnWx) {
            shareToWx(SendMessageToWX.Req.WXSceneSession);
        } else if (v == mBinding.btnTimeline) {
            shareToWx(SendMessageToWX.Req.WXSceneTimeline);
        } else if (v == mBinding.btnLike) {
            // The like is toggled locally before the request: 10 likes with status false becomes
            // status true and 11, and a second tap returns to false and 10. likeNews is called
            // with the same id in both directions.
            NewsModel entity = mViewModel.detailLiveData.getValue();
            if (entity != null) {
                entity.setUserLikesStatus(!entity.getUserLikesStatus());
                entity.setLikesNum(entity.getLikesNum() + (entity.getUserLikesStatus() ? 1 : -1));
                updateLikeStatus(entity.getUserLikesStatus());
                mViewModel.likeNews(id);
            }
        }
    }

    /**
     * Builds a web-page message for the given WeChat scene, chat or timeline, from the cached
     * article and sends it through ShareSheet; returns without sharing if the article has not
     * loaded.
     */
    private void shareToWx(int scene) {
        NewsModel entity = mViewModel.detailLiveData.getValue();
        if (entity == null) return;
        WXWebpageObject webpage = new WXWebpageObject();
        // The link is H5_SHARE_NEWS followed by the id and a fixed pageType, so id 42 ends in
        // "42&pageType=4".
        webpage.webpageUrl = UrlConstant.H5_SHARE_NEWS + id + "&pageType=4";
        WXMediaMessage msg = new WXMediaMessage();
        // An empty title falls back to the same fixed text used as the description.
        msg.title = TextUtils.isEmpty(entity.getNewsTitle()) ? "让让平台" : entity.getNewsTitle();
        msg.description = "让让平台";
        msg.mediaObject = webpage;
        String imgSrc = null;
        if (!TextUtils.isEmpty(entity.getNewImg())) {
            // The thumbnail is requested at 50 by 50; with no image URL imgSrc stays null and the
            // else branch uses the launcher icon.
            imgSrc = CViewUtil.getResizeUrl(entity.getNewImg(), 50, 50, true);
        }
        if (!TextUtils.isEmpty(imgSrc)) {
            // The share is sent only after the thumbnail has loaded. If loading fails the launcher
            // icon is used as the thumbnail instead.
            showProgress();
            GlideApp
                    .with(mContext)
                    .asBitmap()
                    .load(imgSrc)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            msg.setThumbImage(resource);
                            dismissProgress();
                            ShareSheet.sendToWx(mContext, msg, scene);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Failure reuses onResourceReady with the launcher icon, so the
                            // progress is dismissed and the share still goes out.
                            onResourceReady(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_no_corner), null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_no_corner));
            ShareSheet.sendToWx(mContext, msg, scene);
        }
    }
}
