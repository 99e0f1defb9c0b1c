/*
 * Compares two strings one leading character at a time, recursing on the remainders until a
 * character differs or a string runs out. Each character is keyed by its pinyin, or by the
 * character itself, and ties are broken by the raw character. compareCallNum carries the recursion
 * depth across calls, so it must be zero at the start of each top-level comparison or the "#"
 * check is skipped.
 */
package com.im.rangrang.util.pinyin;

import java.util.Comparator;

/**
 * Orders strings character by character by their pinyin, with the "#" bucket last. Subclasses
 * reset compareCallNum to 0 before each comparison.
 */
public abstract class SortComparator<T> implements Comparator<T> {

    /**
     * Depth of the current compareString recursion; 1 is the comparison of the whole strings.
     */
    protected int compareCallNum;

    protected int compareString(String firstStr, String secondStr) {
        compareCallNum++;
        // "#" 分组排在最后，只在比较整个字符串时判断
        if (compareCallNum == 1) {
            boolean firstSharp = "#".equals(firstStr);
            boolean secondSharp = "#".equals(secondStr);
            if (firstSharp != secondSharp) {
                return firstSharp ? 1 : -1;
            }
        }
        // 前面都相同时，短的排在前面
        if (firstStr.isEmpty() || secondStr.isEmpty()) {
            // Example: "ab" against "abc" recurses down to "" against "c" and returns 0 - 1 = -1,
            // so the prefix sorts first.
            return firstStr.length() - secondStr.length();
        }
        String firstChar = firstStr.substring(0, 1);
        String secondChar = secondStr.substring(0, 1);
        // 先比较拼音，拼音相同（如同音字）再比较字符本身
        int result = getSortKey(firstChar).compareToIgnoreCase(getSortKey(secondChar));
        if (result == 0) {
            result = firstChar.compareTo(secondChar);
        }
        if (result != 0) {
            return result;
        }
        return compareString(firstStr.substring(1), secondStr.substring(1));
    }

    /**
     * Pinyin of a Chinese character, the character itself otherwise.
     */
    private String getSortKey(String ch) {
        String pinyin = PinYinStringHelper.getPingYin(ch);
        return pinyin == null ? ch : pinyin;
    }
}
