/*
 * Null value for the JsValue2 model: it converts to 0, false and the text "null", has UNDEFINED as
 * its prototype and refuses every function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsNullValue implements JsValue2 {

    @Override // unnamed.JsValue2
    public final Double toNumber() {
        return 0D;
    }

    @Override // unnamed.JsValue2
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof JsNullValue;
    }

    @Override // unnamed.JsValue2
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every instance as equal.
        return 1;
    }

    @Override // unnamed.JsValue2
    public final String toStringValue() {
        return "null";
    }

    @Override // unnamed.JsValue2
    public final JsValue2 getPrototype() {
        return JsValue2.UNDEFINED;
    }

    @Override // unnamed.JsValue2
    public final JsValue2 callFunction(String str, FetchResult fetchResult, ArrayList arrayList) {
        // Every call throws, and the message names the requested function.
        throw new IllegalStateException("null has no function ".concat(str));
    }
}
