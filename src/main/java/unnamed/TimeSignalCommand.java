/*
 * SCTE-35 time_signal splice command that holds a parsed PTS time and a playback position in
 * microseconds, and writes both to a parcel as two longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;

public final class TimeSignalCommand extends SpliceCommand {
   
   public static final Parcelable.Creator<TimeSignalCommand> CREATOR = (Parcelable.Creator) new CreatorFactory2(0);
   public final long ptsTime;
   public final long playbackPositionUs;
   
   public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
      this.ptsTime = ptsTime;
      this.playbackPositionUs = playbackPositionUs;
   }
   
   public static long parseTimeSignal(long offset, ParsableByteArray reader) {
      long flags = (long) reader.readUnsignedByte();
      // A set top bit in the flags byte means a 33-bit time follows: flag bit 0 is its high bit
      // and the next four bytes are the rest. The offset is then added and the sum masked to 33
      // bits, so it wraps. Example: flags 0x81, bytes 0x00000010 and offset 5 give 2^32 + 16 + 5.
      // Without the top bit, the method returns -9223372036854775807 and reads only the flags
      // byte.
      return (flags & 128L) != 0L ? 8589934591L & ((flags & 1L) << 32 | reader.readUnsignedInt()) + offset : -9223372036854775807L;
   }
   
   @Override
   public final String toString() {
      return StringBuilderUtils.finishWithLong(new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=").append(this.ptsTime).append(", playbackPositionUs= "), this.playbackPositionUs, " }");
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // ptsTime is written before playbackPositionUs, and the Creator must read them back in that
      // order.
      parcel.writeLong(this.ptsTime);
      parcel.writeLong(this.playbackPositionUs);
   }
}
