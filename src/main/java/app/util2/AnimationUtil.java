/*
 * Builds spring animations from the AndroidX dynamic-animation library, plus one view-based
 * rotation, for callers to start and cancel in groups. Most factories go through createViewSpring,
 * which creates a SpringAnimation on a View property with a final position, a stiffness and a
 * damping ratio. Each factory may then add a start velocity or a lower bound. The slide factories
 * get that velocity by multiplying a Direction sign by the view's current width or height. No
 * factory starts its animation, so callers pass the results to startAnimations or call start
 * themselves, and may stop springs with cancelAnimations.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public class AnimationUtil {

    /**
     * Each constant carries the sign that the slide factories multiply by the view's width or
     * height; FROM_ORIGIN gives 0, so its slides begin with no start velocity.
     */
    public enum Direction {
        LEFT_TO_RIGHT(-1), TOP_TO_BOTTOM(-1), FROM_ORIGIN(0), RIGHT_TO_LEFT(1), BOTTOM_TO_TOP(1);

        public int sign;

        Direction(int sign) {
            this.sign = sign;
        }

        public int getSign() {
            return sign;
        }
    }


    /**
     * Accepts a null or empty array and skips null entries. start is called on each remaining
     * animation in argument order.
     */
    public static void startAnimations(DynamicAnimation... animations) {
        if (animations != null && animations.length > 0) {
            for (DynamicAnimation animation : animations) {
                if (animation != null) {
                    animation.start();
                }
            }
        }
    }

    /**
     * stiffness and dampingRatio are applied through the object that getSpring returns.
     */
    public static <K> SpringAnimation createSpringAnimation(K object, FloatPropertyCompat<K> property, float stiffness, float dampingRatio, float finalPosition) {
        SpringAnimation animation = new SpringAnimation(object, property, finalPosition);
        // The three-argument SpringAnimation constructor creates the SpringForce with
        // finalPosition, so getSpring is not null here and both setters act on that one force.
        animation.getSpring().setStiffness(stiffness).setDampingRatio(dampingRatio);
        return animation;
    }

    /**
     * Animates ROTATION: the spring starts from the view's current rotation with startVelocity and
     * settles at finalPosition.
     */
    public static DynamicAnimation createPropertySpring(@NonNull View view, float stiffness, float dampingRatio, float startVelocity, float finalPosition) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.ROTATION, stiffness, dampingRatio, finalPosition);
        springAnimation.setStartVelocity(startVelocity);
        return springAnimation;
    }


    /**
     * The returned spring has no start velocity or bounds yet and is not started; callers add
     * those. viewProperty is a raw FloatPropertyCompat, so any property that accepts a View works,
     * such as the DynamicAnimation view constants used throughout this class.
     */
    public static SpringAnimation createViewSpring(@NonNull View view, FloatPropertyCompat viewProperty, float stiffness, float dampingRatio, float finalPosition) {
        SpringAnimation animation = new SpringAnimation(view, viewProperty, finalPosition);
        animation.getSpring().setStiffness(stiffness);
        animation.getSpring().setDampingRatio(dampingRatio);
        return animation;
    }

    /**
     * Slides on TRANSLATION_X toward viewOffset. getWidth returns 0 before the view is laid out,
     * which gives a zero start velocity.
     */
    public static DynamicAnimation createWidthSlide(@NonNull View view, Direction direction, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_X, 1.0f, dampingRatio, viewOffset);
        // Stiffness is fixed at 1.0. For example, a 300px-wide view passes 300 to setStartVelocity for
        // RIGHT_TO_LEFT and -300 for LEFT_TO_RIGHT.
        springAnimation.setStartVelocity(direction.getSign() * view.getWidth());
        return springAnimation;
    }

    /**
     * Animates ALPHA toward finalPosition with the stiffness and damping given.
     */
    public static DynamicAnimation createSpringWithMinValue(@NonNull View view, float stiffness, float dampingRatio, float minValue, float finalPosition) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.ALPHA, stiffness, dampingRatio, finalPosition);
        // minValue is applied as the lower bound of the animated value.
        springAnimation.setMinValue(minValue);
        return springAnimation;
    }

    /**
     * Animates SCALE_X and SCALE_Y with identical settings, so passing the returned array to
     * startAnimations scales both axes in step.
     */
    public static DynamicAnimation[] createSpringPair(@NonNull View view, float stiffness, float dampingRatio, float startVelocity, float finalPosition) {
        // Both springs share the same stiffness, damping, final position and setStartVelocity value. They
        // are returned in creation order: translateXAnim, then translateYAnim.
        SpringAnimation translateXAnim = AnimationUtil.createViewSpring(view, DynamicAnimation.SCALE_X, stiffness, dampingRatio, finalPosition);
        translateXAnim.setStartVelocity(startVelocity);

        SpringAnimation translateYAnim = AnimationUtil.createViewSpring(view, DynamicAnimation.SCALE_Y, stiffness, dampingRatio, finalPosition);
        translateYAnim.setStartVelocity(startVelocity);

        return new DynamicAnimation[]{translateXAnim, translateYAnim};
    }

    public static DynamicAnimation createWidthSlideFraction(@NonNull View view, Direction direction, @FloatRange(from = 0f, to = 1f) float distanceFraction, float stiffness, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_X, stiffness, dampingRatio, viewOffset);
        // For example, width 400, fraction 0.5 and BOTTOM_TO_TOP pass 400 * 0.5 * 1 = 200 to
        // setStartVelocity.
        springAnimation.setStartVelocity(direction.getSign() * view.getWidth() * distanceFraction);
        return springAnimation;
    }

    /**
     * Animates SCALE_X only, set up the same way as the first entry of createSpringPair.
     */
    public static DynamicAnimation createPropertyXSpringAnim(@NonNull View view, float stiffness, float dampingRatio, float startVelocity, float finalPosition) {
        SpringAnimation moveSpringAnim = createViewSpring(view, DynamicAnimation.SCALE_X, stiffness, dampingRatio, finalPosition);
        moveSpringAnim.setStartVelocity(startVelocity);
        return moveSpringAnim;
    }

    @Deprecated
    public static Animation createShakeAnimation() {
        // Rotates about the view's centre, because both pivots are 0.5 relative to the view
        // itself.
        Animation shakeAnim = new RotateAnimation(0, 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator(3) maps progress to a sine of three full cycles, so the angle swings
        // between -30 and 30 degrees three times per run instead of moving once from 0 to 30.
        shakeAnim.setInterpolator(new CycleInterpolator(3));
        // A repeat count of 5 plays the run six times, so with a 1000 ms duration the shake lasts
        // about 6000 ms.
        shakeAnim.setRepeatCount(5);
        shakeAnim.setDuration(1000);
        return shakeAnim;
    }

    /**
     * Same as createWidthSlide except that the stiffness is passed in: TRANSLATION_X toward
     * viewOffset, with a start velocity of sign times width.
     */
    public static DynamicAnimation createTranslationSlide(@NonNull View view, Direction direction, float stiffness, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_X, stiffness, dampingRatio, viewOffset);
        springAnimation.setStartVelocity(direction.getSign() * view.getWidth());
        return springAnimation;
    }

    /**
     * Same SCALE_X spring as createPropertyXSpringAnim.
     */
    public static DynamicAnimation createOffsetSpring(@NonNull View view, float stiffness, float dampingRatio, float startVelocity, float finalPosition) {
        SpringAnimation xAnim = createViewSpring(view, DynamicAnimation.SCALE_X, stiffness, dampingRatio, finalPosition);
        xAnim.setStartVelocity(startVelocity);
        return xAnim;
    }

    /**
     * Vertical counterpart of createTranslationSlide on TRANSLATION_Y. A 500px-tall view gets a
     * start velocity of 500 for BOTTOM_TO_TOP and -500 for TOP_TO_BOTTOM.
     */
    public static DynamicAnimation createHeightSlide(@NonNull View view, Direction direction, float stiffness, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_Y, stiffness, dampingRatio, viewOffset);
        springAnimation.setStartVelocity(direction.getSign() * view.getHeight());
        return springAnimation;
    }

    public static void cancelAnimations(SpringAnimation... animations) {
        try {
            // Only animations whose isRunning() returns true get cancel(). Because the try wraps
            // the whole loop, one exception skips all remaining entries.
            if (animations != null && animations.length > 0) {
                for (SpringAnimation animation : animations) {
                    if (animation != null && animation.isRunning()) {
                        animation.cancel();
                    }
                }
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown, so callers see no failure.
            e.printStackTrace();
        }
    }

    /**
     * Stiffness is fixed at 1.0 as in createWidthSlide. The start velocity is sign times height,
     * which is 0 if the view has no height yet.
     */
    public static DynamicAnimation createHeightSlideIn(@NonNull View view, Direction direction, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_Y, 1.0f, dampingRatio, viewOffset);
        springAnimation.setStartVelocity(direction.getSign() * view.getHeight());
        return springAnimation;
    }

    public static DynamicAnimation createHeightSlideFraction(@NonNull View view, Direction direction, @FloatRange(from = 0f, to = 1f) float distanceFraction, float stiffness, float dampingRatio, int viewOffset) {
        SpringAnimation springAnimation = createViewSpring(view, DynamicAnimation.TRANSLATION_Y, stiffness, dampingRatio, viewOffset);
        // For example, height 600, fraction 0.25 and TOP_TO_BOTTOM pass -150 to setStartVelocity.
        springAnimation.setStartVelocity(direction.getSign() * view.getHeight() * distanceFraction);
        return springAnimation;
    }
}
