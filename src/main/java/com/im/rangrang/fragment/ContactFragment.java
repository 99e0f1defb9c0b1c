/*
 * Shows two contact tabs, followed users and joined groups, each a ContactListFragment in a
 * ViewPager2 under a titled tab bar. Text from the search box is stored in keyword, and the
 * visible tab is then told to search. The child reads keyword back through its parent fragment, so
 * this field is the only channel that carries the search text.
 */
package com.im.rangrang.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmFragment;
import com.im.rangrang.databinding.FragmentContactBinding;
import com.im.rangrang.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页面
 */
public class ContactFragment extends BaseNoVmFragment<FragmentContactBinding> {
    /**
     * ContactListFragment reads this field from its parent. An empty value means no search is
     * active, so the lists show their full contents.
     */
    public String keyword = "";
    /**
     * Order must match the titles array and the pager positions, because the search listener looks
     * up the current tab by position.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected FragmentContactBinding getLayoutView() {
        return FragmentContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
        registerStatusBarHeight();
        initTab();
    }

    private void initTab() {
        fragmentList.add(ContactListFragment.newInstance(ContactListFragment.TYPE_FOLLOW));
        fragmentList.add(ContactListFragment.newInstance(ContactListFragment.TYPE_GROUP));
        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        String[] titles = {"关注", "群聊"};
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // Keeps the highlighted tab title in step when the user swipes between pages rather than
        // tapping a title.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.changeTitle(position);
            }
        });
        mBinding.etSearch.setBackgroundResource(R.drawable.bg_et_gray_24);
        mBinding.etSearch.setHint("通讯录搜索");
        mBinding.etSearch.setAutoSearchListener(new SearchEditText.AutoSearchListener() {
            @Override
            public void onSearch(String words) {
                keyword = words;
                // Only the visible tab is told to search. The other tab applies the new keyword
                // when its own onSearch next runs, for example from onResume, because it compares
                // the keyword against the one it cached.
                ContactListFragment contactListFragment = (ContactListFragment) fragmentList.get(mBinding.viewPager.getCurrentItem());
                contactListFragment.onSearch();
            }
        });
    }

}
