/*
 * Extends the Material TabLayout so the selected tab's label is drawn bold and every other label
 * normal. setTitles creates one tab per title and keeps each tab's label TextView, pulled out by
 * reflection, in a list indexed like the tabs. changeTitle walks that list to set the typefaces.
 * setViewPager routes tab clicks either to a ViewPager2 page or straight to changeTitle.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {

    /**
     * Label views in tab order, so index i here matches getTabAt(i).
     */
    private final List<TextView> tabList = new ArrayList<>();

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(String[] titles) {
        tabList.clear();
        for (String title : titles) {
            Tab tab = newTab().setText(title);
            // newTab has already built tab.view, so the label can be read before the tab is added.
            TextView textView = getFieldTv(tab.view);
            addTab(tab);
            tabList.add(textView);
        }
        // Starts with the first tab selected and bold.
        changeTitle(0);
    }

    /**
     * 没有ViewPager时 viewPager参数传空
     */
    public void setViewPager(ViewPager2 viewPager) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // With a pager, a click only changes the page; bolding the label is left to
                // whoever calls changeTitle.
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                } else {
                    // The clicked tab is already current here, so the select() inside changeTitle
                    // reports a reselection rather than a new selection and does not call back
                    // into this method.
                    changeTitle(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void changeTitle(int position) {
        getTabAt(position).select();
        for (int i = 0; i < tabList.size(); i++) {
            TextView textView = tabList.get(i);
            if (position == i) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Reads TabView's private field named textView; if that field cannot be found or read, the
     * stack trace is printed and null is returned.
     */
    public static TextView getFieldTv(TabView tabView) {
        TextView textView = null;
        try {
            Field field = TabView.class
                    .getDeclaredField("textView");
            field.setAccessible(true);
            textView = (TextView) field.get(tabView);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return textView;
    }

}
