/*
 * Shows two AskFragment pages in a ViewPager2, bank first and BS second, and keeps the two tab
 * views' selected state in step with the pager. Tapping a tab calls setCurrentItem, and the page
 * callback then updates the tabs.
 */
package com.im.rangrang.activity.product;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.ActivityAskBinding;
import com.im.rangrang.fragment.AskFragment;

import java.util.ArrayList;
import java.util.List;

public class AskActivity extends BaseNoVmActivity<ActivityAskBinding> implements View.OnClickListener {

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityAskBinding getLayoutView() {
        return ActivityAskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of this list sets the page indices used below: 0 is bank and 1 is BS.
        List<Fragment> list = new ArrayList<>();
        list.add(AskFragment.newInstance(AskFragment.TYPE_BANK));
        list.add(AskFragment.newInstance(AskFragment.TYPE_BS));
        TabAdapter adapter = new TabAdapter(this, list);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled fires throughout a swipe and reports the leftmost visible page,
                // so the highlight can change before the swipe settles; dragging from page 1
                // toward page 0 reports 0 at once.
                mBinding.tabBank.setSelected(position == 0);
                mBinding.tabBs.setSelected(position == 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tabBank) {
            mBinding.viewPager.setCurrentItem(0);
        } else if (v == mBinding.tabBs) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }
}
