/*
 * Captures a generic Java type in canonical form, together with its raw class and a precomputed
 * hash. The no-argument constructor reads the type argument from an anonymous subclass's generic
 * superclass; the other constructor takes a Type directly. Equality defers to Gson's type
 * comparison and the hash is cached, so tokens can serve as map keys.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken {
    public final Class rawType;
    public final Type type;
    public final int cachedHash;

    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            // A direct subclass without a type argument has a plain Class as its superclass, so
            // there is no argument to read.
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        super();
        // requireNonNull rejects a null type before it is canonicalized.
        this.type = $Gson$Types.canonicalize((Type)Objects.requireNonNull((Object)type));
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)object).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
