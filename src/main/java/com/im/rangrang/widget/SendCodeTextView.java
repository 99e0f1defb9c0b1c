/*
 * Button-like text view for a verification-code countdown. startCount disables it and runs a
 * 60-second timer that shows the tip with the seconds left. When the timer finishes, the view is
 * re-enabled and shows the resend label. stop cancels and discards the timer; reset also restores
 * the initial label.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时
 */
public class SendCodeTextView extends AppCompatTextView {

    private String tip;
    private CountDownTimer timer;

    public SendCodeTextView(Context context) {
        super(context);
    }

    public SendCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCount(String tip) {
        this.tip = tip;
        // One timer is created and reused; a second startCount cancels it and restarts the full 60
        // seconds with the new tip.
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 59400 ms left → tip + "(59s)".
                    String text = SendCodeTextView.this.tip + "(" + millisUntilFinished / 1000 + "s)";
                    SendCodeTextView.this.setText(text);
                }

                @Override
                public void onFinish() {
                    SendCodeTextView.this.setEnabled(true);
                    SendCodeTextView.this.setText("重新发送");
                }
            };
        } else {
            timer.cancel();
        }
        setEnabled(false);
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Nulling the timer makes the next startCount build a fresh one.
            timer = null;
        }
    }

    public void reset() {
        stop();
        // The enabled state is not touched here.
        setText("获取验证码");
    }
}
