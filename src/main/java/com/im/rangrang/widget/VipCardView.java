/*
 * Renders the current user's membership card and, unless hidden, the company label, and routes
 * clicks to in-app web pages. The constructor inflates the layout and registers this view as the
 * option button's click listener. updateVip reads the locally stored membership record and the
 * user profile, then styles the name, date, icon and background to match. It also stores the
 * BaseView that onClick later hands to WebViewActivity.loadRRH5, so baseView stays null until
 * updateVip has run.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ViewVipCardBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.model.db.VipModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.database.DataBaseUtil;

import java.util.Objects;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

/**
 * desc: 会员卡
 */
public class VipCardView extends ConstraintLayout implements View.OnClickListener {

    private final ViewVipCardBinding mBinding;
    private boolean hideCompany;
    private final Context mContext;
    private BaseView baseView;

    public VipCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with this as the root attaches the layout first, so bind(this) on the next
        // line can find its child views.
        inflate(context, R.layout.view_vip_card, this);
        mBinding = ViewVipCardBinding.bind(this);
        setMinHeight(CViewUtil.dp2px(context, 85));
        mBinding.vipOptBtn.setOnClickListener(this);
    }

    public void setHideCompany(boolean hideCompany) {
        this.hideCompany = hideCompany;
    }

    /**
     * 更新会员信息
     */
    public void updateVip(BaseView baseView) {
        this.baseView = baseView;
        VipModel vipModel = DataBaseUtil.getMyVipInfo();
        // With no stored record the views keep whatever state they already had, but baseView has
        // still been replaced.
        if (Objects.isNull(vipModel)) return;
        // Non-member state: the level icon is hidden and the name text becomes an upgrade prompt
        // with a left drawable.
        if (vipModel.isNone()) {
            mBinding.ivVipIcon.setVisibility(GONE);
            mBinding.tvVipName.setTextColor(Color.WHITE);
            mBinding.tvVipName.setTextSize(16);
            mBinding.tvVipName.setText("开通让让会员");
            CViewUtil.setDrawableLeft(mBinding.tvVipName, R.mipmap.ic_vip_none);
            mBinding.tvVipDate.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_third_text_color));
            mBinding.tvVipDate.setText("享30+项权益");
        } else {
            mBinding.ivVipIcon.setVisibility(VISIBLE);
            mBinding.ivVipIcon.setImageResource(vipModel.getVipIcon());
            // Clears the left drawable the non-member branch may have set on an earlier call,
            // since the same view can be refreshed after the status changes.
            mBinding.tvVipName.setCompoundDrawables(null, null, null, null);
            // Level 0 uses the primary and secondary text colours, while higher levels use white
            // and the third text colour.
            if (vipModel.vipLevel == 0) {
                mBinding.tvVipName.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_primary_text_color));
                int color = ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_secondary_text_color);
                mBinding.tvVipDate.setTextColor(color);
            } else {
                mBinding.tvVipName.setTextColor(Color.WHITE);
                mBinding.tvVipDate.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_third_text_color));
            }
            mBinding.tvVipName.setTextSize(14);
            mBinding.tvVipName.setText(vipModel.vipName);
            mBinding.tvVipDate.setText(DateUtil.getNormalDate(Long.valueOf(vipModel.expiredTime)) + " 到期");
        }
        // The background depends on the record in both branches, so it is set once after them.
        mBinding.cardContainer.setBackgroundResource(vipModel.getVipBg());

        // 公司
        if (!hideCompany) {
            ProfileModel model = UserData.getInstance().getProfileModel();
            // The company label appears only for a non-null profile that is not a personal
            // account.
            if (Objects.isNull(model) || model.isPerson()) {
                mBinding.tvCompany.setVisibility(GONE);
            } else {
                mBinding.tvCompany.setVisibility(VISIBLE);
                mBinding.tvCompany.setBackgroundResource(vipModel.getCompanyBg());
                CViewUtil.setDrawableLeft(mBinding.tvCompany, vipModel.getCompanyIcon());
                mBinding.tvCompany.setText(model.corpName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The option button opens the rule page, and any other view using this listener opens the
        // membership page.
        if (v == mBinding.vipOptBtn) {
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_RULE, String.valueOf(UserData.getInstance().getProfileModel().userType), baseView);
        } else {
            // Personal accounts get a toast asking for company verification instead of the
            // membership page.
            if (UserData.getInstance().getProfileModel().isPerson()) {
                ToastUtil.showToast("请到帐户设置中完成企业认证后查看");
                return;
            }
            WebViewActivity.loadRRH5(UrlConstant.H5_MY_VIP, (UserData.getMyVipLevel() + "&userType=" + UserData.getInstance().getProfileModel().userType), baseView);
        }
    }
}
