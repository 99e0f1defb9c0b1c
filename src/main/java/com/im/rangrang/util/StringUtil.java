/*
 * Small string helpers: a blank check that also treats the text "null" as empty, and a splitter
 * that breaks a string into two lines at its midpoint.
 */
package com.im.rangrang.util;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmptyStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        if (TextUtils.isEmpty(str.trim())) {
            return true;
        }
        if ("null".equalsIgnoreCase(str.trim())) {
            return true;
        }
        return false;
    }

    public static String splitString(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        // Odd lengths put the extra character on the first line: "abcde" gives midLength 3 and
        // returns "abc\nde".
        int midLength = (str.length() + 1) / 2; // Get half-length, rounded up

        String firstPart = str.substring(0, midLength);
        String secondPart = str.substring(midLength);

        return firstPart + "\n" + secondPart;
    }


}
