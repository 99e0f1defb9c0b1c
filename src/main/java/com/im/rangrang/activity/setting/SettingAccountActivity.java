/*
 * Account settings screen that shows the masked mobile number, the password state and the company
 * verification state. It routes to the flows for changing the mobile number or password,
 * destroying the account and company verification. accountInfo is created and observed in onCreate
 * and is fetched again in every onResume, so returning from a sub-screen refreshes the rows. A
 * CHANGE_MOBILE event re-reads the stored mobile number.
 */
package com.im.rangrang.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.activity.login.DestroyAccountActivity;
import com.im.rangrang.activity.login.OperationActivity;
import com.im.rangrang.activity.login.RealNameCompanyTypeActivity;
import com.im.rangrang.activity.login.RealNameResultActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityAccountSettingBinding;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;
import com.im.rangrang.vm.UserViewModel;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.EventBusUtil;

public class SettingAccountActivity extends BaseActivity<UserViewModel, ActivityAccountSettingBinding> implements View.OnClickListener {

    @Override
    protected ActivityAccountSettingBinding getLayoutView() {
        return ActivityAccountSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //更新手机号
        updateMobile();
        //账号
        mViewModel.accountInfo = new MutableLiveData<>();
        mViewModel.accountInfo.observe(this, accountInfoModel -> {
            if (accountInfoModel == null) {
                return;
            }
            // The password row reads "修改" (change) when a password exists, otherwise "未设置" (not
            // set).
            if (accountInfoModel.getPasswordSetFlag()) {
                mBinding.tvPwd.setText("修改");
            } else {
                mBinding.tvPwd.setText("未设置");
            }
            //公司
            if (accountInfoModel.getPersonRealNameAuthStatus() == 1) {
                mBinding.btnCompany.setVisibility(View.VISIBLE);
                mBinding.tvCompanyStatus.setVisibility(View.VISIBLE);
                mBinding.dividerCompany.setVisibility(View.VISIBLE);
                mBinding.btnAbout.setBackgroundResource(sdt.library.common.R.drawable.cl_selector_row_white_top);
                //先个人
                switch (accountInfoModel.getCorpRealNameAuthStatus()) {
                    // Status 202 is shown as verified: a green tag, 6dp by 2dp padding, no
                    // compound drawables on btnCompany, and a -16dp right margin that pulls the
                    // tag into the freed space.
                    case 202:
                        mBinding.tvCompanyStatus.setBackgroundResource(R.drawable.bg_real_tag);
                        mBinding.tvCompanyStatus.setTextColor(Color.parseColor("#ff3ED199"));
                        mBinding.tvCompanyStatus.setPadding(CViewUtil.dp2px(mContext, 6), CViewUtil.dp2px(mContext, 2), CViewUtil.dp2px(mContext, 6), CViewUtil.dp2px(mContext, 2));
                        mBinding.tvCompanyStatus.setText("已认证");
                        mBinding.btnCompany.setCompoundDrawables(null, null, null, null);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvCompanyStatus.getLayoutParams();
                        layoutParams.rightMargin = -CViewUtil.dp2px(mContext, 16);
                        //如果之前是个人，要更新配置
                        if (UserData.getInstance().getProfileModel().isPerson()) {
                            EventBusUtil.postString("FROM_PERSON_TO_COMPANY");
                        }
                        break;
                    // Statuses 201 and 204 both display as pending, but onClick handles them
                    // differently.
                    case 201:
                    case 204:
                        mBinding.tvCompanyStatus.setText("待认证");
                        break;
                    default:
                        mBinding.tvCompanyStatus.setText("去认证");
                        break;
                }
            } else {
                mBinding.btnAbout.setText("企业认证");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume so that the changes made in sub-screens show up.
        mViewModel.getAccountInfo();
    }

    private void updateMobile() {
        String mobile = MMKVUtil.getUserMobile();
        // phoneMosaic masks the stored number before it is displayed.
        mBinding.tvMobile.setText(CViewUtil.phoneMosaic(mobile));
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("CHANGE_MOBILE".equals(eventCenter.getEventMsg())) {
            updateMobile();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnMobile) {
            OperationActivity.goVerify(OperationActivity.TYPE_CHANGE_MOBILE, this);
        } else if (v == mBinding.btnPwd) {
            OperationActivity.goVerify(OperationActivity.TYPE_CHANGE_PWD, this);
        } else if (v == mBinding.btnDestroy) {
            DestroyAccountActivity.goDestroy(DestroyAccountActivity.TYPE_TIP, this);
        } else if (v == mBinding.btnCompany) {
            // Taps made before the account info has loaded are ignored.
            if (mViewModel.accountInfo.getValue() == null) {
                return;
            }
            switch (mViewModel.accountInfo.getValue().getCorpRealNameAuthStatus()) {
                // Status 204 shows progress and uses a standalone LoginViewModel bound to this
                // view to call getWzUrl. Its result comes back through this view's base callbacks.
                case 204:
                    showProgress();
                    LoginViewModel loginViewModel = new LoginViewModel();
                    loginViewModel.setBaseView(this);
                    loginViewModel.getWzUrl();
                    break;
                // Status 201 opens the result page, 202 does nothing, and any other code starts
                // the company type selection.
                case 201:
                    goActivity(RealNameResultActivity.class);
                    break;
                case 202:
                    break;
                default:
                    goActivity(RealNameCompanyTypeActivity.class);
                    break;
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
