/*
 * Personal verification screen. The layout is bound to the view model's loginParam value, and
 * btnNext calls realNameCode on the view model. The screen subscribes to the event bus and
 * finishes when a REAL_NAME_SUCCESS event arrives.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityRealNamePersonBinding;
import com.im.rangrang.vm.LoginViewModel;

import sdt.library.common.model.EventCenter;

public class RealNamePersonActivity extends BaseActivity<LoginViewModel, ActivityRealNamePersonBinding>
        implements View.OnClickListener {

    @Override
    protected ActivityRealNamePersonBinding getLayoutView() {
        ActivityRealNamePersonBinding binding = ActivityRealNamePersonBinding.inflate(getLayoutInflater());
        // This reads mViewModel, so the base class has to create the view model before calling
        // getLayoutView. The binding gets the loginParam value as it is at inflate time.
        binding.setData(mViewModel.loginParam.getValue());
        return binding;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onEventComing(EventCenter<?> center) {
        super.onEventComing(center);
        // REAL_NAME_SUCCESS is posted by RealNameResultActivity when the verification result
        // arrives with status 202 for a user whose stored status is 1.
        if ("REAL_NAME_SUCCESS".equals(center.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNext) {
            mViewModel.realNameCode();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

}
