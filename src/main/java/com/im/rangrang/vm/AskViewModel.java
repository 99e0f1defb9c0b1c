/*
 * Sends the draft requests (image recognition, a bank discount inquiry, a commercial-bill discount
 * inquiry, an acceptor lookup and a customer-service hand-off) and turns the replies into LiveData
 * updates. Each request method builds a parameter map and posts it with this view model as the
 * callback. onSuccess then picks a branch by the request address, parses the reply and publishes
 * it to the matching field. The inquiry and hand-off methods read their values from an
 * OcrDraftModel, the same type the recognition reply is parsed into.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.model.AcceptorModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.ProductEnum;
import com.im.rangrang.model.ask.AskDraftResultModel;
import com.im.rangrang.model.ask.BsAskModel;
import com.im.rangrang.model.ask.OcrDraftModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MoneyUtil;

public class AskViewModel extends BenefitViewModel {
    public MutableLiveData<List<AcceptorModel>> acceptorListData;
    //AI识别数据
    public MutableLiveData<OcrDraftModel> ocrParam;
    //贴现结果
    public MutableLiveData<AskDraftResultModel> resultParam;
    //国股商贴
    public MutableLiveData<List<BsAskModel>> bsResultParam;


    /**
     * 票据识别
     */
    public void askBankOcr(Object url) {
        // LinkedHashMap keeps insertion order, so url is written before imageEnum in the body.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("url", url);//图片地址
        params.put("imageEnum", "DRAFT");//图片类型
        // The reply reaches onSuccess under this same address, which is the key its switch matches
        // on.
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/product/tool/ocr", params, this);
    }

    /**
     * 银行贴现
     */
    public void askBank(OcrDraftModel ocrDraftModel) {
        // Field names differ from the model: draftAmount is sent as faceAmt, accepterBank as
        // bankNo, accepterName as bankName and maturityDate as expiryDate.
        Map<String, Object> params = new HashMap<>();
        params.put("draftNo", ocrDraftModel.getDraftNo());
        params.put("cdRange", ocrDraftModel.getCdRange());
        params.put("faceAmt", ocrDraftModel.getDraftAmount());
        params.put("bankNo", ocrDraftModel.getAccepterBank());
        params.put("bankName", ocrDraftModel.getAccepterName());
        params.put("expiryDate", ocrDraftModel.getMaturityDate());
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/product/quickDiscount/inquiry", params, this);
    }

    /**
     * 国股商贴
     */
    public void askBsDraft(OcrDraftModel ocrDraftModel) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptor", ocrDraftModel.getAccepterName());
        // Unlike askBank, which sends draftAmount unchanged, this inquiry passes the amount
        // through MoneyUtil.mulWan first.
        params.put("counterfoilAmt", MoneyUtil.mulWan(ocrDraftModel.getDraftAmount()));
        params.put("counterfoilNo", ocrDraftModel.getDraftNo());
        // The maturity string is parsed with the YYYY_MM_DD style and sent as epoch milliseconds
        // from Date.getTime, whereas askBank sends the date string as it is.
        long time = DateUtil.stringToDate(ocrDraftModel.getMaturityDate(), DateStyle.YYYY_MM_DD).getTime();
        params.put("expiryDate", time);
        params.put("acceptorAccount", ocrDraftModel.getAccepterAccount());
        params.put("drawerBankName", ocrDraftModel.getDrawerBankName());
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/product/commBillDiscount/inquiry", params, this);
    }

    /**
     * 承兑信息查询
     */
    public void searchBank(String bill) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptance", bill);
        HttpUtil.postJson("https://api.billhub.example/api/member-vip-service/product/tool/bankDetail", params, this);
    }

    /**
     * 实时贴纳入客服池
     *
     * @param businessType 服务类型
     */
    public void contactDraft(OcrDraftModel model, String businessType) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptor", model.getAccepterName());
        params.put("amount", model.getDraftAmount());
        params.put("dueDate", model.getMaturityDate());
        params.put("draftNo", model.getDraftNo());
        params.put("subDraftNo", model.getCdRange());
        // contactAssistant writes category and service into this same map and posts it; the
        // category is always the Draft product type, and the service is the caller's businessType.
        contactAssistant(ProductEnum.Draft.businessType, businessType, params);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel model, String tag) {
        // The base handling runs before this dispatch, so any shared work is done before a
        // LiveData field changes.
        super.onSuccess(url, msg, model, tag);
        switch (url) {
            case "https://api.billhub.example/api/member-vip-service/product/tool/ocr"://AI识别
                OcrDraftModel ocrModel = JsonUtil.fromBaseData(model, OcrDraftModel.class);
                // A null recognition result leaves ocrParam unchanged. The other branches publish
                // whatever the parser returns, including null.
                if (ocrModel != null) {
                    ocrParam.setValue(ocrModel);
                }
                break;
            case "https://api.billhub.example/api/member-vip-service/product/quickDiscount/inquiry"://银行贴现
                AskDraftResultModel resultModel = JsonUtil.fromBaseData(model, AskDraftResultModel.class);
                resultParam.setValue(resultModel);
                break;
            case "https://api.billhub.example/api/member-vip-service/product/commBillDiscount/inquiry"://国股商贴
                // The commercial-bill reply is parsed as a list, while the bank inquiry reply
                // above is a single object.
                List<BsAskModel> resultList = JsonUtil.fromJsonList(model, BsAskModel.class);
                bsResultParam.setValue(resultList);
                break;
            case "https://api.billhub.example/api/member-vip-service/product/tool/bankDetail":
                List<AcceptorModel> acceptor = JsonUtil.fromJsonList(model, AcceptorModel.class);
                acceptorListData.setValue(acceptor);
                break;
        }
    }
}
