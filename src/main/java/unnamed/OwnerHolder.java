/*
 * Holds a single TargetWeightBottomSheet reference, fixed at construction.
 */
package unnamed;

public final class OwnerHolder {

    public final TargetWeightBottomSheet instance;

    public OwnerHolder(TargetWeightBottomSheet instance) {
        this.instance = instance;
    }
}
