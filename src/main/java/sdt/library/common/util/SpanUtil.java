/*
 * Builds styled text with spans: one method gives a leading segment an absolute size, and the
 * others colour keyword matches.
 */
package sdt.library.common.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtil {

    /**
     * 拼接两段文字，第一段使用指定字号(sp)，第二段保持控件原字号
     */
    public static SpannableStringBuilder spanSize(int size, String sizeText, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(sizeText);
        // true makes the unit sp, e.g. 20 gives 20sp. The span covers only sizeText, and
        // EXCLUSIVE_EXCLUSIVE keeps the appended text outside it.
        builder.setSpan(new AbsoluteSizeSpan(size, true), 0, sizeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text);
        return builder;
    }

    /**
     * 给文字中每个关键字第一次出现的位置着色，为空或找不到的关键字跳过
     */
    public static SpannableStringBuilder colorSpan(int color, String text, String... keys) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // Only the first occurrence is coloured: in "aba" with key "a", only index 0 to 1 gets
            // the span.
            int start = text.indexOf(key);
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 从 fromIndex 开始查找关键字并着色，用于跳过 "群名称：" 之类的前缀
     */
    public static SpannableStringBuilder colorSpan(int color, String text, String key, int fromIndex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // E.g. text "Name: Name", key "Name" and fromIndex 5 find index 6, so only the second
        // word, 6 to 10, is coloured.
        int start = text.indexOf(key, fromIndex);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
