/*
 * Wraps a boolean as a script value. It converts to a string, to a number (1.0 or 0.0) and to a
 * Boolean, compares by value, and exposes toString as its only callable method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue2 implements JsValue2 {
    public final boolean value;

    public BooleanValue2(Boolean value) {
        // A null Boolean becomes false, so new BooleanValue2(null) equals new
        // BooleanValue2(false).
        if (value == null) {
            this.value = false;
        } else {
            this.value = value.booleanValue();
        }
    }

    @Override
    public String stringValue() {
        return Boolean.toString(this.value);
    }

    @Override
    public Double toNumber() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public JsValue2 copy() {
        // Builds a new instance holding the same value, which is equal to this one under equals.
        return new BooleanValue2(Boolean.valueOf(this.value));
    }

    @Override
    public int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue2)) {
            return false;
        }
        BooleanValue2 booleanValue2 = (BooleanValue2) obj;
        return this.value == booleanValue2.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public JsValue2 callMethod(String name, FetchResult fetchResult, ArrayList arguments) {
        // Any name other than toString throws. For example, calling "foo" on true fails with
        // "true.foo is not a function.".
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(Boolean.toString(this.value) + "." + name + " is not a function.");
        }
        // The result wraps the text "true" or "false" in a JsCallExpression, not in a
        // BooleanValue2.
        return new JsCallExpression(Boolean.toString(this.value));
    }

    @Override
    public Iterator iterator() {
        // Returns null instead of an iterator, so code that iterates values must handle null for
        // booleans.
        return null;
    }
}
