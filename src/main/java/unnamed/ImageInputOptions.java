package unnamed;

public interface ImageInputOptions extends DelegatingCache {
    public static final ConfigOption INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    public static final ConfigOption INPUT_DYNAMIC_RANGE = new ConfigOption("camerax.core.imageInput.inputDynamicRange", DynamicRangeSpec.class, null);

    default int getInputFormat() {
        // If the stored value is null, unboxing throws NullPointerException.
        return ((Integer) getValue(INPUT_FORMAT)).intValue();
    }
}
