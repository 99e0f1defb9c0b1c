/*
 * Reports the keyboard height frame by frame while the IME animates, through a
 * WindowInsetsAnimation callback on the activity's decor view. onPrepare signals the start.
 * onProgress sends the current height on each frame. onEnd sends the final height read from the
 * root insets and then signals the end. Heights exclude the navigation bar.
 */
package sdt.library.common.util;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * 通过 WindowInsetsAnimation 跟随键盘动画回调键盘高度（不含导航栏高度）
 */
public class Keyboard4Utils {

    public interface KeyboardHeightListener {
        /**
         * 键盘高度变化，动画过程中逐帧回调
         */
        void onKeyboardHeightChanged(int height);

        /**
         * 键盘开始弹出或收起
         */
        void onKeyboardChangeStart();

        /**
         * 键盘弹出或收起结束
         */
        void onKeyboardChangeEnd();
    }

    public static void registerKeyboardHeightListener(Activity activity, KeyboardHeightListener listener) {
        View decorView = activity.getWindow().getDecorView();
        // A view holds one such callback, so a second registration on the same activity replaces
        // the first. DISPATCH_MODE_CONTINUE_ON_SUBTREE still lets child views receive the
        // animation.
        ViewCompat.setWindowInsetsAnimationCallback(decorView, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @Override
            public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
                if (isIme(animation)) {
                    listener.onKeyboardChangeStart();
                }
            }

            @NonNull
            @Override
            public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
                // Several inset animations can run together; the height is reported once per
                // frame, and only if one of them is the IME.
                for (WindowInsetsAnimationCompat animation : runningAnimations) {
                    if (isIme(animation)) {
                        listener.onKeyboardHeightChanged(getKeyboardHeight(insets));
                        break;
                    }
                }
                // Insets are passed on unchanged, so the rest of the tree still sees them.
                return insets;
            }

            @Override
            public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
                if (isIme(animation)) {
                    // 动画结束时以最终的insets再回调一次高度，保证停在最终位置
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                    if (insets != null) {
                        listener.onKeyboardHeightChanged(getKeyboardHeight(insets));
                    }
                    listener.onKeyboardChangeEnd();
                }
            }
        });
    }

    private static boolean isIme(WindowInsetsAnimationCompat animation) {
        return (animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0;
    }

    /**
     * 键盘高度减去导航栏高度，键盘收起时为0
     */
    private static int getKeyboardHeight(WindowInsetsCompat insets) {
        int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        // E.g. an IME bottom of 900 px with a 120 px navigation bar gives 780. When the IME inset
        // is smaller than the bar, as when the keyboard is closed, the result clamps to 0.
        return Math.max(imeHeight - navHeight, 0);
    }
}
