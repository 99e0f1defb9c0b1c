/*
 * Shows and toggles whether the user's follow and fan lists are visible. onCreate creates
 * profileParam, observes it to set the switch, and requests the current user's profile. A user
 * toggle calls the open or close privacy endpoint, and local state is not changed here.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivitySettingPrivacyBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.UserViewModel;

public class SettingPrivacyActivity extends BaseActivity<UserViewModel, ActivitySettingPrivacyBinding> implements CompoundButton.OnCheckedChangeListener {

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivitySettingPrivacyBinding getLayoutView() {
        return ActivitySettingPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取配置
        mViewModel.profileParam = new MutableLiveData<>();
        mViewModel.profileParam.observe(this, new Observer<ProfileModel>() {
            @Override
            public void onChanged(ProfileModel profileModel) {
                if (profileModel == null) {
                    return;
                }
                mBinding.btnFans.setChecked(profileModel.followFanVisible);
            }
        });
        // The listener is registered after the load request. The observer's later setChecked still
        // reaches it, which the isPressed check filters out.
        mViewModel.getProfileById(UserData.getUserId());
        mBinding.btnFans.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        // Only the server is updated here. The switch already shows the new state, and
        // profileParam is left unchanged.
        if (isChecked) {
            mViewModel.openFansPrivacy();
        } else {
            mViewModel.closeFansPrivacy();
        }
    }
}
