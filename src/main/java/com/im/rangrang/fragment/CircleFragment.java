/*
 * Hosts the community screen: a `ViewPager2` of `MomentsFragment` pages with tab titles, plus
 * buttons to publish, to pick the newest or hottest sort, and to log in. Logged-in users get an
 * "all" page and a "follow" page, while guests get only "all". Publish progress arrives as events
 * that set `publishing` and the "publishing" label. A finished publish refreshes the current page
 * unless that page is index 1. Sort changes from the popup refresh the current page through
 * `refreshMoments`.
 */
package com.im.rangrang.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.moments.PublishMomentsActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmFragment;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.FragmentCircleBinding;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.MyCheckBox;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;

public class CircleFragment extends BaseNoVmFragment<FragmentCircleBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Changed only by the sort popup, and each real change refreshes the current page.
     */
    public int momentsType = TYPE_NEW;//1最新 2最热
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PopupWindow popupWindow;
    private static final int TYPE_NEW = 1;
    private static final int TYPE_HOT = 2;
    /**
     * True from the `PUBLISH_MOMENTS` event until a success or failure event arrives; while it is
     * set, another publish is refused.
     */
    private boolean publishing;

    @Override
    protected FragmentCircleBinding getLayoutView() {
        return FragmentCircleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        registerStatusBarHeight();
        initTab();

        mBinding.titleSearchView.setTitle("社区");

        mBinding.btnPublish.setOnClickListener(this);
        mBinding.btnType.setOnClickListener(this);

        // Logged-in users see the publish button and get a listener on the exchange button. Guests
        // see a login button and the "hottest" label instead.
        if (isLogin()) {
            mBinding.btnPublish.setVisibility(View.VISIBLE);
            mBinding.btnLogin.setVisibility(View.GONE);
            mBinding.btnExchange.setOnClickListener(this);
        } else {
            mBinding.btnLogin.setOnClickListener(this);
            mBinding.btnPublish.setVisibility(View.GONE);
            mBinding.btnLogin.setVisibility(View.VISIBLE);
            mBinding.btnType.setText("最热");
        }

    }

    @Override
    public void onRefresh() {
        refreshMoments();
    }

    /**
     * The cast holds because `initTab` fills `fragmentList` only with `MomentsFragment` pages,
     * whose order matches the pager positions.
     */
    private void refreshMoments() {
        MomentsFragment momentsFragment = (MomentsFragment) fragmentList.get(mBinding.viewPager.getCurrentItem());
        momentsFragment.onRefresh();
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventMsg()) {
            case "PUBLISH_MOMENTS":
                publishing = true;
                mBinding.tvPublishing.setVisibility(View.VISIBLE);
                break;
            case "PUBLISH_MOMENTS_FAIL":
                showToast("发布失败");
                mBinding.tvPublishing.setVisibility(View.GONE);
                publishing = false;
                break;
            case "PUBLISH_MOMENTS_SUCCESS":
                showToast("发布成功");
                mBinding.tvPublishing.setVisibility(View.GONE);
                publishing = false;
                // After a successful publish, page 0 is marked for a new query, refreshed and
                // scrolled to the top. Index 1, the follow page, is left as it is.
                if (mBinding.viewPager.getCurrentItem() == 1) return;
                MomentsFragment momentsFragment = (MomentsFragment) fragmentList.get(mBinding.viewPager.getCurrentItem());
                momentsFragment.needQuery = true;
                momentsFragment.onRefresh();
                momentsFragment.scrollToTop();
                break;
        }
    }

    /**
     * The title count matches the page count: two when logged in and one for guests, so tabs and
     * pages stay aligned.
     */
    private void initTab() {
        fragmentList.add(MomentsFragment.newInstance(MomentsFragment.TYPE_ALL));
        String[] titles;
        if (isLogin()) {
            fragmentList.add(MomentsFragment.newInstance(MomentsFragment.TYPE_FOLLOW));
            titles = new String[]{"动态", "关注"};
        } else {
            titles = new String[]{"动态"};
        }

        TabAdapter fragAdapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(fragAdapter);
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.changeTitle(position);
                // The sort button shows only on page 0. The publish button comes back on the first
                // two pages only for logged-in users.
                if (position == 0) {
                    mBinding.btnType.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnType.setVisibility(View.GONE);
                }

                if (position < 2) {
                    if (isLogin()) {
                        mBinding.btnPublish.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.btnPublish.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click from a guest, including the sort button, goes to login instead.
        if (!isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        if (v == mBinding.btnPublish) {
            if (publishing) {
                showToast("动态发布中,请稍候");
                return;
            }

            // Users who have already agreed go straight to publishing. Otherwise a dialog asks for
            // agreement first, and its confirm stays disabled until the checkbox is ticked.
            // Confirming records the agreement, then opens publishing.
            if (UserData.isAgreeExtension()) {
                goActivity(PublishMomentsActivity.class);
            } else {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.wrapHeight(mContext, R.layout.dialog_publish_protocol);
                dialogUtils.setCancelId(sdt.library.common.R.id.btn_cancel);

                TextView tvProtocol = dialogUtils.findViewById(R.id.tvProtocol);
                TextView btnConfirm = dialogUtils.findViewById(sdt.library.common.R.id.btn_confirm);
                btnConfirm.setText("发布动态");
                btnConfirm.setEnabled(false);
                btnConfirm.setOnClickListener(v1 -> {
                    dialogUtils.closeDialog();
                    UserViewModel.agreeExtension();
                    goActivity(PublishMomentsActivity.class);
                });

                MyCheckBox btnAgree = dialogUtils.findViewById(R.id.btnAgree);
                btnAgree.setListener(() -> btnConfirm.setEnabled(btnAgree.isChecked()));

                // Index 8 is the first character after the seven-character lead-in and its space,
                // so both spans cover the bracketed title through the end.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我已阅读并同意 《内容发布与行为规范》");
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.loadUrl(UrlConstant.PUBLISH_PROTOCOL, "《内容发布与行为规范》", CircleFragment.this);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the default link underline, leaving only the primary color from
                        // the second span.
                        ds.setUnderlineText(false);
                    }
                }, 8, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 8, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvProtocol.setText(stringBuilder);
                // `LinkMovementMethod` is what lets the clickable span receive taps. The
                // transparent highlight hides the tap highlight.
                tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
                tvProtocol.setHighlightColor(ContextCompat.getColor(tvProtocol.getContext(), R.color.transparent));
            }
        } else if (v == mBinding.btnType) {
            showPop();
        } else if (v == mBinding.btnExchange) {

        }

    }

    /**
     * The popup is built once and is focusable, so it takes key events such as back. Each show
     * bolds the current sort and offsets the popup left by half its width, below the button with
     * an 8 dp gap.
     */
    private void showPop() {
        if (popupWindow == null) {
            View view = View.inflate(mContext, R.layout.pop_moments, null);
            popupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.moments_pop_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(10);
            view.findViewById(R.id.btnNew).setOnClickListener(popClickListener);
            view.findViewById(R.id.btnHot).setOnClickListener(popClickListener);
        }


        TextView btnNew = popupWindow.getContentView().findViewById(R.id.btnNew);
        TextView btnHot = popupWindow.getContentView().findViewById(R.id.btnHot);

        btnNew.setTypeface(Typeface.defaultFromStyle(momentsType == TYPE_NEW ? Typeface.BOLD : Typeface.NORMAL));
        btnHot.setTypeface(Typeface.defaultFromStyle(momentsType == TYPE_HOT ? Typeface.BOLD : Typeface.NORMAL));
        popupWindow.showAsDropDown(mBinding.btnType, -getResources().getDimensionPixelOffset(R.dimen.moments_pop_width) / 2, CViewUtil.dp2px(mContext, 8));

    }

    /**
     * Dismisses first. Picking the sort already in use returns without relabelling or refreshing.
     */
    private final View.OnClickListener popClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            if (v.getId() == R.id.btnNew) {
                if (momentsType == TYPE_NEW) return;
                momentsType = TYPE_NEW;
                mBinding.btnType.setText("最新");
                refreshMoments();
            } else if (v.getId() == R.id.btnHot) {
                if (momentsType == TYPE_HOT) return;
                momentsType = TYPE_HOT;
                mBinding.btnType.setText("最热");
                refreshMoments();
            }
        }
    };

    @Override
    protected boolean bindEventBus() {
        // Subscribes to events so the publish progress messages reach `onEventComing`.
        return true;
    }
}
