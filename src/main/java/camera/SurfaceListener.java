package camera;

import android.view.ViewGroup;

/**
 * The capture view was attached to a parent, showing a preview of the given size and orientation.
 */
public interface SurfaceListener {

    void onViewAttached(ViewGroup parent, int width, int height, int orientation);
}
