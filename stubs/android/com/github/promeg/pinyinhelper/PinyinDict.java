// Stand-in for TinyPinyin (not served by any registry): a user dictionary of words and their pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    Set<String> words();

    /** The pinyin of each character of the word. */
    String[] toPinyin(String word);
}
