/*
 * Holds a tip view and its frame animation and changes them on the UI thread of the activity
 * passed as context, so that context must be an Activity. showMouthClose stops any running
 * animation and swaps in a static drawable that is loaded lazily by name; hide collapses the view.
 * FrameAnimationRunnable shares the animation field and starts the animation it installs.
 */
package app.camera2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.res.Res;

public final class FaceTipView {
    public Context context;
    public ResourceFinder drawableLoader;
    public Drawable mouthCloseDrawable = null;
    /**
     * Animation currently on the view: FrameAnimationRunnable sets it and showMouthClose stops it.
     */
    public AnimationDrawable animation = null;
    public View view;

    public FaceTipView(Context context, View faceTipView) {
        this.context = context;
        view = faceTipView;
        drawableLoader = new ResourceFinder(context);
    }

    /**
     * 提示嘴巴闭紧
     */
    public final void showMouthClose() {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (animation != null)
                    animation.stop();
                // Loaded once through ResourceFinder and then cached; if the lookup yields null,
                // the next call tries again.
                if (mouthCloseDrawable == null)
                    mouthCloseDrawable = drawableLoader.getDrawable(
                            context.getResources().getString(Res.StringKeys.key_mouth_close));
                // A hidden tip view stays hidden and keeps its old background.
                if ((view.getVisibility() == View.VISIBLE) && (mouthCloseDrawable != null))
                    view.setBackgroundDrawable(mouthCloseDrawable);
            }
        });
    }

    public final void hide() {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view.getVisibility() == View.VISIBLE) view.setVisibility(View.GONE);
            }
        });
    }
}
