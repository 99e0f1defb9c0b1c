/*
 * Collects feedback text and sends it through adviceSubmit when the title bar's right action is
 * tapped, showing a toast instead if the input is empty.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityAdviceBinding;
import com.im.rangrang.vm.NormalViewModel;

public class AdviceActivity extends BaseActivity<NormalViewModel, ActivityAdviceBinding> {
    @Override
    protected ActivityAdviceBinding getLayoutView() {
        return ActivityAdviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setRightListener(v -> {
            String content = mBinding.etContent.getText().toString();
            if (content.isEmpty()) {
                showToast("请输入反馈内容");
                return;
            }
            // The progress indicator is shown only after validation passes, so an empty submit
            // never shows it.
            showProgress();
            mViewModel.adviceSubmit(content);
        });
    }
}
