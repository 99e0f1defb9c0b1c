// Stand-in for ENViews' ENPlayView (not served by any registry): a plain View taking its place in
// the video player's layout; the player stand-in plays nothing, so nothing is drawn.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
