/*
 * A loading dialog that outside touches do not close. Its single TextView is looked up once in the
 * constructor. showProgress sets that text and calls show only when the dialog is not already
 * showing, so repeated calls just change the message.
 */
package sdt.library.common.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import sdt.library.common.R;

/**
 * 加载中弹窗，布局为 commonlibrary_alert_progress
 */
public class MyProgressDialog extends Dialog {

    private final TextView tvMsg;

    public MyProgressDialog(Context context) {
        super(context, R.style.cl_progress_dialog);
        setContentView(R.layout.commonlibrary_alert_progress);
        setCanceledOnTouchOutside(false);
        tvMsg = findViewById(R.id.tv_loadingmsg);
    }

    /**
     * 显示默认文字 "加载中"
     */
    public void showProgress() {
        showProgress(getContext().getString(R.string.cl_loading));
    }

    /**
     * 显示指定文字，已显示时只更新文字
     */
    public void showProgress(String msg) {
        tvMsg.setText(msg);
        if (!isShowing()) {
            show();
        }
    }
}
