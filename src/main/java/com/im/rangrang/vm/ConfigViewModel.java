/*
 * Fetches the customer-service configuration with one GET request and publishes the parsed result
 * through a LiveData field. The request passes this view model as its listener, so the response
 * comes back through onSuccess.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.CustomerServiceConfigModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;

public class ConfigViewModel extends BaseViewModel<BaseView> {

    public MutableLiveData<CustomerServiceConfigModel> configLiveData = new MutableLiveData<>();


    public void getCustomerService() {
        HttpUtil.getRequest("https://api.service.example/api/member-vip-service/sys/config/getCustomerConfig", null, this);
    }


    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        // Responses are matched by their request address, so other requests reported to this
        // listener are ignored here.
        if ("https://api.service.example/api/member-vip-service/sys/config/getCustomerConfig".equals(url)) {
            CustomerServiceConfigModel paramModel = JsonUtil.fromBaseData(data, CustomerServiceConfigModel.class);
            configLiveData.setValue(paramModel);
        }
    }
}
