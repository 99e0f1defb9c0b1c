/*
 * Performs decimal arithmetic, rounding and display formatting on amounts and rates given as
 * strings, doubles, floats or BigDecimal values, and keeps no state between calls. The chained
 * add, sub, mul and div methods pass every operand through verifyNum, which uses isNumber to turn
 * unparseable text into zero. add, sub and mul round HALF_UP and then let moneyFormat drop
 * trailing zeros, while div and divNoneScale return BigDecimal.toString and keep them. Most other
 * String inputs are parsed directly with new BigDecimal, so non-numeric text throws
 * NumberFormatException there instead. The display helpers differ mainly in their DecimalFormat
 * pattern and suffix (元, 万, %, ‰, ‱, 米), and every comparison helper ends in a single compareTo
 * call.
 */
package sdt.library.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Holds only static methods and no fields, so it needs no instance or setup.
 */
public class MoneyUtil {
    /**
     * 默认保留两位
     *
     * @param dNum 数值
     * @return 转换后的字符串
     */
    public static String doubleFormat(double dNum){
        // Two decimal places HALF_UP through the double overload below, so an input of 1.005
        // prints "1.00", because that double lies slightly below 1.005.
        return doubleFormat(dNum,2);
    }

    /**
     * 根据指定格式 对数值进行四舍五入转换
     *
     * @param dNum 数值
     * @param num  指定保留几位小数
     * @return 转换后的字符串
     */
    public static String doubleFormat(double dNum, int num) {
        // new BigDecimal(double) takes the exact binary value, so rounding sees
        // 1.00499999999999989... for 1.005 and gives "1.00", while 0.125 is exact and gives
        // "0.13"; toString keeps trailing zeros, so 3 becomes "3.00".
        BigDecimal bigDecimal = new BigDecimal(dNum);
        BigDecimal setScale = bigDecimal.setScale(num, BigDecimal.ROUND_HALF_UP);
        return setScale.toString();
    }

    public static int doubleToInt(String number) {
        // Double.parseDouble also accepts forms such as "1e3", and the cast truncates toward zero:
        // "3.9" gives 3 and "-3.9" gives -3; values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
        double num = Double.parseDouble(number);
        return (int) num;
    }

    /**
     * 根据指定格式 对字符串进行四舍五入转换
     *
     * @param dNum 字符串
     * @param num  指定保留几位小数
     * @return 转换后的字符
     */

    public static String doubleFormat(String dNum, int num) {
        // Parsing the text keeps its decimal digits exact, so "1.005" rounds to "1.01" here,
        // unlike the double overload; non-numeric text throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(dNum);
        BigDecimal setScale = bigDecimal.setScale(num, BigDecimal.ROUND_HALF_UP);
        return setScale.toString();
    }

    /**
     * 累加
     */
    public static String add(String... money) {
        // Only a null array is guarded; at least one argument is expected, because money[0] is
        // read next.
        if (money == null) {
            return "0.00";
        }
        // Each operand goes through verifyNum, so "abc", "" or null count as zero instead of
        // throwing.
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));
        for (int i = 1; i < money.length; i++) {
            bigDecimal = new BigDecimal(verifyNum(money[i])).add(bigDecimal);
        }
        // Scale 6, then moneyFormat trims zeros: add("1.5", "2.25", "x") gives 3.75 → 3.750000 →
        // "3.75".
        bigDecimal = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP);
        return moneyFormat(bigDecimal);
    }

    /**
     * 转换为金额
     */
    public static String convertFormat(String money) {
        // Null or empty text becomes zero, so the result is "0.00".
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // The 0.00 pattern always prints exactly two decimals and rounds with DecimalFormat's
        // default HALF_EVEN, not HALF_UP: "0.125" gives "0.12" and "0.135" gives "0.14".
        DecimalFormat df = new DecimalFormat("##################0.00");
        return df.format(new BigDecimal(money));
    }

    /**
     * 连减
     */
    public static String sub(String... money) {
        if (money == null) {
            return "0.00";
        }
        // The first operand is the minuend and each later one is subtracted in turn: sub("10",
        // "2.5", "0.25") gives 7.25.
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));
        for (int i = 1; i < money.length; i++) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(verifyNum(money[i])));
        }
        // Fixed scale 6 before trimming, so differences finer than six places are rounded HALF_UP.
        bigDecimal = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP);
        return moneyFormat(bigDecimal);
    }

    /**
     * 连减
     */
    public static String sub(int length, String... money) {
        if (money == null) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));
        for (int i = 1; i < money.length; i++) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(verifyNum(money[i])));
        }
        // Same as sub(String...), but the caller picks the scale; an int first argument selects
        // this overload. sub(1, "1", "0.25") gives 0.75 → 0.8 → "0.8".
        bigDecimal = bigDecimal.setScale(length, BigDecimal.ROUND_HALF_UP);
        return moneyFormat(bigDecimal);
    }

    /**
     * 连乘
     */
    public static String mul(String... money) {
        // Two decimal places: mul("1.005", "1") gives 1.005 → 1.01 → "1.01".
        return mul(2, money);
    }

    /**
     * 连乘
     */
    public static String mul(int length, String... money) {
        if (money == null) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));
        for (int i = 1; i < money.length; i++) {
            bigDecimal = new BigDecimal(verifyNum(money[i])).multiply(bigDecimal);
        }
        // Products are exact in BigDecimal and rounding happens once at the end: mul(2, "0.333",
        // "3") gives 0.999 → 1.00 → "1".
        bigDecimal = bigDecimal.setScale(length, BigDecimal.ROUND_HALF_UP);
        return moneyFormat(bigDecimal);
    }

    /**
     * 连乘
     */
    public static String mulNoneScale(String... money) {
        // A null array is not accepted and nothing is rounded; the exact product goes to
        // moneyFormat, which shows at most eleven decimals and rounds HALF_EVEN beyond that.
        // mulNoneScale("0.5", "0.5") gives "0.25".
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));
        for (int i = 1; i < money.length; i++) {
            bigDecimal = new BigDecimal(verifyNum(money[i])).multiply(bigDecimal);
        }
        return moneyFormat(bigDecimal);
    }

    /**
     * 连除，除数为0时跳过
     */
    public static String divNoneScale(String... money) {
        if (money == null) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));

        for (int i = 1; i < money.length; i++) {
            BigDecimal currentNum = new BigDecimal(verifyNum(money[i]));
            // Divisors whose double value is zero are skipped instead of raising
            // ArithmeticException; this includes non-numeric text, which verifyNum maps to "0.00".
            // divNoneScale("10", "0", "4") computes 10 / 4.
            if (currentNum.doubleValue() != 0) {
                // Each step rounds to ten places HALF_UP, so rounding can build up across several
                // divisors.
                bigDecimal = bigDecimal.divide(currentNum, 10, BigDecimal.ROUND_HALF_UP);
            }
        }
        // toString keeps the scale: divNoneScale("1", "4") returns "0.2500000000"; with a single
        // argument the first value comes back as parsed, e.g. "1.50".
        return bigDecimal.toString();
    }

    /**
     * 连除
     */
    public static String div(String... money) {
        // Two final decimal places: div("10", "3") gives "3.33", and div("1", "2") gives "0.50"
        // because toString keeps zeros.
        return div(2, money);
    }

    /**
     * 连除，除数为0时跳过
     */
    public static String div(int length, String... money) {
        if (money == null) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(verifyNum(money[0]));

        for (int i = 1; i < money.length; i++) {
            BigDecimal currentNum = new BigDecimal(verifyNum(money[i]));
            if (currentNum.doubleValue() != 0) {
                // Intermediate results are held at six places whatever length is, so a larger
                // length pads: div(8, "10", "3") gives 3.333333 → "3.33333300".
                bigDecimal = bigDecimal.divide(currentNum, 6, BigDecimal.ROUND_HALF_UP);
            }
        }
        bigDecimal = bigDecimal.setScale(length, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    /**
     * Maps anything isNumber rejects, including null and empty text, to "0.00", so the arithmetic
     * methods treat it as zero.
     */
    private static String verifyNum(String value) {
        if (!isNumber(value)) {
            return "0.00";
        }
        return value;
    }

    /**
     * Accepts an optional leading '-', then either a hex form (a lowercase "0x" plus at least one
     * hex digit) or a decimal with at most one point, an optional e/E exponent that needs a digit
     * before it and may carry one sign, and an optional final type letter. "-1.5e+3", "1.", ".5",
     * "0x1F" and "7L" pass; "+5", "0X1F", "1e", "1.2.3" and "-" fail.
     */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        char[] chars = str.toCharArray();
        int sz = chars.length;
        boolean hasExp = false;
        boolean hasDecPoint = false;
        boolean allowSigns = false;
        boolean foundDigit = false;
        // Only a leading minus is skipped; a leading plus reaches the sign check and is rejected.
        int start = (chars[0] == '-') ? 1 : 0;
        if (sz > start + 1) {
            // Only a lowercase x marks hex; "0X1F" falls through to the decimal scan and fails on
            // 'X'.
            if (chars[start] == '0' && chars[start + 1] == 'x') {
                int i = start + 2;
                // A bare "0x" has no digits and is rejected.
                if (i == sz) {
                    return false;
                }
                for (; i < chars.length; i++) {
                    if ((chars[i] < '0' || chars[i] > '9')
                            && (chars[i] < 'a' || chars[i] > 'f')
                            && (chars[i] < 'A' || chars[i] > 'F')) {
                        return false;
                    }
                }
                return true; //返回判定值
            }
        }

        /**接下来判断是不是十进制数据格式*/
        sz--; // don't want to loop to the last char, check it afterwords (防止数组下标越界)
        // sz was reduced by one above, so the loop stops before the last character, which is
        // judged on its own afterwards so that a trailing point, type letter or missing exponent
        // digit can be handled.
        int i = start; // 跳过负号
        // loop to the next to last char or to the last char if we need another digit to
        // make a valid number (e.g. chars[0..5] = "1234E")
        while (i < sz || (i < sz + 1 && allowSigns && !foundDigit)) {
            if (chars[i] >= '0' && chars[i] <= '9') { //十进制数值
                foundDigit = true; // 找到了数字
                // A digit closes the window in which a sign may follow an exponent.
                allowSigns = false; // 则不可拥有正负号

            } else if (chars[i] == '.') { //小数点
                if (hasDecPoint || hasExp) { //之前有了小数点，或之前找到了e符号
                    // two decimal points or dec in exponent
                    return false;
                }
                hasDecPoint = true;  // 不可拥有小数点

            } else if (chars[i] == 'e' || chars[i] == 'E') { //支持科学计数法
                // we've already taken care of hex.
                if (hasExp) { //之前找到过e符号，则e符号不可再出现
                    // two E's
                    return false;
                }
                if (!foundDigit) { //需要之前有数据了，才可以证明它叫尾数
                    return false;
                }
                hasExp = true; // 拥有e符号
                // A sign is allowed only directly after e/E.
                allowSigns = true; // 科学计数法中的e后边，才可以拥有正负号标志

            } else if (chars[i] == '+' || chars[i] == '-') {
                if (!allowSigns) { //没有获取符号使用权，则这里的+-号不合法
                    return false;
                }
                allowSigns = false; // 正负号仅可出现一次
                // Clearing foundDigit makes a digit necessary after the exponent sign, so "1e+f"
                // fails even though 'f' is an allowed final letter.
                foundDigit = false; // we need a digit after the E(e后暂时无数字，则也不算数值型)

            } else {
                return false;
            }
            i++;
        }
        // i now points at the last character; it may be a digit, a trailing point (only after a
        // digit and with no exponent) or a type letter.
        if (i < chars.length) { //如果数组没有遍历完（最后一位判定）
            if (chars[i] >= '0' && chars[i] <= '9') {
                // no type qualifier, OK
                return true;
            }
            if (chars[i] == 'e' || chars[i] == 'E') {
                // can't have an E at the last byte
                return false;
            }
            if (chars[i] == '.') {
                if (hasDecPoint || hasExp) {
                    // two decimal points or dec in exponent
                    return false;
                }
                // throw away the decimal point
                return foundDigit;
            }
            // d/D/f/F need a digit before them: "1.5f" passes.
            if (!allowSigns
                    && (chars[i] == 'd'
                    || chars[i] == 'D'
                    || chars[i] == 'f'
                    || chars[i] == 'F')) {
                return foundDigit;
            }
            // l/L is accepted only on whole numbers: "7L" passes, while "7.0L" and "1e3L" fail.
            if (chars[i] == 'l'
                    || chars[i] == 'L') {
                // not allowing L with an exponent
                return foundDigit && !hasExp && !hasDecPoint;
            }
            // last character is illegal
            return false;
        }
        // allowSigns is true iff the val ends in 'E'
        // found digit it to make sure weird stuff like '.' and '1E-' doesn't pass
        return !allowSigns && foundDigit;

    }


    /**
     * 计算保证金
     * /// 保证金=月还金额*0.0003，最小10，最大600.
     * // 0.0003 = ( 3/10'000 )
     */
    public static String calculateMargin(String monthPrice) {
        /*
        monthPrice*3/10000
        */
        monthPrice = MoneyUtil.mul(monthPrice, "0.0003");
        // mul has already rounded the product to two places HALF_UP before the clamp: "50000"
        // gives 15 → "15.00", "10000" gives 3 → raised to "10.00", "3000000" gives 900 → capped at
        // "600.00"; non-numeric input counts as zero and yields "10.00".
        double doubleValue = Double.parseDouble(monthPrice);
        if (doubleValue > 600) {
            doubleValue = 600;
        } else if (doubleValue < 10) {
            doubleValue = 10;
        }

        return MoneyUtil.doubleFormat(doubleValue);
    }


    /**
     * 乘100万
     */
    public static String mulMillion(String money) {
        // Rounded to two places: "1.5" gives "1500000".
        return mul(money, "1000000");
    }

    /**
     * 最后 加上 10
     */
    public static String mulMillionEnd(String money) {
        money = mulMillion(money);
        // Ten is added after scaling, so "1.5" gives "1500010" and non-numeric input gives "10".
        return add(money, "10");
    }

    /**
     * 乘100
     */
    public static String mulHundred(double money) {
        // String.valueOf gives the double's shortest decimal form, so 0.1 becomes "0.1" and the
        // result is "10" rather than carrying the binary expansion; large values come out as
        // "1.0E7", which isNumber and BigDecimal both accept.
        return mul(String.valueOf(money), "100");
    }

    public static String mulHundred(String money) {
        return mul(money, "100");
    }

    public static String mulWan(String money) {
        // Scale 2: "1.2345" gives "12345".
        return mul(money, "10000");
    }

    /**
     * 除100万
     */
    public static String divMillionUnit(String money) {
        // Null or empty text becomes zero; other non-numeric text throws NumberFormatException
        // from new BigDecimal.
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return divMillionUnit(new BigDecimal(money));
    }

    public static String divMillionUnit(BigDecimal bigDecimal) {
        // Six places HALF_UP, then the 万 suffix: 25000000 gives "25万", and 1234567 gives
        // "1.234567万".
        bigDecimal = bigDecimal.divide(new BigDecimal(1000000), 6, RoundingMode.HALF_UP);
        return moneyFormatUnitWAN(bigDecimal);
    }

    // 带万单位，小数位后面全部为0时取整
    public static String moneyFormatUnitWAN(String bigDecimal) {
        // Only null is mapped to zero; an empty string reaches new BigDecimal and throws.
        if (bigDecimal == null) {
            bigDecimal = "0";
        }
        return moneyFormatUnitWAN(new BigDecimal(bigDecimal));
    }

    public static String moneyFormatUnitWAN(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0");
        }
        // Literal 万 suffix after at most eleven decimals with trailing zeros dropped: 12.50 gives
        // "12.5万", and 0 gives "0万".
        DecimalFormat df = new DecimalFormat("##################0.###########万");
        return df.format(bigDecimal);
    }

    /**
     * 除100万
     */
    public static String divMillion(String money) {
        if (money == null) {
            return "0";
        }
        return divMillion(new BigDecimal(money));
    }

    public static String divMillion(double money) {
        // new BigDecimal(double) keeps the exact binary value, and NaN or an infinity throws
        // NumberFormatException.
        return divMillion(new BigDecimal(money));
    }

    public static String divMillion(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        // Six places HALF_UP, then trimmed: 1234567 gives "1.234567", while 0.4 gives 0.0000004,
        // which rounds to zero and prints "0".
        bigDecimal = bigDecimal.divide(new BigDecimal(1000000), 6, RoundingMode.HALF_UP);
        return moneyFormat(bigDecimal);
    }

    /**
     * 除 100 携带单位。
     */
    public static String divHundredUnit(double money) {
        return divHundredUnit(new BigDecimal(money));
    }

    public static String divHundredUnit(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return divHundredUnit(new BigDecimal(money));
    }

    public static String divHundredUnit(BigDecimal bigDecimal) {
        // Two places HALF_UP, then the 元 suffix: 12345 gives "123.45元", and 100 gives "1元".
        bigDecimal = bigDecimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return moneyFormatUnit(bigDecimal);
    }

    /**
     * 除100
     */
    public static String divHundred(double money) {
        return divHundred(new BigDecimal(money));
    }

    public static String divHundred(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return divHundred(new BigDecimal(money));
    }

    public static String divHundred(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        // Two places HALF_UP with trailing zeros dropped: "150" gives "1.5", and "0.5" gives 0.005
        // → "0.01".
        bigDecimal = bigDecimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return moneyFormat(bigDecimal);
    }

    public static String divHundredDown(String money) {
        // Empty input returns "0" before any parsing.
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);
        // RoundingMode.DOWN truncates toward zero: "199.9" gives "1.99", and "-199.9" gives
        // "-1.99".
        bigDecimal = bigDecimal.divide(new BigDecimal(100), 2, RoundingMode.DOWN);
        return moneyFormat(bigDecimal);
    }

    /**
     * 除100 保留两位小数.
     */
    public static String divHundredZero(String bigDecimal) {
        // Null becomes zero, so this overload returns "0.00", whereas a null BigDecimal in the
        // overload below returns a plain "0".
        if (bigDecimal == null) {
            bigDecimal = "0";
        }
        return divHundredZero(new BigDecimal(bigDecimal));
    }

    public static String divHundredZero(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        // moneyFormatZero keeps at least two decimals: "100" gives "1.00", and "12345.6" gives
        // 123.456 → "123.46".
        bigDecimal = bigDecimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return moneyFormatZero(bigDecimal);
    }

    /**
     * 除10000
     */
    public static String divWan(double money) {
        return divWan(new BigDecimal(money));
    }

    public static String divWan(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return divWan(new BigDecimal(money));
    }

    public static String divWanUnit(String money) {
        // Appends 万 to divWan's six-place result: "15000" gives "1.5万".
        return divWan(money) + "万";
    }

    /**
     * 除10000 并显示的小数位  最后为0则直接消失
     */
    public static String divWan(String money, int decimalPlaces) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(money);
        // Caller-chosen places HALF_UP, then moneyFormat drops trailing zeros: divWan("15000", 2)
        // gives 1.50 → "1.5".
        bigDecimal = bigDecimal.divide(new BigDecimal(10000), decimalPlaces, RoundingMode.HALF_UP);
        return moneyFormat(bigDecimal);
    }


    public static String divWan(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        // Six places: 123 gives "0.0123".
        bigDecimal = bigDecimal.divide(new BigDecimal(10000), 6, RoundingMode.HALF_UP);
        return moneyFormat(bigDecimal);
    }


    /**
     * 格式化  元 和 万 单位转换
     */
    public static String formatThousandUnit(String money) {
        // Empty input yields an empty string, unlike the "0元" returned for a null BigDecimal.
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        return formatThousandUnit(new BigDecimal(money));
    }

    public static String formatThousandUnit(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0元";
        }

        // Only values strictly below 10000 stay in 元 at full precision, and negative amounts
        // always do; 10000 and above switch to 万 at two places HALF_UP. 9999.5 gives "9999.5元",
        // 123456 gives 12.35 → "12.35万", and 10000 gives "1万".
        if (isSmaller(bigDecimal, 10000)) {
            return moneyFormatUnit(bigDecimal);
        } else {
            bigDecimal = bigDecimal.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
            return moneyFormat(bigDecimal) + "万";
        }
    }


    /*************************** 乘以100 显示  ******************************/


    /**
     * 浮点保留两位小数并加百分号
     */
    public static String formatRateTo2(float value) {
        // The float is widened to its exact binary value, rounded to two places and not
        // multiplied: 3.14159f gives "3.14%".
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);

        return moneyFormat(bigDecimal) + "%";
    }

    public static String rateMul(String rate) {
        if (TextUtils.isEmpty(rate)) {
            rate = "0";
        }
        // Empty becomes zero; non-numeric text throws.
        return rateMul(new BigDecimal(rate));
    }

    /**
     * 乘100
     */
    public static String rateMul(float rate) {
        BigDecimal bigDecimal = new BigDecimal(rate);
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        // Rounding to two places hides the float's binary error: 0.05f is about 0.0500000007,
        // times 100 is 5.00000007..., which rounds to 5.00 and prints "5%".
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return moneyFormat(bigDecimal) + "%";
    }

    /**
     * BigDecimal 乘以100
     */
    public static String rateMul(BigDecimal rate) {
        // No rounding here, and moneyFormat shows at most eleven decimals: "0.0525" gives "5.25%".
        rate = rate.multiply(new BigDecimal(100));
        return moneyFormat(rate) + "%";
    }

    public static String multiplyHundred(String number) {
        // Parsing happens outside the try of the overload below, so non-numeric or null text
        // throws to the caller.
        BigDecimal bigDecimal = new BigDecimal(number);
        return multiplyHundred(bigDecimal);
    }

    /**
     * 乘以100
     */
    public static String multiplyHundred(BigDecimal kv) {
        // Any exception, such as one from a null kv, is printed and turned into an empty string.
        try {
            BigDecimal bigDecimal = new BigDecimal(100);
            bigDecimal = kv.multiply(bigDecimal);
            return moneyFormat(bigDecimal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 乘以100 再乘以12
     */
    public static String multiplyMonth2Year(String number) {
        // Multiplies by 100 and then by 12, i.e. by 1200, with no rounding and no suffix: "0.005"
        // gives "6".
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        bigDecimal = bigDecimal.multiply(new BigDecimal(12));
        return moneyFormat(bigDecimal);
    }

    /**
     * 乘以100 再乘以12
     */
    public static String multiplyMonth2Year(BigDecimal bigDecimal) {
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        bigDecimal = bigDecimal.multiply(new BigDecimal(12));
        return moneyFormat(bigDecimal);
    }

    public static String rateMonth2Year(String rate) {
        return rateMonth2Year(new BigDecimal(rate));
    }

    /**
     * 乘以100
     */
    public static String rateMonth2Year(BigDecimal bigDecimal) {
        // Only multiplied by 100 before the % suffix, with no factor of 12: "0.06" gives "6%".
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        return moneyFormat(bigDecimal) + "%";
    }

    public static String rateMonth(String rate) {
        BigDecimal rateBig = new BigDecimal(rate);
        return rateMonth(rateBig);
    }

    public static String rateMonth(double rate) {
        // The double's exact binary value is used, slightly off from 0.06 for an input of 0.06,
        // but the two-place rounding still gives "5.00‰".
        BigDecimal rateBig = new BigDecimal(rate);
        return rateMonth(rateBig);
    }

    /**
     * 乘以1000   /12
     */
    public static String rateMonth(BigDecimal bigDecimal) {
        bigDecimal = bigDecimal.multiply(new BigDecimal(1000));
        bigDecimal = bigDecimal.divide(new BigDecimal(12), 2, RoundingMode.HALF_UP);
        // Times 1000, divided by 12, two places HALF_UP; the BigDecimal is concatenated through
        // toString, so trailing zeros stay: "0.06" gives 60 / 12 → "5.00‰".
        return bigDecimal + "‰";
    }


    public static String rateDay(String rate) {
        BigDecimal rateBig = new BigDecimal(rate);
        return rateDay(rateBig);
    }

    /**
     * 乘以10000   /360
     */
    public static String rateDay(BigDecimal bigDecimal) {
        bigDecimal = bigDecimal.multiply(new BigDecimal(10000));
        bigDecimal = bigDecimal.divide(new BigDecimal(360), 2, RoundingMode.HALF_UP);
        // Times 10000, divided by 360, two places HALF_UP, with zeros kept: "0.036" gives 360 /
        // 360 → "1.00‱".
        return bigDecimal + "‱";
    }

    public static String interestDay(String rate) {
        String d = rateDay(rate);
        // Strips the ‱ symbol so only the number remains: "0.036" gives "1.00".
        d = d.replaceAll("‱", "");
        return d;
    }

    /**
     * 不需要小数点
     */
    public static String formatNoSmall(String money) {
        if (money == null) {
            money = "0";
        }
        // Rounds to a whole number HALF_UP: "2.5" gives "3", and "-2.5" gives "-3"; null becomes
        // "0", but empty text throws.
        return new BigDecimal(money).setScale(0, RoundingMode.HALF_UP).toString();
    }


    public static String moneyFormat(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0");
        }
        // At most eleven decimals, trailing zeros dropped and no grouping separators; digits past
        // the eleventh are rounded HALF_EVEN by DecimalFormat. The single 0 forces one integer
        // digit, so 0.5 prints "0.5" and 3.000000 prints "3".
        DecimalFormat df = new DecimalFormat("##################0.###########");
        return df.format(bigDecimal);
    }

    public static String moneyFormat(Double money) {
        if (money == null) {
            money = 0.0;
        }
        // The double is formatted directly, so 0.1 prints "0.1" rather than its binary expansion.
        DecimalFormat df = new DecimalFormat("##################0.###########");
        return df.format(money);
    }

    public static String moneyFormatLine(String value) {
        // Empty or null returns "-" instead of "0"; other text goes through moneyFormat(String).
        if (TextUtils.isEmpty(value)) {
            return "-";
        } else {
            return moneyFormat(value);
        }
    }

    /**
     * 小数点后 一直有数字，直到数字为0 消失
     */
    public static String moneyFormat(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        DecimalFormat df = new DecimalFormat("##################0.###########");
        return df.format(new BigDecimal(money));
    }

    public static String moneyFormat4Zero(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // Four to eleven decimals: "1.5" gives "1.5000", and "1.123456789012" gives
        // "1.12345678901".
        DecimalFormat df = new DecimalFormat("##################0.0000#######");
        return df.format(new BigDecimal(money));
    }

    public static String moneyFormat3Zero(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // Three to eleven decimals: "2" gives "2.000".
        DecimalFormat df = new DecimalFormat("##################0.000########");
        return df.format(new BigDecimal(money));
    }

    public static String moneyFormat2Zero(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // Two to eleven decimals: "2.5" gives "2.50".
        DecimalFormat df = new DecimalFormat("##################0.00#########");
        return df.format(new BigDecimal(money));
    }

    /**
     * 额度展示 xx元
     */
    public static String moneyFormatUnit(Double money) {
        if (money == null) {
            money = 0.0;
        }
        // The double's exact binary value is used, but the eleven-decimal cap hides its tail: 0.1
        // formats as 0.10000000000, which trims to "0.1元".
        return moneyFormatUnit(new BigDecimal(money));
    }

    public static String moneyFormatUnit(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0");
        }
        DecimalFormat df = new DecimalFormat("##################0.###########元");
        return df.format(bigDecimal);
    }

    public static String moneyFormatUnit(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }

        // The "-" placeholder that moneyFormatLine returns passes through unchanged instead of
        // failing in new BigDecimal.
        if (str.equals("-")) {
            return str;
        }

        DecimalFormat df = new DecimalFormat("##################0.###########元");
        return df.format(new BigDecimal(str));
    }

    public static String marginFormatUnit(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        // Same layout as moneyFormatUnit, with a 米 suffix.
        DecimalFormat df = new DecimalFormat("##################0.###########米");
        return df.format(new BigDecimal(str));
    }

    /**
     * 至少保留两位小数
     */
    public static String moneyFormatZero(double number) {
        return moneyFormatZero(new BigDecimal(number));
    }

    public static String moneyFormatZero(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return moneyFormatZero(new BigDecimal(money));
    }

    public static String moneyFormatZero(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0");
        }
        // Two to eleven decimals with no suffix: 12 gives "12.00", and 12.345 gives "12.345".
        DecimalFormat df = new DecimalFormat("##################0.00#########");
        return df.format(bigDecimal);
    }

    /**
     * 格式化转元展示 小数为0时消失
     */
    public static String moneyFormatZeroUnit(String money) {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        return moneyFormatZeroUnit(new BigDecimal(money));
    }

    public static String moneyFormatZeroUnit(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0");
        }
        // No fixed decimals, so the output matches moneyFormatUnit(BigDecimal): "12.00" gives
        // "12元".
        DecimalFormat df = new DecimalFormat("##################0.###########元");
        return df.format(bigDecimal);
    }


    /**
     * 判断是否大于
     */
    public static boolean isBigger(String first, String second) {
        // Strings are parsed with new BigDecimal, not verifyNum, so non-numeric or null text
        // throws.
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(String first, double second) {
        // The double side keeps its exact binary value: isBigger("0.1", 0.1) is false, because 0.1
        // as a double is about 0.1000000000000000055.
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(int first, String second) {
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(String first, int second) {
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(String first, BigDecimal second) {
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(BigDecimal first, String second) {
        return compareDecimal(first, second) > 0;
    }

    public static boolean isBigger(BigDecimal first, BigDecimal second) {
        return compareDecimal(first, second) > 0;
    }

    /**
     * 判断是否小于
     */
    public static boolean isSmaller(String first, String second) {
        return compareDecimal(first, second) < 0;
    }

    public static boolean isSmaller(String first, int second) {
        return compareDecimal(first, second) < 0;
    }

    public static boolean isSmaller(int first, String second) {
        return compareDecimal(first, second) < 0;
    }

    public static boolean isSmaller(String first, BigDecimal second) {
        return compareDecimal(first, second) < 0;
    }

    public static boolean isSmaller(BigDecimal first, String second) {
        return compareDecimal(first, second) < 0;
    }

    public static boolean isSmaller(BigDecimal first, int second) {
        return compareDecimal(first, second) < 0;
    }


    public static boolean isSmaller(BigDecimal first, BigDecimal second) {
        return compareDecimal(first, second) < 0;
    }

    /**
     * 判断是否相等
     */
    public static boolean isEqual(String first, String second) {
        // compareTo ignores scale, so isEqual("2.0", "2.00") is true, although BigDecimal.equals
        // would report false.
        return compareDecimal(first, second) == 0;
    }

    public static boolean isEqual(String first, BigDecimal second) {
        return compareDecimal(first, second) == 0;
    }

    public static boolean isEqual(BigDecimal first, String second) {
        return compareDecimal(first, second) == 0;
    }

    public static boolean isEqual(BigDecimal first, BigDecimal second) {
        return compareDecimal(first, second) == 0;
    }


    /**
     * 比较大小
     */
    private static int compareDecimal(String first, String second) {
        // Every overload converts both sides to BigDecimal and ends in the comparison below.
        return compareDecimal(new BigDecimal(first), new BigDecimal(second));
    }

    private static int compareDecimal(String first, double second) {
        return compareDecimal(new BigDecimal(first), new BigDecimal(second));
    }

    private static int compareDecimal(String first, int second) {
        return compareDecimal(new BigDecimal(first), new BigDecimal(second));
    }

    private static int compareDecimal(int first, String second) {
        return compareDecimal(new BigDecimal(first), new BigDecimal(second));
    }

    private static int compareDecimal(String first, BigDecimal second) {
        return compareDecimal(new BigDecimal(first), second);
    }

    private static int compareDecimal(BigDecimal first, String second) {
        return compareDecimal(first, new BigDecimal(second));
    }

    private static int compareDecimal(BigDecimal first, int second) {
        return compareDecimal(first, new BigDecimal(second));
    }

    private static int compareDecimal(BigDecimal first, BigDecimal second) {
        // Gives a negative number, zero or a positive number; a null first argument throws
        // NullPointerException.
        return first.compareTo(second);
    }


}
