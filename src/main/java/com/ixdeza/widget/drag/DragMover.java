/*
 * Moves one child view of a DragScaleView with the finger, or turns the drag into scale factors
 * when it starts on a registered scale target. The container calls onPreMove on touch down, which
 * records the touch offset inside the view, the starting size and whether the touch point lies on
 * a scale target. onMoveChanged then either sets the view's X/Y, clamped to the container and the
 * optional MoveBounds, or computes clamped scale factors and passes them to onScale. Moves are
 * ignored until captureInitialBounds has stored a ScaleLimits, onMoveFinish restores a centred
 * pivot, and each step is forwarded to the optional DragCallback.
 */
package com.ixdeza.widget.drag;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * {@link DragScaleView.OnMoveListener} that moves the drag view with the finger,
 * keeping it inside the container and the optional {@link MoveBounds}.
 * <p>Drags that start on a registered {@link ScaleBounds} target are reported
 * to the callback as scale factors instead of moving the view.</p>
 */
public class DragMover implements DragScaleView.OnMoveListener {

    public static final int MODE_NONE = 0;
    public static final int MODE_MOVE = 1;
    public static final int MODE_SCALE = 2;
    public static final int MODE_ROTATE = 3;

    public final DragScaleView scaleView;
    public final View dragView;
    public MoveBounds boundsProvider;
    public DragCallback callback;

    /**
     * Finger position relative to the drag view's top-left at touch down; subtracting it from
     * later event coordinates keeps the grip point under the finger instead of snapping the view's
     * corner to it.
     */
    public float touchOffsetX, touchOffsetY;

    // ---- scale detection ----
    public final ArrayList<ScaleBounds> scaleTargets;
    /**
     * Set in onPreMove: the scale target under the touch (null if none), and scaling is true
     * exactly when one was found.
     */
    public ScaleBounds scaleTarget;
    /**
     * Reused buffer for getLocationInWindow in findScaleTarget, so no array is allocated per
     * target per lookup.
     */
    public final int[] windowLocation = new int[2];
    public boolean scaling;
    public int startWidth, startHeight;
    /**
     * Stays null until captureInitialBounds runs; while it is null, onMoveChanged neither moves
     * nor scales.
     */
    public geometry.ScaleLimits initialBounds;

    public DragMover(DragScaleView scaleView, View dragView) {
        this.scaleView = scaleView;
        this.dragView = dragView;
        if (scaleView != null) {
            // Registers on the container at construction; it stays in the container's listener set
            // until detach removes it.
            scaleView.registerOnMoveListener(this);
        }
        this.scaleTargets = new ArrayList<>();
    }

    public final View getDragView() {
        return dragView;
    }

    @Override
    public void onMoveChanged(View target, float eventX, float eventY, float dx, float dy) {
        final View dragView = getDragView();
        // The container reports the child touched at down; drags on any other child, or on empty
        // space (null), are ignored.
        if (target == null || dragView != target) return;
        if (initialBounds == null) return;

        // Keeps the grip point under the finger, then clamps: not below 0 or minX, and pulled back
        // so the right edge stays inside the container. Example: container 1000, view 200, offset
        // 50, eventX 900 gives 850 and a right edge of 1050, so X becomes 800.
        float translationX = eventX - touchOffsetX;
        translationX = translationX <= 0 ? 0 : translationX;
        if (boundsProvider != null) translationX = Math.max(translationX, boundsProvider.getMinX());

        int containerWidth = scaleView.getWidth();
        int dragWidth = dragView.getWidth();
        float rightEdge = dragWidth - touchOffsetX + eventX;
        if (rightEdge > containerWidth) {
            translationX = containerWidth - dragWidth;
        }
        // Applied after the container clamp, so maxX wins when both apply; because of >=, an edge
        // exactly at maxX also snaps.
        if (boundsProvider != null && rightEdge >= boundsProvider.getMaxX()) {
            translationX = boundsProvider.getMaxX() - dragWidth;
        }

        // Same rules vertically, except that the container check also uses >=.
        float translationY = eventY - touchOffsetY;
        translationY = translationY <= 0 ? 0 : translationY;
        if (boundsProvider != null) translationY = Math.max(translationY, boundsProvider.getMinY());

        int containerHeight = scaleView.getHeight();
        int dragHeight = dragView.getHeight();
        float bottomEdge = dragHeight - touchOffsetY + eventY;
        if (bottomEdge >= containerHeight) {
            translationY = containerHeight - dragHeight;
        }
        if (boundsProvider != null && bottomEdge >= boundsProvider.getMaxY()) {
            translationY = boundsProvider.getMaxY() - dragHeight;
        }

        // While scaling, the translation computed above is discarded and the view is not moved;
        // only the callback sees the result.
        if (scaling) {
            ScaleBounds s = scaleTarget;
            int w = s.width;
            int h = s.height;
            // dx is the distance from the down point, because the container does not update its
            // last point during a drag, and it is multiplied by the target's width field. Example:
            // startWidth 200, width 1, dx 30 gives 230, clamped between minWidth and the container
            // width, then divided by baseWidth and floored at minScaleX.
            float sw = startWidth + w * dx;
            sw = sw < initialBounds.minWidth ? initialBounds.minWidth : (sw > containerWidth ? containerWidth : sw);
            float scaleX = sw / initialBounds.baseWidth;
            scaleX = scaleX < initialBounds.minScaleX ? initialBounds.minScaleX : scaleX;

            // Height follows the same clamps using dy and the target's height field.
            float sh = startHeight + h * dy;
            sh = sh < initialBounds.minHeight ? initialBounds.minHeight : (sh > containerHeight ? containerHeight : sh);
            float scaleY = sh / initialBounds.baseHeight;
            scaleY = scaleY < initialBounds.minScaleY ? initialBounds.minScaleY : scaleY;

            if (callback != null) callback.onScale(s, scaleX, scaleY, w, h);
        } else {
            // setX/setY place the view in container coordinates, the same space as the event
            // coordinates the values came from.
            dragView.setX(translationX);
            dragView.setY(translationY);
            if (callback != null) callback.onMoveChanged(target, eventX, eventY, dx, dy);
        }
    }

    /**
     * Runs on touch down before any move; if the point is outside the view's current bounds (edges
     * excluded), it returns without changing any state.
     */
    @Override
    public void onPreMove(View target, float eventX, float eventY) {
        final View dragView = getDragView();
        if (target == null || dragView != target) return;

        int width = dragView.getWidth();
        int height = dragView.getHeight();
        boolean check = eventX > dragView.getX()
                && eventY > dragView.getY()
                && eventX < dragView.getX() + width
                && eventY < dragView.getY() + height;
        if (!check) return;

        touchOffsetX = eventX - dragView.getX();
        touchOffsetY = eventY - dragView.getY();

        // Event coordinates are relative to the container, while findScaleTarget compares window
        // coordinates, so the container's window origin is added.
        int[] origin = new int[2];
        if (scaleView != null) scaleView.getLocationInWindow(origin);
        scaleTarget = findScaleTarget(eventX + origin[0], eventY + origin[1]);
        scaling = scaleTarget != null;
        // The size at touch down is the base that scale deltas are added to in onMoveChanged.
        startWidth = width;
        startHeight = height;

        if (callback != null) callback.onPreMove(target, eventX, eventY);
    }

    @Override
    public void onMoveFinish(View target, float eventX, float eventY) {
        final View dragView = getDragView();
        if (target == null || dragView != target) return;

        // Both branches leave the pivot at the view's centre: resetPivot (API 28 and later)
        // restores the default, and older versions set half width and height explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (dragView.isPivotSet()) dragView.resetPivot();
        } else {
            dragView.setPivotX(dragView.getWidth() / 2f);
            dragView.setPivotY(dragView.getHeight() / 2f);
        }

        if (callback != null) callback.onMoveFinish(target, eventX, eventY);
    }

    /**
     * Forwards every raw event the container sees, without the target filter the other callbacks
     * apply.
     */
    @Override
    public void onOriginAction(MotionEvent event, View target, float eventX, float eventY) {
        if (callback != null) callback.onOriginAction(event, target, eventX, eventY);
    }

    // ---- scale targets ----

    public void addScaleTarget(ScaleBounds bounds) {
        // Targets are searched in insertion order and the first hit wins, so an earlier target
        // shadows a later one where they overlap.
        scaleTargets.add(bounds);
    }

    public MoveBounds getBoundsProvider() {
        return boundsProvider;
    }

    /**
     * Hit-tests window coordinates against each target view's current window position and size,
     * edges excluded; null means no target was hit.
     */
    public final ScaleBounds findScaleTarget(float x, float y) {
        for (ScaleBounds s : scaleTargets) {
            s.view.getLocationInWindow(windowLocation);
            final int left = windowLocation[0];
            final int top = windowLocation[1];
            boolean hit = x > left && y > top
                    && x < left + s.view.getWidth()
                    && y < windowLocation[1] + s.view.getHeight();
            if (hit) return s;
        }
        return null;
    }

    // ---- public API ----

    public boolean isScaling() {
        return scaling;
    }

    /**
     * Only unregisters from the container; fields from the last gesture keep their values.
     */
    public void detach() {
        if (scaleView != null) scaleView.unregisterOnMoveListener(this);
    }

    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }

    /**
     * The threshold lives on the container, so it applies to every listener registered there.
     */
    public void setMinMoveStep(int min) {
        if (scaleView != null) scaleView.setMinMoveStep(min);
    }

    public void setBoundsProvider(MoveBounds provider) {
        this.boundsProvider = provider;
    }

    /**
     * Capture current position/size as initial bounds for scale calculations.
     * Call this after the view is laid out (e.g. in layout listener).
     */
    public void captureInitialBounds() {
        // Run after layout: before that, getWidth/getHeight return 0 and the limits would receive
        // a zero base size.
        if (dragView == null) return;
        int[] loc = new int[2];
        dragView.getLocationInWindow(loc);
        int baseWidth = dragView.getWidth();
        int baseHeight = dragView.getHeight();
        initialBounds = new geometry.ScaleLimits(loc[0], loc[1], baseWidth, baseHeight);
        if (callback != null) callback.onInitialBounds(initialBounds);
    }

    /**
     * Clear the initial bounds.
     */
    public void clearInitialBounds() {
        // onMoveChanged does nothing again until captureInitialBounds runs.
        initialBounds = null;
    }

    // ---- inner types ----

    public static class ScaleBounds {
        /**
         * Values meant for flag, which this class stores and passes on to onScale without reading
         * it.
         */
        public static final int SCALE_UP = 1;
        public static final int SCALE_DOWN = -1;

        /**
         * view is hit-tested in window coordinates; width and height multiply the drag deltas when
         * scaling and are also passed to onScale as srcWidth/srcHeight.
         */
        public final View view;
        public final float originX, originY;
        public final int width, height;
        public final int flag;

        public ScaleBounds(View view, float originX, float originY, int width, int height, int flag) {
            this.view = view;
            this.originX = originX;
            this.originY = originY;
            this.width = width;
            this.height = height;
            this.flag = flag;
        }
    }

    /**
     * Limits in container coordinates: the min values floor the view's X/Y, while the max values
     * cap its right and bottom edges rather than its X/Y.
     */
    public interface MoveBounds {
        float getMinX();
        float getMinY();
        float getMaxY();
        float getMaxX();
    }

    /**
     * Empty defaults let callers override only the events they need; while a drag started on a
     * scale target, onScale is called in place of onMoveChanged.
     */
    public interface DragCallback extends DragScaleView.OnMoveListener {
        @Override
        default void onMoveChanged(View target, float eventX, float eventY, float dx, float dy) {}
        @Override
        default void onPreMove(View target, float eventX, float eventY) {}
        @Override
        default void onMoveFinish(View target, float eventX, float eventY) {}

        /**
         * Called when initial bounds are captured.
         */
        default void onInitialBounds(geometry.ScaleLimits bounds) {}

        default void onScale(ScaleBounds scale, float scaleXFactor, float scaleYFactor, int srcWidth, int srcHeight) {}
    }
}
