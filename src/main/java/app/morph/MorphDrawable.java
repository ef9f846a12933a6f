/*
 * Animates a filled path between a small circle (progress 0) and a bounds-sized shape with one
 * square corner (progress 1), blending its fill color to match. show and hide record the current
 * progress and a duration, then post frameCallback through scheduleSelf about every 16 ms. Each
 * frame maps elapsed time through the interpolator into updateProgress, which rebuilds the path
 * from getBounds and invalidates. When time runs out, progress is pinned to its target, running is
 * cleared and the listener learns whether opening or closing finished. draw paints the cached
 * path, and onBoundsChange rebuilds it.
 */
package app.morph;

import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class MorphDrawable extends BaseMorph implements Animatable {

  /**
   * Receives the end of an animation, or an immediate call when show or hide has nothing to
   * animate; the closing flag picks the method.
   */
  public interface StateListener {
    void onClosingComplete();

    void onOpeningComplete();
  }

  /**
   * Integer division makes this 16 ms between frames.
   */
  public static final long ANIMATION_FRAME_MS = 1000 / 60;
  public float startProgress;
  public float progress = 0.0f;
  public int duration = 50;
  public int bottomOffset;
  public float minSize;

  public int fillColor;
  public int defaultColor;

  public Path path = new Path();
  public RectF rect = new RectF();
  public Matrix matrix = new Matrix();

  public long startTime;
  public boolean running = false;
  public boolean closing = false;
  /**
   * Longest animation in milliseconds, used for a full run from 0 to 1 or back.
   */
  public static final int HALF_LEVEL = 50;
  public StateListener listener;

  /**
   * Mixes each ARGB channel linearly: ratio 1 gives color1 and 0 gives color2; for red 200 and 100
   * at ratio 0.25 the result is 50 + 75 = 125, and fractions are truncated.
   */
  public static int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1.0f - ratio;
    final float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
    final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
    final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
    final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  public final Runnable frameCallback =
      new Runnable() {
        @Override
        public void run() {
          final long currentTime = SystemClock.uptimeMillis();
          final long elapsed = currentTime - startTime;

          if (elapsed < duration) {
            final float interpolatedProgress =
                interpolator.getInterpolation((float) elapsed / duration);

            // The next frame is posted before this one is applied, so frames keep their pace even
            // when path rebuilding is slow.
            scheduleSelf(frameCallback, currentTime + ANIMATION_FRAME_MS);

            updateProgress(interpolatedProgress);
          } else {
            unscheduleSelf(frameCallback);
            running = false;

            updateProgress(1);

            notifyComplete();
          }
        }
      };

  public Interpolator interpolator = new AccelerateDecelerateInterpolator();

  public MorphDrawable(@NonNull ColorStateList stateList, int minSize) {
    super(stateList);
    this.minSize = minSize;
    // The fill colour is the enabled and pressed state colour, falling back to the default colour
    // when the list has none.
    this.fillColor =
        stateList.getColorForState(
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed},
            stateList.getDefaultColor());
    this.defaultColor = stateList.getDefaultColor();
  }

  public final void updatePath(Rect bounds) {
    float progress = this.progress;

    Path path = this.path;
    RectF rect = this.rect;
    Matrix matrix = this.matrix;

    path.reset();

    float minDimension = Math.min(bounds.width(), bounds.height());

    // With bounds 100x200, minSize 20 and progress 0.5, size = 20 + 80 * 0.5 = 60, radius 30 and
    // radius1 15.
    float size = minSize + (minDimension - minSize) * progress;

    float radius = size / 2.f;

    float radius1 = radius * (1 - progress);

    // Only the last corner pair, bottom-left, shrinks with progress, turning the circle into a
    // shape with one square corner.
    float[] radii = new float[] {radius, radius, radius, radius, radius, radius, radius1, radius1};

    rect.set(bounds.left, bounds.top, bounds.left + size, bounds.top + size);
    path.addRoundRect(rect, radii, Path.Direction.CCW);

    matrix.reset();
    // Rotating -45 degrees about the shape's centre turns that square corner to point straight
    // down.
    matrix.postRotate(-45, bounds.left + radius, bounds.top + radius);

    matrix.postTranslate((bounds.width() - size) / 2.f, 0);

    // At progress 0 the shape is shifted down by bottom - size - bottomOffset; by progress 1 it
    // reaches the top.
    matrix.postTranslate(0, (bounds.bottom - size - bottomOffset) * (1 - progress));

    path.transform(matrix);
  }

  public Path getPath() {
    return path;
  }

  public void setListener(StateListener listener) {
    this.listener = listener;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    if (!path.isEmpty()) {
      paint.setStyle(Paint.Style.FILL);
      // The colour is defaultColor at progress 0 and fillColor at progress 1.
      int fillColor = blendColors(this.fillColor, this.defaultColor, this.progress);
      paint.setColor(fillColor);
      canvas.drawPath(path, paint);
    }
  }

  public void show() {
    // Cancels any frame still pending, so an animation running the other way restarts from the
    // current progress.
    unscheduleSelf(frameCallback);
    closing = false;
    if (progress < 1.0f) {
      this.running = true;

      this.startProgress = progress;

      // Time scales with the remaining distance: from 0.4 it is (int) 30.0 = 30 ms, and from 0.99
      // it truncates to 0, so the first frame finishes at once.
      this.duration = (int) ((1.0f - progress) * HALF_LEVEL);
      this.startTime = SystemClock.uptimeMillis();

      scheduleSelf(frameCallback, startTime + ANIMATION_FRAME_MS);
    } else {
      notifyComplete();
    }
  }

  public void hide() {
    this.closing = true;
    unscheduleSelf(frameCallback);

    if (progress > 0.0f) {
      this.running = true;

      this.startProgress = progress;

      // From progress 0.4 this is 50 - 30 = 20 ms, and from 1 it is the full 50 ms.
      this.duration = HALF_LEVEL - (int) ((1.0f - progress) * HALF_LEVEL);
      this.startTime = SystemClock.uptimeMillis();

      scheduleSelf(frameCallback, startTime + ANIMATION_FRAME_MS);
    } else {
      notifyComplete();
    }
  }

  public final void notifyComplete() {
    if (listener != null) {
      if (closing) {
        listener.onClosingComplete();
      } else {
        listener.onOpeningComplete();
      }
    }
  }

  public void setBottomOffset(int bottomOffset) {
    this.bottomOffset = bottomOffset;
  }

  @Override
  public void start() {}

  @Override
  public boolean isRunning() {
    return this.running;
  }

  @Override
  public void stop() {
    unscheduleSelf(frameCallback);
    running = false;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    updatePath(bounds);
  }

  public void setColors(int fill, int bg) {
    this.fillColor = fill;
    this.defaultColor = bg;
  }

  public final void updateProgress(float interpolatedProgress) {
    float to = closing ? 0 : 1;
    // Moves from startProgress toward 0 or 1; when hiding from 0.8 with interpolated 0.5, progress
    // becomes 0.4.
    progress = startProgress + (to - startProgress) * interpolatedProgress;

    updatePath(getBounds());
    invalidateSelf();
  }
}
