/*
 * Shows a card explaining camera and storage access on top of an activity's content frame, and
 * removes it again. The card is built and animated only when tipTextView is null. showTipView
 * therefore does nothing while a card is attached, and removeTipView clears the field so the next
 * show builds a fresh view.
 */
package com.im.rangrang.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.florent37.viewanimator.ViewAnimator;
import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.SpanUtil;

public class PermissionTipUtil {
    private final Activity activity;

    public PermissionTipUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null whenever no card is attached; it is the only state the two methods share.
     */
    private TextView tipTextView;

    public void showTipView() {
        FrameLayout rootLayout = activity.findViewById(android.R.id.content);
        if (rootLayout != null) {
            if (tipTextView == null) {
                tipTextView = new TextView(activity);
                tipTextView.setTextSize(14);
                tipTextView.setLineSpacing(0,1.2f);

                CharSequence styleText = SpanUtil.spanSize(12, "权限使用说明\n", "当您在使用APP时，会在注册、发布动态、消息、内容保存、扫一扫、举报、资料编辑时访问相机、存储权限。不授权上述权限，不影响APP其他功能使用。");
                tipTextView.setText(styleText);
                tipTextView.setElevation(10);
                tipTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_white_4));
                tipTextView.setPadding(CViewUtil.dp2px(activity,8),CViewUtil.dp2px(activity,12),CViewUtil.dp2px(activity,8),CViewUtil.dp2px(activity,12));
                // The card spans the full width minus 16dp side margins, sits 16dp from the top
                // and wraps its text; elevation 10 lifts it above the content.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = CViewUtil.dp2px(activity, 16);
                params.leftMargin = margin;
                params.rightMargin = margin;
                params.topMargin = margin;
                rootLayout.addView(tipTextView, params);

                // Fades in over 300ms while sliding down 100px into its final position.
                ViewAnimator.animate(tipTextView)
                        .alpha(0, 1)
                        .duration(300)
                        .translationY(-100,0)
                        .decelerate()
                        .start();
            }


        }
    }

    /**
     * Does nothing if no card is showing or the content frame is missing.
     */
    public void removeTipView() {
        FrameLayout rootLayout = activity.findViewById(android.R.id.content);
        if (rootLayout != null) {
            if (tipTextView != null) {
                rootLayout.removeView(tipTextView);
                tipTextView = null;
            }
        }
    }
}
