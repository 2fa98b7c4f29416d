/*
 * Draws a level indicator whose filled part follows the drawable level. Changes to the level are
 * animated by a spring unless the system animator scale is zero. A drawing delegate paints the
 * track and segments from a shared spec, and draw edits that spec for a moment to paint the gap
 * variant. setVisible rechecks the animator scale so that onLevelChange knows whether to jump or
 * to animate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class IndicatorDrawable extends AnimatedDrawableBase {

    public static final LevelProperty levelProperty = new LevelProperty();

    /**
     * A fraction from 0 to 1 of the platform level range 0 to 10000; draw fills the indicator from
     * 0 up to this value.
     */
    public float level;

    public boolean animationsDisabled = false;

    public final DrawingDelegate drawingDelegate;

    public final SpringForce springForce;
    public final SpringAnimation springAnimation;

    public IndicatorDrawable(Context context, IndicatorSpec indicatorSpec, DrawingDelegate drawingDelegate) {
        super(context, indicatorSpec);
        this.drawingDelegate = drawingDelegate;
        // Gives the delegate a back reference before any drawing happens.
        drawingDelegate.drawable = this;
        // Initialize dynamic animations.
        springForce = new SpringForce();
        springForce.setFinalPosition(1f);
        // Base stiffness; setVisible divides it by the animator scale.
        springForce.setStiffness(50f);
        springAnimation = new SpringAnimation(this, levelProperty);
        springAnimation.spring = springForce;

        // Starts at full scale.
        if (scale != 1f) {
            scale = 1f;
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect clipRect = new Rect();

        // getClipBounds returns false when the clip is empty, so nothing would be visible and
        // drawing is skipped.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipRect)) {
            return;
        }

        canvas.save();
        DrawingDelegate drawingDelegate = this.drawingDelegate;
        Rect rect1 = getBounds();
        float growFraction = getFraction();
        ((IndicatorSpec) drawingDelegate.spec).validate();
        drawingDelegate.drawIndicator(canvas, rect1, growFraction);

        IndicatorSpec spec = this.spec;
        int color = MathUtils2.modulateAlpha(spec.colors[0], alpha);
        if (spec.trackGap > 0) {
            int trackColor = MathUtils2.modulateAlpha(spec.trackColor, alpha);
            int originalTrackColor = spec.trackColor;
            // Draws the track with the track color cleared.
            spec.trackColor = 0;
            drawingDelegate.drawTrack(canvas, paint);
            spec.trackColor = originalTrackColor;
            // Draws the indicator segment without a gap.
            int trackGap = spec.trackGap;
            spec.trackGap = 0;
            drawingDelegate.drawIndicatorSegment(canvas, paint, 0, level, color);
            // Rolls back the change in the spec.
            spec.trackGap = trackGap;
            // Paints the rest of the span, from level to 1, in the track color with the original
            // gap restored.
            drawingDelegate.drawIndicatorSegment(canvas, paint, level, 1, trackColor);
        } else {
            drawingDelegate.drawTrack(canvas, paint);
            drawingDelegate.drawIndicatorSegment(canvas, paint, 0, level, color);
        }
        canvas.restore();

    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {

        boolean changed = super.setVisible(visible, restart, animate);

        float val = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1f);
        if (val == 0.0f) {
            animationsDisabled = true;
        } else {
            animationsDisabled = false;
            // For example, a scale of 2 gives a stiffness of 25, which is a slower spring; a scale
            // of 0 never reaches this division and disables animation instead.
            springForce.setStiffness(50f / val);
        }

        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawingDelegate.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawingDelegate.getPreferredWidth();
    }

    @Override
    public final void jumpToCurrentState() {
        springAnimation.skipToEnd();
        // For example, a platform level of 5000 gives 0.5.
        level = getLevel() / 10000f;
        invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        if (this.animationsDisabled) {
            springAnimation.skipToEnd();
            this.level = (float) level / 10000f;
            invalidateSelf();
        } else {
            // Animates from the current level towards the new one.
            springAnimation.value = (float) (this.level * 10000f);
            springAnimation.startValueSet = true;
            springAnimation.animateToFinalPosition(level);
        }
        return true;
    }
}
