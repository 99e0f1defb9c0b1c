// Stand-in for ViewAnimator (not served by any registry): callbacks of an animation.
package com.github.florent37.viewanimator;

import android.view.View;

public interface AnimationListener {

    interface Stop {
        void onStop();
    }

    interface Update<V extends View> {
        void update(V view, float value);
    }
}
