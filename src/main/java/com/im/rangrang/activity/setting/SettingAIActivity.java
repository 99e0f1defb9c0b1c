/*
 * Shows and toggles the intelligent-push switch along with a tip explaining its effect.
 * profileParam is seeded from the in-memory profile in UserData, and its observer keeps the switch
 * and the tip text in sync. onCreate asks for the person config to be refreshed, and an
 * UPDATE_PROFILE_CONFIG event reloads the model from UserData. A user toggle updates the model,
 * the database cache and UserData locally, then calls the open or close endpoint.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivitySettingAiBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.vm.UserViewModel;

import sdt.library.common.model.EventCenter;

public class SettingAIActivity extends BaseActivity<UserViewModel, ActivitySettingAiBinding> implements View.OnClickListener {

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivitySettingAiBinding getLayoutView() {
        //获取全部配置
        mViewModel.profileParam = new MutableLiveData<>(UserData.getInstance().getProfileModel());
        mViewModel.profileParam.observe(this, new Observer<ProfileModel>() {
            @Override
            public void onChanged(ProfileModel profileModel) {
                if (profileModel == null) {
                    return;
                }
                mBinding.btnTotal.setChecked(profileModel.intelligentPush);
                // The tip text describes what turning push on gives and what turning it off loses.
                if (profileModel.intelligentPush) {
                    mBinding.tvTip.setText("开启后，应用将精心分析您的行为数据，为您量身打造个性化信息筛选与智能推送服务。");
                } else {
                    mBinding.tvTip.setText("关闭后，应用将无法根据您的行为数据进行个性化信息筛选与智能推送，可能导致您接收到的内容不够精准。");
                }
            }
        });
        return ActivitySettingAiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserViewModel.updatePersonConfig();

        //总开关
        mBinding.btnTotal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignores programmatic setChecked calls from the observer, so loading a value does not
            // re-save it or hit the API.
            if (!buttonView.isPressed()) {
                return;
            }
            ProfileModel profileModel = mViewModel.profileParam.getValue();
            if (profileModel != null) {
                // Mutates the shared model in place, then pushes it to LiveData, persists it and
                // refreshes UserData, so the screen, the cache and the in-memory profile agree
                // before the request.
                profileModel.intelligentPush = isChecked;
                //本地变化
                mViewModel.profileParam.setValue(profileModel);
                //缓存
                DataBaseUtil.putData(profileModel, ProfileModel.class);
                //刷新
                UserData.getInstance().updateProfile();
            }
            //接口
            if (isChecked) {
                // The request is sent even when no profile model is loaded.
                mViewModel.openIntelligentPush();
            } else {
                mViewModel.closeIntelligentPush();
            }
        });
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("UPDATE_PROFILE_CONFIG".equals(eventCenter.getEventMsg())) {
            // Re-reads the profile after the config refresh, and the observer then updates the
            // switch and the tip.
            mViewModel.profileParam.setValue(UserData.getInstance().getProfileModel());
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
