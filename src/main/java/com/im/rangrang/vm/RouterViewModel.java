/*
 * Turns a deep-link Uri into navigation. handleNotification checks login and extracts the Uri;
 * handleH5Data then reads pageType and opens a moment, news or person screen, or posts an event
 * when the target is the current user. After the person-related routes, the view is closed if it
 * is the QR scanner. The return value is false only for pageType "1" with chatType "3"; every
 * other path returns true.
 */
package com.im.rangrang.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.im.rangrang.activity.NewsDetailActivity;
import com.im.rangrang.activity.ScanQrActivity;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.http.HttpUtil;

import sdt.library.common.util.EventBusUtil;

public class RouterViewModel extends BaseViewModel<BaseView> {
    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
    }

    private void needFinish() {
        if (getView() instanceof ScanQrActivity) {
            getView().finishView();
        }
    }

    public boolean handleH5Data(Uri uri) {
        String chatType = uri.getQueryParameter("chatType");
        String targetId = uri.getQueryParameter("targetId");
        String pageType = uri.getQueryParameter("pageType");
        if ("3".equals(pageType)) {
            String momentId = uri.getQueryParameter("momentId");
            // An empty id skips navigation; a non-numeric id makes Long.parseLong throw, which
            // handleNotification catches but a direct caller must handle.
            if (!TextUtils.isEmpty(momentId)) {
                MomentsDetailActivity.go(Long.parseLong(momentId), getView());
            }
        } else if ("4".equals(pageType)) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                NewsDetailActivity.go(Long.parseLong(id), getView());
            }
        } else {
            // The pageType 1 and 2 branches need both chatType and targetId; without them nothing
            // happens, but true is still returned.
            if (TextUtils.isEmpty(chatType) || TextUtils.isEmpty(targetId)) {
                return true;
            }

            if ("1".equals(pageType)) {
                if ("3".equals(chatType)) {
                    // The toast is posted through HttpUtil's handler rather than shown directly
                    // from the calling thread.
                    HttpUtil.handler.post(() -> ToastUtil.showToast("无法识别"));
                    return false;
                }
            } else if ("2".equals(pageType)) {
                // Compared with the logged-in user's id: scanning one's own code posts SCAN_SELF
                // instead of opening a profile.
                if (Long.parseLong(targetId) == UserData.getUserId()) {
                    EventBusUtil.postString("SCAN_SELF");
                    needFinish();
                } else {
                    PersonActivity.go(Long.parseLong(targetId), getView());
                    needFinish();
                }
            }
        }

        return true;
    }

    /**
     * 处理数据
     */
    public void handleNotification(Intent data) {
        // Nothing is routed for a logged-out view, and the Intent is not read.
        if (!getView().isLogin()) {
            return;
        }

        try {
            Uri uri = data.getData();
            if (uri != null) {
                handleH5Data(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
