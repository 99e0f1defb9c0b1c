/*
 * Main screen with four bottom-navigation tabs, menu ids 0 to 3. Their fragments are created
 * lazily and swapped in one container by hiding and showing them. On start it opens menu 0 for a
 * logged-in user in TYPE_OPEN mode and the circle tab otherwise. It also checks for updates,
 * refreshes profile and membership data when logged in, and passes the launch intent to the view
 * model after a delay. Event-bus messages for login, logout, token expiry, account deletion and
 * self-scan decide which tab shows or restart this screen. Back sends the task to the background
 * instead of finishing it.
 */
package com.im.rangrang.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.im.rangrang.R;
import com.im.rangrang.activity.login.DestroyAccountActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityMainBinding;
import com.im.rangrang.fragment.CircleFragment;
import com.im.rangrang.fragment.HomeFragment;
import com.im.rangrang.fragment.MineFragment;
import com.im.rangrang.fragment.ProductFragment;
import com.im.rangrang.util.ActivityLifeCallBack;
import com.im.rangrang.vm.ContactViewModel;
import com.im.rangrang.vm.MainViewModel;
import com.im.rangrang.vm.UpdateViewModel;
import com.im.rangrang.vm.UserViewModel;

import sdt.library.common.model.EventCenter;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    public static final int TYPE_OPEN = 0;
    public static final int TYPE_LOGIN = 1;
    /**
     * TYPE_LOGIN, set by goCircle, forces the circle tab on start. TYPE_OPEN lets a logged-in user
     * land on menu 0.
     */
    private int mType = TYPE_OPEN;

    /**
     * The fragment currently shown in mainFrame. It stays null until the first switchFragment
     * call, which uses it to choose between adding and hiding/showing.
     */
    private Fragment mContent;
    private HomeFragment homeFragment;
    private CircleFragment circleFragment;
    private ProductFragment productFragment;
    private MineFragment mineFragment;

    @Override
    protected boolean autoImmerse() {
        // Makes the status bar transparent itself and returns false. switchFragment later sets the
        // status-bar font colour for each tab.
        transparentStatusBar();
        return false;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected ActivityMainBinding getLayoutView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }


    public static void goCircle(BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_LOGIN);
        baseView.goActivity(MainActivity.class, bundle);
    }


    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        String id = bundle.getString("id");
        showToast(id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent is handled 500 ms later and behind a null check. onNewIntent calls the
        // view model at once instead.
        mBinding.getRoot().postDelayed(() -> {
            if (mViewModel != null)
                mViewModel.handleNotification(getIntent());
        }, 500);

        initNavBottom();


        UpdateViewModel updateViewModel = new UpdateViewModel();
        updateViewModel.setBaseView(this);
        updateViewModel.checkUpdate();

        if (isLogin()) {
            //获取我的资料
            UserViewModel.updateProfile();
            //更新会员信息
            UserViewModel.updateVipInfo();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mViewModel.handleNotification(intent);
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        String eventMsg = eventCenter.getEventMsg();
        // Event names are compared as plain strings, and an unrecognised message has no effect.
        if ("DESTROY_ACCOUNT".equals(eventMsg)) {
            ActivityLifeCallBack.removeAllExcept(MainActivity.class, DestroyAccountActivity.class);
            toCircle();
        } else if ("LOGOUT".equals(eventMsg)) {
            // Logout and token expiry both finish this screen and start a new MainActivity with
            // TYPE_LOGIN, so it reopens on the circle tab. Token expiry also opens the login
            // screen on top.
            finishView();
            goCircle(this);
        } else if ("LOGIN_SUCCESS".equals(eventMsg)) {
            ContactViewModel.fetchContact();
            finishView();
        } else if ("TOKEN_EXPIRE".equals(eventMsg)) {
            finishView();
            goCircle(this);
            goActivity(LoginActivity.class);
        } else if ("SCAN_SELF".equals(eventMsg)) {
            toMine();
        }
    }

    private void initNavBottom() {
        if (isLogin() && mType == TYPE_OPEN) {
            switchFragment(getProductFragment());
        } else {
            toCircle();
        }

        mBinding.navigationView.setOnItemSelectedListener((navigationBar, position, menuId) -> {
            // Without login, only menu id 1 is reachable. Any other tap opens the login screen and
            // moves the bar back to the circle tab.
            if (!isLogin() && menuId != 1) {
                goActivity(LoginActivity.class);
                toCircle();
                return;
            }
            switch (menuId) {
                case 0:
                    switchFragment(getProductFragment());
                    break;
                case 1:
                    switchFragment(getCircleFragment());
                    break;
                case 2:
                    switchFragment(getHomeFragment());
                    break;
                case 3:
                    switchFragment(getMineFragment());
                    break;
            }
        });
    }

    public int getCurrentPage() {
        return mBinding.navigationView.getCurrentItem();
    }

    private void toCircle() {
        switchFragment(getCircleFragment());
        // The bar's selection is posted to its message queue, so it runs after the current call
        // returns.
        mBinding.navigationView.post(() -> mBinding.navigationView.setCurrentItem(1));
    }


    private void toMine() {
        switchFragment(getMineFragment());
        mBinding.navigationView.post(() -> mBinding.navigationView.setCurrentItem(3));
    }


    private HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    private CircleFragment getCircleFragment() {
        if (circleFragment == null) {
            circleFragment = new CircleFragment();
        }
        return circleFragment;
    }

    public ProductFragment getProductFragment() {
        if (productFragment == null) {
            productFragment = new ProductFragment();
        }
        return productFragment;
    }

    public MineFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment to) {
        // Asking for the fragment already shown does nothing, so the status bar and transaction
        // are also skipped.
        if (mContent != null) {
            if (to == mContent)
                return;
        }

        // Dark status-bar text is used on every tab except the one returned by getProductFragment.
        ImmersionBar.with(this).statusBarDarkFont(to != getProductFragment()).init();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mContent == null) {
            transaction.add(R.id.mainFrame, to).commitAllowingStateLoss(); //add第一个fragment到Activity中
        } else if (mContent != to) {
            // A fragment is added the first time it is shown and only hidden or shown after that,
            // so each tab keeps its view and state across switches.
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(mContent).add(R.id.mainFrame, to).show(to).commitAllowingStateLoss(); //隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commitAllowingStateLoss(); //隐藏当前的fragment，显示下一个
            }
        }
        mContent = to;
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }
}
