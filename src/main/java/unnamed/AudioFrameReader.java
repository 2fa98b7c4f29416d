/*
 * Reads stream header packets and frame headers for an audio decoder. readFrame builds
 * DecoderState from the first packet it sees, rebuilds it with a seek table when one arrives, and
 * stops at the first packet whose leading byte is 0xFF. At that point it publishes the SeekState
 * through the output. reset(true) clears both fields so that the next packet is treated as the
 * first again.
 */
package unnamed;

import java.util.Arrays;

public final class AudioFrameReader extends AudioDecoderBase {
  public DecoderState decoder;

  public SeekState seekMap;

  @Override
  public final long peekSize(ParsableByteArray frame) {
    byte[] frameData = frame.data;
    // A frame must start with byte 0xFF, otherwise -1 is returned. When the top four bits of the
    // third byte are 6 or 7, four bytes and a UTF-8 encoded long are skipped before getBlockSize
    // reads on.
    if ((frameData[0] & 0xFF) == 0xFF) {
      int nextBytes = (frameData[2] & 0xFF) >> 4;
      if (nextBytes == 6 || nextBytes == 7) {
        frame.skipBytes(4);
        frame.readUtf8EncodedLong();
      }
      int blockSide = SupportUtils.getBlockSize(nextBytes, frame);
      // The position is rewound so that the caller reads the frame from its start.
      frame.setPosition(0);
      return blockSide;
    }
    return -1;
  }

  @Override
  public final boolean readFrame(ParsableByteArray data, long position, GsonHolder output) {
    byte[] blableData = data.data;
    if (decoder == null) {
      decoder = new DecoderState(17, blableData);
      output.format = decoder.buildFormat(Arrays.copyOfRange(blableData, 9, data.limit), null);
    } else if ((blableData[0] & 127) == 3) {
      GsonHolder oldStats = SeekTableReader.read(data);
      long samplesPerPage = decoder.totalSamples;
      TimedMetadata commentFrame = decoder.metadata;
      decoder = new DecoderState(decoder.minBlockSize, decoder.maxBlockSize,
          decoder.minFrameSize, decoder.maxFrameSize, decoder.sampleRate, decoder.channels,
          decoder.bitsPerSample, samplesPerPage, oldStats, commentFrame);
      SeekState seekState = new SeekState();
      seekState.decoderState = decoder;
      seekState.seekTable = oldStats;
      seekState.firstFrameOffset = -1L;
      seekState.pendingSeekPosition = -1L;
      this.seekMap = seekState;
    } else if (blableData[0] == -1) {
      if (this.seekMap != null) {
        this.seekMap.firstFrameOffset = position;
        output.seeker = this.seekMap;
      }
      ((Format) output.format).getClass();
      return false;
    }
    return true;
  }

  @Override
  public final void reset(boolean protocols) {
    super.reset(protocols);
    if (protocols) {
      decoder = null;
      seekMap = null;
    }
  }
}
