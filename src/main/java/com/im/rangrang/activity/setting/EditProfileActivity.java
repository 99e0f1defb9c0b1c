/*
 * Lets the user edit their nickname, bio and avatar, either as a first-time setup step (TYPE_INIT)
 * or as an ordinary edit (TYPE_SAVE). getLayoutView seeds profileParam from the locally stored
 * profile and binds that same object to the layout. getBundle then reads the mode and, in init
 * mode, swaps the back button for a skip action. The save button validates the nickname, uploads a
 * newly picked avatar first if there is one, and then calls saveProfile. onSubmitSuccess reacts to
 * the profile edit request by closing the screen, and in init mode it first finishes the login
 * flow.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityProfileBinding;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;

import java.util.List;

import sdt.library.common.util.EventBusUtil;

public class EditProfileActivity extends BaseActivity<UserViewModel, ActivityProfileBinding> {
    /**
     * Init mode hides back, adds Skip, ignores back presses, and on a successful save posts
     * LOGIN_SUCCESS and opens the main screen.
     */
    public static final int TYPE_INIT = 1; //初始化编辑
    /**
     * Ordinary edit mode, and the only mode in which a back press leaves the screen.
     */
    public static final int TYPE_SAVE = 0; //保存
    private int mType; //编辑类型
    /**
     * Local path of the image picked in onClick. It stays null until the user picks one, and a
     * null or empty value makes save skip the upload.
     */
    private String avatar; //本地头像地址

    @Override
    protected ActivityProfileBinding getLayoutView() {
        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        // An empty ProfileModel is installed first, so profileParam.getValue() is non-null even
        // when the user id is 0 or no stored row exists. The click handlers dereference it without
        // checks.
        mViewModel.profileParam = new MutableLiveData<>(new ProfileModel());
        if (UserData.getUserId() != 0) {
            ProfileModel profileModel = DataBaseUtil.queryProfileById(UserData.getUserId());
            if (profileModel != null) {
                mViewModel.profileParam.setValue(profileModel);
                ImageLoaderUtil.loadCircleAvatar(profileModel.avatar, 96, binding.ivAvatar);
            }
        }
        // Binds the very instance that the save handler reads nickname and profile from.
        binding.setData(mViewModel.profileParam.getValue());
        return binding;
    }

    /**
     * 编辑个人资料
     *
     * @param type    类型
     * @param context 上下文
     */
    public static void go(int type, BaseView context) {
        // The "type" extra is read back in getBundle.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        context.goActivity(EditProfileActivity.class, bundle);
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // getInt returns 0 when the key is absent, which equals TYPE_SAVE, so a missing extra
        // behaves as an ordinary edit. This method uses mBinding, so it needs the binding from
        // getLayoutView to exist already.
        mType = extras.getInt("type");
        //不同的编辑类型
        if (mType == TYPE_INIT) {
            mBinding.titleBar.getBackView().setVisibility(View.GONE);
            mBinding.titleBar.setRightText("跳过");
            mBinding.titleBar.setRightListener(v -> {
                String mobile = MMKVUtil.getUserMobile();
                // Skip builds a default nickname from "用户" plus the last four digits of the stored
                // mobile (for example 0123456789 gives "用户6789"). It then clicks save, so the same
                // validation and upload path runs. If the mobile is empty or has four characters
                // or fewer, Skip does nothing.
                if (!TextUtils.isEmpty(mobile) && mobile.length() > 4) {
                    mViewModel.profileParam.getValue().nickname = "用户" + mobile.substring(mobile.length() - 4);
                    mBinding.btnSave.performClick();
                }
            });
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保存
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null or empty and whitespace-only nicknames are rejected separately, each with
                // its own toast, and nothing is sent.
                String nickname = mViewModel.profileParam.getValue().nickname;
                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                    return;
                }
                if (nickname.trim().isEmpty()) {
                    showToast("昵称不能为空");
                    return;
                }
                // Progress is shown only after validation passes.
                showProgress();
                String profile = mViewModel.profileParam.getValue().profile;
                // A null or blank bio is normalized to "" before saving.
                if (profile == null || profile.trim().isEmpty()) {
                    profile = "";
                }
                mViewModel.profileParam.getValue().profile = profile;
                //上传头像
                if (!TextUtils.isEmpty(avatar)) {
                    UploadViewModel.uploadOss(mContext, avatar, new UploadViewModel.UploadListener() {
                        @Override
                        public void onUploadSuccess(List<UploadResultModel> list) {
                            if (mViewModel.profileParam.getValue() == null) {
                                return;
                            }
                            mViewModel.profileParam.getValue().avatar = list.get(0).getImgUrl();
                            mViewModel.saveProfile();
                        }

                        @Override
                        public void onUploadFail() {
                            dismissProgress();
                        }

                        @Override
                        public void onProgress(float progress) {
                        }
                    });
                } else {
                    // No new image was picked, so the profile is saved with the avatar value
                    // loaded from the database, if any.
                    mViewModel.saveProfile();
                }
            }
        });
    }

    /**
     * Opens the picker in avatar mode and keeps the first result's path. The picture is only
     * previewed here, and the upload is deferred until save.
     */
    public void onClick(View v) {
        SelectImgBottomSheet selectImgBottomSheet = new SelectImgBottomSheet(mContext, SelectImgBottomSheet.TYPE_AVATAR);
        selectImgBottomSheet.setListener(result -> {
            avatar = result.get(0).getAvailablePath();
            //加载头像
            ImageLoaderUtil.loadCircleAvatar(avatar, 96, mBinding.ivAvatar);
        });
        selectImgBottomSheet.show();
    }

    @Override
    public void onSubmitSuccess(String url, String s) {
        super.onSubmitSuccess(url, s);
        // Only the profile edit request triggers this. Other submissions reaching this base
        // callback are ignored here.
        if ("https://api.chat.example/api/user/user/editProfile".equals(url)) {
            if (mType == TYPE_INIT) {
                // In init mode, completing the profile finishes login: the event is posted and the
                // main screen is opened before this screen closes.
                EventBusUtil.postString("LOGIN_SUCCESS");
                MainActivity.goCircle(this);
            }
            finishView();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed for any mType other than TYPE_SAVE, so the first-time setup can be
        // left only by saving or skipping.
        if (mType == TYPE_SAVE) {
            super.onBackPressed();
        }
    }
}
