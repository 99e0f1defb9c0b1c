// Stand-in for TinyPinyin (not served by any registry): pinyin in upper case without tones (ü as V),
// taken from the served pinyin4j (first reading of each character); words of the user dictionaries
// given to init take precedence, longest match first.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static final char LING = '\u3007'; // 〇

    /** Dictionary word -> the dictionary holding it. */
    private static Map<String, PinyinDict> sWords = new HashMap<>();
    private static int sMaxWordLength;

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static void init(Config config) {
        Map<String, PinyinDict> words = new HashMap<>();
        int maxLength = 0;
        // init(null) throws here, whereas TinyPinyin takes null as clearing the user dictionaries.
        for (PinyinDict dict : config.dicts) {
            for (String word : dict.words()) {
                words.put(word, dict);
                maxLength = Math.max(maxLength, word.length());
            }
        }
        sWords = words;
        sMaxWordLength = maxLength;
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Each character (or dictionary word's character) as pinyin, others unchanged, joined by separator. */
    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        // A null str throws here, whereas TinyPinyin returns null.
        while (i < str.length()) {
            int length = Math.min(sMaxWordLength, str.length() - i);
            while (length > 0 && !sWords.containsKey(str.substring(i, i + length))) {
                length--;
            }
            if (length > 0) {
                String word = str.substring(i, i + length);
                String[] pinyins = sWords.get(word).toPinyin(word);
                for (int j = 0; j < pinyins.length; j++) {
                    result.append(pinyins[j].toUpperCase());
                    if (j != pinyins.length - 1) {
                        result.append(separator);
                    }
                }
                i += length;
            } else {
                result.append(toPinyin(str.charAt(i)));
                i++;
            }
            if (i != str.length()) {
                result.append(separator);
            }
        }
        return result.toString();
    }

    public static boolean isChinese(char c) {
        return c == LING || (c >= 0x4E00 && c <= 0x9FA5 && readings(c) != null);
    }

    private static String toPinyin(char c) {
        if (c == LING) {
            return "LING";
        }
        String[] readings = c >= 0x4E00 && c <= 0x9FA5 ? readings(c) : null;
        return readings != null ? readings[0] : String.valueOf(c);
    }

    private static String[] readings(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings != null && readings.length > 0 ? readings : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
