/*
 * Passes a state source unchanged to the base state holder and adds nothing else.
 */
package unnamed;

public final class WrappedStateHolder extends BaseStateHolder {
    public WrappedStateHolder(StateSource stateSource) {
        super(stateSource);
    }
}
