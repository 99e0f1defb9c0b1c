/*
 * Lists report reasons for a person or a group and forwards the tapped one to ComplainActivity. go
 * packs the type and target id, and getBundle reads them back. initData asks the view model for
 * the reasons, and the observer set up in onCreate fills the adapter and turns off load-more.
 * Tapping an item's child view tags that reason with the target id and type before passing it on
 * under "data". The screen closes itself when a COMPLAIN_SUCCESS event arrives.
 */
package com.im.rangrang.activity.complain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.ComplainReasonAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityComplainReasonBinding;
import com.im.rangrang.model.ComplainReasonModel;
import com.im.rangrang.vm.ComplainViewModel;

import java.util.List;

import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.recycler.MyRecyclerView;

/**
 * @description 投诉原因
 */
public class ComplainReasonActivity extends BaseListActivity<ComplainViewModel, ActivityComplainReasonBinding, ComplainReasonAdapter> implements OnItemChildClickListener {

    /**
     * These values travel inside ComplainReasonModel to ComplainActivity, which compares them
     * against TYPE_GROUP to pick its title.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_GROUP = 2;

    private int mType = TYPE_PERSON;
    /**
     * Kept as text, and ChatDetailActivity converts its long user id with String.valueOf before
     * passing it here.
     */
    private String targetId;

    public static void go(int type, String id, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        baseView.goActivity(ComplainReasonActivity.class, bundle);
    }

    @Override
    protected ActivityComplainReasonBinding getLayoutView() {
        return ActivityComplainReasonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected ComplainReasonAdapter initAdapter() {
        return new ComplainReasonAdapter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        targetId = bundle.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mType == TYPE_GROUP) {
            mBinding.tvTip.setText("请选择投诉该群的原因：");
            mBinding.titleBar.setTitle("举报群聊");
        }
        mAdapter.setOnItemChildClickListener(this);

        mViewModel.reasonList = new MutableLiveData<>();
        mViewModel.reasonList.observe(this, data -> {
            mAdapter.setList(data);
            // The whole reason list arrives in one call, so load-more is turned off and no further
            // pages are requested.
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("COMPLAIN_SUCCESS".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    @Override
    protected void initData() {
        mViewModel.getReasonList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ComplainReasonModel model = mAdapter.getItem(position);
        // This changes the adapter's own item, so the target id and type stay set on it if the
        // user comes back and taps again.
        model.setBeReportId(targetId);
        model.setType(mType);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);

        goActivity(ComplainActivity.class, bundle);
    }

    @Override
    protected boolean bindEventBus() {
        // Needed so onEventComing receives COMPLAIN_SUCCESS and closes this screen.
        return true;
    }

    @Override
    protected List<String> getListUrl() {
        // No URL is returned here; the reasons come from getReasonList in initData.
        return null;
    }
}
