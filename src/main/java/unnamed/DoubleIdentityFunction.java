/*
 * Returns its Double argument unchanged; unboxing it throws NullPointerException on null.
 */
package unnamed;

public final class DoubleIdentityFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object d) {
        Double value = (Double) d;
        value.doubleValue();
        return value;
    }
}
