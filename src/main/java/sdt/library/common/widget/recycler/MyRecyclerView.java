/*
 * A RecyclerView that can switch off item animations and that reports each touch event to an
 * optional listener before handling it. Only the constructor used for layout inflation sets a
 * vertical LinearLayoutManager and disables change animations; the code-only constructor leaves
 * both to the caller.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 增加是否关闭动画
 */
public class MyRecyclerView extends RecyclerView {

    private Context mContext;

    public MyRecyclerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public MyRecyclerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setLayoutManager(new LinearLayoutManager(mContext));
        disableAnim();
    }

    /**
     * 禁用动画
     */
    public void disableAnim() {
        // The cast expects the current animator to be a DefaultItemAnimator, which is the
        // RecyclerView default and the base of MyRecyclerViewAnimator.
        if (getItemAnimator() != null) {
            ((DefaultItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * 禁用动画
     */
    public void disableAllAnim() {
        // Replaces the animator with one that ends add, remove and move at once, and turns change
        // animations off here.
        MyRecyclerViewAnimator animator = new MyRecyclerViewAnimator();
        animator.setSupportsChangeAnimations(false);
        setItemAnimator(animator);
    }

    private DispatchTouchListener dispatchTouchListener;

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes the event; whether the event is consumed still comes from the
        // normal dispatch.
        if (dispatchTouchListener != null) dispatchTouchListener.onDispatch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface DispatchTouchListener {
        void onDispatch(MotionEvent ev);
    }
}
