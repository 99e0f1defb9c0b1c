/*
 * Implements every RequestListener callback as a no-op, so a caller overrides only the ones it
 * needs. The four-argument onNetError and the five-argument onFailed drop submitData and forward
 * to shorter overloads, which a subclass can override instead.
 */
package com.im.rangrang.util.http;

import com.im.rangrang.model.BaseModel;

import java.io.IOException;

/**
 * Listener for requests made outside a view model; override only what is needed.
 */
public class MyRequestListener implements RequestListener {

    @Override
    public void onSuccess(String url, String msg, BaseModel<?> data, String tag) {
    }

    @Override
    public void onRefreshData(boolean isFirstPage) {
    }

    @Override
    public void onNetError(String url, int code, String msg, String submitData) {
        // A subclass that overrides this overload skips the shorter one unless it calls super.
        onNetError(url, code, msg);
    }

    /**
     * 服务端返回失败 code
     */
    public void onNetError(String url, int code, String msg) {
    }

    @Override
    public void onFailed(String url, int code, String msg, String submitData, IOException e) {
        onFailed(url, code, msg, e);
    }

    /**
     * 网络请求失败
     */
    public void onFailed(String url, int code, String msg, IOException e) {
    }

    @Override
    public void onProgress(int percent) {
    }
}
