/*
 * Hosts a contacts screen with one follow-list page in a ViewPager2, a tab strip and a search
 * field. Each search stores the typed text in keyword and then tells the page fragment that is
 * currently shown to search.
 */
package com.im.rangrang.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.FragmentContactBinding;
import com.im.rangrang.fragment.ContactListFragment;
import com.im.rangrang.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseNoVmActivity<FragmentContactBinding> {
    /**
     * Holds the latest search text. It is set before the current page's onSearch runs, so anything
     * that reads it during that call sees the new value.
     */
    public String keyword = "";
    private final List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected FragmentContactBinding getLayoutView() {
        return FragmentContactBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
    }


    private void initTab() {
        // Only one page is added, so the titles array below has one entry. Page positions and
        // title positions must stay aligned.
        fragmentList.add(ContactListFragment.newInstance(ContactListFragment.TYPE_FOLLOW));

        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);

        String[] titles = new String[]{"关注"};
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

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
            public void onSearch(String keyword) {
                // The cast on the following line relies on every page in fragmentList being a
                // ContactListFragment. Adding a page of another type would make that cast fail.
                ContactActivity.this.keyword = keyword;
                ((ContactListFragment) fragmentList.get(mBinding.viewPager.getCurrentItem())).onSearch();
            }
        });

    }


}
