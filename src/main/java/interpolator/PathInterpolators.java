/*
 * Static factories for quad, cubic and path-based interpolators. Each one delegates straight to
 * Api21 with no SDK-level check and returns a platform PathInterpolator.
 */
package interpolator;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolators {
    @NonNull
    public static Interpolator createQuad(float controlX, float controlY) {
        return Api21.createQuad(controlX, controlY);
    }

    @NonNull
    public static Interpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return Api21.createCubic(controlX1, controlY1, controlX2, controlY2);
    }

    @NonNull
    public static Interpolator createFromPath(@NonNull Path path) {
        return Api21.createFromPath(path);
    }

    /**
     * Gathers the calls to the API 21 PathInterpolator constructors. DoNotInline keeps each call
     * in its own method instead of being merged into callers.
     */
    @RequiresApi(21)
    public static class Api21 {

        @DoNotInline
        public static PathInterpolator createQuad(float controlX, float controlY) {
            return new PathInterpolator(controlX, controlY);
        }

        @DoNotInline
        public static PathInterpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        @DoNotInline
        public static PathInterpolator createFromPath(Path path) {
            return new PathInterpolator(path);
        }
    }
}
