/*
 * Loads two resources for the profile page, the user's channels and the system notices, through
 * GET requests that report back to this view model. onSuccess tells the responses apart by request
 * address. It decodes the channels into a single ChannelModel and the notices into a list.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.ChannelModel;
import com.im.rangrang.model.SysNoticeModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.List;

/**
 * @description：我的
 */
public class MineViewModel extends BaseViewModel<BaseView> {
    public MutableLiveData<ChannelModel> channelParam = new MutableLiveData<>();

    public MutableLiveData<ProfileModel> profileParam;
    public MutableLiveData<List<SysNoticeModel>> sysNoticeLiveData = new MutableLiveData<>();

    public void getChannelData() {
        HttpUtil.getRequest("https://api.service.example/api/member-vip-service/member/channel/getChannelsByUser", null, this);
    }

    public void getSysNotice(){
        HttpUtil.getRequest("https://api.service.example/api/member-vip-service/sys/config/getNoticeConfig", null, this);
    }



    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        if ("https://api.service.example/api/member-vip-service/member/channel/getChannelsByUser".equals(url)) {
            // setValue is the LiveData call meant for the main thread, unlike the postValue calls
            // used in the background tasks of the other view models.
            ChannelModel paramModel = JsonUtil.fromBaseData(data, ChannelModel.class);
            channelParam.setValue(paramModel);
        }else if("https://api.service.example/api/member-vip-service/sys/config/getNoticeConfig".equals(url)){
            // The notice data is decoded as a list, so each entry becomes one SysNoticeModel.
            List<SysNoticeModel> modelList = JsonUtil.fromJsonList(data, SysNoticeModel.class);
            sysNoticeLiveData.setValue(modelList);
        }
    }
}
