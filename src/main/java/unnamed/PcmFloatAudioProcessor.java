/*
 * Converts integer PCM audio to 32-bit float samples in a media3 audio pipeline. onConfigure
 * accepts five encoding values and requests an output with encoding 4 at the same sample rate and
 * channel count. For input already at encoding 4 it returns NOT_SET, which BaseAudioProcessor
 * treats as inactive. queueInput widens each 3- or 4-byte sample, little- or big-endian depending
 * on encoding, into an int and writes it through putFloatSample.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatAudioProcessor extends BaseAudioProcessor {
    public static final int NAN_BITS;

    static {
        NAN_BITS = Float.floatToIntBits(Float.NaN);
    }

    public static void putFloatSample(int i, ByteBuffer byteBuffer) {
        // The factor is 1/2^31, so the int range maps onto [-1, 1). For example, Integer.MIN_VALUE
        // gives -1.0 and Integer.MAX_VALUE gives just under 1.0.
        int floatToIntBits = Float.floatToIntBits((float) (((double) i) * 4.656612875245797E-10d));
        if (floatToIntBits == NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws UnhandledAudioFormatException {
        int i = audioFormat.encoding;
        if (i == 21 || i == 1342177280 || i == 22 || i == 1610612736 || i == 4) {
            return i != 4 ? new AudioProcessor.AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
        }
        // Any encoding outside the five accepted values is rejected with
        // UnhandledAudioFormatException.
        throw new UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer k;
        // position and limit bound the unread bytes. After the loop the input is marked fully
        // consumed and the output is flipped, so the pipeline reads the converted samples from its
        // start.
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        int i2 = this.inputAudioFormat.encoding;
        if (i2 == 21) {
            // Three input bytes become one four-byte float, so 300 bytes give 100 samples in a
            // 400-byte output buffer.
            k = replaceOutputBuffer((i / 3) * 4);
            while (position < limit) {
                // The three little-endian bytes fill the top 24 bits, so the sign comes from the
                // highest byte and the value scales like a full 32-bit sample.
                putFloatSample(((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24), k);
                position += 3;
            }
        } else if (i2 == 22) {
            k = replaceOutputBuffer(i);
            while (position < limit) {
                putFloatSample((byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), k);
                position += 4;
            }
        } else if (i2 == 1342177280) {
            k = replaceOutputBuffer((i / 3) * 4);
            while (position < limit) {
                // Same packing as the 3-byte case above, but the first byte is the most
                // significant.
                putFloatSample(((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 2) & 255) << 8), k);
                position += 3;
            }
        } else if (i2 == 1610612736) {
            k = replaceOutputBuffer(i);
            while (position < limit) {
                putFloatSample((byteBuffer.get(position + 3) & 255) | ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 8), k);
                position += 4;
            }
        } else {
            throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) k).flip();
    }
}
