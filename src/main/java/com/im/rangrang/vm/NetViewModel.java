/*
 * Sends group join and invite requests and reports success to the view. Both methods post JSON
 * with the group number as the tag. onSuccess matches both URLs exactly and passes url and tag to
 * onSubmitSuccess, so the view learns which request finished and for which group.
 */
package com.im.rangrang.vm;

import com.im.rangrang.base.BaseSuccessView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class NetViewModel extends BaseViewModel<BaseSuccessView> {

    public void applyJoin(long groupNo,String content) {
        String url = "https://api.im-app.example/api/message/chat/applyToGroup";
        Map<String, Object> json = new HashMap<>();
        json.put("groupNo", groupNo);
        json.put("applyReason", content);
        HttpUtil.postJson(url, json, String.valueOf(groupNo), this);
    }
    /**
     * The invited user's id goes only in the body; the tag carries just groupNo.
     */
    public void inviteToGroup(long groupNo,long beInvitedUserId,String content) {
        String url = "https://api.im-app.example/api/message/chat/inviteApplyToGroup";
        Map<String, Object> json = new HashMap<>();
        json.put("groupNo", groupNo);
        json.put("beInvitedUserId", beInvitedUserId);
        json.put("applyReason", content);
        HttpUtil.postJson(url, json, String.valueOf(groupNo), this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel baseModel, String tag) {
        super.onSuccess(url, msg, baseModel, tag);
        switch (url){
            case "https://api.im-app.example/api/message/chat/applyToGroup":
            case "https://api.im-app.example/api/message/chat/inviteApplyToGroup":
                getView().onSubmitSuccess(url,tag);
                break;
        }
    }
}
