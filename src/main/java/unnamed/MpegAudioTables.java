/*
 * Holds constant lookup tables for decoding MPEG audio frame headers; the private constructor
 * leaves only static access.
 */
package unnamed;

/**
 * MPEG audio header tables: MIME type by layer, sample rates of MPEG-1, bitrates in bits per second.
 */
public final class MpegAudioTables {
    /**
     * Ordered by layer: layers 1, 2 and 3.
     */
    public static final String[] LAYER_DESCRIPTORS = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    /**
     * Each bitrate table holds 14 rates in ascending order, in bits per second.
     */
    public static final int[] BITRATES_V1_LAYER1 = {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000
    };

    public static final int[] BITRATES_V2_LAYER1 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000
    };

    public static final int[] BITRATES_V1_LAYER2 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000
    };

    public static final int[] BITRATES_V1_LAYER3 = {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000
    };

    /**
     * Version 2 has no layer split here: its layers 2 and 3 share these rates.
     */
    public static final int[] BITRATES_V2 = {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000
    };

    private MpegAudioTables() {
    }
}
