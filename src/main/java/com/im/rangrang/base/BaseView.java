/*
 * Sets out what view models may ask of a screen: toasts, progress, paging and submit results,
 * navigation and login state, on top of BaseNetView's error callback. BaseNoVmFragment implements
 * all of it. BaseViewModel calls these only after checking that its view is a BaseView.
 */
package com.im.rangrang.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Screen callbacks used by the view models; goActivity(Class) stays a protected helper of the
 * base classes.
 */
public interface BaseView extends BaseNetView {

    void showToast(String content);

    /**
     * 无数据
     */
    void showEmpty();

    void showProgress(String msg);

    void showProgress();

    void dismissProgress();

    /**
     * 分页信息
     */
    void onPageInfo(int totalPage, int totalRecord);

    /**
     * 提交成功
     */
    void onSubmitSuccess(String url, String msg);

    /**
     * 分页请求成功，isFrist为第一页
     */
    void onRefreshData(boolean isFrist);

    /**
     * 请求结束
     */
    void onNetFinish(String url);

    Context getViewContext();

    void finishView();

    void goActivity(Class<?> clazz, Bundle bundle);

    void goActivityForResult(Intent intent, int requestCode);

    /**
     * Answered from stored state, so it works before any request has finished.
     */
    boolean isLogin();
}
