/*
 * Holds a single TargetWeightBottomSheet reference, fixed when the object is constructed.
 */
package unnamed;

public final class ConfigWrapper
{

    public final TargetWeightBottomSheet config;

    public ConfigWrapper(TargetWeightBottomSheet targetweightbottomsheet)
    {
        config = targetweightbottomsheet;
    }
}
