/*
 * Supplies a view's outline as a rectangle of its current width and height with a fixed corner
 * radius in pixels, computed again each time the view asks for it.
 */
package com.im.rangrang.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline over the whole view; with setClipToOutline(true) it clips the corners.
 */
public class RoundViewOutlineProvider extends ViewOutlineProvider {

    private final float radius;

    public RoundViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
