package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput.CryptoData;
import java.io.IOException;

/**
 * Groups consecutive samples into one metadata entry, at most 16 per entry, once a sync header has
 * been seen.
 */
public final class TrueHdFrameReader {
  public final byte[] syncBuffer = new byte[10];

  public int lastSampleSize;
  public long chunkTimeUs;
  public int chunkFlags;
  public int chunkSize;
  public int sampleCount;
  public boolean headerFound;

  public void appendSample(
      TrackOutput output,
      long timeUs,
      int sampleFlags,
      int sampleSize,
      int offset,
      CryptoData cryptoInfo) {
    // Fails when lastSampleSize exceeds sampleSize + offset. Samples in one chunk must sit next to
    // each other in the queue.
    Checks.checkArgument("TrueHD chunk samples must be contiguous in the sample queue.",
        lastSampleSize <= sampleSize + offset);
    // Until a header is found, samples are not collected into chunks and no metadata is written.
    if (!headerFound) {
      return;
    }
    // The first sample of a chunk supplies the time and flags for the whole chunk.
    if (sampleCount == 0
        ) {
      chunkTimeUs = timeUs;
      chunkFlags = sampleFlags;
      chunkSize = 0;
    }
    chunkSize += sampleSize;
    lastSampleSize = offset;

    // The 16th sample flushes the chunk, and sampleCount goes back to 0.
    if (++sampleCount >= 16
    ) {
      flushChunk(output, cryptoInfo);
    }
  }

  public void flushChunk(TrackOutput output, CryptoData cryptoInfo) {
    // With no pending samples nothing is written, so flushing twice is harmless.
    if (sampleCount > 0) {
      output.writeSampleMetadata(
          chunkTimeUs,
          chunkFlags,
          chunkSize,
          lastSampleSize,
          cryptoInfo);
      sampleCount = 0;
    }
  }

  /**
   * Sniffs the input stream looking for the TrueHD major sync word.
   *
   * @param input The input stream to sniff from.
   * @throws IOException If an error occurred peeking from the input stream.
   */
  public void sniffHeader(ExtractorInput input) throws IOException {
    // Once found, the header is not looked for again.
    if (headerFound) {
      return;
    }

    // Peeks without consuming, and resetPeek restores the peek position, so the reader's position
    // is unchanged.
    input.peekFully(syncBuffer, /* offset= */ 0, /* length= */ 10);
    input.resetPeekPosition();

    // Sync word in bytes 4..6, followed by the format byte 0xBA or 0xBB.
    if (syncBuffer[4] != (byte) 0xF8
        || syncBuffer[5] != (byte) 0x72
        || syncBuffer[6] != (byte) 0x6F
        || (syncBuffer[7] & 0xFE) != 0xBA) {
      return;
    }
    // The rate bits are in byte 9 for format 0xBB, else in byte 8.
    int rate = 40 << ((syncBuffer[(syncBuffer[7] & 0xFF) == 0xBB ? 9 : 8] >> 4) & 7);
    if (rate == 0) {
      return;
    }
    headerFound = true;
  }
}
