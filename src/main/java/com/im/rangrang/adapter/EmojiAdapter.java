/*
 * Shows emoji strings, each placed as-is into its item's text view.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;

public class EmojiAdapter extends BaseQcAdapter<String> {

    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, String item) {
        super.convert(helper, item);
        helper.setText(R.id.tvEmoji, item);
    }
}
