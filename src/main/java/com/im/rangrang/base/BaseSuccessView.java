package com.im.rangrang.base;

/**
 * Network view that only needs the submit result.
 */
public interface BaseSuccessView extends BaseNetView {
    /**
     * 提交成功
     */
    void onSubmitSuccess(String url, String tag);
}
