/*
 * Submits feedback and saves remarks or group nicknames. saveRemark checks the text, shows
 * progress and posts to an endpoint chosen by type. onSuccess closes the view after feedback.
 * Otherwise it passes the URL and server message to onSubmitSuccess, so the view can tell which
 * save finished.
 */
package com.im.rangrang.vm;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NormalViewModel extends BaseViewModel<BaseView> {

    //反馈
    public void adviceSubmit(String content) {
        String url = "https://api.im-app.example/api/user/user/saveFeedback";
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        HttpUtil.postJson(url, map, this);
    }

    public void saveRemark(long uid, String content, int type) {
        // Whitespace-only text, such as three spaces, is rejected with a toast and no request,
        // while an empty string passes and is sent as is. Type 2 gets its own message.
        if (!content.isEmpty() && content.trim().isEmpty()) {
            if (2 == type) {
                showToast("群昵称不能为空");
            } else {
                showToast("备注不能为空");
            }
            return;
        }
        getView().showProgress();
        Map<String, Object> map = new LinkedHashMap<>();
        // Type 0 treats uid as a user id; types 1 and 2 send it as groupNo.
        if (type == 0) { //个人备注
            map.put("remarkUserId", uid);
            map.put("remark", content);
            HttpUtil.postJson("https://api.im-app.example/api/user/userRemark/saveUserRemark", map, this);
        } else if (type == 1) { //群备注
            map.put("groupNo", uid);
            map.put("groupRemark", content);
            HttpUtil.postJson("https://api.im-app.example/api/message/chat/setGroupRemark", map, this);
        } else if (type == 2) { //群昵称
            map.put("groupNo", uid);
            map.put("groupNickname", content);
            HttpUtil.postJson("https://api.im-app.example/api/message/chat/setGroupNickname", map, this);
        }
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel baseModel, String tag) {
        super.onSuccess(url, msg, baseModel, tag);
        switch (url) {
            case "https://api.im-app.example/api/user/user/saveFeedback":
                showToast("提交成功");
                getView().finishView();
                break;
            case "https://api.im-app.example/api/message/chat/setGroupRemark":
            case "https://api.im-app.example/api/message/chat/setGroupNickname":
            case "https://api.im-app.example/api/user/userRemark/saveUserRemark":
                // msg is the server's reply message, not a request tag.
                getView().onSubmitSuccess(url, msg);
                break;
        }

    }
}
