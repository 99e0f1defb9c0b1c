/*
 * Holds the screen for HttpUtil's callbacks and turns request results into view calls. Success
 * always calls onNetFinish first; subclasses add their own branches by url after calling super.
 * Failures and IO errors both end up in the view's onNetError, with onNetFinish before it. Views
 * that aren't BaseView get only onNetError; their toasts go straight to ToastUtil.
 */
package com.im.rangrang.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.http.RequestListener;

import java.io.IOException;

/**
 * Base of the view models. HttpUtil reports to it; subclasses override onSuccess (calling super)
 * and switch on the url. Failures go to the view's onNetError, paging starts to onRefreshData.
 */
public class BaseViewModel<V extends BaseNetView> extends ViewModel implements LifecycleObserver, RequestListener {

    /**
     * Null until setBaseView is called; the callbacks below check this before using it.
     */
    private V view;

    /**
     * Takes any BaseNetView, so a screen can hand itself to a view model of another view type.
     */
    @SuppressWarnings("unchecked")
    public void setBaseView(BaseNetView view) {
        // The cast to V is unchecked at runtime because of erasure, so a wrong view type fails
        // only where a V-specific method is called.
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    public void showToast(String msg) {
        // Falls back to the global toast when the view is null or not a BaseView.
        if (view instanceof BaseView) {
            ((BaseView) view).showToast(msg);
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * 解析分页数据
     */
    public static <T> BasePageBean<T> handleListData(BaseModel<?> data, Class<T> clazz) {
        // Example: clazz User builds the type BasePageBean<User>, so the page's list items are
        // parsed as User objects, not as generic maps.
        return JsonUtil.fromBaseData(data, TypeToken.getParameterized(BasePageBean.class, clazz).getType());
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel<?> data, String tag) {
        // Every success first ends the request on the screen, so per-request loading state is
        // cleared before subclasses handle the data.
        if (view instanceof BaseView) {
            ((BaseView) view).onNetFinish(url);
        }
    }

    @Override
    public void onRefreshData(boolean isFirstPage) {
        if (view instanceof BaseView) {
            ((BaseView) view).onRefreshData(isFirstPage);
        }
    }

    /**
     * The message goes in both text slots: screens read it from errorCode or from errorMsg.
     */
    @Override
    public void onNetError(String url, int code, String msg, String submitData) {
        if (view instanceof BaseView) {
            ((BaseView) view).onNetFinish(url);
        }
        if (view != null) {
            // With no view set the error is dropped after this point; there is no fallback toast
            // as in showToast.
            view.onNetError(url, code, msg, msg, submitData);
        }
    }

    @Override
    public void onFailed(String url, int code, String msg, String submitData, IOException e) {
        // The IOException is not passed on; the view only sees the code and message.
        onNetError(url, code, msg, submitData);
    }

    @Override
    public void onProgress(int percent) {
    }
}
