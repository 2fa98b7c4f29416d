/*
 * Stands for the script value undefined. It converts to NaN as a number and false as a boolean,
 * reports its type as "undefined", and gives the shared UNDEFINED constant as its primitive. Every
 * function call on it is rejected with IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue2 {
    @Override
    public final JsValue2 callFunction(String name, FetchResult token, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final JsValue2 toPrimitive() {
        return JsValue2.UNDEFINED;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String typeName() {
        return "undefined";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two UndefinedValue instances are equal, so testing for undefined does not depend on
        // identity.
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }
}
