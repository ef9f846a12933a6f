/*
 * Moves the shared tip view to a vertical position and plays a frame animation on it; it does
 * nothing when the drawable is null. It touches the view, so it must run on the UI thread.
 */
package app.camera2;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public final class FrameAnimationRunnable implements Runnable {
    public final float y;
    public final FaceTipView tip;
    public final AnimationDrawable drawable;

    public FrameAnimationRunnable(FaceTipView tip, AnimationDrawable drawable, float y){
        this.tip = tip;
        this.drawable = drawable;
        this.y = y;
    }

    @Override
    public final void run() {
        if (this.drawable != null) {
            if (this.tip.animation != null)
                this.tip.animation.stop();
            this.tip.view.setY(this.y);
            this.tip.view.setBackgroundDrawable(this.drawable);
            this.tip.view.setVisibility(View.VISIBLE);
            // Stores the view's background back into tip.animation so that a later showMouthClose
            // or run can stop it.
            this.tip.animation = (AnimationDrawable)this.tip.view.getBackground();
            this.tip.animation.start();
        }
    }
}
