/*
 * ClickableSpan base that keeps the default link styling but drops the underline; subclasses
 * supply onClick.
 */
package com.im.rangrang.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class MyClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
