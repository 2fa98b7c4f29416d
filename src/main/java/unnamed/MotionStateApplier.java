/*
 * Holds a pending MotionLayout state (start and end state ids, progress and velocity) and applies
 * it in one call. -1 marks an unset state id and NaN marks an unset number.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionStateApplier {
   public final MotionLayout motionLayout;
   public float progress;
   public float velocity;
   public int startState;
   public int endState;

   public MotionStateApplier(MotionLayout motionLayout) {
      this.motionLayout = motionLayout;
      this.progress = Float.NaN;
      this.velocity = Float.NaN;
      this.startState = -1;
      this.endState = -1;
   }

   public final void apply() {
      int startState = this.startState;
      MotionLayout motionLayout = this.motionLayout;
      // If both states are unset, the layout's states are left alone. With only an end state, y
      // gets it; with only a start state, setState is used; with both, setTransition. Every one of
      // these paths then calls u with FlowState.SETUP.
      if (startState != -1 || this.endState != -1) {
         if (startState == -1) {
            motionLayout.y(this.endState);
         } else {
            int endState = this.endState;
            if (endState == -1) {
               motionLayout.setState(startState, -1, -1);
            } else {
               motionLayout.setTransition(startState, endState);
            }
         }

         motionLayout.u(FlowState.SETUP);
      }

      // Without a velocity, a set progress is applied and the fields are kept, so another apply
      // repeats it. With a velocity, progress and velocity are applied together and all four
      // fields reset, so a second apply does nothing.
      if (Float.isNaN(this.velocity)) {
         if (Float.isNaN(this.progress)) {
            return;
         }

         motionLayout.setProgress(this.progress);
      } else {
         motionLayout.setProgress(this.progress, this.velocity);
         this.progress = Float.NaN;
         this.velocity = Float.NaN;
         this.startState = -1;
         this.endState = -1;
      }
   }
}
