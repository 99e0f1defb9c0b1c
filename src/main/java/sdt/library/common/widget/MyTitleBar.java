/*
 * A title bar that inflates a fixed layout into itself and exposes its back button, title,
 * right-side text and right-side icon. The two-argument constructor applies defaults first and
 * then reads the MyTitleBar XML attributes in a fixed order, so later attributes override earlier
 * ones. After construction, the public setters and getters change or hand out the same child views
 * for callers to customise. Clicking the back view finishes the hosting Activity.
 */
package sdt.library.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import sdt.library.common.R;

/**
 * 通用的自定义标题栏
 */
public class MyTitleBar extends FrameLayout implements View.OnClickListener {


    /**
     * Kept so that the back click can finish the screen and colours and drawables can be resolved
     * after construction.
     */
    private Context mContext;

    /**
     * The back control is a TextView, so it can show text and carry its icon as a left compound
     * drawable.
     */
    private TextView backView, myTitleTv,rightTv;

    private ImageView menuView;
    private static final int STYLE_LIGHT = 0;//亮色样式
    private static final int STYLE_DARK = 1;//暗色样式

    /**
     * Only the back view's id is handled here; the title view is also registered, but its clicks
     * fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_mytitle_back) {
            ((Activity)mContext).finish();
            return ;
        }
    }

    public MyTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public MyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as the root attaches the layout to the bar, so v is the bar itself
        // and the lookups below search its new children.
        View v = LayoutInflater.from(mContext).inflate(R.layout.commonlibrary_view_mytitlebar,this);
        // The default background is set before the attributes are read, so it applies whenever
        // neither titlebar_style nor titlebar_bg changes it.
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.cl_title_bg_color));
        backView = v.findViewById(R.id.iv_mytitle_back);
        myTitleTv = v.findViewById(R.id.mytitle_tv);
        menuView = v.findViewById(R.id.title_bar_menu);
        rightTv = v.findViewById(R.id.title_bar_right_tv);
        backView.setOnClickListener(this);
        myTitleTv.setOnClickListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);

        // 为TitleBar设置特定样式
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_style)) {
            int style = typedArray.getInteger(R.styleable.MyTitleBar_titlebar_style, STYLE_LIGHT);
            // Any other style value keeps the light defaults. The title colour chosen here is
            // overridden by titlebar_textColor, and the background by titlebar_bg, because those
            // attributes are read later.
            if (style == STYLE_DARK) {
                setBackgroundColor(getColorRes(R.color.cl_title_bg_color_dark));
                setBackViewImg(R.mipmap.cl_arrow_left_dark);
                backView.setTextColor(getColorRes(R.color.cl_title_bar_text_color_dark));
                myTitleTv.setTextColor(getColorRes(R.color.cl_title_bar_text_color_dark));
            }
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_text)) {
            String title = typedArray.getString(R.styleable.MyTitleBar_titlebar_text);
            if(title != null) {
                myTitleTv.setText(title);
            }
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_back_text)) {
            String backText = typedArray.getString(R.styleable.MyTitleBar_titlebar_back_text);
            if(backText != null) {
                backView.setText(backText);
            }
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_back)) {
            // The true default matters only if the value cannot be read as a boolean, since this
            // block runs only when the attribute is present.
            boolean isShowBack = typedArray.getBoolean(R.styleable.MyTitleBar_titlebar_back, true);
            if(isShowBack) {
                backView.setVisibility(VISIBLE);
            } else {
                backView.setVisibility(GONE);
            }
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_textColor)){
            // The fallback colour is used only if the attribute is present but cannot be read as a
            // colour.
            int color = typedArray.getColor(
                    R.styleable.MyTitleBar_titlebar_textColor,
                    ContextCompat.getColor(mContext, R.color.cl_title_bar_text_color));
            myTitleTv.setTextColor(color);
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_bg)){
            int bg = typedArray.getColor(
                    R.styleable.MyTitleBar_titlebar_bg,
                    ContextCompat.getColor(mContext, R.color.cl_title_bg_color));
            setBackgroundColor(bg);
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_right_text)){
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(typedArray.getString(R.styleable.MyTitleBar_titlebar_right_text));
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_showDivider)){
            boolean showDivider = typedArray.getBoolean(R.styleable.MyTitleBar_titlebar_showDivider, false);
            // The divider is hidden only when the attribute is present and false; without it, the
            // divider keeps whatever visibility the layout gives it.
            if (!showDivider){
                findViewById(R.id.divider).setVisibility(GONE);
            }
        }
        if(typedArray.hasValue(R.styleable.MyTitleBar_titlebar_right_img)){
            menuView.setVisibility(VISIBLE);
            // The fallback menu icon is used only if the attribute's value is not a resource
            // reference.
            menuView.setImageResource(typedArray.getResourceId(R.styleable.MyTitleBar_titlebar_right_img, R.mipmap.cl_ic_titlebar_menu) );
        }

        // Every read must happen before this point, because a recycled TypedArray must not be used
        // again.
        typedArray.recycle();
    }

    /**
     * 右侧图标
     */
    public ImageView getRightIv() {
        return menuView;
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        myTitleTv.setText(title);
    }

    public TextView getMyTitleTv() {
        return myTitleTv;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        // Converts whatever CharSequence the title holds, including styled text, into a plain
        // String.
        return myTitleTv.getText().toString();
    }

    public View getBackView() {
        return backView;
    }

    /**
     * 设置右侧图标的点击事件
     */
    public void setRightImgClick(View.OnClickListener onClickListener) {
        menuView.setOnClickListener(onClickListener);
    }


    /**
     * Also makes the icon visible, since it may be hidden when no titlebar_right_img attribute was
     * given.
     */
    public void setRightImg(int resId){
       menuView.setVisibility(VISIBLE);
       menuView.setImageResource(resId);
    }


    /**
     * 设置TitleBar的背景颜色
     * @param color "#ffffff"
     */
    public void setBgColor(String color) {
        // Color.parseColor accepts forms such as "#ffffff" and throws IllegalArgumentException for
        // strings it cannot parse.
        setBgColor(Color.parseColor(color));
    }

    /**
     * 设置TitleBar的背景颜色
     *
     * @param color 直接传入颜色色值，如Color.WHITE
     */
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    private int getColorRes(int colorResId) {
        return ContextCompat.getColor(mContext, colorResId);
    }

    /**
     * 设置返回按钮的文字
     */
    public void setBackText(String backText) {
        backView.setText(backText);
    }

    /**
     * 给返回按钮添加icon
     */
    public void setBackViewImg(int resId) {
        Drawable drawable = ContextCompat.getDrawable(mContext, resId);
        if (drawable != null) {
            //调整图片范围
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //给返回的icon设置drawableLeft属性
            backView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 设置右侧文字
     */
    public void setRightText(String text){
        // Shown here for the same reason as setRightImg, because the right text view may be hidden
        // when no titlebar_right_text attribute was set.
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(text);
    }

    /**
     * 设置右侧文字点击监听
     */
    public void setRightListener(OnClickListener listener){
        rightTv.setOnClickListener(listener);
    }

    /**
     * 获取右侧文字TextView
     */
    public TextView getRightTv(){
        return rightTv;
    }
}
