/*
 * Holds the settings of a MotionLayout swipe gesture as read from an OnSwipe XML element: the
 * touch anchor view and side, the drag direction as a unit vector, drag scale and threshold,
 * velocity and acceleration limits, and spring parameters. The constructor starts from defaults
 * and overwrites only the attributes present. Side and direction indices become coordinates
 * through two static tables. applyDirectionFlip rewrites the last rows of those tables according
 * to its flag and recomputes the anchor and vector, while the two rect getters resolve optional
 * view ids against the live layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R;

public final class MotionSwipeHandler {
    public int autoCompleteMode;
    public float dragDirectionX;
    public float dragDirectionY;
    public float dragScale;
    public float dragThreshold;
    public boolean dragStarted;
    public int nestedScrollFlags;
    public final MotionLayout motionLayout;
    public float maxVelocity;
    public float maxAcceleration;
    public float anchorY;
    public final float[] pointBuffer = new float[2];
    /**
     * Index into DRAG_DIRECTIONS; a value of 6 or more means there is no direction vector, so
     * noDirection is set and both components are NaN.
     */
    public int dragDirection = 0;
    public final float centerY = 0.5f;
    public float anchorX;
    public final int[] positionBuffer = new int[2];
    public boolean moveWhenScrollAtTop;
    public float dragOffsetY;
    public float dragOffsetX;
    public boolean noDirection;
    public final float centerX = 0.5f;
    public int onTouchUp;
    /**
     * -1 means no bounding view, and getLimitBoundsRect then returns null.
     */
    public int limitBoundsTo;
    public float springMass;
    public float springDamping;
    public float springStiffness;
    /**
     * -1 means no touch region, and getTouchRegionRect then returns null.
     */
    public int touchRegionId;
    public float springStopThreshold;
    public int springBoundary;
    public int rotationCenterId;
    /**
     * Row index into TOUCH_ANCHOR_POSITIONS, 0 by default; because applyDirectionFlip re-reads the
     * anchor from this row, an instance whose XML omits the side moves from (0.5, 0.5) to (0.5,
     * 0.0) on its first flip.
     */
    public int touchAnchorSide;
    public int touchAnchorId;
    /**
     * Unit drag vector per dragDirection index: 0 is (0, -1), 1 is (0, 1), 2 is (-1, 0) and 3 is
     * (1, 0), while rows 4 and 5 are replaced by applyDirectionFlip with row 2 or row 3. The table
     * is static and shared, so a flip on one instance changes what every other instance reads.
     */
    public static final float[][] DRAG_DIRECTIONS = {
            {0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}
    };
    /**
     * Fractional (x, y) anchor on the anchor view for each side index, for example row 3 is x 0.5,
     * y 1.0; rows 5 and 6 are replaced by applyDirectionFlip with row 1 or row 2, again shared
     * across all instances.
     */
    public static final float[][] TOUCH_ANCHOR_POSITIONS = {
            {0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f}, {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}
    };

    /**
     * Every field gets its default before parsing, so any attribute missing from the XML keeps its
     * default.
     */
    public MotionSwipeHandler(Context context, MotionLayout motionLayout, XmlResourceParser xmlResourceParser) {
        this.touchRegionId = -1;
        this.limitBoundsTo = -1;
        this.anchorY = 0.5f;
        this.anchorX = 0.5f;
        this.rotationCenterId = -1;
        this.noDirection = false;
        this.dragDirectionX = 0.0f;
        this.dragDirectionY = 1.0f;
        this.dragStarted = false;
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0f;
        this.nestedScrollFlags = 0;
        this.dragThreshold = 10.0f;
        this.touchAnchorId = -1;
        this.maxVelocity = 4.0f;
        this.maxAcceleration = 1.2f;
        this.springDamping = 10.0f;
        this.springMass = 1.0f;
        // Stiffness and stop threshold stay NaN unless the XML sets them.
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.springBoundary = 0;
        this.autoCompleteMode = 0;
        this.motionLayout = motionLayout;
        // Attributes are resolved against the OnSwipe styleable; the array is recycled after the
        // loop, so each value is copied into a field as it is read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.OnSwipe);
        int indexCount = obtainStyledAttributes.getIndexCount();
        int i = 0;
        // Visits only the attributes present in the XML, in the order getIndex returns them; side
        // and direction are turned into coordinates as soon as they are read.
        while (i < indexCount) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
            } else if (index == R.styleable.OnSwipe_touchAnchorSide) {
                // A side value outside 0 to 6 indexes past the table and throws
                // ArrayIndexOutOfBoundsException.
                this.touchAnchorSide = obtainStyledAttributes.getInt(index, this.touchAnchorSide);
                float[][] fArr = TOUCH_ANCHOR_POSITIONS;
                this.anchorX = fArr[this.touchAnchorSide][0];
                this.anchorY = fArr[this.touchAnchorSide][1];
            } else if (index == R.styleable.OnSwipe_dragDirection) {
                this.dragDirection = obtainStyledAttributes.getInt(index, this.dragDirection);
                int i2 = this.dragDirection;
                // Indices 0 to 5 pick a vector, for example 3 gives (1, 0); 6 or more marks the
                // swipe as directionless with NaN components, which toString prints as rotation.
                if (i2 < 6) {
                    float[][] fArr2 = DRAG_DIRECTIONS;
                    this.dragDirectionX = fArr2[i2][0];
                    this.dragDirectionY = fArr2[i2][1];
                } else {
                    this.dragDirectionY = Float.NaN;
                    this.dragDirectionX = Float.NaN;
                    this.noDirection = true;
                }
            } else if (index == R.styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
            } else if (index == R.styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = obtainStyledAttributes.getFloat(index, this.maxAcceleration);
            } else if (index == R.styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == R.styleable.OnSwipe_dragScale) {
                this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
            } else if (index == R.styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = obtainStyledAttributes.getFloat(index, this.dragThreshold);
            } else if (index == R.styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
            } else if (index == R.styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = obtainStyledAttributes.getInt(index, this.onTouchUp);
            } else if (index == R.styleable.OnSwipe_nestedScrollFlags) {
                this.nestedScrollFlags = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == R.styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsTo = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == R.styleable.OnSwipe_rotationCenterId) {
                this.rotationCenterId = obtainStyledAttributes.getResourceId(index, this.rotationCenterId);
            } else if (index == R.styleable.OnSwipe_springDamping) {
                this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
            } else if (index == R.styleable.OnSwipe_springMass) {
                this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
            } else if (index == R.styleable.OnSwipe_springStiffness) {
                this.springStiffness = obtainStyledAttributes.getFloat(index, this.springStiffness);
            } else if (index == R.styleable.OnSwipe_springStopThreshold) {
                this.springStopThreshold = obtainStyledAttributes.getFloat(index, this.springStopThreshold);
            } else if (index == R.styleable.OnSwipe_springBoundary) {
                this.springBoundary = obtainStyledAttributes.getInt(index, this.springBoundary);
            } else if (index == R.styleable.OnSwipe_autoCompleteMode) {
                this.autoCompleteMode = obtainStyledAttributes.getInt(index, this.autoCompleteMode);
            }
            ++i;
        }
        // Must follow the loop, because a TypedArray cannot be read once recycled.
        obtainStyledAttributes.recycle();
    }

    /**
     * Copies the bounding view's left, top, right and bottom, which are relative to its parent,
     * into the caller's rect and returns that same rect, so no new object is created. Returns null
     * when no id is set or no view with that id is found under the given layout.
     */
    public final RectF getLimitBoundsRect(MotionLayout motionLayout, RectF rectF) {
        if (this.limitBoundsTo == -1) {
            return null;
        }
        View findViewById = motionLayout.findViewById(this.limitBoundsTo);
        if (findViewById == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * Same lookup as getLimitBoundsRect, but for touchRegionId.
     */
    public final RectF getTouchRegionRect(MotionLayout motionLayout, RectF rectF) {
        if (this.touchRegionId == -1) {
            return null;
        }
        View findViewById = motionLayout.findViewById(this.touchRegionId);
        if (findViewById == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * With true, drag rows 4 and 5 take rows 3 and 2 and anchor rows 5 and 6 take rows 2 and 1;
     * with false each pairing is reversed. For example, dragDirection 4 gives (1, 0) after true
     * and (-1, 0) after false.
     */
    public final void applyDirectionFlip(boolean z) {
        float[][] fArr = TOUCH_ANCHOR_POSITIONS;
        float[][] fArr2 = DRAG_DIRECTIONS;
        if (z) {
            // Rows are assigned by reference, not copied, so after this line rows 4 and 3 are the
            // same array object.
            fArr2[4] = fArr2[3];
            fArr2[5] = fArr2[2];
            fArr[5] = fArr[2];
            fArr[6] = fArr[1];
        } else {
            fArr2[4] = fArr2[2];
            fArr2[5] = fArr2[3];
            fArr[5] = fArr[1];
            fArr[6] = fArr[2];
        }
        // The anchor is recomputed for every side index, but the vector only when dragDirection
        // names a row, so a directionless swipe keeps its NaN components.
        this.anchorX = fArr[this.touchAnchorSide][0];
        this.anchorY = fArr[this.touchAnchorSide][1];
        int i = this.dragDirection;
        if (i >= 6) {
            return;
        }
        this.dragDirectionX = fArr2[i][0];
        this.dragDirectionY = fArr2[i][1];
    }

    @Override
    public final String toString() {
        // NaN in dragDirectionX marks a directionless swipe; otherwise both components are
        // printed, for example "0.0 , 1.0".
        return Float.isNaN(this.dragDirectionX) ? "rotation" : this.dragDirectionX + " , " + this.dragDirectionY;
    }
}
