/*
 * Shows one of three account-deletion screens, chosen by the "type" extra that goDestroy puts into
 * the launch bundle. getBundle stores that type and, for the confirm screen, loads the stored user
 * mobile and the "data" extra into the shared login parameters. onCreate inflates the matching
 * view stub and adjusts the submit button. On click, the tip screen hands off to
 * OperationActivity's deletion verification and closes, while the confirm screen asks
 * LoginViewModel to delete the account.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityDestroyAccountBinding;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;

/**
 * @description 注销账号
 */
public class DestroyAccountActivity extends BaseActivity<LoginViewModel, ActivityDestroyAccountBinding> implements View.OnClickListener {

    //注销提示
    public static final int TYPE_TIP = 0;
    //注销确认
    public static final int TYPE_CONFIRM = 1;
    //注销审核
    public static final int TYPE_AUDIT = 2;
    /**
     * Holds 0, 1 or 2 from the "type" extra, or 0 when the extra is absent, so a launch without a
     * type shows the tip screen.
     */
    private int mType;

    @Override
    protected ActivityDestroyAccountBinding getLayoutView() {
        return ActivityDestroyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    /**
     * @description 去注销账号
     * @param type 类型
     * @param view BaseView
     */
    public static void goDestroy(int type, BaseView view) {
        goDestroy(type, new Bundle(), view);
    }

    /**
     * @description 去注销账号
     * @param type 类型
     * @param bundle 传递参数
     * @param view BaseView
     */
    public static void goDestroy(int type, Bundle bundle, BaseView view) {
        // The caller's bundle itself carries the type, next to any extras it already holds, such
        // as "data" for the confirm screen.
        bundle.putInt("type", type);
        view.goActivity(DestroyAccountActivity.class, bundle);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        if (mType == TYPE_CONFIRM) {
            // Prefills mobile and code so that destroyAccount can run without more input; the code
            // comes from the bundle, not from a field on this screen.
            mViewModel.loginParam.getValue().setMobile(MMKVUtil.getUserMobile());
            mViewModel.loginParam.getValue().setCode(bundle.getString("data"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads mType after super.onCreate has returned; a type outside 0 to 2 inflates no stub
        // and leaves the button unchanged.
        switch (mType) {
            case TYPE_TIP:
                mBinding.tipView.inflate();
                break;
            case TYPE_CONFIRM:
                mBinding.confirmView.inflate();
                mBinding.btnSubmit.setText("我已知注销后果，确认注销");
                break;
            case TYPE_AUDIT:
                mBinding.titleBar.setTitle("注销账号进度");
                mBinding.auditView.inflate();
                // The audit screen only shows progress, so the button is hidden and onClick has no
                // audit case.
                mBinding.btnSubmit.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSubmit) {
            switch (mType) {
                case TYPE_TIP:
                    OperationActivity.goVerify(OperationActivity.TYPE_DESTROY_ACCOUNT, this);
                    // Closes the tip screen so that going back from verification does not return
                    // to it.
                    finishView();
                    break;
                case TYPE_CONFIRM:
                    mViewModel.destroyAccount();
                    break;
            }
        }
    }
}
