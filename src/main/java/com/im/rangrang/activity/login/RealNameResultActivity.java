/*
 * Shows the real-name verification outcome and polls for it. Unless opened with TYPE_WZ_NOT_SAME,
 * which shows failure at once, onCreate requests the face result. onSubmitSuccess then reads the
 * response: status 202 shows success, 203 shows failure, and any other status starts a 5-second
 * timer whose onFinish requests again, so polling repeats until a final status. btnNext's label
 * acts as state, and onClick branches on it.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.activity.setting.SettingTagActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityRealNameResultBinding;
import com.im.rangrang.model.VerifyModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.EventBusUtil;

//实名认证结果
public class RealNameResultActivity extends BaseActivity<LoginViewModel, ActivityRealNameResultBinding>
        implements View.OnClickListener {

    public static final int TYPE_WZ_NOT_SAME = 1;
    private int type;
    private CountDownTimer timer;
    private boolean canBack;

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityRealNameResultBinding getLayoutView() {
        return ActivityRealNameResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // getInt returns 0 when "type" is missing, so anything other than 1 takes the polling
        // path.
        type = extras.getInt("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation. The 202 branch may later write USER_REAL_STATUS, but canBack is
        // not recomputed.
        canBack = MMKVUtil.getInt("USER_REAL_STATUS") == 1;
        // Posted on every open of this screen, whatever the type.
        EventBusUtil.postString("E_SIGN_SUCCESS");//电子签章
        if (!canBack) {
            mBinding.titleBar.getBackView().setVisibility(View.GONE);
        }
        if (type == TYPE_WZ_NOT_SAME) {
            CViewUtil.setDrawableTop(mBinding.tvStatus, R.mipmap.face_failed);
            mBinding.tvStatus.setText("企业认证失败");
            mBinding.tvReason.setVisibility(View.VISIBLE);
            mBinding.btnNext.setText("重新认证");
        } else {
            mViewModel.getFaceResult(false);//自动获取审核结果
        }
    }

    private void startTimer() {
        // Clearing the old timer first keeps at most one poll pending.
        cancelTimer();
        // onTick does nothing, so each non-final response leads to exactly one new request 5 s
        // later.
        timer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (mViewModel == null) return;
                mViewModel.getFaceResult(false);//自动获取审核结果
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending poll from firing after the screen is gone.
        cancelTimer();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNext) {
            String btnText = mBinding.btnNext.getText().toString();
            // The labels are set in onCreate or onSubmitSuccess. Any other label, such as the one
            // from the layout, falls through to the manual refresh branch.
            if ("完成认证".equals(btnText)) {
                if (MMKVUtil.getInt("USER_REAL_STATUS") != 1) {
                    SettingTagActivity.go(SettingTagActivity.TYPE_SKIP, this);
                }
                finishView();
            } else if ("重新认证".equals(btnText)) {
                if (type == TYPE_WZ_NOT_SAME) {
                    goActivityFinish(RealNameCompanyActivity.class);
                } else {
                    goActivityFinish(RealNameTypeActivity.class);
                }
            } else {
                // Cancelling the scheduled poll stops a manual and an automatic request from
                // overlapping. The progress shown here is dismissed in onSubmitSuccess.
                cancelTimer();
                showProgress();
                mViewModel.getFaceResult(true);//手动获取审核结果
            }
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onSubmitSuccess(String url, String json) {
        super.onSubmitSuccess(url, json);
        if ("https://api.app.example/api/user/corpUserAccount/getThirdVerifyResult".equals(url)) {
            dismissProgress();
            VerifyModel model = JsonUtil.fromString(json, VerifyModel.class);
            // On an unparseable response the method returns without restarting the timer, so
            // automatic polling stops until the user taps btnNext.
            if (model == null) return;
            if (model.getRealNameAuthStatus() == 202) {
                // Users whose stored status is already 1 broadcast REAL_NAME_SUCCESS, which
                // finishes the listening verification screens. Anyone else gets status 202 stored
                // instead.
                if (MMKVUtil.getInt("USER_REAL_STATUS") == 1) {
                    EventBusUtil.postString("REAL_NAME_SUCCESS");
                } else {
                    MMKVUtil.putData("USER_REAL_STATUS", 202);
                }

                CViewUtil.setDrawableTop(mBinding.tvStatus, R.mipmap.face_success);
                mBinding.tvStatus.setText("人脸识别通过");
                mBinding.btnNext.setText("完成认证");

            } else if (model.getRealNameAuthStatus() == 203) {//203已审核不通过
                CViewUtil.setDrawableTop(mBinding.tvStatus, R.mipmap.face_failed);
                // Method type 2 gets the generic failure text, and every other method type gets
                // the face-recognition failure text.
                if (model.getRealNameMethodType() == 2) {
                    mBinding.tvStatus.setText("认证失败");
                } else {
                    mBinding.tvStatus.setText("人脸识别不通过");
                }
                mBinding.btnNext.setText("重新认证");
            } else {
                // Any status other than 202 or 203 counts as still pending and schedules the next
                // poll.
                startTimer();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // While canBack is false, the back press is swallowed.
        if (canBack) super.onBackPressed();
    }

}
