/*
 * Reads Opus header packets into a media format description. The identification header sets the
 * Opus mime type, the channel count, a 48000 Hz sample rate and codec init data; the comment
 * header adds parsed metadata once. readHeaders keeps the format in setupData.value between calls,
 * and reset(true) lets the comment header be parsed again.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusExtractor extends AudioDecoderBase {
   public static final byte[] OPUS_HEAD_MAGIC;
   public static final byte[] OPUS_TAGS_MAGIC = new byte[0];
   /**
    * Set after the first comment header so that repeats return true without reparsing; only
    * reset(true) clears it.
    */
   public boolean commentHeaderParsed;

   @Override
   public final boolean readHeaders(nm4 packet, long position, GsonHolder setupData) throws ParserException {
      boolean matched = matchesPrefix(packet, OPUS_HEAD_MAGIC);
      boolean result = false;
      boolean notHandled = false;
      if (matched) {
         // The header copy feeds both the channel count and the init data. Byte 9 is read
         // unsigned, so a stored 0xFF gives 255, not -1.
         byte[] header = Arrays.copyOf(packet.a, packet.c);
         int channelCount = header[9] & 255;
         ArrayList initData = ExecutorProvider.buildInitData(header);
         // A format already in setupData.value is kept, so only the first identification header
         // creates one.
         if (setupData.value == null) {
            MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
            formatBuilder.mimeType = MimeTypeUtils.normalize("audio/opus");
            formatBuilder.channelCount = channelCount;
            formatBuilder.sampleRate = 48000;
            formatBuilder.initData = initData;
            setupData.value = new lm2(formatBuilder);
         }

         result = true;
      } else {
         matched = matchesPrefix(packet, OPUS_TAGS_MAGIC);
         if (matched) {
            pq7.k((lm2)setupData.value);
            if (this.commentHeaderParsed) {
               result = true;
            } else {
               this.commentHeaderParsed = true;
               packet.G(8);
               TimedMetadata metadata = SharedUtils.parseMetadata(g43.w((String[])SharedUtils.readComments(packet, false, false).value));
               result = true;
               // Without parsed metadata the format stays as it was; otherwise it is rebuilt with
               // the new metadata merged into the existing format's.
               if (metadata != null) {
                  MediaFormatBuilder formatBuilder = ((lm2)setupData.value).a();
                  formatBuilder.metadata = metadata.merge(((lm2)setupData.value).j);
                  setupData.value = new lm2(formatBuilder);
               }
            }
         } else {
            pq7.k((lm2)setupData.value);
            result = notHandled;
         }
      }

      return result;
   }

   @Override
   public final long getDurationUs(nm4 packet) {
      byte[] data = packet.a;
      long duration = ExecutorProvider.getPacketDurationUs(data[0], (byte)(data.length > 1 ? data[1] : 0));
      // Example: a helper result of 20000 at a 48000 sample rate gives 48000 * 20000 / 1000000 =
      // 960. A one-byte packet passes 0 as the second byte.
      return this.sampleRate * duration / 1000000L;
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      if (headerData) {
         this.commentHeaderParsed = false;
      }

   }

   // Compares the next bytes with the given prefix without moving the read position.
   public static boolean matchesPrefix(nm4 packet, byte[] prefix) {
      boolean matches = false;
      if (packet.a() < prefix.length) {
         return false;
      } else {
         int startPosition = packet.b;
         byte[] head = new byte[prefix.length];
         packet.e(0, head, prefix.length);
         packet.F(startPosition);
         boolean result = matches;
         if (Arrays.equals(head, prefix)) {
            result = true;
         }

         return result;
      }
   }

   static {
      OPUS_HEAD_MAGIC = new byte[]{};
   }
}
