/*
 * Drops frames from the start of a stream and holds back frames at its end, adding dropped frames
 * to skippedFrames. onFlush sizes the start skip from channelCount and the hold-back buffer from
 * encoding, each taken as a frame count. queueInput then skips, emits and holds back bytes. At end
 * of stream, held bytes are discarded if onConfigure ran since the last flush; otherwise getOutput
 * emits them before isEnded reports true.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends BaseAudioProcessor {
    /**
     * Set by onConfigure and cleared by onFlush.
     */
    public boolean active;
    public byte[] buffer;
    public int channelCount;
    public int encoding;
    /**
     * Number of valid bytes at the front of buffer, from 0 up to buffer.length.
     */
    public int pendingBytes;
    public int skipRemaining;
    public long skippedFrames;

    @Override
    public final ByteBuffer getOutput() {
        int min;
        // Held bytes are released only after the base class has ended and drained, so they follow
        // all other output.
        if (super.isEnded() && (min = this.pendingBytes) > 0) {
            replaceOutputBuffer(min).put(this.buffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final void onFlush() {
        if (this.active) {
            this.active = false;
            int bytesPerFrame = this.inputAudioFormat.bytesPerFrame;
            // For example, encoding 3 with 4 bytes per frame holds back the last 12 bytes, and
            // channelCount 2 drops the first 8.
            this.buffer = new byte[(this.encoding * bytesPerFrame)];
            this.skipRemaining = this.channelCount * bytesPerFrame;
        }
        this.pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.active) {
            int i = this.pendingBytes;
            if (i > 0) {
                // Integer division leaves a partial frame out of the count.
                this.skippedFrames += (long) (i / this.inputAudioFormat.bytesPerFrame);
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i != 0) {
            // While skipRemaining stays positive, input is only dropped and counted, and nothing
            // is output.
            int min = Math.min(i, this.skipRemaining);
            this.skippedFrames += (long) (min / this.inputAudioFormat.bytesPerFrame);
            this.skipRemaining -= min;
            byteBuffer.position(position + min);
            if (this.skipRemaining <= 0) {
                int i2 = i - min;
                // Bytes beyond what buffer must keep. For example, with buffer length 8, 8 held
                // bytes and 20 new bytes, length is 20: all 8 held bytes and 12 input bytes are
                // emitted, and the last 8 input bytes become held. With 2 held bytes and 4 new
                // bytes, length is -2, nothing is emitted, and 6 bytes are held.
                int length = (this.pendingBytes + i2) - this.buffer.length;
                ByteBuffer replaceOutputBuffer = replaceOutputBuffer(length);
                int constrainValue = MathUtils.clamp(length, 0, this.pendingBytes);
                replaceOutputBuffer.put(this.buffer, 0, constrainValue);
                int constrainValue2 = MathUtils.clamp(length - constrainValue, 0, i2);
                byteBuffer.limit(byteBuffer.position() + constrainValue2);
                replaceOutputBuffer.put(byteBuffer);
                byteBuffer.limit(limit);
                int i3 = i2 - constrainValue2;
                int i4 = this.pendingBytes - constrainValue;
                this.pendingBytes = i4;
                byte[] bArr = this.buffer;
                // Moves unsent held bytes to the front so that new input appends after them.
                System.arraycopy(bArr, constrainValue, bArr, 0, i4);
                byteBuffer.get(this.buffer, this.pendingBytes, i3);
                this.pendingBytes += i3;
                replaceOutputBuffer.flip();
            }
        }
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Any encoding other than 2 is rejected with UnhandledAudioFormatException.
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        }
        this.active = true;
        // With nothing to trim at either end, returning NOT_SET leaves the processor inactive so
        // audio passes around it.
        return (this.channelCount == 0 && this.encoding == 0) ? AudioProcessor.AudioFormat.NOT_SET : audioFormat;
    }
}
