/*
 * Decodes a 32-bit MPEG audio frame header into the version, layer descriptor, sample rate,
 * bitrate, samples per frame, frame size and channel count, and keeps them in public fields. Every
 * check that makes parse return false runs before any field is written, so on false the fields
 * keep their previous values.
 */
package unnamed;

import java.io.Serializable;

public final class Mp3FrameHeader
{
    public Serializable layerInfo;
    public int frameSize;
    public int version;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;
    public int sampleRate;

    public Mp3FrameHeader() {
        super();
    }

    // Decodes a 32-bit MPEG audio frame header; returns false if the header is invalid.
    public boolean parse(final int n) {
        // -2097152 is 0xFFE00000, so the top eleven bits, the frame sync, must all be set.
        if ((n & 0xFFE00000) != -2097152) {
            return false;
        }
        final int n2 = n >>> 19 & 0x3;
        if (n2 == 1) {
            return false;
        }
        // Layer bits 17-18: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved.
        final int n3 = n >>> 17 & 0x3;
        if (n3 == 0) {
            return false;
        }
        final int n4 = n >>> 12 & 0xF;
        // Bitrate indexes 0 and 15 are rejected, so n4 - 1 indexes the bitrate tables from 0 to
        // 13.
        if (n4 == 0 || n4 == 15) {
            return false;
        }
        final int n5 = n >>> 10 & 0x3;
        if (n5 != 3) {
            this.version = n2;
            this.layerInfo = MpegAudioTables.LAYER_DESCRIPTORS[3 - n3];
            this.sampleRate = MpegAudioTables.SAMPLE_RATES[n5];
            // The sample-rate table is indexed for version 3; version 2 halves the value and
            // version 0 quarters it.
            if (n2 == 2) {
                this.sampleRate /= 2;
            }
            else if (n2 == 0) {
                this.sampleRate /= 4;
            }
            final int n6 = n >>> 9 & 0x1;
            int samplesPerFrame;
            if (n3 != 1) {
                if (n3 != 2) {
                    if (n3 != 3) {
                        throw new IllegalArgumentException();
                    }
                    samplesPerFrame = 384;
                }
                else {
                    samplesPerFrame = 1152;
                }
            }
            else if (n2 == 3) {
                samplesPerFrame = 1152;
            }
            else {
                samplesPerFrame = 576;
            }
            this.samplesPerFrame = samplesPerFrame;
            if (n3 == 3) {
                int bitrate;
                if (n2 == 3) {
                    bitrate = MpegAudioTables.BITRATES_V1_LAYER1[n4 - 1];
                }
                else {
                    bitrate = MpegAudioTables.BITRATES_V2_LAYER1[n4 - 1];
                }
                this.bitrate = bitrate;
                this.frameSize = (12 * bitrate / this.sampleRate + n6) * 4;
            }
            else {
                int bitrate2;
                if (n2 == 3) {
                    if (n3 == 2) {
                        bitrate2 = MpegAudioTables.BITRATES_V1_LAYER2[n4 - 1];
                    }
                    else {
                        bitrate2 = MpegAudioTables.BITRATES_V1_LAYER3[n4 - 1];
                    }
                    this.bitrate = bitrate2;
                    // Example: a bitrate of 128000 and a sampleRate of 44100 give 144*128000/44100
                    // = 417, or 418 when the padding bit is set.
                    this.frameSize = 144 * bitrate2 / this.sampleRate + n6;
                }
                else {
                    final int bitrate3 = MpegAudioTables.BITRATES_V2[n4 - 1];
                    this.bitrate = bitrate3;
                    int n7;
                    if (n3 == 1) {
                        // Layer III outside version 3 carries 576 samples per frame, half of 1152,
                        // so its size factor halves to 72.
                        n7 = 72;
                    }
                    else {
                        n7 = 144;
                    }
                    this.frameSize = n7 * bitrate3 / this.sampleRate + n6;
                }
            }
            // Channel-mode bits 6-7 equal to 3 mean a single channel; every other mode counts as
            // two.
            this.channels = (((n >> 6 & 0x3) == 0x3) ? 1 : 2);
            return true;
        }
        return false;
    }
}
