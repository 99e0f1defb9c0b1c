/*
 * Base for fragments that use a plain view binding without a view model and serve as the BaseView
 * for network callbacks. Each view gets a fresh binding and progress dialog in onCreateView.
 * Event-bus registration in onCreateView is paired with removal in onDestroyView, both gated on
 * bindEventBus, which must answer the same way each time. Subclasses supply the binding and setup
 * and may override the no-op callbacks. Login state comes from the stored token, not from any
 * field here.
 */
package com.im.rangrang.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.EventBusUtil;
import sdt.library.common.widget.progress.MyProgressDialog;

/**
 * Fragment twin of BaseNoVmActivity. Order in onCreateView: getLayoutView, getBundle (with the
 * arguments, when there are any), onViewCreate, then the event bus. Lazy loading: lazyInit runs
 * once per view, on the first resume (ViewPager2 resumes only the page on screen), and then
 * isLoaded is true.
 */
public abstract class BaseNoVmFragment<VB extends ViewBinding> extends Fragment implements BaseView {

    /**
     * Set in onAttach, so it is null until the fragment is attached; onCreateView and goActivity
     * rely on it being set.
     */
    protected Context mContext;
    protected VB mBinding;
    /**
     * lazyInit 已执行
     */
    public boolean isLoaded;

    /**
     * Rebuilt in every onCreateView, so it belongs to the current view; showProgress before the
     * first onCreateView would hit null.
     */
    protected MyProgressDialog mpd;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created first because getBundle and onViewCreate in subclasses may write
        // to its views.
        mBinding = getLayoutView();
        mpd = new MyProgressDialog(mContext);
        mpd.setCancelable(true);
        // getBundle runs after the binding exists, as in the activity twin.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        onViewCreate();
        // Registered after onViewCreate, so events are not delivered to a screen whose setup
        // hasn't finished.
        if (bindEventBus()) {
            EventBusUtil.registerEventBus(this);
        }
        return mBinding.getRoot();
    }

    /**
     * 获得主界面视图viewBinding
     */
    protected abstract VB getLayoutView();

    /**
     * 视图创建后初始化
     */
    protected abstract void onViewCreate();

    /**
     * 获取arguments携带的数据Bundle并进行相关操作
     */
    protected void getBundle(Bundle bundle) {

    }

    /**
     * 是否懒加载（第一次显示时才加载数据）
     */
    protected boolean needLazy() {
        // Lazy by default: list pages (MomentsFragment) finish their own onViewCreate before the
        // first load reads what it sets.
        return true;
    }

    /**
     * 第一次显示时调用
     */
    protected void lazyInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded is reset in onDestroyView, so a fragment returning from the back stack with a
        // new view loads again on its next resume.
        if (!isLoaded) {
            isLoaded = true;
            lazyInit();
        }
    }

    /**
     * 获取状态栏高度，交给 onStatusBarHeight
     */
    protected void registerStatusBarHeight() {
        // Reads the height with the attached context and passes it on, so subclasses can override
        // onStatusBarHeight to apply it elsewhere.
        onStatusBarHeight(CViewUtil.getStatusBarHeight(mContext));
    }

    /**
     * 状态栏高度，默认给根布局加上顶部内边距
     */
    protected void onStatusBarHeight(int statusBarHeight) {
        // Replaces all four paddings, so any left, right or bottom padding on the root from the
        // layout is set to 0.
        mBinding.getRoot().setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Delivered on the main thread, and only while registered, which is when bindEventBus returns
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCenter<?> event) {
        onEventComing(event);
    }

    /**
     * 事件回调方法
     */
    protected void onEventComing(EventCenter<?> event) {
    }

    protected boolean bindEventBus() {
        return false;
    }

    @Override
    public void showToast(String content) {
        // getActivity is null once the fragment is detached, and then the toast is dropped instead
        // of crashing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> ToastUtil.showToast(content));
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProgress(String msg) {
        // Runs on the caller's thread, unlike dismissProgress, so callers must already be on the
        // main thread.
        mpd.showProgress(msg);
    }

    @Override
    public void showProgress() {
        mpd.showProgress();
    }

    @Override
    public void dismissProgress() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Posted to the UI thread so network callbacks on worker threads can dismiss safely;
            // the isShowing check makes repeated dismissals harmless.
            activity.runOnUiThread(() -> {
                if (mpd != null && mpd.isShowing()) {
                    mpd.dismiss();
                }
            });
        }
    }

    @Override
    public void onPageInfo(int totalPage, int totalRecord) {

    }

    @Override
    public void onSubmitSuccess(String url, String msg) {

    }

    @Override
    public void onNetError(String url, int errorId, String errorCode, String errorMsg, String submitData) {
        // Only errorMsg is shown; errorCode and submitData are ignored here unless a subclass
        // overrides this.
        dismissProgress();
        showToast(errorMsg);
    }

    @Override
    public void onRefreshData(boolean isFrist) {

    }

    @Override
    public void onNetFinish(String url) {
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away, so it doesn't outlive the view it was
        // made for.
        dismissProgress();
        if (bindEventBus()) {
            EventBusUtil.unRegisterEventBus(this);
        }
        // A new view loads again when it is first shown.
        isLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void finishView() {
        // Finishes the host activity, not just this fragment, and does nothing when detached.
        dismissProgress();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 打开Activity
     *
     * @param clazz Activity.class
     */
    protected void goActivity(Class<?> clazz) {
        goActivity(clazz, null);
    }

    @Override
    public void goActivity(Class<?> clazz, Bundle bundle) {
        // Built from mContext, so it needs the fragment attached.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void goActivityForResult(Intent intent, int requestCode) {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isLogin() {
        // Logged in means a non-empty stored token.
        return !TextUtils.isEmpty(MMKVUtil.getToken());
    }
}
