// Stand-in for ViewAnimator (not served by any registry): entry point; animate(views) gives the
// builder, start() runs its animators together in an android.animation.AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {

    private final AnimatorSet animatorSet;

    ViewAnimator(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}
