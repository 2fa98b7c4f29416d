/*
 * Named script object backed by a property map. get, has and set read and write properties, an
 * absent key reads as JsValue2.UNDEFINED, and setting null deletes the key. equals and hashCode
 * depend only on name and ignore the properties. As a primitive the object converts to NaN, true
 * and its name. callMethod answers toString with the name and sends every other method to
 * AndroidCompat.callObjectFunction. Subclasses supply invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyHolder implements ScriptScope, JsValue2 {
    public final String name;
    /**
     * Keys are property names and values are JsValue2. set never stores null, so a key that is
     * present always has a value.
     */
    public final HashMap properties = new HashMap<>();

    public PropertyHolder(String str) {
        this.name = str;
    }

    public abstract JsValue2 invoke(IconUrlHolder scope, List args);

    @Override
    public final Double numberValue() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator keyIterator() {
        Iterator keys = this.properties.keySet().iterator();
        return new StringWrapperIterator(keys);
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (this == obj) {
            return true;
        }
        // Any subclass counts as a match, so two subclasses that share a name are equal.
        if (!(obj instanceof PropertyHolder)) {
            return false;
        }
        PropertyHolder propertyHolder = (PropertyHolder) obj;
        String str2 = this.name;
        // Holders whose names are null are never equal to one another. Only the same instance
        // matches, through the check above.
        return str2 != null && (str = propertyHolder.name) != null && str2.equals(str);
    }

    @Override
    public final Boolean booleanValue() {
        return Boolean.TRUE;
    }

    @Override
    public final JsValue2 get(String str) {
        if (this.properties.containsKey(str)) {
            return (JsValue2) this.properties.get(str);
        }
        return JsValue2.UNDEFINED;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0, which stays consistent with equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final boolean has(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public final void set(String str, JsValue2 jsValue2) {
        HashMap map = this.properties;
        if (jsValue2 == null) {
            map.remove(str);
        } else {
            map.put(str, jsValue2);
        }
    }

    @Override
    public JsValue2 getPrototype() {
        // The object acts as its own prototype, so prototype lookups end at this same instance.
        return this;
    }

    @Override
    public final JsValue2 callMethod(String str, IconUrlHolder scope, ArrayList arrayList) {
        // toString is answered before any property lookup, so a property that is also named
        // toString does not change the result.
        if ("toString".equals(str)) {
            return new JsCallExpression(this.name);
        }
        return AndroidCompat.callObjectFunction(this, new JsCallExpression(str), scope, arrayList);
    }
}
