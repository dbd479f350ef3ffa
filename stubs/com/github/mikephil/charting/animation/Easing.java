// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): easing curves for chart animations.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad =
            t -> t < 0.5f ? 2f * t * t : 1f - (float) Math.pow(-2f * t + 2f, 2) / 2f;
    public static final EasingFunction EaseInCubic = t -> t * t * t;
}
