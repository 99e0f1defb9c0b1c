/*
 * Runs the membership-benefit check and the pay-per-use purchase chain. getBenefitCount asks for
 * the remaining quota, and when the reply is not valid, showBenefitDialog offers a single payment
 * or, for non-personal accounts, a membership upgrade in a web page. A single payment moves
 * through onSuccess step by step: the goods reply opens SingleGoodsSheet, the chosen item is
 * stored in goodsModel, and the signing record is checked. A valid record leads to createOrder.
 * Otherwise a dialog leads to signProtocol, whose returned URL opens in a web view. The created
 * order opens its detail page. contactAssistant is the shared hand-off that AskViewModel also
 * calls.
 */
package com.im.rangrang.vm;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.SignProtocolModel;
import com.im.rangrang.model.UrlDataModel;
import com.im.rangrang.model.product.BenefitModel;
import com.im.rangrang.model.product.GoodsModel;
import com.im.rangrang.model.product.ProductOrderModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.widget.dialog.SingleGoodsSheet;

import java.util.LinkedHashMap;
import java.util.Map;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;

public class BenefitViewModel extends BaseViewModel<BaseView> {
    /**
     * When this field is null, the benefit reply is ignored entirely, and neither the dialog nor
     * an update happens.
     */
    public MutableLiveData<BenefitModel> benefitParam;
    /**
     * Set only by the goods-sheet selection callback and read by createOrder, which serializes it
     * as the order body.
     */
    private GoodsModel goodsModel;

    //获取权益次数
    public void getBenefitCount(String serviceBusinessType) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serviceBusinessType", serviceBusinessType);
        // serviceBusinessType is also passed as the request tag. It comes back as tag in
        // onSuccess, where it is stored on the BenefitModel and reused if the dialog is shown.
        HttpUtil.getRequest("https://api.billhub.example/api/member-vip-service/user/member/getUserMemberVipRule", params, serviceBusinessType, this);
    }

    //根据产品类型获取商品
    public void getGoodsByType(String serviceBusinessType) {
        // This progress indicator is dismissed in the goods branch of onSuccess.
        getView().showProgress();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serviceBusinessType", serviceBusinessType);
        HttpUtil.getRequest("https://api.billhub.example/api/member-vip-service/goods/queryVipPrivilegeGoods", params, this);
    }

    //创建订单
    public void createOrder() {
        getView().showProgress();
        // goodsModel is serialized to JSON and read back as a Map, so each of its JSON fields
        // becomes a key of the order request body.
        Map<String, Object> params = JsonUtil.fromString(JsonUtil.jsonToString(goodsModel), Map.class);
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/order/createOrder", params, this);
    }

    //校验签署协议
    public void checkSignProtocol() {
        HttpUtil.getRequest("https://api.billhub.example/api/member-vip-service/v1/contract/querySignContractRecord", null, this);
    }

    public void signProtocol() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("contractType", 2);
        params.put("appScheme", "launchapp://billhub.example/eSignResult");
        params.put("redirectUrl", "launchapp://billhub.example/eSignResult");
        // The reply carries a URL that onSuccess opens in a web view.
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/v1/contract/signContract", params, this);
    }


    //权益不足弹窗
    public void showBenefitDialog(String serviceBusinessType) {
        DialogUtils dialogUtils = new DialogUtils();
        // isPerson sets both the text and the buttons. For a personal account, confirm means
        // single payment. Otherwise confirm opens the upgrade page and the cancel button is reused
        // for single payment.
        boolean isPerson = UserData.getInstance().getProfileModel().isPerson();
        String content = isPerson ? "您的会员权益剩余额度不足，请您完成单笔付费后，解锁服务！" : "您的会员权益剩余额度不足，您可选择升级会员或单笔付费后，解锁服务！";
        dialogUtils.confirmDialog(getView().getViewContext(), content, v -> {
            dialogUtils.closeDialog();
            if (isPerson) {
                getGoodsByType(serviceBusinessType);
            } else {
                // The upgrade page gets the member level followed by "&userType=" and the
                // profile's userType.
                WebViewActivity.loadRRH5(UrlConstant.H5_MY_VIP, UserData.getMyVipLevel() + "&userType=" + UserData.getInstance().getProfileModel().userType, getView());
            }
        });
        CViewUtil.setDrawableTop(dialogUtils.getContentTv(), R.mipmap.balance_less);
        dialogUtils.getContentTv().setCompoundDrawablePadding(CViewUtil.dp2px(getView().getViewContext(), 16));
        dialogUtils.getContentTv().setTextSize(18);
        dialogUtils.getContentTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dialogUtils.setIsCheckOtherCancel(true);
        dialogUtils.showCloseBtn();
        // For non-personal accounts both labels are replaced, and the cancel button gets its own
        // listener, so "单笔付费" closes the dialog and fetches goods instead of only cancelling.
        if (!isPerson) {
            dialogUtils.setConfirmText("升级会员");
            dialogUtils.setCancelText("单笔付费");
            dialogUtils.getCancelText().setOnClickListener(v -> {
                dialogUtils.closeDialog();
                getGoodsByType(serviceBusinessType);
            });
        } else {
            dialogUtils.setConfirmText("单笔付费");
        }
    }

    //纳入客服池
    public void contactAssistant(String category, String service, Map<String, Object> params) {
        // The caller's map is modified in place, so any map passed here must be mutable.
        params.put("category", category);
        params.put("service", service);
        getView().showProgress();
        HttpUtil.postJson("https://api.billhub.example/api/message/serve/contactAssistant", params, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel model, String tag) {
        super.onSuccess(url, msg, model, tag);
        switch (url) {
            case "https://api.billhub.example/api/member-vip-service/v1/contract/querySignContractRecord":// 校验协议
                SignProtocolModel signModel = JsonUtil.fromBaseData(model, SignProtocolModel.class);
                // A missing record is replaced by a default SignProtocolModel, so isValid and the
                // dialog getters below are called without a null check.
                if (signModel == null) {
                    signModel = new SignProtocolModel();
                }
                if (signModel.isValid()) {
                    createOrder();
                } else {
                    DialogUtils dialogUtils = new DialogUtils();
                    // The prompt gets an extra prefix when isFromPerson is true, and it names the
                    // contract from getContractName.
                    dialogUtils.confirmDialog(getView().getViewContext(), (signModel.isFromPerson() ? "企业用户" : "") + "首次购买服务需签署《" + signModel.getContractName() + "》", v -> {
                        dialogUtils.closeDialog();
                        signProtocol();
                    });
                    dialogUtils.setConfirmText("去签署");
                }
                break;
            case "https://api.billhub.example/api/member-vip-service/v1/contract/signContract":
                UrlDataModel urlDataModel = JsonUtil.fromBaseData(model, UrlDataModel.class);
                if (urlDataModel != null) {
                    WebViewActivity.loadUrl(3, urlDataModel.getUrl(), "", getView());
                }
                break;
            case "https://api.billhub.example/api/member-vip-service/user/member/getUserMemberVipRule":
                // Screens that never set benefitParam get no benefit handling here, including no
                // dialog.
                if (benefitParam == null) return;
                BenefitModel benefitModel = JsonUtil.fromBaseData(model, BenefitModel.class);
                // A missing reply becomes a model with status 1, so it still goes through the
                // validity check and is published.
                if (benefitModel == null) {
                    benefitModel = new BenefitModel();
                    benefitModel.setStatus(1);
                }
                // tag is the serviceBusinessType given to getBenefitCount, passed back by the
                // request.
                benefitModel.setServiceType(tag);
                // The dialog is shown before publishing, and observers receive the model whether
                // it is valid or not.
                if (!benefitModel.isValid()) {
                    showBenefitDialog(tag);
                }
                benefitParam.setValue(benefitModel);
                break;
            case "https://api.billhub.example/api/member-vip-service/goods/queryVipPrivilegeGoods":
                // Progress is dismissed before the null check, so the early return below does not
                // leave it showing.
                getView().dismissProgress();
                GoodsModel goodsModel = JsonUtil.fromBaseData(model, GoodsModel.class);
                if (goodsModel == null) {
                    showToast("未获取到商品信息");
                    return;
                }
                SingleGoodsSheet buySheet = new SingleGoodsSheet(getView().getViewContext(), goodsModel, selected -> {
                    // The pick must be stored before checkSignProtocol, because a valid record
                    // leads straight to createOrder, which reads this field.
                    this.goodsModel = selected;
                    checkSignProtocol();
                });
                buySheet.show();
                break;
            case "https://api.billhub.example/api/member-vip-service/order/createOrder":
                getView().dismissProgress();
                ProductOrderModel orderModel = JsonUtil.fromBaseData(model, ProductOrderModel.class);
                if (orderModel != null) {
                    // The detail page gets the order number followed by "&userType=" and the
                    // profile's userType.
                    WebViewActivity.loadRRH5(UrlConstant.H5_ORDER_DETAIL, orderModel.getOrderNo() + "&userType=" + UserData.getInstance().getProfileModel().userType, getView());
                }
                break;
            default:
                break;
        }
    }

}
