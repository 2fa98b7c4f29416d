/*
 * Models a fling under constant deceleration. For an elapsed time, getInterpolation returns the
 * distance travelled plus offset and writes the current speed, v - friction * t, into layout.x,
 * which currentPosition reads back.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FlingInterpolator extends PositionSource {
   public float friction;
   public final MotionLayout layout;
   public float velocity;
   public float offset;

   public FlingInterpolator(MotionLayout layout) {
      this.layout = layout;
      this.velocity = 0.0F;
      this.offset = 0.0F;
   }

   @Override
   public final float currentPosition() {
      return this.layout.x;
   }

   @Override
   public final float getInterpolation(float time) {
      float velocity = this.velocity;
      MotionLayout layout = this.layout;
      // Example: velocity 10, friction 2 and time 8 clamp to time 5, so layout.x becomes 0 and the
      // result is 50 - 25 = 25 plus offset. A velocity of exactly 0 takes the else branch, clamps
      // time to 0 and returns just offset.
      if(velocity > 0.0F) {
         float friction = this.friction;
         // stop once the velocity has decayed to zero
         if(velocity / friction < time) {
            time = velocity / friction;
         }

         layout.x = velocity - friction * time;
         return velocity * time - friction * time * time / 2.0F + this.offset;
      } else {
         float friction = this.friction;
         if(-velocity / friction < time) {
            time = -velocity / friction;
         }

         layout.x = friction * time + velocity;
         return friction * time * time / 2.0F + velocity * time + this.offset;
      }
   }
}
