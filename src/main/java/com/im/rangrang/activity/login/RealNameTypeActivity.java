/*
 * Entry screen for choosing verification. btnPerson opens RealNamePersonActivity and btnCompany
 * opens RealNameCompanyTypeActivity. Like those two screens, it subscribes to the event bus and
 * finishes on REAL_NAME_SUCCESS, so the screens in this flow close together once verification
 * succeeds.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.ActivityRealNameTypeBinding;

import sdt.library.common.model.EventCenter;

//认证类型选择
public class RealNameTypeActivity extends BaseNoVmActivity<ActivityRealNameTypeBinding>
        implements View.OnClickListener {

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityRealNameTypeBinding getLayoutView() {
        return ActivityRealNameTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onEventComing(EventCenter<?> center) {
        super.onEventComing(center);
        if ("REAL_NAME_SUCCESS".equals(center.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onClick(View v) {
        // Plain goActivity is used, so this screen stays on the back stack under the chosen flow.
        if (v == mBinding.btnPerson) {
            goActivity(RealNamePersonActivity.class);
        } else if (v == mBinding.btnCompany) {
            goActivity(RealNameCompanyTypeActivity.class);
        }
    }

    /**
     * Without this subscription, onEventComing would not receive REAL_NAME_SUCCESS.
     */
    @Override
    protected boolean bindEventBus() {
        return true;
    }

}
