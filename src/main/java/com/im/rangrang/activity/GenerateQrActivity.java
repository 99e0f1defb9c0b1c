/*
 * Shows a QR card for one target, filled with that person's avatar, nickname and profile from the
 * local database. The user can save the card to the photo album. The launch Bundle carries the id
 * as a String, which is parsed to a long, and both id and type go into the link the code encodes.
 * Saving draws the card view into a bitmap on a file worker thread, then posts a toast back to the
 * UI.
 */
package com.im.rangrang.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivityGenerateQrBinding;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.king.zxing.util.CodeUtils;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.FileUtil;

public class GenerateQrActivity extends BaseNoVmActivity<ActivityGenerateQrBinding> implements View.OnClickListener {
    private int type;
    private long id;


    public static void go(String id, int type, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        baseView.goActivity(GenerateQrActivity.class, bundle);
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityGenerateQrBinding getLayoutView() {
        return ActivityGenerateQrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Long.parseLong throws NumberFormatException for a null or non-numeric string, so callers
        // of go must pass a numeric id.
        id = Long.parseLong(bundle.getString("id"));
        type = bundle.getInt("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("我的二维码");
        mBinding.tvTip.setText("使用 让让APP 扫描二维码，添加我为好友");
        mBinding.groupContainer.setVisibility(View.GONE);
        PersonModel personModel = DataBaseUtil.queryPersonById(id);
        // With no local record, the header views keep their layout defaults and only the QR image
        // is filled in.
        if (personModel != null) {
            ImageLoaderUtil.loadCircleStrokeAvatar(personModel.avatar, 48, mBinding.ivAvatar);
            mBinding.tvName.setText(personModel.nickname);

            if (TextUtils.isEmpty(personModel.profile)) {
                mBinding.tvProfile.setVisibility(View.GONE);
            } else {
                mBinding.tvProfile.setText(personModel.profile);
            }
        }

        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
        // The code is 250dp square, converted to pixels, with the launcher icon as a centre logo
        // sized by the 0.15 ratio argument.
        Bitmap bitmap = CodeUtils.createQRCode(getUrl(), CViewUtil.dp2px(mContext, 250), logoBitmap, 0.15f);
        mBinding.ivQr.setImageBitmap(bitmap);

    }

    private String getUrl() {
        // For example, type 1 and id 42 give the base link followed by
        // chatType=1&targetId=42&pageType=2.
        return UrlConstant.H5_WX_LINK + "chatType=" + type + "&targetId=" + id + "&pageType=2";
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSave) {
            // Rendering and writing the image run off the main thread. The toast is posted through
            // the button so that it shows on the UI thread.
            ThreadManager.getFile().execute(() -> {
                Bitmap bitmap = FileUtil.loadBitmapFromView(mBinding.qrContainer, false);
                FileUtil.saveBitmapToAlbum(mContext, bitmap);
                mBinding.btnSave.post(() -> showToast("保存成功"));
            });
        }
    }

}
