/*
 * Declares the CameraX config options for an image input's format and dynamic range;
 * getInputFormat reads the format through getValue.
 */
package unnamed;

public interface ImageInputOptions extends DelegatingCache {
    public static final androidx.camera.core.impl.Config.Option INPUT_FORMAT = androidx.camera.core.impl.Config.Option.create("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    public static final androidx.camera.core.impl.Config.Option INPUT_DYNAMIC_RANGE = androidx.camera.core.impl.Config.Option.create("camerax.core.imageInput.inputDynamicRange", androidx.camera.core.DynamicRange.class, null);

    default int getInputFormat() {
        // Unboxing throws NullPointerException if getValue returns null.
        return ((Integer) getValue(INPUT_FORMAT)).intValue();
    }
}
