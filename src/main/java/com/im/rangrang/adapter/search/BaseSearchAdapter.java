/*
 * Base adapter for search results that colors the current keyword inside bound text. Subclasses
 * set the keyword with setKeyword and bind text through setAccentText from convert. The highlight
 * color is looked up once the adapter is attached to a RecyclerView.
 */
package com.im.rangrang.adapter.search;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;

import sdt.library.common.util.SpanUtil;

public class BaseSearchAdapter<T> extends BaseQcAdapter<T> {

    protected String keyword;
    private int accentColor;

    public BaseSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The color is resolved on attach; until this runs, accentColor stays 0.
        accentColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    protected void setAccentText(TextView view, String text) {
        setAccentText(view, text, 0);
    }

    /**
     * Empty text clears the view. The keyword is colored only when it is non-empty and occurs in
     * the text; otherwise plain text is shown. keywordSpanFlag is passed through to SpanUtil
     * unchanged.
     */
    protected void setAccentText(TextView view, String text, int keywordSpanFlag) {
        if (TextUtils.isEmpty(text)) {
            view.setText("");
        } else if (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            view.setText(SpanUtil.colorSpan(accentColor, text, keyword, keywordSpanFlag));
        } else {
            view.setText(text);
        }
    }
}
