/*
 * Seek handler for TV video controls that moves playback back or forward by a fixed 10000 step,
 * clamped between 0 and the seek bar maximum.
 */
package unnamed;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsTv;

import kotlin.ranges.RangesKt;

public final class SkipSeekHandler extends SeekHandlerBase {
   public final VideoControlsTv controls;

   public SkipSeekHandler(VideoControlsTv controls) {
      super(controls);
      this.controls = controls;
   }

   @Override
   public final boolean rewind() {
      return this.seekBy(-10000L);
   }

   @Override
   public final boolean fastForward() {
      return this.seekBy(10000L);
   }

   // Seeks relative to the current position, clamped to the seek bar range.
   public final boolean seekBy(long offset) {
      // Returns false without seeking when there is no video view or it is not attached to a
      // window.
      VideoView videoView = this.controls.m0;
      if (videoView != null && videoView.isAttachedToWindow()) {
         // Example: position 4000 rewound by 10000 gives -6000, which is clamped to 0.
         long position = RangesKt.coerceIn(videoView.a() + offset, 0L, this.controls.h().getMax());
         SeekListener seekListener = this.controls.n0;
         // A registered seek listener gets the first chance; only when none exists or its seekTo
         // returns false do the controls perform the seek. Either way the method returns true.
         if (seekListener == null || !((SeekHandlerBase) seekListener).seekTo(position)) {
            this.controls.u();
            this.controls.p0.seekTo(position);
         }

         return true;
      } else {
         return false;
      }
   }
}
