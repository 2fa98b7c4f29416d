/*
 * Abstract subclass adding nothing; passes its constructor argument to BaseShimmerBuilder.
 */
package unnamed;

public abstract class ValueHolder2 extends BaseShimmerBuilder {
    public ValueHolder2(Object obj) {
        super(obj);
    }
}
