package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Two library factory interfaces share this name: the codec adapter factory (CodecAdapterFactory,
 * whose createAdapter is called on the class itself) and the JSON type adapter factory (Excluder).
 */
public interface AdapterFactory {
  /**
   * The adapter for the given type, or null when this factory does not handle it.
   */
  default TypeAdapter create(Gson gson, TypeToken typeToken) {
    return null;
  }
}
