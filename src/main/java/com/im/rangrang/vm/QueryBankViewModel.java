/*
 * Searches banks by the name typed into an EditText and publishes the parsed list in listLiveData,
 * which starts as an empty list so observers have a value before the first reply.
 */
package com.im.rangrang.vm;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BankNoModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryBankViewModel extends BaseViewModel<BaseView> {
    private static final String BANK_DATA_URL = "https://api.app.example/api/common/bank/list";
    public MutableLiveData<List<BankNoModel>> listLiveData = new MutableLiveData<>(new ArrayList<>());

    public void queryBank(EditText editText) {
        String searchBankName = editText.getText().toString();
        // An empty field sends no request; the field's hint text is shown as the toast instead, so
        // the hint doubles as the prompt.
        if (TextUtils.isEmpty(searchBankName)) {
            showToast(editText.getHint().toString());
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchBankName);
        HttpUtil.getRequest(BANK_DATA_URL, map, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        if (BANK_DATA_URL.equals(url)) {
            List<BankNoModel> list = JsonUtil.fromJsonList(data, BankNoModel.class);
            listLiveData.setValue(list);
        }
    }
}
