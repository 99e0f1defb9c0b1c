/*
 * Builds the home screen: a scan button gated by the camera permission, three MessageFragment tabs
 * switched through custom text chips, and a network-error banner. The permission request shows a
 * tip view while the system dialog is up and removes it on either outcome. The pager's page
 * callback is the one place that updates chip selection and colors, whether the user swipes or
 * taps a chip. Connection events from the event bus toggle the banner.
 */
package com.im.rangrang.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.activity.ScanQrActivity;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmFragment;
import com.im.rangrang.databinding.FragmentHomeBinding;
import com.im.rangrang.util.PermissionTipUtil;
import com.im.rangrang.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;

/**
 * 首页
 */
public class HomeFragment extends BaseNoVmFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Created lazily on the first permission prompt and then reused for later prompts.
     */
    private PermissionTipUtil permissionTipUtil;
    private final List<TextView> textViewList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected FragmentHomeBinding getLayoutView() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        registerStatusBarHeight();
        mBinding.titleSearchView.showScan();
        mBinding.titleSearchView.mBinding.btnScan.setOnClickListener((view) -> {
//            开启扫码
            XXPermissions.with(mContext).permission("android.permission.CAMERA").interceptor(new OnPermissionInterceptor() {
                @Override
                public void launchPermissionRequest(Activity activity, @NonNull List<String> allPermissions, OnPermissionCallback callback) {
                    // The default implementation starts the actual system request; the tip view is
                    // shown alongside it.
                    OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                    if (permissionTipUtil == null) {
                        permissionTipUtil = new PermissionTipUtil(getActivity());
                    }
                    permissionTipUtil.showTipView();
                }
            }).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // The tip view exists only if launchPermissionRequest ran, hence the null
                    // check before removing it.
                    if (permissionTipUtil != null) {
                        permissionTipUtil.removeTipView();
                    }
                    goActivity(ScanQrActivity.class);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // Whether the permission was permanently denied is passed to the default
                    // handler only; the user sees the same toast in either case.
                    OnPermissionCallback.super.onDenied(permissions, never);
                    if (permissionTipUtil != null) {
                        permissionTipUtil.removeTipView();
                    }
                    ToastUtil.showToast("请授予相机权限后重试");
                }
            });


        });
        fragmentList.add(MessageFragment.newInstance(MessageFragment.TYPE_ALL));
        fragmentList.add(MessageFragment.newInstance(MessageFragment.TYPE_ACT));
        fragmentList.add(MessageFragment.newInstance(MessageFragment.TYPE_NOTICE));
        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        String[] titles = {"全部", "互动", "通知"};
        // With three pages and a limit of three, every message tab is kept alive instead of being
        // recreated on swipe.
        mBinding.viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            TextView textView = new TextView(mContext);
            textView.setBackgroundResource(R.drawable.selector_msg_tab);
            textView.setText(title);
            int paddingH = CViewUtil.dp2px(mContext, 12);
            int paddingV = CViewUtil.dp2px(mContext, 4);
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = CViewUtil.dp2px(mContext, 8);
            mBinding.typeContainer.addView(textView, params);
            // The first chip starts selected to match the pager's default first page.
            if (i == 0) {
                textView.setSelected(true);
            }
            // A per-iteration copy, because the lambda cannot capture the changing loop variable.
            int tabIndex = i;
            textView.setOnClickListener((view) -> {
                // Taps only move the pager; selection styling is then applied by the page
                // callback, so both input paths share one code path.
                mBinding.viewPager.setCurrentItem(tabIndex);
            });
            textViewList.add(textView);
        }
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < textViewList.size(); i++) {
                    TextView textView = textViewList.get(i);
                    // The selected state drives the chip background selector, while the text color
                    // is set here directly. Active is white; the others use the secondary text
                    // color.
                    textView.setSelected(i == position);
                    if (i == position) {
                        textView.setTextColor(Color.WHITE);
                    } else {
                        textView.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_secondary_text_color));
                    }
                }
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
        super.onEventComing(eventCenter);
        String msg = eventCenter.getEventMsg();
        // Only these two connection messages affect the banner; all other events leave it
        // unchanged.
        if ("RC_STATUS_CONNECTED".equals(msg)) {
            mBinding.tvNetError.setVisibility(View.GONE);
            return;
        }
        if ("RC_STATUS_CONNECT_FAILED".equals(msg)) {
            mBinding.tvNetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {

    }
}
