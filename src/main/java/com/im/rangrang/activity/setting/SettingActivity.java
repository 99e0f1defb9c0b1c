/*
 * Main settings hub. onCreate shows the current cache size, creates configLiveData and requests
 * the customer service config. onClick dispatches on the identity of the tapped view, either
 * opening sub-screens and protocol pages or running the clear-cache and logout flows behind
 * confirm dialogs. The About page and the customer service sheet both read configLiveData, which
 * holds no value until the request returns.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.GlideApp;
import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivitySettingBinding;
import com.im.rangrang.model.CustomerServiceConfigModel;
import com.im.rangrang.util.CacheCleanManager;
import com.im.rangrang.util.NotificationUtil;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.vm.ConfigViewModel;
import com.im.rangrang.vm.LoginViewModel;
import com.im.rangrang.widget.dialog.CustomerServiceSheet;
import com.just.agentweb.AgentWeb;

import sdt.library.common.util.DialogUtils;
import sdt.library.common.util.EventBusUtil;

public class SettingActivity extends BaseActivity<ConfigViewModel, ActivitySettingBinding> {
    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivitySettingBinding getLayoutView() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //计算缓存
        updateCache();
        //查询配置
        mViewModel.configLiveData = new MutableLiveData<>();
        mViewModel.getCustomerService();
    }

    private void updateCache() {
        // Recomputed after clearing so the row reflects what was deleted.
        mBinding.tvCacheSize.setText(CacheCleanManager.getCacheSize(mContext));
    }

    public void onClick(View v) {
        if (v == mBinding.btnAccount) {
            //账号
            goActivity(SettingAccountActivity.class);
        } else if (v == mBinding.btnTag) {
            //选择感兴趣的标签
            SettingTagActivity.go(SettingTagActivity.TYPE_SAVE, this);
        } else if (v == mBinding.btnAdvice) {
            //意见反馈
            goActivity(AdviceActivity.class);
        } else if (v == mBinding.btnCache) {
            //清除缓存
            DialogUtils dialogUtils = new DialogUtils();
            // Glide needs clearMemory on the main thread and clearDiskCache off it, hence the
            // split. The file caches and the Glide disk cache are cleared on the file thread.
            dialogUtils.confirmDialog(mContext, "确认清除缓存", v1 -> {
                dialogUtils.closeDialog();
                //清除缓存
                GlideApp.get(mContext).clearMemory();//清理内存缓存
                ThreadManager.getFile().execute(() -> {
                    CacheCleanManager.cleanInternalCache(mContext);
                    CacheCleanManager.cleanExternalCache(mContext);
                    GlideApp.get(mContext).clearDiskCache();
                    // After deletion finishes, work returns to the UI thread. A throwaway AgentWeb
                    // is attached to a detached 1x1 layout only to reach clearWebCache, and then
                    // the size is recomputed and the toast is shown.
                    mBinding.btnCache.post(() -> {
                        //清除WebView缓存
                        AgentWeb.with(this)
                                .setAgentWebParent(new LinearLayout(mContext), new LinearLayout.LayoutParams(1, 1))
                                .closeIndicator()
                                .createAgentWeb()
                                .get()
                                .clearWebCache();
                        updateCache();
                        showToast("清除成功");
                    });
                });
            });
            dialogUtils.confirmBlackColor();
        } else if (v == mBinding.btnAbout) {
            //关于
            Bundle bundle = new Bundle();
            // Passes null if the config has not loaded yet.
            bundle.putSerializable("data", mViewModel.configLiveData.getValue());
            goActivity(AboutActivity.class, bundle);
        } else if (v == mBinding.btnLogout) {
            //退出登录
            DialogUtils dialogUtils = new DialogUtils();
            // Logout order: the server logout request, closing the dialog, clearing the local
            // user, broadcasting LOGOUT for other screens, clearing notifications, and finally
            // closing this screen.
            dialogUtils.confirmDialog(mContext, "确认退出登录", v1 -> {
                //退出登录接口
                LoginViewModel.logout();
                //关闭弹窗
                dialogUtils.closeDialog();
                //清除用户数据
                LoginViewModel.clearUser();
                //发送登出事件
                EventBusUtil.postString("LOGOUT");
                //清除通知
                NotificationUtil.clearAllNotification(mContext);
                finishView();
            });
            dialogUtils.confirmBlackColor();
        } else if (v == mBinding.btnPersonalInfo) {
            //个人信息
            WebViewActivity.loadUrl(UrlConstant.PERSONAL_INFO_PROTOCOL, mBinding.btnPersonalInfo.getText().toString(), this);
        } else if (v == mBinding.btnThirdPart) {
            //第三方协议
            WebViewActivity.loadUrl(UrlConstant.THIRD_PART_PROTOCOL, mBinding.btnThirdPart.getText().toString(), this);
        } else if (v == mBinding.btnAISetting) {
            //智能设置
            goActivity(SettingAIActivity.class);
        } else if (v == mBinding.btnBlack) {
            //黑名单
            goActivity(BlackListActivity.class);
        } else if (v == mBinding.btnPrivacy) {
            //隐私
            goActivity(SettingPrivacyActivity.class);
        } else if (v == mBinding.btnCs) {
            //客服
            showCustomerServiceDialog();
        }
    }

    /**
     * 显示客服弹窗
     */
    private void showCustomerServiceDialog() {
        // Null until the config request returns, so a tap before then does nothing.
        CustomerServiceConfigModel customerServiceConfigModel = mViewModel.configLiveData.getValue();
        if (customerServiceConfigModel == null) {
            return;
        }
        new CustomerServiceSheet(mContext, customerServiceConfigModel).show();
    }
}
