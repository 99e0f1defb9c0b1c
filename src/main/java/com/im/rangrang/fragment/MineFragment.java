/*
 * Builds the user's own profile tab, showing profile details, channel status, the customer service
 * hotline, a VIP card and a rotating system notice. It also routes taps to settings, follower
 * lists, QR generation, camera scanning and several H5 pages. onViewCreate wires the click
 * listeners and creates the LiveData observers first, then calls onRefresh so that the requested
 * data reaches those observers. Event-bus messages re-run parts of that refresh, and the notice
 * ticker starts and stops with resume, pause and hidden state.
 */
package com.im.rangrang.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.activity.ContactActivity;
import com.im.rangrang.activity.FollowerActivity;
import com.im.rangrang.activity.GenerateQrActivity;
import com.im.rangrang.activity.MyTimeLineActivity;
import com.im.rangrang.activity.ScanQrActivity;
import com.im.rangrang.activity.setting.EditProfileActivity;
import com.im.rangrang.activity.setting.SettingActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseFragment;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.FragmentMineBinding;
import com.im.rangrang.model.SysNoticeModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.PermissionTipUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.ConfigViewModel;
import com.im.rangrang.vm.MineViewModel;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.dialog.SysNoticeDialog;

import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;

/**
 * One onClick method serves every clickable view, and pull-to-refresh calls the same onRefresh
 * that is used at startup.
 */
public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The dialog is kept so that an earlier notice dialog can be dismissed before a new one is
     * shown.
     */
    private SysNoticeDialog sysNoticeDialog;
    /**
     * The permission tip is created on the first camera request and reused afterwards.
     */
    private PermissionTipUtil permissionTipUtil;


    @Override
    protected FragmentMineBinding getLayoutView() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        registerStatusBarHeight();
        // Each count and its title share one target, so either view opens the same screen.
        mBinding.btnSetting.setOnClickListener(this);
        mBinding.btnEdit.setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.tvFans.setOnClickListener(this);
        mBinding.titleFans.setOnClickListener(this);
        mBinding.tvFollow.setOnClickListener(this);
        mBinding.titleFollow.setOnClickListener(this);
        mBinding.tvId.setOnClickListener(this);
        mBinding.btnQr.setOnClickListener(this);
        mBinding.btnScan.setOnClickListener(this);
        mBinding.btnMyBenefit.setOnClickListener(this);
        mBinding.btnMyHistory.setOnClickListener(this);
        mBinding.btnMyFix.setOnClickListener(this);
        mBinding.tvAct.setOnClickListener(this);
        mBinding.titleAct.setOnClickListener(this);
        mBinding.btnContact.setOnClickListener(this);

        mBinding.refreshLayout.setOnRefreshListener(this);


        // profileParam is created here, and initProfile, the user-id copy and goFollower all read
        // it, so they rely on onViewCreate having run.
        mViewModel.profileParam = new MutableLiveData<>();
        mViewModel.profileParam.observe(this, profileModel -> {
            // A null profile leaves the previously bound data on screen.
            if (profileModel == null) {
                return;
            }

            mBinding.setData(profileModel);

            ImageLoaderUtil.loadCircleStrokeAvatar(profileModel.avatar, 80, mBinding.ivAvatar);

            // An empty bio clears the text, so the previous profile's bio does not stay visible.
            if (!TextUtils.isEmpty(profileModel.profile)) {
                mBinding.tvExpand.setText("简介：" + profileModel.profile);
            } else {
                mBinding.tvExpand.setText("");
            }

        });

        mViewModel.channelParam = new MutableLiveData<>();
        mViewModel.channelParam.observe(this, channelModel -> {
            // The channel block is shown only for a non-null model whose status flag is on;
            // otherwise the whole block is hidden.
            if (channelModel != null && channelModel.getChannelsStatus()) {
                //开关为打开状态
                mBinding.channelView.setVisibility(View.VISIBLE);
                mBinding.tvMyCustomer.setText("渠道码：" + channelModel.getChannelsCode());
                mBinding.btnMyCustomer.setOnClickListener(this);

                // Level 1 shows the channel button and divider and attaches the button's click
                // listener only here; other levels hide both and swap the customer button's
                // background drawable.
                if (channelModel.getChannelsLevel() == 1) {
                    //一级渠道
                    mBinding.btnMyChannel.setOnClickListener(this);
                    mBinding.btnMyChannel.setVisibility(View.VISIBLE);
                    mBinding.channelDivider.setVisibility(View.VISIBLE);
                    mBinding.btnMyCustomer.setBackgroundResource(R.drawable.bg_gray_8_f8_top);
                } else {
                    mBinding.btnMyChannel.setVisibility(View.GONE);
                    mBinding.channelDivider.setVisibility(View.GONE);
                    mBinding.btnMyCustomer.setBackgroundResource(R.drawable.bg_gray_8_f8);
                }

            } else {
                mBinding.channelView.setVisibility(View.GONE);
            }
        });

        //获取客服电话
        ConfigViewModel tempVM = new ConfigViewModel();
        tempVM.setBaseView(this);
        tempVM.configLiveData = new MutableLiveData<>();
        tempVM.configLiveData.observe(this, configModel -> {
            if (configModel != null) {
                mBinding.tvCsMobile.setText("客服热线：" + configModel.getMobileDescribe());
            }
        });
        tempVM.getCustomerService();

        //设置vip卡片
        mBinding.vipCardView.updateVip(this);

        //设置系统通知
        mBinding.sysNoticeClickView.setOnClickListener(this);
        // A non-empty list shows the notice row and feeds the ticker, while null or empty hides
        // the row and stops the ticker.
        mViewModel.sysNoticeLiveData.observe(this, sysNoticeModels -> {
            if (sysNoticeModels != null && !sysNoticeModels.isEmpty()) {
                mBinding.sysNoticeView.setVisibility(View.VISIBLE);
                mBinding.tvSystemNotice.setData(sysNoticeModels);

            } else {
                mBinding.sysNoticeView.setVisibility(View.GONE);
                mBinding.tvSystemNotice.stop();
            }

        });

        // This runs after every observer is registered so that the first responses are displayed.
        onRefresh();

        mBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The title bar's alpha grows with scroll, so scrollY 150 gives 0.5 and 300 gives 1.0;
            // larger offsets pass values above 1 through unchanged.
            float alpha = scrollY / 300f;
            updateStatusBarColor(alpha);
        });

    }

    private void updateStatusBarColor(float alpha) {
        // CViewUtil turns the alpha into a colour string, and Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        mBinding.titleBar.setBackgroundColor(Color.parseColor(CViewUtil.getColorByAlpha(alpha)));
    }

    @Override
    protected void onStatusBarHeight(int statusBarHeight) {
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        mBinding.titleBar.setPadding(0, statusBarHeight, 0, 0);
    }

    private void initProfile() {
        // The profile is read from the local database rather than the network, and setValue then
        // drives the profileParam observer.
        ProfileModel model = DataBaseUtil.queryProfileById(UserData.getUserId());
        mViewModel.profileParam.setValue(model);
    }

    @Override
    public void onRefresh() {
        // Profile and VIP updates run only for a logged-in user, while channel and notice data are
        // requested in every case.
        if (isLogin()) {
            UserViewModel.updateProfile();
            UserViewModel.updateVipInfo();
        }
        mViewModel.getChannelData();
        mViewModel.getSysNotice();
        // The spinner is cleared as soon as the requests start, not when their results arrive.
        mBinding.refreshLayout.setRefreshing(false);

        // Personal users get no VIP card. Other users see the card, and the benefit entry is
        // relabelled as the report entry.
        if (UserData.getInstance().getProfileModel().isPerson()) {
            //个人用户
            mBinding.vipCardView.setVisibility(View.GONE);
        } else {
            //公司用户
            mBinding.vipCardView.setVisibility(View.VISIBLE);

            mBinding.myBenefitIcon.setImageResource(R.mipmap.mine_my_report);
            mBinding.myBenefitTitle.setText("我的报告");
            mBinding.myBenefitTip.setText("报告申请记录");
        }

    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
        super.onEventComing(eventCenter);
        // Event names not listed below are ignored.
        switch (eventCenter.getEventMsg()) {
            case "PUBLISH_MOMENTS_SUCCESS":
            case "UPDATE_PERSON_RELATION": {
                UserViewModel.updateProfile();
                break;
            }
            // A switch from personal to company account changes the VIP card and the benefit
            // entry, so a full refresh is run.
            case "FROM_PERSON_TO_COMPANY": {
                onRefresh();
                break;
            }
            case "UPDATE_PROFILE": {
                // Profile changes are reloaded from the local database through initProfile.
                initProfile();
                break;
            }
            case "UPDATE_VIP_INFO": {
                //更新vip信息
                mBinding.vipCardView.updateVip(this);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Views are matched by reference against the binding's fields.
        if (v == mBinding.btnSetting) {
            //跳转设置
            goActivity(SettingActivity.class);
        } else if (v == mBinding.tvAct || v == mBinding.titleAct) {
            goActivity(MyTimeLineActivity.class);
        } else if (v == mBinding.btnEdit || v == mBinding.ivAvatar) {
            //编辑资料
            EditProfileActivity.go(EditProfileActivity.TYPE_SAVE, this);
        } else if (v == mBinding.tvFollow || v == mBinding.titleFollow) {
            // Both lists read their counts from the current profile value.
            goFollower(FollowerActivity.TYPE_FOLLOWER);
        } else if (v == mBinding.tvFans || v == mBinding.titleFans) {
            goFollower(FollowerActivity.TYPE_FANS);
        } else if (v == mBinding.tvId) {
            // The user number is copied only once a profile has been bound.
            if (mViewModel.profileParam.getValue() != null) {
                ViewUtil.copyStr(mContext, mViewModel.profileParam.getValue().userNo, "让让号已复制");
            }
        } else if (v == mBinding.btnMyBenefit) {
            //跳转用户权益
            if (UserData.getInstance().getProfileModel().isPerson()) {
                //个人用户
                ToastUtil.showToast("请到帐户设置中完成企业认证后查看");
            } else {
                // Personal users only see a toast, and other users open the report page.
                WebViewActivity.loadRRH5(UrlConstant.H5_MY_REPORT, null, this);
            }

        } else if (v == mBinding.btnQr) {
            //生成自己的二维码
            GenerateQrActivity.go(String.valueOf(UserData.getUserId()), 1, this);
        } else if (v == mBinding.btnScan) {

            // The interceptor shows a tip view while the system camera prompt is up, and both the
            // granted and the denied callbacks remove it.
            XXPermissions.with(mContext)
                    .permission("android.permission.CAMERA")
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                            // The parent call launches the actual system request, and the tip is
                            // then shown over it.
                            OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                            if (permissionTipUtil == null) {
                                permissionTipUtil = new PermissionTipUtil(getActivity());
                            }
                            permissionTipUtil.showTipView();
                        }
                    })
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (permissionTipUtil != null) {
                                permissionTipUtil.removeTipView();
                            }

                            goActivity(ScanQrActivity.class);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The library's default denial handling runs first, and then the tip
                            // is removed and a toast asks for the camera permission.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (permissionTipUtil != null) {
                                permissionTipUtil.removeTipView();
                            }
                            ToastUtil.showToast("请授予相机权限后重试");
                        }

                    });

        } else if (v == mBinding.btnMyHistory) {
            //跳转历史查询
            String param = "userType=" + UserData.getInstance().getProfileModel().userType;
            // The history page receives "userType=" followed by the current profile's userType as
            // its query string.
            WebViewActivity.loadRRH5(UrlConstant.H5_BUY_HISTORY, param, this);
        } else if (v == mBinding.btnMyFix) {
            //跳转不良记录报修
            WebViewActivity.loadRRH5(UrlConstant.H5_BAD_RECORD_REPAIR, null, this);
        } else if (v == mBinding.btnContact) {
            //通讯录
            goActivity(ContactActivity.class);
        } else if (v == mBinding.btnMyCustomer) {
            //我的客户
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_CUSTOMER, null, this);
        } else if (v == mBinding.btnMyChannel) {
            //我的渠道业绩
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_CHANNEL, null, this);
        } else if (v == mBinding.sysNoticeClickView) {

            // Taps are ignored while the notice row is hidden, and the dialog shows the notice the
            // ticker is currently displaying.
            if (mBinding.sysNoticeView.getVisibility() == View.VISIBLE) {
                SysNoticeModel dataModel = mBinding.tvSystemNotice.getData();
                if (dataModel != null) {
                    // A dialog that is still attached is dismissed first, so that only one notice
                    // dialog is open at a time.
                    if (sysNoticeDialog != null && sysNoticeDialog.isAdded()) {
                        sysNoticeDialog.dismiss();
                    }
                    sysNoticeDialog = new SysNoticeDialog(dataModel);
                    sysNoticeDialog.show(this);
                }
            }
        }


    }

    @Override
    protected boolean bindEventBus() {
        // Returning true subscribes this fragment to the event bus, which is how onEventComing
        // receives messages.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The ticker stops while the fragment is paused and restarts in onResume.
        toggleNotice(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        toggleNotice(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab stops the ticker and showing it again restarts it.
        toggleNotice(!hidden);
    }

    private void toggleNotice(boolean toggle) {
        // The null check covers callbacks that arrive while no binding is set, and a hidden notice
        // row is never started.
        if (mBinding != null && mBinding.sysNoticeView.getVisibility() == View.VISIBLE) {
            if (toggle) {
                mBinding.tvSystemNotice.start();
            } else {
                mBinding.tvSystemNotice.stop();
            }
        }
    }

    private void goFollower(int type) {
        // Without a bound profile there are no counts to pass, so the tap does nothing.
        if (mViewModel.profileParam.getValue() == null) {
            return;
        }
        // The follow and fan counts come type the currently bound profile, so they match what is
        // displayed.
        FollowerActivity.go(
                type,
                UserData.getUserId(),
                mViewModel.profileParam.getValue().followNum,
                mViewModel.profileParam.getValue().fanNum,
                this);
    }


}
