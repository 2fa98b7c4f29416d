/*
 * Retrofit CallAdapter reduced to two methods: adapt forwards to readValue and responseType
 * forwards to getType.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public interface TypedValueReader<T> extends CallAdapter<Object, T> {
    T readValue(Call<Object> tokenReader);
    Type getType();

    @Override
    default T adapt(Call<Object> call) { return readValue(call); }

    @Override
    default Type responseType() { return getType(); }
}
