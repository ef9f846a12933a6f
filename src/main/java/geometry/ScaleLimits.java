package geometry;

/**
 * Where a scalable view stood when its bounds were captured, and how far a scale may shrink it:
 * down to half its base size.
 */
public class ScaleLimits {
    public static final float MIN_SCALE = 0.5f;

    public final int x, y;
    public final int baseWidth, baseHeight;
    public final float minScaleX, minScaleY;
    public final float minWidth, minHeight;

    public ScaleLimits(int x, int y, int baseWidth, int baseHeight) {
        this.x = x;
        this.y = y;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.minScaleX = MIN_SCALE;
        this.minScaleY = MIN_SCALE;
        this.minWidth = baseWidth * MIN_SCALE;
        this.minHeight = baseHeight * MIN_SCALE;
    }
}
