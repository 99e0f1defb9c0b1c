/*
 * Hosts a search box over two SearchFragment pages, person and moments, in a ViewPager2. A query
 * is stored in the public keyword field and then search() is called on the fragment currently
 * showing. Tabs and the pager stay in step in both directions, and clearing the box runs the
 * search again with an empty keyword.
 */
package com.im.rangrang.activity.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.ActivitySearchBinding;
import com.im.rangrang.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.util.CViewUtil;

public class SearchActivity extends BaseNoVmActivity<ActivitySearchBinding> implements View.OnClickListener {

    private List<Fragment> fragmentList;

    /**
     * Tab order matches fragmentList, so a tab's index is the page it selects.
     */
    private final List<TextView> tabs = new ArrayList<>();
    public String keyword = "";

    @Override
    protected ActivitySearchBinding getLayoutView() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvUser.setSelected(true);
        tabs.add(mBinding.tvUser);
        tabs.add(mBinding.tvAct);

        for (int i = 0; i < tabs.size(); i++) {
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable.
            final int tabIndex = i;
            tabs.get(i).setOnClickListener(v -> mBinding.viewPager.setCurrentItem(tabIndex));
        }

        fragmentList = new ArrayList<>();
        fragmentList.add(SearchFragment.newInstance(SearchFragment.TYPE_PERSON));
        fragmentList.add(SearchFragment.newInstance(SearchFragment.TYPE_MOMENTS));
        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).setSelected(i == position);
                }
            }
        });
        mBinding.etSearch.requestFocus();
        // Only an emptied box searches from here; a non-empty query waits for the button or the
        // keyboard search action.
        mBinding.etSearch.setAutoSearchListener(key -> {
            if (key.isEmpty()) {
                keyword = "";
                goSearch();
            }
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The soft keyboard's search action, which arrives with a null event, is passed on to
            // the search button. Returning false keeps the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
                mBinding.btnSearch.performClick();
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSearch) {
            // This local shadows the field, and the field is only overwritten once the input is
            // non-empty, so an empty submit keeps the previous query.
            String keyword = mBinding.etSearch.getText().toString();
            if (keyword.isEmpty()) {
                showToast("请输入关键词");
                return;
            }
            this.keyword = keyword;
            goSearch();
        }
    }

    /**
     * Hides the keyboard and searches only the visible page; the other fragment is not searched
     * until the user switches to it and searches again.
     */
    private void goSearch() {
        CViewUtil.hideKeyboard(mBinding.etSearch);
        ((SearchFragment) fragmentList.get(mBinding.viewPager.getCurrentItem())).search();
    }
}
