/*
 * Builds and shows one Dialog at a time, always cl_dialog_width wide, either from any layout or
 * from cl_dialog_confirm with a title, a content text and two buttons. defaultDialog creates the
 * Dialog and stores it in the shared field. Every later helper (findViewById, setCancelId, the
 * text and colour setters, closeDialog) reads that field. So they must be called after a dialog
 * has been shown, and they act on the most recently created one.
 */
package sdt.library.common.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import sdt.library.common.R;

/**
 * 通用弹窗：确认弹窗（cl_dialog_confirm）或任意布局的弹窗，宽度为 cl_dialog_width
 */
public class DialogUtils {

    /**
     * Replaced on every defaultDialog call, so closeDialog can only reach the latest instance; an
     * earlier dialog still showing is no longer referenced here.
     */
    private Dialog dialog;

    /**
     * 无标题的确认弹窗，取消按钮关闭弹窗
     */
    public void confirmDialog(Context context, String content, View.OnClickListener confirmListener) {
        confirmDialog(context, null, content, confirmListener);
    }

    /**
     * 确认弹窗，标题为空时隐藏标题
     */
    public void confirmDialog(Context context, String title, String content, View.OnClickListener confirmListener) {
        // The layout must contain tvTitle, tv_content, btn_cancel and btn_confirm; a missing id
        // makes findViewById return null and the following call throw.
        wrapHeight(context, R.layout.cl_dialog_confirm);
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        getContentTv().setText(content);
        setCancelId(R.id.btn_cancel);
        // The confirm listener is set as given and does not dismiss the dialog; the caller closes
        // it with closeDialog when needed.
        findViewById(R.id.btn_confirm).setOnClickListener(confirmListener);
    }

    /**
     * 显示指定布局和高度的弹窗
     */
    public void defaultDialog(Context context, int layoutId, int height) {
        dialog = new Dialog(context, R.style.cl_showDialog);
        // 用调用方的 context 加载布局：布局里的控件（如 MyWebView）需要 Activity
        dialog.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        // Outside touches are ignored by default; setIsCheckOtherCancel can re-enable them on the
        // current dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Width is the cl_dialog_width dimension in pixels; height is either a pixel value or a
        // LayoutParams constant such as the WRAP_CONTENT passed by wrapHeight.
        window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.cl_dialog_width), height);
    }

    /**
     * 显示高度自适应的弹窗
     */
    public void wrapHeight(Context context, int layoutId) {
        defaultDialog(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 点击该id的控件关闭弹窗
     */
    public void setCancelId(int id) {
        findViewById(id).setOnClickListener(v -> closeDialog());
    }

    public <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void closeDialog() {
        // The null check covers a call before any dialog exists, and isShowing avoids dismissing
        // twice.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setConfirmText(String text) {
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText(text);
    }

    public void setCancelText(String text) {
        getCancelText().setText(text);
    }

    public TextView getCancelText() {
        return findViewById(R.id.btn_cancel);
    }

    public TextView getContentTv() {
        return findViewById(R.id.tv_content);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 点击弹窗外部是否关闭弹窗
     */
    public void setIsCheckOtherCancel(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 显示右上角关闭按钮
     */
    public void showCloseBtn() {
        View btnClose = findViewById(R.id.btnClose);
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(v -> closeDialog());
    }

    /**
     * 确认按钮文字改为黑色
     */
    public void confirmBlackColor() {
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.black));
    }
}
