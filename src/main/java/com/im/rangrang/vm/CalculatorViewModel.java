/*
 * Backs a discount calculator whose form state is one CalculatorModel held in LiveData. adjustDays
 * asks the server for the day count to the chosen end date. calculate checks the inputs locally
 * and then posts them. Both replies write into that same held instance through setters, and
 * setValue is never called after construction.
 */
package com.im.rangrang.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.CalculatorModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MoneyUtil;

public class CalculatorViewModel extends BaseViewModel<BaseView> {
    /**
     * Starts with an empty model, so getValue is non-null wherever this class reads it.
     */
    public MutableLiveData<CalculatorModel> calculatorLiveData = new MutableLiveData<>(new CalculatorModel());

    public void adjustDays() {
        Map<String, Object> params = new HashMap<>();
        // The end date string is sent under the key expiredDate.
        params.put("expiredDate", calculatorLiveData.getValue().getEndDate());
        HttpUtil.getRequest("https://api.billhub.example/api/common/calculator/changeDays", params, this);
    }

    public void calculate() {
        CalculatorModel model = calculatorLiveData.getValue();
        if (TextUtils.isEmpty(model.getAmount())) {
            showToast("请输入票面金额");
            return;
        }
        // At least one of rate and fee is required; either one alone passes.
        if (TextUtils.isEmpty(model.getRate()) && TextUtils.isEmpty(model.getFee())) {
            showToast("年利率和每十万扣款不能同时为空");
            return;
        }
        if (TextUtils.isEmpty(model.getEndDate())) {
            showToast("请选择到期日期");
            return;
        }
        // Both dates are parsed with YYYY_MM_DD, and the end is compared against the start. A
        // result of zero or less is rejected, so equal dates fail the check.
        long timeSpace = DateUtil.compare(DateUtil.stringToDate(model.getEndDate(), DateStyle.YYYY_MM_DD), DateUtil.stringToDate(model.getStartDate(), DateStyle.YYYY_MM_DD));
        if (timeSpace <= 0) {
            ToastUtil.showToast("到期日期需大于贴现日期");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("amount", model.getAmount());
        // rate is always put, even when empty, while fee and dayNum are added only when non-empty.
        params.put("rate", model.getRate());
        if (!TextUtils.isEmpty(model.getFee())) {
            params.put("fee", model.getFee());
        }
        params.put("startDate", model.getStartDate());
        params.put("endDate", model.getEndDate());
        if (!TextUtils.isEmpty(model.getDayNum())) {
            params.put("dayNum", model.getDayNum());
        }
        HttpUtil.postJson("https://api.billhub.example/api/common/calculator/calculate", params, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel model, String tag) {
        super.onSuccess(url, msg, model, tag);
        if ("https://api.billhub.example/api/common/calculator/changeDays".equals(url)) {
            // The day count is kept as a string and stored on the held model, not re-published.
            String dayNum = JsonUtil.fromBaseData(model, String.class);
            calculatorLiveData.getValue().setDayNum(dayNum);
        } else if ("https://api.billhub.example/api/common/calculator/calculate".equals(url)) {
            CalculatorModel resultModel = JsonUtil.fromBaseData(model, CalculatorModel.class);
            // The four amount results go through MoneyUtil.moneyFormat, while the result day count
            // is copied unformatted.
            calculatorLiveData.getValue().setResAmount(MoneyUtil.moneyFormat(resultModel.getResAmount()));
            calculatorLiveData.getValue().setResRate(MoneyUtil.moneyFormat(resultModel.getResRate()));
            calculatorLiveData.getValue().setResFee(MoneyUtil.moneyFormat(resultModel.getResFee()));
            calculatorLiveData.getValue().setResFeeAmount(MoneyUtil.moneyFormat(resultModel.getResFeeAmount()));
            calculatorLiveData.getValue().setResDayNum(resultModel.getResDayNum());
        }

    }
}
