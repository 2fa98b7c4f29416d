/*
 * Keeps one of several field layouts, chosen by the constructor. readSeekPosition and resetBuffer
 * cast bitstream to ParsableByteArray and extractorOutputAdapter to TimestampAdjuster, so they
 * need the first constructor. readSeekPosition reads up to payloadReaderType bytes from the
 * input's position, steps through 188-byte packets that start with sync byte 71, adjusts each
 * packet's PCR and returns a MediaProgress for the target time.
 */
package unnamed;

import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

import java.io.IOException;

/**
 * Scans fixed-size packets of an input for a seek position.
 */
public final class TsPacketReader implements ChunkReader {

  public int gopSize;
  public Object bitstream;
  public final Object extractorOutputAdapter;
  public int payloadReaderType;

  public TsPacketReader(int payloadSize, TimestampAdjuster payloadTypes, int packetSize) {
    this.gopSize = payloadSize;
    this.extractorOutputAdapter = payloadTypes;
    this.payloadReaderType = packetSize;
    bitstream = new ParsableByteArray();
  }

  public TsPacketReader(int gopSize, float[] frameEnds, float[] preFrameEnds, int nalUnitLengthFieldLength) {
    this.gopSize = gopSize;
    // frameEnds must hold three values for every two in preFrameEnds, for example 6 and 4; the
    // longs keep the products from overflowing.
    Assertions.checkArgument((frameEnds.length * 2L) == (preFrameEnds.length * 3L));
    extractorOutputAdapter = frameEnds;
    bitstream = preFrameEnds;
    this.payloadReaderType = nalUnitLengthFieldLength;
  }

  public TsPacketReader(TsPacketReader other) {
    // The count is a third of the other's frame-end array, for example 9 values give 3.
    this.gopSize = ((float[])other.extractorOutputAdapter).length / 3;
    this.extractorOutputAdapter = RecordValidator.copyFloatArray((float[])other.extractorOutputAdapter);
    bitstream = RecordValidator.copyFloatArray((float[])other.bitstream);
    // Type 1 becomes 5, type 2 becomes 6, and any other becomes 4.
    switch (other.payloadReaderType) {
      default:
        this.payloadReaderType = 4;
        return;
      case 1:
        this.payloadReaderType = 5;
        return;
      case 2:
        this.payloadReaderType = 6;
        break;
    }
  }

  public TsPacketReader(TextInputLayoutRef textInputLayoutRef, TintTypedArray typedArray) {
    this.extractorOutputAdapter = new SparseArray();
    this.bitstream = textInputLayoutRef;
    // Both ids are 0 when the style does not set the attribute.
    this.gopSize = typedArray.getResourceId(StyleableIds.TextInputLayout_endIconDrawable, 0);
    this.payloadReaderType = typedArray.getResourceId(StyleableIds.TextInputLayout_passwordToggleDrawable, 0);
  }

  public TsPacketReader(int i) {
    extractorOutputAdapter = new TrackPayloadReader[i];
    payloadReaderType = 0;
  }

  @Override
  public MediaProgress readSeekPosition(ExtractorInput input, long seekTimeUs) throws IOException {
    long inputPosition = input.position;
    // Reads no more than the bytes left in the input; for example, a limit of 1000 with 600 bytes
    // left reads 600.
    int loadLength = (int) Math.min(payloadReaderType, input.length - inputPosition);
    ParsableByteArray dataBuffer = (ParsableByteArray) bitstream;
    dataBuffer.reserve(loadLength);
    input.readFully(dataBuffer.data, 0, loadLength, false);

    int searchEndPosition = dataBuffer.limit;
    long lastPacketEndPosition = -1L;
    long lastPcrPosition = -1L;
    long lastPcrTimeUs = -9223372036854775807L;
    // Stops once fewer than 188 bytes remain, because a whole packet cannot fit.
    while (dataBuffer.bytesLeft() >= 188) {
      byte[] data = dataBuffer.data;
      int searchPosition;
      // Skip ahead to the next sync byte.
      for (searchPosition = dataBuffer.position;
          searchPosition < searchEndPosition && data[searchPosition] != 71;
          searchPosition++) {}
      int packetEndPosition = searchPosition + 188;
      // A sync byte too close to the end is ignored, since its packet would run past the loaded
      // data.
      if (packetEndPosition > searchEndPosition) {
        break;
      }
      long pcrPositionUs =
           Preconditions.readPcrFromPacket(dataBuffer, searchPosition, gopSize);
      if (pcrPositionUs != -9223372036854775807L) {
        long pcrTimeUs = ((TimestampAdjuster) extractorOutputAdapter).adjustTsTimestamp(pcrPositionUs);
        // The first PCR beyond the target ends the scan: with no earlier PCR it reports that time
        // with code -1 at the input's start position, otherwise code 0 at the previous PCR's
        // packet.
        if (pcrTimeUs > seekTimeUs) {
          return lastPcrTimeUs == -9223372036854775807L
              ? new MediaProgress(pcrTimeUs, -1, inputPosition)
              : new MediaProgress(-9223372036854775807L, 0, inputPosition + lastPcrPosition);
        }
        // A PCR within 100000 of the target is close enough; for example, target 5000000 and PCR
        // 4950000 give 5050000, which is above the target, so this packet is returned.
        if (100000L + pcrTimeUs > seekTimeUs) {
          return new MediaProgress(-9223372036854775807L, 0, inputPosition + searchPosition);
        }
        lastPcrTimeUs = pcrTimeUs;
        lastPcrPosition = searchPosition;
      }
      dataBuffer.setPosition(packetEndPosition);
      lastPacketEndPosition = packetEndPosition;
    }

    // If every PCR came before the target, it reports the last one with code -2 and the end of the
    // last packet read; with no PCR it returns NONE.
    return lastPcrTimeUs != -9223372036854775807L
        ? new MediaProgress(lastPcrTimeUs, -2, inputPosition + lastPacketEndPosition)
        : MediaProgress.NONE;
  }

  @Override
  public void resetBuffer() {
    // Swaps in the shared EMPTY_BYTE_ARRAY so the buffer no longer holds the loaded data.
    byte[] data = MathUtils.EMPTY_BYTE_ARRAY;
    ParsableByteArray dataBuffer = (ParsableByteArray) bitstream;
    dataBuffer.setData(data.length, data);
  }
}
