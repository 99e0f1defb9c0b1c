package com.im.rangrang.base;

/**
 * Callback for a failed request, carrying its URL, error id, error code, message and submitted
 * data.
 */
public interface BaseNetView {
    /**
     * 请求异常
     */
    void onNetError(String url, int errorId, String errorCode, String errorMsg, String submitData);
}
