/*
 * Turns text into pinyin through the Pinyin library and derives one index letter per string for
 * sorting and grouping. initDictionary registers extra character readings, so it needs to run
 * before any conversion for those readings to apply. getFirstByPinyin builds on getAlpha, which
 * builds on getPingYin. Each of the three falls back to "#", or to null for getPingYin, when there
 * is no usable input.
 */
package com.im.rangrang.util.pinyin;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PinYinStringHelper {

    public static void initDictionary() {
        // Each listed character gets one fixed reading, which the conversions then use instead of
        // the library's default reading for it.
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String []> map = new HashMap<>();
                map.put("哦", new String[]{"O"});
                map.put("重", new String[]{"CHONG"});
                map.put("贾", new String[]{"JIA"});
                map.put("瞿", new String[]{"QU"});
                map.put("单", new String[]{"SHAN"});
                map.put("沈", new String[]{"SHEN"});
                map.put("解", new String[]{"XIE"});
                map.put("俞", new String[]{"YU"});
                map.put("曾", new String[]{"ZENG"});
                return map;
            }
        }));
    }

    public static String getPingYin(String str) {
        // Null or blank input gives null, not an empty string. The empty separator joins the
        // syllables, so "曾" gives "ZENG".
        if (str == null || str.trim().isEmpty()) return null;
        return Pinyin.toPinyin(str,"");
    }

    public static String getAlpha(String str) {
        str = getPingYin(str);
        if (str == null) {
            return "#";
        } else {
            return str.substring(0,1);
        }
    }

    public static String getFirstByPinyin(String str) {
        if (str == null || str.trim().isEmpty()) return "#";
        // This check reads the untrimmed first character: "1abc" returns "#" here, while "沈阳" goes
        // on to the next branch.
        if(!Pinyin.isChinese(str.charAt(0)) && !isLetter(str)) {
            return "#";
        } else {
            // The trimmed first character is tested; a Chinese first character is converted to
            // pinyin first.
            char ch = str.trim().substring(0, 1).charAt(0);
            if (Pinyin.isChinese(ch)) ch = getAlpha(ch + "").charAt(0);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            // For "沈阳" the character becomes 'S' and "S" is returned. Latin input such as "abc" is
            // upper-cased to "A".
            if(pattern.matcher(ch + "").matches()) {
                return (ch + "").toUpperCase();
            } else {
                return "#";
            }
        }
    }

    public static boolean isLetter(String str) {
        // The string must be non-empty or charAt throws. Only its first character is tested.
        char ch = str.charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        return pattern.matcher(ch+"").matches();
    }
}
