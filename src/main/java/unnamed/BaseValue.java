/*
 * Abstract Value base that hands null to its parent constructor; DEFAULT_VALUE is set to zero
 * once, at class load.
 */
package unnamed;

public abstract class BaseValue extends ValueBase implements Value {
    public static final int DEFAULT_VALUE;

    static {
        int n = 0;
        DEFAULT_VALUE = n;
    }

    protected BaseValue() {
        super(null);
    }
}
