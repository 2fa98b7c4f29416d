/*
 * Auto-scrolls a ListView while a touch stays near its edges. onTouch turns the touch position
 * into signed per-axis velocities and stores them in the ScrollRamp. On the first touch event
 * whose vertical velocity the list can follow, it starts the scroll task, delayed by the tap
 * timeout. Lifting or cancelling the touch starts a ramp-down. Nothing happens unless enabled is
 * set, and onTouch always returns false so the view still gets each event.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener {
   public static final int TAP_TIMEOUT;
   public final int initialDelay;
   public final ScrollRamp scrollState;
   public boolean enabled;
   public boolean scrollScheduled;
   public final ListView listView;
   public InvalidationRunnable scrollTask;
   public final ListView scrollTarget;
   public boolean pressed;
   public boolean scrolling;
   public boolean isAnimating;
   public final float[] minVelocity;
   public final float[] maxVelocity;
   public final float[] edgeRatio;
   public final int edgeType;
   public final float[] maxEdgeValue;
   public final float[] scrollFactor;
   public final AccelerateInterpolator interpolator;

   public ListViewAutoScroller(ListView listView) {
      ScrollRamp ramp = new ScrollRamp();
      ramp.startTime = Long.MIN_VALUE;
      ramp.stopTime = -1L;
      ramp.deltaTime = 0L;
      this.scrollState = ramp;
      this.interpolator = new AccelerateInterpolator();
      this.edgeRatio = new float[]{(float)0, (float)0};
      this.maxEdgeValue = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.scrollFactor = new float[]{(float)0, (float)0};
      this.minVelocity = new float[]{(float)0, (float)0};
      this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.listView = listView;
      float density = Resources.getSystem().getDisplayMetrics().density;
      // Velocities are given in pixels per millisecond, scaled by screen density
      float maxVel = (float)(int)(1575.0F * density + 0.5F) / 1000.0F;
      this.maxVelocity[0] = maxVel;
      this.maxVelocity[1] = maxVel;
      // For example, density 2 gives a maximum of (int)3150.5/1000 = 3.15 and a minimum of
      // (int)630.5/1000 = 0.63 pixels per ms.
      float minVel = (float)(int)(density * 315.0F + 0.5F) / 1000.0F;
      this.minVelocity[0] = minVel;
      this.minVelocity[1] = minVel;
      this.edgeType = 1;
      this.maxEdgeValue[0] = Float.MAX_VALUE;
      this.maxEdgeValue[1] = Float.MAX_VALUE;
      // The edge zone is 20% of the view's size on each axis, with no upper cap because
      // maxEdgeValue is Float.MAX_VALUE.
      this.edgeRatio[0] = 0.2F;
      this.edgeRatio[1] = 0.2F;
      this.scrollFactor[0] = 0.001F;
      this.scrollFactor[1] = 0.001F;
      this.initialDelay = TAP_TIMEOUT;
      this.scrollState.rampUpDuration = 500;
      this.scrollState.rampDownDuration = 500;
      this.scrollTarget = listView;
   }

   public static float clamp(float value, float min, float max) {
      if (value > max) {
         return max;
      } else {
         return value < min ? min : value;
      }
   }

   /**
    * Returns a signed velocity for one axis (0 for x, 1 for y). The near-edge factor is subtracted
    * from the far-edge factor, eased by the interpolator, scaled by scrollFactor times the list
    * size, then clamped in magnitude to the min and max velocities. For example, with view and
    * list height 1000 and y 50: the zone is 200, the leading factor is 0.75, eased to -0.5625,
    * which is raised to the 0.63 minimum, giving -0.63 toward the top.
    */
   public final float computeScrollDelta(float delta, float size, float listViewSize, int direction) {
      float edgeSize = clamp(this.edgeRatio[direction] * size, 0.0F, this.maxEdgeValue[direction]);
      float leading = this.computeEdgeFactor(delta, edgeSize);
      float value = this.computeEdgeFactor(size - delta, edgeSize) - leading;
      float factor;
      if (value < 0.0F) {
         value = -this.interpolator.getInterpolation(-value);
         factor = clamp(value, -1.0F, 1.0F);
      } else {
         if (!(value > 0.0F)) {
            return 0.0F;
         }

         value = this.interpolator.getInterpolation(value);
         factor = clamp(value, -1.0F, 1.0F);
      }

      if (factor == 0.0F) {
         return (float)0;
      } else {
         float scale = this.scrollFactor[direction];
         float velocity = this.minVelocity[direction];
         float maxVelocity = this.maxVelocity[direction];
         float target = scale * listViewSize;
         return factor > 0.0F ? clamp(factor * target, velocity, maxVelocity) : -clamp(-factor * target, velocity, maxVelocity);
      }
   }

   /**
    * Returns how deep a position sits in an edge zone, falling linearly from 1 at the edge to 0 at
    * edgeSize, so 50 in a 200 zone gives 0.75. For types 0 and 1, a negative position gives 0,
    * except for type 1 while scrolling, where it gives 1 so scrolling continues past the view.
    * Type 2 grows with distance outside the view, and other types give 0.
    */
   public final float computeEdgeFactor(float position, float edgeSize) {
      if (edgeSize == (float)0) {
         return (float)0;
      } else {
         int type = this.edgeType;
         if (type != 0 && type != 1) {
            if (type == 2) {
               return position < (float)0 ? position / -edgeSize : (float)0;
            }
         } else {
            if (position < edgeSize) {
               if (position >= (float)0) {
                  return (float)1 - position / edgeSize;
               }

               if (this.scrolling && type == 1) {
                  return 1.0F;
               }
            }

            return (float)0;
         }

         return (float)0;
      }
   }

   /**
    * While isAnimating is set, only the scrolling flag is cleared. Otherwise the ramp-down lasts
    * as long as the scroll has run, kept between 0 and rampDownDuration (200 ms after start gives
    * 200), and the current value and time are recorded.
    */
   public final void stopScroll() {
      if (this.isAnimating) {
         this.scrolling = false;
      } else {
         ScrollRamp ramp = this.scrollState;
         long now = AnimationUtils.currentAnimationTimeMillis();
         int elapsed = (int)(now - ramp.startTime);
         int rampDown = ramp.rampDownDuration;
         int effectiveRampDown;
         if (elapsed > rampDown) {
            effectiveRampDown = rampDown;
         } else if (elapsed >= 0) {
            effectiveRampDown = elapsed;
         } else {
            effectiveRampDown = 0;
         }

         ramp.effectiveRampDown = effectiveRampDown;
         ramp.stopValue = ramp.getValueAt(now);
         ramp.stopTime = now;
      }
   }

   /**
    * Checks the vertical direction only, using the sign of velocityY. A zero velocity gives 0/0 =
    * NaN, which casts to 0, so the result is false. Downward needs items beyond the visible ones,
    * or a last child extending below the list. Upward needs a first position above 0, or a first
    * child starting above the top.
    */
   public final boolean canScrollInDirection() {
      float dy = this.scrollState.velocityY;
      int direction = (int)(dy / Math.abs(dy));
      Math.abs(this.scrollState.velocityX);
      if (direction != 0) {
         ListView listView = this.scrollTarget;
         int count = listView.getCount();
         if (count == 0) {
            return false;
         } else {
            int childCount = listView.getChildCount();
            int firstPos = listView.getFirstVisiblePosition();
            if (direction > 0) {
               if (firstPos + childCount < count) {
                  return true;
               }

               View lastChild = listView.getChildAt(childCount - 1);
               if (lastChild.getBottom() > listView.getHeight()) {
                  return true;
               }

               return false;
            } else if (direction < 0) {
               if (firstPos > 0) {
                  return true;
               }

               View firstChild = listView.getChildAt(0);
               if (firstChild.getTop() < 0) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (!this.enabled) {
         return false;
      } else {
         int action = event.getActionMasked();
         ScrollRamp ramp;
         switch (action) {
            // ACTION_DOWN resets the press state, then falls through to the ACTION_MOVE case to
            // compute velocities.
            case 0:
               this.pressed = true;
               this.scrollScheduled = false;
            case 2:
               ListView list = this.listView;
               float vx = this.computeScrollDelta(event.getX(), (float)view.getWidth(), (float)list.getWidth(), 0);
               float vy = this.computeScrollDelta(event.getY(), (float)view.getHeight(), (float)list.getHeight(), 1);
               ramp = this.scrollState;
               ramp.velocityX = vx;
               ramp.velocityY = vy;
               // Scrolling is started only when not already active and only if the list can move
               // that way. scrollTask is created once and reused.
               if (!this.scrolling && this.canScrollInDirection()) {
                  if (this.scrollTask == null) {
                     this.scrollTask = new InvalidationRunnable(this, 3);
                  }

                  this.scrolling = true;
                  this.isAnimating = true;
                  // The first scroll step waits for the tap timeout unless it was already delayed
                  if (!this.scrollScheduled && this.initialDelay > 0) {
                     InvalidationRunnable task = this.scrollTask;
                     WeakHashMap viewMap = ContentInfoCompats.viewMap;
                     this.listView.postOnAnimationDelayed(task, (long)this.initialDelay);
                  } else {
                     this.scrollTask.run();
                  }

                  this.scrollScheduled = true;
                  return false;
               }

               return false;
            // ACTION_CANCEL and ACTION_UP both start the ramp-down.
            case 3:
            case 1:
               this.stopScroll();
               return false;

         }

         return false;
      }
   }

   static {
      TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
   }
}
