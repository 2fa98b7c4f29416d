package unnamed;

/**
 * The clear-text end-icon delegate (material's package-private ClearTextEndIconDelegate): its
 * icon fades and scales in and out through FadeScaleUpdateListener.
 */
public class FadeScaleDelegate extends TextInputDelegateBase {
    public FadeScaleDelegate(TextInputLayoutRef endLayout) {
        super(endLayout);
    }
}
