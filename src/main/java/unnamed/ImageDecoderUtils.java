/*
 * Static helpers that each set a single option, either on an ImageDecoder's allocation and memory
 * use or on a BottomAppBar's outline shadow colors.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ImageDecoderUtils {

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * Despite the name, this applies the low-RAM policy, letting the decoder cut memory use at
     * some cost in quality.
     */
    public static void disableMemorySizePolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Color 0 is fully transparent, so the spot shadow is not drawn.
     */
    public static void zeroSpotShadowColor(BottomAppBar appBar) {
        appBar.setOutlineSpotShadowColor(0);
    }

    /**
     * Only casts the argument: anything that is not an ImageDecoder.Source throws
     * ClassCastException, and nothing else happens.
     */
    public static void checkImageSource(Object mSource) {
        ImageDecoder.Source source = (ImageDecoder.Source) mSource;
    }

    public static void zeroAmbientShadowColor(BottomAppBar mBottomBar) {
        mBottomBar.setOutlineAmbientShadowColor(0);
    }
}
