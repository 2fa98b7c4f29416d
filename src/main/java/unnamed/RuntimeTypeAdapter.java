/*
 * Gson adapter that reads with the delegate it was given but may write with an adapter picked for
 * the value's runtime class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends TypeAdapter {
  public final Gson gson;
  public final TypeAdapter delegate;
  public final Type declaredType;

  public RuntimeTypeAdapter(Gson context, TypeAdapter delegate, Type type) {
    this.gson = context;
    this.delegate = delegate;
    this.declaredType = type;
  }

  public Object read(JsonReader reader) throws IOException {
    return this.delegate.read(reader);
  }

  public void write(JsonWriter writer, Object value) throws IOException {
    Type runtimeType = this.declaredType;
    // A non-null value whose declared type is Object, a type variable or a class is written by its
    // actual class, so subclass fields are included.
    if(value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable<?> || runtimeType instanceof Class)) {
      runtimeType = value.getClass();
    }

    TypeAdapter chosen = this.delegate;
    if(runtimeType != this.declaredType) {
      TypeAdapter runtimeTypeAdapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(runtimeType));
      // The runtime adapter wins unless it is Gson's reflective one and the declared adapter is
      // not; for a declared type with a custom adapter and a subclass value that has only
      // reflection, the custom adapter is kept.
      if(!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(writer, value);
  }
}
