/*
 * A script-level object value backed by a HashMap from property names to values. Reading an absent
 * name yields UNDEFINED, writing null deletes the name, and equality and hashing compare the maps.
 * Method calls other than toString go to AndroidCompat.callObjectFunction with the name wrapped in
 * a JsCallExpression. As a boolean it is always true, and as a number it is NaN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JsObject implements ScriptScope, JsValue2 {
    public final HashMap<String, JsValue2> properties = new HashMap<>();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets a subclass instance with the same properties compare equal. Because
        // equals is final, the result is the same in both directions.
        if (!(obj instanceof JsObject)) {
            return false;
        }
        JsObject that = (JsObject) obj;
        return this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    final public boolean has(String property) {
        return this.properties.containsKey(property);
    }

    @Override
    public JsValue2 callMethod(String property, FetchResult fetchResult, ArrayList arguments) {
        // toString is answered directly with this object's text form and is not looked up among
        // the properties.
        if ("toString".equals(property)) {
            return new JsCallExpression(this.toString());
        }
        return AndroidCompat.callObjectFunction(this, new JsCallExpression(property), fetchResult, arguments);
    }

    @Override
    public final JsValue2 get(String property) {
        if (this.properties.containsKey(property)) {
            JsValue2 value = this.properties.get(property);
            return value;
        }
        return UNDEFINED;
    }

    @Override
    final public void set(String property, JsValue2 value) {
        // Passing null deletes the key instead of storing null, so values that set stores can
        // safely have copy called on them.
        if (value == null) {
            this.properties.remove(property);
        } else {
            this.properties.put(property, value);
        }
    }

    @Override
    final public String getClassName() {
        return "[object Object]";
    }

    @Override
    final public Boolean toBoolean() {
        return true;
    }

    @Override
    final public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        if (!this.properties.isEmpty()) {
            Set<String> keys = this.properties.keySet();
            for (String key : keys) {
                // Key order follows HashMap iteration and is unspecified. Each entry adds "key:
                // value," using the value's toString.
                builder.append(String.format("%s: %s,", key, this.properties.get(key)));
            }
            // Removes the trailing comma. A key a whose value prints as 1 yields {a: 1}, and an
            // empty map skips this step and yields {}.
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Iterator iterator3() {
        Iterator<String> iterator = this.properties.keySet().iterator();
        // Iterates property names only, each wrapped by StringWrapperIterator.
        return new StringWrapperIterator(iterator);
    }

    @Override
    public final JsValue2 copy() {
        JsObject object = new JsObject();
        for (Map.Entry<String, JsValue2> entry : this.properties.entrySet()) {
            // Nested scopes are shared; other values are copied.
            if (entry.getValue() instanceof ScriptScope) {
                // A nested scope is put in the new map as the same reference, so changes through
                // either object are visible to both.
                object.properties.put(entry.getKey(), entry.getValue());
            } else {
                object.properties.put(entry.getKey(), entry.getValue().copy());
            }
        }
        return object;
    }
}
