/*
 * Fetches product, report, scroll-tip, detection and banner lists over HTTP and publishes each one
 * into its own LiveData for an observing view. Each get method sends a GET with this object as the
 * callback. onSuccess then routes the reply by comparing the request URL with the constants,
 * parses the payload into a typed list and sets the matching LiveData. Product lists are first
 * shown from the local database, then replaced and re-cached when the network reply arrives.
 * Banner and detection requests go to the same address and are told apart only by the request tag.
 */
package com.im.rangrang.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.DetectionModel;
import com.im.rangrang.model.DetectionReportModel;
import com.im.rangrang.model.ReportModel;
import com.im.rangrang.model.ScrollTipModel;
import com.im.rangrang.model.db.ProductModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductViewModel extends BaseViewModel<BaseView> {
    private static final String PRODUCT_LIST_DATA_URL = "https://api.app.example/api/member-vip-service/category/getCategoryList";
    private static final String DETECTION_LIST_DATA_URL = "https://api.app.example/api/member-vip-service/corp/risk/check/consulting/list";
    private static final String DETECTION_REPORT_LIST_DATA_URL = "https://api.app.example/api/member-vip-service/sys/config/getReportCheckFrontPageConfig";
    //app banner图
    private static final String BANNER_LIST_DATA_URL = "https://api.app.example/api/member-vip-service/corp/risk/check/consulting/list";
    //取证大厅
    private static final String REPORT_LIST_DATA_URL = "https://api.app.example/api/member-vip-service/goods/miniApp/queryGoodsListByReportGoods?categoryBusinessType=REPORT_HALL_SERVICES";
    //滚动提示文字
    private static final String REPORT_SCROLL_TIP_URL = "https://api.app.example/api/member-vip-service/scrolling/tips/queryScrollingTipsList";

    public MutableLiveData<List<ProductModel>> productListData = new MutableLiveData<>();
    public MutableLiveData<List<ReportModel>> reportListData = new MutableLiveData<>();
    public MutableLiveData<List<ScrollTipModel>> scrollTipData = new MutableLiveData<>();
    public MutableLiveData<List<DetectionReportModel>> detectionReportListData = new MutableLiveData<>();
    public MutableLiveData<List<DetectionModel>> detectionListData = new MutableLiveData<>();
    public MutableLiveData<List<DetectionModel>> bannerListData = new MutableLiveData<>();

    /**
     * 查询产品列表
     */
    public void getProductList() {
        // Publishes the cached rows at once so the view has data before the network answers; the
        // reply later overwrites this value in onSuccess.
        List<ProductModel> list = DataBaseUtil.getProductList();
        productListData.setValue(list);

        HttpUtil.getRequest(PRODUCT_LIST_DATA_URL, null, this);
    }

    /**
     * 查询风险检测产品
     */
    public void getDetectionList() {
        HttpUtil.getRequest(DETECTION_LIST_DATA_URL, null, this);
    }

    /**
     * 查询检测报告首页配置
     */
    public void getDetectionReportList() {
        HttpUtil.getRequest(DETECTION_REPORT_LIST_DATA_URL, null, this);
    }

    public void getBannerList() {
        // The isAdvertisement flag goes to the server, while the non-null tag "1" is what
        // onSuccess checks to route the reply into bannerListData.
        Map<String, Object> map = new HashMap<>();
        map.put("isAdvertisement", true);
        HttpUtil.getRequest(BANNER_LIST_DATA_URL, map, "1", this);
    }

    public void getReportList() {
        HttpUtil.getRequest(REPORT_LIST_DATA_URL, null, this);
    }

    public void getScrollTips() {
        HttpUtil.getRequest(REPORT_SCROLL_TIP_URL, null, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        if (PRODUCT_LIST_DATA_URL.equals(url)) {
            List<ProductModel> list = JsonUtil.fromJsonList(data, ProductModel.class);
            // The cache is wiped and rewritten only when parsing yields a list, so a null parse
            // keeps the old rows in the database even though null is still set on the LiveData
            // below.
            if (list != null) {
                DataBaseUtil.deleteProductList();
                for (ProductModel model : list) {
                    DataBaseUtil.putData(model, ProductModel.class);
                }
            }

            productListData.setValue(list);
        } else if (REPORT_LIST_DATA_URL.equals(url)) {
            List<ReportModel> list = JsonUtil.fromJsonList(data, ReportModel.class);
            reportListData.setValue(list);
        } else if (REPORT_SCROLL_TIP_URL.equals(url)) {
            List<ScrollTipModel> list = JsonUtil.fromJsonList(data, ScrollTipModel.class);
            scrollTipData.setValue(list);
        } else if (DETECTION_LIST_DATA_URL.equals(url)) {//风险产品
            List<DetectionModel> list = JsonUtil.fromJsonList(data, DetectionModel.class);
            // getDetectionList passes no tag, so within this class a non-null tag can only come
            // from getBannerList.
            if (tag != null) {//banner
                bannerListData.setValue(list);
            } else {
                detectionListData.setValue(list);
            }
        } else if (TextUtils.equals(DETECTION_REPORT_LIST_DATA_URL, url)) {
            List<DetectionReportModel> list = JsonUtil.fromJsonList(data, DetectionReportModel.class);
            detectionReportListData.setValue(list);
        }
    }
}
