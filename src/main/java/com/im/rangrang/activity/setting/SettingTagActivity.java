/*
 * Lets the user pick up to five tags from a full list shown in one grid, while the picked ones
 * appear in a second grid. Both adapters hold the same TagModel objects, and each object's select
 * flag drives how it shows in the full grid. The view model's tag-list and my-tag LiveData both
 * end in setMyTag, which marks saved tags only once both lists hold data. The type extra picks one
 * of two modes. Save mode loads existing tags and closes after saving. Skip mode hides back
 * navigation and goes on to the profile or main screen.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.rangrang.R;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.adapter.TagAdapter;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivitySettingTagBinding;
import com.im.rangrang.model.TagModel;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.UserViewModel;

import sdt.library.common.util.EventBusUtil;

public class SettingTagActivity extends BaseActivity<UserViewModel, ActivitySettingTagBinding> implements OnItemChildClickListener, View.OnClickListener {
    public static final int TYPE_SAVE = 0;
    public static final int TYPE_SKIP = 1;

    private final TagAdapter myAdapter = new TagAdapter(R.layout.item_my_tag);
    private final TagAdapter allAdapter = new TagAdapter(R.layout.item_all_tag);
    /**
     * Toggles a tag from the full grid. Deselecting always works, but selecting only works while
     * fewer than five are chosen: with 5 already in myAdapter, a click on an unselected tag just
     * shows a toast. The same model object is added to or removed from myAdapter.
     */
    private final OnItemClickListener allListener = (adapter, view, position) -> {
        TagModel model = allAdapter.getItem(position);

        if (model.isSelect() || myAdapter.getData().size() < 5) {
            model.setSelect(!model.isSelect());
            if (model.isSelect()) {
                myAdapter.addData(model);
            } else {
                myAdapter.remove(model);
                // Called after each removal here, as in onCreate and onItemChildClick, so the
                // selected grid shows no empty-state view when it empties.
                myAdapter.removeEmptyView();
            }
            // Only the clicked row is refreshed so it redraws with its new select flag.
            allAdapter.notifyItemChanged(position);
        } else {
            showToast("最多选择5个标签");
        }
    };

    private int mType;

    @Override
    protected ActivitySettingTagBinding getLayoutView() {
        // Both LiveData fields are replaced with fresh instances and observed by this activity.
        // Every delivery reruns setMyTag.
        mViewModel.tagListLiveData = new MutableLiveData<>();
        mViewModel.myTagLiveData = new MutableLiveData<>();

        mViewModel.tagListLiveData.observe(this, models -> {
            allAdapter.setList(models);
            setMyTag();
        });
        mViewModel.myTagLiveData.observe(this, models -> setMyTag());
        return ActivitySettingTagBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts this screen through the given BaseView, passing TYPE_SAVE or TYPE_SKIP under the
     * "type" key that getBundle reads.
     */
    public static void go(int type, BaseView view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        view.goActivity(SettingTagActivity.class, bundle);
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // Bundle.getInt returns 0 when the key is absent, so a missing type falls into TYPE_SAVE.
        mType = extras.getInt("type");

        // In skip mode the title-bar button skips straight to goProfile and the back arrow is
        // hidden. In save mode btnNext is hidden and the title-bar button saves.
        if (mType == TYPE_SKIP) {
            mBinding.titleBar.setRightText("跳过");
            mBinding.titleBar.setRightListener(v -> goProfile());
            mBinding.titleBar.getBackView().setVisibility(View.GONE);
        } else {
            mBinding.titleBar.setRightText("保存");
            mBinding.btnNext.setVisibility(View.GONE);
            mBinding.titleBar.setRightListener(v -> saveTags());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.myTag.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.allTag.setLayoutManager(new GridLayoutManager(mContext, 3));

        mBinding.myTag.setAdapter(myAdapter);
        mBinding.allTag.setAdapter(allAdapter);

        myAdapter.setOnItemChildClickListener(this);
        allAdapter.setOnItemClickListener(allListener);

        myAdapter.removeEmptyView();
        mViewModel.getTagList();

        // Saved tags are requested only in save mode. In skip mode myTagLiveData never gets a
        // value, so setMyTag marks nothing.
        if (mType == TYPE_SAVE) {
            mViewModel.getMyTag();
        }
    }

    // Marks the user's saved tags as selected once both lists are loaded.
    private void setMyTag() {
        // Matches saved tags to the full list by id with a nested loop, e.g. a saved tag with id 7
        // selects the full-list entry with id 7. The full-list instance is the one added to
        // myAdapter, so later toggles in either grid act on one object.
        if (mViewModel.myTagLiveData.getValue() != null && !mViewModel.myTagLiveData.getValue().isEmpty() && !allAdapter.getData().isEmpty()) {
            for (TagModel model : mViewModel.myTagLiveData.getValue()) {
                for (TagModel tagModel : allAdapter.getData()) {
                    if (model.getId() == tagModel.getId()) {
                        tagModel.setSelect(true);
                        myAdapter.addData(tagModel);
                    }
                }
            }
            allAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Removing a tag from the selected grid clears its flag. The full grid then refreshes that
        // tag's row, found by getItemPosition on the same object.
        TagModel model = myAdapter.getItem(position);
        model.setSelect(false);
        myAdapter.remove(model);
        myAdapter.removeEmptyView();
        allAdapter.notifyItemChanged(allAdapter.getItemPosition(model));
    }

    private void goProfile() {
        // A non-empty stored nickname sets the status flag, posts LOGIN_SUCCESS and opens the main
        // screen. An empty nickname opens profile editing in its initial mode. Either way this
        // screen finishes.
        if (!TextUtils.isEmpty(MMKVUtil.getString("USER_NICKNAME"))) {
            MMKVUtil.putData("USER_NICK_NAME_STATUS", 1);
            EventBusUtil.postString("LOGIN_SUCCESS");

            MainActivity.goCircle(this);
        } else {
            EditProfileActivity.go(EditProfileActivity.TYPE_INIT, this);
        }
        finishView();
    }

    private void saveTags() {
        // Skip mode with nothing chosen continues without a request. Every other case, including
        // save mode with an empty list, sends the current selection to the view model.
        if (mType == TYPE_SKIP && myAdapter.getData().isEmpty()) {
            goProfile();
        } else {
            mViewModel.saveTags(myAdapter.getData());
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == mBinding.btnNext) {
            saveTags();
        }
    }

    // Back is only allowed when editing tags, not during the skippable setup step.
    @Override
    public void onBackPressed() {
        if (mType == TYPE_SAVE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // Only a successful submit to the tag-saving URL gets handled here. Save mode then closes
        // the screen, and skip mode moves on through goProfile.
        if ("https://api.chat.example/api/user/user/configureTags".equals(url)) {
            showToast("保存成功");
            if (mType == TYPE_SAVE) {
                finishView();
            } else {
                goProfile();
            }
        }
    }
}
