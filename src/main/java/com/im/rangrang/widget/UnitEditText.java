/*
 * EditText that draws a unit label and an optional vertical divider inside its right edge, and
 * limits the integer and decimal digits typed for some units. The attribute constructor reads the
 * uet_ attributes. init then fills unset paddings with dp defaults and appends a UnitFilter.
 * onMeasure reserves right padding for the unit once, and onDraw paints the unit and divider in
 * that space on every frame. UnitFilter rebuilds the text an edit would produce and rejects the
 * edit when either digit count is over the limit.
 */
package com.im.rangrang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import java.util.Arrays;

import sdt.library.common.util.CViewUtil;

/**
 * 输入框中有单位，可设置最大整数保留位数
 */
@SuppressLint("AppCompatCustomView")
public class UnitEditText extends AppCompatEditText {
    public static final String UNIT_WAN = "万";//输入限制6位整数
    public static final String UNIT_YUAN = "元";//输入限制5为整数
    public static final String UNIT_BAI = "%";//输入限制5为整数
    public static final String UNIT_SHOU = "手";

    private static final int DEFAULT_MAX_INT_COUNT = 5;
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//单位
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//分割线
    private int rightPadding, linePadding, lineTopPadding;//单位padding、线padding,上下padding
    private int textLeftPadding, textRightPadding;//输入文字left、right均加8dp padding
    private String unit;//单位
    private int mWidth;//宽度
    private int mHeight;//高度
    private boolean showLine = true;//是否展示分割线
    /**
     * -1 means no uet_max_int_count was given; UnitFilter then uses its per-unit default.
     */
    private int maxIntCount = -1;//输入框最大整数保留位数


    /**
     * Skips attribute reading and init, so unit stays null: no unit is drawn and no filter is
     * added.
     */
    public UnitEditText(Context context) {
        super(context);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.UnitEditText);
        unit = t.getString(R.styleable.UnitEditText_uet_unit);
        showLine = t.getBoolean(R.styleable.UnitEditText_uet_showLine, true);
        rightPadding = t.getDimensionPixelOffset(R.styleable.UnitEditText_uet_right_padding, 0);
        // The line gap defaults to the unit gap read just above.
        linePadding = t.getDimensionPixelOffset(R.styleable.UnitEditText_uet_line_padding, rightPadding);
        lineTopPadding = t.getDimensionPixelOffset(R.styleable.UnitEditText_uet_line_top_padding, 0);
        textRightPadding = t.getDimensionPixelOffset(R.styleable.UnitEditText_uet_text_right_padding, CViewUtil.dp2px(context, 8));
        if (t.hasValue(R.styleable.UnitEditText_uet_max_int_count)) {//未设置取默认值
            maxIntCount = t.getInteger(R.styleable.UnitEditText_uet_max_int_count, -1);
        }
        boolean alignRight = t.getBoolean(R.styleable.UnitEditText_uet_gravity_right, false);//是否右边对齐
        if (alignRight) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            setGravity(Gravity.CENTER_VERTICAL);
        }
        t.recycle();
        //必须调用！
        init(context);
    }

    //初始化
    private void init(@NonNull Context context) {
        setSingleLine();
        unitPaint.setColor(ContextCompat.getColor(context, sdt.library.common.R.color.cl_secondary_text_color));
        unitPaint.setTextSize(getTextSize());
        // A zero value, whether unset or set to 0 in XML, is replaced by the default.
        if (rightPadding == 0) {
            rightPadding = CViewUtil.dp2px(context, 8);
        }
        if (linePadding == 0) {
            linePadding = rightPadding;
        }
        if (lineTopPadding == 0) {
            lineTopPadding = CViewUtil.dp2px(context, 9);
        }
        // Without a left padding, the text gets the same inset on the left as on the right.
        if (getPaddingLeft() == 0) {
            textLeftPadding = textRightPadding;
        } else {
            textLeftPadding = getPaddingLeft();
        }
        linePaint.setColor(Color.parseColor("#FFD8D8D8"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(CViewUtil.dp2px(context, 1));
        setUnitFilter(this, unit, maxIntCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (unit != null) {
            float rightX = unitPaint.measureText(unit);
            // Adding getScrollX keeps the unit fixed at the right edge while single-line text
            // scrolls under it; the unit ends rightPadding from the edge and sits on the text
            // baseline.
            rightX = mWidth + getScrollX() - rightX - rightPadding;
            canvas.drawText(unit, rightX, getBaseline(), unitPaint);
            if (showLine) {
                rightX -= linePadding;
                // The divider sits linePadding to the left of the unit's start and is inset
                // lineTopPadding from top and bottom.
                canvas.drawLine(rightX, lineTopPadding, rightX, mHeight - lineTopPadding, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is computed only on the first measure; later passes just refresh mWidth and
        // mHeight for onDraw.
        if (mWidth == 0) {
            mWidth = getMeasuredWidth();
            if (unit != null) {
                //单位右对齐的宽度
                float unitWidth = unitPaint.measureText(unit);
                // The right padding works out to unit width + rightPadding, + another rightPadding
                // when the line is shown, + textRightPadding. For example, unit 20px, rightPadding
                // 24, line on, textRightPadding 24 gives 20 + 24 + 24 + 24 = 92px, so typed text
                // stops short of the unit. Top and bottom padding become 0 in both branches.
                unitWidth = mWidth + getScrollX() - unitWidth;
                unitWidth -= rightPadding;
                if (showLine) {
                    unitWidth -= rightPadding;
                }
                setPadding(textLeftPadding, 0, (int) (mWidth + getScrollX() - unitWidth + textRightPadding), 0);
            } else {
                setPadding(textLeftPadding, 0, 0, 0);
            }
        }
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * 返回text
     */
    public String getTextStr() {
        return getText().toString();
    }

    /**
     * 输入限制
     */
    public static void setUnitFilter(EditText editText, String unit) {
        setUnitFilter(editText, unit, DEFAULT_MAX_INT_COUNT);
    }

    public static void setUnitFilter(EditText editText, String unit, int maxIntCount) {
        InputFilter[] oldFilter = editText.getFilters();
        // The filter is appended after any existing filters rather than replacing them, so each
        // call adds one more UnitFilter.
        InputFilter[] newFilter = Arrays.copyOf(oldFilter, oldFilter.length + 1);
        newFilter[oldFilter.length] = new UnitFilter(editText, unit, maxIntCount);
        editText.setFilters(newFilter);
    }

    public static class UnitFilter implements InputFilter {
        private final String unit;
        private final int maxIntCount;
        private final EditText editText;

        /**
         * @param unit  单位
         * @param count 输入框最大整数保留位数,单位为：万、元、% 时使用该判断，否则不判断
         */
        public UnitFilter(EditText editText, String unit, int count) {
            this.unit = unit;
            this.maxIntCount = count;
            this.editText = editText;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // dest with the replaced range dstart..dend removed; source is then inserted into it
            // to get the text the edit would produce.
            String oldText = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            //判断整数位数、小数位数
            int countInt = maxIntCount;
            if (UNIT_WAN.equals(unit)) {
                //万的限制：小数6位，整数默认6位；
                if (countInt == -1) countInt = 6;
                // For 万 the limits are 6 decimal places and 6 integer digits, unless a count was
                // given.
                return getFilStr(oldText, source, countInt, 6);
            } else if (UNIT_YUAN.equals(unit)) {
                //元的限制：小数2位，整数默认5位；
                if (countInt == -1) countInt = 5;
                return getFilStr(oldText, source, countInt, 2);
            } else if (UNIT_BAI.equals(unit)) {
                //百分比限制：小数4位，整数默认5位；
                if (countInt == -1) countInt = 5;
                return getFilStr(oldText, source, countInt, 4);
            }
            //其他的单位不用判断
            return source;
        }

        private CharSequence getFilStr(String oldText, CharSequence source, int maxIntLen, int maxDeciLen) {
            String newText;
            // The insertion point comes from the view's selection start, not from dstart.
            int cursorLeft = editText.getSelectionStart();
            if (cursorLeft >= oldText.length()) {
                newText = oldText + source.toString();
            } else {
                // The replaced dest range is already removed from oldText; source is inserted at
                // the selection start.
                newText = oldText.substring(0, cursorLeft) + source.toString() + oldText.substring(cursorLeft);
            }
            // For 元, with "123.4" in the field and "5" typed at the end, this gives "123.45": 3
            // integer and 2 decimal digits, so the edit is accepted. Typing "6" next gives 3
            // decimals, so "" is returned.
            String[] arr = newText.split("\\.");
            String strInt = arr.length > 0 ? arr[0] : "";
            String strDeci = arr.length > 1 ? arr[1] : "";
            if (strInt.length() > maxIntLen) {
                //整数位数超过限制
                return "";
            } else if (strDeci.length() > maxDeciLen) {
                //小数位数超过限制
                return "";
            }
            return source;
        }
    }
}
