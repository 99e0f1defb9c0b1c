/*
 * Lets the user choose a company verification type and an identity role from drop-down popups,
 * then passes both as ints to RealNameCompanyActivity. The chosen labels live only in tvType and
 * tvIdentity, and onClick maps them back to values with getValue, so the displayed text is the
 * state. One PopupWindow and adapter are built on the first showPop and reused for both lists.
 * onItemClick tells which list an item came from by comparing it against the identityList objects.
 * Choosing TYPE_RR forces the identity to IDENTITY_LEGAL, and the identity popup then offers only
 * that entry.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.KeyValueAdapter;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.ActivityRealNameCompanyTypeBinding;
import com.im.rangrang.model.KeyValueModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;

//企业认证第一步
public class RealNameCompanyTypeActivity extends BaseNoVmActivity<ActivityRealNameCompanyTypeBinding>
        implements View.OnClickListener, OnItemClickListener {

    public final static int TYPE_WZ = 0;//微认证
    public final static int TYPE_RR = 1;//让让平台认证
    public final static int IDENTITY_LEGAL = 1;//法定代表人
    public final static int IDENTITY_OTHER = 2;//授权经办人

    /**
     * Arrays.asList gives a fixed-size list, so the identity popup works on a copy when it needs
     * to drop an entry. The same element objects are also used for the reference checks in
     * onItemClick.
     */
    private final List<KeyValueModel> identityList = Arrays.asList(
            new KeyValueModel("法定代表人", IDENTITY_LEGAL),
            new KeyValueModel("授权经办人", IDENTITY_OTHER)
    );

    private final List<KeyValueModel> typeList = Arrays.asList(
            new KeyValueModel("企业微认证", TYPE_WZ),
            new KeyValueModel("让让平台认证", TYPE_RR)
    );

    /**
     * Created on the first showPop and shared by both the type and the identity popups.
     */
    private PopupWindow popupWindow;
    private KeyValueAdapter mAdapter;

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityRealNameCompanyTypeBinding getLayoutView() {
        return ActivityRealNameCompanyTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        if ("REAL_NAME_SUCCESS".equals(center.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNext) {
            Bundle bundle = new Bundle();
            // If a TextView's text matches no label, for example before anything was picked,
            // getValue returns -1 and -1 is what gets passed on.
            bundle.putInt("type", getValue(typeList, mBinding.tvType.getText().toString()));
            bundle.putInt("identity", getValue(identityList, mBinding.tvIdentity.getText().toString()));
            goActivity(RealNameCompanyActivity.class, bundle);
        } else if (v == mBinding.tvIdentity) {
            List<KeyValueModel> list = new ArrayList<>(identityList);
            // typeList.get(1) is TYPE_RR. When that type is selected, index 1 (IDENTITY_OTHER) is
            // removed from the copy, so the popup lists only IDENTITY_LEGAL. Removing from
            // identityList itself would throw UnsupportedOperationException.
            if (getValue(typeList, mBinding.tvType.getText().toString()) == typeList.get(1).getValue()) {
                list.remove(1);
            }
            showPop(v, list);
        } else if (v == mBinding.tvType) {
            showPop(v, typeList);
        }
    }

    /**
     * Linear search by exact label match that returns the first matching value, or -1 when nothing
     * matches. TextView text converted with toString is never null, so key.equals is safe here.
     */
    public int getValue(List<KeyValueModel> list, String key) {
        for (KeyValueModel model : list) {
            if (key.equals(model.getKey())) {
                return model.getValue();
            }
        }
        return -1;
    }

    private void showPop(View view, List<KeyValueModel> list) {
        if (popupWindow == null) {
            View contentView = View.inflate(mContext, R.layout.pop_list, null);
            // The width is taken from tvIdentity once, when the popup is first created, and is
            // reused for the tvType anchor as well.
            popupWindow = new PopupWindow(contentView, mBinding.tvIdentity.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(10);
            mAdapter = new KeyValueAdapter();
            mAdapter.setOnItemClickListener(this);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
        }
        // The popup opens 8dp below the anchor, and its rows are then replaced with the list for
        // that anchor.
        popupWindow.showAsDropDown(view, 0, CViewUtil.dp2px(mContext, 8));
        mAdapter.setList(list);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        KeyValueModel model = mAdapter.getItem(position);
        if (model == identityList.get(0) || model == identityList.get(1)) {
            mBinding.tvIdentity.setText(model.getKey());
            updateStepImage(model.getValue());
        } else {
            mBinding.tvType.setText(model.getKey());
            // This keeps tvIdentity in line with the filtered popup. With TYPE_RR the only
            // identity offered is IDENTITY_LEGAL, so it is set here along with its step image.
            if (model.getValue() == TYPE_RR) {//让让平台认证
                mBinding.tvIdentity.setText(identityList.get(0).getKey());
                updateStepImage(identityList.get(0).getValue());
            }
        }
        popupWindow.dismiss();
    }

    /**
     * IDENTITY_LEGAL shows the legal image and hides step2. Any other value shows the other image
     * and reveals step2.
     */
    private void updateStepImage(int value) {
        if (value == IDENTITY_LEGAL) {
            mBinding.realNameImage.setImageResource(R.mipmap.real_name_company_legal);
            mBinding.step2.setVisibility(View.GONE);
        } else {
            mBinding.realNameImage.setImageResource(R.mipmap.real_name_company_other);
            mBinding.step2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true subscribes the screen to events, so onEventComing receives REAL_NAME_SUCCESS
     * and closes it.
     */
    @Override
    protected boolean bindEventBus() {
        return true;
    }

}
