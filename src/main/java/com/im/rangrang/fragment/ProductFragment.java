/*
 * Builds a product home screen from several view-model LiveData streams: a product grid, a report
 * section with three fixed report cards and a batch entry, detection and detection-report grids, a
 * banner carousel and a scrolling notice. onViewCreate has initAdapter register the observers
 * before onRefresh fires the requests, so each response lands in an observer that fills its view,
 * and a pull-to-refresh repeats the same requests. The click handlers read ReportModel objects
 * stored as view tags and turn them into query strings for WebViewActivity.loadRRH5. While
 * ViewUtil.isHideAI() is true, hidden products, the report list, scroll tips and the opening
 * dialog are skipped.
 */
package com.im.rangrang.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.tool.CalculatorActivity;
import com.im.rangrang.activity.tool.QueryBankNoActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.adapter.DetectionAdapter;
import com.im.rangrang.adapter.DetectionReportAdapter;
import com.im.rangrang.adapter.HomeBannerAdapter;
import com.im.rangrang.adapter.ProductAdapter;
import com.im.rangrang.base.BaseFragment;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.FragmentProductBinding;
import com.im.rangrang.model.DetectionModel;
import com.im.rangrang.model.DetectionReportModel;
import com.im.rangrang.model.ProductEnum;
import com.im.rangrang.model.ReportModel;
import com.im.rangrang.model.db.ProductModel;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.StringUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.ProductViewModel;
import com.im.rangrang.widget.AndroidInterface;
import com.im.rangrang.widget.MyWebView;
import com.just.agentweb.WebChromeClient;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;

public class ProductFragment extends BaseFragment<ProductViewModel, FragmentProductBinding> implements View.OnClickListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private GridLayoutManager layoutManager;
    /**
     * Current column count of the product grid; it starts at 4 and changes only through
     * changeSpanCount, which keeps layoutManager in step.
     */
    private int spanCount = 4;
    private ProductAdapter productAdapter;
    private DetectionReportAdapter detectionReportAdapter;
    private DetectionAdapter detectionAdapter;

    @Override
    protected FragmentProductBinding getLayoutView() {
        return FragmentProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        initAdapter();
        // initAdapter must run first, because it creates layoutManager and registers the LiveData
        // observers that these requests feed.
        onRefresh();
        mBinding.btnBankNo.setOnClickListener(this);
        mBinding.btnCalculator.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.btnReportAll.setOnClickListener(this);
        mBinding.btnDJ.setOnClickListener(this);
        mBinding.report1.setOnClickListener(this);
        mBinding.report2.setOnClickListener(this);
        mBinding.report3.setOnClickListener(this);
        mBinding.ivBatch.setOnClickListener(this);
        mBinding.titleDetectionRight.setOnClickListener(this);

        // Shown once per user: showDialog returns early after this user has pressed confirm.
        showDialog();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {
        super.onEventComing(eventCenter);
        // Only the report section is reloaded for this event, and not at all while AI content is
        // hidden, matching the check in onRefresh.
        if ("UPDATE_VIP_INFO".equals(eventCenter.getEventMsg())) {
            //AI会员更新刷新权益配置
            if (!ViewUtil.isHideAI()) {
                mViewModel.getReportList();
            }
        }
    }

    @Override
    public void onRefresh() {
        ImageLoaderUtil.loadUrl(mContext, ViewUtil.getProductBanner(mContext), mBinding.ivBanner);
        mViewModel.getProductList();
        mViewModel.getDetectionReportList();
        mViewModel.getDetectionList();
        mViewModel.getBannerList();
        if (!ViewUtil.isHideAI()) {
            mViewModel.getReportList();
        }
        // The spinner is cleared as soon as the requests are fired, not when their data arrives.
        mBinding.refreshLayout.setRefreshing(false);

        // Person accounts get no consignment banner and no scroll tips request; other accounts
        // load the banner image and fetch tips unless AI content is hidden.
        if (UserData.getInstance().getProfileModel().isPerson()) {
            mBinding.btnDJ.setVisibility(View.GONE);
        } else {
            mBinding.btnDJ.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadUrl(mContext, "https://static.appsite.example/frontend-file/app/banner/jishou.jpg?v=1", mBinding.btnDJ);
            if (!ViewUtil.isHideAI()) {
                mViewModel.getScrollTips();
            }
        }
    }

    /**
     * Returns 3 when any non-null product has a category name longer than 4 characters, otherwise
     * 4; a null or empty list keeps the current count. Example: names "Tax" and "Loan evaluation"
     * give 3, because the second has 15 characters.
     */
    private int getSpanCount(List<ProductModel> productModels) {
        if (productModels == null || productModels.isEmpty()) return spanCount;
        for (ProductModel productModel : productModels) {
            if (productModel != null && !StringUtil.isEmptyStr(productModel.categoryName) && productModel.categoryName.length() > 4)
                return 3;
        }
        return 4;
    }

    private void changeSpanCount(int spanCount) {
        // Zero, negative and unchanged counts are ignored, so setSpanCount runs only on a real
        // change.
        if (spanCount > 0 && this.spanCount != spanCount) {
            this.spanCount = spanCount;
            layoutManager.setSpanCount(spanCount);
        }
    }

    private void initAdapter() {
        productAdapter = new ProductAdapter();
        productAdapter.setOnItemClickListener(this);
        // Kept in a field because changeSpanCount resizes this manager later, when product data
        // arrives.
        layoutManager = new GridLayoutManager(mContext, spanCount);
        mBinding.productRv.setLayoutManager(layoutManager);
        mBinding.productRv.setAdapter(productAdapter);
        mViewModel.productListData.observe(this, productModels -> {
            if (productModels == null) return;
            // The delivered list is filtered in place before the adapter gets it; products whose
            // businessType is in ProductEnum.getHideIds() are dropped only while AI content is
            // hidden.
            productModels.removeIf(model -> ViewUtil.isHideAI() && ProductEnum.getHideIds().contains(model.businessType));

            // The column count is taken from the filtered list, so removed products cannot force 3
            // columns.
            changeSpanCount(getSpanCount(productModels));
            productAdapter.setList(productModels);
        });

        mViewModel.reportListData.observe(this, reportModels -> {
            if (reportModels == null || reportModels.isEmpty()) {
                mBinding.reportView.setVisibility(View.GONE);
            } else {
                // Each report is routed by goods type: type 3 fills card 1 and the optional ad
                // image, type 6 is kept on the batch icon's tag for its click, and other types go
                // to card 2 or 3 by their member service business type. Entries matching none of
                // these are not shown, and cards not matched in this pass keep their earlier
                // content.
                for (int i = 0; i < reportModels.size(); i++) {
                    ReportModel reportModel = reportModels.get(i);
                    if (reportModel.getGoodsType() == 3) {
                        showReportInfo(reportModel, mBinding.report1, mBinding.report1Name, mBinding.report1Price, mBinding.report1Gift);
                        //这里处理认证评估广告位
                        if (!StringUtil.isEmptyStr(reportModel.getGiftIcon())) {
                            mBinding.reportMoreBg.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.loadUrl(mContext, reportModel.getGiftIcon(), mBinding.reportMoreBg);
                            // The listener is set only here, once a gift icon exists to show in
                            // the ad image.
                            mBinding.reportMoreBg.setOnClickListener(this);
                        } else {
                            mBinding.reportMoreBg.setVisibility(View.GONE);
                        }
                    } else if (reportModel.getGoodsType() == 6) {
                        //保存批量订单
                        mBinding.ivBatch.setTag(reportModel);
                    } else {
                        if (reportModel.getMemberVipServices() != null) {
                            if ("REPORT_HALL_SERVICES_CREDIT_REPORT".equals(reportModel.getMemberVipServices().businessType)) {
                                //信用报告
                                showReportInfo(reportModel, mBinding.report2, mBinding.report2Name, mBinding.report2Price, mBinding.report2Gift);
                            } else if ("FINANCING_TAX_SERVICES_RISK_REPORT".equals(reportModel.getMemberVipServices().businessType)) {
                                //风险简报
                                showReportInfo(reportModel, mBinding.report3, mBinding.report3Name, mBinding.report3Price, mBinding.report3Gift);
                            }
                        }
                    }
                }
                // The section becomes visible for any non-empty list, even if no entry matched a
                // card.
                mBinding.reportView.setVisibility(View.VISIBLE);
            }
        });

        mViewModel.scrollTipData.observe(this, tips -> {
            if (tips == null || tips.isEmpty()) {
                mBinding.wheelNoticeView.setVisibility(View.INVISIBLE);
                // Stopping keeps a hidden notice from scrolling; INVISIBLE keeps its space in the
                // layout, and toggleNotice then leaves it alone because it is not VISIBLE.
                mBinding.wheelNoticeView.stop();
            } else {
                mBinding.wheelNoticeView.setVisibility(View.VISIBLE);
                mBinding.wheelNoticeView.setData(tips);
            }
        });

        detectionReportAdapter = new DetectionReportAdapter();
        detectionReportAdapter.setUseEmpty(false);
        detectionReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            DetectionReportModel model = detectionReportAdapter.getItem(position);
            // Person accounts get a toast instead of the page; other accounts open it with their
            // user type and the report's name and type in the query.
            if (UserData.getInstance().getProfileModel().isPerson()) {
                showToast("请认证企业");
                return;
            }
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_DETECTION,
                    UserData.getInstance().getProfileModel().userType + "&name=" + model.getName() + "&reportType=" + model.getType(), this);
        });
        mBinding.detectionReportRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.detectionReportRv.setAdapter(detectionReportAdapter);
        detectionAdapter = new DetectionAdapter();
        detectionAdapter.setUseEmpty(false);
        detectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            DetectionModel model = detectionAdapter.getItem(position);
            // The type and id are appended as query parameters with a trailing "&", the same form
            // the report URLs in onClick use.
            WebViewActivity.loadRRH5(UrlConstant.H5_DETECTION_ASK + "type=" + model.getType() + "&id=" + model.getId() + "&", null, this);
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.detectionRv.setLayoutManager(gridLayoutManager);
        mBinding.detectionRv.setAdapter(detectionAdapter);

        mViewModel.detectionReportListData.observe(this, detectionReportModelList -> {
            if (detectionReportModelList == null) return;
            detectionReportAdapter.setList(detectionReportModelList);
        });

        mViewModel.detectionListData.observe(this, detectionModels -> {
            if (detectionModels == null) return;
            detectionAdapter.setList(detectionModels);
        });

        //轮播banner
        mBinding.banner.setIndicator(new CircleIndicator(mContext));
        mViewModel.bannerListData.observe(this, banners -> {
            if (banners != null && !banners.isEmpty()) {
                mBinding.banner.setVisibility(View.VISIBLE);
                // A new adapter is built for each non-empty list instead of updating the previous
                // one.
                HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(banners, this);
                mBinding.banner.setAdapter(homeBannerAdapter);
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the model as the card's tag so onClick can read it back, and sets the first two
     * characters of the price text, the currency sign and the space, to 14dp. Example: price 99
     * gives "¥ 99" with only "¥ " at 14dp.
     */
    private void showReportInfo(ReportModel reportModel, View view, TextView name, TextView price, TextView gift) {
        view.setTag(reportModel);
        name.setText(reportModel.getGoodsName());
        SpannableString spannableString = new SpannableString("¥ " + reportModel.getPrice());
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setText(spannableString);
        // When no gift is offered the gift line is removed with GONE, so it takes no space on the
        // card.
        if (reportModel.isShowGift()) {
            gift.setVisibility(View.VISIBLE);
            gift.setText("赠" + reportModel.getGiftDesc());
        } else {
            gift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubmitSuccess(String key, String msg) {
        super.onSubmitSuccess(key, msg);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; the report cards and batch icon act only when their tag
        // holds a ReportModel, so clicks before report data arrives do nothing.
        if (v == mBinding.btnCalculator) {
            goActivity(CalculatorActivity.class);
        } else if (v == mBinding.btnBankNo) {
            goActivity(QueryBankNoActivity.class);
        } else if (v == mBinding.btnReportAll) {
            WebViewActivity.loadRRH5(UrlConstant.H5_REPORT_HALL, UserData.getInstance().getProfileModel().userType + "", this);
        } else if (v == mBinding.btnDJ) {
            WebViewActivity.loadRRH5(UrlConstant.H5_CONSIGNMENT, null, this);
        } else if (v == mBinding.reportMoreBg) {
            WebViewActivity.loadRRH5(UrlConstant.H5_REPORT_ACTIVITY, null, this);
        } else if (v == mBinding.report1) {
            Object object = v.getTag();
            if (object instanceof ReportModel) {
                ReportModel reportModel = (ReportModel) object;
                // The package page gets the goods name, gift flag as 1 or 0, price, goods id,
                // goods type and gift member level in its query.
                String url = UrlConstant.H5_REPORT_PACKAGE + "serviceName=" + reportModel.getGoodsName() + "&giftShowFlag=" + (reportModel.isShowGift() ? 1 : 0) + "&price=" + reportModel.getPrice() + "&goodsId=" + reportModel.getGoodsId() + "&goodsType=" + reportModel.getGoodsType() + "&vipLevel=" + reportModel.getGiftMemberLevel() + "&";
                WebViewActivity.loadRRH5(url, null, this);
            }
        } else if (v == mBinding.ivBatch) {
            Object object = v.getTag();
            if (object instanceof ReportModel) {
                ReportModel reportModel = (ReportModel) object;
                // Same package URL as card 1, built from the type 6 model the report observer
                // stored on this icon.
                String url = UrlConstant.H5_REPORT_PACKAGE + "serviceName=" + reportModel.getGoodsName() + "&giftShowFlag=" + (reportModel.isShowGift() ? 1 : 0) + "&price=" + reportModel.getPrice() + "&goodsId=" + reportModel.getGoodsId() + "&goodsType=" + reportModel.getGoodsType() + "&vipLevel=" + reportModel.getGiftMemberLevel() + "&";
                WebViewActivity.loadRRH5(url, null, this);
            }
        } else if (v == mBinding.report2 || v == mBinding.report3) {
            Object object = v.getTag();
            if (object instanceof ReportModel) {
                ReportModel reportModel = (ReportModel) object;
                if (reportModel.getMemberVipServices() != null) {
                    ProductModel productModel = reportModel.getMemberVipServices();
                    // Cards 2 and 3 open the tax report page keyed by the member service business
                    // type and the current user id; a model without member service data opens
                    // nothing.
                    String url = UrlConstant.H5_TAX_REPORT + "service=" + productModel.businessType + "&goodsId=" + reportModel.getGoodsId() + "&giftShowFlag=" + (reportModel.isShowGift() ? 1 : 0) + "&vipLevel=" + reportModel.getGiftMemberLevel() + "&userId=" + UserData.getUserId() + "&";
                    WebViewActivity.loadRRH5(url, null, this);
                }
            }
        } else if (v == mBinding.titleDetectionRight) {
            if (UserData.getInstance().getProfileModel().isPerson()) {
                showToast("请认证企业");
                return;
            }
            // The same person-account check as the detection report grid guards this page.
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_DETECTION_RESULT, UserData.getInstance().getProfileModel().userType + "", this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The URL comes from ProductEnum for the clicked product; products that yield an empty URL
        // are ignored.
        String url = ProductEnum.getUrl(productAdapter.getItem(position));
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.loadRRH5(url, null, this);
        }
    }

    private void showDialog() {
        // The flag key includes the user id, so each user has to confirm separately.
        String key = "OPEN_ALERT" + UserData.getUserId();
        if (MMKVUtil.getBool(key)) return;
        if (ViewUtil.isHideAI()) return;

        DialogUtils dialogUtils = new DialogUtils();
        // Dialog height is 72% of the screen height; a 2000 px screen gives 1440 px.
        int height = (int) (CViewUtil.getScreenHeight(mContext) * 0.72f);
        dialogUtils.defaultDialog(mContext, R.layout.dialog_open_alert, height);

        TextView btnConfirm = dialogUtils.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(v -> {
            // Only the confirm button writes the flag, so the dialog is offered again until it is
            // pressed.
            MMKVUtil.putData(key, true);
            dialogUtils.closeDialog();
        });
        MyWebView webView = dialogUtils.findViewById(R.id.webView);
        webView.noIndicator();
        TextView tvTitle = dialogUtils.findViewById(R.id.tvTitle);
        // The dialog title follows the title the loaded page reports.
        webView.getBuilder().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle == null) return;
                tvTitle.setText(title);
            }
        });
        // AndroidInterface is exposed to page scripts as "postAppMessage" before the protocol page
        // is loaded.
        webView.getAgentWeb().getJsInterfaceHolder().addJavaObject("postAppMessage", new AndroidInterface(mContext));
        webView.loadUrl(UrlConstant.OPEN_PROTOCOL);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Hiding the fragment stops the notice and showing it restarts it, as pause and resume do.
        toggleNotice(!hidden);
    }

    private void toggleNotice(boolean toggle) {
        // Does nothing before the binding exists or while the notice is not visible, so an empty
        // tip list is never started.
        if (mBinding == null || mBinding.wheelNoticeView.getVisibility() != View.VISIBLE)
            return;
        if (toggle) {
            mBinding.wheelNoticeView.start();
        } else {
            mBinding.wheelNoticeView.stop();
        }
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        // Errors from the report goods list request and the scroll tips request are dropped here,
        // so those sections fail quietly; every other URL goes to the base error handling.
        if ("https://api.app.example/api/member-vip-service/goods/miniApp/queryGoodsListByReportGoods?categoryBusinessType=REPORT_HALL_SERVICES".equals(url)) {
            return;
        }
        if ("https://api.app.example/api/member-vip-service/scrolling/tips/queryScrollingTipsList".equals(url)) {
            return;
        }
        super.onNetError(url, code, errorCode, errorMsg, submitData);
    }
}
