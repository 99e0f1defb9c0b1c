package com.im.rangrang.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.im.rangrang.R;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.EventBusUtil;
import sdt.library.common.widget.progress.MyProgressDialog;

/**
 * Activity base that builds the screen from a subclass-supplied ViewBinding and implements
 * BaseView, so ViewModels can show toasts, progress and errors and can navigate. onCreate locks
 * portrait, sets the binding root as content, optionally applies an immersive status bar and
 * creates the progress dialog. It also passes intent extras to getBundle and registers with
 * EventBus when bindEventBus is true. Font scale is pinned to 1 in both the base context and the
 * returned resources. A switchActivity flag, set when an activity is started for result, swallows
 * touches until the next onResume.
 */
public abstract class BaseNoVmActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {

    /**
     * Refers to this activity; it is used for dialogs, intents and getViewContext.
     */
    protected Context mContext = this;
    protected VB mBinding;

    protected MyProgressDialog mpd;
    /**
     * True from startActivityForResult until the next onResume; while it is set, every touch is
     * consumed.
     */
    private boolean switchActivity;

    /**
     * Color resource id used by the default immersive setup in onCreate.
     */
    protected int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // With fontScale forced to 1, text sizes ignore the user's system font-size setting.
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1;
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // This is repeated on every getResources call, updating the configuration each time.
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // mBinding is set before anything below uses it, including getBundle.
        mBinding = getLayoutView();
        setContentView(mBinding.getRoot());
        if (autoImmerse()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(getStatusBarColor())
                    .statusBarDarkFont(true)
                    .init();
        }
        // showProgress needs this dialog, so it works only after onCreate.
        mpd = new MyProgressDialog(mContext);
        mpd.setCancelable(true);
        // getBundle is called only when the intent carries extras.
        if (getIntent().getExtras() != null) {
            getBundle(getIntent().getExtras());
        }

        // Registration here is paired with the unregister in onDestroy, which checks bindEventBus
        // again, so it must return the same value both times.
        if (bindEventBus()) {
            EventBusUtil.registerEventBus(this);
        }
    }

    /**
     * 设置透明状态栏
     */
    protected void transparentStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    protected void transparentStatusBarAndEdge() {
        transparentStatusBar();
        // Pads the root by the system bar insets, so content under the transparent bars is not
        // covered. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            //获取窗口Insets（距离window四周边距）
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
            return insets;
        });
    }


    /**
     * Return false to skip the default ImmersionBar setup in onCreate.
     */
    protected boolean autoImmerse() {
        return true;
    }

    /**
     * 获取Intent携带的数据Bundle并进行相关操作
     */
    protected void getBundle(Bundle bundle) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCenter<?> event) {
        onEventComing(event);
    }

    /**
     * 事件回调方法
     */
    protected void onEventComing(EventCenter<?> event) {
    }

    /**
     * Return true to register with EventBus in onCreate and unregister in onDestroy.
     */
    protected boolean bindEventBus() {
        return false;
    }

    /**
     * 是否自动关闭键盘
     */
    protected boolean autoCloseKeyboard() {
        // When true, dispatchTouchEvent hands each touch and the focused view to
        // CViewUtil.isShouldHideInput.
        return true;
    }

    /**
     * 获得主界面视图viewBinding
     */
    protected abstract VB getLayoutView();

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the foreground re-enables touch handling.
        switchActivity = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are consumed without reaching any view until onResume clears the flag.
        if (switchActivity) {
            return true;
        }

        //键盘关闭
        if (autoCloseKeyboard()) {
            CViewUtil.isShouldHideInput(getCurrentFocus(), ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showToast(String content) {
        // Posted to the UI thread, so it can be called from background threads.
        runOnUiThread(() -> ToastUtil.showToast(content));
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProgress(String msg) {
        mpd.showProgress(msg);
    }

    @Override
    public void showProgress() {
        mpd.showProgress();
    }

    @Override
    public void dismissProgress() {
        // Runs on the UI thread and checks mpd and whether it is showing, so repeated calls do
        // nothing once the dialog is gone.
        runOnUiThread(() -> {
            if (mpd != null && mpd.isShowing()) {
                mpd.dismiss();
            }
        });
    }

    @Override
    public void onPageInfo(int totalPage, int totalRecord) {

    }

    @Override
    public void onSubmitSuccess(String url, String msg) {

    }

    @Override
    public void onNetError(String url, int errorId, String errorCode, String errorMsg, String submitData) {
        // Default error handling hides any progress and toasts the message; the list bases call
        // this through super before updating their state.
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
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, and EventBus is unregistered afterwards,
        // using the same bindEventBus check as onCreate.
        dismissProgress();
        super.onDestroy();
        if (bindEventBus()) {
            EventBusUtil.unRegisterEventBus(this);
        }
    }

    @Override
    public void finishView() {
        dismissProgress();
        finish();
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
        // The intent is built from this activity; a null bundle starts the target with no extras.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开Activity并关闭此Activity
     *
     * @param clazz Activity.class
     */
    protected void goActivityFinish(Class<?> clazz) {
        goActivityFinish(clazz, null);
    }

    protected void goActivityFinish(Class<?> clazz, Bundle bundle) {
        goActivity(clazz, bundle);
        // finish runs right after startActivity returns, so this activity closes as the new one
        // opens.
        finish();
    }

    @Override
    public void goActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // goActivityForResult reaches this overload through Activity's two-argument
        // startActivityForResult, so every for-result launch blocks touches until onResume.
        switchActivity = true;
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public boolean isLogin() {
        // Logged in means MMKVUtil holds a non-empty token; a null or empty token counts as logged
        // out.
        return !TextUtils.isEmpty(MMKVUtil.getToken());
    }
}
