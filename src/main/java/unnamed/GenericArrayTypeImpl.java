/*
 * GenericArrayType whose component type is canonicalized by Gson on construction. Equality,
 * hashing and printing all work on that canonical form.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    /**
     * Matches any GenericArrayType implementation through Gson's structural type equality, not
     * only instances of this class.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    /**
     * Prints the component type followed by brackets; a String component gives java.lang.String[].
     */
    public final String toString() {
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
