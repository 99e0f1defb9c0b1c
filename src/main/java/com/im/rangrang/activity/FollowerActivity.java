/*
 * Shows a user's followed accounts and fans as two ViewPager2 pages, with two text labels acting
 * as tabs. go packs the opening page type, the user id and both counts into a Bundle. getBundle
 * reads them back and writes the counts into the labels. onCreate then builds one FollowerFragment
 * per type for that id, and opens the fans page when asked to. The labels are recoloured as the
 * pager scrolls, and a tap on a label moves the pager to the matching page.
 */
package com.im.rangrang.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.adapter.TabAdapter;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityFollowerBinding;
import com.im.rangrang.fragment.FollowerFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowerActivity extends BaseNoVmActivity<ActivityFollowerBinding> implements View.OnClickListener {
    public static final int TYPE_FOLLOWER = 0;
    public static final int TYPE_FANS = 1;
    /**
     * Chooses the opening page. It is read from the launch Bundle, and only TYPE_FANS moves the
     * pager away from the first page.
     */
    private int mType = TYPE_FOLLOWER;
    private long id;


    /**
     * These Bundle keys must match the ones getBundle reads. type picks the first page shown, and
     * id is passed to both fragments.
     */
    public static void go(int type, long id, int followers, int fans, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        bundle.putInt("followers", followers);
        bundle.putInt("fans", fans);
        baseView.goActivity(FollowerActivity.class, bundle);
    }

    @Override
    protected ActivityFollowerBinding getLayoutView() {
        return ActivityFollowerBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        id = bundle.getLong("id");

        updateTitle(TYPE_FOLLOWER, bundle.getInt("followers"));
        updateTitle(TYPE_FANS, bundle.getInt("fans"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order matters: index 0 is the follow list and index 1 is the fans list.
        // updateTitle, onClick and the setCurrentItem call below all assume this order.
        fragmentList.add(FollowerFragment.newInstance(TYPE_FOLLOWER, id));
        fragmentList.add(FollowerFragment.newInstance(TYPE_FANS, id));

        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Colours are recomputed from getCurrentItem on every scroll callback, so they
                // switch when the pager's current item changes, not with the scroll offset.
                updateTitle();
            }
        });


        if (mType == TYPE_FANS) mBinding.viewPager.setCurrentItem(1);


    }

    private void updateTitle() {
        int position = mBinding.viewPager.getCurrentItem();
        int color = ContextCompat.getColor(mContext, R.color.colorPrimary);
        int textColor = ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_third_text_color);

        // Position 0 gives the follow label the primary colour. Any other position gives it to the
        // fans label, and the other label gets the grey text colour.
        if (position == 0) {
            mBinding.tvFollow.setTextColor(color);
            mBinding.tvFans.setTextColor(textColor);
        } else {
            mBinding.tvFollow.setTextColor(textColor);
            mBinding.tvFans.setTextColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvFollow) {
            mBinding.viewPager.setCurrentItem(0);
        } else if (v == mBinding.tvFans) {
            mBinding.viewPager.setCurrentItem(1);
        }

    }

    /**
     * Any type other than TYPE_FOLLOWER updates the fans label.
     */
    public void updateTitle(int type, int count) {
        if (type == TYPE_FOLLOWER) {
            mBinding.tvFollow.setText("关注(" + count + ")");
        } else {
            mBinding.tvFans.setText("粉丝(" + count + ")");
        }
    }

}
