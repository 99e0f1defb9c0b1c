/*
 * Static helpers for Android views, input and apps: unit conversion between dp, sp and px,
 * phone-number and password checks, keyboard control, package lookup and launch, screen metrics,
 * bitmap compression, image and video URL resizing, vibration, ringtone and colour strings. Most
 * methods stand alone. The shared paths are the EditText input filters: setUnitFilter and
 * noSpecialEt each copy the field's existing filter array, grow it by one slot and append their
 * own filter, so earlier filters still run. The getResizeUrl overloads chain down to the
 * four-argument version, converting dp to px on the way.
 */
package sdt.library.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CViewUtil {

    /**
     * 默认整数部分最大数目
     */
    private static final int DEFAULT_MAX_INT_COUNT = 5;
    /**
     * 默认Fragment切换时间
     */
    public static final int FRAGMENT_TRANSLATION_DURATION = 300;
    //元
    public static final String UNIT_YUAN = "元";
    //万
    public static final String UNIT_WAN = "万";
    //百分比
    public static final String UNIT_BAI = "%";
    /**
     * 手机号码正则表达式
     */
    private final static String REGEX_MOBILE = "^[1]\\d{10}";

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, int dpValues) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValues * scale + 0.5);
    }

    public static float dp2px(Context context, float dpValues) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 is added here too but nothing is truncated, so 10 dp at density 2.75 returns
        // 28.0 rather than 27.5.
        return (float) (dpValues * scale + 0.5);
    }

    public static int px2dp(Context context, int pxValues) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by density with the same +0.5 rounding: 90 px at density 3 gives 30.5, truncated
        // to 30.
        return (int) (pxValues / scale + 0.5);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        // Uses scaledDensity, which includes the user's font-size setting, so the same pixel count
        // maps to fewer sp when fonts are enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 打星手机号码 用**号代替
     *
     * @param phone
     * @return
     */
    public static String phoneMosaic(String phone) {
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678"; strings shorter than 7 come back unchanged and null gives an
        // empty string.
        return abbreviate(phone, "****", 3, 7);
    }

    /**
     * 是否不是正确的手机号
     */
    public static boolean notMobileNo(String phone) {
        // String.matches needs the whole string to match, so this accepts only exactly eleven
        // digits starting with 1; empty or null input counts as not a mobile number.
        return TextUtils.isEmpty(phone) || !phone.matches(REGEX_MOBILE);
    }

    /**
     * 验证推荐码
     *
     * @param RecCode
     * @return
     */
    public static boolean notRecCode(String RecCode) {
        // Returns false only for exactly "TG" followed by four digits, such as "TG0123"; anything
        // longer, shorter or lowercase returns true.
        return !RecCode.matches("^TG\\d{4}$");
    }

    /**
     * 8~18位密码长度 密码中必须包含字母、数字、特殊字符中至少两项
     *
     * @param password
     * @return
     */
    public static boolean isValidPassword(String password) {
        // Length is checked first; any length outside 8 to 18 is rejected before the character
        // classes are counted.
        int length = password.length();
        if (length < 8 || length > 18) {
            return false;
        } else {
            int inclusion_number = 0;
            // 包含字母
            String charREG = ".*[a-zA-Z].*";
            // Each of the three checks (letter, digit, special character) adds at most one, so
            // inclusion_number ends between 0 and 3 and two of the three categories are enough.
            if (password.matches(charREG)) {
                inclusion_number++;
            }
            // 包含数字
            String numREG = "(?=.*\\d)";
            // The lookahead pattern is used with find, so it succeeds if a digit appears anywhere
            // in the password.
            Pattern p = Pattern.compile(numREG);
            Matcher m = p.matcher(password);
            if (m.find()) {
                inclusion_number++;
            }
            // 包含特殊字符
            String mSpecialChar = "!@#$%^&*()-_=+[]{}|;:',.~/`~";
            // Pattern.quote wraps the symbol list in \Q...\E, so characters such as ] and - inside
            // the class are taken literally rather than as range or class syntax.
            String specialCharREG = ".*[" + Pattern.quote(mSpecialChar) + "].*";
            Matcher mt = Pattern.compile(specialCharREG).matcher(password);
            if (mt.matches()) {
                inclusion_number++;
            }
            if (inclusion_number < 2) {
                return false;
            }
            return true;
        }
    }


    /**
     * Shared by phoneMosaic: returns str unchanged when offset exceeds maxWidth or str is shorter
     * than maxWidth; otherwise replaces the characters from offset up to maxWidth with the marker,
     * and a negative offset drops the prefix.
     */
    private static String abbreviate(String str, String abbrevMarker, int offset, int maxWidth) {
        if (str == null) {
            return "";
        } else {
            int strLen = str.length();
            if (offset > maxWidth) {
                return str;
            } else if (maxWidth > strLen) {
                return str;
            } else {
                return (offset >= 0 ? str.substring(0, offset) : "") + abbrevMarker + str.substring(maxWidth);
            }
        }
    }

    //隐藏键盘
    public static void hideKeyboard(View view) {
        // The InputMethodManager is reached through the view's context, and the window token ties
        // the hide request to the window the view is attached to.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //显示键盘
    public static void showKeyboard(View view) {
        // Focus is requested first because the input method shows the keyboard for a focused view.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * Makes the field focusable in touch mode before requesting focus, then sets the Activity
     * window's soft input mode so the keyboard is kept visible for that window.
     */
    public static void showSoftInputFromWindow(Activity context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    //点击其他区域隐藏软键盘
    public static void isShouldHideInput(View v, MotionEvent event) {
        // Acts only on ACTION_DOWN and only when v is an EditText; other events or views do
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares screen-relative raw touch coordinates with the field's window-relative
            // bounds; a touch exactly on an edge counts as outside and hides the keyboard and
            // clears focus.
            if (event.getRawX() <= left || event.getRawX() >= right
                    || event.getRawY() <= top || event.getRawY() >= bottom) {
                hideKeyboard(v);
                v.clearFocus();
            }
        }
    }


    //打开其他app
    public static boolean openOtherApp(Context context, String pack) {
        PackageManager manager = context.getPackageManager();
        // The package must be found by checkPackInfo first; getLaunchIntentForPackage can still
        // return null for a package with no launchable activity, which also yields false.
        if (checkPackInfo(context, pack)) {
            Intent open = manager.getLaunchIntentForPackage(pack);
            if (open == null) {
                return false;
            }
            context.startActivity(open);
            return true;
        } else {
            return false;
        }
    }

    //检查是否有该app
    private static boolean checkPackInfo(Context context, String packname) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a missing package; the catch leaves
            // packageInfo null so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Converts to dp with this context's density, then back to px with the system density, so
        // with both at 3 a 72 px bar gives 24 dp and then 72 px again.
        result = px2dp(context, result);
        float f = Resources.getSystem().getDisplayMetrics().density;
        result = (int) (result * f);
        return result;
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Casts the context to Activity, so only an Activity context can be passed; getRealSize
        // reports the full display including system bars.
        WindowManager wm = ((Activity) context).getWindow().getWindowManager();
        Point outPoint = new Point();
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.x;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = ((Activity) context).getWindow().getWindowManager();
        Point outPoint = new Point();
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.y;
    }


    //禁止app输入特殊字符
    public static void noSpecialEt(EditText editText) {
        InputFilter[] inputFilters = editText.getFilters();
        // The existing filters are kept and the new one is appended in the extra slot at the end.
        inputFilters = Arrays.copyOf(inputFilters, inputFilters.length + 1);

        inputFilters[inputFilters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            String regex = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？ ]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source.toString());
            // find succeeds if any single character of the inserted text is in the set, and
            // returning "" then drops the whole insertion, so a pasted string with one space is
            // rejected entirely; null keeps the input unchanged.
            if (matcher.find()) {
                return "";
            } else {
                return null;
            }
        };
        editText.setFilters(inputFilters);
    }

    //图片超过32kb再次压缩
    public static Bitmap compressWxImg(Bitmap bitmap) {
        // First encodes the original as JPEG at quality 85 only to measure its byte size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩，把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        //目标字节数
        float rate = 32 * 1024;
        //压缩放大倍数
        float zoom = (float) Math.sqrt(rate / baos.toByteArray().length); //获取缩放像素的开方

        //curImg压缩成32kb
        Matrix matrix = new Matrix();
        matrix.setScale(zoom, zoom);
        Bitmap curImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        baos.reset();
        curImg.compress(Bitmap.CompressFormat.JPEG, 85, baos);

        // If the rescaled JPEG is still over 32 KB, each pass shrinks both sides by a further 10%
        // and re-encodes until the size is at most 32 KB.
        while (baos.toByteArray().length > 32 * 1024) {
            System.out.println(baos.toByteArray().length);
            matrix.setScale(0.9f, 0.9f);
            curImg = Bitmap.createBitmap(curImg, 0, 0, curImg.getWidth(), curImg.getHeight(), matrix, true);
            baos.reset();
            curImg.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        }

        return curImg;
    }

    /**
     * 将判断为空或者为null的字符串处理成 --,减少空指针风险
     *
     * @param origin
     * @return
     */
    public static String emptyToLine(String origin) {
        // TextUtils.isEmpty treats null and "" alike, so both come back as the placeholder "- -".
        if (TextUtils.isEmpty(origin)) {
            return "- -";
        } else
            return origin;
    }

    /**
     * 判断是否安装微信
     *
     * @param context
     * @return
     */
    public static boolean isWxInstall(Context context) {
        // Delegates to checkAppInstall with a fixed package name.
        return checkAppInstall(context, "com.tencent.mm");
    }

    /**
     * 判断是否安装支付宝
     *
     * @param context
     * @return
     */
    public static boolean isAliPayInstall(Context context) {
        return checkAppInstall(context, "com.eg.android.AlipayGphone");
    }


    public static boolean checkAppInstall(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Scans every installed package and compares names case-insensitively; the first match
        // returns true.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            PackageInfo info = pinfo.get(i);
            if (info.packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    public static boolean isImage(String url) {
        if (url != null && url.contains(".")) {
            int index = url.lastIndexOf(".");
            // The extension runs from the last dot to the end, so "a/b.PNG" matches but a URL
            // ending in a query string such as ".jpg?w=1" does not; HEIC and HEIF also count as
            // images.
            String fileType = url.substring(index);
            return ".jpg".equalsIgnoreCase(fileType) ||
                    ".png".equalsIgnoreCase(fileType) ||
                    ".jpeg".equalsIgnoreCase(fileType)
                    || isHeic(url);
        }
        return false;
    }

    /**
     * 将字符串列表用‘,’连接成一个字符串
     *
     * @param value
     * @return
     */
    public static String listJoinBySeparator(List<String> value) {
        // Null or empty lists return null rather than an empty string.
        if (value == null || value.size() == 0) return null;
        StringBuilder result = new StringBuilder();
        for (String str : value) {
            result.append(str).append(",");
        }
        String commaString = result.toString();
        // Every element is followed by a comma, so the last character is cut off: ["a", "b"]
        // builds "a,b," and returns "a,b".
        return commaString.substring(0, commaString.length() - 1);
    }

    /**
     * AppVersion name
     *
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns this fixed text instead of a version name, so callers receive a
            // string in every case.
            return "找不到版本号";
        }
    }

    /**
     * AppVersion code
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            int code = info.versionCode;
            return code;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures return 0.
            return 0;
        }
    }

    /**
     * tool：打电话
     */
    public static void call(Context context, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(callIntent);
    }

    /**
     * 将imgId对应的图片设置到TextView上方
     *
     * @param textView
     * @param imgId
     */
    public static void setDrawableTop(TextView textView, @DrawableRes int imgId) {
        Drawable drawableTop1 = ContextCompat.getDrawable(textView.getContext(), imgId);
        if (drawableTop1 != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its minimum width and height first; the other three positions are set to null,
            // removing any drawable there.
            drawableTop1.setBounds(0, 0, drawableTop1.getMinimumWidth(), drawableTop1.getMinimumHeight());
            textView.setCompoundDrawables(null, drawableTop1, null, null);
        }
    }

    /**
     * 将imgId对应的图片设置到TextView左侧
     *
     * @param textView
     * @param imgId
     */
    public static void setDrawableLeft(TextView textView, @DrawableRes int imgId) {
        Drawable drawableLeft1 = ContextCompat.getDrawable(textView.getContext(), imgId);
        if (drawableLeft1 != null) {
            drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft1, null, null, null);
        }
    }

    /**
     * 将imgId对应的图片设置到TextView右侧
     *
     * @param textView
     * @param imgId
     */
    public static void setDrawableRight(TextView textView, @DrawableRes int imgId) {
        Drawable drawableRight1 = ContextCompat.getDrawable(textView.getContext(), imgId);
        if (drawableRight1 != null) {
            drawableRight1.setBounds(0, 0, drawableRight1.getMinimumWidth(), drawableRight1.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight1, null);
        }
    }

    /**
     * 设置EditText 输入带有单位的过滤器
     *
     * @param editText
     * @param unit
     */
    public static void setUnitFilter(EditText editText, String unit) {
        // Passes DEFAULT_MAX_INT_COUNT (5), so the -1 defaults inside UnitFilter apply only when a
        // caller passes -1 itself.
        setUnitFilter(editText, unit, DEFAULT_MAX_INT_COUNT);
    }

    /**
     * 设置EditText 输入带有单位的过滤器
     *
     * @param editText
     * @param unit
     * @param maxIntCount 整数部分最大的数目
     */
    public static void setUnitFilter(EditText editText, String unit, int maxIntCount) {
        InputFilter[] inputFilters = editText.getFilters();

        inputFilters = Arrays.copyOf(inputFilters, inputFilters.length + 1);
        // The UnitFilter keeps a reference to the EditText because it reads the cursor position on
        // each keystroke.
        inputFilters[inputFilters.length - 1] = new UnitFilter(editText, unit, maxIntCount);
        editText.setFilters(inputFilters);
    }

    /**
     * 带单位输入框的输入过滤器
     */
    public static class UnitFilter implements InputFilter {
        /**
         * 单位
         */
        private String unit;

        /**
         * 整数部分最大的数目
         */
        private int maxIntCount;

        /**
         * 编辑框
         */
        private EditText editText;

        public UnitFilter(EditText editText, String unit, int maxIntCount) {
            this.unit = unit;
            this.maxIntCount = maxIntCount;
            this.editText = editText;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the current text with the range being replaced removed, for example deleting
            // a selection before insertion.
            String text = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            int intMaxLength = maxIntCount;
            // Each unit has its own limits: 万 allows 6 decimals, 元 allows 2 and % allows 4;
            // maxIntCount of -1 picks that unit's integer default, and any other unit accepts
            // every input.
            if (UNIT_WAN.equals(unit)) {
                if (intMaxLength == -1) intMaxLength = 6;
                return getFilStr(text, source, intMaxLength, 6);
            } else if (UNIT_YUAN.equals(unit)) {
                if (intMaxLength == -1) intMaxLength = 5;
                return getFilStr(text, source, intMaxLength, 2);
            } else if (UNIT_BAI.equals(unit)) {
                if (intMaxLength == -1) intMaxLength = 5;
                return getFilStr(text, source, intMaxLength, 4);
            } else {
                return source;
            }
        }

        private CharSequence getFilStr(String text, CharSequence source, int intMaxLength, int pointMaxLength) {
            // The cursor is read from the field, on the assumption that it sits where source is
            // being inserted.
            int selectionStart = editText.getSelectionStart();

            StringBuilder finalText;
            // The replaced range is already left out of text, so inserting source at the cursor
            // gives what the field would hold after this keystroke, and the length limits are
            // checked against that. Inserting "3" into "12" at position 1 gives "132".
            if (selectionStart >= text.length()) {
                finalText = new StringBuilder(text + source.toString());
            } else {
                finalText = new StringBuilder(text.substring(0, selectionStart) + source.toString() + text.substring(selectionStart));
            }

            // Splits on the decimal point: "12345.678" gives integer part "12345" and decimal part
            // "678", which under 元 exceeds 2 decimals and is rejected. split drops trailing empty
            // strings, so "12." yields just "12".
            String[] temp = finalText.toString().split("\\.");
            String intStr = temp.length > 0 ? temp[0] : "";
            String pointStr = temp.length > 1 ? temp[1] : "";

            // Returning "" discards the keystroke; returning source accepts it unchanged.
            if (intStr.length() > intMaxLength) {
                return "";
            }
            if (pointStr.length() > pointMaxLength) {
                return "";
            }
            return source;
        }
    }

    /**
     * 获取压缩链接,
     * 默认质量为50
     *
     * @param context
     * @param imgUrl
     * @param width
     * @return
     */
    public static String getResizeUrl(Context context, String imgUrl, int width) {
        // Uses quality 50 and treats width as dp.
        return getResizeUrl(context, imgUrl, width, 50);
    }

    /**
     * 获取压缩链接
     *
     * @param context
     * @param imgUrl
     * @param width   单位dp
     * @param quality 质量
     * @return
     */
    public static String getResizeUrl(Context context, String imgUrl, int width, int quality) {
        // Converts the dp width to pixels with the screen density before building the URL.
        return getResizeUrl(imgUrl, dp2px(context, width), quality);
    }

    /**
     * 获取压缩链接
     *
     * @param imgUrl
     * @param width
     * @param quality 质量 1-100
     * @return
     */
    public static String getResizeUrl(String imgUrl, int width, int quality) {
        return getResizeUrl(imgUrl, width, quality, false);
    }

    /**
     * 获取压缩链接
     *
     * @param imgUrl
     * @param width
     * @param quality    质量 1-100
     * @param isNeedToJpg 是否强制使用jpg格式
     * @return
     */
    public static String getResizeUrl(String imgUrl, int width, int quality, boolean isNeedToJpg) {
        if (TextUtils.isEmpty(imgUrl)) return "";
        // Empty input gives ""; anything not starting with "http", such as a local path, is
        // returned untouched.
        if (!imgUrl.startsWith("http")) return imgUrl;
        String resizeUrl = (imgUrl + "?x-oss-process=image/resize,w_" + width + "/quality,q_" + quality);
        // Appends image resize and quality parameters; HEIC/HEIF sources or isNeedToJpg also
        // request JPEG output, e.g.
        // ".../a.heic?x-oss-process=image/resize,w_300/quality,q_50/format,jpg".
        return isHeic(imgUrl) || isNeedToJpg ? resizeUrl + "/format,jpg" : resizeUrl;
    }

    public static String getResizeVideoFrame(String videoUrl, int width) {
        if (TextUtils.isEmpty(videoUrl)) return "";
        if (!videoUrl.startsWith("http")) return videoUrl;
        // Requests a JPEG snapshot of the frame at time 0 at the given width; the same empty and
        // non-http rules as getResizeUrl apply.
        return videoUrl + "?x-oss-process=video/snapshot,t_0,f_jpg,w_" + width;
    }

    /**
     * 判断图片是否是Heic格式
     */
    public static boolean isHeic(String imgUrl) {
        if (imgUrl != null && imgUrl.contains(".")) {
            int index = imgUrl.lastIndexOf(".");
            String fileType = imgUrl.substring(index);
            // Takes the text after the last dot and compares it case-insensitively, so ".heic" and
            // ".HEIF" both match.
            return  ".HEIC".equalsIgnoreCase(fileType) ||
                    ".HEIF".equalsIgnoreCase(fileType);
        }
        return false;
    }

    public static void phoneVibrates(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator patterns start with a pause: wait 150 ms, vibrate 250 ms, wait 150 ms, vibrate
        // 250 ms; repeat index -1 plays it once.
        long[] pattern = {150, 250, 150, 250};
        vibrator.vibrate(pattern, -1);
    }

    public static void playRing(Context context) {
        try {
            // Plays the default notification sound once on the notification stream; prepare runs
            // synchronously before start, and any failure is only logged.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, notification);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getColorByAlpha(float alpha) {
        if (alpha > 1) {
            alpha = 1f;
        }
        if (alpha < 0) {
            alpha = 0f;
        }

        // Alpha is clamped to 0..1, scaled to 0..255 and written as two lowercase hex digits ahead
        // of white: 0.5 gives 127, "7f", "#7fFFFFFF"; 0.02 gives 5, padded to "05".
        int value = (int) (alpha * 255);
        String valueHex = Integer.toHexString(value);
        String colorHex = valueHex.length() == 1 ? String.format("0%s", valueHex) : valueHex;
        return String.format("#%sFFFFFF", colorHex);
    }
}
