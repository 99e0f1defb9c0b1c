package com.im.rangrang.util.http;

import com.im.rangrang.model.BaseModel;

import java.io.IOException;

/**
 * Callbacks of HttpUtil, always delivered on the main thread. url is exactly the url handed to
 * HttpUtil, so callers can switch on it.
 */
public interface RequestListener {

    /**
     * 请求成功（code 为 0 或 200）；下载时 msg 为本地文件路径
     */
    void onSuccess(String url, String msg, BaseModel<?> data, String tag);

    /**
     * 分页请求成功，先于 onSuccess 调用
     */
    void onRefreshData(boolean isFirstPage);

    /**
     * 服务端返回失败 code；submitData 为提交的参数（json）
     */
    void onNetError(String url, int code, String msg, String submitData);

    /**
     * 网络异常、HTTP 错误或返回内容无法解析
     */
    void onFailed(String url, int code, String msg, String submitData, IOException e);

    /**
     * 下载进度 0-100
     */
    void onProgress(int percent);
}
