/*
 * Runs a list screen for searching bank branch numbers, where the base list activity owns the
 * recycler and adapter, and getListUrl supplies the endpoint. A search, from the button or the
 * keyboard's search action, hides the keyboard and passes the input field to the view model.
 * Results arrive through listLiveData: the adapter gets the current keyword, its list is replaced
 * and load-more is ended. Row buttons pass a branch's name or number to ViewUtil.copyStr.
 */
package com.im.rangrang.activity.tool;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.im.rangrang.R;
import com.im.rangrang.adapter.BankNoAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityQueryBankNoBinding;
import com.im.rangrang.model.BankNoModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.vm.QueryBankViewModel;

import java.util.Collections;
import java.util.List;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.widget.recycler.MyRecyclerView;

public class QueryBankNoActivity extends BaseListActivity<QueryBankViewModel, ActivityQueryBankNoBinding, BankNoAdapter> implements View.OnClickListener, OnItemChildClickListener {
    @Override
    protected ActivityQueryBankNoBinding getLayoutView() {
        return ActivityQueryBankNoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected BankNoAdapter initAdapter() {
        return new BankNoAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.etSearch.setHint("请输入银行联号或银行关键字名称");
        mViewModel.listLiveData.observe(this, models -> {
            // The keyword is set before setList so rows bind using the text that was searched.
            mAdapter.setKeyword(mBinding.etSearch.getText().toString());
            mAdapter.setList(models);
            // Load-more is ended after every result, so no further pages are requested for a
            // search.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        });
        mAdapter.setOnItemChildClickListener(this);
        // Clears the adapter's empty-view click handler, so tapping the empty view does nothing
        // here.
        mAdapter.setOnEmptyClickListener(null);
    }

    @Override
    protected void initData() {
        mBinding.etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Soft-keyboard search actions arrive with a null KeyEvent, and only those trigger the
            // search button. Returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
                mBinding.btnSearch.performClick();
            }
            return false;
        });
    }

    @Override
    protected List<String> getListUrl() {
        return Collections.singletonList("https://api.app.example/api/common/bank/list");
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == mBinding.btnSearch) {
            CViewUtil.hideKeyboard(mBinding.etSearch);
            mViewModel.queryBank(mBinding.etSearch);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped child view's id picks which field of the row's model gets copied.
        BankNoModel bankNoModel = mAdapter.getItem(position);
        if (view.getId() == R.id.copyName) {//点击复制银行名称
            ViewUtil.copyStr(mContext, bankNoModel.getBranchName());
        } else if (view.getId() == R.id.copyNo) {//点击复制银行联行号
            ViewUtil.copyStr(mContext, bankNoModel.getBranchCnaps());
        }
    }
}
