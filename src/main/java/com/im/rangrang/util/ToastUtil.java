/*
 * Shows centered toasts in a custom layout, one at a time. Each call cancels the previous toast
 * before showing the new one, and the inflated view is created once and reused.
 */
package com.im.rangrang.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.im.rangrang.MyApplication;
import com.im.rangrang.R;

public class ToastUtil {

    private static Toast toast;
    private static   TextView textView;
    private static   View toastView;

    public static void showToast(String content) {
        showToast(content, Toast.LENGTH_LONG);

    }

    public static void showShort(String content)
    {
        showToast(content, Toast.LENGTH_SHORT);
    }


    /**
     * 显示toast
     * @param content 显示内容
     * @param duration 显示时长
     */

     public static void showToast(String content, int duration)
    {

        // Nothing is shown for empty content or when there is no application instance.
        if (MyApplication.getInstance()==null || TextUtils.isEmpty(content))
        {
            return;
        }


        if (toastView==null) {
            toastView = View.inflate(MyApplication.getInstance().getContext(),   R.layout.view_toast, null);
            textView = toastView.findViewById(R.id.tvContent);
        }
        // Cancelling first keeps toasts from queuing, so rapid calls show only the latest message.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(MyApplication.getInstance().getContext(), content, duration);

        toast.setGravity(Gravity.CENTER, 0, 0);

         // If the layout has no tvContent view, the default toast view with the same text is shown
         // instead.
         if (textView!=null) {
             textView.setText(content);
             toast.setView(toastView);
         }


        toast.show();
    }
}
