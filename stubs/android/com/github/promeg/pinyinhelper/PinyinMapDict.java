// Stand-in for TinyPinyin (not served by any registry): a user dictionary given as a map from word
// to the pinyin of each of its characters.
package com.github.promeg.pinyinhelper;

import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        // A null mapping() throws here, whereas TinyPinyin's PinyinMapDict returns null.
        return mapping().keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mapping().get(word);
    }
}
