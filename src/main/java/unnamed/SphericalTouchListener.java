/*
 * Turns touch drags on a spherical video view into yaw and pitch rotations for a SphericalScene.
 * onTouch feeds events to a GestureDetector, which calls back here: onDown records the touch
 * point, onScroll converts each drag step into rotation, clamps pitch and rebuilds the scene's
 * pitch and yaw matrices under the scene's lock, and onSingleTapUp clicks the surface view. setYaw
 * supplies the device yaw that maps screen drags into the scene's frame. Both variants compute the
 * same way and differ only in which surface view class the tap casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class SphericalTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationListener, TouchListenerCompat {
    // 0 serves the ExoPlayer spherical view, 1 the Media3 one
    public final int variant;
    public final float sensitivity;
    public final Object scene;
    public final GestureDetector gestureDetector;
    /**
     * Starts at pi and is replaced by the negated value given to setYaw; volatile so onScroll sees
     * a yaw written on another thread.
     */
    public volatile float yaw = 3.1415927f;
    public final PointF touchStart = new PointF();
    /**
     * Accumulated rotation in degrees: x is yaw and y is pitch, the latter kept within -45 to 45.
     */
    public final PointF rotation = new PointF();

    /**
     * This overload is the one that sets variant 1.
     */
    public SphericalTouchListener(Context context, SphericalScene sphericalScene, byte marker) {
        this.variant = 1;
        this.scene = sphericalScene;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
    }

    public SphericalTouchListener(Context context, SphericalScene sphericalScene) {
        this.variant = 0;
        this.scene = sphericalScene;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override // unnamed.RotationListener
    public final void setYaw(float f, float[] fArr) {
        switch (this.variant) {
            case 0:
                this.yaw = -f;
                break;
            default:
                this.yaw = -f;
                break;
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                break;
            default:
                this.touchStart.set(motionEvent.getX(), motionEvent.getY());
                return true;
        }
        // Returning true claims the gesture, so the detector and view keep receiving the following
        // move events.
        this.touchStart.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.variant) {
            case 0:
                break;
            default:
                float x = (motionEvent2.getX() - this.touchStart.x) / this.sensitivity;
                float y = (motionEvent2.getY() - this.touchStart.y) / this.sensitivity;
                this.touchStart.set(motionEvent2.getX(), motionEvent2.getY());
                double d = this.yaw;
                float cos = (float) Math.cos(d);
                float sin = (float) Math.sin(d);
                PointF pointF = this.rotation;
                pointF.x -= (cos * x) - (sin * y);
                float clampedPitch = Math.max(-45.0f, Math.min(45.0f, (sin * x) + (cos * y) + pointF.y));
                pointF.y = clampedPitch;
                SphericalScene sphericalScene = (SphericalScene) this.scene;
                PointF pointF2 = this.rotation;
                synchronized (sphericalScene) {
                    sphericalScene.touchPitch = pointF2.y;
                    float rollCos = (float) Math.cos(sphericalScene.deviceRoll);
                    float rollSin = (float) Math.sin(sphericalScene.deviceRoll);
                    Matrix.setRotateM(sphericalScene.touchPitchMatrix, 0, -sphericalScene.touchPitch, rollCos, rollSin, 0.0f);
                    Matrix.setRotateM(sphericalScene.touchYawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
                }
                return true;
        }
        // Drag deltas are divided by sensitivity 25: a 50-pixel move right gives x = 2, and the
        // touch point then advances so the next step is measured from here.
        float x = (motionEvent2.getX() - this.touchStart.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.touchStart.y) / this.sensitivity;
        this.touchStart.set(motionEvent2.getX(), motionEvent2.getY());
        // With the initial yaw pi, cos is -1 and sin about 0, so x = 2 adds 2 to rotation.x and
        // leaves pitch unchanged; other yaws mix x and y into both angles.
        double d = this.yaw;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        PointF pointF = this.rotation;
        pointF.x -= (cos * x) - (sin * y);
        // Pitch accumulates and then clamps, so a running total of 50 is stored as 45.
        float clampedPitch = Math.max(-45.0f, Math.min(45.0f, (sin * x) + (cos * y) + pointF.y));
        pointF.y = clampedPitch;
        SphericalScene sphericalScene = (SphericalScene) this.scene;
        PointF pointF2 = this.rotation;
        // Writing under the scene's lock means code that also locks the scene sees pitch and both
        // matrices updated together.
        synchronized (sphericalScene) {
            sphericalScene.touchPitch = pointF2.y;
            float rollCos = (float) Math.cos(sphericalScene.deviceRoll);
            float rollSin = (float) Math.sin(sphericalScene.deviceRoll);
            // Pitch rotates about the axis (cos roll, sin roll, 0), following the device roll, and
            // yaw rotates about the Y axis; both angles are negated.
            Matrix.setRotateM(sphericalScene.touchPitchMatrix, 0, -sphericalScene.touchPitch, rollCos, rollSin, 0.0f);
            Matrix.setRotateM(sphericalScene.touchYawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                // The surface view must be the ExoPlayer class for variant 0, or the cast throws
                // ClassCastException.
                return ((SphericalGLSurfaceView) ((SphericalScene) this.scene).surfaceView).performClick();
            default:
                return ((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) ((SphericalScene) this.scene).surfaceView).performClick();
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return this.gestureDetector.onTouchEvent(motionEvent);
            default:
                return this.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
