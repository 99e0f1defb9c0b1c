/*
 * Lets the user pick the people a moment is hidden from, listing followers and fans or search
 * results, with the chosen people shown as a horizontal avatar row. The selection starts from
 * PublishMomentsActivity.invisibleList and is written back there when confirm is pressed. Pages of
 * people arrive through the view model's LiveData and are appended to the list adapter.
 */
package com.im.rangrang.activity.moments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.rangrang.R;
import com.im.rangrang.adapter.PersonAvatarAdapter;
import com.im.rangrang.adapter.PersonSelectAdapter;
import com.im.rangrang.base.BaseListActivity;
import com.im.rangrang.databinding.ActivityVisibleRangeBinding;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.vm.UserViewModel;

import java.util.List;

import sdt.library.common.widget.recycler.MyRecyclerView;

public class VisibleRangeActivity extends BaseListActivity<UserViewModel, ActivityVisibleRangeBinding, PersonSelectAdapter>
		implements View.OnClickListener {

	private String keyword;
	private final PersonAvatarAdapter selectedAdapter = new PersonAvatarAdapter(); // 已选择的用户

	@Override
	protected ActivityVisibleRangeBinding getLayoutView() {
		// A fresh LiveData is created and observed here, before the layout is inflated; each
		// emitted page is appended rather than replacing the list.
		mViewModel.personListLiveData = new MutableLiveData<>();
		mViewModel.personListLiveData.observe(this, models -> {
			if (models != null) {
				mAdapter.addData(models);
			}
		});
		return ActivityVisibleRangeBinding.inflate(getLayoutInflater());
	}

	@Override
	protected PersonSelectAdapter initAdapter() {
		return new PersonSelectAdapter();
	}

	@Override
	protected MyRecyclerView initRecyclerView() {
		return mBinding.recyclerView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding.etSearch.setBackgroundResource(R.drawable.bg_et_gray_24);
		// 已选择的头像
		RecyclerView selectedRv = mBinding.selectedRv;
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		selectedRv.setLayoutManager(linearLayoutManager);

		selectedAdapter.setUseEmpty(false);
		selectedAdapter.setList(PublishMomentsActivity.invisibleList);
		selectedRv.setAdapter(selectedAdapter);

		// The list adapter is given the selected-avatar adapter, so its rows can check against the
		// current selection.
		mAdapter.selectAdapter = selectedAdapter;
		mAdapter.setOnItemClickListener(this);

		mBinding.etSearch.setAutoSearchListener(keyword -> {
			// Any change to the keyword restarts paging through onRefresh; an empty keyword
			// returns to the follower and fan list.
			this.keyword = keyword;
			onRefresh();
		});
		updateSelectAvatar();
	}

	@Override
	protected void initData() {
		// A non-empty keyword switches both the request and the adapter highlight to search mode
		// and hides tvType.
		if (inSearching()) {
			mAdapter.setKeyword(keyword);
			mBinding.tvType.setVisibility(View.GONE);
			mViewModel.searchPerson(keyword, page);
		} else {
			mAdapter.setKeyword(null);
			mBinding.tvType.setVisibility(View.VISIBLE);
			mViewModel.getFollowerFan(page);
		}
	}

	private boolean inSearching() {
		return !TextUtils.isEmpty(keyword);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		ProfileModel model = mAdapter.getItem(position);
		// Selection is matched by uid, so clicking a person already selected removes them instead
		// of adding a duplicate.
		int index = selectedAdapter.indexOf(model.getUid());
		if (index >= 0) {
			selectedAdapter.removeAt(index);
		} else {
			selectedAdapter.addData(model);
		}
		// The payload asks the row to redraw only its checkbox, not the whole item.
		mAdapter.notifyItemChanged(position, "CHECK_BOX_PAYLOAD");
		updateSelectAvatar();
	}

	private void updateSelectAvatar() {
		mBinding.tvCount.setText("已选择 (" + selectedAdapter.getData().size() + "):");
	}

	@Override
	public void onClick(View v) {
		if (v == mBinding.btnConfirm) {
			// The selected adapter's data list is passed over as it is, with no copy made here.
			PublishMomentsActivity.invisibleList = selectedAdapter.getData();
			finishView();
		}
	}

	@Override
	protected List<String> getListUrl() {
		return null;
	}
}
